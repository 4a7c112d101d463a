/*
 * Concrete binding for the image dialog layout, which declares no variables or expressions. The
 * constructor maps the view tree once into an array, passes its slots to the base fields and marks
 * the binding dirty; the rebind cycle then only clears mDirtyFlags, since there is nothing to
 * write into the views.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentImageBindingImpl extends DialogFragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each ID a slot in the bindings array; slot 0 holds the root, so mapBindings is
        // asked for 6 slots, the root plus these five.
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

    public DialogFragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters come in field order, not slot order: ivFullScreen is slot 3 and
        // swipeToDismissView slot 2, so each cast must follow the table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ch.pelnebex.pelnebex.presentation.widget.dragview.SwipeToDismissView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; once set, hasPendingBindings
                // reports true until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
