package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.coroutineScope

class ListingEditViewModel(
    private val manager: Manager,
    private val insertionUseCase: InsertionUseCase,
    private val productMapper: ProductBookingMapper
) : BaseJobViewModel() {

    private val _loadDraftListingState = MutableLiveData<LoadDraftListingState>()
    private val _listingDetail = MutableLiveData<InsertionListingDetail>()
    private val _attributes = MediatorLiveData<List<AttributeViewData>>()
    private var _failedSubmitAutoProlong: AutoProlongToggleAttributeViewData? = null
    private var _failedSubmitAutoProlongOption: AutoProlongOptionViewData? = null
    private var _preselectWebsiteLinkTracked: Boolean = false
    private val _showListingNotAvailableEvent =
        LiveEvent<ListingEditEvent.ListingNotAvailable>()

    var _modifyingProduct: Boolean = false

    fun onEditLocationDetailClicked() {
        val positions = displayLocationInEditMode(_attributes.value).map { Pair(it, null) }
        refreshAttributeUi(positions.toSet())
        trackingInsertion.trackEditLocation()
    }

    fun onEditContactDetailClicked() {
        val positions = displayContactInEditMode(_attributes.value).map { Pair(it, null) }
        refreshAttributeUi(positions.toSet())
        trackingInsertion.trackEditContactInfo()
    }

    fun trackOpenListingEdit() {
        manager.tracking.trackScreenView("Insertion", "insertion", "Standard")
    }

    private fun bookAutoProlongProduct(item: AutoProlongToggleAttributeViewData) {
        launchJobNoResult("bookProduct_${item.field}") {
            val product = productMapper.toProduct(item)
            // An error keeps the item so the failed toggle can be found later; success clears it.
            _failedSubmitAutoProlong = when (bookProduct(product, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private fun deleteAutoProlongProduct(item: AutoProlongToggleAttributeViewData) {
        launchJobNoResult("deleteProduct_${item.field}") {
            val productId = item.optionValue
            _failedSubmitAutoProlong = when (deleteProduct(productId, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private fun bookAutoProlongProduct(itemOption: AutoProlongOptionViewData) {
        launchJobNoResult("bookProduct_${itemOption.productId}") {
            val product = productMapper.toProduct(itemOption)
            _failedSubmitAutoProlongOption = when (bookProduct(product, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> itemOption
                is CallResult.Success -> null
            }
        }
    }

    private fun deleteAutoProlongProduct(item: AutoProlongOptionViewData) {
        launchJobNoResult("deleteProduct_${item.productId}") {
            val productId = item.productId
            _failedSubmitAutoProlongOption = when (deleteProduct(productId, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private suspend fun bookProduct(
        product: Product?,
        prodType: ProdType
    ): CallResult<*> {
        // Stays true for the whole booking call and is reset only after the call returns.
        _modifyingProduct = true
        // A null product makes no call and yields Success, so the caller clears its stored failed
        // item.
        val result = product?.run {
            val bookProductCallResult =
                insertionUseCase.bookProduct(getModifyListingId(), this, prodType)

            // ForbiddenError must be matched before Error, since the exhaustive whens in the
            // callers show it is an Error; a forbidden booking only raises the not-available event
            // and skips the error message.
            when (bookProductCallResult) {
                is CallResult.ForbiddenError -> informListingNotAvailable()
                is CallResult.Error -> processErrorMessageData(bookProductCallResult)
                else -> {}
            }

            bookProductCallResult
        } ?: CallResult.Success(Any())
        _modifyingProduct = false
        return result
    }

    private suspend fun deleteProduct(
        productId: Int?,
        prodType: ProdType
    ): CallResult<*> {
        _modifyingProduct = true
        // A null productId makes no call and yields Success, so the caller clears its stored
        // failed item.
        val result = productId?.run {
            val deleteProductCallResult = insertionUseCase
                .deleteProduct(getModifyListingId(), this, prodType)

            when (deleteProductCallResult) {
                is CallResult.ForbiddenError -> {
                    informListingNotAvailable()
                    deleteProductCallResult
                }
                is CallResult.ModelFieldError -> {
                    // a model field error counts as a successful delete
                    CallResult.Success(Any())
                }
                is CallResult.Error -> {
                    processErrorMessageData(deleteProductCallResult)
                    deleteProductCallResult
                }
                is CallResult.Success -> deleteProductCallResult
            }

        } ?: CallResult.Success(Any())
        _modifyingProduct = false
        return result
    }

    private fun trackPreselectWebsiteLinkProduct() {
        // Tracked at most once per ViewModel. It is skipped without a website link, or when the
        // origin already has an unpaid website link product.
        if (_preselectWebsiteLinkTracked || !hasWebsiteLink() || originHasUnpaidWebsiteLinkProduct()) {
            return
        }
        _preselectWebsiteLinkTracked = true
        trackingInsertion.trackProductChange(ProdType.SGL_WEBSITE_LINK, true)
        trackingInsertion.trackProductDuration(ProdType.SGL_WEBSITE_LINK, ProductConfig(1))
    }

    fun informListingNotAvailable() {
        // postValue allows this to be called from a coroutine on any thread.
        _showListingNotAvailableEvent.postValue(
            ListingEditEvent.ListingNotAvailable(
                manager.trm.getText(TranslationKeys::listingNotAvailableTitle),
                manager.trm.getText(TranslationKeys::listingNotAvailableMessage),
                manager.trm.getText(TranslationKeys::listingNotAvailableButton)
            )
        )
    }

    /**
     * ToCheckPicture counts as already active, like Active.
     */
    private fun isListingAlreadyActive(): Boolean =
        _listingDetail.value?.state == ListingState.Active
                || _listingDetail.value?.state == ListingState.ToCheckPicture

    private fun loadDraftListing() {
        // Only a positive id has a listing to load; otherwise no state is set.
        if (getModifyListingId() > 0) {
            // Setting value is done synchronously on the calling thread, so LOADING is visible
            // before the job starts.
            _loadDraftListingState.value = LoadDraftListingState.LOADING
            launchJobNoResult("loadDraftListing") {
                // coroutineScope waits for every child launched inside it, so the job ends only
                // once all draft loading is done.
                coroutineScope { loadDraftListingInScope(this@ListingEditViewModel) }
            }
        }
    }

    enum class LoadDraftListingState {
        LOADING,
        SUCCESS,
        ERROR,
    }

}
