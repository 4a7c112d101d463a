/*
 * Shows the user's saved search-job push notifications as a swipeable list, mirroring the shared
 * XBSearchJobPushList model into the static list sSearchJobObjects. Each time the fragment is
 * resumed or a login succeeds, loadContent shows the local copy and may start a remote fetch;
 * listeners on the model match replies to the stored operation by id before touching the UI. A
 * single row is removed through a RemovalSnackbarHelper that parks it in sDeletedSJObjects, and
 * the rebuild keeps parked rows hidden for a short window. Delete-all goes through a confirm
 * dialog, a cancelable HUD and a listener that clears the list and finishes the activity on
 * success.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.model.SearchJobPushObject;
import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.pelnebex.pelnebex.ui.helper.IRemovalSnackBarInterface;
import ch.pelnebex.pelnebex.ui.helper.RemovalSnackbarHelper;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import java.util.ArrayList;
import java.util.List;

public class SearchJobPushListFragment extends BaseListFragment implements View.OnClickListener, ILogInableCallback, IRemovalSnackBarInterface {

    /**
     * Rows removed through the snackbar helper; staticRefreshCopiedAdvertList skips any model
     * entry whose searchParameters match one in here, until more than 5 seconds pass between two
     * rebuilds and this list is cleared.
     */
    private static final ArrayList<SearchJobPushObject> sDeletedSJObjects = new ArrayList<>();
    /**
     * One shared list instance: the adapter and the removal helper hold this same object, so it is
     * only cleared and refilled in place, never reassigned, or they would keep showing the old
     * list.
     */
    public static ArrayList<SearchJobPushObject> sSearchJobObjects = new ArrayList<>();
    /**
     * The pending delete-all operation; the delete-all listener acts on a callback only while this
     * is non-null and the ids match.
     */
    private static XBOperationWrapper sDeleteAllOpt;
    /**
     * Time of the last rebuild in milliseconds, used for the 5 second window of sDeletedSJObjects.
     */
    private static long sLastCopyingTime = 0;
    /**
     * Stays false until the first rebuild; until then getTotalCount reports the model's count
     * instead of the local list size.
     */
    private static boolean _countRefreshed = false;
    private SearchJobPushAdapter mAdapter;
    private XBModelListener mDeleteAllListener;
    private RemovalSnackbarHelper<SearchJobPushObject> mRemovalSnackBarHelper;
    private View mVBuffer;

    /**
     * The fetch whose reply the update listener waits for; null when no fetch is tracked, which
     * isLoading treats as not loading.
     */
    static XBOperationWrapper sFetchSJsOperation;
    private XBModelListener mUpdateSJListener;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onLoggedInSuccess(){loadContent();}
    // -----------------------------------------------
    // Add or remove listeners to success and failure.
    // -----------------------------------------------
    @Override
    void addListeners(){
        // Both listeners come from lazy getters, so removeListeners passes the very objects that
        // were registered here.
        XBSearchJobPushList.instance().addListener(getDeleteAllListener());

        XBSearchJobPushList.instance().addListener(getUpdateSJListener());
    }
    @Override
    void removeListeners(){
        XBSearchJobPushList.instance().removeListener(getDeleteAllListener());

        XBSearchJobPushList.instance().removeListener(getUpdateSJListener());
    }
    // -----------------------------------------------
    // Create the view with the layout defined in
    // layout xml. Get the reference to the graphical
    // sdk component like buttons and so on. In this
    // case also set the text to the buttons.
    // -----------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_list_sj_push, container, false);
        // Runs before handleUI because the removal helper built there reads mVBuffer, which is set
        // here.
        mapComponentId(rootView);

        updateText();

        handleUI();

        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_sj_push;
    }

    @Override
    public boolean hasMore(){return false;}

    @Override
    public BaseListAdapter getAdapter() {
        return null;
    }

    @Override
    BaseListAdapter.AttachViewGenerator getHeaderGenerator() {
        return null;
    }

    @Override
    protected void mapComponentId(View rootView) {
        super.mapComponentId(rootView);
        mVBuffer = rootView.findViewById(R.id.vBuffer);
    }

    private XBModelListener getUpdateSJListener(){

        // Built once per fragment instance. A reply counts only when a fetch is tracked and its id
        // matches, or when the result is null; the tracked operation is cleared even when the UI
        // refresh is skipped, so isLoading turns false and the next loadContent can start a new
        // fetch.
        if (mUpdateSJListener == null){

            mUpdateSJListener = new XBModelListener();

            mUpdateSJListener.setOnSuccess(result -> {
                if (sFetchSJsOperation != null
                        &&
                        (
                        result == null
                        || result.apiOperationId == sFetchSJsOperation.operation.getAPIOperationId())){

                    sFetchSJsOperation = null;

                    // While the undo snackbar is visible the list is not rebuilt, so a row waiting
                    // for undo is not put back on screen.
                    if (!mStopListenerByGotoDetail && !getRemovalSnackBarHelper().isSnackBarShowing()){
                        processUpdateSearchJobReturnOnSuccess();
                    }
                }
            });

            mUpdateSJListener.setOnFailure(result -> {
                if (sFetchSJsOperation != null
                        &&
                        (
                        result == null
                        || result.apiOperationId == sFetchSJsOperation.operation.getAPIOperationId())) {
                    sFetchSJsOperation = null;

                    if (!mStopListenerByGotoDetail && !getRemovalSnackBarHelper().isSnackBarShowing()) {
                        // The double cast through the raw type gives the String-typed result that
                        // the toast helper takes.
                        processFavoriteReturnOnFailure((APIOperationResult<String>) (APIOperationResult) result);
                    }
                }
            });
        }
        return mUpdateSJListener;
    }
    // -----------------------------------------------
    // Shows the local list and starts a remote update
    // when none is running.
    // -----------------------------------------------
    private void loadContent()
    {
        // The order is: reset the detail flag, show the local list or the spinner, then start a
        // remote fetch only if none is tracked as running.
        mStopListenerByGotoDetail = false;

        // With an empty local list the spinner is shown; with, say, 3 local rows the list is shown
        // while the fetch runs.
        if (!loadLocal()) {
            setLoadingVisibility();
        }
        else {
            setResultVisibility(true);
        }

        // Only when updateSearchJobPushs returns true is the model's current operation recorded as
        // the fetch to match in the listener.
        if (!isLoading() && XBSearchJobPushList.instance().updateSearchJobPushs())
            sFetchSJsOperation = XBSearchJobPushList.instance().getCurrentOperation();

    }
    public boolean isLoading(){
        // Counts as loading only if an operation is tracked, the operation manager reports it in
        // progress, and it is not canceled.
        return sFetchSJsOperation != null && XBAPIOperationManager.instance().isAPIOperationInProgress(sFetchSJsOperation.operation.getAPIOperationId()) && !sFetchSJsOperation.operation.isCanceled();
    }

    private boolean loadLocal()
    {
        // Visibility is still recomputed from the current list size even when the rebuild is
        // skipped because the snackbar is showing.
        if (!getRemovalSnackBarHelper().isSnackBarShowing()){
            refreshCopiedAdvertList();
            mAdapter.notifyDataSetChanged();
        }

        setResultVisibility(sSearchJobObjects.size() > 0);
        return sSearchJobObjects.size() > 0;
    }
    @Override
    protected void handleUI() {
        mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        rvList.setLayoutManager(mLayoutManager);
        // Dividers are drawn only under rows whose holder is a DetailSearchJobPushHolder.
        rvList.addItemDecoration(new FullDividerItemDecoration(getLifecycleActivity(),
                DividerItemDecoration.VERTICAL,
                true,
                child -> rvList.getChildViewHolder(child) instanceof DetailSearchJobPushHolder));

        mAdapter = new SearchJobPushAdapter(getLifecycleActivity(), sSearchJobObjects);
        // Drops any helper from an earlier view so the getter builds a new one bound to this new
        // adapter and the current mVBuffer.
        mRemovalSnackBarHelper = null;
        mAdapter.setRemovalSnackbarHelper(getRemovalSnackBarHelper());
        rvList.setAdapter(mAdapter);

        if (mTxtNoItemTitle != null)
            mTxtNoItemTitle.setText(trans("apps.notification.inactive"));
        if (mTxtItemMessage != null)
            mTxtItemMessage.setText(trans("apps.notification.inactive.message"));
        if (mBtnAction != null)
            mBtnAction.setOnClickListener(this);
    }

    @Override
        public RemovalSnackbarHelper<SearchJobPushObject> getRemovalSnackBarHelper() {
            if (mRemovalSnackBarHelper == null) {

                // The helper works on the shared visible list and the shared deleted list. The
                // first callback removes the search job from the model and reports getTotalCount
                // to tracking; the second callback does nothing.
                mRemovalSnackBarHelper = new RemovalSnackbarHelper<>(mAdapter,
                        -1,
                        trans("apps.notification.jobdeleted"),
                        sSearchJobObjects,
                        sDeletedSJObjects,
                        sjObject -> {
                            XBSearchJobPushList.instance().removeSearchJobPush(sjObject._searchJob);
                            trackingManager.getNotifications().trackDeactivateNotifications(getTotalCount());
                        }, sjObject -> {}, mVBuffer);

                // When the helper changes the row count, the view switches between the list and
                // the empty state.
                mRemovalSnackBarHelper.setOnCountChangedCallBack(() -> setResultVisibility(sSearchJobObjects.size() > 0));
            }

            return mRemovalSnackBarHelper;
        }
    // -----------------------------------------------
