/*
 * Builds a JPEG multipart part for the images form field from a URI string: it decodes a bitmap at
 * the given size, compresses it in memory at the given quality, and sends it under the source file
 * name with a .jpg extension.
 */
package ch.pelnebex.pelnebex.data.repository

import android.graphics.Bitmap
import android.net.Uri

import ch.pelnebex.pelnebex.common.ext.getName

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun InsertionRepoImpl.buildImagePart(
    uriStr: String,
    width: Int,
    height: Int,
    quality: Int,
): MultipartBody.Part {
    val uri = Uri.parse(uriStr)
    val bmp = decodeBitmapWithFallback(context, uri, width, height)
    val stream = ByteArrayOutputStream()
    // If decoding returns null, compression is skipped and the part carries an empty body.
    bmp?.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    bmp?.recycle()
    val bytes = stream.toByteArray()
    val requestFile = bytes.toRequestBody("image/jpeg".toMediaType(), 0, bytes.size)
    var originalFilename = uri.getName(context) ?: "image"
    // The upload is always JPEG, so the original extension is replaced
    if (originalFilename.indexOf(".") > 0) {
        // Example: photo.v2.png becomes photo.v2, and .hidden is kept whole because its dot is at
        // index 0.
        originalFilename = originalFilename.substring(0, originalFilename.lastIndexOf("."))
    }
    return MultipartBody.Part.createFormData("images", "$originalFilename.jpg", requestFile)
}
