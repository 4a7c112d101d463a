/*
 * Abstract base for list screens: it inflates a subclass layout, binds its RecyclerView to the
 * subclass adapter, and switches between a loading view, an empty-state panel and the result list.
 * onCreateView runs mapComponentId, then updateText, then text-key loading, then handleUI, so
 * views are found before any text or adapter setup touches them. Subclasses supply the adapter,
 * layout, empty-state texts, scroll and click handling, and listener registration. Listeners are
 * added in onResume and removed in onPause and onDestroy. A loading footer stays attached only
 * while hasMore() reports more data.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.ui.helper.BaseListAdapter;
import ch.pelnebex.pelnebex.utils.TextKeyUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class BaseListFragment extends Hilt_BaseListFragment implements View.OnClickListener {

    public ViewGroup flRoot;
    public RecyclerView rvList;
    protected LinearLayout mLoading, mNoItems;
    protected TextView mTxtNoItemTitle, mTxtItemMessage;
    protected Button mBtnAction;

    @Inject
    TrackingManager trackingManager;

    /**
     * Set to true just before onAdvertItemClick runs; nothing in this class resets it.
     */
    boolean mStopListenerByGotoDetail = false;

    /**
     * Treats a missing adapter as vertical, so the footer layout choice works before an adapter
     * exists.
     */
    boolean isVertical() {
        return this.getAdapter() == null || getAdapter().isVertical();
    }

    /**
     * Requires a non-null adapter; dropping the generator removes the loading footer.
     */
    public void removeFooterView() {
        getAdapter().setFooterGenerator(null);
    }

    /**
     * Returns a new generator on each call; the footer is inflated only when the adapter invokes
     * it, and it is null while the fragment has no activity.
     */
    public BaseListAdapter.AttachViewGenerator getFooterGenerator() {
        return () -> {
            FragmentActivity activity = getLifecycleActivity();
            View footerView = null;
            if (activity != null) {
                footerView = getLifecycleActivity().getLayoutInflater().inflate((isVertical() ? R.layout.list_loading_footer : R.layout.list_loading_footer_horizontal), null);
                if (footerView != null) {
                    // An empty listener makes the footer clickable, so taps on it are consumed
                    // without any action.
                    footerView.setOnClickListener(v -> {
                    });
                    TextView txtLoading = footerView.findViewById(R.id.txtLoading);
                    if (txtLoading != null) {
                        txtLoading.setText(trans("apps.loadmoreresults"));
                    }
                }
            }
            return footerView;
        };
    }

    abstract public boolean hasMore();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike onResume, this assumes the adapter is already non-null.
        this.getAdapter().notifyDataSetChanged();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        mapComponentId(view);
        updateText();

        TextKeyUtils.loadTextKeys(view);

        handleUI();
        return view;
    }

    /**
     * An id missing from a subclass layout leaves its field null; the other fields are
     * null-checked where used, but rvList is used unchecked in handleUI, setResultVisibility and
     * onExecuteNewSearch.
     */
    protected void mapComponentId(View view) {
        this.flRoot = view.findViewById(R.id.flRoot);
        rvList = view.findViewById(R.id.gvList);
        mBtnAction = view.findViewById(R.id.btnAction);
        mLoading = view.findViewById(R.id.loading);
        mNoItems = view.findViewById(R.id.vgNoItems);
        mTxtNoItemTitle = view.findViewById(R.id.tvAlertTitle);
        mTxtItemMessage = view.findViewById(R.id.tvAlertMessage);
    }

    protected void updateText() {
        if (mLoading != null) {
            TextView txtLoading = mLoading.findViewById(R.id.txtLoading);
            if (txtLoading != null) {
                txtLoading.setText(trans("apps.loadmoreresults"));
            }
        }
        if (mTxtNoItemTitle != null) mTxtNoItemTitle.setText(getNoItemTitle());
        if (mTxtItemMessage != null) mTxtItemMessage.setText(getNoItemMessage());
        if (mBtnAction != null) mBtnAction.setText(getNoItemButtonText());
    }

    /**
     * update footer and header - remove footer when loading all results
     */
    protected void updateFooterAndHeader() {
        // If a subclass overrides getFooterGenerator to return null, the adapter's footer is left
        // as is. Otherwise, on the last page hasMore() is false and the footer is cleared.
        if (getFooterGenerator() != null) {
            getAdapter().setFooterGenerator(hasMore() ? getFooterGenerator() : null);
        }
        if (getHeaderGenerator() != null) {
            getAdapter().setHeaderGenerator(getHeaderGenerator());
        }
    }

    abstract BaseListAdapter.AttachViewGenerator getHeaderGenerator();

    protected abstract String getNoItemButtonText();

    public abstract BaseListAdapter getAdapter();

    protected abstract String getNoItemTitle();

    protected abstract String getNoItemMessage();

    abstract public void onScroll(RecyclerView view, int firstVisibleItem, int visibleItemCount);

    abstract public int getLayoutId();

    /**
     * Always hides the loading view. For example, hasResults false makes the list GONE and the
     * empty-state panel VISIBLE. The options menu is invalidated so it is rebuilt for the new
     * state.
     */
    public void setResultVisibility(boolean hasResults) {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();

        }
        if (mLoading != null) mLoading.setVisibility(View.GONE);
        if (mNoItems != null) mNoItems.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        this.rvList.setVisibility(hasResults ? View.VISIBLE : View.GONE);
        updateText();
    }

    /**
     * Only hides the empty state; it neither shows mLoading nor hides the list.
     */
    protected void setLoadingVisibility() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
        }
        if (mNoItems != null) mNoItems.setVisibility(View.GONE);
    }

    @Override
    public void onExecuteNewSearch(String target) {

        // Data is refreshed before the footer is re-evaluated, then the list is made visible.
        getAdapter().notifyDataSetChanged();
        updateFooterAndHeader();
        rvList.setVisibility(View.VISIBLE);
    }


    /**
     * ListNotificationFragment gets a manager without predictive animations; otherwise the
     * orientation follows the adapter, which must be non-null here.
     */
    LinearLayoutManager getLinearLayoutManager() {
        if (this instanceof ListNotificationFragment)
            return new NpaLinearLayoutManager(getLifecycleActivity());
        return getAdapter().isVertical() ? new LinearLayoutManager(getContext()) : new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * This class will disable predictive animations.
     */
    private static class NpaLinearLayoutManager extends LinearLayoutManager {

        NpaLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false turns off predictive item animations for lists using this manager.
            return false;
        }
    }

    protected void handleUI() {
        rvList.setLayoutManager(getLinearLayoutManager());
        rvList.setAdapter(getAdapter());
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The pixel deltas dx and dy are passed as onScroll's second and third arguments.
                BaseListFragment.this.onScroll(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        if (getAdapter() != null) {
            // Null adverts are ignored; the flag is set before the subclass handler runs.
            getAdapter().setOnAdvertClickListener((position, advert) -> {
                if (advert != null) {
                    mStopListenerByGotoDetail = true;
                    onAdvertItemClick(position, advert);

                }
            });
            getAdapter().notifyDataSetChanged();
        }
        // Runs after the adapter is attached, so the footer and header go onto the bound adapter.
        updateFooterAndHeader();
        if (mBtnAction != null) {
            mBtnAction.setOnClickListener(this);
        }
    }

    abstract protected void onAdvertItemClick(int position, XBAdvertDetail advert);

    abstract void addListeners();

    abstract void removeListeners();

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-adds listeners. removeListeners runs in both onPause and onDestroy, so it
        // can run twice without an addListeners call in between.
        addListeners();
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        // Listeners are removed before super.onPause.
        removeListeners();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        removeListeners();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the empty-state action button is registered to this listener, in handleUI.
        if (v.getId() == R.id.btnAction) {
            onNoItemButtonClick();
        }
    }

    abstract void onNoItemButtonClick();
}
