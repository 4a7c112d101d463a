/*
 * Describes one media item by its integer id, with nullable URLs and a nullable main flag.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class MediaData(
    val mediaId: Int,
    val baseUrl: String?,
    val mediaUrl: String?,
    val isMain: Boolean?
)
