/*
 * Holds app-wide mutable state in a companion object, so every screen shares the same ticket
 * lists, login record, privileges and current-selection markers. The Application subclass adds no
 * startup work of its own.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.app.Application
import com.lanrorel.prosoftdanieltickets.clientTable
import com.lanrorel.prosoftdanieltickets.logare
import com.lanrorel.prosoftdanieltickets.privilegii
import com.lanrorel.prosoftdanieltickets.ticket
import com.lanrorel.prosoftdanieltickets.ticket_group

class MyApplication: Application() {
    override fun onCreate() {
        super.onCreate()
    }


    companion object {
        var first_start: Boolean = false
        var versiune: String = "v.15.07.2024"

        var onlineTickets = ArrayList<ticket>()
        var storedTicket = ArrayList<ticket_group>()
        var storedClienti = ArrayList<clientTable>()

        var logare1: logare = logare("", "", "", false)

        /**
         * The indexes start at -1, meaning nothing is selected yet. delete_curent indexes
         * storedTicket with curentTicketIndex directly, so that index must be set first.
         */
        var curentPozaIndex: Int = -1
        var curentTicketIndex: Int = -1
        var curentCautaTicket: ticket_group= ticket_group()
        var curentCautaTicketIndex = -1
        var isnewTicket: Boolean = true

        var priv_primite: privilegii = privilegii(false,false,false)


    }
}
