/*
 * Turns a top-category DTO into the domain HomeTopCategory by copying id, name, url and iconUrl
 * unchanged. The private constructor leaves the lazy instance as the only way to get a mapper.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.topcategories.HomeTopCategoryDto
import ch.pelnebex.pelnebex.domain.model.topcategories.HomeTopCategory

class HomeTopCategoryMapper private constructor() :
    Mapper<HomeTopCategoryDto, HomeTopCategory>() {

    override fun map(input: HomeTopCategoryDto): HomeTopCategory {
        val id = input.id
        val name = input.name
        val url = input.url
        val iconUrl = input.iconUrl

        return HomeTopCategory(
            id = id,
            name = name,
            url = url,
            iconUrl = iconUrl
        )
    }

    companion object {
        /**
         * Built on first access, then shared by every caller.
         */
        val instance: HomeTopCategoryMapper by lazy { HomeTopCategoryMapper() }
    }
}
