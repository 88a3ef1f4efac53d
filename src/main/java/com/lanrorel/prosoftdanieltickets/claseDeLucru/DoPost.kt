/*
 * Sends one ticket_group to the server as a JSON POST and acts on the reply on the main thread.
 * onPreExecute shows a progress dialog, doInBackground does the network exchange and returns
 * either the response body or an error text, and onPostExecute dismisses the dialog before doing
 * anything else. It then picks a branch from the request's tip and tabela_for_select, decodes the
 * reply as a ticket_group, and on success writes into MyApplication state, refreshes or starts
 * screens. On failure it shows the server's descriere through msg.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import com.lanrorel.prosoftdanieltickets.CautActivity
import com.lanrorel.prosoftdanieltickets.CautaAdapter
import com.lanrorel.prosoftdanieltickets.ClientiActivity
import com.lanrorel.prosoftdanieltickets.CurentTicket
import com.lanrorel.prosoftdanieltickets.R
import com.lanrorel.prosoftdanieltickets.mainMenu
import com.lanrorel.prosoftdanieltickets.privilegii
import com.lanrorel.prosoftdanieltickets.ticket_group
import com.lanrorel.prosoftdanieltickets.tip_operatie

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The same ticket_group is exposed as t1 and kept privately as ticket_get, so it is read again in
 * onPostExecute to choose a branch. Its messegeRequest fields must therefore not change while the
 * task runs.
 */
class DoPost(val t1: ticket_group, c: Context, curentAct: Activity) : AsyncTask<Any, Void, String>() {
    /**
     * Several branches cast this context to a specific screen: ClientiActivity, CautActivity,
     * CurentTicket or Activity. The caller must pass the activity that matches the request type,
     * or the UI update after a success fails. Most of these casts sit in try blocks that swallow
     * the error; the login branch's cast is caught by the outer handler and shown through msg.
     */
    private val cont: Context = c
    /**
     * It is assigned only in showProgressDialog. cancelProgressDialog must not run before
     * onPreExecute, or the lateinit access throws.
     */
    private lateinit var customProgressDialog: Dialog
    private val c_act: Activity = curentAct
    private val ticket_get: ticket_group = t1

    override fun onPreExecute() {
        super.onPreExecute()
        showProgressDialog(cont)
    }

