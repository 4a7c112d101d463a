/*
 * ItemTouchHelper asks getMovementFlags for each row, and the listener's enableDrag and
 * enableSwipe answers decide which directions are allowed. A holder that is not a
 * DataBoundViewHolder cannot move at all. During a drag, each swap goes to onRowMoved with adapter
 * positions, and the listener is told when a row is picked up and when it is released. Swiping by
 * gesture is turned off, so onSwiped does nothing.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.base.DataBoundViewHolder

/**
 * Drag-to-reorder for the photo row: a long press starts the drag, each move is handed to the
 * listener, which decides per row whether it may be dragged.
 */
class ItemMoveCallback(private val listener: Listener) : ItemTouchHelper.Callback() {

    interface Listener {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>)
        fun onRowClear(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>)
        fun enableSwipe(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>): Boolean
        fun enableDrag(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>): Boolean
    }

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Other holder types get zero flags and can be neither dragged nor swiped.
        val holder = viewHolder as? DataBoundViewHolder<*> ?: return 0
        val dragFlags = if (listener.enableDrag(holder)) {
            // All four directions are allowed, so a row can move to a neighbour in a grid as well
            // as in a line.
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        } else 0
        val swipeFlags = if (listener.enableSwipe(holder)) ItemTouchHelper.UP else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper that the move took effect, so the listener has to
        // reorder its data and notify the adapter. For example, dragging the row at 0 over the row
        // at 1 calls onRowMoved(0, 1).
        listener.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag ends, this is called with the idle state and a null holder, so only the
        // pick-up is forwarded; the release comes through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? DataBoundViewHolder<*>)?.let { listener.onRowSelected(it) }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs after super has reset the row's view, so the listener sees the settled row.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? DataBoundViewHolder<*>)?.let { listener.onRowClear(it) }
    }
}
