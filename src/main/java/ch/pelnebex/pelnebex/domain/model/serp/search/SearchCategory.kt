/*
 * Immutable value pairing a selected category's id and name with two Category objects.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

data class SearchCategory(
    val selectedCategoryId: Int,
    val selectedCategoryName: String,
    val selectedCategory: Category,
    val categoryPath: Category,
)