    /**
     * The params are ignored; everything sent comes from ticket_get. Every path inside the try
     * yields a String, so onPostExecute always receives text, but not always JSON.
     */
    override fun doInBackground(vararg params: Any?): String {
        var result: String
        var inputLine: String?
        val mURL = URL(URL1)
        var connection: HttpURLConnection? = null

        try {
            //Connect
            connection = mURL.openConnection() as HttpURLConnection
            connection.doOutput = true
            connection.doInput = true
            // Redirects are not followed, so a 3xx reply takes the non-200 path below and returns
            // only its status message.
            connection.instanceFollowRedirects = false

            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("charset", "utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.useCaches=false

            //Send request
            val mjsonString=Json.encodeToString(ticket_get)
            Log.i("result-sent",mjsonString)
            val wr = DataOutputStream(connection.outputStream)
            // sent as UTF-8, as the charset header says (writeBytes kept only the low byte of each char)
            wr.write(mjsonString.toByteArray(Charsets.UTF_8))
            wr.flush()
            wr.close()
            Log.i("NetwException","ok")
            //Get Response
            result = if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val `is` = connection.inputStream
                val rd = BufferedReader(InputStreamReader(`is`))
                val response = StringBuilder()
                try {
                    // readLine drops line endings, so "\n" is appended back after each line. The
                    // trailing newline is harmless to the JSON decoder. If a read fails midway,
                    // the lines gathered so far are still returned.
                    while (rd.readLine().also { inputLine = it } != null) {
                        response.append(inputLine).append("\n")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        `is`.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val body = response.toString()
                Log.i("response-get:", body)
                body
            } else {
                connection.responseMessage
            }
        } catch (e: SocketTimeoutException) {
            result = "Connection Timeout"
        } catch (e: Exception) {
            result = "Error : " + e.message
        } finally {
            // The connection is released on every path, including after a failure.
            connection?.disconnect()
        }
        Log.i("result-finalget:", result)
        return result
    }

    /**
     * The chain of checks below tests request types in order: LOGIN, SELECT PARTENERI, SELECT
     * TICKETE, SELECT OTHER, INSERT, UPDATE, EXECSQL. A request matching none of them leaves the
     * result unused.
     */
    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        cancelProgressDialog()

        try {
            Log.i("result-get-decoded1", ticket_get.messegeRequest?.tip.toString())
            Log.i("result-get-decoded2", tip_operatie.LOGIN.toString())
            // tip is compared through toString(), so a missing messegeRequest or tip becomes
            // "null" and falls through to the next checks.
            if (ticket_get.messegeRequest?.tip.toString() == tip_operatie.LOGIN.toString()) {
                // This uses the default Json, unlike the TICKETE and OTHER branches. An unknown
                // key in the reply, or a non-JSON error text, throws here and reaches the outer
                // catch.
                val tq : ticket_group = Json.decodeFromString(result)
                Log.i("result-get-decoded", tq.messegeResponse?.descriere.toString())
                // Success means descriere ends with "ok". A null descriere turns into "null" and
                // counts as failure.
                if (tq.messegeResponse?.descriere.toString().endsWith("ok")) {
                    try {
                        // other_table holds a JSON array of privilegii as text, and only the first
                        // element is kept. If the text is null, not valid, or an empty array, the
                        // error is logged and priv_primite keeps its earlier value.
                        val privilegiiJson=tq.messegeResponse?.other_table!!
                        Log.i("privilegii: ", privilegiiJson)
                        MyApplication.priv_primite= Json.decodeFromString<ArrayList<privilegii>>(privilegiiJson)[0]

                    } catch (e: Exception) {
                        Log.i("privilegii-Err: ", e.message.toString())

                    }


                    Log.i("privilegii: ", MyApplication.priv_primite.contabilitate.toString())
                    Log.i("privilegii: ", MyApplication.priv_primite.gestiune.toString())
                    Log.i("privilegii: ", MyApplication.priv_primite.facturare.toString())

                    // logare1 is serialized and passed to saveDB under the "login" tag, then
                    // loaStoredTicket runs before mainMenu starts. The current activity is
                    // finished so Back does not return to it.
                    val m=Json.encodeToString(MyApplication.logare1)

                    saveDB(cont,c_act,m,"login")
                    loaStoredTicket(cont,c_act)
                    val main = Intent(cont, mainMenu::class.java)
                    cont.startActivity(main)
                    (cont as Activity).finish()

                } else {
                    // When descriere is absent, descrere stays null and no message is shown, so
                    // the failure is silent apart from the log.
                    val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                    if(descrere!=null){

                            try {
                                msg(cont,descrere )
                            }
                            catch (ex: Exception){
                                Log.i("errorMsg", ex.toString())
                            }


                    }
                }
            }
            else{

                if (ticket_get.messegeRequest?.tip == tip_operatie.SELECT.toString() && ticket_get.messegeRequest?.tabela_for_select=="PARTENERI") {
                    val tq  : ticket_group = Json.decodeFromString(result)
                    Log.i("result-get-decoded", tq.messegeResponse?.descriere.toString())
                    Log.i("result-get-decoded", tq.messegeResponse?.client_table?.size.toString())

                    if (tq.messegeResponse?.descriere.toString().endsWith("ok")) {
                        // The list is reset first. If client_table is null, the !! throws, the
                        // list stays empty, refresh is skipped and the error is logged.
                        MyApplication.storedClienti= ArrayList()
                        try{
                            MyApplication.storedClienti=tq.messegeResponse?.client_table!!
                            Log.i("result-get-passed", MyApplication.storedClienti.size.toString())
                            (cont as ClientiActivity).refresh()
                        }catch (e:Exception){
                            Log.i("result-get-passedERR", e.toString())

                        }

                    } else {
                        val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                        if(descrere!=null){

                            try {
                                msg(cont,descrere )
                            }
                            catch (ex: Exception){
                                Log.i("errorMsg", ex.toString())
                            }


                        }
                    }

                }
                else{
                    if ( ticket_get.messegeRequest?.tip == tip_operatie.SELECT.toString() && ticket_get.messegeRequest?.tabela_for_select=="TICKETE" ) {
                        // ignoreUnknownKeys lets the ticket rows carry fields that ticket_group
                        // does not declare. A new Json instance is built on each call.
                        val tq  : ticket_group =Json{ ignoreUnknownKeys = true }.decodeFromString<ticket_group>(result)
                        Log.i("result-get-decoded", tq.messegeResponse?.descriere.toString())
                        Log.i("result-get-decoded size", tq.messegeResponse?.ticket_table?.size.toString())

                        if (tq.messegeResponse?.descriere.toString().endsWith("ok")) {
                            // This is the same reset pattern as for clients. A null ticket_table
                            // leaves onlineTickets empty, and the error is logged at the catch
                            // below.
                            MyApplication.onlineTickets= ArrayList()
                            try{



                                MyApplication.onlineTickets=tq.messegeResponse?.ticket_table!!
                                Log.i("result-get-passed", MyApplication.onlineTickets.size.toString())
                                (cont as CautActivity).binding?.tabela.apply {
                                    // A new CautaAdapter over the just-stored onlineTickets
                                    // replaces the old one. The notifyDataSetChanged call that
                                    // follows is made on that new adapter.
                                    if(this!=null) this.adapter = CautaAdapter(MyApplication.onlineTickets)
                                    cont.binding?.tabela?.adapter?.notifyDataSetChanged()
                                }

                            }catch (e:Exception){
                                Log.i("result-get-passedERR", e.toString())
                            }

                        }
                        else {
                            val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                            if(descrere!=null){

                                try {
                                    msg(cont,descrere )
                                }
                                catch (ex: Exception){
                                    Log.i("errorMsg", ex.toString())
                                }


                            }
                        }

                    }else{
                            // This branch loads a single ticket with its attachments to open it in
                            // CurentTicket.
                            if(ticket_get.messegeRequest?.tip == tip_operatie.SELECT.toString() && ticket_get.messegeRequest?.tabela_for_select=="OTHER") {
                            val tq  : ticket_group =Json{ ignoreUnknownKeys = true }.decodeFromString<ticket_group>(result)

                                Log.i("result-get-decoded", tq.messegeResponse?.descriere.toString())
                                Log.i("result-get-decoded", tq.messegeResponse?.ticket_table?.size.toString())
                                // The success test here is a case-insensitive prefix, not the "ok"
                                // suffix used elsewhere. For example, "SELECT: OK, 1 row" passes
                                // here but would fail the suffix test.
                                if(tq.messegeResponse?.descriere.toString().lowercase().startsWith("select: ok")){
                                try{
                                    // A fresh ticket_group replaces any ticket searched earlier.
                                    // Only row 0 of ticket_table is taken, so an empty table
                                    // throws, is logged at the catch, and no screen opens.
                                    MyApplication.curentCautaTicket=ticket_group()
                                    MyApplication.curentCautaTicket.ticket=tq.messegeResponse?.ticket_table!![0]
                                    // The safe call skips the assignment when documente_atasate is
                                    // null on the new ticket_group. In that case the photos from
                                    // docs_table are not kept.
                                    MyApplication.curentCautaTicket.documente_atasate?.poze=tq.messegeResponse?.docs_table
                                    Log.i("result-get-passedT", MyApplication.curentCautaTicket.ticket?.titlu.toString())
                                    Log.i("result-get-passedT", MyApplication.curentCautaTicket.ticket?.datat.toString())

                                    Log.i("result-get-passedD", MyApplication.curentCautaTicket.documente_atasate?.poze?.size.toString())
                                    // CurentTicket is started without finishing the current
                                    // screen, so Back returns to the search.
                                    val main = Intent(cont, CurentTicket::class.java)
                                    cont.startActivity(main)

                                }catch (e:Exception){
                                    Log.i("result-get-passedERR", e.toString())
                                }}else{

                                    val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                                    if(descrere!=null){

                                            try {
                                                msg(cont,descrere )
                                            }
                                            catch (ex: Exception){
                                                Log.i("errorMsg", ex.toString())
                                            }


                                    }


                                }


                        }
                        else{
                                // After a successful insert, delete_curent runs first. The
                                // CurentTicket screen is then left and finished; any failure,
                                // including a wrong context type, is shown to the user.
                                if(ticket_get.messegeRequest?.tip == tip_operatie.INSERT.toString()){
                                    val tq : ticket_group = Json.decodeFromString(result)
                                    Log.i("result-INSERT-decoded", tq.messegeResponse?.descriere.toString())
                                    if(tq.messegeResponse?.descriere.toString().endsWith("ok")){
                                        try{
                                            delete_curent()
                                            (cont as CurentTicket).onBackPressed()
                                            cont.finish()
                                        }catch (e:Exception){
                                            msg(cont, e.toString())

                                        }
                                    }else{
                                        val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                                        if(descrere!=null){

                                                try {
                                                    msg(cont,descrere )
                                                }
                                                catch (ex: Exception){
                                                    Log.i("result-INSERTerr", ex.toString())
                                                }



                                        }
                                    }

                                }
                                else{
                                    if(ticket_get.messegeRequest?.tip == tip_operatie.UPDATE.toString()){
                                        val tq : ticket_group = Json.decodeFromString(result)
                                        Log.i("result-INSERT-decoded", tq.messegeResponse?.descriere.toString())
                                        if(tq.messegeResponse?.descriere.toString().endsWith("ok")){
                                            try{
                                                // The edited ticket is dropped from the cached list
                                                // by its stored position. An out-of-range index
                                                // throws, and the empty catch then skips leaving the
                                                // screen.
                                                MyApplication.onlineTickets.removeAt(MyApplication.curentCautaTicketIndex)
                                                (cont as CurentTicket).onBackPressed()
                                                cont.finish()

                                            }catch (e:Exception){

                                            }
                                        }else{
                                            val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                                            if(descrere!=null){

                                                    try {
                                                        msg(cont,descrere )
                                                    }
                                                    catch (ex: Exception){
                                                        Log.i("result-UPDATEerr", ex.toString())
                                                    }


                                            }
                                        }

                                    }else{
                                        // The result of an EXECSQL request is only logged on
                                        // success. No state or screen changes here.
                                        if (ticket_get.messegeRequest?.tip.toString() == tip_operatie.EXECSQL.toString()) {
                                            val tq  : ticket_group = Json.decodeFromString(result)
                                            Log.i("result-get-decoded", tq.messegeResponse?.descriere.toString())
                                            Log.i("result-get-decoded", tq.messegeResponse?.client_table?.size.toString())

                                            if (tq.messegeResponse?.descriere.toString().endsWith("ok")) {
                                                try{
                                                    Log.i("insertOK","insert client ok")
                                                }catch (e:Exception){

                                                }

                                            } else {
                                                val descrere=if(tq.messegeResponse?.descriere!=null) tq.messegeResponse?.descriere.toString() else { null }
                                                if(descrere!=null){

                                                    try {
                                                        msg(cont,descrere )
                                                    }
                                                    catch (ex: Exception){
                                                        Log.i("errorMsg", ex.toString())
                                                    }


                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

            }

        }catch (e:Exception){
            // This catches decoding failures of any non-JSON result, such as "Connection Timeout",
            // "Error : …" or a status message. It shows the exception's message rather than that
            // text.
            msg(cont,e.message.toString())
            Log.i("result1-err", e.toString())
        }

    }

    /**
     * This must run before cancelProgressDialog, since it is the only place customProgressDialog
     * is assigned.
     */
    private fun showProgressDialog(context: Context) {
        customProgressDialog = Dialog(context)
        customProgressDialog.setContentView(R.layout.dialog_custom_progress)
        customProgressDialog.show()
    }

    private fun cancelProgressDialog() {
        customProgressDialog.dismiss()

    }

}
