/*
 * Attribute item that passes its shared fields up to AttrItem and keeps the AttrFilter it came
 * from.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter

data class NormalAttrItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean,
    override val isEnable: Boolean,
    val filter: AttrFilter,
) : AttrItem(title, value, isSelected, isEnable)
