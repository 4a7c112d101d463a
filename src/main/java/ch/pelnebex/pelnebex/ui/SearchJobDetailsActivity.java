/*
 * Shows the saved search jobs as horizontally swiped pages whose items come from the static list
 * SearchJobListFragment.sSearchJobObjects. onCreate picks the start page from the "pos" extra, or
 * from "restorePosition" when recreated, in which case the activity finishes at once. The
 * page-change listener keeps _currentPostion and _currentSJ, which the delete and search menu
 * actions read. The adapter records bound objects in _bindedDetails so onDestroy can clear each
 * job's listeners. Deleting removes the job from the server list, the static list and the pager,
 * and finishes the activity when no job is left.
 */
package ch.pelnebex.pelnebex.ui;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.oldsearchjob.DetailSearchJobHolder;
import ch.pelnebex.pelnebex.oldsearchjob.SearchJobObject;
import ch.pelnebex.pelnebex.ui.component.SearchJobListFragment;
import ch.pelnebex.pelnebex.ui.widget.PelnebexRecyclerViewPager;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobList;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class SearchJobDetailsActivity extends Hilt_SearchJobDetailsActivity {
	/**
	 * Adapter position of the page last reported by the page-change listener; the delete dialog
	 * removes the item at this position.
	 */
	int _currentPostion = 0;

	/**
	 * Job on the current page, set only by the page-change listener; it is null when the reported
	 * position is out of range.
	 */
	SearchJobObject _currentSJ = null;
	/**
	 * Page shown first: the "pos" extra on a fresh start, the saved value on recreation, and 0
	 * when neither key is present or reading them throws.
	 */
	private int _initPos;

	protected DetailSearchJobAdapter _fragmentsAdapter;
	protected PelnebexRecyclerViewPager _viewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Drops every listener registered on the shared search-job list before any page binds.
		XBSearchJobList.instance().clearListeners();
		try {
			if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("pos")) {
				_initPos = getIntent().getExtras().getInt("pos");
			} else if (savedInstanceState != null && savedInstanceState.containsKey("restorePosition")) {
				_initPos = savedInstanceState.getInt("restorePosition");
				// finish() does not end onCreate, so the layout and pager below are still set up
				// for this closing instance.
				this.finish();
			}
		} catch (Exception ex) {
			// A failure while reading the extras falls back to the first page and is reported
			// through toastException.
			_initPos = 0;
			PelnebexUtils.toastException(ex, "SearchJobDetailsActivity.java.onCreate");
		}
		this.setContentView(R.layout.activity_insertion_detail);

		_viewPager = (PelnebexRecyclerViewPager) findViewById(R.id.vpDetail);
		_viewPager.setHasFixedSize(true);

		_fragmentsAdapter = new DetailSearchJobAdapter();
		// A horizontal, non-reversed layout makes the RecyclerView act as a pager with one page
		// per search job.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		_viewPager.setLayoutManager(linearLayoutManager);
		_viewPager.setAdapter(_fragmentsAdapter);
		_viewPager.setOnStrictPageChangedListener(new PelnebexRecyclerViewPager.OnStrictPageChangedListener() {
			@Override
			public void OnStrictPageChanged(int oldPosition, int newPosition) {
				SearchJobObject sjo = SearchJobDetailsActivity.this.getSearchJobObject(newPosition);
				_currentPostion = newPosition;
				_currentSJ = sjo;
			}
		});
		// Moves the pager to the start page once the adapter and listener are in place.
		_viewPager.notifyItemInitAt(_initPos);

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setTitle(LocalizationManager.instance().getText("apps.searchjobs"));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the pager's current page under the key that onCreate checks on recreation.
		outState.putInt("restorePosition", _viewPager.getCurrentPosition());
	}

	@Override
	public void onResume() {
		super.onResume();

		tracking.trackScreenView(
				"SearchJob",
				"(not set)",
				"Standard");

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		clearListener();
	}

	/**
	 * Walks only the objects still bound to a page and skips null entries, which come from binding
	 * an out-of-range position.
	 */
	private void clearListener() {
		ch.xmedia.mobile.xmkit.common.Log.v("198", "detail clearListener");
		for (SearchJobObject sjo : _fragmentsAdapter._bindedDetails) {
			if (sjo != null) {
				sjo._searchJob.clearListeners();
			}
		}
	}

	@Override
	protected String getContentFragmentName() {
		return null;
	}

	/**
	 * Bounds check against the shared list; with 3 jobs, positions 0 to 2 return a job, while -1
	 * or 3 return null.
	 */
	public SearchJobObject getSearchJobObject(int position) {
		if (position >= 0 && position < SearchJobListFragment.sSearchJobObjects.size()) {
			return SearchJobListFragment.sSearchJobObjects.get(position);
		} else {
			return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.sj_detail_action, menu);
		menu.findItem(R.id.action_delete).setTitle(LocalizationManager.instance().getText("apps.action.delete"));
		menu.findItem(R.id.action_search).setTitle(LocalizationManager.instance().getText("apps.action.search"));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_delete) {
			this.showConfirmDelete();
			return true;
		} else if (item.getItemId() == R.id.action_search) {
			onSearchButtonClick(this, _currentSJ);
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	void showConfirmDelete() {
		new AlertDialog.Builder(this)
				.setTitle(LocalizationManager.instance().getText("apps.deletethissearchjob"))
				.setMessage(LocalizationManager.instance().getText("apps.message.deletesearchjob"))
				.setPositiveButton(LocalizationManager.instance().getText("apps.action.ok"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Confirming deletes the current job both on the server and locally.
						_fragmentsAdapter.removeData(_currentPostion, _currentSJ, true);

					}
				})
				.setNegativeButton(LocalizationManager.instance().getText("apps.action.cancel"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// do nothing
					}
				})
				.show();
	}

	/**
	 * Casts ctx to this activity, so it must be called with a SearchJobDetailsActivity; the job's
	 * stored parameter string is passed on unchanged.
	 */
	public static void onSearchButtonClick(Context ctx, SearchJobObject sjo) {
		((SearchJobDetailsActivity) ctx).showSavedSearchResultActivity(sjo._searchJob.searchParameters);
	}

	public class DetailSearchJobAdapter extends RecyclerView.Adapter<DetailSearchJobHolder> {
		/**
		 * Filled in onBindViewHolder and emptied in onViewRecycled; ArrayList.remove drops only
		 * the first equal entry.
		 */
		ArrayList<SearchJobObject> _bindedDetails = new ArrayList<SearchJobObject>();

		DetailSearchJobAdapter() {
			// Stable ids come from getItemId, so each page keeps its id while positions shift.
			setHasStableIds(true);
		}

		@Override
		public DetailSearchJobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_search_job_detail, parent, false);
			return new DetailSearchJobHolder(v, SearchJobDetailsActivity.this, this, tracking);
		}

		@Override
		public void onViewRecycled(DetailSearchJobHolder holder) {
			Log.v("onViewRecycled", "onViewRecycled");
			super.onViewRecycled(holder);
			// Stops the holder's update callbacks before its object leaves the bound list.
			holder.removeUpdateCallbacks();
			_bindedDetails.remove(holder._sjo);
		}

		@Override
		public void onBindViewHolder(DetailSearchJobHolder holder, int position) {
			SearchJobObject sjo = SearchJobDetailsActivity.this.getSearchJobObject(position);
			holder.update(position, sjo);
			Log.v("onBindViewHolder", "RecyclerView bindAt = " + position + " ----------- ");
			this._bindedDetails.add(sjo);
		}

		@Override
		public int getItemCount() {
			// The page count reads the shared static list directly, so any change to that list
			// changes the count.
			return SearchJobListFragment.sSearchJobObjects.size();
		}

		public void removeData(DetailSearchJobHolder cur_holder, SearchJobObject sjo, boolean removeServer) {
			// Uses the holder's current adapter position rather than the position it was first
			// bound at.
			removeData(cur_holder.getAdapterPosition(), sjo, removeServer);
		}

		/**
		 * Order matters: the job leaves the static list before both notifications, so the count is
		 * already smaller; with 3 jobs, deleting position 1 leaves 2 and notifies position 1.
		 */
		public void removeData(int position, SearchJobObject sjo, boolean removeServer) {
			Log.v("sjdel", "0102 removeData = ");
			if (removeServer) XBSearchJobList.instance().removeSearchJob(sjo._searchJob);
			SearchJobListFragment.sSearchJobObjects.remove(sjo);
			notifyItemRemoved(position);
			_viewPager.notifyItemRemovedAt(position);
			if (getItemCount() == 0) finish();
		}

		@Override
		public long getItemId(int position) {
			// Uses the identity hash of the object, so a job keeps its id after a deletion shifts
			// its position; an out-of-range position gives null and id 0.
			return System.identityHashCode(SearchJobDetailsActivity.this.getSearchJobObject(position));
		}
	}

}
