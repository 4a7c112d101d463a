/*
 * Keyword, category id and optional count label of a trending search.
 */
package ch.pelnebex.pelnebex.domain.model.trendingsearches

data class HomeTrendingSearch(
    val keyword: String,
    val listingCountLabel: String?,
    val categoryId: Int
)
