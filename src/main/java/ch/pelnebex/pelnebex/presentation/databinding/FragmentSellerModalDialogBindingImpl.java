/*
 * Concrete binding for the seller modal layout: it resolves the toolbar, pager and indicator from
 * the inflated tree and keeps only a dirty-flag word. No expressions are bound, so the word only
 * records whether a pass is pending. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, each under the instance lock.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for the escrow info dialog: toolbar, card pager and its page indicator.
 */
public class FragmentSellerModalDialogBindingImpl extends FragmentSellerModalDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vpSlideModal, 2);
        // Slot 0 is the root. For example, R.id.vpSlideModal maps to slot 2, which the constructor
        // casts to ViewPager2.
        sViewsWithIds.put(R.id.wormDotsIndicator, 3);
    }

    public FragmentSellerModalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSellerModalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's tag was cleared above. setRootTag stores this binding there, then
        // invalidateAll schedules the first pass.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Non-zero means a pass is pending. The constructor's invalidateAll turns the all-ones start
     * value into 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
