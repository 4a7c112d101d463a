/*
 * Wraps a click listener so that a click is ignored unless more than time milliseconds have passed
 * since the last accepted click.
 */
package ch.pelnebex.pelnebex.presentation.ext

import android.view.View

fun View.setOnThrottleClickListener(time: Long = 500, listener: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time) {
            lastClickTime = currentTime
            listener.invoke(this)
        }
    }
}
