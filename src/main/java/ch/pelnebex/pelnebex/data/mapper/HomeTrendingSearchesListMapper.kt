/*
 * Maps trending-search DTOs to domain HomeTrendingSearch objects, one per input in the same order.
 * An empty list yields an empty list.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.trendingsearches.HomeTrendingSearchDto
import ch.pelnebex.pelnebex.domain.model.trendingsearches.HomeTrendingSearch

class HomeTrendingSearchesListMapper private constructor() :
    Mapper<List<HomeTrendingSearchDto>, List<HomeTrendingSearch>>() {
    /**
     * Delegates each element to asModel through a function reference.
     */
    override fun map(input: List<HomeTrendingSearchDto>): List<HomeTrendingSearch> =
        input.map(::asModel)

    private fun asModel(input: HomeTrendingSearchDto): HomeTrendingSearch {
        // Fields are copied one to one; nothing is renamed or defaulted.
        return HomeTrendingSearch(
            keyword = input.keyword,
            listingCountLabel = input.listingCountLabel,
            categoryId = input.categoryId
        )
    }

    companion object {
        /**
         * Created lazily on first use, so every caller shares one mapper.
         */
        val instance: HomeTrendingSearchesListMapper by lazy { HomeTrendingSearchesListMapper() }
    }
}
