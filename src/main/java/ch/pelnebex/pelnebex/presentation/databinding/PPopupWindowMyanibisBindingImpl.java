/*
 * Connects a popup layout made of a vertical LinearLayout root and seven included single-line icon
 * rows, each with its own PItemIconSingleLineTextBinding. The static tables tell mapBindings where
 * the includes sit, and the constructor registers each child and stamps the root. Invalidation,
 * pending-binding checks, lifecycle owner and binding execution are all passed down to the seven
 * children. The dirty mask holds one bit per child plus bit 7 for a full invalidation. The layout
 * declares no variables of its own.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class PPopupWindowMyanibisBindingImpl extends PPopupWindowMyanibisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Each of the seven includes uses the same row layout, placed under the root at index 0
        // and stored in binding slots 1 to 7.
        sIncludes.setIncludes(0, 
            new String[] {"p_item_icon_single_line_text", "p_item_icon_single_line_text", "p_item_icon_single_line_text", "p_item_icon_single_line_text", "p_item_icon_single_line_text", "p_item_icon_single_line_text", "p_item_icon_single_line_text"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text, R.layout.p_item_icon_single_line_text});
        // No plain views inside this layout carry an id that needs a field, so there is no id
        // lookup table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an eight-element array, which the private
     * constructor then takes apart.
     */
    public PPopupWindowMyanibisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PPopupWindowMyanibisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per included row. The slots are passed in the superclass
        // parameter order, not in index order, so bindings[6] comes first. Changing the include
        // order in the table means updating these casts too.
        super(bindingComponent, root, 7
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[6]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[1]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[3]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[2]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[4]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[5]
            , (ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) bindings[7]
            );
        // Registering each child as contained lets its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.debugSetting);
        setContainedBinding(this.layoutAccount);
        setContainedBinding(this.layoutFavorite);
        setContainedBinding(this.layoutListing);
        setContainedBinding(this.layoutSearchJobs);
        setContainedBinding(this.layoutSettings);
        // The root's tag was used by mapBindings to find it and is cleared once the reference is
        // kept.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.spike);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first frame binds all rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 has no owning child. It only signals a full invalidation, and
                // executeBindings clears it like any other bit.
                mDirtyFlags = 0x80L;
        }
        layoutAccount.invalidateAll();
        layoutListing.invalidateAll();
        layoutFavorite.invalidateAll();
        layoutSearchJobs.invalidateAll();
        layoutSettings.invalidateAll();
        debugSetting.invalidateAll();
        spike.invalidateAll();
        // A single rebind request on this binding covers the seven child invalidations above.
        requestRebind();
    }

    /**
     * Returns true as soon as its own mask or any child reports pending work. The children are
     * checked in a fixed order, and the search stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutListing.hasPendingBindings()) {
            return true;
        }
        if (layoutFavorite.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchJobs.hasPendingBindings()) {
            return true;
        }
        if (layoutSettings.hasPendingBindings()) {
            return true;
        }
        if (debugSetting.hasPendingBindings()) {
            return true;
        }
        if (spike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables, so every id is ignored and still reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner to all seven children so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAccount.setLifecycleOwner(lifecycleOwner);
        layoutListing.setLifecycleOwner(lifecycleOwner);
        layoutFavorite.setLifecycleOwner(lifecycleOwner);
        layoutSearchJobs.setLifecycleOwner(lifecycleOwner);
        layoutSettings.setLifecycleOwner(lifecycleOwner);
        debugSetting.setLifecycleOwner(lifecycleOwner);
        spike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits as ids 0 to 6 map to masks 0x1 to 0x40. For example, a
        // change on spike (id 3) sets 0x8. Any id outside 0 to 6 is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFavorite((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 1 :
                return onChangeLayoutListing((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSearchJobs((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 3 :
                return onChangeSpike((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAccount((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 5 :
                return onChangeLayoutSettings((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
            case 6 :
                return onChangeDebugSetting((ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFavorite(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding LayoutFavorite, int fieldId) {
        // Only a whole-object change of the child marks it dirty. A change to a single property
        // returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListing(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding LayoutListing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchJobs(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding LayoutSearchJobs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpike(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding Spike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccount(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding LayoutAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSettings(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding LayoutSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugSetting(ch.pelnebex.pelnebex.presentation.databinding.PItemIconSingleLineTextBinding DebugSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset without being read, because this layout binds nothing itself. The
            // children below do all the work.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings now, in this order, instead of waiting for its
        // own frame.
        executeBindingsOn(layoutAccount);
        executeBindingsOn(layoutListing);
        executeBindingsOn(layoutFavorite);
        executeBindingsOn(layoutSearchJobs);
        executeBindingsOn(layoutSettings);
        executeBindingsOn(debugSetting);
        executeBindingsOn(spike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFavorite
        flag 1 (0x2L): layoutListing
        flag 2 (0x4L): layoutSearchJobs
        flag 3 (0x8L): spike
        flag 4 (0x10L): layoutAccount
        flag 5 (0x20L): layoutSettings
        flag 6 (0x40L): debugSetting
        flag 7 (0x80L): null
    flag mapping end*/
}
