package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData

class ListingEditViewModel(
    private val insertionUseCase: InsertionUseCase,
    private val viewDataMapper: ListingEditViewDataMapper
) : BaseJobViewModel() {

    var showEscrowPage: Boolean = false

    private val _listingDetail = MutableLiveData<InsertionListingDetail>()

    suspend fun loadCountries(): List<CountryOptionViewData> {
        // Any non-success result, including errors, yields an empty list rather than failing. Each
        // option's index is its position in the returned country list.
        return when (val result = insertionUseCase.getCountries()) {
            is CallResult.Success -> result.data.mapIndexed { index, geoCountry ->
                viewDataMapper.mapToCountryOptionVd(index, geoCountry)
            }

            else -> emptyList<CountryOptionViewData>()
        }
    }

    // Saves the changed attribute, then clears its pending unselected options once the save succeeded.
    private fun launchSavePartialListing(attr: AttributeViewData) {
        // The current time makes each save's job name unique, so saves started in different
        // milliseconds never share a name.
        launchJobNoResult("savePartialListing" + System.currentTimeMillis()) {
            val result = savePartialListing(data = attr)
            when (result) {
                is CallResult.Success -> {
                    _listingDetail.value = result.data
                    // A missing flag counts as false, and every successful save overwrites the
                    // previous value.
                    showEscrowPage = result.data.showEscrowPage ?: false
                    // Descriptions have no options to clear; their saved result feeds language
                    // detection instead.
                    when (attr) {
                        is DescriptionAttributeViewData -> handleLanguageDetection(result.data.language)
                        is SingleSelectAttributeViewData -> attr.unselectedOption.clear()
                        is MultiSelectAttributeViewData -> attr.allUnselectedOption.clear()
                        is SliderAttributeViewData -> attr.unselectedOption.clear()
                        else -> return@launchJobNoResult
                    }
                    return@launchJobNoResult
                }

                is CallResult.ForbiddenError -> informListingNotAvailable()
                else -> return@launchJobNoResult
            }
        }
    }
}
