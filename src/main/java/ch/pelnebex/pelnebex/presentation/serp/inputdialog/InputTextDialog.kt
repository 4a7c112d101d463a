/*
 * Edits a single free-text value. The field is prefilled from info with the cursor at the end, and
 * the clear icon follows whether the text is blank. The done button and the keyboard's done action
 * both pass the current text to actionDone without dismissing the dialog. Focus and the keyboard
 * are requested in a runnable posted to the field, so they run after onViewCreated has returned.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputTextBinding
import ch.pelnebex.pelnebex.presentation.ext.addAfterTextChangedListener
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoText
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

class InputTextDialog(
    private val info: InputInfoText,
    private val actionDone: (DialogFragment, String) -> Unit,
) : BaseDialogFragment() {

    /**
     * The framework recreates a shown dialog through this constructor when its activity is
     * recreated. The caller's action can't come back with it, so that dialog closes (onCreate).
     */
    constructor() : this(InputInfoText("", "", "", ""), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance carries only the placeholder info and a no-op action, so it is
        // closed straight away.
        if (savedInstanceState != null) dismiss()
    }

    private var binding: FragmentInputTextBinding? by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInputTextBinding.inflate(inflater, container, false)
        binding?.apply {
            setupTexts(this)
            setupActions(this)
            // Sets the icon from the prefilled text, because the text listener is added only after
            // setText has run.
            updateClearState(this)
        }
        return binding?.root
    }

    private fun setupTexts(rootView: FragmentInputTextBinding) {
        rootView.btnDone.text = info.textDone
        rootView.tvTitle.text = info.textTitle
        rootView.tilText.hint = info.valueHint
        rootView.edtText.setText(info.valueText)
        // Puts the cursor at the end of the prefilled text; an empty valueText gives position 0.
        rootView.edtText.setSelection(info.valueText.length)
    }

    private fun setupActions(rootView: FragmentInputTextBinding) {
        rootView.ivBack.setOnClickListener { dismiss() }
        rootView.ivClear.setOnClickListener { clearInputs(rootView) }
        rootView.btnDone.setOnClickListener { applyChange(rootView) }
        // Keeps the clear icon in step with every edit, including the programmatic clear.
        rootView.edtText.addAfterTextChangedListener { _, _ -> updateClearState(rootView) }
        rootView.edtText.setOnEditorActionListener { _, id, _ ->
            when (id) {
                // Only the done action is consumed by returning true. Other actions return false
                // and keep their default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    applyChange(rootView)
                    true
                }
                else -> false
            }
        }
    }

    private fun updateClearState(rootView: FragmentInputTextBinding) {
        val content = rootView.edtText.text?.toString()
        // Whitespace-only text such as "   " counts as empty and hides the icon, although it can
        // still be submitted.
        val isContentEmpty = content.isNullOrBlank()
        rootView.ivClear.isInvisible = isContentEmpty
    }

    private fun clearInputs(rootView: FragmentInputTextBinding) {
        rootView.edtText.setText("")
    }

    private fun applyChange(rootView: FragmentInputTextBinding) {
        // Null text becomes "". The text is passed untrimmed, so surrounding spaces reach
        // actionDone.
        val content = rootView.edtText.text?.toString() ?: ""
        actionDone.invoke(this, content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forceFocusInput()
    }

    private fun forceFocusInput() {
        binding?.edtText?.apply {
            post {
                requestFocus()
                showKeyboard(this)
            }
        }
    }
}
