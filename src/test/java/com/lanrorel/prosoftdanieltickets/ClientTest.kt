/*
 * Robolectric tests of choosing a client for a draft ticket, reached from the draft's CurentTicket
 * through its cautClient button. Searches fill MyApplication.storedClienti, and the list shows one
 * row per entry. Picking a row, or saving a new client from the add dialog, copies the client into
 * the draft at curentTicketIndex and finishes ClientiActivity. The editor's controller is kept in
 * edit so that a test can bring CurentTicket to the front again.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.Dialog
import android.widget.EditText
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class ClientTest : StubTest() {
    private lateinit var edit: ActivityController<CurentTicket>

    private fun openClients(): ClientiActivity {
        edit = openDraft()
        edit.get().binding!!.cautClient.performClick()
        // The editor is paused and stopped as when ClientiActivity covers it, so restarting it
        // later runs its start-up again.
        edit.pause().stop()
        return next(edit.get(), ClientiActivity::class.java)
    }

    private fun search(clients: ClientiActivity, text: String): List<String?> {
        clients.binding!!.txtSearch.setText(text)
        clients.binding!!.onlineSearch.performClick()
        idle()
        // Names come from storedClienti for as many rows as the adapter reports, so both must
        // agree in length and order.
        return (0 until list(clients).adapter!!.itemCount).map { MyApplication.storedClienti[it].client_nume }
    }

    private fun addDialog(clients: ClientiActivity, name: String, email: String, tel: String) {
        clients.binding!!.onlineAdd.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etUpdateName)!!.setText(name)
        dialog.findViewById<EditText>(R.id.etUpdateEmailId)!!.setText(email)
        dialog.findViewById<EditText>(R.id.etUpdateTelId)!!.setText(tel)
        dialog.findViewById<android.view.View>(R.id.tvUpdate)!!.performClick()
        idle()
    }

    private fun draft() = MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket!!

    @Test
    fun searchedClientIsPickedIntoTicket() {
        val clients = openClients()
        assertEquals(listOf("Alfa Construct SRL"), search(clients, "alfa"))
        // the apostrophe stays inside the WHERE clause's text
        assertEquals(listOf("Casa D'Or"), search(clients, "D'Or"))
        row(list(clients), 0).performClick()
        click(row(list(clients), 0), R.id.btnCheck)
        assertTrue(clients.isFinishing)
        assertEquals(listOf("Casa D'Or", "casa@dor.example", "0724000444", "Dan Pop"),
            draft().let { listOf(it.client_nume, it.client_email, it.client_tel, it.client_persoana_contact) })
        // After the restart, the editor's txtClient shows the picked name.
        edit.restart().start().resume()
        assertEquals("Casa D'Or", edit.get().binding!!.txtClient.text.toString())
    }

    @Test
    fun addedClientIsSetAndFoundLater() {
        val clients = openClients()
        addDialog(clients, "Delta Net", "delta@net.example", "0725000555")
        assertEquals("Delta Net", draft().client_nume)
        assertEquals("0725000555", draft().client_tel)
        assertTrue(clients.isFinishing)
        // A new ClientiActivity finds Delta Net by search, so the client was saved beyond the
        // draft.
        assertEquals(listOf("Delta Net"), search(start(ClientiActivity::class.java), "delta"))
    }

    @Test
    fun blankFieldRefusesNewClient() {
        val clients = openClients()
        addDialog(clients, "Epsilon", "", "0726000666")
        assertEquals("Name, Tel or Email cannot be blank", toast())
        assertEquals("", draft().client_nume)
        // The refused client was not stored, so a search for it finds nothing.
        assertEquals(emptyList<String>(), search(clients, "Epsilon"))
    }
}
