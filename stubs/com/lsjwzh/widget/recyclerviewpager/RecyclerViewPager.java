// Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager), which the registry serves only on the
// old support library: a horizontal RecyclerView that settles with a page centred after each drag or fling,
// one page per fling when single-page fling is on.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {

    private RecyclerViewPagerAdapter<?> viewPagerAdapter;

    private boolean singlePageFling;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(Adapter adapter) {
        viewPagerAdapter = adapter instanceof RecyclerViewPagerAdapter
                ? (RecyclerViewPagerAdapter<?>) adapter
                : new RecyclerViewPagerAdapter(this, adapter);
        super.setAdapter(viewPagerAdapter);
    }

    /** The app's own adapter, as the library hands it back; the pager's wrapper is {@link #getWrapperAdapter()}. */
    @Override
    public Adapter getAdapter() {
        return viewPagerAdapter == null ? null : viewPagerAdapter.adapter;
    }

    public RecyclerViewPagerAdapter getWrapperAdapter() {
        return viewPagerAdapter;
    }

    /** The adapter position of the page at the centre; -1 without pages. */
    public int getCurrentPosition() {
        return ViewUtils.getCenterXChildPosition(this);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getChildCount() == 0) {
            return super.fling(velocityX, velocityY);
        }
        adjustPositionX(velocityX);
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getChildCount() > 0) {
            adjustPositionX(0);
        }
    }

    /**
     * Scrolls so that a page is centred: the centre page, or with a fling the next page in its direction
     * (only one with single-page fling, else as many as the speed carries).
     */
    protected void adjustPositionX(int velocityX) {
        View center = ViewUtils.getCenterXChild(this);
        if (center == null) {
            return;
        }
        int position = getChildAdapterPosition(center);
        int target = position;
        int pageWidth = Math.max(center.getWidth(), 1);
        if (velocityX != 0) {
            int pages = singlePageFling ? 1 : Math.max(1, Math.abs(velocityX) / pageWidth);
            target = position + (velocityX > 0 ? pages : -pages);
        }
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        target = Math.max(0, Math.min(target, count - 1));
        View targetView = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(target);
        if (targetView != null) {
            int dx = (targetView.getLeft() + targetView.getRight()) / 2 - getWidth() / 2;
            // At either end a page may not scroll to the centre; it then stays where it is.
            if (dx != 0 && canScrollHorizontally(dx > 0 ? 1 : -1)) {
                smoothScrollBy(dx, 0);
            }
        } else if (target >= 0) {
            smoothScrollToPosition(target);
        }
    }
}
