/*
 * Uploads each image that has a URI, one after another, to the listing whose id is awaited from
 * _listingIdCache. Each CallResult is folded into the shared view-model state. On success, the
 * server's first media data is copied onto the same view data object. Field errors and general
 * errors remove the item from _medias, while a forbidden result keeps it. After the loop, at most
 * one rejection event is raised, and _medias is reassigned so observers see the in-place changes.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.MediaResponse
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData

suspend fun ListingEditViewModel.uploadImagesJob(images: List<MediaDataViewData>) : Boolean {

    var rejectedError: FieldError? = null

    var hasError : Boolean = false

    images.forEach {

        // Items without a URI are skipped and count as neither success nor failure.
        val uri = it.imageUri ?: return@forEach

        // Awaited for each image; the cast throws if the cached id is not a Number.
        val listingId = (_listingIdCache.getOrAwait() as Number).toInt()

        val result = insertionUseCase.uploadImage(listingId, uri.toString())

        when (result) {

            is CallResult.Success<*> -> {
                result.data as MediaResponse

                result.data.mediaData?.firstOrNull()?.let { mediaData ->
                    val mappedViewData = viewDataMapper.mapToMediaDataVd(imageSizeManager, mediaData)
                    it.mediaId = mappedViewData.mediaId
                    it.imageUri = mappedViewData.imageUri
                    it.isMain = mappedViewData.isMain
                }
            }

            is CallResult.ModelFieldError -> {
                hasError = true
                // Later rejections with error data overwrite earlier ones, so only one rejection event is raised.
                rejectedError = result.errorData?.firstOrNull() ?: rejectedError
                _medias.value?.remove(it)
            }

            is CallResult.ForbiddenError -> {
                hasError = true
                informListingNotAvailable()
            }

            is CallResult.Error ->{
                hasError = true
                _medias.value?.remove(it)
                processErrorMessageData(result)
            }
        }
    }

    rejectedError?.let {
        _uploadImageRejectedEvent.value = ListingEditEvent.UploadImageRejected(
            it.errorDisplayMessage ?: manager.trm.getText(TextResource::messageOtherFail),
            manager.trm.getText(TextResource::actionok)
        )
    }

    // Re-emit the list so that observers are notified
    _medias.value = _medias.value

    // True only when no image reached an error branch, so an empty list yields true.
    return !hasError
}
