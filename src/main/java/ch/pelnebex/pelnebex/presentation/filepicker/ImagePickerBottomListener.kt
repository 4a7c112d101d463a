/*
 * Callbacks a parent fragment implements to receive the bottom sheet's choice.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

interface ImagePickerBottomListener {
    fun onCameraSelected()
    fun onGallerySelected(
        isNeedOrder: Boolean,
        limitNumber: Int,
        limitReachedMessage: String
    )
}
