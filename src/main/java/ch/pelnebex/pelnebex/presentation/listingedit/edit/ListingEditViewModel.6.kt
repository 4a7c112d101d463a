package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.Editable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.ext.removeSpaces
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.escrow.EscrowArgs
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryCodeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TitleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class ListingEditViewModel : BaseJobViewModel() {

    private var _args: ListingEditArgs? = null

    private var _isInEditMode: Boolean = false

    private var _titleViewData: TitleAttributeViewData? = null

    var listingEnabledEscrow: Boolean = false
    var showEscrowPage: Boolean = false

    private var _listingId: Int = 0

    private lateinit var _evaluateFlow: MutableSharedFlow<Pair<Any?, AttributeViewData>>

    lateinit var _imageUploadJobs: MutableList<CacheOnSuccess<Boolean?>>

    private lateinit var _showZipLocationEvent: LiveEvent<ZipLocationAttributeViewData>

    lateinit var _scrollToPosition: LiveEvent<Int?>

    private lateinit var _finishingFullSave: MutableLiveData<Boolean>

    lateinit var _titleErrorText: MutableLiveData<String?>
    lateinit var _listingDetail: MutableLiveData<InsertionListingDetail?>
    private lateinit var listingTitle: MutableLiveData<String?>
    private lateinit var _attributes: MediatorLiveData<List<AttributeViewData>>

    fun onCountryAttributeSelected(option: CountryOptionViewData, item: CountryAttributeViewData) {
        // A null payload makes the item fully rebind rather than do a partial update.
        val updatedPositions = mutableSetOf<Pair<Int, Any?>>(getAttributePosition(item) to null) // country

        _attributes.value
            // Locate the corresponding ZipLocation item if it exists.
            ?.filterIsInstance<ZipLocationAttributeViewData>()
            ?.firstOrNull()?.let { zipLocationItem ->
                // Update the ZipLocation data based on the newly selected country.
                zipLocationItem.apply {
                    // The zip and street values belong to the old country, so they are cleared
                    // rather than kept.
                    currValue = ""
                    errorText = null
                    countryCode = option.code
                }
                updatedPositions.add(getAttributePosition(zipLocationItem) to null) // ZipLocation
            }

        _attributes.value
            ?.filterIsInstance<StreetAndNumberAttributeViewData>()
            ?.firstOrNull()?.let { streetAndNumberItem ->
                streetAndNumberItem.apply {
                    currValue = ""
                    errorText = null
                }
                updatedPositions.add(getAttributePosition(streetAndNumberItem) to null) // Street And Number
            }

        refreshAttributeUi(updatedPositions)

        // A partial save happens only when the selected country passes evaluation.
        if (item.evaluate(option)) launchSavePartialListing(item)
    }

    fun onZipLocationAttributeClicked(item: ZipLocationAttributeViewData) {
        // Swiss zip locations are picked on a separate screen.
        if (item.countryCode.equals(other = "CH", ignoreCase = true)) {
            _showZipLocationEvent.value = item
        }
    }

    fun onZipLocationAttributeSelected(location: GeoLocation) {
        _attributes.value
            ?.filterIsInstance<ZipLocationAttributeViewData>()
            ?.firstOrNull()
            ?.let { zipLocationItem -> // ZipLocation Attribute
                evaluateAndRefreshAttributeUi(location, zipLocationItem)
            }
    }

    fun onZipLocationAttributeChanged(text: Editable, item: ZipLocationAttributeViewData) {
        // Only interprets user input for international/foreign locations; CH locations are handled elsewhere.
        if (!item.countryCode.equals(other = "CH", ignoreCase = true)) {
            // The trimmed text is only used for comparison; the untrimmed Editable is what gets
            // emitted. tryEmit never suspends, and whether a value can be dropped depends on the
            // flow's buffer.
            if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
                _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
            }
        }
    }

    fun onStreetAndNumberAttributeChanged(text: Editable, item: StreetAndNumberAttributeViewData) {
        if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
            _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
        }
    }

    fun onContactOptionAttributeSelected(option: ContactOptViewData, item: ContactOptionAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onCountryCodeAttributeSelected(
        countryCode: CountryCodeViewData,
        item: ContactOptionAttributeViewData
    ) {
        evaluateAndRefreshAttributeUi(countryCode, item, true)
    }

    fun onPhoneAttributeFocusChanged(hasFocus: Boolean, item: ContactOptionAttributeViewData) {
        // Edit mode is set on every focus change, whether focus is gained or lost.
        _isInEditMode = true // Mark that the user started editing.

        item.apply {
            formatEnabled = !hasFocus // Formatting is off while the field has focus.
        }

        // Refresh the item with a payload.
        refreshAttributeUi(setOf(getAttributePosition(item) to true))
    }

    fun onPhoneAttributeChanged(text: Editable, item: ContactOptionAttributeViewData) {
        // Only handle input while formatting is off, i.e. while the user edits.
        if (!item.formatEnabled) {
            // Spaces are removed before comparing, so spacing alone, such as spaces added by
            // formatting, does not count as a change.
            if (item.currPhoneValue != text.toString().removeSpaces().trim()) { // Skip if the text already matches the current value.
                _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
            }
        }
    }

    fun onNameAttributeChanged(text: Editable, item: NameAttributeViewData) {
        if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
            _evaluateFlow.tryEmit(value = text to item)
        }
    }

    fun onNextStepButtonClicked() {
        /**
         * The position of the first failed evaluated view item.
         * */
        var failedItemPosition: Int? = null
        // This stays null when there is no title item, and attributes can only set it to false. So
        // the full save needs a title that exists and passes.
        var allAttributeViewDataEvaluateResult: Boolean? = null

        _titleViewData?.let { titleItem ->
            val evaluateResult = titleItem.evaluate(listingTitle.value)

            allAttributeViewDataEvaluateResult = evaluateResult

            if (!evaluateResult) {
                if (failedItemPosition == null) { // If no failure position is set yet.
                    // The title is not part of the attribute list, so its failure is marked with
                    // NO_POSITION (-1). Because the title is checked first, this position wins
                    // over any attribute failure.
                    failedItemPosition = RecyclerView.NO_POSITION
                }
            }
        }

        _titleErrorText.value = _titleViewData?.errorText

        val positionWithPayloadPairs = mutableSetOf<Pair<Int, Any?>>()

        _attributes.value?.let { attributeList ->
            for (attributeViewData in attributeList) {
                //  Go through each attribute and evaluate whether it meets the respective criteria.
                val evaluateResult = attributeViewData.evaluate()
                if (!evaluateResult) { // If the evaluate fails.
                    allAttributeViewDataEvaluateResult = false // Mark the process as a failure.
                    val position = getAttributePosition(attributeViewData) // Determine the failure position.
                    positionWithPayloadPairs.add(position to null) // Add the failed item position to the list.
                    if (failedItemPosition == null) { // If no failure position is set yet.
                        failedItemPosition = position // Set the failure position.
                    }
                }
            }
        }

        refreshAttributeUi(positionWithPayloadPairs) // Display the failed evaluation data.

        if (allAttributeViewDataEvaluateResult == true) { // All attribute view evaluated successfully, open the next page.
            _finishingFullSave.value = true
            launchJobNoResult("saveFullListing") {
                /**
                 * Wait for the outstanding image upload jobs and stop if one of them reports `false`.
                 * */
                while (_imageUploadJobs.size > 0) {
                    // The loop ends only when the list is empty. Each pass awaits the head job, so
                    // a finished job has to leave the list or the same result is read again. The
                    // first `false` stops the save.
                    if (_imageUploadJobs.firstOrNull()?.getOrAwait() == false) {
                        _finishingFullSave.value = false
                        return@launchJobNoResult
                    }
                }

                // These checks run in order and the first one that returns false ends the save.
                // Each exit clears the finishing flag so the UI leaves its busy state.
                if (!checkRetryAutoProlongToggle()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                if (!checkRetryAutoProlongSingleSelect()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                if (!checkPictureLimitedBooking()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                saveFullListing().collect(
                    FullListingCollector(
                        this@ListingEditViewModel,
                        positionWithPayloadPairs,
                        failedItemPosition
                    )
                )

                _finishingFullSave.value = false
            }
            // This runs as soon as the job is launched, not after the save completes, and it runs
            // even if the job later stops early.
            trackingAutoProlong()
        } else {
            // An item failed the evaluation, scroll to it.
            _scrollToPosition.value = failedItemPosition
        }
    }

    fun getProductInputArgs(): ProductInputArgs {
        return ProductInputArgs(
            listingId = getModifyListingId(),
            listingEditMode = editMode
        )
    }

    fun getEscrowArgs(listingIdCache: Int): EscrowArgs {
        // The email check is needed only when a website link is present and the listing did not
        // originally have an unpaid website link product.
        val isToCheckArriveEmail =
            hasWebsiteLink() && !originHasUnpaidWebsiteLinkProduct()

        // This is false while no listing detail is loaded.
        val isErotic: Boolean = _listingDetail.value?.isErotic ?: false

        return EscrowArgs(
            pelnebexListingId = getModifyListingId(),
            inserateId = listingIdCache,
            enabledEscrow = listingEnabledEscrow,
            showEscrowPage = showEscrowPage,
            isEdit = isListingAlreadyActive(),
            isToCheckArriveEmail = isToCheckArriveEmail,
            isErotic = isErotic,
            editMode = editMode
        )
    }

    private fun getModifyListingId(): Int {
        // The args' listing id takes precedence. Without args the stored id is used, which is 0
        // until it is set.
        return _args?.listingId ?: _listingId
    }
}
