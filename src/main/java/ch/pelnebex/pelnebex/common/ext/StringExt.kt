/*
 * Parses the string as a Uri, or builds a file Uri from mediaPath when the string is null or
 * blank.
 */
package ch.pelnebex.pelnebex.common.ext

import android.net.Uri
import java.io.File

fun String?.toUri(mediaPath: String?): Uri? =
    when {
        // The result is null only when the string is null or blank and mediaPath is also null.
        this == null || this.isBlank() -> mediaPath?.run { Uri.fromFile(File(mediaPath)) }
        else -> Uri.parse(this)
    }
