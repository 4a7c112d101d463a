/*
 * Binds the screen's views to a ListingFilterViewModel and three plain variables, using a 64-bit
 * dirty-flag word in which each bit marks one changed input. Setters and LiveData change callbacks
 * set bits and request a rebind. executeBindings then takes and clears the word under a lock, and
 * recomputes only the view properties whose masks overlap it. Two included layouts, a loading
 * indicator and an error layout, are held as child bindings and receive every invalidation,
 * lifecycle owner and binding pass. The error layout's retry click reaches
 * _internalCallbackOnClick, which asks the view model to start a category draft from the default
 * category id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Bit layout of mDirtyFlags: 0x1 errorTitle, 0x2 retryTitle, 0x4 progressContainer, 0x8
 * searchCategoryDraft, 0x10 isLoading, 0x20 historyCategoryEnable, 0x40 isFromListingEdit, 0x80
 * defaultCatId, 0x100 viewModel, 0x200 full invalidation. Each mask in executeBindings is a union
 * of these; for example 0x260 = 0x200 | 0x40 | 0x20.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Slot 2, the CoordinatorLayout, hosts two includes placed in
        // slots 6 and 7, while appbar and historyContainer are found by id into slots 8 and 9 and
        // get no data.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"p_layout_loading_indicator", "layout_common_error"},
            new int[] {6, 7},
            new int[] {R.layout.p_layout_loading_indicator,
                R.layout.layout_common_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.historyContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding mboundView21;
    /**
     * The only click listener, with source id 1; it is handed to the error layout as its retry
     * action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the root's views and includes into a 10-entry array that the
        // private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed slots, 0 to 4, dispatched in onFieldChange. The
        // casts fix which array index feeds each public view field, so they must match the slot
        // numbers set up in the static block.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags on the bound views are cleared once each view has been resolved into a field.
        this.btnSelectCategory.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding) bindings[7];
        // Registering both includes as contained bindings ties their change notifications to this
        // binding.
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.progressContainer);
        this.rvCategories.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Called last, after every field including the callback exists, so the first binding pass
        // sees all inputs as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x200 appears in every mask tested in
                // executeBindings, so this one bit forces all view properties to be recomputed.
                mDirtyFlags = 512L;
        }
        // The includes are invalidated as well, since their own bindings are tracked separately
        // from mDirtyFlags.
        progressContainer.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child, so any pending child
            // work also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false so the caller can tell the id does not
        // belong to this layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.historyCategoryEnable == variableId) {
            setHistoryCategoryEnable((java.lang.Boolean) variable);
        }
        else if (BR.isFromListingEdit == variableId) {
            setIsFromListingEdit((java.lang.Boolean) variable);
        }
        else if (BR.defaultCatId == variableId) {
            setDefaultCatId((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters do not compare old and new values, so setting an equal value still sets its bit
     * and schedules a rebind.
     */
    public void setHistoryCategoryEnable(@Nullable java.lang.Boolean HistoryCategoryEnable) {
        this.mHistoryCategoryEnable = HistoryCategoryEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.historyCategoryEnable);
        super.requestRebind();
    }
    public void setIsFromListingEdit(@Nullable java.lang.Boolean IsFromListingEdit) {
        this.mIsFromListingEdit = IsFromListingEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromListingEdit);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in no executeBindings mask, so a new default id changes no view. It is only read
     * when retry is clicked.
     */
    public void setDefaultCatId(@Nullable java.lang.Integer DefaultCatId) {
        this.mDefaultCatId = DefaultCatId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.defaultCatId);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every LiveData mask, so a new view model re-registers each of its
     * LiveData sources on the next pass.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included layouts observe their LiveData under
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        progressContainer.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slot numbers passed to updateLiveDataRegistration (0, 1, 3,
        // 4), plus slot 2 for the loading-indicator include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRetryTitle((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeProgressContainer((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSearchCategoryDraft((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorTitle, int fieldId) {
        // Only a BR._all notification marks the bit. Any other fieldId returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryTitle(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelRetryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no executeBindings mask. The include is refreshed by executeBindingsOn at
     * the end of each pass instead.
     */
    private boolean onChangeProgressContainer(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding progressContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchCategoryDraft(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory> ViewModelSearchCategoryDraft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change arriving during
        // this pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean historyCategoryEnable = mHistoryCategoryEnable;
        java.lang.Boolean isFromListingEdit = mIsFromListingEdit;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable toolbarNavigationIcon = null;
        java.lang.String viewModelErrorTitleValue = null;
        android.text.Spanned viewModelRetryTitleValue = null;
        boolean viewModelSearchCategoryDraftNonNull = false;
        boolean viewModelSearchCategoryDraftNull = false;
        boolean btnSelectCategoryVisible = false;
        boolean errorLayoutVisible = false;

        // Example: historyCategoryEnable null and isFromListingEdit true give safeUnbox values
        // false and true, so showBackIcon is true and the toolbar gets ic_back. With both null it
        // gets p_ic_closes.
        if ((dirtyFlags & 0x260L) != 0) {
                // read safeUnbox(historyCategoryEnable) || safeUnbox(isFromListingEdit)
                boolean showBackIcon = androidx.databinding.ViewDataBinding.safeUnbox(historyCategoryEnable)
                        || androidx.databinding.ViewDataBinding.safeUnbox(isFromListingEdit);

                // read showBackIcon ? @drawable/ic_back : @drawable/p_ic_closes
                toolbarNavigationIcon = AppCompatResources.getDrawable(toolbar.getContext(), showBackIcon ? R.drawable.ic_back : R.drawable.p_ic_closes);
        }
        if ((dirtyFlags & 0x35bL) != 0) {
            // Each LiveData is re-read when its own bit, the view model or a full invalidation is
            // set. A null view model yields null for both the LiveData and its value.
            if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.errorTitle
                        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorTitle = (viewModel != null) ? viewModel.getErrorTitle() : null;
                        updateLiveDataRegistration(0, viewModelErrorTitle);
                        viewModelErrorTitleValue = (viewModelErrorTitle != null) ? viewModelErrorTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.retryTitle
                        androidx.lifecycle.LiveData<android.text.Spanned> viewModelRetryTitle = (viewModel != null) ? viewModel.getRetryTitle() : null;
                        updateLiveDataRegistration(1, viewModelRetryTitle);
                        viewModelRetryTitleValue = (viewModelRetryTitle != null) ? viewModelRetryTitle.getValue() : null;
            }
            // Mask 0x358 also covers 0x40 and 0x10 because the button visibility and error
            // visibility derived below both need the draft value.
            if ((dirtyFlags & 0x358L) != 0) {
                        // read viewModel.searchCategoryDraft
                        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory> viewModelSearchCategoryDraft = (viewModel != null) ? viewModel.getSearchCategoryDraft() : null;
                        updateLiveDataRegistration(3, viewModelSearchCategoryDraft);
                        ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory viewModelSearchCategoryDraftValue = (viewModelSearchCategoryDraft != null) ? viewModelSearchCategoryDraft.getValue() : null;

                // Example: a non-null draft with isFromListingEdit null gives true && !false, so
                // the select button is visible. With isFromListingEdit true it is hidden.
                if ((dirtyFlags & 0x348L) != 0) {
                        // read viewModel.searchCategoryDraft != null
                        viewModelSearchCategoryDraftNonNull = viewModelSearchCategoryDraftValue != null;
                        // read viewModel.searchCategoryDraft != null && !isFromListingEdit
                        btnSelectCategoryVisible = viewModelSearchCategoryDraftNonNull
                                && !androidx.databinding.ViewDataBinding.safeUnbox(isFromListingEdit);
                }
                if ((dirtyFlags & 0x318L) != 0) {
                        // read viewModel.searchCategoryDraft == null
                        viewModelSearchCategoryDraftNull = viewModelSearchCategoryDraftValue == null;
                }
            }
        }
        // isLoading is registered only in a pass where the draft value was found to be null.
        if (viewModelSearchCategoryDraftNull) {
                // the error layout is shown only without a category draft and once loading is known to be finished
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                updateLiveDataRegistration(4, viewModelIsLoading);
                java.lang.Boolean viewModelIsLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
                // Example: isLoading false makes errorLayoutVisible true, while isLoading null or
                // true leaves it false, so an unknown loading state keeps the error layout hidden.
                errorLayoutVisible = viewModelIsLoadingValue != null
                        && !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }

        if ((dirtyFlags & 0x348L) != 0) {
            // btnSelectCategoryVisible keeps its default false whenever the draft is null or no
            // view model is set.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnSelectCategory, btnSelectCategoryVisible);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The same non-null flag drives both the toolbar's scroll setting and the list's
            // visibility, so these two always change together.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setCollapsingToolbarLayoutScrollEnabled(this.collapsingToolbar, viewModelSearchCategoryDraftNonNull);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.rvCategories, viewModelSearchCategoryDraftNonNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView21.setErrorTitle(viewModelErrorTitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView21.setRetryTitle(viewModelRetryTitleValue);
        }
        // The retry listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView21.setRetryAction(mCallback163);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            // errorLayoutVisible is false unless the null-draft branch computed it as true, so a
            // non-null draft always feeds false here.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView21.getRoot(), errorLayoutVisible);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        // The included bindings run their own pending work at the end of every pass, whatever
        // flags were set.
        executeBindingsOn(progressContainer);
        executeBindingsOn(mboundView21);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel viewModel = mViewModel;
        // defaultCatId
        java.lang.Integer defaultCatId = mDefaultCatId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing. defaultCatId is passed through unchecked and
        // may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.initSearchCategoryDraft(defaultCatId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
