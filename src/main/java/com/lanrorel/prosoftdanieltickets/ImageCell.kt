/*
 * Shows one photo, passed by ImageAdapter as compressed image bytes in the "titlu" extra.
 */
package com.lanrorel.prosoftdanieltickets

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanieltickets.databinding.ActivityImageCellBinding

/**
 * Set in onCreate before any other use, so the later !! reads find it filled.
 */
class ImageCell : AppCompatActivity() {
    var binding: ActivityImageCellBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCellBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The bytes are decoded straight into a Bitmap; with no extra, the image view keeps what
        // the layout gives it.
        val bytes = intent.getByteArrayExtra("titlu")
        if (bytes != null) binding!!.poza.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        // The toolbar's back arrow only finishes this viewer.
        binding!!.toolbar.setNavigationOnClickListener { finish() }
    }
}
