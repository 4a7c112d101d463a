/*
 * Lets the user pick one option from an InputInfoSingle and reports its value to actionDone. The
 * searchable dialog may report null. showSelection chooses the dialog by list size as the
 * multi-select helper does, and the plain list reports as soon as an item is tapped.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputSingleSelectSearchableDialog
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoSingle

import javax.inject.Inject

class InputSingleSelectDialogHelper @Inject constructor() {

    fun showSelection(
        ctx: Context,
        fm: FragmentManager,
        info: InputInfoSingle,
        actionDone: (String?) -> Unit
    ) {
        // With no options nothing is shown and actionDone is never called.
        if (info.valueOptions.isEmpty()) return
        // Long option lists get a searchable dialog instead of a plain alert dialog
        if (info.valueOptions.size > 10) showSearchableDialog(fm, info, actionDone)
        else showSimpleDialog(ctx, info, actionDone)
    }

    private fun showSimpleDialog(context: Context, info: InputInfoSingle, actionDone: (String?) -> Unit) {
        val options = info.valueOptions.map { it.name }.toTypedArray()
        val values = info.valueOptions
        // indexOf returns -1 when valueSelected is not among the options, which leaves no item
        // checked.
        val selectedValue = values.indexOf(info.valueSelected)
        AlertDialog.Builder(context)
            .setTitle(info.textTitle)
            .setSingleChoiceItems(options, selectedValue) { dialog, index ->
                actionDone(values[index].value)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun showSearchableDialog(fm: FragmentManager, info: InputInfoSingle, actionDone: (String?) -> Unit) {
        val dialog = InputSingleSelectSearchableDialog(info) { dialog, option ->
            actionDone(option?.value)
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputSingleSelectSearchableDialog::class.java.simpleName)
    }

}
