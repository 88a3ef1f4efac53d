/*
 * Lists the photos of the ticket that CurentTicket shows (the draft at curentTicketIndex when
 * isnewTicket is set, otherwise curentCautaTicket). onlineAdd1 takes a photo with the camera and
 * appends it as base64 JPEG text; onlineDel removes the highlighted photo.
 */
package com.lanrorel.prosoftdanieltickets

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanieltickets.databinding.ActivityImageBinding
import unnamed.ImageUtil

class activity_image : AppCompatActivity() {
    var binding: ActivityImageBinding? = null
    private val listaPoze: ArrayList<poze> = curentPoze()
    private val adapter = ImageAdapter(listaPoze)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.tabela.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.tabela.adapter = adapter
        binding!!.onlineAdd1.setOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
        }
        binding!!.onlineDel.setOnClickListener {
            if (adapter.row_index in listaPoze.indices) {
                listaPoze.removeAt(adapter.row_index)
                adapter.row_index = -1
                adapter.notifyDataSetChanged()
            }
        }
        binding!!.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap = data?.extras?.get("data") as? Bitmap
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && bitmap != null) {
            listaPoze.add(poze(ImageUtil.convert(bitmap)))
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 1

        // The list is created on the ticket when it has none, so added photos are sent with it.
        private fun curentPoze(): ArrayList<poze> {
            val t = if (MyApplication.isnewTicket) MyApplication.storedTicket[MyApplication.curentTicketIndex]
                    else MyApplication.curentCautaTicket
            val docs = t.documente_atasate ?: documente_atasate().also { t.documente_atasate = it }
            return docs.poze ?: ArrayList<poze>().also { docs.poze = it }
        }
    }
}
