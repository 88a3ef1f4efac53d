/*
 * Converts photos between the forms the app needs: base64 JPEG text (how tickets carry them),
 * Bitmap (how views show them) and the compressed bytes that travel in an Intent extra.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView
import java.io.ByteArrayOutputStream

object ImageUtil {
    fun convert(base64Str: String): Bitmap {
        val bytes = Base64.decode(base64Str, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun convert(bitmap: Bitmap): String =
        Base64.encodeToString(compress(bitmap, Bitmap.CompressFormat.JPEG), Base64.NO_WRAP)

    // The shown image as PNG bytes, for ImageCell's "titlu" extra.
    fun imageToBitmap(image: ImageView): ByteArray =
        compress((image.drawable as BitmapDrawable).bitmap, Bitmap.CompressFormat.PNG)

    private fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(format, 90, out)
        return out.toByteArray()
    }
}
