/*
 * One bottom-sheet row: the option it triggers, its icon and its label.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

data class ImagePickerOptionVd(
    val option: PickerOption,
    val drawableRes: Int,
    val title: String
)
