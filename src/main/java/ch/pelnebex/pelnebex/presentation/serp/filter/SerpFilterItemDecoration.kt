package ch.pelnebex.pelnebex.presentation.serp.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R

/**
 * Sets the filter groups of the filter screen apart: each group but the first gets a gap above it.
 */
class SerpFilterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = parent.resources.getDimensionPixelOffset(R.dimen.margin_small)
        }
    }
}
