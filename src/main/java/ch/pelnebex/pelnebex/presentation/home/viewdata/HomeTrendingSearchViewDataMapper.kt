/*
 * Copies the keyword, listing count label and category id of a domain HomeTrendingSearch into
 * HomeTrendingSearchViewData.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

import ch.pelnebex.pelnebex.domain.model.trendingsearches.HomeTrendingSearch
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class HomeTrendingSearchViewDataMapper @Inject constructor(
    val manager: Manager
) {

    /**
     * No field is transformed, so a null listingCountLabel stays null in the result.
     */
    fun mapToItemViewData(input: HomeTrendingSearch): HomeTrendingSearchViewData {

        return HomeTrendingSearchViewData(
            keyword = input.keyword,
            listingCountLabel = input.listingCountLabel,
            categoryId = input.categoryId
        )
    }
}