// When the fragment resumes, we load the content
// and set the title.
// -----------------------------------------------
    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made while the fragment was hidden, and
        // starts a fetch if none is running.
        loadContent();

        setTitle(trans("apps.notification.edit.short"));
    }
    // -----------------------------------------------
// Handle options menu selection.
// -----------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.mnuDeleteAllSearchJobs){
            showDeleteAllConfirm();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showDeleteAllConfirm()
    {
        // The dialog is shown only while attached, and the cast requires the host to be a
        // PelnebexBaseActivity.
        if (getLifecycleActivity() != null)
            ((PelnebexBaseActivity) getLifecycleActivity()).showActionDialog(
                    "",
                    trans("apps.notification.deletealljobs.message"),
                    "apps.action.ok",
                    (dialogInterface, i) -> {
                        processDeleteAll();
                    },
                    "apps.action.cancel",
                    (dialog, which) -> {
                    });
    }

    private void notifyCancelPreviousOperation(XBOperationWrapper operation){
        // A null operation is ignored, and an operation is canceled only while the manager still
        // reports it in progress.
        if (operation != null) {
            if (XBAPIOperationManager.instance().isAPIOperationInProgress(operation.operation.getAPIOperationId()))
                operation.cancel();
        }
    }

    private void processDeleteAll()
    {
        // Cancels a delete-all still running from an earlier tap before starting another.
        notifyCancelPreviousOperation(sDeleteAllOpt);

        XBSearchJobPushList.instance().removeAllSearchJobPush();

        // Recorded right after the call that starts the request, so the listener can match the
        // reply's id to it.
        sDeleteAllOpt = XBSearchJobPushList.instance().getCurrentOperation();

        // Canceling the HUD runs mDeleteDialogCancelListener, which cancels this operation.
        showHud("", trans("apps.loading"), mDeleteDialogCancelListener);

        // The list is cleared only on success, so the count reported here is still the count from
        // before the delete.
        trackingManager.trackEvent("app_Interaction_PI-Notifications",
                "Deactivate_Notifications_PN_All",
                "eventLabel",
                String.valueOf(getTotalCount()));
    }

    private final DialogInterface.OnCancelListener mDeleteDialogCancelListener
            = dialog -> {

        // Clearing the field afterwards makes the listener ignore any later callback for the
        // canceled operation.
        if (sDeleteAllOpt != null)
            sDeleteAllOpt.cancel();

        sDeleteAllOpt = null;
    };

    private XBModelListener getDeleteAllListener()
    {
        if (mDeleteAllListener == null){
            mDeleteAllListener = new XBModelListener();

            // On success the shared list is emptied in place, the adapter is told, and the hosting
            // activity is closed.
            mDeleteAllListener.setOnSuccess(result -> {
                if (sDeleteAllOpt != null
                        &&
                        (
                        result == null
                        || result.apiOperationId == sDeleteAllOpt.operation.getAPIOperationId())){

                    dismissHud();

                    sDeleteAllOpt = null;
                    sSearchJobObjects.clear();

                    mAdapter.notifyDataSetChanged();

                    if (getLifecycleActivity() != null)
                        getLifecycleActivity().finish();
                }
            });
            // On failure the HUD closes and the error is shown; the list is left as it was.
            mDeleteAllListener.setOnFailure(result -> {
                if (sDeleteAllOpt != null
                        &&
                        (
                        result == null
                        || result.apiOperationId == sDeleteAllOpt.operation.getAPIOperationId())){

                    dismissHud();
                    sDeleteAllOpt = null;
                    ToastHelper.showErrorMessage(getLifecycleActivity(), (APIOperationResult<String>) (APIOperationResult) result);
                }
            });
            // A canceled delete-all only closes the HUD and stops tracking the operation.
            mDeleteAllListener.setOnOperationCanceled(result -> {
                if (sDeleteAllOpt != null && (result == null || result.apiOperationId == sDeleteAllOpt.operation.getAPIOperationId())){

                    dismissHud();

                    sDeleteAllOpt = null;
                }
            });
        }

        return mDeleteAllListener;
    }

    @Override
    public void onScroll(RecyclerView recyclerView, int deltaX, int delta) {

    }

    @Override
    protected void onAdvertItemClick(int position, XBAdvertDetail advert) {}

    @Override
    protected String getNoItemMessage(){
        return trans("apps.notification.inactive.message");
    }

    @Override
    protected String getNoItemButtonText(){
        return trans("apps.search");
    }
    @Override
    protected String getNoItemTitle(){
        return trans("apps.notification.inactive");
    }

    @Override
    public  void setResultVisibility(boolean withItems){

        // Rebuilding the options menu lets onCreateOptionsMenu show or hide delete-all to match
        // the current item count.
        if (getLifecycleActivity() != null)
            getLifecycleActivity().invalidateOptionsMenu();

        mLoading.setVisibility(View.GONE);
        if (mNoItems != null)
            mNoItems.setVisibility(withItems ? View.GONE : View.VISIBLE);
        rvList.setVisibility(withItems ? View.VISIBLE : View.GONE);
    }
    @Override
    protected  void setLoadingVisibility(){

        if (getLifecycleActivity() != null)
            getLifecycleActivity().invalidateOptionsMenu();

        mLoading.setVisibility(View.VISIBLE);
        if (mNoItems != null)
            mNoItems.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onLoggedInFailure(int reason) {}

    @Override
    public void onLoggedOut() {}

    @Override
    void onNoItemButtonClick(){
        if (getLifecycleActivity() != null) {
            // The empty-state button closes the host with RESULT_OK and an empty Intent.
            getLifecycleActivity().setResult(Activity.RESULT_OK, new Intent());
            getLifecycleActivity().finish();
        }
    }

    private void processUpdateSearchJobReturnOnSuccess(){

        refreshCopiedAdvertList();
        mAdapter.notifyDataSetChanged();
        // The adapter wraps sSearchJobObjects, so its item count is the size of the freshly
        // rebuilt list.
        setResultVisibility(mAdapter.getItemCount() > 0);
    }

    public static int getTotalCount(){
        // Example: the model holds 4 jobs and one is swiped away within the window; after a
        // rebuild this returns 3, not 4.
        if (!_countRefreshed)
            return XBSearchJobPushList.instance().count;

        return sSearchJobObjects.size();
    }

    static void staticRefreshCopiedAdvertList(){

        long now = System.currentTimeMillis();

        long delayTime = 5 * 1000;

        // The window is measured from the previous rebuild, not from the delete, so rebuilds less
        // than 5 seconds apart keep extending it. Example: job A parked, rebuild 3 s later still
        // hides A; a rebuild 7 s after that clears the parked list first, so A shows again if the
        // model still has it.
        if (now - sLastCopyingTime > delayTime){
            sDeletedSJObjects.clear();
        }

        sSearchJobObjects.clear();
        for (XBSearchJobPush searchJob : XBSearchJobPushList.instance().getSearchJobPushs()) {

            boolean alreadyDeleted = false;

            for (SearchJobPushObject searchJobPushObject : sDeletedSJObjects) {
                // Matching here compares searchParameters with case-sensitive equals.
                if (searchJob.searchParameters.equals(searchJobPushObject._searchJob.searchParameters)) {
                    alreadyDeleted = true;
                    break;
                }
            }

            if (!alreadyDeleted)
                sSearchJobObjects.add(new SearchJobPushObject(searchJob, TextUtils.isEmpty(searchJob.name) ? searchJob.searchParameters : searchJob.name, null));
        }

        sLastCopyingTime = now;

        _countRefreshed = true;
    }

    private void refreshCopiedAdvertList(){

        // Skipped while the snackbar shows, so pending removals stay hidden until the helper
        // settles them.
        if (!getRemovalSnackBarHelper().isSnackBarShowing()){
            staticRefreshCopiedAdvertList();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When true, fetch replies skip the UI refresh; loadContent resets it to false.
     */
    private boolean mStopListenerByGotoDetail = false;

    private void processFavoriteReturnOnFailure(APIOperationResult<String> result) {
        ToastHelper.showErrorMessage(getLifecycleActivity(), result);

        // After the error toast the list is still rebuilt from the local model.
        processUpdateSearchJobReturnOnSuccess();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The delete-all item is added only when the adapter has rows; invalidateOptionsMenu calls
        // bring this back after the count changes.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            inflater.inflate(R.menu.clear_searchjobs, menu);
            menu.findItem(R.id.mnuDeleteAllSearchJobs).setTitle(trans("apps.notification.deleteall"));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    static void addToCopiedList(XBSearchJobPush searchJob){
        // Inserts at the top without checking whether an entry with the same parameters is already
        // there.
        sSearchJobObjects.add(0, new SearchJobPushObject(searchJob, TextUtils.isEmpty(searchJob.name) ? searchJob.searchParameters : searchJob.name, null));
    }

    static void removeFromCopiedList(XBSearchJobPush searchJob){
        SearchJobPushObject foundSjObject = null;
        // The loop keeps the last case-insensitive match, so only one entry is removed even if
        // there are duplicates.
        for (SearchJobPushObject sjObject : sSearchJobObjects) {
            if (sjObject._searchJob.searchParameters.equalsIgnoreCase(searchJob.searchParameters)) {
                foundSjObject = sjObject;
            }
        }
        if (foundSjObject != null)
            sSearchJobObjects.remove(foundSjObject);
    }

    /**
     * Adapter over the fragment's shared list; each holder gets the adapter so it can reach the
     * removal helper through getRemovalSnackBarHelper.
     */
    public static class SearchJobPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRemovalSnackBarInterface {
        private final Context mContext;
        private final List<SearchJobPushObject> mItems;
        private RemovalSnackbarHelper<SearchJobPushObject> mRemoveSnackbarHelper;

        SearchJobPushAdapter(Context context,
                                    List<SearchJobPushObject> objects) {
            // Keeps a reference to the given list, so changes made by the fragment show up after
            // notifyDataSetChanged.
            mItems = objects;
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = inflater.inflate(R.layout.fragment_search_job_push_detail, parent, false);
            // Every row uses the same layout and holder type, which is why onBindViewHolder can
            // cast without checking.
            return new DetailSearchJobPushHolder(view, mContext, this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchJobPushObject item = mItems.get(position);
            DetailSearchJobPushHolder nHolder = (DetailSearchJobPushHolder) holder;
            // A null entry is not bound, so the holder keeps whatever it showed before.
            if (item != null)
                nHolder.update(position, item);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder){
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public RemovalSnackbarHelper getRemovalSnackBarHelper() {
            return mRemoveSnackbarHelper;
        }

        void setRemovalSnackbarHelper(RemovalSnackbarHelper<SearchJobPushObject> removeSnackbarHelper){
            // Must be set before rows are swiped; the fragment does this in handleUI right after
            // creating the adapter.
            mRemoveSnackbarHelper = removeSnackbarHelper;
        }
    }
}
