/*
 * Pairs a base URL with a list of media entries; both may be null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class InsertionImageData(
    val baseUrl: String?,
    val images: List<MediaData>?
)
