/*
 * Binds a ContextMenuViewData to a menu row: its title goes to textView and its drawable resource
 * to imageView. Two dirty bits drive updates: 0x1 is set when viewData changes and 0x2 by
 * invalidateAll. setVariable routes BR.viewData to setViewData, which records the value, sets its
 * bit and schedules a rebind. executeBindings takes and clears the bits under the instance lock,
 * then writes both views when either bit is set. Only bottomLine is found by id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuViewData;

public class ItemContextMenuBindingImpl extends ItemContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The other slots (root 0, imageView 1, textView 2) are filled from the views' own tags,
        // which the constructor clears afterwards; four slots in all.
        sViewsWithIds.put(R.id.bottomLine, 3);
    }

    public ItemContextMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order gives slots 3, 1, 0, 2.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used for imageView, parentLayout and textView before
        // setRootTag ties this binding to root.
        this.imageView.setTag(null);
        this.parentLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is distinct from setViewData's 0x1, and both
                // fall inside executeBindings' 0x3 mask.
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
        // Only BR.viewData is recognized; the cast throws ClassCastException for a non-null value
        // of another type.
        if (BR.viewData == variableId) {
            setViewData((ContextMenuViewData) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ContextMenuViewData ViewData) {
        // The value is stored before the dirty bit is raised, so a pass that sees the bit reads
        // the new value.
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of viewData, then schedules the rebind that writes the
        // views.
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
            // Bits are copied and cleared together under the lock; a setViewData during the pass
            // sets them again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewData is null: a null title and
        // resource id 0.
        java.lang.String viewDataTitle = null;
        int viewDataDrawableRes = 0;
        ContextMenuViewData viewData = mViewData;

        // 0x3 covers both bits; after construction the bits are 0x2 and after setViewData at least
        // 0x1, and either case passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewData != null) {
                    // read viewData.drawableRes
                    viewDataDrawableRes = viewData.getDrawableRes();
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                }
        }
        // Same mask as above, so both views are written together whenever anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setImageResource(this.imageView, viewDataDrawableRes);
            // textView receives the title, or null when viewData is null.
            TextViewBindingAdapter.setText(this.textView, viewDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
