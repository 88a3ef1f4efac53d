/*
 * Robolectric tests of a ticket's photos: CurentTicket's btnPoze opens activity_image, and its
 * camera request is answered with a one-colour bitmap in the result's data extra. The photos land
 * as base64 JPEG text in the draft's documente_atasate.poze. They can be deleted after a row is
 * highlighted, open in ImageCell on a double tap, and travel with a sent ticket, so a search
 * brings the same text back.
 */
package com.lanrorel.prosoftdanieltickets

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import com.lanrorel.prosoftdanieltickets.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

class PhotoTest : StubTest() {
    private fun openPhotos(edit: CurentTicket): activity_image {
        edit.binding!!.btnPoze.performClick()
        return next(edit, activity_image::class.java)
    }

    // onlineAdd1 asks the camera, whose thumbnail comes back in the result's "data" extra
    private fun takePhoto(images: activity_image, color: Int) {
        images.binding!!.onlineAdd1.performClick()
        val request = shadowOf(images).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // A 40 by 30 bitmap filled with one colour, so the colour checked later does not depend on
        // which pixel is read.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        shadowOf(images).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    private fun draftPhotos() = MyApplication.storedTicket[MyApplication.curentTicketIndex].documente_atasate!!.poze!!

    @Test
    fun photosAreAddedAndDeleted() {
        val images = openPhotos(openDraft().get())
        takePhoto(images, Color.RED)
        takePhoto(images, Color.BLUE)
        assertEquals(2, list(images).adapter!!.itemCount)
        // Kept to show that deleting row 0 leaves the second photo, not the first.
        val second = draftPhotos()[1].poza
        row(list(images), 0).performClick()
        images.binding!!.onlineDel.performClick()
        assertEquals(listOf(second), draftPhotos().map { it.poza })
        assertEquals(1, list(images).adapter!!.itemCount)
        navigateUp(images.binding!!.toolbar)
        assertTrue(images.isFinishing)
    }

    @Test
    fun doubleTapShowsPhotoInImageCell() {
        val images = openPhotos(openDraft().get())
        takePhoto(images, Color.BLUE)
        row(list(images), 0).performClick()
        row(list(images), 0).performClick()
        val cell = next(images, ImageCell::class.java)
        val shown = (cell.binding!!.poza.drawable as BitmapDrawable).bitmap
        // The decoded bitmap keeps the camera thumbnail's 40-pixel width.
        assertEquals(40, shown.width)
        // The centre pixel's blue is checked within 16 of full, because JPEG compression is lossy.
        assertTrue(abs(Color.blue(shown.getPixel(20, 15)) - 255) < 16)
        navigateUp(cell.binding!!.toolbar)
        assertTrue(cell.isFinishing)
    }

    @Test
    fun photoSentWithNewTicketComesBackFromSearch() {
        val edit = openDraft()
        edit.get().binding!!.txtTitlu.setText("Ticket cu poza")
        edit.get().binding!!.txtClient.setText("Gama Farm")
        takePhoto(openPhotos(edit.get()), Color.GREEN)
        // The photo's base64 text, compared later with what the search returns.
        val sent = draftPhotos().single().poza
        // CurentTicket comes back to the front before sending, as after closing the photo list.
        edit.restart().start().resume()
        edit.get().binding!!.btnSend.performClick()
        answerDa("Acceptati Trimitere Ticket?")

        // With isnewTicket cleared, the found ticket is held in curentCautaTicket, which the photo
        // list then reads.
        MyApplication.isnewTicket = false
        val caut = start(CautActivity::class.java)
        caut.binding!!.txtTitlu.setText("cu poza")
        caut.binding!!.executeSearch.performClick()
        idle()
        click(row(list(caut), 0), R.id.btnSel)
        idle()
        val opened = next(caut, CurentTicket::class.java)
        assertEquals("Ticket cu poza", opened.binding!!.txtTitlu.text.toString())
        val images = openPhotos(opened)
        assertEquals(1, list(images).adapter!!.itemCount)
        // The found ticket's photo list holds the very text that was sent.
        assertEquals(sent, MyApplication.curentCautaTicket.documente_atasate!!.poze!!.single().poza)
    }
}
