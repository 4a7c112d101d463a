/*
 * Loads images into ImageViews through the shared Picasso instance, from URL strings, content URIs
 * or drawable resources, applying placeholders, error images, scaling and optional circular
 * cropping. A null or empty source never reaches the network; each loader then shows a fixed "no
 * photo" drawable instead. Content URIs are rotated by the angle read from their EXIF orientation
 * before display. The two nested Transformation classes crop each decoded bitmap to a centred
 * square and paint it as a circle, and the private loadImageCircle is where both public circle
 * loaders end up.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import ch.pelnebex.pelnebex.presentation.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.FileNotFoundException

class PicassoUtils {
    companion object {

        fun loadImageNoScale(
            imageView: ImageView, url: String?, placeHolderResId: Int = R.drawable.ic_loading_photo_padding,
            errorResId: Int = R.drawable.ic_no_photo_padding
        ) {
            // An empty URL loads the error drawable as the main image, so no placeholder is shown
            // first.
            if (url.isNullOrEmpty()) {
                Picasso.get()
                    .load(errorResId)
                    .error(errorResId)
                    .into(imageView)
            } else {
                Picasso.get()
                    .load(url)
                    .placeholder(placeHolderResId)
                    .error(errorResId)
                    .into(imageView)
            }
        }

        fun loadImage(
            imageView: ImageView,
            uri: Uri,
            onError : ((Exception) -> Unit)? = null) {
            // No resize or fit is applied, so the bitmap is decoded at full size; only failures
            // reach onError, since successes fall to the empty callback.
            Picasso.get()
                .load(uri)
                .rotate(imageView.exifAngle(uri))
                .into(imageView, object : Callback.EmptyCallback() {
                    override fun onError(e: Exception) {
                        onError?.invoke(e)
                    }
                })
        }

        fun loadImageCenterCrop(
            imageView: ImageView,
            uri: Uri,
            onError : ((Exception) -> Unit)? = null
        ) {
            // Width 0 with the screen height lets Picasso scale by height and keep the aspect
            // ratio, e.g. a 3000×4000 photo on a 2000px-tall screen decodes at 1500×2000.
            Picasso.get()
                .load(uri)
                .rotate(imageView.exifAngle(uri))
                .resize(0, Utils.getScreenHeightInPixel(imageView.context))
                .centerCrop()
                .into(imageView, object : Callback.EmptyCallback() {
                    override fun onError(e: Exception) {
                        onError?.invoke(e)
                    }
                })
        }

        fun loadImage(imageView: ImageView,
                      url : String?,
                      placeHolder: Drawable? = null,
                      errorResId : Int = R.drawable.ic_no_photo_padding,
                      centerInside: Boolean? = false) {
            // This branch always uses ic_no_photo_padding and ignores errorResId.
            if(url.isNullOrEmpty()) {
                Picasso.get()
                    .load(R.drawable.ic_no_photo_padding)
                    .error(R.drawable.ic_no_photo_padding)
                    .into(imageView)
            } else {
                // fit() waits until the view is measured and scales to its size; the scale mode
                // below is chosen inside also, so it is applied before into().
                Picasso.get()
                    .load(url)
                    .fit()
                    .error(errorResId)
                    .also {
                        // getDrawable can return null, so the placeholder is only set when a
                        // drawable was actually found.
                        val ph = placeHolder ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_loading_photo_padding)
                        ph?.let { picturepLaceHolder ->
                            it.placeholder(picturepLaceHolder)
                        }
                        // A null centerInside counts as false and falls back to centerCrop.
                        if (centerInside == true) {
                            it.centerInside()
                        } else {
                            it.centerCrop()
                        }
                    }
                    .into(imageView)
            }
        }

        fun loadImage(imageView: ImageView,
                      uri : Uri?,
                      placeHolder: Drawable? = null,
                      errorResId : Int = R.drawable.ic_no_photo_padding) {
            // As in the string overload, a null URI loads the fixed no-photo drawable regardless
            // of errorResId.
            if(uri == null) {
                Picasso.get()
                        .load(R.drawable.ic_no_photo_padding)
                        .error(R.drawable.ic_no_photo_padding)
                        .into(imageView)
            } else {
                Picasso.get()
                        .load(uri)
                        .centerCrop()
                        .fit()
                        .error(errorResId)
                        .rotate(imageView.exifAngle(uri))
                        .also {
                            val ph = placeHolder ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_loading_photo_padding)
                            ph?.let { picturepLaceHolder ->
                                it.placeholder(picturepLaceHolder)
                            }
                        }
                        .into(imageView)
            }
        }

        // Rotation in degrees taken from the EXIF orientation of a content URI, 0 otherwise
        private fun ImageView.exifAngle(uri: Uri): Float {
            // Only content URIs are opened; file, http and other schemes always get 0 degrees.
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                try {

                    // The return inside use leaves exifAngle directly with the mapped angle; the
                    // elvis only handles openInputStream returning null. Other exceptions than
                    // FileNotFoundException propagate to the caller.
                    return this.context.applicationContext.contentResolver.openInputStream(uri)?.use {
                        // Orientations other than the three plain rotations, including flips, map
                        // to 0 degrees.
                        return when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                            else -> 0f
                        }
                    } ?: 0f

                } catch (e: FileNotFoundException) {

                }
            }
            return 0f
        }

        fun loadImageCircle(
            imageView: ImageView,
            url: String?, placeHolderResId: Int = R.drawable.ic_no_photo_small, errorResId: Int = R.drawable.ic_no_photo_small
        ) {
            // Placeholder and error both default to the small no-photo drawable.
            loadImageCircle(imageView, url, PicassoCircleTransformation(), placeHolderResId, errorResId)
        }

        fun loadImageCircleWithBorder(
            imageView: ImageView,
            url: String?, placeHolderResId: Int = R.drawable.ic_no_photo, errorResId: Int = R.drawable.ic_no_photo
        ) {
            // The 2 passed here is the margin that shifts the circle centre; for a 100px square
            // the centre is at 49,49 with radius 48.
            loadImageCircle(
                imageView, url,
                CircleTransformWithBorder(2), placeHolderResId, errorResId
            )
        }

        fun cancelLoading(imageView: ImageView) {
            // Stops any pending request targeting this view, so a late result cannot overwrite an
            // image set afterwards.
            Picasso.get().cancelRequest(imageView)
        }

        fun invalidate(imageUrl: String) {
            // Drops the URL from Picasso's memory cache so the next load for it decodes again.
            Picasso.get().invalidate(imageUrl)
        }

        fun invalidate(imageUrls: List<String>) {
            imageUrls.forEach {
                invalidate(it)
            }
        }

        private fun loadImageCircle(
            imageView: ImageView,
            url: String?, transform: Transformation, placeHolderResId: Int = R.drawable.ic_no_photo_small,
            errorResId: Int = R.drawable.ic_no_photo_small
        ) {
            // With no URL the error drawable is still passed through the transform, so the
            // fallback also appears circular.
            if (url.isNullOrEmpty()) {
                Picasso.get()
                    .load(errorResId)
                    .centerCrop()
                    .fit().transform(transform)
                    .placeholder(placeHolderResId)
                    .error(errorResId)
                    .into(imageView)
            } else {
                Picasso.get()
                    .load(url)
                    .centerCrop()
                    .fit().transform(transform)
                    .placeholder(placeHolderResId)
                    .error(errorResId)
                    .into(imageView)
            }
        }
    }

    class PicassoCircleTransformation : Transformation {

        /**
         * Picasso expects a transformation that returns a new bitmap to recycle the source itself,
         * which both recycle calls here handle.
         */
        override fun transform(source: Bitmap?): Bitmap? {
            if (source == null) {
                return null;
            } else {
                val width = source.width
                val height = source.height
                // Worked example: a 200×100 source gives size 100, x 50 and y 0, cutting the
                // middle 100×100 square.
                var size = Math.min(width, height)
                val x = (width - size) / 2;
                val y = (height - size) / 2
                val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
                // createBitmap can hand back the source itself when the region covers the whole
                // bitmap, so the source is only recycled when a separate copy was made.
                if (squaredBitmap != source) {
                    source.recycle()
                }

                val bitmap = Bitmap.createBitmap(size, size, squaredBitmap.config)

                val canvas = Canvas(bitmap)
                val paint = Paint()
                // The shader paints the square's pixels, and drawing a circle with it keeps only
                // the inner disc; the corners stay transparent.
                val shader = BitmapShader(
                    squaredBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                paint.shader = shader
                paint.isAntiAlias = true

                val r = size / 2f;
                canvas.drawCircle(r, r, r, paint)

                // The pixels are already drawn into bitmap, so the intermediate square can be
                // freed.
                squaredBitmap.recycle()
                return bitmap
            }
        }

        override fun key(): String {
            // Picasso uses this key in its cache key, so every instance of this class shares the
            // same cached result.
            return javaClass.simpleName
        }
    }

    /**
     * Same square crop as PicassoCircleTransformation, but the circle is drawn with a centre moved
     * up-left by half the margin and a radius 2px smaller.
     */
    class CircleTransformWithBorder(private val margin: Int) : Transformation {

        override fun transform(source: Bitmap?): Bitmap? {
            if (source == null) {
                return null;
            } else {
                val width = source.width
                val height = source.height
                var size = Math.min(width, height)
                val x = (width - size) / 2;
                val y = (height - size) / 2
                val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
                if (squaredBitmap != source) {
                    source.recycle()
                }

                val bitmap = Bitmap.createBitmap(size, size, squaredBitmap.config)

                val canvas = Canvas(bitmap)
                val paint = Paint()
                val shader = BitmapShader(
                    squaredBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                paint.shader = shader
                paint.isAntiAlias = true

                val r = size / 2f;
                // Integer division: size 101 with margin 2 gives centre 49.0 and radius 48.5.
                canvas.drawCircle(
                    ((size - margin) / 2).toFloat(),
                    ((size - margin) / 2).toFloat(), r - 2, paint
                )

                squaredBitmap.recycle()
                return bitmap
            }
        }

        override fun key(): String {
            // The key holds only the class name, so the margin value does not affect the cache
            // key.
            return javaClass.simpleName
        }
    }
}
