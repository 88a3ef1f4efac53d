/*
 * Drives the search screen under Robolectric against the ticket server stub that StubTest starts
 * for each test. Every test logs in, goes from the main menu to CautActivity, sets the state and
 * date filters, runs a search and reads the listed rows back as strings. A ticket opens only after
 * two clicks on its row and an idle, and CurentTicket is then built from the intent that
 * CautActivity started. Some tests also query the stub's database directly, to check what reached
 * the server or to change a ticket before it is fetched.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class SearchTest : StubTest() {
    /**
     * Uses the same ISO year-month-day form that the stub's readTicket gives datat, so rows dated
     * today compare as equal strings.
     */
    private val today = LocalDate.now().toString()

    private fun openSearch(): ActivityController<CautActivity> {
        // next asserts that the login started mainMenu before it builds that activity.
        val menu = next(login(), mainMenu::class.java)
        menu.binding!!.ticketCauta.performClick()
        return open(menu, CautActivity::class.java)
    }

    /**
     * The empty default leaves the title box blank. The first test shows that a blank box still
     * lists rows.
     */
    private fun search(caut: CautActivity, title: String = ""): List<String> {
        caut.binding!!.txtTitlu.setText(title)
        caut.binding!!.executeSearch.performClick()
        // Needed because StubTest runs the request at execute() but queues the answer on the main
        // looper. Without the idle, the list would still hold the previous result.
        idle()
        val list = list(caut)
        // Each row becomes its titlu text, a space, then its client_tel text, and the assertions
        // compare this joined string.
        return (0 until list.adapter!!.itemCount).map {
            row(list, it).findViewById<TextView>(R.id.titlu)!!.text.toString() + " " +
                row(list, it).findViewById<TextView>(R.id.client_tel)!!.text
        }
    }

    // the row with this title opened by a double tap
    private fun openTicket(caut: CautActivity, title: String): CurentTicket =
        openRow(caut, search(caut).indexOfFirst { it.startsWith(title) })

    // the listed row opened by a double tap, as CurentTicket on the fetched ticket
    private fun openRow(caut: CautActivity, position: Int): CurentTicket {
        // The first click alone opens nothing. The row is fetched again for the second click
        // because row() measures and lays out the list on each call.
        row(list(caut), position).performClick()
        row(list(caut), position).performClick()
        // Lets the ticket fetch answer arrive so that the row's activity gets started.
        idle()
        return next(caut, CurentTicket::class.java)
    }

    @Test
    fun searchFiltersByStateAndPickedDates() {
        val caut = openSearch().get()
        // With the default filters, only one ticket is listed.
        assertEquals(listOf("Imprimanta blocata [DESCHIS][$today]"), search(caut))
        caut.binding!!.stareIndiferent.isChecked = true
        caut.binding!!.dataStart.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 0 selects the first month.
        picker.updateDate(2025, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field shows the month and day without zero padding, unlike the ISO dates in the
        // rows.
        assertEquals("2025-1-1", caut.binding!!.dataStart.text.toString())
        assertEquals(listOf("Imprimanta blocata [DESCHIS][$today]", "Server repornit [INCHIS][$today]",
            "Retea lenta [DESCHIS][2025-03-10]"), search(caut))
    }

    @Test
    fun searchMatchingNothingEmptiesList() {
        val caut = openSearch().get()
        // Fills the list first, so the next search proves that rows are removed, not just never
        // added.
        search(caut)
        assertEquals(emptyList<String>(), search(caut, "nu exista"))
    }

    @Test
    fun openedTicketIsUpdatedOnServer() {
        val search = openSearch()
        val caut = search.get()
        caut.binding!!.stareIndiferent.isChecked = true
        val edit = openTicket(caut, "Imprimanta blocata")
        assertEquals("Titlu [$today]", edit.binding!!.lblTitle.text.toString())
        assertEquals("Imprimanta blocata", edit.binding!!.txtTitlu.text.toString())
        // The fetched ticket, with its one photo, is kept in MyApplication.curentCautaTicket.
        assertEquals(1, MyApplication.curentCautaTicket.documente_atasate!!.poze!!.size)

        edit.binding!!.txtTitlu.setText("Imprimanta reparata")
        edit.binding!!.stareInchis.isChecked = true
        edit.binding!!.btnSend.performClick()
        answerDa("Acceptati Upload Ticket?")
        // Accepting the upload closes the edit screen.
        assertTrue(edit.isFinishing)
        assertEquals(listOf("Server repornit"), MyApplication.onlineTickets.map { it.titlu })
        assertEquals(1, list(caut).adapter!!.itemCount)
        // On update, the stub deletes and re-inserts the ticket's photos. A count of one therefore
        // shows that the photo was sent back with the change.
        stub.db.createStatement().executeQuery("select titlu, stare, (select count(*) from poze p where p.idt = t.idt) from tickete t where idt = 1").use {
            it.next()
            assertEquals(listOf("Imprimanta reparata", "INCHIS", "1"), listOf(it.getString(1), it.getString(2), it.getString(3)))
        }
    }

    @Test
    fun ticketWithoutDateOpens() {
        val caut = openSearch().get()
        // Checks that row 0 is the ticket that the update below changes by idt.
        assertEquals("Imprimanta blocata", search(caut)[0].substringBefore(" ["))
        // the date is gone on the server when the listed ticket is fetched
        stub.db.createStatement().execute("update tickete set datat = null where idt = 1")
        val edit = openRow(caut, 0)
        // A null datat comes back as empty brackets in the label instead of failing.
        assertEquals("Titlu []", edit.binding!!.lblTitle.text.toString())
    }

    @Test
    fun closedTicketCannotBeSentOrGetClient() {
        val caut = openSearch().get()
        caut.binding!!.stareInchis.isChecked = true
        val edit = openTicket(caut, "Server repornit")
        assertTrue(edit.binding!!.stareInchis.isChecked)
        // The send and client search buttons are disabled for a ticket opened as closed.
        assertFalse(edit.binding!!.btnSend.isEnabled)
        assertFalse(edit.binding!!.cautClient.isEnabled)
    }
}
