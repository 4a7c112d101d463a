/*
 * Top category entry keyed by id, whose name and URLs may be null.
 */
package ch.pelnebex.pelnebex.domain.model.topcategories

data class HomeTopCategory(
    val id: Int,
    val name: String?,
    val url: String?,
    val iconUrl: String?
)
