/*
 * Bundles keyword, category and listing suggestion lists into one value.
 */
package ch.pelnebex.pelnebex.domain.model.suggestion

data class KeywordSearchSuggest(
    val keywords: List<KeywordSuggest>,
    val categories: List<CategorySuggest>,
    val listings: List<ListingSuggest>
)
