/*
 * The two choices the image bottom sheet offers, matched exhaustively in handleOptionSelected.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

enum class PickerOption {
    Camera,
    Gallery
}
