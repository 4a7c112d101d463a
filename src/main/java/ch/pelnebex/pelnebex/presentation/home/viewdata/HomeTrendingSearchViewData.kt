/*
 * Display data for a trending search: keyword, optional listing count label and category id.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata

class HomeTrendingSearchViewData(
    val keyword: String,
    val listingCountLabel: String?,
    val categoryId: Int
)
