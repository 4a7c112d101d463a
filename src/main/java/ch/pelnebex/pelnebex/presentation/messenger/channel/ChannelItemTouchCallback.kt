/*
 * ItemTouchHelper drives each swipe through this callback. getSwipeDirs decides per row whether a
 * swipe may start, and onChildDraw moves only the view with id foregroundLayout while the finger
 * moves. clearView puts that view back afterwards, and onSwiped passes the row's position to the
 * listener. Rows without that view fall back to the default behaviour, which moves and resets the
 * whole item.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete on conversation rows: only the foreground layer of a channel row moves, the
 * background behind it stays; warning and loading rows can't be swiped.
 */
class ChannelItemTouchCallback(
    private val listener: ChannelItemTouchListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    /**
     * Only InfoViewHolder rows get the LEFT direction given to the constructor; every other holder
     * gets 0 and cannot be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ChannelAdapter.InfoViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The listener receives the index within the adapter that bound this row.
        listener.onSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val foreground = viewHolder.itemView.findViewById<android.view.View>(ch.pelnebex.pelnebex.presentation.R.id.foregroundLayout)
        if (foreground != null) {
            getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * onDraw translated the foreground view rather than itemView, so only clearing that view
     * resets it; resetting itemView would leave the foreground shifted.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val foreground = viewHolder.itemView.findViewById<android.view.View>(ch.pelnebex.pelnebex.presentation.R.id.foregroundLayout)
        if (foreground != null) getDefaultUIUtil().clearView(foreground) else super.clearView(recyclerView, viewHolder)
    }
}
