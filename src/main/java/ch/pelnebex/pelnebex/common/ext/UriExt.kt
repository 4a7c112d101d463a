package ch.pelnebex.pelnebex.common.ext

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Size in bytes of the file or content behind this uri; 0 when it can't be read. */
fun Uri.getSize(context: Context): Long =
    if (scheme == null || scheme == "file") {
        path?.let { File(it).length() } ?: 0L
    } else {
        context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        } ?: 0L
    }
