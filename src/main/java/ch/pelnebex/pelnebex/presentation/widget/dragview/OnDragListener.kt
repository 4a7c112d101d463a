package ch.pelnebex.pelnebex.presentation.widget.dragview

interface OnDragListener {
    /**
     * 1 at rest, down towards 0 as the content is dragged away.
     */
    fun onScale(scale: Float)

    fun onDismissed(dragDirection: DragDirection)
}
