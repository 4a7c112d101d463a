/*
 * Maps a list of top category DTOs element by element, delegating each item to the single-item
 * mapper's shared instance so that per-item conversion rules live in one place.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.topcategories.HomeTopCategoryDto
import ch.pelnebex.pelnebex.domain.model.topcategories.HomeTopCategory

class HomeTopCategoryListMapper private constructor() :
    Mapper<List<HomeTopCategoryDto>, List<HomeTopCategory>>() {

    override fun map(input: List<HomeTopCategoryDto>): List<HomeTopCategory> =
        input.map { HomeTopCategoryMapper.instance.map(it) }

    companion object {
        val instance: HomeTopCategoryListMapper by lazy { HomeTopCategoryListMapper() }
    }
}
