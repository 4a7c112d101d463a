/*
 * Builds and shows two-button AlertDialogs. Each button dismisses the dialog before running the
 * caller's action, so the action always runs with the dialog already closed.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

class DialogHelper @Inject
constructor() {

    // The dialog is not cancelable, so back presses and outside taps do not close it and the two
    // buttons are the only way out. A null actionNegative makes the negative button just close the
    // dialog.
    fun showConfirm(context: Context, textMessage: String, textPositive: String, textNegative: String, actionPositive: () -> Unit, actionNegative: (() -> Unit)? = null) {

        AlertDialog.Builder(context)
                .setMessage(textMessage)
                .setPositiveButton(textPositive) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    actionPositive()
                }
                .setNegativeButton(textNegative) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    actionNegative?.invoke()
                }
                .setCancelable(false)
                .show()
    }

    // This variant hands the dialog and the button id to a platform listener. Its negative button
    // only dismisses, and the dialog keeps the builder's default cancelable behaviour.
    fun showConfirm(context: Context, textMessage: String, textPositive: String, textNegative: String, actionPositive: DialogInterface.OnClickListener) {

        AlertDialog.Builder(context)
                .setMessage(textMessage)
                .setPositiveButton(textPositive) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    actionPositive.onClick(dialog, which)
                }
                .setNegativeButton(textNegative) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .show()
    }
}
