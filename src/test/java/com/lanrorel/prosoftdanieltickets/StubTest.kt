package com.lanrorel.prosoftdanieltickets

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.URL1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import stubs.TicketServerStub

// Starts the ticket server's stand-in for each test, points URL1 at it and gives the app a cold start.
@RunWith(RobolectricTestRunner::class)
abstract class StubTest {
    lateinit var stub: TicketServerStub

    @Before
    fun startStub() {
        stub = TicketServerStub.start(0)
        URL1 = stub.url()
        // DoPost's network part runs at execute(); its answer waits on the main looper
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        MyApplication.first_start = false
        MyApplication.logare1 = logare("", "", "", false)
        MyApplication.storedTicket = ArrayList()
        MyApplication.storedClienti = ArrayList()
        MyApplication.onlineTickets = ArrayList()
        MyApplication.curentTicketIndex = -1
        MyApplication.curentCautaTicket = ticket_group()
        MyApplication.curentCautaTicketIndex = -1
        MyApplication.isnewTicket = true
        MyApplication.priv_primite = privilegii()
    }

    @After
    fun stopStub() = stub.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <T : Activity> start(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    // starts the activity that `from` started, after checking that it is `cls`
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(from, cls).get()

    fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    // the login form filled in and sent, as a user does with a host chosen before
    fun login(user: String = "tehnician", password: String = "parola1", remember: Boolean = false): MainActivity {
        MyApplication.logare1.host = "127.0.0.1"
        val login = start(MainActivity::class.java)
        login.binding!!.txtUsername.setText(user)
        login.binding!!.txtPassword.setText(password)
        login.binding!!.tineminte.isChecked = remember
        login.binding!!.btnLogin.performClick()
        idle()
        return login
    }

    // the main menu's new-ticket list after a login
    fun openDrafts(): ActivityController<NewTicket> {
        val menu = next(login(), mainMenu::class.java)
        menu.binding!!.ticketNou.performClick()
        return open(menu, NewTicket::class.java)
    }

    // the placeholder draft opened from that list
    fun openDraft(): ActivityController<CurentTicket> {
        val drafts = openDrafts().get()
        click(row(list(drafts), 0), R.id.btnSel)
        return open(drafts, CurentTicket::class.java)
    }

    // answers Da to the confirmation with this title
    fun answerDa(title: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(title, shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    fun navigateUp(toolbar: Toolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.tabela)!!

    fun click(row: View, id: Int) = row.findViewById<View>(id)!!.performClick()

    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
