/*
 * Runs the product screen of listing editing: the fragment binds its layout to ProductViewModel,
 * passes the listing id and edit mode from its arguments to it, and turns the view model's events
 * into dialogs, child dialog fragments, a payment activity launch or calls to the host activity.
 * User choices go back through updateOption, updateTopScheduler and informListingActivated.
 * Products are reloaded on every resume, which includes returning from the payment screen. Host
 * callbacks go through a nullable cast, so a host that does not implement ProductActionListener
 * receives none of them.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductBinding
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionsInfo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements ModifyTopListener so the edited top schedule comes back through onModifyTopFinished
 * and is handed to the view model.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment(),
    ProductModifyTopDialogFragment.ModifyTopListener {

    /**
     * Navigation the fragment leaves to its host activity: after activation, to open the user's
     * listings, or to start a new listing.
     */
    interface ProductActionListener {
        fun onListingActivated(listingId: Int, editMode: ListingEditMode)
        fun onOpenMyListingsRequested()
        fun onCreateListingRequested()
    }

    /**
     * Every access goes through ?., so a null binding turns each use into a no-op rather than a
     * crash.
     */
    private var viewBinding: FragmentProductBinding? by autoCleared()

    private val productViewModel: ProductViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        viewBinding = FragmentProductBinding.inflate(inflater)
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding?.viewModel = productViewModel
        return viewBinding?.root
    }

    /**
     * The adapter and observers are set up before initInputArgs hands the listing id and edit mode
     * to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModelObserve(productViewModel)
        setupToolbar()
        setupProductList()
        setupObservers()
        initInputArgs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list is fetched again after the basket
        // activity closes.
        productViewModel.getProductItems()
        productViewModel.onProductPageOpened()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity).apply {
            this?.setSupportActionBar(viewBinding?.toolbar)
            this?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupProductList() {
        viewBinding?.rcvProducts?.adapter = ProductAdapter(productViewModel)
    }

    private fun setupObservers() {
        viewBinding?.loadingIndicator?.let {
            setLinearIndicator(productViewModel, it)
        }

        productViewModel.screenTitle.observe(viewLifecycleOwner) {
            activity?.title = it
        }

        // Each event opens one UI reaction; event types not listed here are ignored.
        productViewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is ProductEvent.SelectOption -> showSelectOption(it.vd)
                is ProductEvent.ModifyTopInfo -> showModifyTop(it.topInfo)
                is ProductEvent.OpenMoreDetail -> showReadMoreInfo(it.moreInfo)
                is ProductEvent.ShowAlertDialog -> showMessageDialog(it)
                is ProductEvent.ShowFakePriceLuckyDialog -> showLuckyMessageDialog(it)
                is ProductEvent.ActivateListingSuccess -> informActivateSuccess(
                        it.listingId,
                        it.editMode,
                )
                is ProductEvent.OpenPayment -> openPayment(
                        it.editMode,
                        it.listingId,
                        it.isListingPictureLimited,
                )
                is ProductEvent.ListingNotAvailable -> showListingNotAvailableDialog(it)
                else -> {}
            }
        }
    }

    private fun initInputArgs() {
        arguments?.getParcelable<ProductInputArgs>(BUNDLE_KEY_PRODUCT_INPUT)?.let {
            productViewModel.setInputArgs(it)
        }
    }

    /**
     * Each branch is written out so viewData reaches updateOption smart-cast to its own subtype;
     * SingleToggle opens no list.
     */
    private fun showSelectOption(viewData: ProductViewData) {
        when (viewData) {
            is ProductViewData.Package ->
                showSelectOption(viewData.optionsInfo) { option ->
                    productViewModel.updateOption(viewData, option)
                }
            is ProductViewData.SingleAutoProlong ->
                showSelectOption(viewData.optionsInfo) { option ->
                    productViewModel.updateOption(viewData, option)
                }
            is ProductViewData.SingleSelect ->
                showSelectOption(viewData.optionsInfo) { option ->
                    productViewModel.updateOption(viewData, option)
                }
            is ProductViewData.SingleToggle -> {
                // nothing to do
            }
            is ProductViewData.SingleTop ->
                showSelectOption(viewData.optionsInfo) { option ->
                    productViewModel.updateOption(viewData, option)
                }
        }
    }

    private fun <T : ProductOptionViewData> showSelectOption(
            optionsInfo: OptionsInfo<T>,
            onSelected: (ProductOptionViewData) -> Unit,
    ) {
        val options = optionsInfo.options
        val optionList = options.map { it.name }.toTypedArray()

        // Stays -1, meaning no preselected row, when no option's value equals the selected one;
        // for values [1, 2, 3] with 2 selected the index is 1, and the first match wins on
        // duplicates.
        var currentIndex = -1
        for (option in options) {
            if (option.value == optionsInfo.selectedOption.value) {
                currentIndex = options.indexOf(option)
                break
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        // There is no confirm button: tapping a row reports options[which] right away and closes
        // the dialog.
        builder.setSingleChoiceItems(optionList, currentIndex) { dialog, which ->
            onSelected(options[which])
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showModifyTop(it: TopSchedulerInfo) {
        ProductModifyTopDialogFragment.newInstance(it).show(
                childFragmentManager,
                ProductModifyTopDialogFragment.TAG,
        )
    }

    private fun showReadMoreInfo(it: ProductMoreInfo) {
        ProductMoreInfoDialogFragment.newInstance(it).show(
                childFragmentManager,
                ProductMoreInfoDialogFragment.TAG,
        )
    }

    private fun informActivateSuccess(listingId: Int, it: ListingEditMode) {
        (activity as? ProductActionListener)?.onListingActivated(listingId, it)

    }

    private fun showMessageDialog(it: ProductEvent.ShowAlertDialog) {
        AlertDialog.Builder(requireContext())
                .setMessage(it.message)
                .setPositiveButton(it.positive) { _, _ ->
                    it.positiveAction()
                }
                .setNegativeButton(it.negative, null)
                .show()
    }

    private fun showLuckyMessageDialog(it: ProductEvent.ShowFakePriceLuckyDialog) {
        AlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(it.positive) { _, _ ->
                    it.positiveAction()
                }
                .show()
    }

    private fun showListingNotAvailableDialog(it: ProductEvent.ListingNotAvailable) {
        AlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(it.positive) { _, _ ->
                    (activity as? ProductActionListener)?.onOpenMyListingsRequested()
                }
                .show()
    }

    private fun requestCreateNewListing() {
        activity.let {
            (it as? ProductActionListener)?.onCreateListingRequested()
        }
    }

    private fun openPayment(
            editMode: ListingEditMode,
            listingId: Int,
            isListingPictureLimited: Boolean,
    ) {
        // The arguments travel under the key "basketArgs", and the result comes back to
        // onActivityResult under RC_PAYMENT.
        Intent(requireContext(), BasketActivity::class.java).apply {
            putExtra(
                    "basketArgs",
                    BasketInputArgs(
                            editMode,
                            listingId,
                            isListingPictureLimited,
                    )
            )
            startActivityForResult(this, RC_PAYMENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_PAYMENT) {
            onPaymentResult(resultCode, data)
        } else {
            // Other request codes are left to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onPaymentResult(resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; a cancelled basket, or an OK result whose action matches
        // neither string, changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (data?.action) {
                    "actionInformSuccess" -> productViewModel.informListingActivated()
                    "actionCreateListing" -> requestCreateNewListing()
                }
            }
        }
    }

    override fun onModifyTopFinished(info: TopSchedulerInfo) {
        // Carries the schedule edited in the modify-top dialog back into the view model.
        productViewModel.updateTopScheduler(info)
    }

    companion object {
        val TAG = ProductFragment::class.java.simpleName

        const val BUNDLE_KEY_PRODUCT_INPUT = "productInputArgs"
        /**
         * Request code matched in onActivityResult to tell the basket result from other results.
         */
        const val RC_PAYMENT = 101

        fun newInstance(arg: ProductInputArgs) =
                ProductFragment().apply {
                    // Copies any existing arguments into a new Bundle and adds the input args
                    // under the key initInputArgs reads back.
                    arguments = Bundle(arguments ?: Bundle()).apply {
                        putParcelable(BUNDLE_KEY_PRODUCT_INPUT, arg)
                    }
                }
    }
}
