/*
 * Shows the escrow step for a listing, with a data-bound layout driven by EscrowViewModel.
 * onViewCreated runs a fixed setup order: it binds the layout, passes the navigation args to the
 * view model, wires views and the switch listener, subscribes to view model LiveData, and then
 * asks for the escrow state. The switch state and the shipping cost text go to the view model
 * through the next button. The view model's events open ProductActivity, dialogs, loading and
 * error styling. Results from ProductActivity come back through request code 103 and are handed to
 * the host activity.
 */
package ch.pelnebex.pelnebex.presentation.escrow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentEscrowBinding
import ch.pelnebex.pelnebex.presentation.escrow.view.DecimalDigitsInputFilter
import ch.pelnebex.pelnebex.presentation.escrow.view.EscrowModalDialog
import ch.pelnebex.pelnebex.presentation.ext.getColorFromAttr
import ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningDialogFragment
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmDialog
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmListener
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EscrowFragment : Hilt_EscrowFragment() {

    /**
     * Every use goes through the safe-call operator, so calls made while the binding is null do
     * nothing.
     */
    private var binding: FragmentEscrowBinding? by autoCleared()
    private val viewModel: EscrowViewModel by viewModels()
    private val args: EscrowFragmentArgs by navArgs()

    companion object {
        val TAG: String = EscrowFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_escrow,
                container,
                false
            )
        setViewModelObserve(viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // processArgs runs before loadEscrowState, so productArgs and escrowArgs are already set
        // on the view model when loading is requested; setupActions runs before setupObservers, so
        // switch changes made by observers also reach the checked-change listener.
        setupBinding()
        processArgs()
        initViews()
        setupActions()
        setupObservers()
        loadEscrowState()
    }

    /**
     * Handle the result of the ProductActivity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return here for every request code, so super is never called for them.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // 103 is the request code used when the goToProductPageEvent observer starts
            // ProductActivity.
            103 -> {
                // The cast gives null if the host activity does not implement the listener; each
                // call below is then skipped.
                val successConfirmListener = activity as? SuccessConfirmListener
                when (data?.action) {
                    "actionCreateListing" -> {
                        successConfirmListener?.onSuccessConfirmCreateListingClicked()
                    }
                    "actionGoToMyListings" -> {
                        successConfirmListener?.onSuccessConfirmGoToMyListingsClicked()
                    }
                    "actionListingEditSuccess" -> {
                        // A missing "listingId" extra is passed on as 0.
                        successConfirmListener?.onSuccessConfirmCloseClicked(
                            data.getIntExtra(
                                "listingId",
                                0
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loadEscrowState() {
        viewModel.loadEscrowState()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(binding?.toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupBinding() {
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
    }

    /**
     * Picks one of three styles: error, focused without error, and unfocused without error.
     * Example: hasError true with the field unfocused gives the error colour on the title and the
     * p_input_box_error background. Focus is read at call time, so the same error value can give a
     * different background.
     */
    private fun updateShippingCostInputState(hasError: Boolean) {
        val isFocused = binding?.edtShippingCostValue?.isFocused == true
        if (hasError) {
            binding?.tvShippingCostTitle?.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorError)
            )
            if (isFocused) {
                binding?.layoutShippingCostInput?.setBackgroundResource(R.drawable.p_input_box_error_focus)
            } else {
                binding?.layoutShippingCostInput?.setBackgroundResource(R.drawable.p_input_box_error)
            }
        } else if (isFocused) {
            binding?.layoutShippingCostInput?.setBackgroundResource(R.drawable.p_input_box_focus)
            binding?.tvShippingCostTitle?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.designBluePrimary)
            )
        } else {
            binding?.layoutShippingCostInput?.setBackgroundResource(R.drawable.p_input_box)
            binding?.tvShippingCostTitle?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.p_input_field_normal)
            )
        }
    }

    private fun processArgs() {
        viewModel.productArgs = args.productArgs
        viewModel.escrowArgs = args.escrowArgs
    }

    private fun initViews() {
        setupToolbar()

        // Set input filter for shipping cost edit text
        binding?.edtShippingCostValue?.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(8, 2))

        // reset the input state when the input focus changes
        binding?.edtShippingCostValue?.setOnFocusChangeListener { _, _ ->
            updateShippingCostInputState(false)
        }

        binding?.btnNextStep?.setOnClickListener {
            // A null text is sent as an empty string, so the view model always receives a string.
            viewModel.processNextButtonClicked(
                binding?.sActivation?.isChecked == true,
                binding?.edtShippingCostValue?.text?.toString() ?: ""
            )
        }
    }

    private fun setupObservers() {
        Utils.setKeyboardEventListener(binding?.root, viewLifecycleOwner) { isOpen ->
            if (!isOpen) {
                // Clearing focus fires the shipping field's focus listener if that field held
                // focus, so closing the keyboard also resets its error styling.
                activity?.currentFocus?.clearFocus()
            }
        }

        viewModel.showHowItWorksDialog.observe(viewLifecycleOwner) {
            // Show the how-it-works modal dialog
            showSellerModalDialog()
        }

        viewModel.goToProductPageEvent.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), ProductActivity::class.java)
            intent.putExtra("productArgs", it)
            startActivityForResult(intent, 103)
        }

        viewModel.showEscrowDisableHint.observe(viewLifecycleOwner) {
            // Uncheck the switch
            binding?.sActivation?.isChecked = false
            // Disable the switch
            binding?.sActivation?.isClickable = false
        }

        viewModel.showSuccessConfirmEvent.observe(viewLifecycleOwner) {
            // Unlike the other dialogs, this one is shown on the parent fragment manager rather
            // than the child manager.
            SuccessConfirmDialog.newInstance(it)
                .show(parentFragmentManager, SuccessConfirmDialog.TAG)
        }

        viewModel.showEroticWarningEvent.observe(viewLifecycleOwner) {
            showEroticWarningDialog()
        }

        viewModel.enableEscrowSwitch.observe(viewLifecycleOwner) {
            // Setting isChecked also calls the checked-change listener, which updates the shipping
            // cost visibility.
            binding?.sActivation?.isChecked = it
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // GONE removes the progress bar from layout, instead of only hiding it.
            binding?.loadingIndicator?.progressBarLoading?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.inputStateHasError.observe(viewLifecycleOwner) { hasError ->
            updateShippingCostInputState(hasError)
        }
    }

    private fun showEroticWarningDialog() {
        EroticWarningDialogFragment.newInstance().show(
            childFragmentManager,
            EroticWarningDialogFragment.TAG
        )
    }

    private fun showSellerModalDialog() {
        // The dialog's close text and card data come from the view model at the time of the event.
        val bottomSheetDialog = EscrowModalDialog.newInstance(
            viewModel.txtActionClose,
            viewModel.cardViewData
        )
        bottomSheetDialog.show(childFragmentManager, EscrowModalDialog.TAG)
    }

    private fun setupActions() {
        // Listens to the switch state change.
        binding?.sActivation?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShippingCostViewsVisibility(isChecked)
        }
    }
}
