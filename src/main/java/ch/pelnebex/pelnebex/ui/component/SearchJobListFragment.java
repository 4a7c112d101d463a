/*
 * Lists the logged-in user's search jobs in a RecyclerView, with a fixed notice row at position 0,
 * and lets each row's switch enable or disable its job on the server. loadContent fills the static
 * sSearchJobObjects from XBSearchJobList, shows loading or results, and may start a fetch whose
 * operation is kept in sFetchSJsOperation. The listener from getUpdateSJListener rebuilds the list
 * only when that same operation finishes. A switch toggle or row click sets
 * mStopListenerByInteraction so that a fetch result does not overwrite the local state. The
 * adapter and its holders share mProcessingSJList, which holds the ids of jobs whose change is
 * still in flight.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.oldsearchjob.SearchJobObject;
import ch.pelnebex.pelnebex.ui.SearchJobDetailsActivity;
import ch.pelnebex.pelnebex.ui.ToastHelper;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBOperationWrapper;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJob;
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobList;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class SearchJobListFragment extends
        Hilt_SearchJobListFragment implements
        View.OnClickListener,
        ILogInableCallback {

    /**
     * Receives the index in the job list, not the adapter position: the adapter subtracts one for
     * the notice row, so the first job is 0.
     */
    public interface OnItemClick{
        void onClick(int position);
    }

    /**
     * This is called when the user toggles a switch, so the fragment stops refreshing the list from
     * fetch results.
     */
    public interface OnItemInteract{
        void onInteract();
    }

    /**
     * Holder for the notice row that getItemViewType puts at position 0; onBindViewHolder binds
     * nothing to it.
     */
    private static class Footer extends RecyclerView.ViewHolder {
        Footer(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a particular searchJob item of the view
     */
    public static class Holder extends RecyclerView.ViewHolder {

        /**
         * Job currently bound; replaced on every bind and read by the switch listener and by
         * update().
         */
        private SearchJobObject mSjo;
        private final RelativeLayout mRoot;
        private final SwitchCompat mSwEnableDisable;
        private final TextView mName;
        private final TextView mStatus;
        /**
         * Same list object for every holder of one adapter, holding the ids of jobs whose enable
         * change awaits a server reply.
         */
        private final List<Integer> mProcessingSJList;
        private final TrackingManager mTrackingUseCase;

        Holder(View v, List<Integer> sjs, OnItemInteract callback, TrackingManager trackingUseCase){
            super(v);
            mRoot = v.findViewById(R.id.root);
            mName = v.findViewById(R.id.name);
            mStatus = v.findViewById(R.id.status);
            mSwEnableDisable = v.findViewById(R.id.swActive);
            mTrackingUseCase = trackingUseCase;

            mProcessingSJList = sjs;

            // The listener also runs when update() calls setChecked. The XOR only reacts when the
            // switch differs from the job's stored isEnabled, that is when the user toggled it.
            // Example: stored true and checked true sends no request.
            mSwEnableDisable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Toggle the switch value as the update has to be done here
                if ((mSjo != null && mSjo._searchJob != null && mSjo._searchJob.isEnabled) ^ isChecked) {
                    // Stop the fragment list listener because the update will be done here
                    callback.onInteract();
                    mSwEnableDisable.setClickable(false);
                    onActiveToogle(isChecked);
                }
            });
        }

        private void update(){
            update(mSjo);
        }

        /**
         * Needs sjo and its _searchJob to be non-null, since both are dereferenced without a
         * check. It also calls clearListeners on the bound job.
         */
        public void update(SearchJobObject sjo){
            mSjo = sjo;
            String status = trans(mSjo._isActive?"apps.activated":"apps.deactivated");
            String searchStatus = trans("apps.searchjobstatus");

            mName.setText(mSjo.getName());
            mStatus.setText(String.format("%s: %s", searchStatus, status));
            mSwEnableDisable.setClickable(true);
            // mSjo is assigned before this call, so the switch listener compares against this
            // job's own flag and sends no request.
            mSwEnableDisable.setChecked(mSjo._searchJob.isEnabled);

            sjo._searchJob.clearListeners();
        }

        /**
         * Optimistic toggle: the new state is written locally and drawn first, then the request is
         * sent. Example: switching off sets isEnabled and _isActive to false, shows
         * "apps.deactivated" and tracks "Deactivate_Mail".
         */
        private void onActiveToogle(boolean isActive){
            mSjo._searchJob.isEnabled = isActive;
            mSjo._isActive = isActive;
            update();

            // Added after update() because update() clears the job's listeners; in the reverse
            // order this listener would be dropped.
            mSjo._searchJob.addListener(getUpdateActivationListener(mSjo));
            mProcessingSJList.add(mSjo._searchJob.id);
            mSjo._searchJob.update();
            // Remembered so that onDestroy can clear the listeners of every job toggled from this
            // screen.
            sInteractSJs.add(mSjo._searchJob);
            mTrackingUseCase.trackEvent("app_Interaction_PI-SearchJobs", isActive?"Activate_Mail":"Deactivate_Mail");
        }

        private XBModelListener getUpdateActivationListener(SearchJobObject sjo){
            final XBModelListener listener = new XBModelListener();
            listener.setOnSuccess(apiOperationResult -> {
                // The listener removes itself on either outcome, so each request is handled once.
                sjo._searchJob.removeListener(listener);
                // onBindViewHolder also removes the id when the row is rebound; in that case the
                // reply leaves the holder's switch alone.
                if(mProcessingSJList.contains(sjo._searchJob.id)){
                    // The (Integer) cast selects remove(Object); without it the id would be taken
                    // as an index into the list.
                    mProcessingSJList.remove((Integer)sjo._searchJob.id);
                    mSwEnableDisable.setClickable(true);
                }
            });
            listener.setOnFailure(apiOperationResult -> {
                sjo._searchJob.removeListener(listener);
                // Flipping the flags back undoes the optimistic toggle of the job that was sent,
                // even when the holder shows another job by now.
                sjo._searchJob.isEnabled = !sjo._searchJob.isEnabled;
                sjo._isActive = sjo._searchJob.isEnabled;
                // The view is redrawn only while the id is still marked as processing, and
                // update() redraws whatever job mSjo holds now.
                if(mProcessingSJList.contains(sjo._searchJob.id)){
                    mProcessingSJList.remove((Integer)sjo._searchJob.id);
                    update();
                }
            });
            return listener;
        }
    }

    /**
     * Position 0 is the notice row; positions 1 to n show mItems at index position - 1. Example: 3
     * jobs give a count of 4, and position 2 shows mItems.get(1).
     */
    private static class SearchJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private final Context mContext;
        private final List<SearchJobObject> mItems;
        private final OnItemClick mCallback;
        private final OnItemInteract mCallbackInteract;
        private final TrackingManager mTrackingUseCase;
        private final List<Integer> mProcessingSJList = new ArrayList<>();

        private final int SJ_ITEM = 0;
        private final int HEADER = 1;

        SearchJobAdapter(Context context, List<SearchJobObject> items, OnItemClick callback, OnItemInteract callbackInteract, TrackingManager trackingUseCase){
            mItems = items;
            mContext = context;
            mCallback = callback;
            mCallbackInteract = callbackInteract;
            mTrackingUseCase = trackingUseCase;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater mLayoutInflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RecyclerView.ViewHolder holder;

            if(viewType == SJ_ITEM){
                View v = mLayoutInflater.inflate(R.layout.item_search_job, parent, false);
                holder = new Holder(v, mProcessingSJList, mCallbackInteract, mTrackingUseCase);
            }
            else {
                // Inflated without a parent, so the layout attributes on the root of
                // searchjob_list_header are not applied; only the message text stays visible.
                View v = mLayoutInflater.inflate(R.layout.searchjob_list_header, null);
                v.findViewById(R.id.tvAlertTitle).setVisibility(View.GONE);
                ((TextView)v.findViewById(R.id.tvAlertMessage)).setText(trans("apps.searchjobs.movedtoweb"));
                holder = new Footer(v);
            }
            
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(getItemViewType(position) == SJ_ITEM) {
                // The one-based offset skips the notice row at position 0.
                SearchJobObject sjo = mItems.get(position - 1);
                Holder sJHolder = (Holder) holder;
                if(sjo != null){
                    sJHolder.update(sjo);
                }
                // The position is read at click time, so the index stays correct after rows move;
                // minus one removes the notice row.
                sJHolder.mRoot.setOnClickListener(v -> mCallback.onClick(holder.getAdapterPosition()-1));

                if (sjo != null) {
                    // Binding a job clears its processing mark, so a late reply for that id no
                    // longer makes the switch clickable or redraws it.
                    mProcessingSJList.remove((Integer) sjo._searchJob.id);
                }
            }
        }

        @Override
        public int getItemCount() {
            // return sj count + 1 for header
            return mItems.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : SJ_ITEM;
        }
    }

    /**
     * The adapter holds this same list object, so rows change by clearing and refilling it and
     * then calling notifyDataSetChanged.
     */
    public static List<SearchJobObject> sSearchJobObjects = new ArrayList<>();
    /**
     * Fetch started by loadContent. It is static, so it outlives one fragment instance; it is null
     * when no fetch is pending.
     */
    private static XBOperationWrapper sFetchSJsOperation;
    /**
     * Jobs toggled here, kept until onDestroy clears their listeners.
     */
    private static final List<XBSearchJob> sInteractSJs = new ArrayList<>();
    @Inject
    TrackingManager trackingUseCase;

    private SearchJobAdapter mAdapter;
    private XBModelListener mUpdateSJListener;

    /**
     * Set by a switch toggle or a row click, and reset by loadContent.
     */
    private boolean mStopListenerByInteraction = false;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The delete item is consumed here and does nothing else.
            case R.id.mnuDeleteAllSearchJobs:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    void addListeners() {
        // getUpdateSJListener returns the same object each time, so removeListeners finds the one
        // added here.
        XBSearchJobList.instance().addListener(getUpdateSJListener());
    }

    @Override
    void removeListeners() {
        XBSearchJobList.instance().removeListener(getUpdateSJListener());
    }

    @Override
    public void onLoggedInSuccess() {
        loadContent();
    }

    @Override
    public void onLoggedInFailure(int code) {

    }

    @Override
    public void onLoggedOut() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_template, container, false);
        // Views are bound before handleUI uses rvList and the empty-state views.
        mapComponentId(root);
        updateText();
        handleUI();
        return root;
    }

    private XBModelListener getUpdateSJListener(){
        // Created once per fragment, so adding and removing use the same instance.
        if(mUpdateSJListener == null){
            mUpdateSJListener = new XBModelListener();
            mUpdateSJListener.setOnSuccess(operationResult -> {
                // The job list is shared, so results of operations other than this fragment's
                // fetch are ignored.
                if(XBAPIOperationManager.compareOperators(operationResult, sFetchSJsOperation)) {
                    sFetchSJsOperation = null;
                    // After a toggle or a click, the fetched data is not copied in, so the
                    // optimistic switch states stay.
                    if(mStopListenerByInteraction) return;

                    sSearchJobObjects.clear();
                    for(XBSearchJob sj : XBSearchJobList.instance().getSearchJobs())
                        sSearchJobObjects.add(new SearchJobObject(sj, TextUtils.isEmpty(sj.name)?sj.searchParameters:sj.name));
                    mAdapter.notifyDataSetChanged();
                    setResultVisibility(sSearchJobObjects.size() > 0);
                }
            });
            mUpdateSJListener.setOnFailure(operationResult -> {
                if(XBAPIOperationManager.compareOperators(operationResult, sFetchSJsOperation)) {
                    sFetchSJsOperation = null;
                    // An error toast appears only for this fragment's own fetch.
                    ToastHelper.showErrorMessage(getLifecycleActivity(), operationResult);
                }
            });
        }
        return mUpdateSJListener;
    }

    /**
     * The cached jobs are shown first; a fetch then starts only when none is running. Its
     * operation is stored only when updateSearchJobs returns true.
     */
    private void loadContent(){
        mStopListenerByInteraction = false;
        // If load successfully -> refresh interface
        if(!loadLocal()) setLoadingVisibility();
        else {
            setResultVisibility(true);
        }

        // Check if need to refresh data
        if(!isLoading() && XBSearchJobList.instance().updateSearchJobs()){
            sFetchSJsOperation = XBSearchJobList.instance().getCurrentOperation();
        }
    }

    /**
     * True only when an operation is stored, its id is still in progress, and it is not canceled.
     */
    private boolean isLoading(){
        return sFetchSJsOperation != null
                && XBAPIOperationManager.instance().isAPIOperationInProgress(
                        sFetchSJsOperation.operation.getAPIOperationId())
                && !sFetchSJsOperation.operation.isCanceled();
    }

    /**
     * Rebuilds the rows from the cached jobs, using the same name fallback as the fetch listener,
     * and returns whether there is at least one.
     */
    boolean loadLocal(){
        sSearchJobObjects.clear();
        for (XBSearchJob sj : XBSearchJobList.instance().getSearchJobs())
            sSearchJobObjects.add(new SearchJobObject(sj, TextUtils.isEmpty(sj.name) ? sj.searchParameters : sj.name));
        mAdapter.notifyDataSetChanged();
        return sSearchJobObjects.size() > 0;
    }

    @Override
    protected void handleUI() {
        LinearLayoutManager llm = new LinearLayoutManager(getLifecycleActivity());
        rvList.setLayoutManager(llm);
        if(getLifecycleActivity() != null) {
            int dist = MarginDividerItemDecoration.VERTICAL_LIST;
            // The divider is drawn over the children and only under job rows, so the notice row
            // gets none.
            rvList.addItemDecoration(new MarginDividerItemDecoration(getLifecycleActivity(), dist, true, view -> rvList.getChildViewHolder(view) instanceof Holder));
        }
        rvList.setAdapter(getAdapter());

        // The adapter gets the static list itself, so later refills change what it shows.
        mAdapter = new SearchJobAdapter(
                getLifecycleActivity(),
                sSearchJobObjects,
                position -> {
                    // Set before leaving, so a fetch result that arrives meanwhile does not
                    // rebuild the list.
                    mStopListenerByInteraction = true;
                    Intent toSJDetail = new Intent(getLifecycleActivity(), SearchJobDetailsActivity.class);
                    toSJDetail.putExtra("pos", position);
                    getLifecycleActivity().startActivity(toSJDetail);
                },
                () -> mStopListenerByInteraction = true,
                trackingUseCase
        );
        rvList.setAdapter(mAdapter);

        if(mTxtNoItemTitle != null)
            mTxtNoItemTitle.setText(trans("apps.nosearchjobs"));

        if(mTxtItemMessage != null)
            mTxtItemMessage.setText(trans("apps.nosearchjobs.description"));

        if (mBtnAction != null)
            mBtnAction.setOnClickListener(this);
    }

    @Override
    public BaseListAdapter getAdapter() {
        return null;
    }

    @Override
    public void onScroll(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    BaseListAdapter.AttachViewGenerator getHeaderGenerator() {
        return null;
    }

    @Override
    protected void onAdvertItemClick(int position, XBAdvertDetail advert) {

    }

    @Override
    protected void onNoItemButtonClick() {}

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_template;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The content is reloaded on every resume while logged in; otherwise the screen is left
        // through back navigation.
        if(PelnebexApplication.isLoggedInUI()){
            loadContent();
            setTitle(trans("apps.searchjobs"));
        }else if(getLifecycleActivity() != null){
            getLifecycleActivity().onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The static state would otherwise carry this screen's rows and listeners into the next
        // instance.
        sSearchJobObjects.clear();
        for(XBSearchJob sj : sInteractSJs) sj.clearListeners();
        sInteractSJs.clear();

        super.onDestroy();
    }

    @Override
    protected String getNoItemMessage() {
        return trans("apps.nosearchjobs");
    }

    @Override
    protected String getNoItemButtonText() {
        return trans("apps.search");
    }

    @Override
    protected String getNoItemTitle() {
        return trans("apps.nosearchjobs.description");
    }

    @Override
    public void setResultVisibility(boolean visibility) {
        if(getLifecycleActivity() != null)
            getLifecycleActivity().invalidateOptionsMenu();

        mLoading.setVisibility(View.GONE);
        if(mNoItems != null) mNoItems.setVisibility(!visibility? View.VISIBLE : View.GONE);
        rvList.setVisibility(visibility? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setLoadingVisibility() {
        if(getLifecycleActivity() != null)
            getLifecycleActivity().invalidateOptionsMenu();

        mLoading.setVisibility(View.VISIBLE);
        if(mNoItems != null) mNoItems.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
    }
}
