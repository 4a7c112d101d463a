package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.SpannableString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.EditImageAction
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent

class ListingEditViewModel : BaseJobViewModel() {
    private lateinit var manager: Manager
    private lateinit var insertionUseCase: InsertionUseCase

    private lateinit var _openProductEvent: LiveEvent<ProductInputArgs>
    private lateinit var _changedImageItems: MutableLiveData<Set<Int>>
    private lateinit var _categoryId: MutableLiveData<Pair<Int, CategoryBrowserType?>>
    private lateinit var _medias: MutableLiveData<MutableList<MediaDataViewData>>
    private lateinit var _textSubCategory: MutableLiveData<String?>
    private lateinit var _listingDetail: MutableLiveData<InsertionListingDetail>
    private lateinit var _listingIdCache: CacheOnSuccess<String, Int>

    private lateinit var productMapper: ProductBookingMapper

    private lateinit var _categorySuggestions: MediatorLiveData<List<CategorySuggestionViewData>>

    private lateinit var _attributes: MediatorLiveData<List<AttributeViewData>>
    private lateinit var _openEscrowEvent: LiveEvent<Int?>
    private var _failedSubmitAutoProlong: AutoProlongToggleAttributeViewData? = null
    private var _failedSubmitAutoProlongOption: AutoProlongOptionViewData? = null
    private var _pictureLimitInfo: ListingOption.PictureLimit? = null

    private var _hasDataChanged = false

    enum class CategoryBrowserType {
        /**
         * = by category suggestion
         */
        SUGGEST,

        MANUAL,

        /**
         * = by category change
         */
        CHANGE
    }

