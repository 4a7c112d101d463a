/*
 * Shows a dialog where the user picks a lower and an upper bound from one shared list of options,
 * and hands both bounds to a callback as numbers. onCreateView inflates the binding, fills in the
 * texts, wires the listeners and sets the clear icon. Each pick from the single-select picker
 * updates selectedValueFrom or selectedValueTo, then that field's text and the clear icon. The
 * fields store option value strings and show the matching option name. Done parses both values to
 * floats, puts them in order and passes them to actionDone together with the dialog, so the caller
 * decides when to dismiss.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputRangeSelectBinding
import ch.pelnebex.pelnebex.presentation.ext.setOnThrottleClickListener
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputInfoHelper
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputSingleSelectDialogHelper
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

class InputRangeSelectDialog(
    private val info: InputInfoRange,
    private val infoHelper: InputInfoHelper,
    private val dialogHelper: InputSingleSelectDialogHelper,
    private val actionDone: (DialogFragment, from: Float?, to: Float?) -> Unit
) : BaseDialogFragment() {

    private var binding: FragmentInputRangeSelectBinding? by autoCleared()

    /**
     * These strings, not the edit-text contents, are what the fields display and what Done turns
     * into the result; they start from the values in info.
     */
    private var selectedValueFrom = info.valueFrom
    private var selectedValueTo =  info.valueTo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInputRangeSelectBinding.inflate(inflater, container, false).also {
            setupViews(it)
            setupActions(it)
            // Runs after setupViews so the clear icon matches the initial values before any pick.
            updateClearState(it)
        }
        return binding?.root
    }

    private fun setupViews(rootView: FragmentInputRangeSelectBinding) {
        rootView.tvTitle.text = info.textTitle
        rootView.btnDone.text = info.textDone

        rootView.tilFrom.hint = info.textFromHint
        rootView.tilTo.hint = info.textToHint

        updateTextFrom(rootView)
        updateTextTo(rootView)
    }

    private fun setupActions(rootView: FragmentInputRangeSelectBinding) {
        rootView.ivBack.setOnClickListener { dismiss() }
        rootView.ivClear.setOnClickListener { clearInputs(rootView) }
        rootView.btnDone.setOnClickListener { applyChange() }
        // Tapping the field and tapping its end icon open the same picker.
        rootView.edtFrom.setOnThrottleClickListener { showFromOptions(rootView) }
        rootView.tilFrom.setEndIconOnClickListener { showFromOptions(rootView) }
        rootView.edtTo.setOnThrottleClickListener { showToOptions(rootView) }
        rootView.tilTo.setEndIconOnClickListener { showToOptions(rootView) }
    }

    /**
     * Preselects the current upper value, or "" when none is set; the picked option's value
     * replaces selectedValueTo, then the field and the clear icon refresh.
     */
    private fun showToOptions(rootView: FragmentInputRangeSelectBinding) {
        dialogHelper.showSelection(
            ctx = requireContext(),
            fm = parentFragmentManager,
            info = infoHelper.singleElementInfo(
                title = info.textToHint,
                options = info.valueOptions,
                selectedValue = selectedValueTo ?: ""
            )
        ) { option ->
            selectedValueTo = option
            updateTextTo(rootView)
            updateClearState(rootView)
        }
    }

    /**
     * Mirrors showToOptions for the lower bound, reading and writing selectedValueFrom.
     */
    private fun showFromOptions(rootView: FragmentInputRangeSelectBinding) {
        dialogHelper.showSelection(
            ctx = requireContext(),
            fm = parentFragmentManager,
            info = infoHelper.singleElementInfo(
                title = info.textFromHint,
                options = info.valueOptions,
                selectedValue = selectedValueFrom ?: ""
            )
        ) { option ->
            selectedValueFrom = option
            updateTextFrom(rootView)
            updateClearState(rootView)
        }
    }

    /**
     * The lookup compares parsed floats, so "1000" finds an option with value "1000.0"; a value
     * that does not parse matches the first option whose value also does not parse, and a value
     * with no match shows "".
     */
    private fun updateTextFrom(rootView: FragmentInputRangeSelectBinding) {
        if (selectedValueFrom.isNullOrEmpty()) {
            rootView.edtFrom.setText("")
            return
        }

        val selectedOption = info.valueOptions.firstOrNull {
            it.value.toFloatOrNull() == selectedValueFrom?.toFloatOrNull()
        }
        rootView.edtFrom.setText(selectedOption?.name ?: "")
    }

    /**
     * Same lookup as updateTextFrom, applied to the upper field.
     */
    private fun updateTextTo(rootView: FragmentInputRangeSelectBinding) {
        if (selectedValueTo.isNullOrEmpty()) {
            rootView.edtTo.setText("")
            return
        }

        val selectedOption = info.valueOptions.firstOrNull {
            it.value.toFloatOrNull() == selectedValueTo?.toFloatOrNull()
        }
        rootView.edtTo.setText(selectedOption?.name ?: "")
    }

    private fun updateClearState(rootView: FragmentInputRangeSelectBinding) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the header does not
        // shift when it appears.
        val isEmpty = selectedValueFrom.isNullOrBlank() && selectedValueTo.isNullOrBlank()
        rootView.ivClear.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }

    private fun clearInputs(rootView: FragmentInputRangeSelectBinding) {
        // Resets both bounds to the first option with an empty value, or to null when there is
        // none; either way the fields show "" and the icon hides.
        selectedValueFrom = info.valueOptions.firstOrNull {
            it.value.isEmpty()
        }?.value
        selectedValueTo = info.valueOptions.firstOrNull {
            it.value.isEmpty()
        }?.value
        updateTextFrom(rootView)
        updateTextTo(rootView)
        updateClearState(rootView)
    }

    private fun applyChange() {
        // Empty or non-numeric values become null, which reaches actionDone as an open bound.
        var min = selectedValueFrom?.toFloatOrNull()
        var max = selectedValueTo?.toFloatOrNull()

        // swap from-to if min bigger then max
        if (min != null && max != null) {
            // Only ordered when both bounds are set: from "500" and to "100" give min 100 and max
            // 500.
            if (min > max) {
                val temp = min
                min = max
                max = temp
            }
        }

        // Passes this dialog so the callback can dismiss it; nothing here dismisses it after Done.
        actionDone.invoke(this, min, max)
    }
}
