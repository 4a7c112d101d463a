/*
 * Wraps a pager's real adapter and tracks the primary page, recomputing it whenever an item view
 * attaches to or detaches from the window. The pager sets the update source, position and
 * listener, and updatePrimaryPosition combines them to decide whether to notify
 * OnStrictPageChangedListener.
 */
package ch.pelnebex.pelnebex.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPagerAdapter;

public class PelnebexRecyclerViewPagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerViewPagerAdapter<VH>
{
	private static final String TAG = PelnebexRecyclerViewPagerAdapter.class.getSimpleName();

	private final PelnebexRecyclerViewPager _viewPager;

	/**
	 * Clamped to the last item on each update, and 0 when the adapter is empty.
	 */
	private int _primaryPosition = 0;
	private PelnebexRecyclerViewPager.UpdateSource _updateSource = PelnebexRecyclerViewPager.UpdateSource.Init;
	private PelnebexRecyclerViewPager.OnStrictPageChangedListener _onStrictPageChangedListener;


	public PelnebexRecyclerViewPagerAdapter(PelnebexRecyclerViewPager recyclerViewPager, RecyclerView.Adapter<VH> realAdapter)
	{
		super(recyclerViewPager, realAdapter);

		_viewPager = recyclerViewPager;
	}


	@Override
	public void onViewDetachedFromWindow(VH holder)
	{
		super.onViewDetachedFromWindow(holder);

		// Pages attach and detach as they scroll in and out, so each such event re-evaluates the
		// primary page.
		updatePrimaryPosition();
	}


	@Override
	public void onViewAttachedToWindow(VH holder)
	{
		super.onViewAttachedToWindow(holder);

		updatePrimaryPosition();
	}


	int getPrimaryPosition()
	{
		return _primaryPosition;
	}


	void setPrimaryPosition(int mPrimaryPosition)
	{
		this._primaryPosition = mPrimaryPosition;
	}


	void setOnStrictPageChangedListener(PelnebexRecyclerViewPager.OnStrictPageChangedListener onStrictPageChangedListener)
	{
		_onStrictPageChangedListener = onStrictPageChangedListener;
	}


	void setUpdateSource(PelnebexRecyclerViewPager.UpdateSource updateSource)
	{
		_updateSource = updateSource;
	}


	private void updatePrimaryPosition()
	{
		int lastPosition = _primaryPosition;

		// update the current position if it's not initial update
		if(!_updateSource.equals(PelnebexRecyclerViewPager.UpdateSource.Init))
		{
			int currentPosition = _viewPager.getCurrentPosition();
			// A negative result leaves the previous position.
			if(currentPosition >= 0)
			{
				_primaryPosition = currentPosition;
			}
		}

		// prevent overflow past the last item
		if(_primaryPosition >= getItemCount())
		{
			// With 5 items, position 7 becomes 4; with 0 items newPos is -1 and the position
			// becomes 0.
			final int newPos = getItemCount() - 1;
			_primaryPosition = newPos < 0 ? 0 : newPos;
		}

		// A swipe counts only when it moved exactly one page: 2 to 3 is reported, 2 to 2 or 2 to 4
		// is not. Init and Remove report on every call, even when the position is unchanged.
		boolean isStrictlyChanged =
				(_updateSource.equals(PelnebexRecyclerViewPager.UpdateSource.Swipe) && Math.abs(_primaryPosition - lastPosition) == 1) ||
						_updateSource.equals(PelnebexRecyclerViewPager.UpdateSource.Remove) ||
						_updateSource.equals(PelnebexRecyclerViewPager.UpdateSource.Init);

		if(isStrictlyChanged && _onStrictPageChangedListener != null)
		{
			_onStrictPageChangedListener.OnStrictPageChanged(lastPosition, _primaryPosition);
		}
	}
}
