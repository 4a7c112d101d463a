/*
 * A full-screen list of checkable options, built from InputInfoMulti (texts, the option list and
 * the starting selections). InputMultiSelectAdapter holds the check states and does the filtering,
 * reporting each change of selection back to show or hide the clear icon. Typing in the keyword
 * field filters the list and swaps the right-hand icon between a microphone and a button that
 * empties the field. The microphone starts speech recognition under request code 30, and its first
 * match is written into the keyword field, where it filters like typed text. Done passes the
 * dialog itself with the selections to actionDone.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputMultiSelectBinding
import ch.pelnebex.pelnebex.presentation.ext.addAfterTextChangedListener
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoMulti
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

/**
 * Searchable list of checkable options for long multi-select filters; done hands the checked
 * options back in list order.
 */
class InputMultiSelectSearchableDialog(
    private val info: InputInfoMulti,
    private val actionDone: (DialogFragment, List<AttrFilterElementOption>) -> Unit,
) : BaseDialogFragment() {

    /**
     * The framework recreates a shown dialog through this constructor when its activity is
     * recreated. The caller's action can't come back with it, so that dialog closes (onCreate).
     */
    constructor() : this(InputInfoMulti("", "", "", "", "", emptyList(), emptyList()), { _, _ -> })

    /**
     * A saved state is present only when the framework rebuilt the dialog, which tells that case
     * apart from a fresh show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Always read with ?., so a late call such as a recognition result after the view is gone does
     * nothing.
     */
    private var binding: FragmentInputMultiSelectBinding? by autoCleared()
    /**
     * Set in onCreateView; the clear and done listeners that use it exist only from then on.
     */
    private lateinit var optionAdapter: InputMultiSelectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInputMultiSelectBinding.inflate(inflater, container, false)
        binding?.apply {
            tvTitle.text = info.textTitle
            edtKeyword.hint = info.textSearch
            btnDone.text = info.textDone
            // The adapter comes before the text listener, which filters through it.
            optionAdapter = InputMultiSelectAdapter(info.valueOptions, info.valueSelects) { updateClearState(this, it) }
            rcvOptions.layoutManager = LinearLayoutManager(context)
            rcvOptions.adapter = optionAdapter
            // Starts the clear icon from the given selections; an empty valueSelects hides it.
            updateClearState(this, info.valueSelects)
            // The field starts empty, so the microphone shows first.
            updateRightAction(this, "")
            ivBack.setOnClickListener { dismiss() }
            ivClear.setOnClickListener { optionAdapter.clear() }
            // The dialog is handed over and not dismissed here, so closing on done is the caller's
            // choice.
            btnDone.setOnClickListener { actionDone.invoke(this@InputMultiSelectSearchableDialog, optionAdapter.getSelections()) }
            edtKeyword.addAfterTextChangedListener { _, editable ->
                val keyword = editable?.toString().orEmpty()
                updateRightAction(this, keyword)
                optionAdapter.filter(keyword)
            }
        }
        return binding?.root
    }

    private fun updateClearState(rootView: FragmentInputMultiSelectBinding, selections: List<AttrFilterElementOption>) {
        // Invisible rather than gone, so the row keeps its layout when the icon hides.
        rootView.ivClear.isInvisible = selections.isEmpty()
    }

    private fun updateRightAction(rootView: FragmentInputMultiSelectBinding, keyword: String) {
        // An empty keyword shows the microphone, any text a button that empties it.
        rootView.ivRightAction.apply {
            // Each call replaces the click listener, so the icon only ever carries the action that
            // matches its image.
            if (keyword.isEmpty()) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.p_ic_mic_holder))
                setOnClickListener { recordVoice() }
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.p_ic_closes))
                setOnClickListener { rootView.edtKeyword.setText("") }
            }
        }
    }

    private fun recordVoice() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            // Only one match is asked for, since only the first is used.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        // The request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 30)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to the superclass.
        if (requestCode == 30) {
            if (resultCode == Activity.RESULT_OK) {
                // With no results extra or an empty list the keyword becomes "", so the field is
                // emptied; a cancelled recognition changes nothing.
                val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: ""
                binding?.edtKeyword?.apply {
                    setText(matches)
                    // Puts the cursor after the recognised text.
                    setSelection(matches.length)
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
