/*
 * Models the rows of the keyword suggestion list as a closed set of variants: section headers,
 * keywords, categories, listings and an all-results row, so a when over them needs no else branch.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion

sealed class SuggestItem {

    data class Section(val label: String, val isNeedTopPadding: Boolean = false) : SuggestItem()

    data class Keyword(val value: String) : SuggestItem()

    data class Category(val catId: Int, val label: String) : SuggestItem()

    data class Listing(
        val id: Int,
        val title: String,
        val formattedPrice: String,
        val locationAddress: String,
        val imageUrl: String,
        val verticalBias: Float,
    ) : SuggestItem()

    data class AllResults(val label: String) : SuggestItem()
}
