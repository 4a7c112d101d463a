/*
 * Shows a dialog where the user enters a voucher, with its layout bound to InputVoucherViewModel
 * through data binding. onCreateView inflates the binding, and onViewCreated then wires the
 * toolbar's close action, the loading indicator and two observers. Error messages from the view
 * model appear as red snackbars. A success event notifies the parent fragment and closes the
 * dialog.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentInputVoucherBinding
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputVoucherDialogFragment : Hilt_InputVoucherDialogFragment() {
    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    private var viewBinding by autoCleared<FragmentInputVoucherBinding?>()
    private val voucherViewModel by viewModels<InputVoucherViewModel>()

    companion object {
        val TAG: String = InputVoucherDialogFragment::class.java.simpleName
        fun newInstance(): InputVoucherDialogFragment = InputVoucherDialogFragment()
    }

    /**
     * Only the parent fragment is checked for this interface, not the activity; if the parent
     * doesn't implement it, the dialog still closes but nobody is told.
     */
    interface ProductVoucherListener {
        fun onApplyVoucherSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.PMaterialTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentInputVoucherBinding.inflate(inflater).apply {
            // The view lifecycle owner lets LiveData bindings in the layout update only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = voucherViewModel
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        viewBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        viewBinding?.loadingIndicator?.let { setLinearIndicator(voucherViewModel, it) }
    }

    private fun setupObservers() {
        voucherViewModel.errorOther.observe(viewLifecycleOwner) { msg ->
            viewBinding?.root?.let { root -> snackbarHelper.showRedColor(root, msg) }
        }

        voucherViewModel.successEvent.observe(viewLifecycleOwner) {
            (parentFragment as? ProductVoucherListener)?.onApplyVoucherSuccess()
            // The parent is notified before dismissal, while this fragment is still attached to
            // it.
            dismiss()
        }
    }
}
