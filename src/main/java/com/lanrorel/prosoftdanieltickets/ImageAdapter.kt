/*
 * Shows a list of poze records as image cells in a RecyclerView and keeps one row highlighted.
 * Each bind decodes the record's poza into the cell image. A single tap highlights that row and
 * redraws all rows. A double tap stores the position in MyApplication and opens ImageCell with the
 * cell image attached.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ImagemodelBinding
import unnamed.ImageUtil

class ImageAdapter(private val dataSet: ArrayList<poze>) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {


    /**
     * Position of the highlighted row; -1 matches no position, so no row is grey until the first
     * single tap.
     */
    var row_index = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ImagemodelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val poza: poze = dataSet[position]
        holder.bindItem(poza, dataSet)

        holder.itemView.setOnClickListener(object : DoubleClickListener() {

            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                MyApplication.curentPozaIndex = position
                val mIntent = Intent(holder.itemView.context, ImageCell::class.java)
                mIntent.putExtra("titlu", ImageUtil.imageToBitmap(holder.itemBinding.imageBox))
                holder.itemView.context?.startActivity(mIntent)
            }

            override fun onSingleClick() {
                row_index = position
                // Rebinding every row turns the previously grey row back to white, because each
                // row's colour is chosen only while binding.
                notifyDataSetChanged()

                Log.i("TapSingle:", position.toString())
            }

        })

        // Both branches set a colour because holders are reused; without the else, a recycled grey
        // view would stay grey at a new position.
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class ViewHolder(val itemBinding: ImagemodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem(t: poze, ds: ArrayList<poze>) {
            try {
                // A null poza makes !! throw, and the catch below handles that like a decoding
                // failure.
                itemBinding.imageBox.setImageBitmap(ImageUtil.convert(t.poza!!))
            } catch (e: Exception) {
                // an image that can't be decoded leaves the cell empty
                itemBinding.imageBox.setImageDrawable(null)
            }
        }
    }

}
