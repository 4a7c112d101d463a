/*
 * Connects a ListingLoaderViewModel to the listing detail pager layout, showing the loader's title
 * in the toolbar and switching between a not-found container and a ViewPager2 from its
 * noItemsFound value. Setting the loader or a change in either observed LiveData sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the affected LiveData values and updates only the views that depend on them. The
 * constructor calls invalidateAll, so the first pass fills every view.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel;

public class FragmentListingDetailPagerBindingImpl extends FragmentListingDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListingDetailPagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings scans the root view into a 4-slot array; the casts below show slot 0 is the
        // root LinearLayout, 1 the toolbar, 2 the not-found container and 3 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentListingDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: 0 for the toolbar title LiveData and 1 for
        // noItemsFound, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Tags on the bound views are cleared once they have been looked up, and setRootTag links
        // the root view to this binding.
        this.fmListingNotFound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.vpListingDetail.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so no view keeps its layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed, because 0x8 lies in every mask that
                // executeBindings tests; for example 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so both
                // the title branch and the visibility branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still outstanding; the read happens under the same lock
        // the writers use.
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
        // Only the listingLoader variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.listingLoader == variableId) {
            setListingLoader((ListingLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListingLoader(@Nullable ListingLoaderViewModel ListingLoader) {
        this.mListingLoader = ListingLoader;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so replacing the loader re-registers both LiveData
            // slots against the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listingLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListingLoaderDetailToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListingLoaderNoItemsFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListingLoaderDetailToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; returning true tells the
        // caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListingLoaderNoItemsFound(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2 for the noItemsFound LiveData.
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
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> listingLoaderDetailToolbarTitle = null;
        java.lang.Boolean listingLoaderNoItemsFound = null;
        java.lang.String listingLoaderDetailToolbarTitleGetValue = null;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel listingLoader = mListingLoader;
        androidx.lifecycle.LiveData<java.lang.Boolean> listingLoaderNoItemsFound1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the title LiveData changed, the loader was replaced, or
            // everything is invalid.
            if ((dirtyFlags & 0xdL) != 0) {

                if (listingLoader != null) {
                    // read listingLoader.detailToolbarTitle
                    listingLoaderDetailToolbarTitle = listingLoader.getDetailToolbarTitle();
                }
                // Re-points slot 0 at the current title LiveData; with a null loader it passes
                // null, which ends the old observation.
                updateLiveDataRegistration(0, listingLoaderDetailToolbarTitle);


                if (listingLoaderDetailToolbarTitle != null) {
                    // read listingLoader.detailToolbarTitle.getValue()
                    listingLoaderDetailToolbarTitleGetValue = listingLoaderDetailToolbarTitle.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to noItemsFound.
            if ((dirtyFlags & 0xeL) != 0) {

                if (listingLoader != null) {
                    // read listingLoader.noItemsFound
                    listingLoaderNoItemsFound1 = listingLoader.getNoItemsFound();
                }
                updateLiveDataRegistration(1, listingLoaderNoItemsFound1);


                // With no loader or no LiveData the Boolean stays null and is handed to the
                // adapters as null.
                if (listingLoaderNoItemsFound1 != null) {
                    // read listingLoader.noItemsFound.getValue()
                    listingLoaderNoItemsFound = listingLoaderNoItemsFound1.getValue();
                }
            }
        }
        // The not-found container and the pager both receive the same value, through hideIfFalse
        // and showIfFalse respectively.
        if ((dirtyFlags & 0xeL) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.fmListingNotFound, listingLoaderNoItemsFound);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.vpListingDetail, listingLoaderNoItemsFound);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, from a missing loader or a LiveData without a value, is passed
            // straight to setTitle.
            this.toolbar.setTitle(listingLoaderDetailToolbarTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listingLoader.detailToolbarTitle
        flag 1 (0x2L): listingLoader.noItemsFound
        flag 2 (0x4L): listingLoader
        flag 3 (0x8L): null
    flag mapping end*/
}
