/*
 * Turns a list of sort option DTOs into sorting options with the same order and size: map walks
 * the list and hands each element to mapFromList.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SortOptionsDto
import ch.pelnebex.pelnebex.domain.model.sorting.SortingOption

class SortOptionsDataMapper private constructor() :
    Mapper<List<SortOptionsDto>, List<SortingOption>>() {
    override fun map(input: List<SortOptionsDto>): List<SortingOption> {
        val sorting = ArrayList<SortingOption>()
        input.forEach {
            sorting.add(mapFromList(it))
        }
        return sorting
    }

    /**
     * Copies name, field, direction and the default flag by position, with no null handling or
     * fallback values.
     */
    private fun mapFromList(input: SortOptionsDto): SortingOption {
        return SortingOption(
            input.name,
            input.field,
            input.direction,
            input.default
        )
    }

    companion object {
        val instance by lazy { SortOptionsDataMapper() }
    }
}
