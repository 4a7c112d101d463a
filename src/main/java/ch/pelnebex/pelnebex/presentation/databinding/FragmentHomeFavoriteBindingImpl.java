/*
 * Binds the home favourites section to a FavoritesViewModel: it observes the favoriteListings
 * LiveData and, on each rebind, derives from its Resource the flags passed to hideIfFalse for the
 * section, the progress bar and tvAllFavorites, hands the list to the RecyclerView, and sets the
 * two label texts. setViewModel (0x2), LiveData changes (0x1) and invalidateAll (0x4) set bits in
 * mDirtyFlags that executeBindings copies and clears; within a pass, bits 0x10 and 0x8 record
 * whether the status is Loading, and 0x8 gates the list-size read. A click on tvAllFavorites calls
 * onAllFavoritesClicked on the view model current at that moment.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentHomeFavoriteBindingImpl extends FragmentHomeFavoriteBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, each slot of the bindings array comes from a view tagged for
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // clicklisteners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentHomeFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views handed to the base class at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the favoriteListings LiveData, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.rvFavorites.setTag(null);
        this.tvAllFavorites.setTag(null);
        this.tvYourFavorites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // The click callback already exists here, because the first pass, driven by the 0x4 bit,
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which every guard below includes, so the next pass
                // recomputes everything and reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is between a change and the next executeBindings.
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
        // Unknown ids return false; a non-FavoritesViewModel value for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model makes the next pass unregister the LiveData, clear both texts and treat
     * the list as absent.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel ViewModel) {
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
                return onChangeViewModelFavoriteListings((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteListings(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>> ViewModelFavoriteListings, int fieldId) {
        // Only a BR._all notification on local field 0 sets 0x1 and asks for a rebind; other field
        // ids return false.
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
        // Copy-and-clear under the lock lets a change made during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData> viewModelFavoriteListingsGetValueData = null;
        ch.pelnebex.pelnebex.domain.model.Status viewModelFavoriteListingsGetValueStatus = null;
        java.lang.String viewModelTextMoreFavorites = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object>> viewModelFavoriteListings = null;
        ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.domain.model.StatusCode viewModelFavoriteListingsGetValueStatusCode = null;
        ch.pelnebex.pelnebex.domain.model.Resource<java.util.List<ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData>, java.lang.Object> viewModelFavoriteListingsGetValue = null;
        int viewModelFavoriteListingsGetValueDataSize = 0;
        boolean viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading = false;
        boolean viewModelFavoriteListingsGetValueStatusCodeNotLoading = false;
        boolean viewModelFavoriteListingsGetValueDataSizeGreaterThanZero = false;
        boolean statusCodeLoadingOrDataSizeGreaterThanZero = false;
        java.lang.String viewModelTextYourFavorites = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The two texts are plain getters and not observed, so they are reread only when
                // the view model is set or all is invalidated (0x6), not when only the LiveData
                // fired (0x1).
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textMoreFavorites
                            viewModelTextMoreFavorites = viewModel.getTextMoreFavorites();
                            // read viewModel.textYourFavorites
                            viewModelTextYourFavorites = viewModel.getTextYourFavorites();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.favoriteListings
                    viewModelFavoriteListings = viewModel.getFavoriteListings();
                }
                // Runs even when the LiveData is null, so a LiveData from an earlier view model is
                // no longer observed.
                updateLiveDataRegistration(0, viewModelFavoriteListings);


                if (viewModelFavoriteListings != null) {
                    // read viewModel.favoriteListings.getValue()
                    viewModelFavoriteListingsGetValue = viewModelFavoriteListings.getValue();
                }


                if (viewModelFavoriteListingsGetValue != null) {
                    // read viewModel.favoriteListings.getValue().getStatus()
                    viewModelFavoriteListingsGetValueStatus = viewModelFavoriteListingsGetValue.getStatus();
                }
                if (viewModelFavoriteListingsGetValue != null) {
                    // read viewModel.favoriteListings.getValue().getData()
                    viewModelFavoriteListingsGetValueData = viewModelFavoriteListingsGetValue.getData();
                }


                // A missing Resource or status leaves the code null, which counts as not loading.
                if (viewModelFavoriteListingsGetValueStatus != null) {
                    // read viewModel.favoriteListings.getValue().getStatus().getCode()
                    viewModelFavoriteListingsGetValueStatusCode = viewModelFavoriteListingsGetValueStatus.getCode();
                }


                // read viewModel.favoriteListings.getValue().getStatus().getCode() == StatusCode.Loading
                viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading = (viewModelFavoriteListingsGetValueStatusCode) == (ch.pelnebex.pelnebex.domain.model.StatusCode.Loading);

                // The outcome goes into the local copy only: Loading sets 0x10, anything else,
                // including a null code, sets 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.favoriteListings.getValue().getStatus().getCode() != StatusCode.Loading
                viewModelFavoriteListingsGetValueStatusCodeNotLoading = !viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading;
        }
        // The size is read only when not loading, because the choice below is already true while
        // loading; a null list counts as size 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModelFavoriteListingsGetValueData != null) {
                    // read viewModel.favoriteListings.getValue().getData().size()
                    viewModelFavoriteListingsGetValueDataSize = viewModelFavoriteListingsGetValueData.size();
                }


                // read viewModel.favoriteListings.getValue().getData().size() > 0
                viewModelFavoriteListingsGetValueDataSizeGreaterThanZero = (viewModelFavoriteListingsGetValueDataSize) > (0);
        }

        // Worked cases: Loading with an empty list gives true; not loading with 3 items gives 3 >
        // 0, true; not loading with a null or empty list gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            // the section stays visible while loading or when there are favorites
            statusCodeLoadingOrDataSizeGreaterThanZero = (viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading) ? true : viewModelFavoriteListingsGetValueDataSizeGreaterThanZero;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView0, statusCodeLoadingOrDataSizeGreaterThanZero);
            // The progress bar's flag is true only while loading and tvAllFavorites gets the
            // inverse, so exactly one of the two flags is true.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.pbLoading, viewModelFavoriteListingsGetValueStatusCodeStatusCodeLoading);
            // The list is passed as read, null when there is no Resource or no data.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rvFavorites, viewModelFavoriteListingsGetValueData);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvAllFavorites, viewModelFavoriteListingsGetValueStatusCodeNotLoading);
        }
        // Texts are set only on 0x2 or 0x4 passes, matching where they were read.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllFavorites, viewModelTextMoreFavorites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourFavorites, viewModelTextYourFavorites);
        }
        // The same callback object is reused and looks up mViewModel when clicked, so it is
        // attached only on the 0x4 pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAllFavorites.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is unused since there is one callback; with no view model set, the click is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAllFavoritesClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteListings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.favoriteListings.getValue().getStatus().getCode() != StatusCode.Loading
        flag 4 (0x10L): viewModel.favoriteListings.getValue().getStatus().getCode() == StatusCode.Loading
    flag mapping end*/
}
