/*
 * Maps each keyword search type to the search-method label used in tracking; free text, category
 * and listing suggestions all share the free-text label.
 */
package ch.pelnebex.pelnebex.presentation.ext

import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchType

fun KeywordSearchType.searchMethod(): String =
        when (this) {
            is KeywordSearchType.KeywordSuggest -> "Autocomplete SERP"
            is KeywordSearchType.HistorySuggest -> "Recent SERP"
            is KeywordSearchType.FreeText,
            is KeywordSearchType.CategorySuggest,
            is KeywordSearchType.ListingSuggest -> "Free text SERP"
        }
