/*
 * Connects the category history fragment layout to data binding and holds a
 * CategoryHistoryViewModel set through setViewModel. The root LinearLayout is slot 0, and the
 * RecyclerView and three TextViews found by id are slots 1 to 4, which the private constructor
 * passes to the base in that order. setVariable routes the viewModel id to setViewModel, which
 * stores the model, sets the dirty bit, notifies listeners and requests a rebind. onFieldChange
 * also sets the bit, and executeBindings takes and clears it under the object's lock.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentCategoryHistoryBindingImpl extends FragmentCategoryHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot, for example tvDeleteHistory to 3; the constructor's casts must
        // use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvHistoryCategories, 1);
        sViewsWithIds.put(R.id.tvCategories, 2);
        sViewsWithIds.put(R.id.tvDeleteHistory, 3);
        sViewsWithIds.put(R.id.tvHistoryCategories, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in the same order as the ids were numbered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used to locate the root during mapping.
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
        // BR.viewModel is the only id this binding accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a CategoryHistoryViewModel;
            // null is accepted and clears the model.
            setViewModel((ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so a pass triggered by the bit sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed, so bindings
        // observing it can update.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; the bit set above makes hasPendingBindings true until that pass runs.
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
            // OR keeps bits that are already set.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports the change as handled, which makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // If setViewModel runs after the flags are cleared here, it sets the bit again and
        // schedules another pass, so the new model is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the flags are cleared, so this pass sees any model stored before
        // it cleared them.
        ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
