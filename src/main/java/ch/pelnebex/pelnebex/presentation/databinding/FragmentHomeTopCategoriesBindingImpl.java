/*
 * Binds the top-categories layout to a TopCategoriesViewModel by tracking a set of dirty bits, one
 * per input as listed in the flag mapping. setViewModel, LiveData changes reported through
 * onFieldChange, and invalidateAll each set a bit and request a rebind. executeBindings then takes
 * and clears the bits under a lock and recomputes only the view updates those bits cover. The
 * allCategory LiveData drives the "all" item, its icon, name and shimmer, while topCategories
 * drives the list and the root's visibility. A click on the "all" item goes through mCallback50 to
 * _internalCallbackOnClick, which calls the current view model.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implementing the Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentHomeTopCategoriesBindingImpl extends FragmentHomeTopCategoriesBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two views that carry an id but no bound values are listed, at slots 6 and 7 of the
     * bindings array; slots 0 to 5 are filled by mapBindings for the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomDivider, 6);
        sViewsWithIds.put(R.id.ivSkeletonAllIcon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentHomeTopCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTopCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of tracked LiveData fields: slot 0 is allCategory and slot 1 is
        // topCategories, matching the ids in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already found these views, so their tags are cleared; bottomDivider and
        // ivSkeletonAllIcon were located by id and are not touched.
        this.allCategoryItem.setTag(null);
        this.ivAllIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.shimmerContainer.setTag(null);
        this.tvAllCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidateAll bit 0x8; since 0x8 lies inside both
                // the 0xd and 0xe masks, the next pass recomputes every section and also sets the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the loading bits 0x10 and 0x20, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell this layout does not use it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read and re-register both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // binding dirty so the base class requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllCategory((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData>) object, fieldId);
            case 1 :
                return onChangeViewModelTopCategories((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData>, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllCategory(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData> ViewModelAllCategory, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopCategories(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData>, java.lang.Object>> ViewModelTopCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAllCategoryGetValueGetIconUrl = null;
        java.lang.String viewModelAllCategoryGetValueGetName = null;
        boolean viewModelAllCategoryGetValueNull = false;
        boolean viewModelAllCategoryGetValueNotNull = false;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData> viewModelAllCategory = null;
        ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData viewModelAllCategoryGetValue = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData>, java.lang.Object>> viewModelTopCategories = null;
        ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData>, java.lang.Object> viewModelTopCategoriesGetValue = null;
        ch.pelnebex.pelnebex.domain.model.Status<java.lang.Object> viewModelTopCategoriesGetValueGetStatus = null;
        java.util.List<ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData> viewModelTopCategoriesGetValueGetData = null;
        boolean viewModelTopCategoriesGetValueGetStatusGetCodeLoading = false;
        boolean viewModelTopCategoriesGetValueGetDataSizeGt0 = false;
        boolean viewModelShowTopCategories = false;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3, the inputs; bits 0x10 and 0x20 are only set inside this pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is allCategory 0x1, viewModel 0x4 and invalidateAll 0x8; a change to
            // topCategories alone (0x2) skips this block and leaves the "all" item as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allCategory
                        viewModelAllCategory = viewModel.getAllCategory();
                    }
                    // With a null view model this registers null for slot 0, dropping any earlier
                    // LiveData so it no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelAllCategory);


                    if (viewModelAllCategory != null) {
                        // read viewModel.allCategory.getValue()
                        viewModelAllCategoryGetValue = viewModelAllCategory.getValue();
                    }
                    // read viewModel.allCategory.getValue() == null
                    viewModelAllCategoryGetValueNull = (viewModelAllCategoryGetValue) == (null);
                    // read !(viewModel.allCategory.getValue() == null)
                    viewModelAllCategoryGetValueNotNull = !(viewModelAllCategoryGetValueNull);
                    // When the value is null, icon url and name stay null, so the text is cleared
                    // and a null url goes to picassoLoad.
                    if (viewModelAllCategoryGetValue != null) {
                        // read viewModel.allCategory.getValue().getIconUrl()
                        viewModelAllCategoryGetValueGetIconUrl = viewModelAllCategoryGetValue.getIconUrl();
                        // read viewModel.allCategory.getValue().getName()
                        viewModelAllCategoryGetValueGetName = viewModelAllCategoryGetValue.getName();
                    }
            }

            // 0xe is topCategories 0x2, viewModel 0x4 and invalidateAll 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topCategories
                        viewModelTopCategories = viewModel.getTopCategories();
                    }
                    // As with slot 0, a null LiveData here unregisters the previous topCategories
                    // source.
                    updateLiveDataRegistration(1, viewModelTopCategories);


                    if (viewModelTopCategories != null) {
                        // read viewModel.topCategories.getValue()
                        viewModelTopCategoriesGetValue = viewModelTopCategories.getValue();
                    }


                    if (viewModelTopCategoriesGetValue != null) {
                        // read viewModel.topCategories.getValue().getStatus()
                        viewModelTopCategoriesGetValueGetStatus = viewModelTopCategoriesGetValue.getStatus();
                        // read viewModel.topCategories.getValue().getData()
                        viewModelTopCategoriesGetValueGetData = viewModelTopCategoriesGetValue.getData();
                    }
                    // read viewModel.topCategories.getValue().getStatus().getCode() == StatusCode.Loading
                    viewModelTopCategoriesGetValueGetStatusGetCodeLoading = (((viewModelTopCategoriesGetValueGetStatus != null) ? (viewModelTopCategoriesGetValueGetStatus.getCode()) : (null)) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading));
                    // Records which branch applies so the list size is read only when not loading;
                    // a null Resource or Status gives a null code, which is not Loading, so bit
                    // 0x10 is set.
                    if(viewModelTopCategoriesGetValueGetStatusGetCodeLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // Example: not loading with a list of 3 gives true; a null list counts as size 0 and gives
        // false.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.topCategories.getValue().getData().size() > 0
                viewModelTopCategoriesGetValueGetDataSizeGt0 = (((viewModelTopCategoriesGetValueGetData != null) ? (viewModelTopCategoriesGetValueGetData.size()) : (0)) > (0));
        }
        // Loading forces true whatever the data, so the root stays shown while loading; otherwise
        // it shows only with at least one item.
        if ((dirtyFlags & 0xeL) != 0) {
                // read loading ? true : viewModel.topCategories.getValue().getData().size() > 0
                viewModelShowTopCategories = ((viewModelTopCategoriesGetValueGetStatusGetCodeLoading) ? (true) : (viewModelTopCategoriesGetValueGetDataSizeGt0));
        }
        // Runs only when bit 0x8 is set, which invalidateAll does from the constructor, so the
        // listener is attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.allCategoryItem.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item and the shimmer get opposite checks: allCategoryItem gets "value not null"
            // and shimmerContainer gets "value null", so which one is shown flips once a value
            // arrives.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.invisibleIfFalse(this.allCategoryItem, viewModelAllCategoryGetValueNotNull);
            // The designGrey87 color is turned into a Drawable and passed to picassoLoad along
            // with the icon url and true.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.ivAllIcon, viewModelAllCategoryGetValueGetIconUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(ivAllIcon, R.color.designGrey87)), true);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.shimmerContainer, viewModelAllCategoryGetValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllCategories, viewModelAllCategoryGetValueGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The root's visibility follows the combined loading-or-non-empty result, while the
            // list receives the raw data, which may be null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, viewModelShowTopCategories);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvItems, viewModelTopCategoriesGetValueGetData);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAllCategoryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allCategory
        flag 1 (0x2L): viewModel.topCategories
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): topCategories not loading
        flag 5 (0x20L): topCategories loading
    flag mapping end*/
}
