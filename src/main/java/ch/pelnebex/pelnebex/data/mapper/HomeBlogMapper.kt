/*
 * Converts a home blog DTO into the domain model, copying the title and link and turning its image
 * data into the domain image type.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.blog.HomeBlogDto
import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import ch.pelnebex.pelnebex.domain.model.blog.HomeBlog
import ch.pelnebex.pelnebex.domain.model.listing.ImageData

class HomeBlogMapper private constructor() : Mapper<HomeBlogDto, HomeBlog>() {
    /**
     * Missing image data stays null rather than failing.
     */
    override fun map(input: HomeBlogDto) = HomeBlog(
        imageData = input.imageData?.asModel(),
        title = input.title,
        link = input.link
    )

    private fun ImageDataDto.asModel() = ImageData(baseUrl, images)

    companion object {
        val instance: HomeBlogMapper by lazy { HomeBlogMapper() }
    }
}
