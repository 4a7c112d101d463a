package ch.pelnebex.pelnebex.data.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import java.io.InputStream

/**
 * Reads pictures the user picked, by content or file URI.
 */
object ImageUtils {

    fun createInputStreamFromUri(context: Context, uri: Uri): InputStream? =
        context.contentResolver.openInputStream(uri)

    /**
     * Decodes the picture at [uri], halving it while both sides stay at least [reqWidth] x
     * [reqHeight], so a large photo is not decoded at full size.
     */
    fun decodeBitmapFromUri(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        createInputStreamFromUri(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return createInputStreamFromUri(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Cannot decode picture $uri")
    }
}
