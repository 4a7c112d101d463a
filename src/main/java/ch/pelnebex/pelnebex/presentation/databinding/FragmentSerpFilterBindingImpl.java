/*
 * Wires two LiveData values of ListingFilterViewModel into the filter screen: the result count
 * text goes into btnShowResult, and the has-any-draft flag controls ivClear. Three things set the
 * single dirty bit and request a rebind: setting the view model, invalidateAll, and a whole-object
 * change in either observed LiveData. executeBindings then takes and clears that bit under the
 * lock. It re-registers both LiveData slots on the current view model and copies their current
 * values into the views. The constructor maps the views first, then tags the root, then
 * invalidates, so the first pass runs as soon as the binding exists.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentSerpFilterBindingImpl extends FragmentSerpFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the five views with ids take slots 1 to 5. The
        // private constructor casts them back by these indices, so this table and those casts must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.rcvFilter, 4);
        sViewsWithIds.put(R.id.btnShowResult, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSerpFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSerpFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the result count text and slot 1 the filter draft flag,
        // matching the indices used in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is emptied first, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so invalidating sets exactly that bit and replaces the
                // all-ones start value.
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
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding are told of the new view model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a whole-object change (BR._all) marks the binding dirty. Any other field id returns
     * false and leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData re-runs the whole binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets the bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null view model both slots are unregistered. The view updates below are then
            // skipped, so the views keep whatever they last showed.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getSearchResultCountText() : null);
            updateLiveDataRegistration(1, viewModel != null ? viewModel.getHasAnyFilterDraft() : null);
            if (viewModel != null) {
                // getValue reads the LiveData's current value at this pass. A newer value comes
                // back through the registration above, which sets the dirty bit again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowResult, viewModel.getSearchResultCountText().getValue());
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.invisibleIfFalse(this.ivClear, viewModel.getHasAnyFilterDraft().getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
