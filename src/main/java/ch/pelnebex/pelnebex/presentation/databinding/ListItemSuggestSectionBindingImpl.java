/*
 * Concrete binding for the suggestion section row. It maps the layout's views into fields, keeps
 * pending work as a single dirty bit, and copies the section label into tvLabel when
 * executeBindings runs. setItem and invalidateAll set the bit and request a rebind.
 * executeBindings reads and clears the mask under the object's lock before touching views, so a
 * change made during a pass is picked up by the next one.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ListItemSuggestSectionBindingImpl extends ListItemSuggestSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root view, so tvLabel takes slot 1. That is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.tvLabel, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemSuggestSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSuggestSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable local fields, so the only way to trigger a rebind is through the
        // setters and invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to the root.
        // invalidateAll at the end schedules a first pass, so tvLabel is written even if setItem
        // is never called.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value from the field initializer
                // becomes just 0x1, the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending. Once executeBindings zeroes the mask, this
            // returns false until the next setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested. The view itself changes only when
        // executeBindings later runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData re-runs the whole binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any field id other than BR._all is reported as not handled and sets no dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a bit set by another thread after this
            // point survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Section item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item passes null text, so a reused row never keeps the previous section's
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, item != null ? item.getLabel() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
