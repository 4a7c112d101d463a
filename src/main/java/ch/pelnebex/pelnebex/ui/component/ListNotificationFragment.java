/*
 * Displays the notification adverts held by the XBNotificationsList singleton in a tab, with
 * separate empty and loading views. loadContent is the entry point: onResume calls it when the tab
 * is visible, and page selection and the reset dialog also call it. It first shows whatever the
 * singleton already holds, then starts a notification fetch and a non-active check. Their handles
 * are kept in static fields, so a call made while one is running waits for it instead of starting
 * another. The listeners registered in addListeners accept only results matching those handles,
 * then redraw through processNotificationReturnOnSuccess, which compares the static id snapshots
 * sOldCopiedList and sCopiedList. The host activity is expected to implement
 * ListNotiFragmentListener, because loadContent, setResultVisibility and the snackbar code call it
 * directly.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.MainActivity;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.domain.model.detail.DetailOpenedFrom;
import ch.pelnebex.pelnebex.notification.RegistrationIntentService;
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel;
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity;
import ch.pelnebex.pelnebex.ui.IScreenViewTrack;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.ui.helper.BaseCardVerticalListAdapter;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.pelnebex.pelnebex.ui.helper.ListNotificationAdapter;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailHistoryList;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertNonActiveCheckList;
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBNotificationsList;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class ListNotificationFragment extends Hilt_ListNotificationFragment implements ILogInableCallback, IScreenViewTrack {
    /**
     * Checker for adverts that are no longer active; a successful result is passed to
     * XBNotificationsList.updateAdvertIDs by the non-active listener.
     */
    private final XBAdvertNonActiveCheckList mAdvertNonActiveCheckList = new XBAdvertNonActiveCheckList();
    /**
     * Handle of the running notification fetch, or null once its result arrives. Being static, it
     * is shared by every instance of this fragment, and loadContent reads it to avoid a second
     * concurrent update.
     */
    public static XBOperationWrapper sFetchFavsOperation;
    /**
     * Handle of the running non-active check, cleared by any matching success, failure or
     * cancellation so the next loadContent can check again.
     */
    private static XBOperationWrapper sFetchUnActiveFavsOperation;
    /**
     * Snapshot of the notification advert ids taken at the last refresh; the detail screen also
     * receives it as the list to page through.
     */
    public static ArrayList<Integer> sCopiedList = new ArrayList<>();
    /**
     * Previous snapshot, kept only so processNotificationReturnOnSuccess can work out which
     * adapter change to announce.
     */
    private static ArrayList<Integer> sOldCopiedList = new ArrayList<>();
    private ListNotificationAdapter mAdapter;
    private XBModelListener mNotificationsListener;
    private XBModelListener mUpdateEmptySJListener;
    private XBModelListener mUnActiveNotificationsListener;
    private Toolbar mToolbar;
    private RecyclerView mRvLoadingWrapper, mRvNoItemWrapper;
    private View mResetNotification;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private ListNotiFragmentListener mListNotiFragmentListener;
    private Snackbar mSnackBar;
    private AccountStatusViewModel viewModel;
    /**
     * Set through injectTracking and used only for the screen view; detail and event tracking go
     * through the inherited trackingManager.
     */
    @Inject
    TrackingManager tracking;

    @Override
    public BaseCardVerticalListAdapter getCardAdapter() {
        return mAdapter;
    }

    @Override
    public void trackScreenView(TrackingManager trackingManager) {
        trackingManager.trackScreenView("Notifications", "notifications", "Standard");
    }

    /**
     * The getters create each listener once and then return the same instance, which is what lets
     * removeListeners detach exactly the objects added here.
     */
    @Override
    void addListeners() {
        XBNotificationsList.instance().addListener(getNotificationsListener());
        mAdvertNonActiveCheckList.addListener(getUnActiveNotificationsListener());
        XBSearchJobPushList.instance().addListener(getUpdateEmptySJListener());
    }

    @Override
    void removeListeners() {
        XBNotificationsList.instance().removeListener(getNotificationsListener());
        mAdvertNonActiveCheckList.removeListener(getUnActiveNotificationsListener());
        XBSearchJobPushList.instance().removeListener(getUpdateEmptySJListener());
    }

    /**
     * Takes a new snapshot from data the singleton already holds and redraws the whole adapter. It
     * then shows either the list or the empty view. Returns false when there are no advert items;
     * for example, 0 items shows the empty view and returns false.
     */
    private boolean loadLocal() {
        refreshCopiedAdvertList();
        getAdapter().notifyDataSetChanged();
        boolean hasData = true;
        setResultVisibility(getAdapter().getAdvertItemCount() > 0);
        if (getAdapter().getAdvertItemCount() > 0) {
            removeFooterView();
        }
        if (getAdapter().getAdvertItemCount() <= 0) {
            hasData = false;
        }
        return hasData;
    }

    private void loadContent() {
        // Cleared so that listener callbacks update the UI again after an earlier skip.
        mStopListenerByGotoDetail = false;
        // Without a stored FCM token, only the empty state is shown and no fetch or check is
        // started.
        if (TextUtils.isEmpty(RegistrationIntentService.getStoredFcmToken(getLifecycleActivity()))) {
            setResultVisibility(false);
        } else {
            // Runs before loadLocal because it may reset the singleton. When it returns true, the
            // results are hidden whatever loadLocal found, and the empty view shows the inactive
            // texts.
            boolean resetDataByEmptySJ = notifyResetByEmptySJ();
            if (loadLocal() || resetDataByEmptySJ) {
                setResultVisibility(!resetDataByEmptySJ);
            } else {
                // With nothing local, the loading view is shown only while an earlier fetch is
                // still running; otherwise the empty view stays until a listener reports.
                if (XBAPIOperationManager.isOperationInProgess(sFetchFavsOperation)) {
                    setLoadingVisibility();
                } else {
                    setResultVisibility(false);
                }
            }
            if (!XBAPIOperationManager.isOperationInProgess(sFetchFavsOperation)) {
                // The stored handle is what the notifications listener compares each result
                // against.
                sFetchFavsOperation = XBNotificationsList.instance().update();
            } else {
                Log.v("crashOFB", "loadContent wait for old load");
            }

            // The check is sent only when the list has hits, using the current notification ids.
            if (!XBAPIOperationManager.isOperationInProgess(sFetchUnActiveFavsOperation) && XBNotificationsList.instance().getTotalHitsCount() > 0) {
                sFetchUnActiveFavsOperation = mAdvertNonActiveCheckList.check(XBNotificationsList.instance().getNotificationAdvertDetailIds());
            } else {
                Log.v("crashOFB", "nonAct check for old check");
            }
            // Shows any non-active count already recorded, without waiting for the new check.
            notifyShowUnActiveCountSnackBar();
        }
        // Guarded because the fragment may no longer have an activity.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
            showResetNotificationButtonIfNeeded();
        }
        mListNotiFragmentListener.updateButtonPushEditVisibility(getPushEditButtonVisibility());
    }

    @Override
    public void onResume() {
        super.onResume();
        // While another tab is visible nothing loads here; the page change listener loads on
        // selection instead.
        if (mListNotiFragmentListener.isTabNotificationVisible()){
            loadContent();
        }
        trackScreenView(tracking);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The snackbar is anchored to flRoot, so it is dismissed before the view goes away.
        notifyHideSnackbar();
        super.onDestroyView();
    }

    @Override
    public void onScroll(final RecyclerView recyclerView, final int firstVisibleItem, final int visibleItemCount) {

    }

    @Override
    public void onExecuteNewSearch(String query) {

    }

    /**
     * Uses the adapter's total item count, not only the advert count.
     */
    private void showResetNotificationButtonIfNeeded() {
        mResetNotification.setVisibility(getCardAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * When SearchJobPushListFragment.sSearchJobObjects is empty, it resets the notifications and
     * refreshes XBSearchJobPushList unless a refresh is already running. The new operation is
     * stored in SearchJobPushListFragment's static handle. Returns true only in that case.
     */
    private boolean notifyResetByEmptySJ() {
        if (isNoSJUI()) {
            XBNotificationsList.instance().reset(true);
            if (!XBAPIOperationManager.isOperationInProgess(SearchJobPushListFragment.sFetchSJsOperation)) {
                XBSearchJobPushList.instance().updateSearchJobPushs();
                SearchJobPushListFragment.sFetchSJsOperation = XBSearchJobPushList.instance().getCurrentOperation();
            }
            return true;
        }
        return false;
    }

    /**
     * On success, SearchJobPushListFragment refreshes its static copy only if the result matches
     * its stored operation (or is null) and the search job list is still empty. Failure and
     * cancellation only log.
     */
    private XBModelListener getUpdateEmptySJListener() {
        if (mUpdateEmptySJListener == null) {
            mUpdateEmptySJListener = new XBModelListener();

            mUpdateEmptySJListener.setOnSuccess(xbOperationResult -> {
                if (SearchJobPushListFragment.sFetchSJsOperation != null && (xbOperationResult == null || (xbOperationResult.apiOperationId == SearchJobPushListFragment.sFetchSJsOperation.operation.getAPIOperationId())) && SearchJobPushListFragment.sSearchJobObjects.size() == 0) {
                    SearchJobPushListFragment.staticRefreshCopiedAdvertList();
                }
            });
            mUpdateEmptySJListener.setOnFailure(xbOperationResult -> Log.v("searchjob", "setOnFailure"));
            mUpdateEmptySJListener.setOnOperationCanceled(xbOperationResult -> Log.v("searchjob", "setOnFailure"));
        }
        return mUpdateEmptySJListener;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each callback first checks that the result belongs to sFetchFavsOperation; other operations
     * are ignored. It then clears the handle, and drops the result without touching the UI when
     * mStopListenerByGotoDetail is set. Failure and cancellation show an error toast, then follow
     * the success path, so the list still reflects what the singleton holds.
     */
    private XBModelListener getNotificationsListener() {
        if (mNotificationsListener == null) {
            mNotificationsListener = new XBModelListener();

            mNotificationsListener.setOnSuccess(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchFavsOperation)) {
                    sFetchFavsOperation = null;
                    if (mStopListenerByGotoDetail) {
                        return;
                    }
                    processNotificationReturnOnSuccess();
                }
            });

            mNotificationsListener.setOnFailure(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchFavsOperation)) {
                    sFetchFavsOperation = null;
                    if (mStopListenerByGotoDetail) {
                        return;
                    }

                    processNotificationReturnOnFailure((APIOperationResult<String>) (APIOperationResult) xbOperationResult);
                }
            });

            mNotificationsListener.setOnOperationCanceled(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchFavsOperation)) {
                    sFetchFavsOperation = null;
                    if (mStopListenerByGotoDetail) {
                        return;
                    }

                    processNotificationReturnOnFailure((APIOperationResult<String>) (APIOperationResult) xbOperationResult);
                }
            });
        }
        return mNotificationsListener;
    }

    /**
     * On success, the check result goes into the notification list, and the list is redrawn before
     * the snackbar reports the non-active count. Failure and cancellation only clear the handle,
     * so the next loadContent can retry.
     */
    private XBModelListener getUnActiveNotificationsListener() {
        if (mUnActiveNotificationsListener == null) {
            mUnActiveNotificationsListener = new XBModelListener();

            mUnActiveNotificationsListener.setOnSuccess(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchUnActiveFavsOperation)) {
                    sFetchUnActiveFavsOperation = null;
                    if (mStopListenerByGotoDetail) {
                        return;
                    }
                    XBNotificationsList.instance().updateAdvertIDs(false, mAdvertNonActiveCheckList.getResult());

                    processNotificationReturnOnSuccess();
                    //snack bar notify
                    notifyShowUnActiveCountSnackBar();
                }
            });

            mUnActiveNotificationsListener.setOnFailure(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchUnActiveFavsOperation)) {
                    sFetchUnActiveFavsOperation = null;
                }
            });

            mUnActiveNotificationsListener.setOnOperationCanceled(xbOperationResult -> {
                if (XBAPIOperationManager.compareOperators((APIOperationResult<String>) (APIOperationResult) xbOperationResult, sFetchUnActiveFavsOperation)) {
                    sFetchUnActiveFavsOperation = null;
                }
            });
        }

        return mUnActiveNotificationsListener;
    }

    /**
     * Does nothing while the tab is hidden. The count is read through getAndResetUnActiveCount. A
     * count of 1 picks the single text; a count of 3 picks the multi text formatted with 3.
     */
    private void notifyShowUnActiveCountSnackBar() {
        if (mListNotiFragmentListener.isTabNotificationVisible()) {
            int countUnActive = XBNotificationsList.instance().getAndResetUnActiveCount();
            if (countUnActive > 0) {
                mSnackBar = Snackbar.make(flRoot, String.format(trans(countUnActive == 1 ? "apps.notification.offlineobjectremoved.single" : "apps.notification.offlineobjectremoved.multi"), countUnActive), Snackbar.LENGTH_LONG);
                mSnackBar.getView().setBackgroundResource(R.color.snack_bar_bg);
                TextView txtSnackbar = mSnackBar.getView().findViewById(R.id.snackbar_text);
                txtSnackbar.setTextColor(flRoot.getResources().getColor(R.color.light_gray));
                mSnackBar.show();
            }
        }
    }

    /**
     * Does nothing when no snackbar was made or it is already hidden.
     */
    public void notifyHideSnackbar() {
        if (mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    /**
     * Replaces sCopiedList with a new list rather than clearing it, so the object now held by
     * sOldCopiedList keeps the previous ids for comparison.
     */
    private void refreshCopiedAdvertList() {
        sOldCopiedList = sCopiedList;
        sCopiedList = new ArrayList<>();
        sCopiedList.addAll(XBNotificationsList.instance().getNotificationAdvertDetailIds());
    }

    /**
     * The change is chosen by comparing sizes. Old 4 and new 0 removes rows 0 to 3; old 3 and new
     * 5 inserts 2 rows at 0. Equal sizes only log, even if the ids differ. Calling
     * notifyResetByEmptySJ first lets an empty search job list reset the data before the snapshot
     * is taken.
     */
    private void processNotificationReturnOnSuccess() {
        notifyResetByEmptySJ();
        refreshCopiedAdvertList();
        if (sCopiedList.size() == 0 && sOldCopiedList.size() > 0) {
            getAdapter().notifyItemRangeRemoved(0, sOldCopiedList.size());
        } else if (sCopiedList.size() > sOldCopiedList.size()) {
            getAdapter().notifyItemRangeInserted(0, sCopiedList.size() - sOldCopiedList.size());
        } else if (sCopiedList.size() < sOldCopiedList.size()) {
            // Leaves the ids that disappeared: old [5,7,9] and new [5,9] give temp [7].
            ArrayList<Integer> temp = new ArrayList<>(sOldCopiedList); // clone old list
            temp.removeAll(new ArrayList<>(sCopiedList)); //remove current item from old list - leave removed items
            // Removes each missing id from a copy of the old list one at a time. Each index is
            // taken from the list as already shrunk, so every notifyItemRemoved matches the
            // adapter's current rows. sCopiedList keeps the new snapshot. If new ids appeared,
            // the whole list is redrawn instead.
            if (!sOldCopiedList.containsAll(sCopiedList)) {
                getAdapter().notifyDataSetChanged();
            } else {
                ArrayList<Integer> remaining = new ArrayList<>(sOldCopiedList);
                Integer object;
                for (Iterator<Integer> it = temp.iterator(); it.hasNext(); ) {
                    object = it.next();
                    // Continuing the example, remaining is [5,7,9], 7 is at index 1, and
                    // notifyItemRemoved(1) is sent.
                    int delIndex = remaining.indexOf(object);
                    remaining.remove(object);
                    getAdapter().notifyItemRemoved(delIndex);
                }
            }
        } else Log.v("crashOFB", "no change");

        // After the notification, visibility follows the advert count and the host refreshes its
        // badge.
        removeFooterView();
        setResultVisibility(getAdapter().getAdvertItemCount() > 0);
        mListNotiFragmentListener.onShowNotificationBadge();
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
            showResetNotificationButtonIfNeeded();
        }
    }

    /**
     * Failure and cancellation end in the same redraw as success, after the error toast.
     */
    private void processNotificationReturnOnFailure(APIOperationResult<String> xbOperationResult) {
        ToastHelper.showErrorMessage(getLifecycleActivity(), xbOperationResult);
        processNotificationReturnOnSuccess();
    }

    /**
     * Created on first use and linked back to this fragment; getCardAdapter returns the same
     * object once it exists.
     */
    @Override
    public BaseListAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new ListNotificationAdapter(getLifecycleActivity(), trackingManager);
            mAdapter.fragment = this;
        }
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity scope, so the login state is shared with the host.
        viewModel = new ViewModelProvider(getLifecycleActivity()).get(AccountStatusViewModel.class);
        // Refreshes the search job copy before any isNoSJUI check reads it.
        SearchJobPushListFragment.staticRefreshCopiedAdvertList();
        FragmentActivity activity = getLifecycleActivity();
        // If the activity does not implement the interface, the listener stays null.
        if (activity instanceof ListNotiFragmentListener) {
            mListNotiFragmentListener = (ListNotiFragmentListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title and the reset button's click handler are set up only inside
        // MainActivity.
        if (getLifecycleActivity() instanceof MainActivity) {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.setTitle(LocalizationManager.instance().getText("apps.notification.title"));
            mResetNotification.setOnClickListener(v -> resetPNClick());
        }
        // Tied to the view lifecycle; only a true value completes a pending favourite.
        viewModel.loggedInLiveData().observe(getViewLifecycleOwner(), value -> {
            if (value) {
                onLoggedInSuccess();
            }
        });
    }

    /**
     * setResultVisibility and setLoadingVisibility use the wrapper views found here under flRoot.
     */
    @Override
    protected void mapComponentId(View view) {
        super.mapComponentId(view);
        mToolbar = flRoot.findViewById(R.id.toolbar);
        mRvLoadingWrapper = flRoot.findViewById(R.id.rvLoadingWrapper);
        mRvNoItemWrapper = flRoot.findViewById(R.id.rvNoItemWrapper);
        mResetNotification = flRoot.findViewById(R.id.ivResetNotification);
    }

    /**
     * Advert clicks with a null listing are ignored. The inherited empty and loading views are
     * moved into their wrapper lists.
     */
    @Override
    protected void handleUI() {
        super.handleUI();
        rvList.setOnTouchListener(getAdapter());
        if (mBtnAction != null) {
            mBtnAction.setText(trans("apps.action.edit"));
        }
        getAdapter().setOnAdvertClickListener((position, listing) -> {
            if (listing != null) onAdvertItemClick(position, listing);
        });
        initWrapperRecyclerView(mRvNoItemWrapper, mNoItems);
        initWrapperRecyclerView(mRvLoadingWrapper, mLoading);
    }

    /**
     * Detaches v from flRoot and makes it the single row of a one-item adapter, so it scrolls like
     * a list. Skipped when either argument is null. onBindViewHolder is empty because the row
     * never changes.
     */
    private void initWrapperRecyclerView(RecyclerView rv, View v) {
        if (rv != null && v != null) {
            flRoot.removeView(v);
            v.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
            rv.setAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new SimpleHolder(v);
                }

                @Override
                public int getItemCount() {
                    return 1;
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_template_tab;
    }

    @Override
    BaseListAdapter.AttachViewGenerator getHeaderGenerator() {
        return null;
    }

    /**
     * Records the advert in history, then opens the detail screen with the whole snapshot so the
     * user can page through it. Tracking uses 1-based positions, so position 0 is sent as "1"; a
     * null language is sent as "".
     */
    @Override
    protected void onAdvertItemClick(int position, XBAdvertDetail advert) {
        XBAdvertDetailHistoryList.instance().addToHistory(advert.id);
        Intent intent = new Intent(getLifecycleActivity(), MultiListingDetailActivity.class);
        intent.putExtra("openedFrom", DetailOpenedFrom.NOTIFICATION);
        intent.putExtra("startupListingId", advert.id);
        intent.putIntegerArrayListExtra("listingIds", sCopiedList);
        if (getLifecycleActivity() != null) getLifecycleActivity().startActivity(intent);

        trackingManager.trackViewDetail(String.valueOf(advert.id), PelnebexUtils.getExternalHost(advert), PelnebexUtils.getPricesMapItem(advert), (advert.language == null ? "" : advert.language), "(not set)", String.valueOf(position + 1), "From_Notification_List", TrackingUtils.Companion.getTrackingCategoryLayers(advert.getCategory()));
    }

    /**
     * Callbacks the host activity provides for tab switching, search job editing, the edit button
     * and the badge.
     */
    public interface ListNotiFragmentListener {
        void switchTab(int toPosition);

        void processEditSearchJob();

        void updateButtonPushEditVisibility(boolean show);

        boolean isTabNotificationVisible();

        void onShowNotificationBadge();
    }

    /**
     * The action is chosen by comparing the button text with the edit label from
     * getNoItemButtonText: a match edits search jobs; anything else switches to tab 0 and tracks
     * the switch.
     */
    @Override
    void onNoItemButtonClick() {
        if (mBtnAction != null && getLifecycleActivity() != null) {
            if (mBtnAction.getText().equals(trans("apps.notification.edit.short"))) {
                mListNotiFragmentListener.processEditSearchJob();
            } else {
                mListNotiFragmentListener.switchTab(0);
                trackingManager.trackEvent("app_Interaction_PI-Notifications", "Switch_To_Search");
            }
        }
    }

    @Override
    protected String getNoItemTitle() {
        // The texts depend on isNoSJUI, so they change once the search job list loads.
        return trans(isNoSJUI() ? "apps.notification.inactive" : "apps.notification.empty");
    }

    @Override
    protected String getNoItemMessage() {
        return trans(isNoSJUI() ? "apps.notification.inactive.message" : "apps.notification.empty.message");
    }

    @Override
    protected String getNoItemButtonText() {
        return trans(isNoSJUI() ? "apps.action.search" : "apps.notification.edit.short");
    }

    /**
     * True when SearchJobPushListFragment.sSearchJobObjects is empty.
     */
    private boolean isNoSJUI() {
        return SearchJobPushListFragment.sSearchJobObjects.size() == 0;
    }

    /**
     * Created once. Selecting any page reloads, whatever the position.
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        if (mOnPageChangeListener == null) {
            mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    loadContent();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
        }
        return mOnPageChangeListener;
    }

    @Override
    public void onLoggedInSuccess() {
        if (getAdapter().hasPendingFavorite()) {
            XBFavoriteList.instance().addFavorite(XBAdvertDetail.getOrCreateXBAdvertDetail(getAdapter().getPendingFavouriteId()));
            getAdapter().resetPendingFavourite();
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onLoggedOut() {
        getAdapter().resetPendingFavourite();
    }

    @Override
    public void onLoggedInFailure(int errorCode) {

    }

    /**
     * Always hides the loading view, switches between the list and the empty view, and tells the
     * host whether to show the edit button.
     */
    @Override
    public void setResultVisibility(boolean isVisible) {
        mRvLoadingWrapper.setVisibility(View.GONE);
        mRvNoItemWrapper.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
        rvList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mListNotiFragmentListener.updateButtonPushEditVisibility(isVisible);
        updateText();
    }

    /**
     * Unlike setResultVisibility, this does not notify the host about the edit button.
     */
    @Override
    protected void setLoadingVisibility() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
            showResetNotificationButtonIfNeeded();
        }
        mRvLoadingWrapper.setVisibility(View.VISIBLE);
        mRvNoItemWrapper.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation; OK resets with false and reloads, while No only closes the dialog.
     */
    public void resetPNClick() {
        if (getLifecycleActivity() != null) {
            new AlertDialog.Builder(getLifecycleActivity())
                    .setMessage(trans("apps.notification.deleteallresults.message"))
                    .setPositiveButton(trans("apps.action.ok"), (dialog, which) -> {
                        XBNotificationsList.instance().reset(false);
                        loadContent();
                    }).setNegativeButton(trans("apps.action.no"), (dialog, which) -> {
                    }).show();
        }
    }


    /**
     * Uses the total item count, the same measure as the reset button.
     */
    public boolean getPushEditButtonVisibility() {
        return getAdapter().getItemCount() > 0;
    }

    /**
     * Holds a fixed view; the wrapper adapters never bind data into it.
     */
    static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View v) {
            super(v);
        }
    }
}
