/*
 * One blog entry's image, title and link, each of them nullable.
 */
package ch.pelnebex.pelnebex.domain.model.blog

import ch.pelnebex.pelnebex.domain.model.listing.ImageData

data class HomeBlog(
    val imageData: ImageData?,
    val title: String?,
    val link: String?,
)
