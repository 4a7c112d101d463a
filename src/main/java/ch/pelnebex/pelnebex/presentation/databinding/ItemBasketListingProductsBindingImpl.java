/*
 * Binds the listing-products row: when the view data changes, it hands the view data's product
 * item list to a helper that configures the recycler view. The dirty-flag set has two bits, 0x1
 * for view data set through setViewData and 0x2 for a full invalidation, and executeBindings acts
 * when either one is set. The constructor resolves three views, clears the tags of the tagged ones
 * and invalidates, so the first pass binds the list.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemBasketListingProductsBindingImpl extends ItemBasketListingProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description text is found by its view id at index 2 rather than by a tag, so the
        // constructor does not clear its tag, and no binding step writes to it.
        sViewsWithIds.put(R.id.tvDescription, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private long mDirtyFlags = -1L;

    public ItemBasketListingProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the recycler view at 1 and the description text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBasketListingProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no view data yet, 0x2 still passes the 0x3 mask, so the first pass hands the
            // helper a null list.
            mDirtyFlags = 0x2L;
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
        // Only viewData is handled; any other id, viewModel included, returns false.
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.ListingProducts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.ListingProducts ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so bits set by a concurrent setViewData survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem> viewDataProductItems = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.ListingProducts viewData = mViewData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewData != null) {
                    // read ViewData.productItems
                    viewDataProductItems = viewData.getProductItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass triggered by either bit, even when the list reference has not
            // changed.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rcvOrders, viewDataProductItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
