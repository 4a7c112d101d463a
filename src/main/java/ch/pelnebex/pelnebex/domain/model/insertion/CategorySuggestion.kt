/*
 * Pairs a category id with label parts and a leaf flag, either of which may be null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class CategorySuggestion(
    val categoryId: Int,
    val labelParts: List<String>?,
    val isLeaf: Boolean?
)
