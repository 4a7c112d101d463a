/*
 * Plain data for a selectable entry, with text for each selection state.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

data class BasicInfo(
    val title: String,
    val imageResId: Int,
    var description: String,
    var isSelected: Boolean,
    val txtSelected: String,
    val txtNotSelected: String
)
