/*
 * Binds the home gallery section to a GalleryViewModel: it observes the listings LiveData and, on
 * each rebind, flags the section for hideIfFalse while loading or when listings exist, passes the
 * list to the RecyclerView and sets the title text. setViewModel (0x2), LiveData changes (0x1) and
 * invalidateAll (0x4) set bits in mDirtyFlags that executeBindings copies and clears; inside a
 * pass, bit 0x8 marks a non-Loading status and is the only case in which the list size is read. No
 * click listener is attached.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentHomeGalleryBindingImpl extends FragmentHomeGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so each of the 3 slots comes from a view tagged for binding: root at
        // 0, the title at 1 and the list at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the listings LiveData, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.tvTitleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which every guard in executeBindings includes, so
                // the next pass recomputes the list, visibility flag and title.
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
        boolean variableSet = true;
        // Any id but BR.viewModel returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.homegallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With null, the next pass unregisters the LiveData, clears the title and passes a null list.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homegallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListings((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListings(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>> ViewModelListings, int fieldId) {
        // Only BR._all on local field 0 sets 0x1 and requests a rebind.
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
        // Copy-and-clear under the lock: bits set during the pass survive and trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData> viewModelListingsGetValueData = null;
        ch.pelnebex.pelnebex.domain.model.Status viewModelListingsGetValueStatus = null;
        java.lang.String viewModelTextGallery = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>> viewModelListings = null;
        ch.pelnebex.pelnebex.presentation.home.homegallery.GalleryViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object> viewModelListingsGetValue = null;
        boolean viewModelListingsGetValueStatusCodeStatusCodeLoading = false;
        boolean viewModelListingsGetValueStatusCodeLoadingOrDataSizeGreaterThanZero = false;
        int viewModelListingsGetValueDataSize = 0;
        ch.pelnebex.pelnebex.domain.model.StatusCode viewModelListingsGetValueStatusCode = null;
        boolean viewModelListingsGetValueDataSizeGreaterThanZero = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // textGallery is not observed, so it is reread only when the view model is set or
                // all is invalidated, not when only the listings LiveData fired.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textGallery
                            viewModelTextGallery = viewModel.getTextGallery();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.listings
                    viewModelListings = viewModel.getListings();
                }
                // Called even with null, so a LiveData from an earlier view model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelListings);


                if (viewModelListings != null) {
                    // read viewModel.listings.getValue()
                    viewModelListingsGetValue = viewModelListings.getValue();
                }


                if (viewModelListingsGetValue != null) {
                    // read viewModel.listings.getValue().getData()
                    viewModelListingsGetValueData = viewModelListingsGetValue.getData();
                    // read viewModel.listings.getValue().getStatus()
                    viewModelListingsGetValueStatus = viewModelListingsGetValue.getStatus();
                }


                // A missing Resource or status leaves the code null, which counts as not loading.
                if (viewModelListingsGetValueStatus != null) {
                    // read viewModel.listings.getValue().getStatus().getCode()
                    viewModelListingsGetValueStatusCode = viewModelListingsGetValueStatus.getCode();
                }


                // read viewModel.listings.getValue().getStatus().getCode() == StatusCode.Loading
                viewModelListingsGetValueStatusCodeStatusCodeLoading = (viewModelListingsGetValueStatusCode) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading);

                // Loading sets 0x10 in the local copy; anything else, including a null code, sets
                // 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelListingsGetValueStatusCodeStatusCodeLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Size matters only when not loading, since the choice below is already true while
        // loading; a null list counts as size 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelListingsGetValueData != null) {
                    // read viewModel.listings.getValue().getData().size()
                    viewModelListingsGetValueDataSize = viewModelListingsGetValueData.size();
                }


                // read viewModel.listings.getValue().getData().size() > 0
                viewModelListingsGetValueDataSizeGreaterThanZero = (viewModelListingsGetValueDataSize) > (0);
        }

        // Worked cases: Loading with no list gives true; not loading with 5 listings gives 5 > 0,
        // true; not loading with an empty or null list gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            // the gallery stays visible while loading or when there are listings
            viewModelListingsGetValueStatusCodeLoadingOrDataSizeGreaterThanZero = (viewModelListingsGetValueStatusCodeStatusCodeLoading) ? true : viewModelListingsGetValueDataSizeGreaterThanZero;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, viewModelListingsGetValueStatusCodeLoadingOrDataSizeGreaterThanZero);
            // The list goes to the adapter as read, null when there is no Resource or data.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvItems, viewModelListingsGetValueData);
        }
        // The title is set only on 0x2 or 0x4 passes, matching where textGallery was read.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLabel, viewModelTextGallery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.listings.getValue().getStatus().getCode() != StatusCode.Loading
        flag 4 (0x10L): viewModel.listings.getValue().getStatus().getCode() == StatusCode.Loading
    flag mapping end*/
}
