/*
 * Persists the shared list MyApplication.storedTicket across runs and keeps a "NewTicket"
 * placeholder entry in it. saveStoredTicket encodes the list to JSON and writes that string as one
 * serialized object into a private file. loaStoredTicket reverses this and falls back to an empty
 * list when reading fails. Each handled load outcome, and delete_curent, ends with
 * checkNewMissing, which adds the placeholder if it is absent. The other helpers store JSON
 * strings in shared preferences and show short toasts.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.lanrorel.prosoftdanieltickets.ticket_group
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Both save and load use this private file name, so changing it loses access to tickets saved
 * earlier.
 */
val fileDB = "tickets.ser"

var URL1 = "https://api.tickets.example/api/tickets"


/**
 * Fixed preferences file name used with the application context, so saveDB and loadDB see the same
 * data from any activity.
 */
val bundle_id = "com.lanrorel.proftdanielticket"

/**
 * Template with six headings, each followed by blank lines built from the platform line separator.
 * It is pre-filled into the placeholder ticket's executed-services text.
 */
val descriere_ticket_default = "DEFECTIUNE CONSTATATA:" + System.lineSeparator()+System.lineSeparator()+
        "SERVICII EXECUTATE:" + System.lineSeparator()+System.lineSeparator() +
        "PIESE SCHIMBATE:" + System.lineSeparator()+System.lineSeparator() +
        "PERSONAL FOLOSIT:" + System.lineSeparator()+System.lineSeparator() +
        "UTILAJE/SCULE:"+System.lineSeparator()+System.lineSeparator() +
        "TOTAL ORE:"+System.lineSeparator()



fun delete_curent(){
    // With curentTicketIndex still at its initial -1, this lookup throws
    // IndexOutOfBoundsException.
    val t1 =  MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.titlu
    Log.i("destroy","delete curent $t1")
    MyApplication.storedTicket.remove(MyApplication.storedTicket[MyApplication.curentTicketIndex])
    // If the removed entry was the placeholder, this adds a fresh one, so the list always keeps
    // one.
    checkNewMissing()
}


fun saveStoredTicket(cont: Context, a: Activity){
    Log.i("destroy","save by ${a.title}")

    var c = cont.applicationContext

    try {
        // MODE_PRIVATE overwrites the file, so each save replaces the whole stored list.
        val fos = c.openFileOutput (fileDB, Context.MODE_PRIVATE)
        val os = ObjectOutputStream(fos)

        // The JSON is wrapped in Java object serialization, so loading must read a String object
        // before decoding it.
        val jsonMessages:String = Json.encodeToString(MyApplication.storedTicket)
        os.writeObject(jsonMessages)

        os.close()
        fos.close()
        Log.i("savedb-ok" ,"Serialized  in $fileDB ")
    } catch (ex: IOException) {
        Log.i("savedb-er","Error: $ex")
        // When writing fails, the in-memory list is kept as it is.
    }
}


fun loaStoredTicket(cont: Context, act: Activity){
    // Resetting first means any failure below leaves only what checkNewMissing adds.
    MyApplication.storedTicket = ArrayList<ticket_group>()

    var c = cont.applicationContext
    try {


        val fis = c.openFileInput(fileDB)
        val ois = ObjectInputStream(fis)
        try {


            val obj = ois.readObject()
            val jsonMessages=  obj as String
            ois.close()
            fis.close()
            // Decoding replaces the list wholesale. checkNewMissing then adds NewTicket if the
            // saved data lacked it.
            MyApplication.storedTicket =  Json.decodeFromString<ArrayList<ticket_group>>(jsonMessages)
            Log.i("loaddb-ok" ,"DESerialized ok  ")
            checkNewMissing()

        } catch (e1: Exception) {
            // an unknown class, a non-String object or text that does not decode
            Log.i("loaddb-er1","Error: $e1")
            MyApplication.storedTicket = ArrayList<ticket_group>()
            checkNewMissing()
        }

    } catch (i: IOException) {
        // On a first run there is no file, so openFileInput's FileNotFoundException lands here and
        // leaves a list holding only the placeholder.
        Log.i("loaddb-er-i","Error: $i")
        MyApplication.storedTicket = ArrayList<ticket_group>()
        checkNewMissing()
    }

}


