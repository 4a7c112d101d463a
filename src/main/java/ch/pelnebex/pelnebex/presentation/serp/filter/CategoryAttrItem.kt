/*
 * Attribute item for a category: it passes its shared fields up to AttrItem and also keeps a
 * string category id.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

data class CategoryAttrItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    val catId: String,
) : AttrItem(title, value, isSelected, isEnable)
