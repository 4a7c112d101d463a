/*
 * Binds the trending-categories layout, whose only view is its RecyclerView, to a
 * HomeTrendingCategoriesViewModel using the dirty bits listed in the flag mapping. setViewModel,
 * changes to the trendingCategories LiveData reported through onFieldChange, and invalidateAll
 * each set a bit and request a rebind. executeBindings takes and clears the bits under a lock,
 * reads the Resource held by the LiveData, and hands its data to the list and a
 * loading-or-non-empty result to the list's visibility. No click handling is wired here.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentHomeTrendingCategoriesBindingImpl extends FragmentHomeTrendingCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills a single slot for the
        // list.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHomeTrendingCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: slot 0 is the RecyclerView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTrendingCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field, slot 0, the trendingCategories LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // mapBindings has already read its tag, so it is cleared.
        this.rvTrendingCategories.setTag(null);
        setRootTag(root);
        // Marks everything dirty after the fields are set so the first pass binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than ORing; it lies inside the 0x7 mask, so the next pass
                // runs in full.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is known; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so the LiveData is re-read and re-registered on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the id used with updateLiveDataRegistration; true marks the binding dirty, and
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrendingCategories((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData>, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrendingCategories(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData>, java.lang.Object>> ViewModelTrendingCategories, int fieldId) {
        // Only whole-value changes (BR._all) count.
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
        // Snapshot and clear together, so bits set during this pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData> viewModelTrendingCategoriesGetValueGetData = null;
        boolean viewModelShowTrendingCategories = false;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData>, java.lang.Object>> viewModelTrendingCategories = null;
        ch.pelnebex.pelnebex.domain.model.Status<java.lang.Object> viewModelTrendingCategoriesGetValueGetStatus = null;
        ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData>, java.lang.Object> viewModelTrendingCategoriesGetValue = null;
        boolean viewModelTrendingCategoriesGetValueGetDataSizeGt0 = false;
        // A local copy keeps one view model for the whole pass.
        ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel viewModel = mViewModel;
        boolean viewModelTrendingCategoriesGetValueGetStatusGetCodeLoading = false;

        // 0x7 covers all three inputs, LiveData 0x1, view model 0x2 and invalidateAll 0x4; bits
        // 0x8 and 0x10 are only set inside this pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trendingCategories
                    viewModelTrendingCategories = viewModel.getTrendingCategories();
                }
                // A null view model registers null, dropping any earlier LiveData so it stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelTrendingCategories);


                if (viewModelTrendingCategories != null) {
                    // read viewModel.trendingCategories.getValue()
                    viewModelTrendingCategoriesGetValue = viewModelTrendingCategories.getValue();
                }


                // A null Resource leaves both status and data null.
                if (viewModelTrendingCategoriesGetValue != null) {
                    // read viewModel.trendingCategories.getValue().getStatus()
                    viewModelTrendingCategoriesGetValueGetStatus = viewModelTrendingCategoriesGetValue.getStatus();
                    // read viewModel.trendingCategories.getValue().getData()
                    viewModelTrendingCategoriesGetValueGetData = viewModelTrendingCategoriesGetValue.getData();
                }
                // read viewModel.trendingCategories.getValue().getStatus().getCode() == StatusCode.Loading
                viewModelTrendingCategoriesGetValueGetStatusGetCodeLoading = (((viewModelTrendingCategoriesGetValueGetStatus != null) ? (viewModelTrendingCategoriesGetValueGetStatus.getCode()) : (null)) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading));



                // A null Resource or Status yields a null code, which is not Loading, so bit 0x8
                // is set and the size check runs.
                if(viewModelTrendingCategoriesGetValueGetStatusGetCodeLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Example: a list of 4 gives true; an empty or null list gives false.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.trendingCategories.getValue().getData().size() > 0
            viewModelTrendingCategoriesGetValueGetDataSizeGt0 = (((viewModelTrendingCategoriesGetValueGetData != null) ? (viewModelTrendingCategoriesGetValueGetData.size()) : (0)) > (0));
        }

        // Loading forces true, so the list stays shown while loading even with no data; otherwise
        // it shows only with at least one item.
        if ((dirtyFlags & 0x7L) != 0) {
            // read loading ? true : viewModel.trendingCategories.getValue().getData().size() > 0
            viewModelShowTrendingCategories = ((viewModelTrendingCategoriesGetValueGetStatusGetCodeLoading) ? (true) : (viewModelTrendingCategoriesGetValueGetDataSizeGt0));

            // The list receives the raw data, which may be null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvTrendingCategories, viewModelTrendingCategoriesGetValueGetData);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.rvTrendingCategories, viewModelShowTrendingCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trendingCategories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): trendingCategories not loading
        flag 4 (0x10L): trendingCategories loading
    flag mapping end*/
}
