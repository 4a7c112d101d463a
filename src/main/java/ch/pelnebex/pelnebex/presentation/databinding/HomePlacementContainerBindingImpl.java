/*
 * Binds a home placement view model to a single FrameLayout container and passes
 * ViewBindingAdapterKt.hideIfFalse whether the view model's homeBanner LiveData currently holds a
 * FrameLayout. Setting the view model, a change in that LiveData and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits, re-reads
 * homeBanner, re-registers it as observed field 0, and applies the result. The LiveData's value is
 * only tested for null here; this class does not attach the FrameLayout it holds.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class HomePlacementContainerBindingImpl extends HomePlacementContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomePlacementContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root FrameLayout at index 0; there are no included
        // layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomePlacementContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single homeBanner LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the container.
        this.placementContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just the full-rebind bit; since the
                // mask in executeBindings includes 0x4, the first pass still runs every step, even
                // with no view model set.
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
        // Any other id returns false; a value of the wrong type for viewModel fails with
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 test in executeBindings, so a new view model both
            // re-registers its homeBanner LiveData and re-evaluates the container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeBanner((androidx.lifecycle.LiveData<android.widget.FrameLayout>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeBanner(androidx.lifecycle.LiveData<android.widget.FrameLayout> AndroidxLifecycleLiveDataFrameLayoutViewModelHomeBanner, int fieldId) {
        // Only a whole-object change of the LiveData marks homeBanner dirty; returning true lets
        // the base class schedule a rebind, while other field ids are ignored.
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
            // Copy-then-clear under the lock keeps bits that a setter sets during this pass for
            // the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.widget.FrameLayout> viewModelHomeBanner = null;
        android.widget.FrameLayout viewModelHomeBannerGetValue = null;
        boolean viewModelHomeBannerGetValueNonNullN = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeBanner
                    viewModelHomeBanner = viewModel.getHomeBanner();
                }
                // Called even when viewModel is null, so slot 0 then holds no LiveData and the
                // previous view model's LiveData is no longer tracked.
                updateLiveDataRegistration(0, viewModelHomeBanner);


                if (viewModelHomeBanner != null) {
                    // read viewModel.homeBanner.getValue()
                    viewModelHomeBannerGetValue = viewModelHomeBanner.getValue();
                }


                // read viewModel.homeBanner.getValue() != null
                viewModelHomeBannerGetValueNonNullN = (viewModelHomeBannerGetValue) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapterKt.hideIfFalse(this.placementContainer, viewModelHomeBannerGetValueNonNullN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
