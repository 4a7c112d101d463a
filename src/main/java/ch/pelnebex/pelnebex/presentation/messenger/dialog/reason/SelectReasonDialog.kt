/*
 * Shows a dialog where the user picks one reason from a single-choice list and may add a note.
 * newInstance stores the texts and reasons as JSON, along with a request code, in the fragment
 * arguments. The getters parse that JSON once and cache it in reasonDes. On submit, the checked
 * row's reason id, the trimmed note and the request code go to the parent fragment through
 * SelectReasonListener.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentReasonSelectionBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectReasonDialog : Hilt_SelectReasonDialog() {
    private var binding by autoCleared<FragmentReasonSelectionBinding?>()

    @Inject
    lateinit var log: LogManager

    /**
     * Cache of the parsed arguments; it stays null until getInputReasonDes parses them
     * successfully.
     */
    private var reasonDes: ReasonDes? = null

    companion object {
        val TAG: String = SelectReasonDialog::class.java.simpleName
        private const val EXTRA_RES_CODE = "extra_request_code"
        private const val EXTRA_DES = "extra_description"

        fun newInstance(resCode: Int, des: ReasonDes): SelectReasonDialog {
            return SelectReasonDialog().apply {
                // Copies any existing arguments into a new Bundle before adding the JSON and
                // request code; a fresh instance has none, so it starts empty.
                arguments = Bundle(arguments ?: Bundle()).apply {
                    putString(EXTRA_DES, Gson().toJson(des))
                    putInt(EXTRA_RES_CODE, resCode)
                }
            }
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resizes the window when the keyboard opens, so the note field and the submit button
            // stay reachable.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set before setupViews, since every setup step reads it through safe
        // calls and would otherwise do nothing.
        binding = FragmentReasonSelectionBinding.inflate(inflater, container, false)

        setupViews()

        return binding?.root
    }

    private fun setupViews() {
        binding?.toolbar?.apply {
            // Qualified because inside apply on the toolbar, a bare getTitle would resolve to the
            // toolbar's own title getter.
            title = this@SelectReasonDialog.getTitle()
            setNavigationOnClickListener { dismiss() }
        }

        binding?.run {
            tvDescription.text = getDescription()
            tilNote.hint = getNoteHint()
            btnSubmit.text = getSubmit()
            tvErrorNoSelection.text = getError()
        }

        setupActions()
        setupReasonList()
    }

    private fun setupActions() {
        binding?.btnSubmit?.setOnClickListener {
            // checkedItemPosition is -1 when no row is checked, which falls into the error branch;
            // checking the second of three rows gives index 1 and passes reasons[1].id.
            val index = binding?.lvOptions?.checkedItemPosition ?: -1
            val reasonIds = getReasonList()

            if (index >= 0 && index < reasonIds.size) {
                val listener = parentFragment as? SelectReasonListener
                if (listener != null) {
                    val resCode = arguments?.getInt(EXTRA_RES_CODE) ?: -1
                    listener.onReasonSelected(resCode, reasonIds[index].id, binding?.edtNote?.text.toString().trim())
                } else {
                    // Without a listener the choice is only logged, and the dialog still closes.
                    log.e(TAG, "No ${SelectReasonListener::class.java} found")
                }

                dismiss()
            } else {
                showError()
            }
        }
    }

    private fun setupReasonList() {
        val items = getReasonList()

        binding?.lvOptions?.run {
            // Rows follow the order of the reasons list, so on submit a checked position indexes
            // straight back into it.
            adapter = ArrayAdapter(requireContext(), R.layout.p_item_single_select, items.map { it.text })
        }

        binding?.lvOptions?.setOnItemClickListener { _, _, _, _ ->
            hideError()
        }
    }

    private fun showError() {
        binding?.tvErrorNoSelection?.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding?.tvErrorNoSelection?.visibility = View.GONE
    }

    private fun getTitle(): String {
        return reasonDes?.title ?: getInputReasonDes().title
    }

    private fun getDescription(): String {
        return reasonDes?.description ?: getInputReasonDes().description
    }

    private fun getNoteHint(): String {
        return reasonDes?.noteHint ?: getInputReasonDes().noteHint
    }

    private fun getSubmit(): String {
        return reasonDes?.submit ?: getInputReasonDes().submit
    }

    private fun getError(): String {
        return reasonDes?.error ?: getInputReasonDes().error
    }

    private fun getReasonList(): List<Reason> {
        return reasonDes?.reasons ?: getInputReasonDes().reasons
    }

    /**
     * On a JSON syntax error this returns empty defaults without caching them, so each later
     * getter parses the arguments again.
     */
    private fun getInputReasonDes(): ReasonDes {
        val json = arguments?.getString(EXTRA_DES) ?: ""
        return try {
            Gson().fromJson(json, ReasonDes::class.java).apply {
                reasonDes = this
            }
       } catch (e: JsonSyntaxException) {
           e.printStackTrace()
           ReasonDes()
       }
    }
}
