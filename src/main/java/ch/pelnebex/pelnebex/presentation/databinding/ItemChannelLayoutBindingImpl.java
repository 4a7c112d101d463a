/*
 * Builds the channel item binding from an inflated view tree: mapBindings fills an array of views,
 * the private constructor hands those views to the parent constructor, and the root FrameLayout is
 * kept in its own field. No variables are bound, so the binding cycle only tracks one dirty bit.
 * invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set. Every access to mDirtyFlags is
 * synchronized on the instance.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public class ItemChannelLayoutBindingImpl extends ItemChannelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; slot 0 holds the root, so the
        // eleven ids here plus the root need the array size of 12 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 1);
        sViewsWithIds.put(R.id.foregroundLayout, 2);
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.imagesWrapper, 4);
        sViewsWithIds.put(R.id.cvListingImage, 5);
        sViewsWithIds.put(R.id.ivListingImage, 6);
        sViewsWithIds.put(R.id.ivNewMessageAlert, 7);
        sViewsWithIds.put(R.id.ivUserProfileImg, 8);
        sViewsWithIds.put(R.id.tvChannelSimpleName, 9);
        sViewsWithIds.put(R.id.tvLatestMessage, 10);
        sViewsWithIds.put(R.id.ivDescriptionDrawable, 11);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ItemChannelLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views once and forwards the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order:
        // backgroundLayout comes from slot 1, then cvListingImage from slot 5, matching the ids
        // registered in the static block.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so assignment, not OR, is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
