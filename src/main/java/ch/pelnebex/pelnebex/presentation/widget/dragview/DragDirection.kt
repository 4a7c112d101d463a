/*
 * The two directions SwipeToDismissView reports when its content is dismissed.
 */
package ch.pelnebex.pelnebex.presentation.widget.dragview

enum class DragDirection {
    UP,
    DOWN
}
