/*
 * Returns an appender that separates entries with newlines and adds no leading newline.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

internal inline fun StringBuilder.locationStringAppender(): (String) -> StringBuilder =
    {
        if (this.isNotEmpty()) {
            append("\n")
        }
        append(it)
    }
