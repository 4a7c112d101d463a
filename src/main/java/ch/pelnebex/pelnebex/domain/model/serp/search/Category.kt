/*
 * Tree node for a category, where children nests further Category values and may be null; lngIso
 * is the only mutable field.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

data class Category(
    val id: Int,
    val name: String,
    val trackingLabel: String,
    val searchCount: Int,
    val isErotic: Boolean,
    val isTopCategory: Boolean,
    val isSelected: Boolean,
    val hasChildren: Boolean,
    val children: List<Category>?,
    val catPath: String?,
    val catTrackingLabelPath: String?,
    val catIdPath : String?,
    var lngIso: String,
)
