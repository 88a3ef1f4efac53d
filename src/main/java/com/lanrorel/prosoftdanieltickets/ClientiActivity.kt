/*
 * Shows the shared client list MyApplication.storedClienti, lets the user search it and add new
 * clients. Search builds a SELECT request on PARTENERI filtered by partener, wraps it with the
 * stored login in a ticket_group and hands it to DoPost. refresh() rebuilds the adapter from the
 * current storedClienti list. Adding a client validates the dialog fields and appends the client
 * locally. It then copies the client into the current ticket the same way ClientAdapter does,
 * sends an insert through scrieWebSQL and closes the screen.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoPost
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ActivityClientiBinding
import com.lanrorel.prosoftdanieltickets.databinding.DialogUpdateBinding
import kotlinx.coroutines.launch

class ClientiActivity : AppCompatActivity() {
    /**
     * Set in onCreate; the !! uses below sit in click handlers that can only fire after that.
     */
    var binding: ActivityClientiBinding? = null
    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ", "clienti search")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientiBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.tabela?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
        // Built on the shared list itself, so row positions match storedClienti indices, which
        // ClientAdapter relies on when a client is picked.
        val adapter = ClientAdapter(MyApplication.storedClienti)
        binding?.tabela?.let {
            it.adapter = adapter
        }
        binding!!.onlineSearch.setOnClickListener {
            // Example: typing O'Neil gives the condition " partener like '%O''Neil%' order by
            // partener".
            val searched = binding!!.txtSearch.text.toString()
            // apostrofurile se dubleaza ca sa nu rupa comanda SQL
            val cmd = " partener like '%" + searched.replace("'", "''") + "%' order by partener"
            // Credentials are taken from MyApplication.logare1 each time a button is pressed.
            val lm: LoginModel =
                LoginModel(
                    -1,
                    MyApplication.logare1.user_name,
                    MyApplication.logare1.user_psw,
                    MyApplication.logare1.host,
                    true
                )
            val re = MessegeRequest(tip_operatie.SELECT.toString(), cmd, "PARTENERI")
            val pre: ticket_group = ticket_group()
            pre.login = lm
            pre.messegeRequest = re
            // Nothing in this handler updates the list; refresh() is the method that redraws it
            // from storedClienti.
            DoPost(pre, this, this).execute()
        }
        binding!!.onlineAdd.setOnClickListener {
            updateRecordDialog()
        }
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A fresh adapter also resets row_index to -1, so any highlight is cleared.
     */
    fun refresh() {
        Log.i("result-get-refresh", MyApplication.storedClienti.size.toString())
        val adapter = ClientAdapter(MyApplication.storedClienti)
        binding?.tabela?.let {
            it.adapter = adapter
        }
        binding?.tabela?.adapter?.notifyDataSetChanged()
    }

    /**
     * Reached from the toolbar, from ClientAdapter after a pick and from the add dialog after
     * saving, so each of these paths ends by closing this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    fun updateRecordDialog() {
        // Not cancelable, so only Cancel or a successful save closes the dialog.
        val updateDialog = Dialog(this, R.style.Theme_Dialog)
        updateDialog.setCancelable(false)
        /*Set the screen content from a layout resource.
          The resource will be inflated, adding all top-level views to the screen.*/
        val binding = DialogUpdateBinding.inflate(layoutInflater)
        updateDialog.setContentView(binding.root)

        binding.tvUpdate.setOnClickListener(View.OnClickListener {
            val name = binding.etUpdateName.text.toString()
            val email = binding.etUpdateEmailId.text.toString()
            val tel = binding.etUpdateTelId.text.toString()
            // All three fields must be non-empty; the contact person is always stored as an empty
            // string.
            if (name.length > 0 && email.length > 0 && tel.length > 0) {
                lifecycleScope.launch {
                    //adaugam in lista noul client:
                    val c = clientTable()
                    c.client_nume = name
                    c.client_email = email
                    c.client_tel = tel
                    c.client_persoana_contact = ""
                    // The client is added to the local list before the insert is sent, so it is
                    // present there whatever the server answers.
                    MyApplication.storedClienti.add(c)

                    //sa luam ultima pozitie din lista:
                    val position = MyApplication.storedClienti.size - 1
                    // Same copy into the current ticket as ClientAdapter.incarca_si_back; a change
                    // to one should be mirrored in the other.
                    if (MyApplication.isnewTicket) {
                        MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_nume =
                            MyApplication.storedClienti[position].client_nume
                        MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_email =
                            MyApplication.storedClienti[position].client_email
                        MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_tel =
                            MyApplication.storedClienti[position].client_tel
                        MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.client_persoana_contact =
                            MyApplication.storedClienti[position].client_persoana_contact
                    } else {
                        MyApplication.curentCautaTicket.ticket?.client_nume =
                            MyApplication.storedClienti[position].client_nume
                        MyApplication.curentCautaTicket.ticket?.client_email =
                            MyApplication.storedClienti[position].client_email
                        MyApplication.curentCautaTicket.ticket?.client_tel =
                            MyApplication.storedClienti[position].client_tel
                        MyApplication.curentCautaTicket.ticket?.client_persoana_contact =
                            MyApplication.storedClienti[position].client_persoana_contact

                    }
                    // apostrofurile se dubleaza ca sa nu rupa comanda SQL
                    val cmd =
                        "insert into parteneri(partener,tel,email,pers_contact) values('" + name.replace("'", "''") + "','" + tel.replace("'", "''") + "','" + email.replace("'", "''") + "','" + "" + "')"
                    Log.i("cmd:", cmd)
                    scrieWebSQL(cmd)
                    // Shown as soon as scrieWebSQL returns; this code checks no result of the
                    // insert.
                    Toast.makeText(
                        applicationContext,
                        "Record Inserted.",
                        Toast.LENGTH_LONG
                    ).show()

                    // The dialog is dismissed before the activity is closed.
                    updateDialog.dismiss()
                    onBackPressed()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    "Name, Tel or Email cannot be blank",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        binding.tvCancel.setOnClickListener(View.OnClickListener {
            updateDialog.dismiss()
        })
        updateDialog.show()
    }

    /**
     * Wraps any SQL text as an EXECSQL request with the stored login, using 0 as the first
     * LoginModel argument, where the search uses -1.
     */
    fun scrieWebSQL(cmd: String) {
        val lm: LoginModel =
            LoginModel(
                0,
                MyApplication.logare1.user_name,
                MyApplication.logare1.user_psw,
                MyApplication.logare1.host,
                true
            )
        val re = MessegeRequest()
        re.tip = tip_operatie.EXECSQL.toString()
        re.descriere = cmd
        val pre: ticket_group = ticket_group()
        pre.login = lm
        pre.messegeRequest = re

        DoPost(pre, this, this).execute()
    }
}
