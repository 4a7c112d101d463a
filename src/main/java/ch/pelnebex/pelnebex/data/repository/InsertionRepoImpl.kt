/*
 * Implements InsertionRepo over PelnebexApi for building, editing, paying for and publishing
 * listings, turning each response into a domain result through a mapper and, for most calls, an
 * error mapper. Most methods hand a request lambda to apiHelper.safeCall or
 * safeCallForEmptyContentResponse and return the resulting CallResult. updateListing and
 * deleteImage instead return a cold Flow that emits a loading Resource and then one success or
 * error Resource. Image upload decodes and JPEG-encodes the picture on Dispatchers.IO before the
 * network call starts. The only shared state is InsertionStateSource: it is notified after a
 * successful product booking, product deletion or contract deletion, and prodModifiedFlow reads
 * from it.
 */
package ch.pelnebex.pelnebex.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import ch.pelnebex.pelnebex.data.dto.insertion.InsertionAttributeDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionContactDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionLocationDto
import ch.pelnebex.pelnebex.data.dto.payload.BookProductParam
import ch.pelnebex.pelnebex.data.dto.payload.EditImageParam
import ch.pelnebex.pelnebex.data.dto.payload.InsertListingParam
import ch.pelnebex.pelnebex.data.dto.payload.UpdateListingParam
import ch.pelnebex.pelnebex.data.dto.payload.VoucherParam
import ch.pelnebex.pelnebex.data.mapper.BasketMapper
import ch.pelnebex.pelnebex.data.mapper.BasketTransMapper
import ch.pelnebex.pelnebex.data.mapper.CategorySuggestionMapper
import ch.pelnebex.pelnebex.data.mapper.FieldErrorMapper
import ch.pelnebex.pelnebex.data.mapper.FieldsErrorMapper
import ch.pelnebex.pelnebex.data.mapper.GenericErrorMapper
import ch.pelnebex.pelnebex.data.mapper.InsertListingMapper
import ch.pelnebex.pelnebex.data.mapper.InsertionListingDetailMapper
import ch.pelnebex.pelnebex.data.mapper.InsertionProductMapper
import ch.pelnebex.pelnebex.data.mapper.ListingOptionMapper
import ch.pelnebex.pelnebex.data.dto.insertion.MediaResponseDto
import ch.pelnebex.pelnebex.data.mapper.MediaDataMapper
import ch.pelnebex.pelnebex.data.mapper.MediaResponseMapper
import ch.pelnebex.pelnebex.data.mapper.ProlongErrorMapper
import ch.pelnebex.pelnebex.data.mapper.UpdateListingMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.source.insertion.InsertionStateSource
import ch.pelnebex.pelnebex.data.utils.ImageUtils
import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.SuccessStatus
import ch.pelnebex.pelnebex.domain.model.insertion.BasketTransaction
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.ListingUnpaidProducts
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.insertion.MediaResponse
import ch.pelnebex.pelnebex.domain.model.insertion.Prod
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.UnpaidProduct
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing
import ch.pelnebex.pelnebex.domain.repository.InsertionRepo

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import retrofit2.Response
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Context is used only to read image URIs during upload. Methods that change products report it to
 * stateSource only after a successful call, and a new product-changing method needs the same step
 * for prodModifiedFlow observers to hear of it.
 */
class InsertionRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val stateSource: InsertionStateSource,
) : InsertionRepo {

    /**
     * A getter rather than a stored property, so every read returns stateSource's current flow;
     * this class adds events to it only through productModified and productContractDeleted.
     */
    override val prodModifiedFlow get() = stateSource.prodModifiedFlow

    /**
     * width and height are the target size handed to ImageUtils for decoding, and quality is the
     * JPEG quality passed to Bitmap.compress, which Android expects in the range 0 to 100. The
     * picture is sent as one multipart part named "file" with the file name "image.jpg".
     */
    override suspend fun uploadImage(
        listingId: Int,
        uriStr: String,
        width: Int,
        height: Int,
        quality: Int
    ): CallResult<MediaResponse> {
        // Reading the URI, decoding and compressing run on Dispatchers.IO so the caller's
        // dispatcher is not blocked. Any exception from this block, other than the
        // OutOfMemoryError handled in decodeBitmapWithFallback, is thrown before safeCall runs, so
        // it reaches the caller as an exception rather than as a CallResult.
        val filePart = withContext(Dispatchers.IO) {
            // Decode the picture, re-encode it as JPEG and wrap it as a multipart body
            val bitmap = decodeBitmapWithFallback(context, Uri.parse(uriStr), width, height)
            // The whole compressed JPEG is held in memory, because toRequestBody is given the
            // complete byte array.
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val requestBody = outputStream.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", "image.jpg", requestBody)
        }

        // The two-argument uploadImage here matches the private helper at the end of the class,
        // which wraps the part in a list for PelnebexApi; responses map through
        // MediaResponseMapper and errors through FieldErrorMapper.
        return apiHelper.safeCall(
            call = { uploadImage(listingId, filePart) },
            mapper = MediaResponseMapper.instance,
            errorMapper = FieldErrorMapper.instance
        )
    }

    /**
     * Tries the requested size first; if decoding runs out of memory it retries exactly once at
     * MIN_WIDTH by MIN_HEIGHT, so a 4000 by 3000 request that fails is redone at 1024 by 768. A
     * second OutOfMemoryError, or any other exception, is not caught here and leaves uploadImage.
     */
    private fun decodeBitmapWithFallback(context: Context, fileUri: Uri, width: Int, height: Int): Bitmap {
        return try {
            ImageUtils.decodeBitmapFromUri(context, fileUri, width, height)
        } catch (e: OutOfMemoryError) {
            // Fall back to the minimum size
            ImageUtils.decodeBitmapFromUri(
                context,
                fileUri,
                MIN_WIDTH,
                MIN_HEIGHT
            )
        }
    }

    /**
     * Every edit field is optional and passed unchanged into EditImageParam. A coordinate is built
     * only when both its x and y are non-null. For example, fromX = 10 with fromY = null gives a
     * null start point, while toX = 200 with toY = 150 gives Coordinate(200, 150). The result is
     * mapped by MediaDataMapper, with generic error handling.
     */
    override suspend fun editImage(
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
    ) = apiHelper.safeCall(
        call = {
            pelnebexApi.editImage(
                listingId,
                mediaId,
                EditImageParam(
                    action,
                    index,
                    width,
                    height,
                    fromX?.let { fromY?.let { EditImageParam.Coordinate(fromX, fromY) } },
                    toX?.let { toY?.let { EditImageParam.Coordinate(toX, toY) } }
                )
            )
        },
        mapper = MediaDataMapper.instance,
        errorMapper = GenericErrorMapper.instance
    )

    /**
     * Creates a listing from only a title and an optional youtubeId; validation errors are mapped
     * per field by FieldErrorMapper.
     */
    override suspend fun insertListing(title: String, youtubeId: String?) =
        apiHelper.safeCall(
            call = {
                pelnebexApi.insertListing(
                    InsertListingParam(
                        title,
                        youtubeId
                    )
                )
            },
            mapper = InsertListingMapper.instance,
            errorMapper = FieldErrorMapper.instance
        )

    /**
     * Returns the same InsertionListingDetail type that updatePartialListing returns and
     * getListingUnpaidProducts reads.
     */
    override suspend fun getListingDetails(listingId: Int) = apiHelper.safeCall(
        call = { pelnebexApi.getListingDetails(listingId) },
        mapper = InsertionListingDetailMapper.instance,
        errorMapper = GenericErrorMapper.instance
    )

    /**
     * Expects a response with no content, so no mapper is given; unlike most calls here it also
     * passes no error mapper.
     */
    override suspend fun deleteListing(listingId: Int): CallResult<Any> =
        apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.deleteListing(listingId) }
        )

    /**
     * The server result is not stored.
     */
    override suspend fun updateListing(
        listingId: Int,
        categoryId: Int?,
        title: String?,
        description: String?,
        language: String?,
        offerTypeId: Int?,
        priceTypeId: Int?,
        price: Double?,
        userName: String?,
        websiteLink: String?,
        contact: InsertionContact?,
        location: InsertionLocation?,
        attributes: List<InsertionAttribute>?
    ): Flow<Resource<UpdateListing, List<FieldError>>> = flow {
        // The request body is built once, before anything is emitted. Null arguments stay null in
        // the DTO, and contact, location and attributes are converted only when present, so an
        // absent value is passed as null rather than as an empty DTO.
        val param = UpdateListingParam(
            categoryId,
            title,
            description,
            language,
            offerTypeId,
            priceTypeId,
            price,
            userName,
            websiteLink,
            contact?.asDto(),
            location?.asDto(),
            attributes?.asDto()
        )
        // Loading is emitted before the request starts. Each collection then emits exactly one
        // more Resource, either from onSuccess or from one branch of onFailure.
        emit(Resource.loading(null, null))

        // runCatching with pelnebexApi as receiver wraps both the request and the response
        // handling. A thrown exception lands in onFailure, while an HTTP error response is handled
        // as a normal value in the else branch.
        pelnebexApi
            .runCatching<PelnebexApi, Resource<UpdateListing, List<FieldError>>> {
                updateListing(
                    listingId,
                    param
                ).run {
                    // Success follows Retrofit's isSuccessful, which is true for 2xx codes; a
                    // successful response without a body yields success with null data.
                    if (isSuccessful) {
                        Resource.success(
                            code = this.toStatusCode(),
                            data = this.body()?.let(
                                UpdateListingMapper.instance::map
                            ),
                            errorData = null
                        )
                    } else {
                        // The error body is read once into a string. That same text serves as the
                        // message and as input to FieldsErrorMapper, which turns it into the list
                        // of field errors.
                        val message = errorBody()?.string()
                        Resource.error(
                            message = message,
                            code = this.toStatusCode(),
                            data = null,
                            errorData = FieldsErrorMapper.instance.map(message)
                        )
                    }
                }
            }.onSuccess { emit(it) }.onFailure { throwable ->
                when (throwable) {
                    is SSLException -> {
                        // The four exception branches are unrelated types, so their order does not
                        // change which one matches. Each emits an error with no data or errorData,
                        // carrying the exception's message.
                        emit(
                            Resource.error(
                                code = StatusCode.UnofficialSslHandshake,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    is SocketTimeoutException -> {
                        emit(
                            Resource.error(
                                code = StatusCode.Timeout,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    is UnknownHostException -> {
                        emit(
                            Resource.error(
                                code = StatusCode.NoNetwork,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    else -> {
                        // Any other throwable becomes StatusCode.Unknown, including runtime errors
                        // from the mappers, since they run inside runCatching.
                        emit(
                            Resource.error(
                                code = StatusCode.Unknown,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }
                }
            }
    }

    /**
     * Sends the same UpdateListingParam as updateListing, but to pelnebexApi.updatePartialListing,
     * and returns the updated listing as a CallResult of InsertionListingDetail instead of a Flow.
     * The parameter is built separately in both methods, so a field added to UpdateListingParam
     * has to be filled in both places.
     */
    override suspend fun updatePartialListing(
        listingId: Int,
        categoryId: Int?,
        title: String?,
        description: String?,
        language: String?,
        offerTypeId: Int?,
        priceTypeId: Int?,
        price: Double?,
        userName: String?,
        websiteLink: String?,
        contact: InsertionContact?,
        location: InsertionLocation?,
        attributes: List<InsertionAttribute>?
    ): CallResult<InsertionListingDetail> {

        return apiHelper.safeCall(
            call = {
                pelnebexApi.updatePartialListing(
                    listingId,
                    UpdateListingParam(
                        categoryId,
                        title,
                        description,
                        language,
                        offerTypeId,
                        priceTypeId,
                        price,
                        userName,
                        websiteLink,
                        contact?.asDto(),
                        location?.asDto(),
                        attributes?.asDto()
                    )
                )
            },
            mapper = InsertionListingDetailMapper.instance,
            errorMapper = FieldErrorMapper.instance
        )
    }

    /**
     * Books exactly one product by sending a one-element list. The config is always sent as an
     * object: when product.config is null, every field inside it is null rather than the config
     * being left out. Booking errors use GenericErrorMapper, whereas deleteProduct uses
     * FieldErrorMapper.
     */
    override suspend fun bookProduct(
        listingId: Int,
        product: Product,
        productType: ProdType,
    ) = apiHelper.safeCallForEmptyContentResponse(
        call = {
            pelnebexApi.bookProduct(
                listingId,
                listOf(
                    BookProductParam(
                        id = product.id,
                        config = BookProductParam.Config(
                            weeks = product.config?.weeks,
                            months = product.config?.months,
                            topDailyTime = product.config?.topDailyTime,
                            topFrequencyMins = product.config?.topFrequencyMins,
                            topAmount = product.config?.topAmount
                        )
                    )
                )
            )
        },
        errorMapper = GenericErrorMapper.instance
    ).also {
        // The state source is notified only after a successful booking, so observers of
        // prodModifiedFlow never see a change the server rejected.
        if (it is CallResult.Success) {
            // The notification carries the product id, the caller-supplied productType and the
            // listing id, which is all stateSource receives about the change.
            stateSource.productModified(product.id, productType, listingId)
        }
    }

    /**
     * Mirrors bookProduct: the product is removed by id, and stateSource hears of it only when the
     * call returns CallResult.Success.
     */
    override suspend fun deleteProduct(
        listingId: Int,
        productId: Int,
        productType: ProdType,
    ) = apiHelper.safeCallForEmptyContentResponse(
        call = { pelnebexApi.deleteProduct(listingId, productId) },
        errorMapper = FieldErrorMapper.instance
    ).also {
        if (it is CallResult.Success) {
            stateSource.productModified(productId, productType, listingId)
        }
    }

    /**
     * Removes the listing's contracts and reports this through productContractDeleted, but only on
     * success; that call takes just the listing id, with no product.
     */
    override suspend fun deleteListingContracts(listingId: Int) =
        apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.deleteListingContracts(listingId) },
            errorMapper = FieldErrorMapper.instance
        ).also {
            if (it is CallResult.Success) {
                stateSource.productContractDeleted(listingId)
            }
        }

    override suspend fun getListingOptions(listingId: Int): CallResult<ListingOption> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getListingOptions(listingId) },
            mapper = ListingOptionMapper.instance,
            errorMapper = GenericErrorMapper.instance
        )
    }

    /**
     * Suggestions are looked up by listing id and mapped by CategorySuggestionMapper, with generic
     * error handling.
     */
    override suspend fun getCategorySuggestions(listingId: Int) = apiHelper.safeCall(
        call = { pelnebexApi.getCategorySuggestions(listingId) },
        mapper = CategorySuggestionMapper.instance,
        errorMapper = GenericErrorMapper.instance
    )

    /**
     * Products are looked up by category id rather than listing id. No error mapper is given here,
     * and none is given in getBasketInfo or getBasketTransInfo either.
     */
    override suspend fun getProducts(categoryId: Int): CallResult<List<Prod>> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getInsertionProducts(categoryId) },
            mapper = InsertionProductMapper.instance
        )
    }

    override suspend fun getBasketInfo() = apiHelper.safeCall(
        call = { pelnebexApi.getBasket() },
        mapper = BasketMapper.instance
    )

    /**
     * A success with status Accepted is turned into PaymentAlreadyDone carrying the refNo of the
     * mapped PaymentInfo. The cast requires BasketTransMapper to have produced a PaymentInfo for
     * such responses; a value of any other type makes it throw. Other successes and every failure
     * are returned unchanged. The new Success is created from the payload only, so the original
     * status is not passed on.
     */
    override suspend fun getBasketTransInfo() : CallResult<BasketTransaction> =
        apiHelper.safeCall(
            call = { pelnebexApi.getBasketTransInfo() },
            mapper = BasketTransMapper.instance
        ).let {
            if (it is CallResult.Success) {
                if (it.status == SuccessStatus.Accepted) {
                    CallResult.Success(
                        BasketTransaction.PaymentAlreadyDone(
                            (it.data as BasketTransaction.PaymentInfo).refNo
                        )
                    )
                } else it
            } else it
        }

    /**
     * The code is wrapped in a VoucherParam body and field errors are mapped, whereas
     * removePaymentVoucher passes the raw code and no error mapper.
     */
    override suspend fun applyPaymentVoucher(code: String): CallResult<Any> {
        return apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.applyVoucher(VoucherParam(voucherCode = code)) },
            errorMapper = FieldErrorMapper.instance
        )
    }

    override suspend fun removePaymentVoucher(code: String) =
        apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.removeVoucher(code) }
        )


    /**
     * Activation and validation both expect empty responses and report field-level errors through
     * FieldErrorMapper.
     */
    override suspend fun activateListing(listingId: Int): CallResult<Any> {
        return apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.activateListing(listingId) },
            errorMapper = FieldErrorMapper.instance
        )
    }

    override suspend fun validateListing(listingId: Int): CallResult<Any> {
        return apiHelper.safeCallForEmptyContentResponse(
            call = { pelnebexApi.validateListing(listingId) },
            errorMapper = FieldErrorMapper.instance
        )
    }

    /**
     * checkAutoProlong is forwarded unchanged. Errors go through ProlongErrorMapper, the only use
     * of that mapper in this class.
     */
    override suspend fun prolongListing(
        listingId: Int,
        checkAutoProlong: Boolean
    ) = apiHelper.safeCallForEmptyContentResponse(
        call = { pelnebexApi.prolongListing(listingId, checkAutoProlong) },
        errorMapper = ProlongErrorMapper.instance
    )

    /**
     * Works only on an already loaded listing detail, with no network call and no suspension, so
     * it can be called right after getListingDetails succeeds.
     */
    override fun getListingUnpaidProducts(listingDetail: InsertionListingDetail): ListingUnpaidProducts {

        return ListingUnpaidProducts(
            unpaidProducts = checkUnpaidProducts(listingDetail),
            isPurchaseRequired = checkPurchaseRequirement(listingDetail),
            isActiveListing = listingDetail.state == ListingState.Active
        )
    }

    /**
     * Only products whose isPaid is exactly false count, so a null isPaid is not treated as
     * unpaid. Single products come before package products, and a null list is skipped. A product
     * whose type toProdType cannot map is dropped. For example, singles [A unpaid, B with isPaid
     * null] and packages [C unpaid with an unknown type] give only A.
     */
    private fun checkUnpaidProducts(listingDetail: InsertionListingDetail): List<UnpaidProduct> {
        val allProducts = mutableListOf<Product>()
        listingDetail.singleProducts?.filter { it.isPaid == false }?.let {
            allProducts.addAll(it)
        }
        listingDetail.packageProducts?.filter { it.isPaid == false }?.let {
            allProducts.addAll(it)
        }
        return allProducts.mapNotNull {
            val type = InsertionProductMapper.instance.toProdType(it.type)
            return@mapNotNull if (type == null) null
            else UnpaidProduct(
                id = it.id,
                type = type,
                config = it.config
            )
        }
    }

    /**
     * Both flags are nullable and null reads as false, so a purchase is required only when at
     * least one flag is explicitly true.
     */
    private fun checkPurchaseRequirement(listingDetail: InsertionListingDetail): Boolean =
        listingDetail.isToBeChargedDueToCategoryCountLimit == true ||
                listingDetail.isToBeChargedDueToCategory == true

    /**
     * These converters pass fields by position, so the argument order must match the DTO
     * constructors field for field.
     */
    private fun InsertionContact.asDto() = InsertionContactDto(typeId, phoneCountryCode, phone)
    private fun InsertionLocation.asDto() = InsertionLocationDto(
        country,
        countryCode,
        zip,
        city,
        street
    )

    /**
     * Each attribute keeps its remove flag, so an attribute marked for removal is still sent
     * rather than filtered out here.
     */
    private fun List<InsertionAttribute>.asDto() = map {
        InsertionAttributeDto(
            it.id,
            it.value,
            it.intValue,
            it.decimalValue,
            it.dateValue,
            it.remove
        )
    }

    /**
     * The fallback decode size, used only after an OutOfMemoryError in decodeBitmapWithFallback.
     */
    companion object {
        private const val MIN_WIDTH = 1024
        private const val MIN_HEIGHT = 768
    }

    /**
     * Nothing is persisted.
     */
    override suspend fun deleteImage(
        listingId: Int,
        mediaId: Int
    ): Flow<Resource<MediaData, Any>> = flow {
        // Has the same loading-then-one-result shape and the same exception branches as
        // updateListing; the loading value is always emitted first.
        emit(Resource.loading(null, null))

        pelnebexApi
            .runCatching<PelnebexApi, Resource<MediaData, Any>> {
                deleteImage(listingId, mediaId).run {
                    if (isSuccessful) {
                        // A successful response maps its body through MediaDataMapper and gives
                        // null data when the body is empty.
                        Resource.success(
                            code = this.toStatusCode(),
                            data = this.body()?.let(
                                MediaDataMapper.instance::map
                            ),
                            errorData = null
                        )
                    } else {
                        // Error responses keep only the raw body text as the message. errorData is
                        // always null here, because no error mapper is applied, unlike
                        // updateListing.
                        val message = errorBody()?.string()
                        Resource.error(code = this.toStatusCode(), data = null, errorData = null, message = message)
                    }
                }
            }.onSuccess { emit(it) }.onFailure { throwable ->
                when (throwable) {
                    is SSLException -> {
                        emit(
                            Resource.error(
                                code = StatusCode.UnofficialSslHandshake,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    is SocketTimeoutException -> {
                        emit(
                            Resource.error(
                                code = StatusCode.Timeout,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    is UnknownHostException -> {
                        emit(
                            Resource.error(
                                code = StatusCode.NoNetwork,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }

                    else -> {
                        // As in updateListing, an exception thrown by MediaDataMapper inside
                        // runCatching also ends up here as StatusCode.Unknown.
                        emit(
                            Resource.error(
                                code = StatusCode.Unknown,
                                data = null,
                                errorData = null,
                                message = throwable.message
                            )
                        )
                    }
                }
            }
    }

    // region upload image
    private suspend fun uploadImage(
        listingId: Int,
        part: MultipartBody.Part
    ): Response<MediaResponseDto> {
        // Wraps the single part in a new list, because the API takes a list of file parts while
        // uploadImage above sends one picture per request.
        return pelnebexApi.uploadImage(
            listingId = listingId,
            files = mutableListOf(part)
        )
    }
}
