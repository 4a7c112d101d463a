package ch.pelnebex.pelnebex.domain.model.suggestion

/**
 * A category offered while the user types a search.
 */
data class CategorySuggest(
    val id: Int,
    val name: String
)
