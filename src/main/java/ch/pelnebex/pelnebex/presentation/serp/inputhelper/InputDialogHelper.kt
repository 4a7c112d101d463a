/*
 * Routes each kind of filter input dialog (free text, single choice, multiple choice, integer
 * range and decimal range) to the injected helper that shows it, so callers need only this one
 * dependency. Each method passes its arguments on unchanged and returns whatever the delegate
 * returns. The value the user picks reaches the caller through the actionDone callback, not
 * through a return value.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import android.content.Context
import androidx.fragment.app.FragmentManager
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoMulti
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoSingle
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoText
import javax.inject.Inject

/**
 * All four delegates arrive by injection, and this class keeps no state of its own.
 */
class InputDialogHelper @Inject constructor(
    private val textDialogHelper: InputTextDialogHelper,
    private val rangeDialogHelper: InputRangeDialogHelper,
    private val singleSelectDialogHelper: InputSingleSelectDialogHelper,
    private val multiSelectDialogHelper: InputMultiSelectDialogHelper
) {
    fun showInputText(
        fm: FragmentManager,
        info: InputInfoText,
        actionDone: (String) -> Unit
    ) = textDialogHelper.showInputText(fm, info, actionDone)

    fun showSingleSelection(
        ctx: Context,
        fm: FragmentManager,
        info: InputInfoSingle,
        actionDone: (String?) -> Unit
    ) = singleSelectDialogHelper.showSelection(ctx, fm, info, actionDone)

    fun showMultiSelection(
        ctx: Context,
        fm: FragmentManager,
        info: InputInfoMulti,
        actionDone: (List<String>) -> Unit
    ) = multiSelectDialogHelper.showSelection(ctx, fm, info, actionDone)

    fun showInputRangeInt(
        fm: FragmentManager,
        info: InputInfoRange,
        actionDone: (Int?, Int?) -> Unit
    ) = rangeDialogHelper.showInputRangeInt(fm, info, actionDone)

    /**
     * Uses the same range delegate as the integer variant; only the number type in the callback
     * differs.
     */
    fun showInputRangeDec(
        fm: FragmentManager,
        info: InputInfoRange,
        actionDone: (Float?, Float?) -> Unit
    ) = rangeDialogHelper.showInputRangeDec(fm, info, actionDone)
}
