/*
 * Shows a dialog that pages through escrow info cards. newInstance stores a toolbar title and a
 * CardViewData in the fragment arguments. onViewCreated reads them back to build a
 * ModalViewPagerAdapter, and setupViews then wires the adapter, the dots indicator and the close
 * button. Link taps inside a card return through onUrlClicked, which asks the view model to
 * normalise the link and open it in a custom tab.
 */
package ch.pelnebex.pelnebex.presentation.escrow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentSellerModalDialogBinding
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewData
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.SelectReasonDialog
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EscrowModalDialog : Hilt_EscrowModalDialog(), ModalViewPagerAdapter.ModalViewPagerListener {

    private val viewModel by viewModels<SellerModalViewModel>()
    private var binding: FragmentSellerModalDialogBinding? by autoCleared()
    private var pagerAdapter: ModalViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSellerModalDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no CardViewData was passed, pagerAdapter stays null and the pager gets no adapter,
        // but the toolbar is still set up.
        getInputInfo()?.let {
            pagerAdapter = ModalViewPagerAdapter(it.data, this)

        }
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            toolbar.title = getTitle()
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        pagerAdapter?.let {
            binding?.vpSlideModal?.adapter = it
        }
        // The indicator is bound only after the adapter assignment above, so it is attached to a
        // pager that already holds its pages.
        binding?.vpSlideModal?.let { binding?.wormDotsIndicator?.setViewPager2(it) }
    }

    private fun getTitle(): String {
        // Missing arguments or a missing key both yield an empty title.
        return arguments?.getString(
            DIALOG_TOOLBAR_TITLE, "") ?: ""
    }

    private fun getInputInfo(): CardViewData? {
        return arguments?.getParcelable(EXTRA_CARD_VIEW_DATA)
    }

    override fun onUrlClicked(urlStr: String) {
        viewModel.urlHelper.openCustomTab(requireContext(), viewModel.getEscrowUrlFrom(urlStr))
    }

    companion object {
        private const val DIALOG_TOOLBAR_TITLE = "dialog_toolbar_title"
        private const val EXTRA_CARD_VIEW_DATA = "extra_card_view_data"
        val TAG: String = EscrowModalDialog::class.java.simpleName

        fun newInstance(title: String, data: CardViewData): EscrowModalDialog {
            return EscrowModalDialog().apply {
                // Copying into a new Bundle keeps any arguments already present. On a freshly
                // constructed fragment, arguments is null, so this starts from an empty Bundle.
                arguments = Bundle(arguments ?: Bundle()).apply {
                    putString(DIALOG_TOOLBAR_TITLE, title)
                    putParcelable(EXTRA_CARD_VIEW_DATA, data)
                }
            }
        }
    }
}
