/*
 * A single selectable option, holding its name, numeric value, parent attribute id and a mutable
 * selection flag.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class OptionViewData(
    var isSelected: Boolean,
    val name: String?,
    val value: Int?,
    val parentAttributeId: String?
)
