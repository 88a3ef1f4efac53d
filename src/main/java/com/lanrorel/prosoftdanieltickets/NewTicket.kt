/*
 * Shows the tickets in MyApplication.storedTicket as a vertical RecyclerView list. checkNewMissing
 * runs before the adapter is attached and again on every restart, and the adapter is then told to
 * redraw everything. The view binding is created in onCreate and released in onDestroy.
 */
package com.lanrorel.prosoftdanieltickets

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.checkNewMissing
import com.lanrorel.prosoftdanieltickets.databinding.ActivityNewTicketBinding

class NewTicket : AppCompatActivity() {
    /**
     * Nullable so onDestroy can release it; onCreate sets it before any other use.
     */
    private var binding: ActivityNewTicketBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("destroy", "create newticket")
        title = "NewTicket Window"
        binding = ActivityNewTicketBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        checkNewMissing()
        binding?.tabela?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        // The adapter is built once over the shared list, and onRestart refreshes it instead of
        // replacing it.
        binding?.tabela?.adapter = MainAdapter(MyApplication.storedTicket)

        // The toolbar arrow takes the same path as the system back key.
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        checkNewMissing()
        Log.i("destroy", "restart newticket")
        // Redraws every row, since the list may have changed while the activity was stopped.
        binding?.tabela?.adapter?.notifyDataSetChanged()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        Log.i("destroy: ", "newticket list act")


    }

    override fun onBackPressed() {

        super.onBackPressed()
        finish()
    }
}
