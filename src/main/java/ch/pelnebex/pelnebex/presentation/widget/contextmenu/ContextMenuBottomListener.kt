/*
 * Implemented by a parent fragment to receive the option picked in the bottom sheet.
 */
package ch.pelnebex.pelnebex.presentation.widget.contextmenu

interface ContextMenuBottomListener<T: ContextMenuViewData> {
  fun onContextMenuOptionSelected(selectedOption: T)
}
