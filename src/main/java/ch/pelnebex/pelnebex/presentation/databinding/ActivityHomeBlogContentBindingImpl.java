/*
 * Concrete binding for the blog-content layout. Construction maps four views into an array (slot 0
 * the root RelativeLayout, 1 the included loading indicator, 2 the toolbar, 3 the web view), hands
 * them to the base constructor, and registers the included binding as contained. The layout binds
 * no variables, so executeBindings only clears mDirtyFlags and runs the included binding's pending
 * work. Dirty bit 0x1 records a change reported by the included binding, and bit 0x2 records a
 * full invalidation.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ActivityHomeBlogContentBindingImpl extends ActivityHomeBlogContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the number of mapped slots. setIncludes(0, ...) says the view in slot 0
        // contains a p_layout_loading_indicator include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"p_layout_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.p_layout_loading_indicator});
        // Views that have ids but no expressions still get fixed slots so mapBindings can place
        // them: toolbar in 2 and wvContent in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wvContent, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBlogContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object[4] using these tables. The
        // count must be one more than the highest slot used, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for progressContainer, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that was used while mapping.
        this.mboundView0.setTag(null);
        // Linking the included binding lets executeBindingsOn and invalidation reach it from this
        // binding.
        setContainedBinding(this.progressContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a full invalidation replaces any
                // partial bits with 0x2. The included binding is then invalidated as well, so the
                // whole tree rebinds.
                mDirtyFlags = 0x2L;
        }
        progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending for this binding too.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressContainer((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressContainer(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding ProgressContainer, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled. It sets bit 0x1 and returns true to request a rebind, while
            // any specific field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound, so after clearing the flags only the included binding's
            // pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