    /**
     * Returns true when no auto-prolong toggle submit failed; otherwise retries it and reports
     * whether the retry succeeded. A toggle that is not on (false or null) deletes the product,
     * and only an on toggle books it again.
     */
    private suspend fun checkRetryAutoProlongToggle(): Boolean {
        val autoProlongSubmit = _failedSubmitAutoProlong ?: return true
        return if (autoProlongSubmit.currValue != true) {
            (deleteProduct(
                autoProlongSubmit.optionValue,
                ProdType.SGL_AUTO_PROLONG
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(autoProlongSubmit)

            bookProduct(product, ProdType.SGL_AUTO_PROLONG) is CallResult.Success
        }
    }

    /**
     * Same retry rule as the toggle variant: an unselected option deletes its product, a selected
     * one books it, and nothing pending returns true.
     */
    private suspend fun checkRetryAutoProlongSingleSelect(): Boolean {
        val autoProlongSubmit = _failedSubmitAutoProlongOption ?: return true
        return if (!autoProlongSubmit.isSelected) {
            (deleteProduct(
                autoProlongSubmit.productId,
                ProdType.SGL_AUTO_PROLONG
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(autoProlongSubmit)

            bookProduct(product, ProdType.SGL_AUTO_PROLONG) is CallResult.Success

        }
    }

    /**
     * Outside a picture-limited category, or without limit info, there is nothing to sync and this
     * returns true. Below the limit the limited-picture product is deleted; at the limit it is
     * booked.
     */
    private suspend fun checkPictureLimitedBooking(): Boolean {
        val pictureLimitSubmit = _pictureLimitInfo
        if (!isListingInPictureLimitedCategory() || pictureLimitSubmit == null) {
            return true
        }
        return if (!isPictureLimitReached()) {
            (deleteProduct(
                pictureLimitSubmit.value,
                ProdType.SGL_LIMITED_PICTURE
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(pictureLimitSubmit)

            bookProduct(product, ProdType.SGL_LIMITED_PICTURE) is CallResult.Success

        }
    }

    private fun goToEscrowScreen(listingId: Int = 0) {
        _openEscrowEvent.value = listingId
    }

    /**
     * find the autoProlong option, match with the selected product,
     * track the event
     */
    private fun trackingAutoProlong(
    ) {
        val categoryPath = toTrackCatLayers(_listingDetail.value?.categories)
        // The single-select's chosen month amount wins. The toggle's amount is used only when the
        // toggle is on, so with neither this stays null and null is tracked.
        val autoProlongId = _attributes.value.orEmpty()
            .filterIsInstance<AutoProlongSingleSelectAttributeViewData>()
            .firstOrNull()
            ?.selectedOption
            ?.monthAmount
            // or some user set auto-prolong
            ?: _attributes.value.orEmpty()
                .filterIsInstance<AutoProlongToggleAttributeViewData>()
                .firstOrNull()
                ?.takeIf { it.currValue == true }
                ?.optionAmount
        manager.tracking.insertion.trackSelectAutoProlongAtListingEdit(
            autoProlongId,
            categoryPath
        )
    }

    fun goToProductScreen() {
        _openProductEvent.postValue(productInputArgs)
        trackPreselectWebsiteLinkProduct()
    }

    fun onAfterImageEditing(mediaData: MediaDataViewData) {
        _hasDataChanged = true
        if (mediaData.removed) {
            // if deleting the media
            val foundItem = _medias.value?.firstOrNull { it.mediaId == mediaData.mediaId }

            if (foundItem != null) {
                _medias.value?.remove(foundItem)
            }
            // The list was changed in place, so the same instance is reassigned to make observers
            // emit.
            _medias.value = _medias.value
        } else {
            // if updating the media
            if (_medias.value?.firstOrNull { it.mediaId == mediaData.mediaId } == null) {
                return
            }

            // The check above guarantees a match, so first() cannot throw here.
            val itemFound = _medias.value!!.first { it.mediaId == mediaData.mediaId }
            itemFound.imageUri = mediaData.imageUri
            itemFound.isMain = mediaData.isMain
            itemFound.removed = mediaData.removed
            // A new main image moves to index 0 and the whole list is re-emitted. Other edits emit
            // only the changed index, e.g. setOf(2) for the third item.
            if (itemFound.isMain == true) {
                _medias.value?.remove(itemFound)
                _medias.value?.add(0, itemFound)
                _medias.value = _medias.value
                return
            }
            _changedImageItems.value = setOf(_medias.value?.indexOf(itemFound) ?: 0)
        }
    }

    /**
     * Contents are replaced in place without reassigning, so observers are not notified by this
     * call.
     */
    fun onImageListUpdated(currentList: List<MediaDataViewData>) {
        _medias.value?.clear()
        _medias.value?.addAll(currentList)
    }

    fun updateSelectedCategory(
        categoryId: Int,
        catePaths: List<String>?,
        browserType: CategoryBrowserType
    ) {
        _categoryId.postIfChanged(Pair(categoryId, browserType))

        _categorySuggestions.postValue(
            listOf(
                CategorySuggestionViewData(
                    true,
                    true,
                    categoryId,
                    true,
                    catePaths?.let { categoryPathsWithSemiBold(SpannableString(it.joinToString(" \u2192 "))) }
                )
            )
        )
        _textSubCategory.value = null
    }

    private fun trackCategorySelected(type: CategoryBrowserType?, trackCatLayers: List<LayerVariable>) {
        when (type) {
            CategoryBrowserType.SUGGEST -> trackingInsertion.trackCategorySelection(
                true,
                trackCatLayers
            )
            CategoryBrowserType.MANUAL -> trackingInsertion.trackCategorySelection(
                false,
                trackCatLayers
            )
            CategoryBrowserType.CHANGE -> trackingInsertion.trackChangeCategory(trackCatLayers)
            // An unknown selection source tracks nothing.
            null -> {}
        }
    }

    fun onAfterImageMoving(mediaData: MediaDataViewData) {
        _hasDataChanged = true
        // The reordered list is shown before the server call, so the UI does not wait for the
        // result.
        _medias.value = _medias.value // post the new image order list
        launchJobNoResult("ImageMoving") {
            val list: List<MediaDataViewData> = _medias.value ?: return@launchJobNoResult
            // indexOf uses equals and is zero-based; an item not found gives -1, which is sent as
            // 0.
            val newPosition = list.indexOf(mediaData)
            val listingId = _listingIdCache.getOrAwait()
            val result = insertionUseCase.editImage(
                listingId.toInt(),
                mediaData.mediaId,
                EditImageAction.Move.action,
                newPosition + 1 // numbering starts by 1
            )
            // Only a forbidden result is surfaced; other failures leave the local order as it is.
            if (result is CallResult.ForbiddenError) {
                informListingNotAvailable()
            }
        }
    }

}
