/*
 * Extends RecyclerViewPager with a gesture-based intercept rule and page-change reporting through
 * its wrapper adapter. adjustPositionX marks updates as swipes. The wrapper then decides, on each
 * view attach or detach, whether to report a page change. setAdapter must run before the notify
 * methods, getPrimaryPosition or setOnStrictPageChangedListener, since they all go through the
 * wrapper it creates.
 */
package ch.pelnebex.pelnebex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.xmedia.mobile.xmkit.common.Log;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.ViewUtils;

/**
 * Pager that wraps every adapter in PelnebexRecyclerViewPagerAdapter. Each update is tagged with its
 * source (Init, Swipe or Remove) so the adapter can decide which page changes to report.
 */
public class PelnebexRecyclerViewPager extends RecyclerViewPager
{
	private static final String TAG = PelnebexRecyclerViewPager.class.getSimpleName();

	private final GestureDetectorCompat _gestureDetector;
	private PelnebexRecyclerViewPagerAdapter<?> _viewPagerAdapter;


	public PelnebexRecyclerViewPager(Context context)
	{
		this(context, null);
	}


	public PelnebexRecyclerViewPager(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public PelnebexRecyclerViewPager(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		setSinglePageFling(true);

		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewPager, defStyleAttr, 0);
		// Reads the first attribute of the RecyclerViewPager styleable as a horizontal margin, 0
		// when unset; width is the screen width minus that margin on each side, the right edge an
		// aligned page is expected to have.
		final int horizontalMargin = (int) typedArray.getDimension(0, 0);
		typedArray.recycle();

		final int width = getResources().getDisplayMetrics().widthPixels - horizontalMargin * 2;

		_gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener()
		{
			@Override
			public boolean onDown(MotionEvent e)
			{
				// NOOP
				return false;
			}


			@Override
			public void onShowPress(MotionEvent e)
			{
				// NOOP
			}


			@Override
			public boolean onSingleTapUp(MotionEvent e)
			{
				// A completed tap is passed to the pager as the scroll state going idle.
				onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

				return false;
			}


			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
			{
				final View centerXChild = ViewUtils.getCenterXChild(PelnebexRecyclerViewPager.this);

				// Claims the gesture when it moves more horizontally than vertically, or when the
				// centered child is more than 1px from both edges. With width 1000, a child at
				// left 300 and right 1300 is 300px off each edge, so even a vertical scroll is
				// claimed.
				return Math.abs(distanceX) > Math.abs(distanceY) || (centerXChild != null && Math.abs(centerXChild.getLeft()) > 1 && Math.abs(centerXChild.getRight() - width) > 1);
			}


			@Override
			public void onLongPress(MotionEvent e)
			{
				// NOOP
			}


			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
			{
				final View centerXChild = ViewUtils.getCenterXChild(PelnebexRecyclerViewPager.this);

				// compare the velocities
				return Math.abs(velocityX) > Math.abs(velocityY)
						// or the centered child is not aligned to either edge (more than 1px off)
						|| (centerXChild != null && Math.abs(centerXChild.getLeft()) > 1 && Math.abs(centerXChild.getRight() - width) > 1);
			}
		});
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// The base call still sees every event, but its result is ignored; the detector alone
		// decides whether to intercept.
		super.onInterceptTouchEvent(ev);

		return _gestureDetector.onTouchEvent(ev);
	}


	@Override
	public void setAdapter(Adapter adapter)
	{
		// An adapter that is already a wrapper is used as it is, so it is never wrapped twice.
		_viewPagerAdapter = (adapter instanceof PelnebexRecyclerViewPagerAdapter) ? (PelnebexRecyclerViewPagerAdapter) adapter : new PelnebexRecyclerViewPagerAdapter<>(this, adapter);
		super.setAdapter(_viewPagerAdapter);
	}


	@Override
	protected void adjustPositionX(int time)
	{
		super.adjustPositionX(time);

		// With no children there is no centered child to take a position from.
		if(getChildCount() > 0)
		{
			int centerXChildPosition = ViewUtils.getCenterXChildPosition(this);
			// Only the update source is set; the wrapper reads the position from
			// getCurrentPosition when views attach or detach.
			notifyItemSwipedAt(centerXChildPosition);
		}
	}


	@Override
	public PelnebexRecyclerViewPagerAdapter getWrapperAdapter()
	{
		return _viewPagerAdapter;
	}


	public void setOnStrictPageChangedListener(OnStrictPageChangedListener mOnStrictPageChangedListener)
	{
		getWrapperAdapter().setOnStrictPageChangedListener(mOnStrictPageChangedListener);
	}


	public int getPrimaryPosition()
	{
		return getWrapperAdapter().getPrimaryPosition();
	}


	public void notifyItemRemovedAt(int pos)
	{
		Log.d(TAG, String.format("notifyItemRemovedAt() pos = %s", pos));
		// Only the source changes; after this, every attach or detach is reported as a change,
		// however far the position moved.
		getWrapperAdapter().setUpdateSource(UpdateSource.Remove);
	}


	public void notifyItemInitAt(int pos)
	{
		Log.d(TAG, String.format("notifyItemInitAt() pos = %s | %s", pos, hashCode()));
		// While the source is Init, attach and detach events keep this position instead of reading
		// it from the pager.
		getWrapperAdapter().setUpdateSource(UpdateSource.Init);
		getWrapperAdapter().setPrimaryPosition(pos);
		scrollToPosition(pos);
	}


	public void notifyItemSwipedAt(int pos)
	{
		Log.d(TAG, String.format("StrictPageChangedListener notifyItemSwipedAt() pos = %s | %s", pos, hashCode()));
		getWrapperAdapter().setUpdateSource(UpdateSource.Swipe);
	}

	enum UpdateSource
	{
		Init,
		Swipe,
		Remove
	}


	public interface OnStrictPageChangedListener
	{
		/**
		 * lastPage is the primary position before the update and newPage after it; for Init and
		 * Remove they can be equal.
		 */
		void OnStrictPageChanged(final int lastPage, final int newPage);
	}
}
