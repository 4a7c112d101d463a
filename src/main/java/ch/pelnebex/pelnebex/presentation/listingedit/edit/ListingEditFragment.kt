/*
 * Runs the listing edit screen. It inflates a data-bound layout, wires the photo,
 * category-suggestion and attribute lists to the view model, and turns each one-off view-model
 * event into a dialog, activity launch or navigation. User actions reach the view model through
 * the adapters, dialog callbacks and listener interfaces. The view model answers through LiveData
 * that is observed on the view lifecycle. Results from launched activities come back through
 * onActivityResult, are told apart by request code and are fed back to the view model.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.databinding.FragmentListingEditBinding
import ch.pelnebex.pelnebex.presentation.ext.colorRedPositiveButton
import ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter.AttributeAdapter
import ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter.CategorySuggestionAdapter
import ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter.ItemMoveCallback
import ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter.ListingImageEditAdapter
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmDialog
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmListener
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.serp.activity.CategoryFilterActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Implements the zip location and erotic warning listener interfaces so the dialogs it shows on
 * childFragmentManager can report choices back, which it passes on to the view model.
 */
@AndroidEntryPoint
class ListingEditFragment : Hilt_ListingEditFragment(),
    ZipLocationDialogFragment.LocationSelectedListener,
    EroticWarningDialogFragment.EroticWarningListener {

    companion object {
        /**
         * Extra key on the host activity's intent that carries ListingEditArgs; args() reads it.
         */
        const val BUNDLE_KEY_ARGS = "listingEditArgs"
        /**
         * Request codes let onActivityResult tell which launched activity returned;
         * PRODUCT_REQUEST_CODE is the only public one.
         */
        private const val EDIT_IMAGE_REQUEST_CODE = 101
        private const val SELECT_CATEGORY_REQUEST_CODE = 102
        const val PRODUCT_REQUEST_CODE = 103
    }

    /**
     * Scoped to this fragment by viewModels(), so the editing state outlives the view and is
     * shared by every adapter and dialog below.
     */
    private val viewModel: ListingEditViewModel by viewModels()

    /**
     * Nullable, so every access goes through ?. and does nothing while the binding is unset.
     */
    private var binding: FragmentListingEditBinding? by autoCleared()

    /**
     * Kept so the drag-to-reorder attachment on the photo list has an owner for as long as the
     * view exists.
     */
    private var touchHelper: ItemTouchHelper? by autoCleared()

    /**
     * Null means no progress dialog exists; showFinishingDialog creates it and hideFinishingDialog
     * dismisses it and sets it back to null.
     */
    private var loadingDialog: ProgressDialog? by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container; the fragment framework attaches the returned root.
        binding = FragmentListingEditBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and observers are set up before initArgs hands the view model its input, and the
        // toolbar is configured last.
        setupViews()
        subscribeUi()
        initArgs()
        setupToolbar()
    }

    /**
     * Called by ZipLocationDialogFragment with the picked location.
     */
    override fun onLocationSelected(location: GeoLocation) {
        viewModel.onZipLocationAttributeSelected(location)
    }

    /**
     * Accepting the erotic warning continues to the product screen, the same step the
     * blacklisted-image warning's continue button takes.
     */
    override fun onEroticAccept() {
        viewModel.goToProductScreen()
    }

    override fun onDestroyView() {
        // Removes the scroll listener added in setupViews, since that anonymous listener refers
        // back to this fragment.
        binding?.rvAttributes?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun initArgs() {
        // args() may be null when the host intent lacks the extra; the view model then receives
        // null.
        viewModel.initArgs(args())
    }

    private fun setupViews() {
        setupKeyboard()
        setViewModelObserve(viewModel)

        // Each adapter gets the view model itself, so taps and edits inside list items call it
        // directly.
        val imageAdapter = ListingImageEditAdapter(viewModel).apply {
            binding?.rvPhotos?.adapter = this
        }

        // ItemMoveCallback wraps the image adapter so dragging a photo reorders it through that
        // adapter.
        touchHelper = ItemTouchHelper(ItemMoveCallback(imageAdapter)).apply {
            attachToRecyclerView(binding?.rvPhotos)
        }
        binding?.rvCategorySuggestions?.adapter = CategorySuggestionAdapter(viewModel)
        binding?.rvAttributes?.adapter = AttributeAdapter(viewModel)
        binding?.rvAttributes?.addOnScrollListener(getOnScrollListener())

        // Bound to viewLifecycleOwner, so the callback is removed with the view. It is always
        // enabled, so every back press goes to the view model, which decides between a warning
        // dialog and closing.
        getLifecycleActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handleOnBackPressed()
                }
            }
        )
    }

    private fun setupKeyboard() {
        // When the listener reports false, whichever view has focus in the activity loses it.
        Utils.setKeyboardEventListener(binding?.root, viewLifecycleOwner) {
            if (!it) {
                getLifecycleActivity()?.currentFocus?.clearFocus()
            }
        }
    }

    private fun getOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Makes the keyboard dismissal run once per drag gesture. The first DRAGGING event
             * sets it to true, later DRAGGING events skip the block, and IDLE resets it for the
             * next gesture.
             */
            var isKeyboardDismissedByScroll = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!isKeyboardDismissedByScroll) {
                            val view = getLifecycleActivity()?.currentFocus
                            if (view != null) {
                                view.clearFocus()
                                hideKeyboard()
                            }
                            // Guarded by the check above, this toggle always turns false into
                            // true, including when nothing had focus.
                            isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isKeyboardDismissedByScroll = false
                    }
                }
            }
        }
    }

    private fun subscribeUi() {
        // Exposes the view model to the layout's binding expressions; the lifecycle owner lets
        // LiveData in those expressions update the views.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        // The pair's first value is sent as the listing id and the second as the image; the edited
        // image comes back under EDIT_IMAGE_REQUEST_CODE.
        viewModel.imageSelectedEvent.observe(viewLifecycleOwner) {
            Intent(getLifecycleActivity(), ImageEditActivity::class.java).apply {
                putExtra("LISTING_ID", it.first)
                putExtra("IMAGE", it.second)
                startActivityForResult(this, EDIT_IMAGE_REQUEST_CODE)
            }
        }

        viewModel.screenTitle.observe(viewLifecycleOwner) {
            getLifecycleActivity()?.title = it
        }

        // This dialog's button ends the host activity with a result rather than returning to
        // editing.
        viewModel.showListingNotAvailableEvent.observe(viewLifecycleOwner) {
            showListingNotAvailableDialog(it.title, it.message, it.button)
        }

        viewModel.uploadImageRejectedEvent.observe(viewLifecycleOwner) {
            showImageRejectedDialog(it.message, it.button)
        }

        viewModel.showLostDataWarningEvent.observe(viewLifecycleOwner) {
            showLostDataWarning(it.textContent, it.textActionNo, it.textActionYes)
        }

        viewModel.showSaveDraftEvent.observe(viewLifecycleOwner) {
            showSaveDraftListing(it.textContent, it.textActionSaveDraft, it.textActionLeave)
        }

        // Finishes the whole host activity, not only this fragment.
        viewModel.closeScreenEvent.observe(viewLifecycleOwner) {
            getLifecycleActivity()?.finish()
        }

        // Only asks the view model to check the image count; the view model decides what happens
        // next.
        viewModel.requestAddImageEvent.observe(viewLifecycleOwner) {
            requestAddImage()
        }

        viewModel.showMaxImageEvent.observe(viewLifecycleOwner) {
            showMaxImage(it.textDialogTitle, it.textDialogContent, it.textOk)
        }

        viewModel.showSelectImageEvent.observe(viewLifecycleOwner) {
            // Show file picker to user
            openImageChooser(true, it.maxNumber, it.textMaxImageReached)
        }

        viewModel.showCategoryWarningEvent.observe(viewLifecycleOwner) {
            showCategoryWarning(it.textTitle, it.textContent,
                it.textActionNo, it.textActionYes, it.categoryId)
        }

        viewModel.showBlackedListImageWarningEvent.observe(viewLifecycleOwner) {
            showBlackedListImageWarning(it.title, it.message, it.buttonContinue)
        }

        // Both category events use the same plain title, message and OK dialog.
        viewModel.showCategoryChargedEvent.observe(viewLifecycleOwner) {
           showMessageDialog(it.textTitle, it.textContent, it.textActionOk)
        }

        viewModel.showCategoryPictureLimitedEvent.observe(viewLifecycleOwner) {
            showMessageDialog(it.textTitle, it.textContent, it.textActionOk)
        }

        // Shown on parentFragmentManager, unlike the zip and erotic dialogs, which are shown on
        // childFragmentManager.
        viewModel.showSuccessConfirmEvent.observe(viewLifecycleOwner) {
            SuccessConfirmDialog.newInstance(it).show(
                parentFragmentManager, SuccessConfirmDialog.TAG)
        }

        viewModel.selectAnotherCategoryEvent.observe(viewLifecycleOwner) {
            showCategoryBrowser(it)
        }

        viewModel.showDatePickerEvent.observe(viewLifecycleOwner) {
            showDatePickerDialog(it)
        }

        viewModel.showDecimalSingleSelectEvent.observe(viewLifecycleOwner) {
            showDecimalSingleSelectDialog(it)
        }

        viewModel.showSingleSelectEvent.observe(viewLifecycleOwner) {
            showSingleSelectDialog(it)
        }

        viewModel.showOfferTypeSelectEvent.observe(viewLifecycleOwner) {
            showOfferTypeSelectDialog(it)
        }

        viewModel.showLanguageSelectEvent.observe(viewLifecycleOwner) {
            showLanguageSelectDialog(it)
        }

        viewModel.showContactOptionSelectEvent.observe(viewLifecycleOwner) {
            showContactSelectDialog(it)
        }

        // The pair carries the done-button text first and the attribute second.
        viewModel.showMultiSelectEvent.observe(viewLifecycleOwner) {
           showMultiSelectDialog(it.first, it.second)
        }

        // The keyboard is hidden first so it does not stay open over the choice dialog.
        viewModel.showPriceEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
            showPriceDialog(it)
        }

        viewModel.showCountryEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
            showCountryDialog(it)
        }

        viewModel.showZipLocationEvent.observe(viewLifecycleOwner) {
            showZipLocationDialog(it)
        }

        viewModel.showEroticWarningEvent.observe(viewLifecycleOwner) {
            showEroticWarningDialog()
        }

        // Null is ignored. A negative value scrolls to the top with the app bar expanded; for
        // example, -1 expands it and scrolls to 0, while 5 collapses it and scrolls to item 5.
        viewModel.scrollToPosition.observe(viewLifecycleOwner) {
            it?.let {
                if (it < 0) {
                    binding?.appbar?.setExpanded(true)
                    binding?.rvAttributes?.scrollToPosition(0)
                } else {
                    binding?.appbar?.setExpanded(false)
                    binding?.rvAttributes?.scrollToPosition(it)
                }
            }
        }

        // The product screen's result returns through the PRODUCT_REQUEST_CODE branch of
        // onActivityResult.
        viewModel.openProductEvent.observe(viewLifecycleOwner) {
            Intent(requireContext(), ProductActivity::class.java).apply {
                putExtra("productArgs", it)
                startActivityForResult(this, PRODUCT_REQUEST_CODE)
            }
        }

        viewModel.openEscrowEvent.observe(viewLifecycleOwner) {
            // Navigates inside the nav graph instead of starting an activity. It combines the view
            // model's productInputArgs with escrow args that getEscrowArgs builds from the event
            // value.
            ListingEditFragmentDirections.actionListingEditToEscrow(
                viewModel.productInputArgs, viewModel.getEscrowArgs(it)
            ).also {
                findNavController().navigate(it)
            }
        }

        // True shows a blocking progress dialog and false removes it, so the dialog follows the
        // view model's saving state.
        viewModel.finishingFullSave.observe(viewLifecycleOwner) { finishing ->
            if (finishing) {
                showFinishingDialog()
            } else {
                hideFinishingDialog()
            }
        }
    }

    private fun hideFinishingDialog() {
        // Dismisses only a showing dialog, then drops the reference so the next show builds a
        // fresh one.
        if (loadingDialog != null) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
            loadingDialog = null
        }
    }

    private fun showFinishingDialog() {
        if (loadingDialog == null) {
            // Built once and made non-cancelable, so back or outside taps cannot close it while
            // saving. Its message is read from the view model only when it is created.
            loadingDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
                setMessage(viewModel.textFinishing)
            }
            loadingDialog?.show()
        } else if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    private fun setupToolbar() {
        (getLifecycleActivity() as? AppCompatActivity)?.apply {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun requestAddImage() {
        viewModel.checkMaxImageCount()
    }

    private fun showDatePickerDialog(item: DateAttributeViewData) {
        // Starts at today unless the attribute already has a date. The picker's month is
        // zero-based, like Calendar's, and the view model receives it unchanged.
        val calendar = Calendar.getInstance()
        item.currValue?.let { calendar.time = it }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                viewModel.onDateAttributeSelected(year, month, dayOfMonth, item)
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showPriceDialog(item: PriceAttributeViewData) {
        // -1 when no option is selected or the list is null, so no row is preselected. For
        // example, with options A, B and C and B selected, checkedItem is 1. Tapping B only closes
        // the dialog; tapping C sends C to the view model and closes.
        var checkedItem = item.priceType?.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.priceType?.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    // Reports the chosen price type together with the attribute it belongs to.
                    item.priceType?.options?.get(which)?.let { viewModel.onPriceAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showCountryDialog(item: CountryAttributeViewData) {
        // Same single-choice pattern as the price dialog: re-tapping the current row only closes
        // the dialog.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    item.options?.get(which)?.let { viewModel.onCountryAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showDecimalSingleSelectDialog(item: DecimalAttributeViewData) {
        // Same single-choice pattern, for decimal options.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                    if (which != checkedItem) {
                        item.options?.get(which)?.let { viewModel.onDecimalAttributeSelected(it, item) }
                    }
                    dialog.dismiss()
            }.show()
    }

    private fun showSingleSelectDialog(item: SingleSelectAttributeViewData) {
        // Same single-choice pattern; only a change of row reaches the view model.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    item.options?.get(which)?.let { viewModel.onSingleSelectAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showOfferTypeSelectDialog(item: OfferTypeAttributeViewData) {
        // Same single-choice pattern, for offer types.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    item.options?.get(which)?.let { viewModel.onOfferTypeAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showLanguageSelectDialog(item: LanguageAttributeViewData) {
        // Same single-choice pattern, for languages.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    item.options?.get(which)?.let { viewModel.onLanguageAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showContactSelectDialog(item: ContactOptionAttributeViewData) {
        // Same single-choice pattern, for contact options.
        var checkedItem = item.options?.indexOfFirst { it.isSelected } ?: -1
        AlertDialog.Builder(requireContext())
            .setTitle(item.title)
            .setSingleChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                checkedItem
            ) { dialog, which ->
                if (which != checkedItem) {
                    item.options?.get(which)?.let { viewModel.onContactOptionAttributeSelected(it, item) }
                }
                dialog.dismiss()
            }.show()
    }

    private fun showMultiSelectDialog(textDone: String, item: MultiSelectAttributeViewData) {
        // Names and checked flags come from the same options list, so index which refers to the
        // same option in both. Every toggle is reported at once; the done button has no listener
        // and only closes the dialog.
        AlertDialog.Builder(requireContext()).setTitle(item.title)
            .setMultiChoiceItems(
                item.options?.map { it.name }?.toTypedArray(),
                item.options?.map { it.isSelected }?.toBooleanArray()
            ) { _, which, _ ->
                item.options?.get(which)?.let { viewModel.onMultiSelectAttributeSelected(it, item) }
            }
            .setPositiveButton(textDone, null)
            .show()
    }

    private fun showListingNotAvailableDialog(title: String, message: String, button: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(button) { _, _ ->
                val resultIntent = Intent("actionGoToMyListings")
                getLifecycleActivity()?.setResult(Activity.RESULT_OK, resultIntent)
                getLifecycleActivity()?.finish()
            }
            .show()
    }

    private fun showImageRejectedDialog(message: String, button: String) {
        AlertDialog.Builder(requireContext()).setMessage(message)
            .setPositiveButton(button, null)
            .show()
    }

    private fun showLostDataWarning(dialogContent: String, buttonNo: String, buttonYes: String) {
        // "No" and cancelling both resume editing; "yes" closes the screen. colorRedPositiveButton
        // is applied to the created dialog before it is shown.
        AlertDialog.Builder(requireContext()).setMessage(dialogContent)
            .setNegativeButton(buttonNo) { _, _ ->
                viewModel.continueEditListing()
            }
            .setPositiveButton(buttonYes) { _, _ ->
                viewModel.closeScreen()
            }
            .setOnCancelListener {
                viewModel.continueEditListing()
            }
            .create().colorRedPositiveButton().show()
    }

    private fun showSaveDraftListing(
        dialogContent: String,
        buttonSaveDraft: String,
        buttonLeaveWithoutSaving: String
    ) {
        // The negative button (save draft) just closes the screen, while the positive button
        // (leave without saving) deletes the draft before closing; cancelling resumes editing.
        AlertDialog.Builder(requireContext()).setMessage(dialogContent)
            .setNegativeButton(buttonSaveDraft) { _, _ ->
                viewModel.closeScreen()
            }
            .setPositiveButton(buttonLeaveWithoutSaving) { _, _ ->
                viewModel.deleteDraftAndClose()
            }
            .setOnCancelListener {
                viewModel.continueEditListing()
            }
            .create().colorRedPositiveButton().show()
    }

    private fun showMaxImage(dialogTitle: String, dialogContent: String, buttonOk: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(dialogTitle)
            .setMessage(dialogContent)
            .setPositiveButton(buttonOk, null)
            .show()
    }

    private fun showBlackedListImageWarning(title: String, message: String, buttonContinue: String) {
        // Only a continue button, which goes on to the product screen; dismissing the dialog any
        // other way starts nothing.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonContinue) { _, _ ->
                viewModel.goToProductScreen()
            }
            .show()
    }

    private fun showCategoryWarning(
        textTitle: String, textContent: String,
        textGoBack: String, textContinue: String, categoryId: Int
    ) {
        // "Go back" only closes the dialog; continuing changes to the category id the event
        // carried.
        AlertDialog.Builder(requireContext())
            .setTitle(textTitle)
            .setMessage(textContent)
            .setNegativeButton(textGoBack, null)
            .setPositiveButton(textContinue) { _, _ ->
                viewModel.onChangeCategoryClicked(categoryId)
            }
            .show()
    }

    private fun showMessageDialog(textTitle: String, textContent: String, textActionOk: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(textTitle)
            .setMessage(textContent)
            .setPositiveButton(textActionOk, null)
            .show()
    }

    /**
     * The start category id is added only when initCatId is above -1, so -1 means no preselection;
     * the choice returns under SELECT_CATEGORY_REQUEST_CODE.
     */
    private fun showCategoryBrowser(info: ListingEditEvent.ShowCategoryBrowser) {
        Intent(activity, CategoryFilterActivity::class.java).apply {
            putExtra("BUNDLE_KEY_IS_FROM_LISTING_EDIT", true)
            putExtra("BUNDLE_KEY_CATEGORY_TYPE", info.type)
            if (info.initCatId > -1) putExtra("BUNDLE_KEY_CATEGORY_ID", info.initCatId)
            startActivityForResult(this, SELECT_CATEGORY_REQUEST_CODE)
        }
    }

    /**
     * Shown on childFragmentManager with the current value; the picked location comes back through
     * onLocationSelected.
     */
    private fun showZipLocationDialog(item: ZipLocationAttributeViewData) {
        ZipLocationDialogFragment.newInstance(item.title, item.currValue)
            .show(childFragmentManager, ZipLocationDialogFragment.TAG)
    }

    private fun showEroticWarningDialog() {
        EroticWarningDialogFragment.newInstance()
            .show(childFragmentManager, EroticWarningDialogFragment.TAG)
    }

    /**
     * Only RESULT_OK results are handled; any other result code is ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                EDIT_IMAGE_REQUEST_CODE -> {
                    // The edited image comes back under the same "IMAGE" key it was sent with.
                    data?.getParcelableExtra<MediaDataViewData>("IMAGE")?.also {
                        viewModel.onAfterImageEditing(it)
                    }
                }
                SELECT_CATEGORY_REQUEST_CODE -> {
                    data?.also {
                        // Missing extras fall back to -1 for the id, to null when the type is
                        // absent or not a CategoryBrowserType, and to an empty list of paths.
                        val selectedCatId = it.getIntExtra("BUNDLE_KEY_CATEGORY_ID", -1)
                        val selectedType = it.getSerializableExtra("BUNDLE_KEY_CATEGORY_TYPE")
                                as? ListingEditViewModel.CategoryBrowserType
                        val catPaths = it.getStringArrayExtra("BUNDLE_KEY_CAT_PATHS") ?: emptyArray()
                        viewModel.updateSelectedCategory(selectedCatId, catPaths.toList(), selectedType)
                    }
                }
                PRODUCT_REQUEST_CODE -> {
                    (getLifecycleActivity() as? SuccessConfirmListener)?.also { listener ->
                        data?.also {
                            when(it.action) {
                                "actionCreateListing" -> listener.onSuccessConfirmCreateListingClicked()
                                "actionListingEditSuccess" -> listener.onSuccessConfirmCloseClicked(
                                    it.getIntExtra("listingId", 0))
                                "actionGoToMyListings" -> listener.onSuccessConfirmGoToMyListingsClicked()
                            }
                        }
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Passes the picked image URIs to the view model.
     */
    override fun onFilePickerSelected(uris: List<Uri>) {
        viewModel.onChooseImagesSuccess(uris)
    }

    private fun args(): ListingEditArgs? {
        // Read from the host activity's intent, not from fragment arguments; null when the extra
        // is absent.
        return getLifecycleActivity()?.intent?.getParcelableExtra(BUNDLE_KEY_ARGS)
    }
}
