/*
 * Declares the workflow for creating and editing a listing: creating it from a title, reading and
 * updating its details, managing its images, validating, activating and prolonging it, booking
 * products, paying through a basket with vouchers, and deleting it. Most calls suspend and return
 * CallResult. updateListing and deleteImage instead return a Flow of Resource values, and
 * updateListing types its error side as a list of FieldError. prodModifiedFlow exposes
 * ProdModifiedEvent values as a SharedFlow, which several collectors can share.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.insertion.Basket
import ch.pelnebex.pelnebex.domain.model.insertion.BasketTransaction
import ch.pelnebex.pelnebex.domain.model.insertion.CategorySuggestion
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.InsertListing
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.ListingUnpaidProducts
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.insertion.MediaResponse
import ch.pelnebex.pelnebex.domain.model.insertion.Prod
import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface InsertionRepo {

    suspend fun getListingDetails(listingId: Int): CallResult<InsertionListingDetail>

    /**
     * Creation takes only a title and an optional youtubeId; every other listing field appears
     * only in the update calls.
     */
    suspend fun insertListing(title: String, youtubeId: String?): CallResult<InsertListing>

    /**
     * Every field after listingId is nullable, and this contract does not fix what a null means;
     * the result is a CallResult of the full listing detail.
     */
    suspend fun updatePartialListing(
        listingId: Int,
        categoryId: Int?,
        title: String?,
        description: String?,
        languageIso: String?,
        offerTypeId: Int?,
        priceTypeId: Int?,
        price: Double?,
        userName: String?,
        webSiteLink: String?,
        contact: InsertionContact?,
        location: InsertionLocation?,
        attributes: List<InsertionAttribute>?
    ): CallResult<InsertionListingDetail>

    /**
     * Takes the same parameters as updatePartialListing but returns a Flow of Resource whose error
     * side is a List of FieldError rather than a single failure.
     */
    suspend fun updateListing(
        listingId: Int,
        categoryId: Int?,
        title: String?,
        description: String?,
        languageIso: String?,
        offerTypeId: Int?,
        priceTypeId: Int?,
        price: Double?,
        userName: String?,
        webSiteLink: String?,
        contact: InsertionContact?,
        location: InsertionLocation?,
        attributes: List<InsertionAttribute>?
    ): Flow<Resource<UpdateListing, List<FieldError>>>

    suspend fun getListingOptions(listingId: Int): CallResult<ListingOption>

    /**
     * Takes the image location as a String uri, together with width and height limits and a
     * quality value; this contract sets no ranges for them.
     */
    suspend fun uploadImage(
        listingId: Int,
        uri: String,
        maxWidth: Int,
        maxHeight: Int,
        quality: Int,
    ): CallResult<MediaResponse>

    /**
     * Unlike uploadImage and editImage, deletion reports through a Flow of Resource with an
     * untyped error side.
     */
    suspend fun deleteImage(
        listingId: Int,
        mediaId: Int
    ): Flow<Resource<MediaData, Any>>

    /**
     * Every parameter after the two ids is nullable. action is a free-form String, and the pairs
     * fromX/fromY and toX/toY travel alongside width, height and index.
     */
    suspend fun editImage(
        listingId: Int,
        mediaId: Int,
        action: String?,
        index: Int?,
        width: Int?,
        height: Int?,
        fromX: Int?,
        fromY: Int?,
        toX: Int?,
        toY: Int?
    ): CallResult<MediaData>

    /**
     * Validation, activation and prolongation all return CallResult of Any, so their success value
     * has no specific type.
     */
    suspend fun validateListing(listingId: Int): CallResult<Any>

    suspend fun activateListing(listingId: Int): CallResult<Any>

    suspend fun prolongListing(listingId: Int, checkAutoProlong: Boolean): CallResult<Any>

    val prodModifiedFlow: SharedFlow<ProdModifiedEvent>

    /**
     * The success value is itself nullable, so a successful call may carry no product list.
     */
    suspend fun getProducts(catId: Int): CallResult<List<Prod>?>

    /**
     * Booking and deleting both need the ProdType; deletion names the product only by its Int id.
     */
    suspend fun bookProduct(listingId: Int, product: Product, productType: ProdType): CallResult<Any>

    suspend fun deleteProduct(listingId: Int, productId: Int, productType: ProdType): CallResult<Any>

    /**
     * A voucher is applied by its string and removed by a separate voucherId string.
     */
    suspend fun applyPaymentVoucher(voucher: String): CallResult<Any>

    suspend fun removePaymentVoucher(voucherId: String): CallResult<Any>

    /**
     * Basket and transaction reads take no listing id.
     */
    suspend fun getBasketInfo(): CallResult<Basket>

    suspend fun getBasketTransInfo(): CallResult<BasketTransaction>

    /**
     * Contracts and the listing itself are deleted through separate calls.
     */
    suspend fun deleteListingContracts(listingId: Int): CallResult<Any>

    suspend fun deleteListing(listingId: Int): CallResult<Any>

    suspend fun getCategorySuggestions(listingId: Int): CallResult<List<CategorySuggestion>>

    /**
     * The only synchronous, non-CallResult method here: it derives ListingUnpaidProducts from a
     * listing detail the caller already holds, without needing a listingId.
     */
    fun getListingUnpaidProducts(listingDetail: InsertionListingDetail): ListingUnpaidProducts

}
