/*
 * Robolectric tests of the draft tickets kept in MyApplication.storedTicket: opening, editing and
 * deleting them from the drafts list, keeping them across a cold start in the fileDB file, and
 * sending one as a new ticket into the tickete table of stub.db. After each change the list ends
 * with one untouched NewTicket draft, and login reloads whatever drafts were saved.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.fileDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.ObjectOutputStream

class DraftTest : StubTest() {
    /**
     * Titles in stored order, or null for an entry without a ticket.
     */
    private fun titles() = MyApplication.storedTicket.map { it.ticket?.titlu }

    @Test
    fun draftIsOpenedEditedKeptAndDeleted() {
        val drafts = openDrafts()
        val list = list(drafts.get())
        click(row(list, 0), R.id.btnSel)
        drafts.pause().stop()
        val edit = next(drafts.get(), CurentTicket::class.java)
        assertEquals("NewTicket", edit.binding!!.txtTitlu.text.toString())
        edit.binding!!.txtTitlu.setText("Imprimanta")
        navigateUp(edit.binding!!.toolbar)
        drafts.restart().start().resume()
        // the edit is kept and a fresh placeholder is there again
        assertEquals(listOf("Imprimanta", "NewTicket"), titles())

        row(list, 1).performClick()
        // A single tap highlights the row in light grey.
        assertEquals(Color.LTGRAY, (row(list, 1).background as ColorDrawable).color)
        click(row(list, 0), R.id.btnDel)
        answerDa("Acceptati stergerea?")
        assertEquals(listOf("NewTicket"), titles())
        // The adapter count follows the stored list, so the deletion shows in both.
        assertEquals(1, list.adapter!!.itemCount)

        // a double tap opens the draft too
        row(list, 0).performClick()
        row(list, 0).performClick()
        next(drafts.get(), CurentTicket::class.java)
        // Opening a draft sets curentTicketIndex to its row.
        assertEquals(0, MyApplication.curentTicketIndex)
    }

    @Test
    fun draftsSurviveRestart() {
        val menu = open(login(), mainMenu::class.java)
        MyApplication.storedTicket[0].ticket?.titlu = "Ticket salvat"
        menu.pause().stop().destroy()
        // a cold start of the app: only files and prefs are left
        MyApplication.storedTicket = ArrayList()
        MyApplication.first_start = false
        // Resetting logare1 and first_start as well makes login() take the start-up path again,
        // which reads the drafts back.
        MyApplication.logare1 = logare("", "", "", false)
        login()
        assertEquals(listOf("Ticket salvat", "NewTicket"), titles())
    }

    @Test
    fun failedSaveKeepsDraftsAndBadFileStillLogsIn() {
        val menu = open(login(), mainMenu::class.java)
        MyApplication.storedTicket[0].ticket?.titlu = "Nesalvat"
        // a folder where the drafts file goes makes the write fail
        val file = File(menu.get().filesDir, fileDB)
        file.mkdirs()
        // Closing the menu writes the drafts; with the folder in the way the write fails, and the
        // list in memory stays as it was.
        menu.pause().stop().destroy()
        assertEquals(listOf("Nesalvat"), titles())

        file.delete()
        // A Java-serialized string whose JSON is cut short, so reading the drafts fails while
        // parsing.
        ObjectOutputStream(menu.get().openFileOutput(fileDB, Context.MODE_PRIVATE)).use { it.writeObject("[{\"ticket\":") }
        next(login(), mainMenu::class.java)
        // Even with the bad file, login reaches the menu and starts from the single placeholder.
        assertEquals(listOf("NewTicket"), titles())
    }

    @Test
    fun sendNeedsTitleAndClientThenInsertsTicket() {
        val edit = openDraft().get()
        edit.binding!!.btnSend.performClick()
        assertEquals("Schimba titlul", toast())
        edit.binding!!.txtTitlu.setText("Centrală termică")
        edit.binding!!.btnSend.performClick()
        assertEquals("Alege Client", toast())
        // The typed title is already kept in the draft when the second refusal comes.
        assertEquals("Centrală termică", MyApplication.storedTicket[0].ticket?.titlu)

        edit.binding!!.txtClient.setText("Beta Service")
        // The checked stareInchis is sent as the INCHIS state.
        edit.binding!!.stareInchis.isChecked = true
        edit.binding!!.btnSend.performClick()
        answerDa("Acceptati Trimitere Ticket?")
        assertTrue(edit.isFinishing)
        assertEquals(listOf("NewTicket"), titles())
        stub.db.createStatement().executeQuery("select client_nume, stare, datat from tickete where titlu = 'Centrală termică'").use {
            assertTrue(it.next())
            assertEquals("Beta Service", it.getString(1))
            assertEquals("INCHIS", it.getString(2))
            // datat holds the day of sending.
            assertEquals(java.time.LocalDate.now(), it.getDate(3).toLocalDate())
        }
    }
}
