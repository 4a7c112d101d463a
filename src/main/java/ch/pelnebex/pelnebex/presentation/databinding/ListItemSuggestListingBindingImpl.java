/*
 * Implements the listing row: mapBindings finds the root FrameLayout plus the container, image,
 * title, price and address views, and the constructor hands all but the root to the parent. One
 * dirty bit, 0x1, covers the item, so any setItem or invalidateAll rebinds every view together.
 * executeBindings takes and clears the flags under the lock, then loads the image and sets the
 * three texts from the same item.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ListItemSuggestListingBindingImpl extends ListItemSuggestListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clListing, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        // Slots follow layout order: root 0, clListing 1, ivImage 2, tvTitle 3, tvPrice 4,
        // tvAddress 5. Hence the 6 below.
        sViewsWithIds.put(R.id.tvAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemSuggestListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSuggestListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvAddress, tvPrice and tvTitle in that order, so slots 5, 4 and 3 are
        // passed reversed. Swapping them would put the address in the title field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and queues the first pass, so the views are
        // bound once even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.item == variableId) {
            // Casts to SuggestItem.Listing; other values for BR.item throw ClassCastException.
            setItem((ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing Item) {
        this.mItem = Item;
        synchronized(this) {
            // All four views depend on this one bit, so changing the item always rebinds all of
            // them.
            mDirtyFlags |= 0x1L;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock keeps a concurrent setItem from being
            // cleared without being bound.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem.Listing item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // The two trailing arguments are passed as null. A null item sends a null URL to
            // picassoLoad.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.ivImage, item != null ? item.getImageUrl() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
            // Example: a listing whose getFormattedPrice() returns "120.00" shows exactly that
            // text; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, item != null ? item.getFormattedPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, item != null ? item.getLocationAddress() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
