/*
 * Keyword suggestion with a hint, result count, search parameters and category names, all
 * nullable.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class KeywordSuggestion(
    val label: String?,
    val hint: String?,
    val resultCount: Int?,
    val searchParameters: String?,
    val categoryNames: List<String>?,
)
