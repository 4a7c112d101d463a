/*
 * Lets the user check any number of options from an InputInfoMulti and reports the chosen option
 * values through actionDone. showSelection picks the dialog by list size, and either dialog ends
 * by calling actionDone with a list of values and then dismissing itself. Closing the plain dialog
 * without OK never calls actionDone.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputMultiSelectSearchableDialog
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoMulti

import javax.inject.Inject

class InputMultiSelectDialogHelper @Inject constructor() {

    fun showSelection(
        ctx: Context,
        fm: FragmentManager,
        info: InputInfoMulti,
        actionDone: (List<String>) -> Unit
    ) {
        // With no options nothing is shown and actionDone is never called; 10 options still get
        // the plain dialog, while 11 or more get the searchable one.
        if (info.valueOptions.isEmpty()) return
        // Long option lists get a searchable dialog instead of a plain alert dialog
        if (info.valueOptions.size > 10) showSearchableDialog(fm, info, actionDone)
        else showSimpleDialog(ctx, info, actionDone)
    }

    private fun showSimpleDialog(context: Context, info: InputInfoMulti, actionDone: (List<String>) -> Unit) {
        val options = info.valueOptions.map { it.name }.toTypedArray()
        val values = info.valueOptions.map { it.value }
        // An option starts checked when valueSelects contains that option itself, compared by
        // equals on the whole option rather than only its value.
        val selected = info.valueOptions.map { info.valueSelects.contains(it) }.toBooleanArray()
        // Separate copy tracks the user's check state while the dialog is open
        val selectedMut = selected.copyOf()
        AlertDialog.Builder(context)
            .setTitle(info.textTitle)
            .setMultiChoiceItems(options, selected) { _, index, isChecked ->
                selectedMut[index] = isChecked
            }
            .setPositiveButton(info.textOk) { dialog, _ ->
                val news = ArrayList<String>()
                // Keeps option order: options a, b, c with c and a checked yield [a, c]. Each
                // value's check state is read at the first index of that value.
                values.forEach {
                    if (selectedMut[values.indexOf(it)]) news.add(it)
                }
                actionDone(news)
                dialog.dismiss()
            }
            .setNegativeButton(info.textCancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showSearchableDialog(fm: FragmentManager, info: InputInfoMulti, actionDone: (List<String>) -> Unit) {
        val dialog = InputMultiSelectSearchableDialog(info) { dialog, options ->
            val news = ArrayList<String>(options.map { it.value })
            actionDone(news)
            // dismissAllowingStateLoss runs after actionDone and does not throw if the host's
            // state was already saved.
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fm.beginTransaction(), InputMultiSelectSearchableDialog::class.java.simpleName)
    }
}
