/*
 * Shows an InputTextDialog for an InputInfoText and passes the entered text to actionDone, then
 * dismisses the dialog with state loss allowed.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import androidx.fragment.app.FragmentManager

import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputTextDialog
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoText

import javax.inject.Inject

class InputTextDialogHelper @Inject constructor() {

    fun showInputText(fm: FragmentManager, info: InputInfoText, actionDone: (String) -> Unit) {
        val dialog = InputTextDialog(info) { dialog, text ->
            actionDone(text)
            dialog.dismissAllowingStateLoss()
        }
        // The class's simple name serves as the fragment tag.
        dialog.show(fm.beginTransaction(), InputTextDialog::class.java.simpleName)
    }

}
