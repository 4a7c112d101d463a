/*
 * Models the states an image upload can show: idle, uploading, succeeded, or failed with counts
 * and the affected images.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.image_picker.uimodel.MediaStoreImage

sealed class ImageUploadUiState {
    object Idle : ImageUploadUiState()
    data class ImageUploadFailed(
        val compressionFailedCount: Int = 0,
        val uploadFailedCount: Int = 0,
        val compressionFailedImages: List<MediaStoreImage> = emptyList(),
        val uploadFailedImages: List<MediaStoreImage> = emptyList()
    ) : ImageUploadUiState() {
        /**
         * Both totals are fixed at construction, and images lists compression failures before
         * upload failures.
         */
        val failedCount = compressionFailedCount + uploadFailedCount
        val images = compressionFailedImages + uploadFailedImages
    }

    /**
     * Unlike ImageUploadFailed, this holds a single count with no split by failure cause.
     */
    data class WorkerError(
        val failedCount: Int,
        val images: List<MediaStoreImage>
    ) : ImageUploadUiState()

    object ImagesUploading : ImageUploadUiState()
    object ImagesUploadSuccessful : ImageUploadUiState()
}