// Makes sure the stored list always holds a "NewTicket" placeholder entry
fun checkNewMissing(){
    var k = false
    // On an empty list, 0..-1 is an empty range, so k stays false and the placeholder is added.
    for (i in 0..(MyApplication.storedTicket.size - 1)) {
        if (MyApplication.storedTicket[i].ticket?.titlu == "NewTicket") {
            k = true
        }
    }
    if (!k) {
        val nt = ticket_group()
        // Because these use ?., a ticket_group whose ticket is null still gets added, just without
        // these fields set.
        nt.ticket?.titlu = "NewTicket"
        nt.ticket?.client_nume=""
        nt.ticket?.client_email=""
        nt.ticket?.client_tel=""
        nt.ticket?.stare="DESCHIS"
        nt.ticket?.servicii_executate= descriere_ticket_default
        MyApplication.storedTicket.add(nt)
    }
    Log.i("back:load: ", "${MyApplication.storedTicket.size}")
}










fun saveDB(cont: Context, act: Activity,json: String,numeReferinta:String) {
    var c = cont.applicationContext
    val mPrefs = c.getSharedPreferences(bundle_id,Context.MODE_PRIVATE)
    val prefsEditor = mPrefs.edit()
    prefsEditor.putString(numeReferinta, json)
    // commit writes synchronously before returning.
    prefsEditor.commit()
}

fun loadDB(cont: Context,act: Activity,numeReferinta:String): String? {
    var c = cont.applicationContext
    val mPrefs = c.getSharedPreferences(bundle_id, Context.MODE_PRIVATE)
    // A key that was never written yields the default empty string rather than null.
    val json = mPrefs.getString(numeReferinta, "")
    return json
}
fun msg(c:Context,msg:String) {
    Toast.makeText(
        c,
        msg,
        Toast.LENGTH_SHORT
    ).show()
}


fun saveDBold(cont: Context,act: Activity,json: String,numeReferinta:String) {
    val mPrefs: SharedPreferences
    // getPreferences is scoped to this activity, so values are visible only to the same activity
    // class.
    mPrefs = act.getPreferences(Context.MODE_PRIVATE)
    val prefsEditor = mPrefs.edit()
    prefsEditor.putString(numeReferinta, json)
    prefsEditor.commit()
}
fun loadDBold(cont: Context,act: Activity,numeReferinta: String): String? {
    val mPrefs: SharedPreferences
    mPrefs = act.getPreferences(Context.MODE_PRIVATE)
    val json = mPrefs.getString(numeReferinta, "")
    return json
}



fun save_shared_notused(c: Context,a:Activity) {
    try {

        val json = Json.encodeToString(MyApplication.storedTicket)
        // The key "tickete" is the one loadDb_notused reads back.
        saveDB(c, a, json, "tickete")

        Log.i("back:save: ", "${MyApplication.storedTicket.size}")
    } catch (e: Exception) {
        Log.i("back:error: ", "$e")
    }
}
fun loadDb_notused(cont: Context, act: Activity) {
    MyApplication.storedTicket = ArrayList<ticket_group>()
    try {
        val json = loadDB(cont, act, "tickete").toString()
        val tl: ArrayList<ticket_group>? = Json.decodeFromString<ArrayList<ticket_group>>(json)
        if (tl != null) {
            MyApplication.storedTicket = tl
        }

    } catch (e: Exception) {
        // A decoding failure is caught here, leaving storedTicket empty before checkNewMissing
        // adds the placeholder.
        Log.i("back:LoadexER: ", "$e")
    }
    checkNewMissing()
}
