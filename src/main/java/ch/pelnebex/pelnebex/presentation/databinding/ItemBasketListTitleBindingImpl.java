/*
 * Binds a list-title row: it keeps a view-data object and a view model, records which changed in a
 * dirty-flag bit set, and on a rebind copies the view data's order and unit texts into the two
 * text views. Setting the view data marks bit 0x1 and requests a rebind. invalidateAll, called
 * from the constructor, marks bit 0x4 so that the first pass writes both views. executeBindings
 * takes and clears the flags under the object lock, then writes the texts only when bit 0x1 or 0x4
 * is set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd;

public class ItemBasketListTitleBindingImpl extends ItemBasketListTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBasketListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves three views from the inflated tree into an array: index 0 is the root layout, 1
        // the order text and 2 the unit text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBasketListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each resolved view's tag is cleared because the view is now held directly in a field.
        this.rootLayout.setTag(null);
        this.tvOrder.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier pending bits are replaced; 0x4 alone still
            // passes the 0x5 mask and rewrites both texts.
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
        // Returns false for any id other than viewData and viewModel, so the caller learns that
        // this binding does not take that variable.
        if (BR.viewData == variableId) {
            setViewData((BasketVd.ListTitle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable BasketVd.ListTitle ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind; executeBindings never reads the view model.
     */
    public void setViewModel(@Nullable BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataTxtUnit = null;
        java.lang.String viewDataTxtOrder = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.ListTitle viewData = mViewData;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null view data both strings stay null, and both text views are set from
                // those null values.
                if (viewData != null) {
                    // read ViewData.txtUnit
                    viewDataTxtUnit = viewData.getTxtUnit();
                    // read ViewData.txtOrder
                    viewDataTxtOrder = viewData.getTxtOrder();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewDataTxtOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewDataTxtUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
