/*
 * Shows the signed-in member's own adverts in a list and keeps a static, filtered copy of them
 * that static accessors serve to other screens by position or id. On resume or login, loadLocal
 * rebuilds the copy from the shared advert model and redraws right away, then loadContent starts a
 * fetch unless one is in flight. The lazily built listener accepts only results for the current
 * fetch, rebuilds the copy on success and shows an error or logs out on failure. The copy combines
 * the model's posted, non-deleted adverts with locally added ones, minus a short-lived list of
 * locally deleted ones.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.ui.ALoggInableActivity;
import ch.pelnebex.pelnebex.ui.InsertionDetailActivity;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.pelnebex.pelnebex.ui.helper.InsertionMyListAdapter;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBMember;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBMyAdvertDetailsList;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import java.util.ArrayList;
import java.util.List;

public class InsertionMyListFragment extends BaseListFragment implements ILogInableCallback {

    private InsertionMyListAdapter _adapter;
    private XBModelListener _myAdsListener;
    private XBOperationWrapper _fetchMyAdsOperation;
    /**
     * Static and shared by all instances and the static accessors below; the adapter positions and
     * the "pos" extra index into it.
     */
    private static final List<XBAdvertDetail> _copiedList = new ArrayList<>();
    /**
     * Adverts deleted on this device; refreshCopiedAdvertList skips them until it clears this list
     * after more than 5000 ms between refreshes.
     */
    private static final List<XBAdvertDetail> _deletedList = new ArrayList<>();
    /**
     * Adverts queued by notifyUpdateCopiedList before the server returns them; a successful fetch
     * empties it.
     */
    private static final List<XBAdvertDetail> _localAddedList = new ArrayList<>();
    /**
     * Starts at 0, so the first refresh always clears the deleted list.
     */
    private static long _lastCopyingTime = 0L;

    public InsertionMyListFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Leaves the screen when logged out, but the title and loading steps below still run in
        // that call.
        if (!PelnebexApplication.isLoggedInUI()) {
            getLifecycleActivity().onBackPressed();
        }

        setTitle(trans("apps.listings"));

        // Cached model data is shown first, then a fresh fetch is requested.
        loadLocal();
        loadContent();
    }

    @Override
    protected void onAdvertItemClick(final int position, final XBAdvertDetail advert) {
        startInsertionDetail(position);
        trackingManager.getMyListing().trackOpenSingleListing(
                TrackingUtils.Companion.getTrackingCategoryLayers(advert.getCategory())
        );
    }

    @Override
    void addListeners() {
        XBMyAdvertDetailsList.instance().addListener(getMyAdsListener());
    }

    @Override
    public void onScroll(final RecyclerView recyclerView, final int firstVisItem, final int visItemCount) {
        // nothing
    }

    @Override
    void removeListeners() {
        XBMyAdvertDetailsList.instance().removeListener(_myAdsListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_template;
    }

    @Override
    public void onExecuteNewSearch(final String args) {
        // nothing
    }

    @Override
    public void onLoggedInSuccess() {
        loadLocal();
        loadContent();
    }

    @Override
    public void onLoggedInFailure(final int translatedErrorMessage) {
        // nothing
    }

    @Override
    public void onLoggedOut() {
        getLifecycleActivity().onBackPressed();
    }

    @Override
    public boolean hasMore() {
        // True only while logged in with no advert rows.
        return PelnebexApplication.isLoggedInUI() && getAdapter().getAdvertItemCount() == 0;
    }

    //region --- DATA LOADING ---

    @Override
    public void setLoadingVisibility() {
        super.setLoadingVisibility();
        // After the base behaviour, the loading view is forced visible whenever it exists.
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the rebuilt copy has entries; the footer is removed only in that case.
     */
    private boolean loadLocal() {
        // refresh copied list
        refreshCopiedAdvertList();
        getAdapter().notifyDataSetChanged();

        final boolean hasItems = getItemCount() > 0;
        setResultVisibility(hasItems);

        if (hasItems) {
            removeFooterView();
        }

        return hasItems;
    }

    private void loadContent() {
        // The loading indicator appears only when there is nothing cached to show.
        if (getItemCount() <= 0) {
            setLoadingVisibility();
        }

        // At most one fetch runs at a time; a repeated call relies on the pending operation's
        // result.
        if (!XBAPIOperationManager.isOperationInProgess(_fetchMyAdsOperation)) {
            _fetchMyAdsOperation = XBMyAdvertDetailsList.instance().fetchAdvertDetails();
        } else {
            Log.v("loadContent", "loadContent wait for old load");
        }
    }

    private XBModelListener getMyAdsListener() {
        // Built once and reused, so add and remove work on the same listener instance.
        if (_myAdsListener == null) {
            _myAdsListener = new XBModelListener()
                    .onSuccess(result -> {
                        // Results from other operations on the shared model are ignored; clearing
                        // the field lets the next loadContent start a new fetch.
                        if (XBAPIOperationManager.isResultForOperation(
                                (APIOperationResult<String>) (APIOperationResult) result, _fetchMyAdsOperation)) {
                            _fetchMyAdsOperation = null;
                            processMyAdReturnOnSuccess((APIOperationResult<String>) (APIOperationResult) result);
                        }
                    })
                    .onFailure(result -> {
                        if (XBAPIOperationManager.isResultForOperation(
                                (APIOperationResult<String>) (APIOperationResult) result, _fetchMyAdsOperation)) {
                            _fetchMyAdsOperation = null;
                            processMyAdReturnOnFailure((APIOperationResult<String>) (APIOperationResult) result);
                        }
                    })
                    .onCanceled(result -> {
                        // A cancelled fetch goes through the same path as a failure.
                        if (XBAPIOperationManager.isResultForOperation(
                                (APIOperationResult<String>) (APIOperationResult) result, _fetchMyAdsOperation)) {
                            _fetchMyAdsOperation = null;
                            processMyAdReturnOnFailure((APIOperationResult<String>) (APIOperationResult) result);
                        }
                    });
        }
        return _myAdsListener;
    }

    private void processMyAdReturnOnSuccess(final APIOperationResult<String> result) {
        // clear local advert list
        _localAddedList.clear();
        // Read from the model before filtering, so the member's active count includes adverts the
        // list may hide.
        final int totalCount = XBMyAdvertDetailsList.instance().getTotalCount();

        // refresh copied list
        refreshCopiedAdvertList();
        // set on content
        getAdapter().notifyDataSetChanged();
        // remove footer
        removeFooterView();

        setResultVisibility(getAdapter().getAdvertItemCount() > 0);

        XBMember.instance().setActiveAdvertsCount(totalCount);
    }

    private void processMyAdReturnOnFailure(final APIOperationResult<String> result) {
        if (result != null) {
            // A 401 logs out only when the host activity supports login; otherwise it falls
            // through to the toast branch.
            if (result.statusCode == 401 && getLifecycleActivity() instanceof ALoggInableActivity) {
                // unauthorized, log out
                ((ALoggInableActivity) getLifecycleActivity()).executeLoggout();
            } else if (result.statusCode != -1) {
                ToastHelper.showErrorMessage(getLifecycleActivity(), result);
            }
        }
    }

    /** @return the adapter */
    @Override
    public BaseListAdapter getAdapter() {
        // Created on first use with the current activity, then reused for the fragment's lifetime.
        if (_adapter == null) {
            _adapter = new InsertionMyListAdapter(getLifecycleActivity(), trackingManager);
        }
        return _adapter;
    }

    @Override
    protected void handleUI() {
        super.handleUI();

        // The adapter also receives touch events from the list.
        rvList.setOnTouchListener(getAdapter());

        // Rows without an advert are ignored, so header or footer clicks never open the detail
        // screen.
        getAdapter().setOnAdvertClickListener((pos, adv) -> {
            if (adv != null) {
                onAdvertItemClick(pos, adv);
            }
        });
    }

    //endregion

    //region --- ACTIVITIES STARTING ---

    private void startInsertionDetail(final int pos) {
        final Intent intent = new Intent(getLifecycleActivity(), InsertionDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The position indexes the static copy, the same list getXBAdvertDetail reads; request
        // code 8 returns the result to the host activity.
        intent.putExtra("pos", pos);
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().startActivityForResult(intent, 8);
        }
    }

    //endregion

    //region --- NO ITEM VIEW ---

    @Override
    void onNoItemButtonClick() {
        if (getLifecycleActivity() != null) {
            final Intent data = new Intent();
            // Closes the host with RESULT_OK and an empty intent instead of opening a screen here.
            getLifecycleActivity().setResult(Activity.RESULT_OK, data);
            getLifecycleActivity().finish();
        }
    }

    @Override
    protected String getNoItemTitle() {
        return trans("apps.nolistings");
    }

    @Override
    protected String getNoItemMessage() {
        return trans("apps.nolistings.description");
    }

    @Nullable
    @Override
    protected String getNoItemButtonText() {
        return trans("apps.insertion");
    }

    //endregion

    //region --- Copied list ---

    @Override
    @Nullable
    BaseListAdapter.AttachViewGenerator getHeaderGenerator() {
        return null;
    }

    public static XBAdvertDetail getXBAdvertDetail(final int pos) {
        // Out-of-range positions, including -1, return null.
        if ((pos >= 0) && (pos < _copiedList.size())) {
            return _copiedList.get(pos);
        } else {
            return null;
        }
    }

    public static ArrayList<Integer> getXBAdvertIds() {
        // Ids come out in the same order as the displayed copy.
        final ArrayList<Integer> adIds = new ArrayList<>();
        for (int i = 0; i < _copiedList.size(); i++) {
            final XBAdvertDetail ad = _copiedList.get(i);
            adIds.add(ad.id);
        }
        return adIds;
    }

    /**
     * Returns -1 when no copied advert has that id.
     */
    private int getAdvertPosition(final int adId) {
        for (int i = 0; i < _copiedList.size(); i++) {
            final XBAdvertDetail ad = _copiedList.get(i);
            if (ad.id == adId) {
                return i;
            }
        }
        return -1;
    }

    public static void removeXBAdvertDetail(final XBAdvertDetail ad) {
        // Affects only the current copy; the next refresh rebuilds it from the model.
        XBUtils.listRemoveAdvert(_copiedList, ad);
    }

    public static void deleteXBAdvertDetail(final XBAdvertDetail ad) {
        // Recorded so refreshes keep hiding the advert until the deleted list expires.
        _deletedList.add(ad);
    }

    public static int getItemCount() {
        return _copiedList.size();
    }

    public static boolean notifyUpdateCopiedList(final XBAdvertDetail ad) {
        boolean updated = false;
        // Null and new adverts are never queued, nor are ones already in the copy; the return
        // value tells whether one was queued.
        if ((ad != null) && !ad.isNew()) {
            if (!XBUtils.listContainsAdvert(_copiedList, ad)) {
                _localAddedList.add(ad);
                updated = true;
            }
        }
        return updated;
    }

    private void refreshCopiedAdvertList() {
        final long time = System.currentTimeMillis();
        // Refresh deleted list (only after time interval)
        if (time - _lastCopyingTime > 5000) {
            // clear deleted advert list
            _deletedList.clear();
        }
        // refresh copied list
        _copiedList.clear();
        for (int i = 0; i < XBMyAdvertDetailsList.instance().getTotalCount(); i++) {
            final XBAdvertDetail ad = XBMyAdvertDetailsList.instance().getAdvertAtPosition(i);
            // add retrieved advert (check date "posted" is set and advert is NOT deleted)
            if (ad != null) {
                // Adverts without a posted date or flagged as deleted are left out.
                if ((ad.posted != null) && !ad.isDeleted()) {
                    if (!XBUtils.listContainsAdvert(_deletedList, ad)) {
                        _copiedList.add(ad);
                        // remove retrieved advert from local advert list
                        XBUtils.listRemoveAdvert(_localAddedList, ad);
                    }
                }
            }
        }
        // Add local advert list
        for (final XBAdvertDetail ad : _localAddedList) {
            // Each insert goes to index 0, so the order is reversed: a local list A, B gives B, A
            // ahead of the model's adverts.
            _copiedList.add(0, ad);
        }
        // set time
        _lastCopyingTime = time;
    }

    //endregion

}
