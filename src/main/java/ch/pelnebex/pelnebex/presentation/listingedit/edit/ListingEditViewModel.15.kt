package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import com.hadilq.liveevent.LiveEvent
import java.text.SimpleDateFormat
import java.util.Locale

class ListingEditViewModel : BaseJobViewModel() {

    private val _medias = MutableLiveData<List<MediaDataViewData>>()

    private val _listingDetail = MutableLiveData<InsertionListingDetail?>()

    private val _attributes = MediatorLiveData<List<AttributeViewData>?>()

    // Collects the attributes that are displayed and have a value, together with the unselected options
    private fun getFullInsertionAttributes(): List<InsertionAttribute> {
        // The result is grouped by attribute type in the order of the blocks below, not in the
        // order of _attributes.
        val fullInsertionAttributes = mutableListOf<InsertionAttribute>()
        with(_attributes.value.orEmpty().filterIsInstance<SingleSelectAttributeViewData>().filter { it.selectedOption != null && it.isDisplay }) {
            forEach {
                val singleSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.selectedOption?.let { optionViewData ->
                    if (optionViewData.value != -1) {
                        singleSelectAttributeWriteList.add(
                            InsertionAttribute(
                                attributeId = optionViewData.value,
                            )
                        )
                    }
                }
                it.unselectedOption.forEach { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            attributeId = optionViewData.value,
                            unselected = true
                        )
                    )
                }
                fullInsertionAttributes.addAll(singleSelectAttributeWriteList)
            }
        }

        // Attributes with no selected option are skipped entirely, so their unselected options are
        // not written either.
        with(_attributes.value.orEmpty().filterIsInstance<MultiSelectAttributeViewData>().filter { it.allSelectedOptions?.isNotEmpty() == true && it.isDisplay }) {
            forEach {
                val multiSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.allSelectedOptions?.forEach { optionViewData ->
                    multiSelectAttributeWriteList.add(
                        InsertionAttribute(
                            attributeId = optionViewData.value,
                        )
                    )
                }
                it.allUnselectedOption.forEach { optionViewData ->
                    multiSelectAttributeWriteList.add(
                        InsertionAttribute(
                            attributeId = optionViewData.value,
                            unselected = true
                        )
                    )
                }
                fullInsertionAttributes.addAll(multiSelectAttributeWriteList)
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<SliderAttributeViewData>().filter { it.selectedOption != null && it.isDisplay }) {
            forEach {
                val singleSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.selectedOption?.let { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            attributeId = optionViewData.value,
                        )
                    )
                }

                it.unselectedOption.forEach { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            attributeId = optionViewData.value,
                            unselected = true
                        )
                    )
                }

                fullInsertionAttributes.addAll(singleSelectAttributeWriteList)
            }
        }

        // When currValue is null, the selected option's value is written instead; if both are
        // null, the attribute is left out.
        with(_attributes.value.orEmpty().filterIsInstance<DecimalAttributeViewData>().filter { (it.currValue != null || it.selectedOption?.value != null) && it.isDisplay }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        attributeId = it.attributeId,
                        valueDecimal = it.currValue ?: it.selectedOption?.value
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<IntegerAttributeViewData>().filter { it.currValue != null && it.isDisplay }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        attributeId = it.attributeId,
                        valueInt = it.currValue?.toInt()
                    )
                )
            }
        }

        // Null, empty or whitespace-only text is not written.
        with(_attributes.value.orEmpty().filterIsInstance<TextAttributeViewData>().filter { it.currValue?.isNotBlank() == true && it.isDisplay }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        attributeId = it.attributeId,
                        valueTxt = it.currValue
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<DateAttributeViewData>().filter { it.currValue != null && it.isDisplay }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        attributeId = it.attributeId,
                        valueDt = it.currValue?.let { date ->
                            dateFormat.format(
                                date
                            )
                        }
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<BooleanAttributeViewData>().filter { it.currValue != null && it.isDisplay }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        attributeId = it.attributeId,
                        valueInt = if (it.currValue == true) 1 else 0
                    )
                )
            }
        }

        return fullInsertionAttributes
    }

    private fun checkCategoryCharged() {

        _listingDetail.value?.let { detail ->

            if (detail.isToBeChargedDueToCategoryCountLimit == true) {

                _showCategoryChargedEvent.value = ListingEditEvent.ShowCategoryCharged(
                    title = _popupCategoryChargedFreeLimitTitle,
                    description = _popupCategoryChargedFreeLimitContent,
                    ok = _popupCategoryChargedActionOk
                )
            }
        }
    }

    private val _showCategoryChargedEvent = LiveEvent<ListingEditEvent.ShowCategoryCharged>()

    internal fun checkCategoryContainAutoProlong(listingOption: ListingOption) {

        // Tracking happens only when the option has an autoProlong value. The value itself is not
        // used.
        listingOption.autoProlong?.let {

            trackingInsertion.trackCategoryContainsAutoProlong(
                categories = _listingDetail.value?.categories?.toTrackCatLayers().orEmpty()
            )
        }
    }

    private val _showCategoryPictureLimitedEvent = LiveEvent<ListingEditEvent.ShowCategoryPictureLimited>()

    private var _pictureLimitWarningShown = false
    private var _pictureLimitInfo: ListingOption.PictureLimit? = null

    internal fun checkCategoryInPictureLimited() {

        // Only tracks the category; the warning itself is left to checkPictureLimitedReached.
        if (isListingInPictureLimitedCategory()) {
            trackingInsertion.trackCategoryPictureLimitedSelected(
                categories = _listingDetail.value?.categories?.toTrackCatLayers().orEmpty()
            )
        }
    }

    private fun isPictureLimitReached(): Boolean {
        // A negative maxFreePictureNumber disables the check. The limit is exceeded only when
        // strictly above it: with 5 free pictures, 6 medias trigger it and 5 do not. Null medias
        // count as 0.
        return maxFreePictureNumber > -1 && (_medias.value?.size ?: 0) > maxFreePictureNumber
    }

    private fun isListingInPictureLimitedCategory(): Boolean {
        // A null flag counts as false. Only the CREATE and FINALIZE modes qualify; any other mode
        // never shows the picture warning or tracks it.
        return _listingDetail.value?.isToBeChargedDueToPictureLimit == true && (editMode == ListingEditMode.CREATE || editMode == ListingEditMode.FINALIZE)
    }

    // Shows the picture limit warning once; skipped when the limit has no description
    internal fun checkPictureLimitedReached() {

        if (isListingInPictureLimitedCategory() && isPictureLimitReached() && !_pictureLimitWarningShown) {
            _showCategoryPictureLimitedEvent.value = ListingEditEvent.ShowCategoryPictureLimited(
                title = _pictureLimitInfo?.title ?: "",
                description = _pictureLimitInfo?.description ?: return,
                ok = _popupButtonOk
            )
            // Set only after the event is emitted, so the warning fires at most once per view
            // model instance.
            _pictureLimitWarningShown = true
        }
    }

    companion object {
        /**
         * Locale.ROOT keeps the formatted digits and separators the same whatever the device
         * locale is, e.g. "2024.03.05".
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT)
    }

}
