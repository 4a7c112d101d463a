/*
 * Implements the listing-card binding by mapping four view slots, storing a ListingItemViewData
 * and copying its image, title and price into the views on each binding pass. setViewData, and
 * setVariable with BR.viewData, store the value, set the single dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bit under the instance lock, then writes all
 * three views from the stored value. A null value sets both texts to null and passes a null image
 * to the loader.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ListItemHomeListingBindingImpl extends ListItemHomeListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the ids: ivImage 1, tvTitle 2, tvPrice 3, with the CardView root at 0.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemHomeListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHomeListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects image, price, title, so the slots go in as 1, 3, 2; keeping slot 3
        // before slot 2 is what puts the price view in tvPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.viewData is accepted, and its value is cast, so an object of another type throws
        // ClassCastException; any other id returns false without storing anything.
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData ViewData) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new value.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewData property are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewData);
        // Schedules a binding pass instead of writing the views immediately.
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
            // The snapshot and reset share the lock with setViewData, so a value set after this
            // point sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the latest value stored before the
        // reset.
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData viewData = mViewData;
        // All three views share bit 0x1, so any change rewrites the image, title and price
        // together; for example, a new value that differs only in price still reloads the image.
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null viewData the image argument is null and both texts below are set to
            // null, which empties the card.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.picassoLoad(this.ivImage, viewData != null ? viewData.getMainImage() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewData != null ? viewData.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewData != null ? viewData.getPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
