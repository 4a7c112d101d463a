/*
 * Opens a dialog for a from/to range and reports both ends, either of which may be null, to a
 * callback as Int or Float. An InputInfoRange with no valueOptions gets the free-entry
 * InputRangeDialog. Otherwise it gets InputRangeSelectDialog, which also receives the injected
 * InputInfoHelper and InputSingleSelectDialogHelper. Every path calls actionDone first and then
 * dismisses the dialog, allowing state loss.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import androidx.fragment.app.FragmentManager

import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputRangeDialog
import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputRangeSelectDialog
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange

import javax.inject.Inject

class InputRangeDialogHelper @Inject constructor (
    private val infoHelper: InputInfoHelper,
    private val singleSelectDialogHelper: InputSingleSelectDialogHelper
) {

    /**
     * An empty option list means free entry, and any options at all switch to the select dialog;
     * the decimal entry point splits the same way.
     */
    fun showInputRangeInt(fm: FragmentManager, info: InputInfoRange, actionDone: (Int?, Int?) -> Unit) {
        if (info.valueOptions.isEmpty()) showNormalInputRangeInt(fm, info, actionDone)
        else showSelectInputRangeInt(fm, info, actionDone)
    }

    fun showInputRangeDec(fm: FragmentManager, info: InputInfoRange, actionDone: (Float?, Float?) -> Unit) {
        if (info.valueOptions.isEmpty()) showNormalInputRangeDec(fm, info, actionDone)
        else showSelectInputRangeDec(fm, info, actionDone)
    }

    private fun showNormalInputRangeInt(fm: FragmentManager, info: InputInfoRange, actionDone: (Int?, Int?) -> Unit) {
        // The dialog's bounds are Float?, so the integer paths convert them with toInt, which
        // truncates toward zero: 3.9 becomes 3, -3.9 becomes -3, and null stays null.
        val dialog = InputRangeDialog(InputRangeDialog.RangeType.INTEGER, info) { dialog, valueFrom, valueTo ->
            actionDone(valueFrom?.toInt(), valueTo?.toInt())
            // Dismissing after the callback with state loss allowed means no exception if the
            // host's state was already saved.
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputRangeDialog::class.java.simpleName)
    }

    private fun showSelectInputRangeInt(fm: FragmentManager, info: InputInfoRange, actionDone: (Int?, Int?) -> Unit) {
        val dialog = InputRangeSelectDialog(info, infoHelper, singleSelectDialogHelper) { dialog, valueFrom, valueTo ->
            actionDone(valueFrom?.toInt(), valueTo?.toInt())
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputRangeSelectDialog::class.java.simpleName)
    }

    private fun showNormalInputRangeDec(fm: FragmentManager, info: InputInfoRange, actionDone: (Float?, Float?) -> Unit) {
        val dialog = InputRangeDialog(InputRangeDialog.RangeType.DECIMAL,info) { dialog, valueFrom, valueTo ->
            actionDone(valueFrom, valueTo)
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputRangeDialog::class.java.simpleName)
    }

    private fun showSelectInputRangeDec(fm: FragmentManager, info: InputInfoRange, actionDone: (Float?, Float?) -> Unit) {
        val dialog = InputRangeSelectDialog(info,infoHelper, singleSelectDialogHelper) { dialog, valueFrom, valueTo ->
            actionDone(valueFrom, valueTo)
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputRangeSelectDialog::class.java.simpleName)
    }

}
