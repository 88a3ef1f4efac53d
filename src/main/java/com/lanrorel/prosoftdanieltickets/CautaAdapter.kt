/*
 * Shows search results, one row per ticket, with title, client name, email, and state plus date. A
 * single tap highlights the row. A double tap or the select button stores the row's position in
 * MyApplication.curentCautaTicketIndex, and load_ticket_and_move then reads the ticket at that
 * index from MyApplication.onlineTickets and sends a SELECT for its idt through DoPost with the
 * "OTHER" target.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoPost
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.RecyclemodelBinding

class CautaAdapter(private val dataSet: ArrayList<ticket>) :
    RecyclerView.Adapter<CautaAdapter.ViewHolder>() {
    /**
     * Position of the highlighted row; -1 means none.
     */
    var row_index = -1

    class ViewHolder(val itemBinding: RecyclemodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItem(t: ticket, ds: ArrayList<ticket>) {
            itemBinding.titlu.setText(t.titlu)
            itemBinding.clientNume.setText(t.client_nume)
            itemBinding.clientEmail.setText(t.client_email)
            // The phone field is reused to show state and date as "[state][date]".
            itemBinding.clientTel.setText("[" + t.stare + "][" + t.datat + "]")
            // The delete button is hidden in every search result row.
            itemBinding.btnDel.visibility = View.GONE
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val itemBinding =
            RecyclemodelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(itemBinding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
// contents of the view with that element
        val t = dataSet[position]
        holder.bindItem(t, dataSet)
        // Listeners are set again on each bind because holders are recycled; each one keeps the
        // position it was bound with.
        holder.itemView.setOnClickListener(object :DoubleClickListener(){
            override fun onDoubleClick() {

                Log.i("TapDouble:",position.toString())
                MyApplication.curentCautaTicketIndex=position
                load_ticket_and_move(holder)
            }
            override fun onSingleClick() {
                row_index =position
                // Rebinding all rows lets the check below clear the previous highlight and paint
                // the new one.
                notifyDataSetChanged()
                Log.i("TapSingle:",position.toString())
            }
        })

        // Both branches set a colour, because a recycled view would otherwise keep the last row's
        // highlight.
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
        holder.itemBinding.btnSel.setOnClickListener { v ->
            MyApplication.curentCautaTicketIndex = position
            load_ticket_and_move(holder)
        }
    }
    fun load_ticket_and_move(holder: ViewHolder){
        // The ticket is read from MyApplication.onlineTickets and not from dataSet; when
        // CautActivity builds the adapter, these are the same list object.
        val idt = MyApplication.onlineTickets[MyApplication.curentCautaTicketIndex].idt.toString()
        val lm1 = LoginModel(
            -1,
            MyApplication.logare1.user_name,
            MyApplication.logare1.user_psw,
            MyApplication.logare1.host, true
        )
        val req1 = MessegeRequest(
            tip_operatie.SELECT.toString(),
            " idt= $idt ", "OTHER"
        )
        val ticket1 = ticket_group()
        ticket1.login = lm1
        ticket1.messegeRequest = req1
        // Requires the row's context to be an Activity, because it is cast to one for DoPost.
        DoPost(ticket1, holder.itemView.context,  holder.itemView.context as Activity).execute()
    }

    // Return the size of your dataset (invoked by the layout manager)

    override fun getItemCount(): Int {
        // Logs the list size every time the layout manager asks for the count.
        Log.i("responseCAda", "" + dataSet.size)
        return dataSet.size
    }
}
