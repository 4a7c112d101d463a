/*
 * Shows a Snackbar on the given view, tinted with one of three design colours resolved through the
 * view's context. The three public methods each pick a colour and pass it to showWithColor, which
 * builds, tints and shows the bar. Only the green variant passes a duration other than
 * PERIOD_DEFAULT.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ch.pelnebex.pelnebex.presentation.R
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class SnackbarHelper @Inject constructor() {

    companion object {
        /**
         * Snackbar takes 0 as its built-in long length, while a positive value such as 4000 is
         * read as a custom duration in milliseconds.
         */
        const val PERIOD_DEFAULT = 0
        const val PERIOD_LONG = 4000
    }

    fun showPrimaryColor(contextView: View, message: String) {
        showWithColor(
            contextView,
            message,
            ContextCompat.getColor(contextView.context, R.color.designBluePrimary)
        )
    }

    fun showRedColor(contextView: View, message: String) {
        showWithColor(
            contextView,
            message,
            ContextCompat.getColor(contextView.context, R.color.designRedPrimary)
        )
    }

    fun showGreenColorLong(contextView: View, message: String) {
        showWithColor(
            contextView,
            message,
            ContextCompat.getColor(contextView.context, R.color.designGreenPrimary),
            PERIOD_LONG
        )
    }

    private fun showWithColor(contextView: View, message: String, @ColorInt colorInt: Int, period: Int = PERIOD_DEFAULT) {
        val snackBar = Snackbar.make(contextView, message, period)
        snackBar.setBackgroundTint(colorInt)
        snackBar.show()
    }

}
