package ch.pelnebex.pelnebex.data.utils

import android.content.Context
import android.os.Environment
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.InputStream
import javax.inject.Inject

/**
 * File work for texts and chat media: copies bundled assets into place, and finds, copies and
 * renames files in the app's download folder.
 */
class FileHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val log: LoggerRepo
) {

    /** Copies the asset of the same name as [target] to [target]; a missing asset copies nothing. */
    fun copyFileFromAssets(target: File) {
        try {
            context.assets.open(target.name).use { copyFile(it, target) }
        } catch (e: Exception) {
            log.w(TAG, "copyFileFromAssets(${target.name}) failed: ${e.message}")
        }
    }

    fun copyFile(input: InputStream, target: File) {
        target.parentFile?.mkdirs()
        target.outputStream().use { input.copyTo(it) }
    }

    fun copyFile(input: android.net.Uri, target: File) {
        context.contentResolver.openInputStream(input)?.use { copyFile(it, target) }
    }

    /** A file exists at [path] with [size] bytes. */
    fun exists(path: String?, size: Long): Boolean =
        !path.isNullOrEmpty() && File(path).let { it.exists() && it.length() == size }

    fun renameFile(from: File, to: File): Boolean = from.renameTo(to)

    fun createExternalDownloadFile(fileName: String): File = File(downloadDir(), fileName)

    fun createExternalDownloadFilePath(fileName: String): String = createExternalDownloadFile(fileName).absolutePath

    fun existsAtExternalDownload(fileName: String): Boolean = createExternalDownloadFile(fileName).exists()

    fun getFileSizeAtExternalDownload(fileName: String): Long = createExternalDownloadFile(fileName).length()

    private fun downloadDir(): File =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)

    companion object {
        private val TAG = FileHelper::class.java.simpleName
    }
}
