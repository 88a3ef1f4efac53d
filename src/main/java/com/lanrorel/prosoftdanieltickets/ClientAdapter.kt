/*
 * Lists clients as rows showing name, email and phone. A single tap highlights one row in light
 * gray. A double tap or the row's check button copies that client into the ticket being edited and
 * backs out of the screen. MyApplication.isnewTicket decides which ticket is written: the entry at
 * curentTicketIndex in storedTicket, or curentCautaTicket.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ClientimodelBinding
import java.util.ArrayList

/**
 * Keeps a reference to the list it is given, not a copy, so items added to that list show after a
 * notify call.
 */
class ClientAdapter(private val dataSet: ArrayList<clientTable>) :
    RecyclerView.Adapter<ClientAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: ClientimodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem(t: clientTable, ds: ArrayList<clientTable>) {
            itemBinding.clientNume.setText(t.client_nume.toString())
            itemBinding.clientEmail.setText(t.client_email.toString())
            itemBinding.clientTel.setText(t.client_tel.toString())
        }
    }

    /**
     * Adapter position of the single-tapped row, or -1 when no row is selected; every bind
     * compares against it to choose the background.
     */
    var row_index = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ClientimodelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t = dataSet[position]
        holder.bindItem(t, dataSet)
        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                incarca_si_back(position, holder)
            }

            override fun onSingleClick() {
                row_index = position
                // Rebinds every visible row, so the previously highlighted row turns white and the
                // tapped one turns gray.
                notifyDataSetChanged()
                Log.i("TapSingle:", position.toString())
            }
        })


        // Both branches are needed because row views are recycled; without the white branch a
        // reused view would keep an old gray highlight.
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }

        holder.itemBinding.btnCheck.setOnClickListener {
            incarca_si_back(position, holder)
        }

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Reads the client from MyApplication.storedClienti by position, not from dataSet, so it is
     * only correct when this adapter was built on that same list. If the target ticket's ticket
     * field is null, the ?. assignments are skipped and nothing is copied.
     */
    fun incarca_si_back(position: Int, holder: ViewHolder) {
        if (MyApplication.isnewTicket) {
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_nume =
                MyApplication.storedClienti[position].client_nume
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_email =
                MyApplication.storedClienti[position].client_email
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_tel = MyApplication.storedClienti[position].client_tel
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_persoana_contact =
                MyApplication.storedClienti[position].client_persoana_contact
        } else {
            MyApplication.curentCautaTicket.ticket?.client_nume = MyApplication.storedClienti[position].client_nume
            MyApplication.curentCautaTicket.ticket?.client_email = MyApplication.storedClienti[position].client_email
            MyApplication.curentCautaTicket.ticket?.client_tel = MyApplication.storedClienti[position].client_tel
            MyApplication.curentCautaTicket.ticket?.client_persoana_contact =
                MyApplication.storedClienti[position].client_persoana_contact
        }
        // The cast assumes the RecyclerView was inflated in an Activity; going back closes the
        // client screen after the copy.
        val activity = holder.itemView.context as Activity
        activity.onBackPressed()
    }
}
