/*
 * Passes each image upload state to the view model's side-effect handler, for use as an onEach
 * step.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.usecases.ImageUploadState

internal class ImageUploadStateSideEffect(
    private val model: ConversationDetailsViewModel,
) {

    suspend fun invoke(imageUploadState: ImageUploadState) {
        model.handleSideEffect(imageUploadState)
    }
}
