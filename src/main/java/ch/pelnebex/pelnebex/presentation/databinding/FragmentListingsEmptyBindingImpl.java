/*
 * Concrete binding for the empty-listings layout that tracks changed bindable values in a bit mask
 * and writes only those into the views on the next rebind. Each setter stores its value, sets its
 * own bit, notifies observers and requests a rebind. executeBindings later snapshots and clears
 * the mask under the instance lock, then updates each view whose bit, or the all-invalid bit 0x20,
 * is set. The mask is the state shared by the setters, invalidateAll and executeBindings.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentListingsEmptyBindingImpl extends FragmentListingsEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    /**
     * Bits: 0x1 emptyTitle, 0x2 action, 0x4 screenTitle, 0x8 showRetry, 0x10 emptyDescription,
     * 0x20 rebind everything. The all-ones start value is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListingsEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from root into an array. Both lookup tables are null, so
        // there are no included layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListingsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 root, 1 toolbar, 2 title, 3 description, 4 action, passed in the order
        // the base constructor expects. The 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags on the mapped views are cleared once mapping is done, and setRootTag then
        // associates root with this binding.
        this.boundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvEmptyAction.setTag(null);
        this.tvEmptyDescription.setTag(null);
        this.tvEmptyTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every value, including the initial nulls, into all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20, means the views lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. An id this layout does not declare
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.emptyTitle == variableId) {
            setEmptyTitle((String) variable);
        }
        else if (BR.action == variableId) {
            setAction((String) variable);
        }
        else if (BR.screenTitle == variableId) {
            setScreenTitle((String) variable);
        }
        else if (BR.showRetry == variableId) {
            setShowRetry((Boolean) variable);
        }
        else if (BR.emptyDescription == variableId) {
            setEmptyDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyTitle(@Nullable String EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent executeBindings
            // that is reading and clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyTitle);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setScreenTitle(@Nullable String ScreenTitle) {
        this.mScreenTitle = ScreenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.screenTitle);
        super.requestRebind();
    }
    @Override
    public void setShowRetry(@Nullable Boolean ShowRetry) {
        this.mShowRetry = ShowRetry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showRetry);
        super.requestRebind();
    }
    @Override
    public void setEmptyDescription(@Nullable String EmptyDescription) {
        this.mEmptyDescription = EmptyDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emptyDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is copied and then cleared under the lock, a setter that runs
            // during the view updates sets a fresh bit and gets its own rebind instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.String action = mAction;
        java.lang.String screenTitle = mScreenTitle;
        java.lang.Boolean showRetry = mShowRetry;
        java.lang.String emptyDescription = mEmptyDescription;

        // Each mask pairs one variable bit with 0x20. For example, after only setAction the
        // snapshot is 0x2: it matches 0x22, so the action text updates, but not 0x28, so the
        // hideIfFalse call is skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.setTitle(screenTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyAction, action);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // showRetry may be null here and is passed through unchanged.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvEmptyAction, showRetry);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyDescription, emptyDescription);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, emptyTitle);
        }
    }
}
