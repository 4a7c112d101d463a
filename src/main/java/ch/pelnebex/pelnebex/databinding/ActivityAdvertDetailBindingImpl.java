/*
 * Keeps the toolbar title in step with the view model's actionBarTitle LiveData. Pending work is a
 * bit mask in mDirtyFlags: setting the view model sets 0x2, a change reported by the observed
 * LiveData sets 0x1, and invalidateAll sets 0x4. Each of these paths leads to a rebind request.
 * executeBindings then takes and clears the mask under the lock, registers the current LiveData
 * again and writes its value to the toolbar. The views are located once, in the constructor,
 * through mapBindings.
 */
package ch.pelnebex.pelnebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.R;

public class ActivityAdvertDetailBindingImpl extends ActivityAdvertDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the parent layout and the
        // toolbar) are not listed, so mapBindings finds them by their binding tags instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpDetail, 2);
        sViewsWithIds.put(R.id.flMessageFragment, 3);
        sViewsWithIds.put(R.id.appbar, 4);
    }

    public ActivityAdvertDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which executeBindings uses for the actionBarTitle
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (ch.pelnebex.pelnebex.ui.widget.PelnebexRecyclerViewPager) bindings[2]
            );
        // Clears the tags that were used to locate these views. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.parentLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the toolbar title even before a
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops other pending bits. That is harmless
                // because 0x4 alone passes the 0x7 test in executeBindings, which re-reads
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of advertDetailViewModel
        if (3 == variableId) {
            setAdvertDetailViewModel((ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertDetailViewModel(@Nullable ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel AdvertDetailViewModel) {
        this.mAdvertDetailViewModel = AdvertDetailViewModel;
        synchronized(this) {
            // OR-ing keeps any other pending bits set until the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that bindable property 3, the view model, has
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the actionBarTitle LiveData registered in
                // executeBindings.
                return onChangeAdvertDetailViewModelActionBarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvertDetailViewModelActionBarTitle(androidx.lifecycle.LiveData<java.lang.String> AdvertDetailViewModelActionBarTitle, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A value change in the LiveData sets bit 0x1. Returning true lets the base
                    // class request a rebind.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel advertDetailViewModel = mAdvertDetailViewModel;
        java.lang.String advertDetailViewModelActionBarTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> advertDetailViewModelActionBarTitle = null;

        // 0x7 covers all three bits, so any pending change reruns the whole block. For example,
        // after a view model is set the flags are 0x2, and 0x2 & 0x7 = 2, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (advertDetailViewModel != null) {
                    // read advertDetailViewModel.actionBarTitle()
                    advertDetailViewModelActionBarTitle = advertDetailViewModel.actionBarTitle();
                }
                // Re-registers slot 0 with the current LiveData, so a LiveData from a previous
                // view model stops triggering updates. When the value is null, the earlier
                // registration is removed.
                updateLiveDataRegistration(0, advertDetailViewModelActionBarTitle);


                if (advertDetailViewModelActionBarTitle != null) {
                    // read advertDetailViewModel.actionBarTitle().getValue()
                    advertDetailViewModelActionBarTitleGetValue = advertDetailViewModelActionBarTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title becomes null when there is no view model, no LiveData or no current value.
            this.toolbar.setTitle(advertDetailViewModelActionBarTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertDetailViewModel.actionBarTitle()
        flag 1 (0x2L): advertDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
