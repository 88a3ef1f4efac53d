/*
 * Shows the main menu screen by inflating its view binding, showing the version label and wiring
 * three buttons that start the new-ticket, search and login activities. Before starting the first
 * two, it sets the shared MyApplication.isnewTicket flag. Back presses are ignored, and
 * saveStoredTicket is called as the activity is destroyed.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.saveStoredTicket
import com.lanrorel.prosoftdanieltickets.databinding.ActivityMainMenuBinding

class mainMenu : AppCompatActivity() {
    var binding:ActivityMainMenuBinding? = null
    /**
     * The override is empty, so Back never leaves the menu; the logout button is the way back to
     * MainActivity.
     */
    override fun onBackPressed() {
        //Nu facem nimic
    }

    override fun onDestroy() {
        Log.i("destroy: ", "menu")
        saveStoredTicket(this, this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMenuBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        // binding was assigned in this method just above, so the !! assertions cannot fail here.
        binding!!.lblvers.text = MyApplication.versiune

        binding!!.ticketNou.setOnClickListener {
            MyApplication.isnewTicket = true
            val intent = Intent(this, NewTicket::class.java)
            startActivity(intent)
        }

        binding!!.ticketCauta.setOnClickListener {
            MyApplication.isnewTicket = false
            val intent = Intent(this, CautActivity::class.java)
            startActivity(intent)
        }

        binding!!.btnLogout.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }


    }


}
