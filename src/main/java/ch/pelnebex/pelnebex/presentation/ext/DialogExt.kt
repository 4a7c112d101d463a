package ch.pelnebex.pelnebex.presentation.ext

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ch.pelnebex.pelnebex.presentation.R

/**
 * Shows the positive button in red, for a choice that loses data.
 */
fun AlertDialog.colorRedPositiveButton(): AlertDialog = apply {
    setOnShowListener {
        getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.designRedPrimary))
    }
}
