/*
 * Concrete binding for the same dialog_fragment_image views as DialogFragmentImageBindingImpl,
 * with an identical slot table and rebind cycle. Views are mapped once into a six-slot array at
 * construction; the layout binds no variables, so a rebind only resets the dirty flag.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentImageBindingLandImpl extends DialogFragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the five named views; slot 0 is kept for the root FrameLayout, which is
        // stored in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.dialogImageBackground, 1);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.swipeToDismissView, 2);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.ivFullScreen, 3);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.tvCloseWrapperLayout, 4);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.tvClose, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentImageBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root using the table above; its length of 6 must stay
        // one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentImageBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts follow slots, so tvClose comes from slot 5 although it
        // is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ch.pelnebex.pelnebex.presentation.widget.dragview.SwipeToDismissView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so the binding starts out with a
        // pending update.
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
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag under the lock ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
