package ch.pelnebex.pelnebex.domain.model.suggestion

/**
 * A keyword offered while the user types a search.
 */
data class KeywordSuggest(
    val name: String
)
