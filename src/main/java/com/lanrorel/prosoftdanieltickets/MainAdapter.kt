/*
 * Lists ticket_group entries as rows showing the title and client name, email and phone of each
 * group's ticket. A single tap stores the row in row_index and redraws the whole list, so that
 * only that row is light gray. A double tap or btnSel stores the position in
 * MyApplication.curentTicketIndex and opens CurentTicket. btnDel asks for confirmation, removes
 * the entry from MyApplication.storedTicket, calls checkNewMissing and redraws the list. Every
 * handler uses the position that was captured when the row was bound.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.claseDeLucru.checkNewMissing
import com.lanrorel.prosoftdanieltickets.databinding.RecyclemodelBinding

class MainAdapter(private val dataSet: ArrayList<ticket_group>) :
    RecyclerView.Adapter<MainAdapter.ViewHolder>() {

    /**
     * Holds the selected row's position; -1 means nothing is selected, so every row is drawn
     * white.
     */
    var row_index = -1
    class ViewHolder(val itemBinding: RecyclemodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root){

        fun bindItem(t: ticket, ds: ArrayList<ticket_group>) {

            itemBinding.titlu.text = t.titlu
            itemBinding.clientNume.text = t.client_nume
            itemBinding.clientEmail.text = t.client_email
            itemBinding.clientTel.text = t.client_tel
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclemodelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // A group whose ticket is null throws here while the row is being bound.
        val t = dataSet[position].ticket!!
        holder.bindItem(t, dataSet)


        // Listeners are set again on every bind because row views are recycled between positions.
        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                MyApplication.curentTicketIndex = position
                val intent = Intent(holder.itemView.context, CurentTicket::class.java);
                holder.itemView.context?.startActivity(intent);

            }
            override fun onSingleClick() {
                row_index = position
                this@MainAdapter.notifyDataSetChanged()
                Log.i("TapSingle:", position.toString())
            }
        })
        // Both branches set a colour, because a recycled view may still carry the gray of a row
        // that was selected earlier.
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }

        holder.itemBinding.btnSel.setOnClickListener {
            MyApplication.curentTicketIndex = position
            val intent = Intent(holder.itemView.context, CurentTicket::class.java);
            holder.itemView.context?.startActivity(intent);

        }


        holder.itemBinding.btnDel.setOnClickListener {

            val builder: AlertDialog.Builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle("Acceptati stergerea?")
            builder.setPositiveButton("Da", DialogInterface.OnClickListener { dialog, id ->
                MyApplication.storedTicket.removeAt(position)
                dialog.dismiss()
                checkNewMissing()
                notifyDataSetChanged()
            })
            builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()

        }
        }
    override fun getItemCount(): Int {
        // Row count follows dataSet, so removing an entry changes the count only after
        // notifyDataSetChanged.
        return dataSet.size
    }
}
