/*
 * Shows the adverts held by InsertionMyListFragment's static store as horizontal pages, one advert
 * per page, starting at the "pos" extra or at the restored "restorePosition". The adapter reads
 * its count and items straight from that store, so removeData shrinks the pager and closes the
 * screen when no advert is left. A result of request 19 sets mAdvertIdToReload, mAdvertLiveUpdate
 * and mNbrReloadTries. onResume then rebinds the pages, and binding the page with that id passes
 * these values to reloadAdvert and resets them. The action bar title shows the page as "n/total".
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.common.GlideLifecycleObserver;
import ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel;
import ch.pelnebex.pelnebex.ui.component.InsertionDetailViewHolder;
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment;
import ch.pelnebex.pelnebex.ui.widget.PelnebexRecyclerViewPager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class InsertionDetailActivity extends Hilt_InsertionDetailActivity implements View.OnClickListener, ALoggInableActivity.LoginForceDetectCallback, GlideImageInterface {


    private MyListingViewModel viewModel;
    /**
     * Reload tries passed to reloadAdvert after an edit; a live update or inform result uses 1
     * instead.
     */
    private static final int DEFAULT_NBR_OF_RELOADS = 10;
    private PelnebexRecyclerViewPager mViewPager;
    private GlideLifecycleObserver mGlideLifeCycleObserver;
    private InsertionDetailAdapter mAdapter;
    private int mInitPos;
    /**
     * Advert id whose next bind reloads instead of updating; only values above 0 trigger a reload,
     * and 0 means none is pending.
     */
    private int mAdvertIdToReload;
    private int mNbrReloadTries = DEFAULT_NBR_OF_RELOADS;
    /**
     * True when the pending reload follows a live update or inform result; cleared together with
     * the id once the reload starts.
     */
    private boolean mAdvertLiveUpdate = false;

    /**
     * Creates the observer on the first call and adds it to this activity's lifecycle, so later
     * calls reuse the same observer and its request manager.
     */
    @Override
    public RequestManager getGlideRequestManager() {
        if (mGlideLifeCycleObserver == null) {
            mGlideLifeCycleObserver = new GlideLifecycleObserver(this);
            getLifecycle().addObserver(mGlideLifeCycleObserver);
        }
        return mGlideLifeCycleObserver.getGlideRequestManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so every page holder the adapter creates shares this one view
        // model.
        viewModel = new ViewModelProvider(this).get(MyListingViewModel.class);
        /* get position to scroll to */
        try {
            // A fresh start reads "pos" from the intent, and a recreation reads the value saved in
            // onSaveInstanceState; if neither key exists, mInitPos stays 0.
            if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("pos"))
                mInitPos = (getIntent().getExtras().getInt("pos"));
            else if (savedInstanceState != null && savedInstanceState.containsKey("restorePosition")) {
                mInitPos = savedInstanceState.getInt("restorePosition");
                // After a process restart the shared store is empty: there is nothing to page through.
                if (InsertionMyListFragment.getItemCount() == 0) {
                    // finish() does not return from onCreate, so the layout and adapter below are
                    // still set up, with zero items.
                    finish();
                }
            }
        } catch (Exception e) {
            // Any failure while reading the extras falls back to the first page and reports the
            // exception.
            mInitPos = 0;
            PelnebexUtils.toastException(e, "InsertionDetailActivity.java.onCreate");
        }

        setContentView(R.layout.activity_insertion_detail);

        /* set page adapter */
        mViewPager = findViewById(R.id.vpDetail);
        mViewPager.setHasFixedSize(true);
        mViewPager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new InsertionDetailAdapter();
        mViewPager.setAdapter(mAdapter);

        // The count is read again on every page change, so the total in the title stays right
        // after removals.
        mViewPager.setOnStrictPageChangedListener((prePosition, currentPosition) -> setActionBarTitle(currentPosition, mViewPager.getAdapter().getItemCount()));

        // Moves the pager to the starting page before the title is set for it; e.g. mInitPos 2
        // with 5 items gives the title ending in 3/5.
        mViewPager.notifyItemInitAt(mInitPos);
        setActionBarTitle(mInitPos, mViewPager.getAdapter().getItemCount());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page, so a recreation reopens on it rather than on the original "pos"
        // extra.
        outState.putInt("restorePosition", mViewPager.getCurrentPosition());
    }

    /**
     * Rebinding every page here lets a reload requested in onActivityResult reach onBindViewHolder
     * of the matching page.
     */
    @Override
    public void onResume() {
        super.onResume();

        // rebind the pages
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Clears the listeners of each advert still bound to a page; recycled pages were already
        // removed from this list in onViewRecycled.
        for (XBAdvertDetail xBAdvertDetail : mAdapter.mBindedDetails) {
            if (xBAdvertDetail != null) {
                xBAdvertDetail.clearListeners();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 19 is handled here; any other request, a non-OK result, null data or an
        // unknown action goes to the superclass.
        if (requestCode == 19) {
            if (resultCode == RESULT_OK && data != null) {
                final String actions = data.getAction();
                /* reload the changed listing or leave the screen, depending on the result action */
                if ("actionListingEditSuccess".equals(actions)) {
                    // An edit success asks for a full reload of that listing with the default
                    // number of tries.
                    mAdvertIdToReload = data.getIntExtra("listingId", 0);
                    mNbrReloadTries = DEFAULT_NBR_OF_RELOADS;
                } else if ("actionGoToMyListings".equals(actions)) {
                    finish();
                } else if ("actionCreateListing".equals(actions)) {
                    // Passes the create-listing result and its data on to this activity's caller
                    // before closing.
                    setResult(resultCode, data);
                    finish();
                } else if ("actionLiveListingUpdateSuccess".equals(actions) || "actionInformSuccess".equals(actions)) {
                    // A live update or inform success asks for one reload try with the live flag
                    // set.
                    mAdvertIdToReload = data.getIntExtra("listingId", 0);
                    mAdvertLiveUpdate = true;
                    mNbrReloadTries = 1;
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setActionBarTitle(int currentPosition, int size) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The position is zero-based, so index 0 of 4 pages shows 1/4 after the localized
            // label.
            actionBar.setTitle(String.format(LocalizationManager.instance().getText("apps.listing") + " %s/%s", (currentPosition + 1), size));
        }
    }

    @Override
    public boolean isForceLogin() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    public class InsertionDetailAdapter extends RecyclerView.Adapter<InsertionDetailViewHolder> {

        /**
         * May hold nulls and duplicates, since every bind adds its advert and each recycle removes
         * only one occurrence.
         */
        private final ArrayList<XBAdvertDetail> mBindedDetails = new ArrayList<>();

        InsertionDetailAdapter() {
            // Each page's id is its advert's identity, so removing a page keeps the ids of the others.
            setHasStableIds(true);
        }

        @Override
        public InsertionDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_insertion_detail, parent, false);

            MyListingViewModel model = viewModel;
            return new InsertionDetailViewHolder(view, InsertionDetailActivity.this, this, model);
        }

        @Override
        public void onViewRecycled(InsertionDetailViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops the page's update callbacks and drops its advert from the bound list, so
            // onDestroy only touches pages still in use.
            holder.removeUpdateCallbacks();
            mBindedDetails.remove(holder.getAdvert());
        }

        @Override
        public void onBindViewHolder(InsertionDetailViewHolder viewHolder, int position) {
            final XBAdvertDetail xbAdvertDetail = InsertionMyListFragment.getXBAdvertDetail(position);

            // Only the page whose advert id equals a positive pending id reloads; afterwards the
            // pending state returns to no id, no live flag and default tries, so later binds just
            // update.
            if (xbAdvertDetail != null && mAdvertIdToReload > 0 && xbAdvertDetail.id == mAdvertIdToReload) {
                viewHolder.reloadAdvert(xbAdvertDetail, mAdvertLiveUpdate, mNbrReloadTries);
                mAdvertIdToReload = 0;
                mAdvertLiveUpdate = false;
                mNbrReloadTries = DEFAULT_NBR_OF_RELOADS;

            } else {
                // Every other page, including one with a null advert, just refreshes through
                // update.
                viewHolder.update(xbAdvertDetail);
            }
            mBindedDetails.add(xbAdvertDetail);
        }

        @Override
        public int getItemCount() {
            return InsertionMyListFragment.getItemCount();
        }

        /**
         * Removes the advert from the shared store first, so getItemCount already returns the
         * smaller count when the adapter and pager are notified.
         */
        public void removeData(int position, XBAdvertDetail xbAdvertDetail) {
            InsertionMyListFragment.removeXBAdvertDetail(xbAdvertDetail);
            notifyItemRemoved(position);

            mViewPager.notifyItemRemovedAt(position);
            if (getItemCount() == 0) {
                finish();
            }
        }

        @Override
        public long getItemId(int position) {
            // identityHashCode of a null advert is 0.
            return System.identityHashCode(InsertionMyListFragment.getXBAdvertDetail(position));
        }
    }

}
