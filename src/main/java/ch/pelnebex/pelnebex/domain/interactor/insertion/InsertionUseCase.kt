/*
 * Wraps the insertion, statics and filter repositories for the screens that create and manage a
 * listing, and passes most calls straight through. Its own logic lies in three places: reading
 * picture and prolong settings with fallbacks, turning the configured huge image size string into
 * upload width, height and quality, and mapping the CallResult of validation, prolongation and
 * auto-prolong booking into screen-level result types. Generic errors carry the localised
 * messageOtherFail text from trm. No state is held, and each property getter re-reads the statics
 * repository on every access, so changed settings show up on the next read.
 */
package ch.pelnebex.pelnebex.domain.interactor.insertion

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.insertion.MediaResponse
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.domain.model.listing.ListingBookAutoProlongResult
import ch.pelnebex.pelnebex.domain.model.listing.ListingProlongResult
import ch.pelnebex.pelnebex.domain.model.listing.ListingValidation
import ch.pelnebex.pelnebex.domain.repository.FilterRepo
import ch.pelnebex.pelnebex.domain.repository.InsertionRepo
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import javax.inject.Inject

class InsertionUseCase @Inject constructor(
    private val insertionRepo: InsertionRepo,
    private val staticsRepo: StaticsRepository,
    private val filterRepo: FilterRepo,
    private val imageSizeManager: ImageSizeManager,
    private val trm: TextResourceManager
) {
    val prodModifiedFlow get() = insertionRepo.prodModifiedFlow
    /**
     * Falls back to 0 when the listing settings or the duration are missing.
     */
    val defaultProlongDuration get() = staticsRepo.getListingSettings()?.defaultProlongDuration ?: 0
    /**
     * A missing, zero or negative configured maximum falls back to DEFAULT_MAX_PICTURES, so 0
     * gives 10 while 15 stays 15.
     */
    val maxPictureNumber
        get() = staticsRepo.getPictureSettings()?.maxInsertionPictures?.takeIf { it > 0 }
            ?: DEFAULT_MAX_PICTURES
    /**
     * Gives -1 when the settings or the value are missing. Unlike maxPictureNumber, no range check
     * is made here, so a configured 0 is passed on as 0.
     */
    val maxFreePictureNumber get() = staticsRepo.getPictureSettings()?.maxNumberOfFreePictures ?: -1

    /**
     * The size string is split on "/". The first part supplies width and height on either side of
     * "x", and the third part supplies quality. For example, "1600x1200/fit/80" uploads at 1600 by
     * 1200 with quality 80.
     */
    suspend fun uploadImage(listingId: Int, uriStr: String) : CallResult<MediaResponse>{
        // format: "<width>x<height>/<...>/<quality>"
        val widthHeightQuality = imageSizeManager.getHugeHighImageSize().split("/")
        // With fewer than three parts the quality cannot be read, so all three defaults are used.
        // Otherwise each number falls back on its own, so "abcx900/a/80" keeps height 900 but gets
        // width 2048. A first part without "x" is returned whole by both substringBefore and
        // substringAfter, so it serves as both width and height.
        return if (widthHeightQuality.size >= 3) insertionRepo.uploadImage(
            listingId,
            uriStr,
            widthHeightQuality[0].substringBefore("x").toIntOrNull() ?: DEFAULT_WIDTH,
            widthHeightQuality[0].substringAfter("x").toIntOrNull() ?: DEFAULT_HEIGHT,
            widthHeightQuality[2].toIntOrNull() ?: DEFAULT_QUALITY
        )
        else insertionRepo.uploadImage(listingId, uriStr, DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_QUALITY)
    }

    suspend fun deleteImage(listingId: Int, mediaId: Int) = insertionRepo.deleteImage(listingId, mediaId)
    suspend fun editImage(listingId: Int, mediaId: Int, action: String? = null, index: Int? = null,
                          width: Int? = null, height: Int? = null, fromX: Int? = null, fromY: Int? = null, toX: Int? = null, toY: Int? = null) = insertionRepo.editImage(listingId, mediaId, action, index, width, height, fromX, fromY, toX, toY)
    /**
     * Creates a listing from a title alone; the second repository argument is always null here.
     */
    suspend fun insertListing(title: String) = insertionRepo.insertListing(title, null)
    /**
     * Takes the same parameters as updateListing, all except listingId defaulting to null, but
     * calls the repository's partial update instead.
     */
    suspend fun updatePartialListing(listingId: Int, categoryId: Int? = null,
                                     title: String? = null, description: String? = null, language: String? = null,
                                     offerTypeId: Int? = null, priceTypeId: Int? = null, price: Double? = null,
                                     userName: String? = null, websiteLink: String? = null,
                                     contact: InsertionContact? = null, location: InsertionLocation? = null,
                                     attributes: List<InsertionAttribute>? = null
    ) = insertionRepo.updatePartialListing(listingId, categoryId, title, description, language, offerTypeId, priceTypeId, price, userName, websiteLink, contact, location, attributes)

    suspend fun updateListing(listingId: Int, categoryId: Int? = null,
                          title: String? = null, description: String? = null, language: String? = null,
                          offerTypeId: Int? = null, priceTypeId: Int? = null, price: Double? = null,
                          userName: String? = null, websiteLink: String? = null,
                          contact: InsertionContact? = null, location: InsertionLocation? = null,
                          attributes: List<InsertionAttribute>? = null
    ) = insertionRepo.updateListing(listingId, categoryId, title, description, language, offerTypeId, priceTypeId, price, userName, websiteLink, contact, location, attributes)

    suspend fun getListingOptions(listingId: Int) = insertionRepo.getListingOptions(listingId)
    suspend fun getCategorySuggestions(listingId: Int) = insertionRepo.getCategorySuggestions(listingId)
    suspend fun getCountries() = filterRepo.getCountries()
    suspend fun getListingDetail(listingId: Int) = insertionRepo.getListingDetails(listingId)
    suspend fun deleteListing(listingId: Int) = insertionRepo.deleteListing(listingId)
    suspend fun getProducts(categoryId: Int) = insertionRepo.getProducts(categoryId)
    suspend fun bookProduct(listingId: Int, product: Product, productType: ProdType) = insertionRepo.bookProduct(listingId, product, productType)
    suspend fun deleteProduct(listingId: Int, productId: Int, productType: ProdType) = insertionRepo.deleteProduct(listingId, productId, productType)
    /**
     * Not suspending, unlike its neighbours; the unpaid products are derived from the detail the
     * caller passes in.
     */
    fun getListingUnpaidProducts(listingDetail: InsertionListingDetail) = insertionRepo.getListingUnpaidProducts(listingDetail)
    suspend fun deleteListingContracts(listingId: Int) = insertionRepo.deleteListingContracts(listingId)
    suspend fun getBasketInfo() = insertionRepo.getBasketInfo()
    suspend fun getBasketTransInfo() = insertionRepo.getBasketTransInfo()
    suspend fun applyPaymentVoucher(voucherValue: String) = insertionRepo.applyPaymentVoucher(voucherValue)
    suspend fun removePaymentVoucher(code: String) = insertionRepo.removePaymentVoucher(code)
    suspend fun activateListing(id: Int) = insertionRepo.activateListing(id)

    /**
     * Turns the raw validation result into an outcome the caller can show without inspecting HTTP
     * codes.
     */
    suspend fun validateListing(id: Int): ListingValidation =
        when (val result = insertionRepo.validateListing(id)) {
            is CallResult.Success -> ListingValidation.Success
            is CallResult.ModelFieldError -> {
                // Field errors are returned only when errorData is non-empty. Null or empty
                // errorData becomes a generic error with the localised failure text.
                result.errorData?.takeIf { it.isNotEmpty() }?.let { ListingValidation.ErrorInvalidFields(it) }
                    ?: ListingValidation.ErrorGeneric(trm.getText(TextResource::messageOtherFail))
            }

            is CallResult.Error -> {
                // HTTP 402 is the only code with its own case, meaning payment is needed; every
                // other code becomes a generic error.
                if (result.httpCode == 402) ListingValidation.ErrorPaymentRequired
                else ListingValidation.ErrorGeneric(trm.getText(TextResource::messageOtherFail))
            }
        }

    /**
     * Uses the same mapping as validateListing, plus ProlongError, whose errorData is passed on as
     * the auto-prolong offer. A plain success is reported as SuccessAsFree, and 402 as
     * PaymentRequired.
     */
    suspend fun prolongListing(id: Int, checkAutoProlong: Boolean): ListingProlongResult =
        when (val result = insertionRepo.prolongListing(id, checkAutoProlong)) {
            is CallResult.Success -> ListingProlongResult.SuccessAsFree
            is CallResult.ProlongError -> ListingProlongResult.ErrorAutoProlongAvailable(result.errorData)
            is CallResult.ModelFieldError -> {
                result.errorData?.takeIf { it.isNotEmpty() }?.let { ListingProlongResult.ErrorInvalidFields(it) }
                    ?: ListingProlongResult.ErrorGeneric(trm.getText(TextResource::messageOtherFail))
            }

            is CallResult.Error -> {
                if (result.httpCode == 402) ListingProlongResult.PaymentRequired
                else ListingProlongResult.ErrorGeneric(trm.getText(TextResource::messageOtherFail))
            }
        }

    /**
     * Books auto-prolongation through bookProduct, with a Product whose config holds only the
     * number of months. The repository result's contents are not inspected: Success maps to
     * Success, and Error to a generic error with the localised failure text.
     */
    suspend fun bookListingAutoProlong(listingId: Int, productId: Int, months: Int, productType: ProdType): ListingBookAutoProlongResult =
        when (insertionRepo.bookProduct(listingId, Product(productId, config = ProductConfig(months = months)), productType)) {
            is CallResult.Success -> ListingBookAutoProlongResult.Success
            is CallResult.Error -> ListingBookAutoProlongResult.ErrorGeneric(trm.getText(TextResource::messageOtherFail))
        }

    /**
     * Fallbacks used when the settings or the image size string give no usable value.
     */
    companion object {
        private const val DEFAULT_WIDTH = 2048
        private const val DEFAULT_HEIGHT = 1536
        private const val DEFAULT_QUALITY = 70
        private const val DEFAULT_MAX_PICTURES = 10
    }
}
