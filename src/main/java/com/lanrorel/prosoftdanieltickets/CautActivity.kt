/*
 * Search screen for tickets: it reads the title, client, state and date-range fields, builds a SQL
 * filter clause from them, and hands it to DoPost as a SELECT request on "TICKETE". The result
 * table is a CautaAdapter built on the very list object stored in MyApplication.onlineTickets, so
 * whatever that list holds is what the table shows once it is notified. onCreate empties that
 * shared list before the adapter is attached. The two date fields start as the first of the
 * current month and today, and a date picker can overwrite them.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoPost
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ActivityCautBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CautActivity : AppCompatActivity() {
    var binding: ActivityCautBinding? = null
    /**
     * Returning to this screen rebinds every row, so changes made to the shared ticket list while
     * away become visible.
     */
    override fun onRestart() {
        super.onRestart()
        binding?.tabela?.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCautBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        Log.i("destroy", "create cautTicket")
        title = "SearchTicket Window"
        binding = ActivityCautBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The adapter below is given this new empty list, so the table starts blank on every
        // creation of the screen.
        MyApplication.onlineTickets = java.util.ArrayList()
        binding?.tabela?.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        val adapter = CautaAdapter(MyApplication.onlineTickets)
        binding?.tabela?.adapter = adapter
        // "Deschis" is selected by default, so a search with no other change filters on that
        // state.
        binding!!.stareIdCaut.check(binding?.stareDeschis!!.id)
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        val cdt = sdf.format(Date())
        // The day is the literal 01 in the pattern, so the start date is the first day of the
        // current month while cdt is today.
        sdf = SimpleDateFormat("yyyy-MM-01")
        val std = sdf.format(Date())
        binding!!.dataStart.setText(std)
        binding!!.dataStop.setText(cdt)
        binding!!.dataStart.setOnClickListener { v: View -> clickdatepicker2(binding!!.dataStart, 0) }
        binding!!.dataStop.setOnClickListener { v: View -> clickdatepicker2(binding!!.dataStop, 1) }
        binding?.executeSearch!!.setOnClickListener {
            // quotes are doubled so the text stays inside the SQL string literal
            var txtT = binding?.txtTitlu!!.text.toString().replace("'", "''")
            var txtC = binding?.txtClient!!.text.toString().replace("'", "''")
            var txtS = ""
            // If neither state is checked, txtS stays empty and the clause becomes like '%%',
            // which puts no limit on the state; if both were checked, "INCHIS" would win because
            // it is tested last.
            if (binding?.stareDeschis != null && binding?.stareDeschis!!.isChecked) {
                txtS = "DESCHIS"
            }
            if (binding?.stareInchis != null && binding?.stareInchis!!.isChecked) {
                txtS = "INCHIS"
            }
            // filter clause sent to the server
            var cmd = " titlu like '%${txtT}%'"
            cmd += " and client_nume like '%${txtC}%' and stare like '%${txtS}%' "
            // The dates are inserted as the fields' text, in whatever form they were last written:
            // padded from onCreate or unpadded from the picker.
            cmd += " and datat>='${binding!!.dataStart.getText()}' "
            cmd += " and datat<='${binding!!.dataStop.getText()}' "
            // The credentials come from MyApplication.logare1, so a login must have filled it
            // before this click.
            val lm1 = LoginModel(
                -1,
                MyApplication.logare1.user_name,
                MyApplication.logare1.user_psw,
                MyApplication.logare1.host, true
            )
            val req1 =
                MessegeRequest(tip_operatie.SELECT.toString(), cmd, "TICKETE")
            val ticket1 = ticket_group()
            ticket1.login = lm1
            ticket1.messegeRequest = req1
            DoPost(ticket1, this, this).execute()
        }
        // onBackPressed already calls finish, so the activity is finished through that path.
        binding!!.toolbar.setNavigationOnClickListener { onBackPressed();finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view hierarchy after the activity is destroyed.
        binding = null
        Log.i("destroy: ", "caut ticket")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Writes the picked date straight into the given Button instead of into one of the two binding
     * fields.
     */
    fun clickdatepicker(view: View, sender: Button) {
        val myCal = Calendar.getInstance()
        val year = myCal.get(Calendar.YEAR)
        val month = myCal.get(Calendar.MONTH)
        val day = myCal.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            val selectedDate = (year).toString() + "-" + (month + 1) + "-" + dayOfMonth
            sender.setText(selectedDate)
        }, year, month, day)
        // The picker cannot go past the current moment, so future dates cannot be chosen.
        dpd.getDatePicker().setMaxDate(Date().getTime())
        dpd.show()
    }

    /**
     * idx chooses the target: 0 writes the start field, 1 the stop field, and any other value
     * leaves both unchanged.
     */
    fun clickdatepicker2(view: View, idx: Int) {
        val myCal = Calendar.getInstance()
        val year = myCal.get(Calendar.YEAR)
        val month = myCal.get(Calendar.MONTH)
        val day = myCal.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
            val selectedDate = (year).toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
            if (idx == 0) binding!!.dataStart.setText(selectedDate)
            if (idx == 1) binding!!.dataStop.setText(selectedDate)
        }, year, month, day)
        dpd.getDatePicker().setMaxDate(Date().getTime())
        dpd.show()
    }
}
