/*
 * Appends text through builderAction and covers exactly that appended range with a ClickableSpan
 * that calls onClick.
 */
package ch.pelnebex.pelnebex.presentation.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the text appended by builderAction a link that calls onClick.
 */
fun SpannableStringBuilder.click(
    builderAction: SpannableStringBuilder.() -> Unit,
    onClick: () -> Unit
): SpannableStringBuilder {
    // Example: with length 5 before and 4 characters appended, the span covers 5 to 9.
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
    val start = length
    builderAction()
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
