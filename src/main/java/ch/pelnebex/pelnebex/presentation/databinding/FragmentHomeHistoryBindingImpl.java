/*
 * Implements the history section binding. It maps the LinearLayout root and four tagged views into
 * five slots and observes the view model's listings LiveData in local field slot 0. On each pass
 * it derives the visibility of the section, the progress bar and the more link from the resource
 * status and list. setViewModel and a LiveData change both set flag 0x1 and request a rebind.
 * executeBindings snapshots and clears that flag under the lock, registers the LiveData again, and
 * pushes list, texts and click handler to the views. A lifecycle owner must be set for the
 * LiveData registration to deliver updates.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentHomeHistoryBindingImpl extends FragmentHomeHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRecentlyViewed, 1);
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
        sViewsWithIds.put(R.id.rvRecentlyViewed, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 are the tagged views in the order put
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the listings LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which registers the LiveData and sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is the only flag, so any change re-runs the whole pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // There are no included layouts, so the owner only matters for this binding's own LiveData
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData re-runs the whole binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // Registering on every pass moves the observer to the current model's LiveData;
            // passing null drops the old registration.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getListingsViewData() : null);
            androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<? extends java.util.List<?>, ?>> data = viewModel != null ? (androidx.lifecycle.LiveData) viewModel.getListingsViewData() : null;
            ch.pelnebex.pelnebex.domain.model.Resource<? extends java.util.List<?>, ?> resource = data != null ? data.getValue() : null;
            java.util.List<?> list = resource != null ? resource.getData() : null;
            // loading is true only when resource, its status and the code are all present and the
            // code equals StatusCode.Loading; a null resource counts as not loading.
            boolean loading = resource != null && resource.getStatus() != null && resource.getStatus().getCode() == ch.pelnebex.pelnebex.domain.model.StatusCode.Loading;
            // the section shows while loading or with items
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, loading || (list != null && !list.isEmpty()));
            // Example: status Loading with an empty list passes true for the root, true for
            // pbLoading and false for tvMore; a non-loading status with three items passes true,
            // false, true; a null resource passes false, false, true.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.pbLoading, loading);
            // list is null here when there is no model, no LiveData value or no data.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvRecentlyViewed, list);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvMore, !loading);
            // Texts and the click handler are set only when a model is present, while the
            // visibility lines above run even with a null model.
            if (viewModel != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentlyViewed, viewModel.getTextRecentlyViewed());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, viewModel.getTextMore());
                // The listener captures this pass's model, so clicks go to the model bound at the
                // last pass.
                this.tvMore.setOnClickListener(v -> viewModel.onMoreClicked());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
