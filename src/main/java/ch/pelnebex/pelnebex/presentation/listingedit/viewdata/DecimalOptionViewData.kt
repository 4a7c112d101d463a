/*
 * Preset decimal choice whose selection flag its owning attribute toggles.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class DecimalOptionViewData(
    var isSelected: Boolean,
    val name: String?,
    val value: Double?,
)
