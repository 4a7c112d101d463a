/*
 * One selectable option, with a mutable flag that tracks whether it is selected.
 */
package ch.pelnebex.pelnebex.presentation.escrow.viewdata

data class ParcelInfoOptionViewData (
    var isSelected: Boolean,
    val name: String?,
    val value: Int?
)
