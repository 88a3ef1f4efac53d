/*
 * Shows and edits one ticket held in shared `MyApplication` state: the locally stored ticket at
 * `curentTicketIndex` when `isnewTicket` is set, otherwise the ticket found by search in
 * `curentCautaTicket`. `populate_` copies that ticket's title, client, description and state into
 * the form. `save_back` writes the form back into the same object. It runs before opening the
 * client or photo screen, when a text field loses focus, on toolbar back and before sending.
 * `execSend` checks the form, asks for confirmation, then attaches login and request data and
 * posts the ticket with `DoPost` as `INSERT` or `UPDATE`.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoPost
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.msg
import com.lanrorel.prosoftdanieltickets.databinding.ActivityCurentTicketBinding
import java.text.SimpleDateFormat
import java.util.Date

class CurentTicket : AppCompatActivity() {
    /**
     * Set in `onCreate`; every method dereferences it with `!!`, so none may run before
     * `onCreate`.
     */
    var binding: ActivityCurentTicketBinding? = null
    override fun onRestart() {
        super.onRestart()
        Log.i("destroy: ","curent-restart")
        // Reloads the form from the shared ticket when the user returns from another screen.
        populate_()
    }
    /**
     * Reads from whichever source `isnewTicket` selects, the same choice `save_back` makes when
     * writing, so both always address the same ticket.
     */
    fun populate_(){
        if (MyApplication.isnewTicket) {
            // A new ticket shows today's date in yyyy-MM-dd form rather than a stored date.
            binding!!.lblTitle.text = "Titlu [" + SimpleDateFormat("yyyy-MM-dd").format(Date()) + "]"
            val titlu = MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.titlu
            val client =  MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_nume
            val descriere =  MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.servicii_executate
            binding!!.txtTitlu.setText(titlu)
            binding!!.txtClient.setText(client)
            binding!!.txtDescriere.setText(descriere)
             // Any state other than "DESCHIS", including a null ticket, selects the closed button.
             if ( MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.stare == "DESCHIS")
                 binding!!.stareId.check(binding!!.stareDeschis.id)
            else
                binding!!.stareId.check(binding!!.stareInchis.id)
        }else {
            Log.i("result-get-passed!!!",MyApplication.curentCautaTicket.ticket?.datat.toString() )
            // Keeps at most the first 10 characters of `datat`, none when it is missing.
            binding!!.lblTitle.text = "Titlu [" + MyApplication.curentCautaTicket.ticket?.datat.orEmpty().take(10) + "]"
            val titlu = MyApplication.curentCautaTicket.ticket?.titlu
            val client =  MyApplication.curentCautaTicket.ticket?.client_nume
            val descriere =  MyApplication.curentCautaTicket.ticket?.servicii_executate
            binding!!.txtTitlu.setText(titlu)
            binding!!.txtClient.setText(client)
            binding!!.txtDescriere.setText(descriere)
            if ( MyApplication.curentCautaTicket.ticket?.stare == "DESCHIS")
                binding!!.stareId.check(binding!!.stareDeschis.id)
            else {
                binding!!.stareId.check(binding!!.stareInchis.id)
                // A closed searched ticket disables sending and client choice; the new-ticket
                // branch leaves enabled state untouched.
                binding!!.btnSend.isEnabled = false
                binding!!.cautClient.isEnabled = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurentTicketBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Evidenţierea cu litere mari de tipar a descrierii
        binding!!.txtDescriere.filters = binding!!.txtDescriere.filters + InputFilter.AllCaps()
        Log.i("destroy: ","curent-create")
        populate_()
        // Saving first keeps the edits in the shared ticket after this screen closes.
        binding!!.toolbar.setNavigationOnClickListener() {
            // salvare modificari in tiket !
            save_back()
            onBackPressed()
            finish()
        }

        // Saving before leaving matters because `onRestart` reruns `populate_`, which would
        // otherwise overwrite typed edits with the old shared values.
        binding!!.cautClient.setOnClickListener() {
            save_back()
            val intent = Intent(this, ClientiActivity::class.java)
            startActivity(intent)
        }
        binding!!.btnPoze.setOnClickListener() {
            save_back()
            val intent = Intent(this, activity_image::class.java)
            startActivity(intent)
        }
        binding!!.btnSend.setOnClickListener(){
            execSend()
        }
        // Losing focus is an extra save point for the two free-text fields.
        binding!!.txtTitlu.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus)
                save_back()
        }
        binding!!.txtDescriere.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus)
                save_back()
        }
    } // metoda onCreate
    override fun onBackPressed() {
         super.onBackPressed()
    }
    override fun onDestroy() {
        Log.i("destroy: ","curent")
        super.onDestroy()
    }
    /**
     * Writes to the same object `populate_` read from; no copy is kept, so edits are live in
     * `MyApplication` at once.
     */
    fun save_back(){
        if (MyApplication.isnewTicket) {
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.titlu = binding!!.txtTitlu.text.toString()
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_nume = binding!!.txtClient.text.toString()
            MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.servicii_executate = binding!!.txtDescriere.text.toString()
            // Ids are compared as strings; if no button is checked the id is -1, which falls
            // through to "INCHIS".
            val stareId = binding!!.stareId.checkedRadioButtonId.toString()
            if (stareId == binding!!.stareDeschis.id.toString())
                MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.stare = "DESCHIS"
            else
                MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.stare = "INCHIS"
        } else {
            MyApplication.curentCautaTicket.ticket?.titlu = binding!!.txtTitlu.text.toString()
            MyApplication.curentCautaTicket.ticket?.client_nume = binding!!.txtClient.text.toString()
            MyApplication.curentCautaTicket.ticket?.servicii_executate = binding!!.txtDescriere.text.toString()
            val stareId = binding!!.stareId.checkedRadioButtonId.toString()
            if (stareId == binding!!.stareDeschis.id.toString())
                MyApplication.curentCautaTicket.ticket?.stare = "DESCHIS"
            else
                MyApplication.curentCautaTicket.ticket?.stare = "INCHIS"
        }
    }
    fun execSend(){
        save_back()
        // Validation reads the form after saving, so a rejected send still keeps the edits;
        // "NewTicket" is refused as a title and an empty client is refused.
        if(binding!!.txtTitlu.text.toString() == "NewTicket"){msg(this,"Schimba titlul");return}
        if(binding!!.txtClient.text.toString() == ""){msg(this,"Alege Client"); return}
        val builder = AlertDialog.Builder(this)
        if (MyApplication.isnewTicket )
            builder.setTitle("Acceptati Trimitere Ticket?")
        else
            builder.setTitle("Acceptati Upload Ticket?")
        // Only "Da" sends; the operation type follows `isnewTicket`, "Cancel" just closes.
        builder.setPositiveButton("Da") { dialog, which ->
            if (MyApplication.isnewTicket ) {
                val t_for_send = MyApplication.storedTicket[MyApplication.curentTicketIndex]
                // Built fresh from `logare1` at send time, so a host changed in `HostActivity` is
                // used.
                var login = LoginModel(0, MyApplication.logare1.user_name, MyApplication.logare1.user_psw,
                    MyApplication.logare1.host, true) // Local

                var messegeRequest = MessegeRequest() // Local pentru Request
                messegeRequest.tip = tip_operatie.INSERT.toString()
                Log.i("stareId",t_for_send.ticket?.stare.toString())
                // Login and request are set on the stored list element itself, not on a new
                // object.
                t_for_send.login = login
                t_for_send.messegeRequest = messegeRequest
                DoPost(t_for_send,this, this).execute()
            } else { // UPDATE - Consultare tikete
                // Same reference as the searched ticket shown in the form, so the upload carries
                // the saved edits.
                val t_for_send = MyApplication.curentCautaTicket // Global
                var login = LoginModel(0, MyApplication.logare1.user_name, MyApplication.logare1.user_psw,
                    MyApplication.logare1.host, true) // Local
                var messegeRequest = MessegeRequest() // Local pentru Request
                messegeRequest.tip = tip_operatie.UPDATE.toString()
                t_for_send.login = login
                t_for_send.messegeRequest = messegeRequest
                DoPost(t_for_send,this, this).execute()
            }
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        // The dialog is only shown here; all sending happens in the positive-button callback.
        val alert = builder.create()
        alert.show()
    }
}
