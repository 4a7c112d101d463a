/*
 * Image data for a listing, where the base URL and image list may both be null.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class ImageData(
    val baseUrl: String?,
    val images: List<String>?,
)
