/*
 * Shows a searchable list of options from which the user picks one. Typing in the keyword field
 * filters the option adapter and switches the right-hand icon between a microphone and a
 * clear-text button. A voice result comes back through onActivityResult and is written into the
 * keyword field, so it takes the same filtering path as typed text. Picking an option, or tapping
 * the clear icon, passes the dialog and the chosen option to actionDone; neither path dismisses
 * the dialog here. Inside onCreateView, setupActions must run before setupOptionList, and the text
 * listener it registers reads optionAdapter, which is only assigned later.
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
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputSingleSelectBinding
import ch.pelnebex.pelnebex.presentation.ext.addAfterTextChangedListener
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoSingle
import ch.pelnebex.pelnebex.presentation.utils.autoCleared

class InputSingleSelectSearchableDialog(
    private val info: InputInfoSingle,
    private val actionDone: (DialogFragment, AttrFilterElementOption?) -> Unit,
) : BaseDialogFragment() {

    /**
     * The framework recreates a shown dialog through this constructor when its activity is
     * recreated. The caller's action can't come back with it, so that dialog closes (onCreate).
     */
    constructor() : this(InputInfoSingle("", "", emptyList(), null), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance holds only the placeholder info and a no-op action, so it is closed
        // instead of being shown with empty data.
        if (savedInstanceState != null) dismiss()
    }

    private var binding: FragmentInputSingleSelectBinding? by autoCleared()
    private lateinit var optionAdapter: InputSingleSelectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInputSingleSelectBinding.inflate(inflater, container, false)
        binding?.apply {
            setupTexts(this)
            setupActions(this)
            setupClearState(this)
            setupRightAction(this)
            setupOptionList(this)
        }
        return binding?.root
    }

    private fun setupTexts(rootView: FragmentInputSingleSelectBinding) {
        rootView.tvTitle.text = info.textTitle
        rootView.edtKeyword.hint = info.textSearch
    }

    private fun setupClearState(rootView: FragmentInputSingleSelectBinding) {
        // The clear icon becomes INVISIBLE, not GONE, so its space is kept. It is hidden when
        // nothing is selected or when the selected value is blank; for example, a selected value
        // of "" hides it.
        rootView.ivClear.isInvisible = info.valueSelected?.value.isNullOrBlank()
    }

    private fun setupActions(rootView: FragmentInputSingleSelectBinding) {
        rootView.ivBack.setOnClickListener { dismiss() }
        rootView.ivClear.setOnClickListener { clear() }
        // The text listener reads optionAdapter, which is assigned in setupOptionList later in
        // onCreateView, so the keyword must not change before that call.
        rootView.edtKeyword.addAfterTextChangedListener { _, editable ->
            val keyword = editable?.toString().orEmpty()
            updateRightAction(rootView, keyword)
            optionAdapter.filter(keyword)
        }
    }

    private fun setupRightAction(rootView: FragmentInputSingleSelectBinding) {
        // The field starts empty, so the icon starts as the microphone.
        updateRightAction(rootView, "")
    }

    private fun setupOptionList(rootView: FragmentInputSingleSelectBinding) {
        optionAdapter = InputSingleSelectAdapter(info.valueOptions) { apply(it) }
            .also { adapter -> info.valueSelected?.let { adapter.select(it) } }
        rootView.rcvOptions.layoutManager = LinearLayoutManager(context)
        rootView.rcvOptions.adapter = optionAdapter
    }

    private fun updateRightAction(rootView: FragmentInputSingleSelectBinding, keyword: String) {
        val clearListener = View.OnClickListener { rootView.edtKeyword.setText("") }
        val recordListener = View.OnClickListener { recordVoice() }

        rootView.ivRightAction.apply {
            // Any character, even a single space, switches the icon to clear. Clearing sets the
            // text to "", which goes back through the text listener, restores the microphone and
            // resets the filter.
            if (keyword.isEmpty()) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.p_ic_mic_holder))
                setOnClickListener(recordListener)
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.p_ic_closes))
                setOnClickListener(clearListener)
            }
        }

    }

    private fun recordVoice() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            // Specify how many results you want to receive.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        // The same request code 30 is matched in onActivityResult to pick out this speech result.
        startActivityForResult(intent, 30)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A cancelled or failed recognition leaves the keyword unchanged. Other request codes
            // go to the superclass.
            30 -> if (resultCode == Activity.RESULT_OK) {
                fillSearchKeyword(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun fillSearchKeyword(data: Intent?) {
        // Only the first match is used. Null data or an empty result list gives "", which clears
        // the keyword.
        val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: ""
        binding?.edtKeyword?.apply {
            setText(matches)
            // Puts the cursor after the recognised text.
            setSelection(matches.length)
        }
    }

    // Clearing selects the option with an empty value, if any.
    private fun clear() {
        // find returns the first option whose value is empty. If there is none, actionDone
        // receives null.
        actionDone.invoke(this, info.valueOptions.find { it.value.isEmpty() })
    }

    private fun apply(option: AttrFilterElementOption) {
        actionDone.invoke(this, option)
    }

}
