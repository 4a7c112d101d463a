/*
 * Clears the view model's list of images being uploaded once the upload state stops reporting an
 * ongoing upload.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.usecases.ImageUploadState
import kotlin.collections.emptyList

internal class ImageUploadStateClearer(
    private val model: ConversationDetailsViewModel,
) {

    suspend fun invoke(imageUploadState: ImageUploadState) {
        // Every state other than Uploading, including repeated ones, writes an empty list.
        if (imageUploadState !is ImageUploadState.Uploading) {
            model._uploadingImages.value = emptyList()
        }
    }
}
