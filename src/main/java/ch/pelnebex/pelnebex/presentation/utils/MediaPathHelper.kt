package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Files for pictures the camera takes.
 */
class MediaPathHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val manager: Manager
) {

    /**
     * A new empty JPEG file in the app's pictures folder (its cache folder without one).
     */
    fun createTempImageFile(): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        manager.log.d(TAG, "createTempImageFile() in $dir")
        return File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
    }

    companion object {
        private val TAG = MediaPathHelper::class.java.simpleName
    }
}
