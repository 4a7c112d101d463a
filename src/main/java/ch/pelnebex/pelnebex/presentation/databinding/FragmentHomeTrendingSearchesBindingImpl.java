/*
 * Binds a trending-searches section to its view model: the title label text, the RecyclerView
 * items and whether the whole root layout is shown. Setting the view model, or an emission of its
 * trendingSearches LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the instance lock and updates only the views whose
 * inputs changed. The LiveData is registered again as observable slot 0 on every pass, and its
 * changes come back through onFieldChange. The root stays visible while the resource is loading or
 * once it holds at least one item.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentHomeTrendingSearchesBindingImpl extends FragmentHomeTrendingSearchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a trendingSearches emission, 0x2 a new view model and 0x4 a full invalidation.
     * Bits 0x8 and 0x10 are set only on the local copy in executeBindings, to pick the not-loading
     * or the loading branch. The all-ones start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeTrendingSearchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views: the root layout at index 0, the
        // title label at 1 and the RecyclerView at 2. No included layouts or id-only views are
        // declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTrendingSearchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the trendingSearches LiveData uses slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views through their tags, so the tags are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.rvTrendingSearches.setTag(null);
        this.tvTitleLabel.setTag(null);
        setRootTag(root);
        // Schedules a first pass that evaluates every expression even before a view model is set.
        // With no view model, the list gets null data and the root is hidden, because a null
        // resource counts as not loading and as size 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x4 lies inside both the 0x7 and
                // 0x6 masks, so every expression is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not handled, and a value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new view model refreshes the title as well as the
            // list and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the trendingSearches LiveData registered in executeBindings; returning
            // true asks the framework to rebind.
            case 0 :
                return onChangeViewModelTrendingSearches((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData>, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrendingSearches(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData>, java.lang.Object>> ViewModelTrendingSearches, int fieldId) {
        // A LiveData emission is reported as BR._all and sets only 0x1. Because 0x1 is outside the
        // 0x6 mask, an emission does not read the title text again.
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData>, java.lang.Object>> viewModelTrendingSearches = null;
        java.lang.String viewModelGetTextTrendingSearches = null;
        ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData>, java.lang.Object> viewModelTrendingSearchesValue = null;
        java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData> viewModelTrendingSearchesValueData = null;
        boolean viewModelTrendingSearchesListSizeInt0 = false;
        ch.pelnebex.pelnebex.domain.model.Status<java.lang.Object> viewModelTrendingSearchesValueStatus = null;
        boolean viewModelTrendingSearchesValueStatusCodeLoading = false;
        boolean viewDataBindingVisibleTrendingSearchesViewModelTextTrendingSearches = false;
        int viewModelTrendingSearchesListSize1 = 0;
        ch.pelnebex.pelnebex.domain.model.StatusCode viewModelTrendingSearchesValueStatusCode = null;
        ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trendingSearches
                    viewModelTrendingSearches = viewModel.getTrendingSearches();
                }
                // Registering on every pass, even with null, moves the observer to whichever
                // LiveData the current view model returns and drops the previous one.
                updateLiveDataRegistration(0, viewModelTrendingSearches);
                if (viewModelTrendingSearches != null) {
                    // read viewModel.trendingSearches.getValue()
                    viewModelTrendingSearchesValue = viewModelTrendingSearches.getValue();
                }


                if (viewModelTrendingSearchesValue != null) {
                    // read viewModel.trendingSearches.getValue().getStatus()
                    viewModelTrendingSearchesValueStatus = viewModelTrendingSearchesValue.getStatus();
                    // read viewModel.trendingSearches.getValue().getData()
                    viewModelTrendingSearchesValueData = viewModelTrendingSearchesValue.getData();
                }


                    if (viewModelTrendingSearchesValueStatus != null) {
                        // read viewModel.trendingSearches.getValue().getStatus().getCode()
                        viewModelTrendingSearchesValueStatusCode = viewModelTrendingSearchesValueStatus.getCode();
                    }


                    // read viewModel.trendingSearches.getValue().getStatus().getCode() == StatusCode.Loading
                    viewModelTrendingSearchesValueStatusCodeLoading = (viewModelTrendingSearchesValueStatusCode) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading);
                // This repeats the outer test, so exactly one branch bit is set here. 0x10 means
                // loading, and in that case the list size is never read.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTrendingSearchesValueStatusCodeLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // The title depends only on the view model. It is read for a new view model or a full
            // invalidation, but not for a LiveData emission.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTextTrendingSearches()
                            viewModelGetTextTrendingSearches = viewModel.getTextTrendingSearches();
                        }
            }
        }
        // the list size only matters while not loading
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelTrendingSearchesValueData != null) {
                    // read viewModel.trendingSearches.getValue().getData().size()
                    viewModelTrendingSearchesListSize1 = viewModelTrendingSearchesValueData.size();
                }


                // read viewModel.trendingSearches.getValue().getData().size() > 0
                viewModelTrendingSearchesListSizeInt0 = (viewModelTrendingSearchesListSize1) > (0);
        }
        // Example: status Loading gives true without reading the data. Another status with 3 items
        // gives 3 > 0, which is true. A null resource or null data gives size 0 and false.
        if ((dirtyFlags & 0x7L) != 0) {

            // read (viewModel.trendingSearches.getValue().getStatus().getCode() == StatusCode.Loading) || (viewModel.trendingSearches.getValue().getData().size() > 0)
            viewDataBindingVisibleTrendingSearchesViewModelTextTrendingSearches = ((viewModelTrendingSearchesValueStatusCodeLoading) ? (true) : (viewModelTrendingSearchesListSizeInt0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hides the whole section when the computed flag is false; hideIfFalse decides what
            // hiding means.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, viewDataBindingVisibleTrendingSearchesViewModelTextTrendingSearches);
            // The raw data list, possibly null, goes to the RecyclerView on every list-related
            // pass, including while loading.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvTrendingSearches, viewModelTrendingSearchesValueData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the LiveData changed, so the title keeps its last value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLabel, viewModelGetTextTrendingSearches);
        }
    }
}
