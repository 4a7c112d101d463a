package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.insertion.MediaResponseDto
import ch.pelnebex.pelnebex.data.dto.payload.UpdateListingParam
import ch.pelnebex.pelnebex.data.mapper.FieldsErrorMapper
import ch.pelnebex.pelnebex.data.mapper.MediaDataMapper
import ch.pelnebex.pelnebex.data.mapper.UpdateListingMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Wraps PelnebexApi listing-edit calls. Delete and update report their outcome as a Flow of Resource
 * values instead of throwing.
 */
class InsertionRepoImpl(private val pelnebexApi: PelnebexApi) {
    // region delete image
    fun deleteImage(
        listingId: Int,
        mediaId: Int
    ): Flow<Resource<MediaData, Nothing>> = flow {
        // Loading is emitted before the request starts, so collectors always see it first. The
        // flow is cold, so each collection sends the delete again.
        emit(Resource.loading())

        pelnebexApi
            .runCatching {
                deleteImage(listingId, mediaId).run {
                    if (isSuccessful) {
                        // A successful response with no body, such as a 204, yields success with
                        // null data rather than an error.
                        emit(
                            value = Resource.success(
                                statusCode = this.toStatusCode(),
                                data = this.body()?.let(
                                    MediaDataMapper.getInstance()::map
                                )
                            )
                        )
                    } else {
                        // The error body can be read only once; a missing one gives a null
                        // message.
                        val message = errorBody()?.string()
                        emit(value = Resource.error(message = message, statusCode = this.toStatusCode()))
                    }
                }
            }.getOrElse { throwable ->
                when (throwable) {
                    is SSLException -> {
                        // None of these exception types subclass one another, so the branch order
                        // does not change which status is chosen. Any other failure falls through
                        // to Unknown.
                        emit(
                            Resource.error(
                                statusCode = StatusCode.UnofficialSslHandshake,
                                message = throwable.message
                            )
                        )
                    }

                    is SocketTimeoutException -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.Timeout,
                                message = throwable.message
                            )
                        )
                    }

                    is UnknownHostException -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.NoNetwork,
                                message = throwable.message
                            )
                        )
                    }

                    else -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.Unknown,
                                message = throwable.message
                            )
                        )
                    }
                }
            }
    }
    // endregion

    // region updateListing
    /**
     * Updates a listing, emitting a loading resource followed by a success or error resource.
     *
     * @param listingId ID of the listing to update
     * @param param update payload
     */
    fun updateListing(
        listingId: Int,
        param: UpdateListingParam
    ): Flow<Resource<UpdateListing, List<FieldError>>> = flow {
        // Each collection of this flow sends the update again, preceded by a loading emission.
        emit(Resource.loading())

        pelnebexApi
            .runCatching {
                updateListing(
                    listingId = listingId,
                    body = param
                ).run {
                    if (isSuccessful) {
                        emit(
                            value = Resource.success(
                                statusCode = this.toStatusCode(),
                                data = this.body()?.let(
                                    UpdateListingMapper.getInstance()::map
                                )
                            )
                        )
                    } else {
                        // The error body is read once into this string, then used both as the
                        // message and as the input FieldsErrorMapper parses into per-field errors.
                        // A missing error body gives a null message.
                        val message = errorBody()?.string()
                        emit(
                            value = Resource.error(
                                message = message,
                                statusCode = this.toStatusCode(),
                                details = FieldsErrorMapper.getInstance().map(message)
                            )
                        )
                    }
                }
            }.getOrElse { throwable ->
                when (throwable) {
                    is SSLException -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.UnofficialSslHandshake,
                                message = throwable.message
                            )
                        )
                    }

                    is SocketTimeoutException -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.Timeout,
                                message = throwable.message
                            )
                        )
                    }

                    is UnknownHostException -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.NoNetwork,
                                message = throwable.message
                            )
                        )
                    }

                    else -> {
                        emit(
                            Resource.error(
                                statusCode = StatusCode.Unknown,
                                message = throwable.message
                            )
                        )
                    }
                }
            }
    }
    // endregion

    // region upload image
    suspend fun uploadImage(
        listingId: Int,
        part: MultipartBody.Part
    ): Response<MediaResponseDto> {
        // Unlike the other calls, this returns the raw Retrofit response with no loading or error
        // wrapping, so network exceptions propagate to the caller. The single part is sent as a
        // one-element list.
        return pelnebexApi.uploadImage(
            listingId = listingId,
            parts = listOf(part)
        )
    }
    // endregion
}
