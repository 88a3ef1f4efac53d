/*
 * Robolectric tests of the login form, the host choice, remembered credentials, the main menu and
 * a few small pieces: the service, the financial menu and the date check. Results are read from
 * MyApplication's statics (priv_primite, storedTicket, logare1) and from the logare JSON kept
 * under "login" in the bundle_id preferences. Cold starts are imitated by resetting those statics
 * while the preferences stay.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Context
import androidx.appcompat.widget.Toolbar
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DateUtil
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyService
import com.lanrorel.prosoftdanieltickets.claseDeLucru.bundle_id
import com.lanrorel.prosoftdanieltickets.financiar.FinanciarMenu
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : StubTest() {
    /**
     * Reads back the logare JSON that login stores; an absent key gives an empty string, on which
     * decoding throws.
     */
    private fun storedLogin(): logare = Json.decodeFromString(RuntimeEnvironment.getApplication()
        .getSharedPreferences(bundle_id, Context.MODE_PRIVATE).getString("login", "")!!)

    @Test
    fun startShowsLoginForm() {
        val login = start(MainActivity::class.java)
        // With no host chosen yet, the host button shows its prompt text instead of an address.
        assertEquals("specificati host", login.binding!!.btnHost.text.toString())
        assertEquals("", login.binding!!.txtUsername.text.toString())
        assertEquals(true, login.binding!!.btnLogin.isShown)
    }

    @Test
    fun rightPasswordOpensMenuWithPrivileges() {
        val login = login()
        next(login, mainMenu::class.java)
        assertTrue(login.isFinishing)
        // The privileges from the login reply, with only gestiune set.
        assertEquals(privilegii(false, true, false), MyApplication.priv_primite)
        // A fresh login leaves exactly one draft, the placeholder.
        assertEquals("NewTicket", MyApplication.storedTicket.single().ticket?.titlu)
        // not remembered: the stored password is cleared
        assertEquals(logare("tehnician", "", "127.0.0.1", false), storedLogin())
    }

    @Test
    fun wrongPasswordOrEmptyFieldIsRefused() {
        val login = login(password = "gresita")
        // A wrong password keeps the form open and starts nothing.
        assertEquals("Utilizator sau parola gresita", toast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)

        ShadowToast.reset()
        login(password = "")
        // An empty password gets a different message from the wrong one.
        assertEquals("Date incorecte: username, paswword sau host!", toast())

        // Clearing the host makes the same check refuse an otherwise complete form.
        MyApplication.logare1.host = ""
        val noHost = start(MainActivity::class.java)
        noHost.binding!!.txtUsername.setText("tehnician")
        noHost.binding!!.txtPassword.setText("parola1")
        ShadowToast.reset()
        noHost.binding!!.btnLogin.performClick()
        assertEquals("Date incorecte: username, paswword sau host!", toast())
        assertNull(shadowOf(noHost).nextStartedActivity)
    }

    @Test
    fun rememberedLoginLogsInByItselfOnColdStart() {
        login(remember = true)
        // a cold start: the process and its statics are new, the prefs stay
        MyApplication.first_start = false
        MyApplication.logare1 = logare("", "", "", false)
        MyApplication.priv_primite = privilegii()
        val again = start(MainActivity::class.java)
        idle()
        // Once the start settles, the form holds the remembered password, and the menu follows
        // without a tap.
        assertEquals("parola1", again.binding!!.txtPassword.text.toString())
        next(again, mainMenu::class.java)
        // The privileges come back from a new login, since the reset emptied them.
        assertEquals(privilegii(false, true, false), MyApplication.priv_primite)
    }

    @Test
    fun hostIsChosenRefusedWhenEmptyAndKeptOnCancel() {
        val login = start(MainActivity::class.java)
        login.binding!!.btnHost.performClick()
        val host = next(login, HostActivity::class.java)
        assertEquals("", host.binding!!.txtHost.text.toString())
        host.binding!!.btnAlege.performClick()
        assertEquals("Trebuie sa specificati adresa de conectare!", toast())
        host.binding!!.txtHost.setText("127.0.0.1:8765")
        host.binding!!.btnAlege.performClick()
        // A chosen host is written into logare1 and shown on the host button when MainActivity
        // opens again.
        assertEquals("127.0.0.1:8765", MyApplication.logare1.host)
        assertEquals("127.0.0.1:8765", next(host, MainActivity::class.java).binding!!.btnHost.text.toString())

        val cancelled = start(HostActivity::class.java)
        cancelled.binding!!.txtHost.setText("alt.host")
        cancelled.binding!!.btnCancel.performClick()
        assertTrue(cancelled.isFinishing)
        // Cancel finishes without touching logare1.host.
        assertEquals("127.0.0.1:8765", MyApplication.logare1.host)
        next(cancelled, MainActivity::class.java)
    }

    @Test
    fun menuOpensScreensAndIgnoresBack() {
        val menu = next(login(), mainMenu::class.java)
        assertEquals(MyApplication.versiune, menu.binding!!.lblvers.text.toString())
        menu.binding!!.ticketCauta.performClick()
        // The search button clears isnewTicket and the new-ticket button sets it, before their
        // screens open.
        assertFalse(MyApplication.isnewTicket)
        next(menu, CautActivity::class.java)
        menu.binding!!.ticketNou.performClick()
        assertTrue(MyApplication.isnewTicket)
        next(menu, NewTicket::class.java)
        menu.binding!!.btnLogout.performClick()
        next(menu, MainActivity::class.java)
        menu.onBackPressed()
        // Back is swallowed by the menu, which stays open.
        assertFalse(menu.isFinishing)
    }

    @Test
    fun serviceStartsWithAppAndStopsWithTask() {
        val login = start(MainActivity::class.java)
        // Starting the login activity also starts MyService.
        assertEquals(MyService::class.java.name, shadowOf(login.application).nextStartedService.component!!.className)
        val service = Robolectric.buildService(MyService::class.java).create().get()
        service.onTaskRemoved(null)
        // Removing the task makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun financialMenuClosesFromToolbar() {
        val financiar = start(FinanciarMenu::class.java)
        navigateUp(financiar.findViewById<Toolbar>(R.id.toolbar)!!)
        assertTrue(financiar.isFinishing)
    }

    @Test
    fun dateCheckTakesDayMonthYear() {
        // Only the whole text in day, month name, year form passes; another order, a day beyond
        // any month and a trailing time each fail.
        assertTrue(DateUtil.isValidDate("05-Dec-2026"))
        assertFalse(DateUtil.isValidDate("2026-12-05"))
        assertFalse(DateUtil.isValidDate("32-Dec-2026"))
        assertFalse(DateUtil.isValidDate("05-Dec-2026 10:00"))
    }
}
