/*
 * Links the name dialog's views to ChangeNameViewModel in both directions. Typing updates
 * userName, while userName, errorName, errorOther and changedSuccess drive the text field, its
 * error line, a red snackbar and dismissal. onCreateView inflates the binding, and onViewCreated
 * fills the texts, sets the listeners and observers, and finally calls loadNameSuggestion.
 * snackbarHelper is filled by the Hilt base class on attach, before any view exists.
 */
package ch.pelnebex.pelnebex.presentation.account.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentChangeNameBinding
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the display name other chat members see; shown before the first message of a user
 * without one. Closes itself once the name is saved.
 */
@AndroidEntryPoint
class ChangeNameDialogFragment : Hilt_ChangeNameDialogFragment() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    private var binding by autoCleared<FragmentChangeNameBinding?>()
    private val viewModel: ChangeNameViewModel by viewModels()

    companion object {
        val TAG: String = ChangeNameDialogFragment::class.java.simpleName

        fun newInstance() = ChangeNameDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_name, container, false)
        // Binding expressions in the layout follow the view's lifecycle, not the fragment's, so
        // they stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvTitle.text = viewModel.txtTitle
            tvDescription.text = viewModel.txtDes
            tilName.hint = viewModel.txtInput
            btnSave.text = viewModel.txtSave
            // Null editor text is stored as an empty string, so this listener never posts null to
            // userName.
            edtName.doAfterTextChanged { viewModel.userName.value = it?.toString() ?: "" }
            btnSave.setOnClickListener { viewModel.changeName() }
        }
        // Without this test, setText would fire doAfterTextChanged, which sets userName again, and
        // LiveData delivers even an equal value, so the two would call each other without end.
        viewModel.userName.observe(viewLifecycleOwner) { name ->
            if (binding?.edtName?.text?.toString() != name) binding?.edtName?.setText(name)
        }
        // An empty message becomes null, which removes the error: "" hides the line, while any
        // other text shows it.
        viewModel.errorName.observe(viewLifecycleOwner) { binding?.tilName?.error = it.ifEmpty { null } }
        viewModel.errorOther.observe(viewLifecycleOwner) { msg ->
            binding?.root?.let { snackbarHelper.showRedColor(it, msg) }
        }
        // false leaves the dialog open; only true dismisses it.
        viewModel.changedSuccess.observe(viewLifecycleOwner) { if (it) dismiss() }
        viewModel.loadNameSuggestion()
    }
}
