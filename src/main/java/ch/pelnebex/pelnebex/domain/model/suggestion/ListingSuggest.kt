/*
 * Summarizes one suggested listing with its id, title, city, image and preformatted price text.
 */
package ch.pelnebex.pelnebex.domain.model.suggestion

import ch.pelnebex.pelnebex.domain.model.listing.ImageData

data class ListingSuggest(
    val id: Int,
    val title: String,
    val city: String,
    val imageData: ImageData,
    val formattedPrice: String
)
