/*
 * Shows a warning dialog whose HTML text comes from EroticWarningViewModel and lets the user
 * accept it. After the view is inflated, the binding is tied to the view lifecycle and to the view
 * model. Two observers then react to the view model: one loads each emitted HTML string into a
 * WebView, and the other tells a listening parent fragment about the acceptance and closes the
 * dialog. The toolbar's navigation button only dismisses the dialog, without notifying the parent.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditEroticWarningBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EroticWarningDialogFragment : Hilt_EroticWarningDialogFragment() {

    companion object {
        private const val MINE_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
        val TAG: String = EroticWarningDialogFragment::class.java.simpleName

        fun newInstance(): EroticWarningDialogFragment {
            return EroticWarningDialogFragment()
        }
    }

    /**
     * Implemented by the hosting parent fragment. Only parentFragment is checked for it, not the
     * activity.
     */
    interface EroticWarningListener {
        fun onEroticAccept()
    }

    private var binding by autoCleared<FragmentListingEditEroticWarningBinding?>()
    private val viewModel by viewModels<EroticWarningViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListingEditEroticWarningBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        subscribeUi()
    }

    private fun setupViews() {
        binding?.toolbar?.setNavigationOnClickListener { dismiss() }
    }

    private fun subscribeUi() {
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        // Each new HTML string replaces the WebView content. The base URL and history URL are both
        // passed as null.
        viewModel.textContent.observe(viewLifecycleOwner) { htmlStr ->
            binding?.wvContent?.loadDataWithBaseURL(
                null,
                htmlStr,
                MINE_TYPE,
                ENCODING,
                null
            )
        }

        // Notify the parent (if it listens) that the warning was accepted, then close
        viewModel.acceptedEvent.observe(viewLifecycleOwner) {
            val parent = parentFragment
            if (parent is EroticWarningListener) {
                parent.onEroticAccept()
            }
            dismiss()
        }
    }
}
