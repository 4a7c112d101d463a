/*
 * Connects the price input layout to an InputPriceViewModel: it finds the layout's views by id,
 * hands them to FragmentInputPriceBinding, and on each binding pass copies the model's title,
 * hints, labels and clear-icon visibility into them. Setting the model, or a change reported for
 * the observed isAbleClear value, sets bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the object lock and writes the views. The
 * constructor ends with invalidateAll, so a first pass is queued before any model is set; with no
 * model that pass writes no view.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentInputPriceBindingImpl extends FragmentInputPriceBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes cast in the private constructor, e.g.
        // R.id.btnDone is put in slot 1 and read back as bindings[1] for the MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 1);
        sViewsWithIds.put(R.id.cbFreeOnly, 2);
        sViewsWithIds.put(R.id.edtFrom, 3);
        sViewsWithIds.put(R.id.edtTo, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.layoutFreeOnly, 7);
        sViewsWithIds.put(R.id.tilFrom, 8);
        sViewsWithIds.put(R.id.tilTo, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvFreeOnly, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInputPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root LinearLayout plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInputPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 holds isAbleClear in
        // executeBindings. A view whose type does not match its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled once a model arrives.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1 because that is the only bit this binding uses, so a full pass
     * and a partial one do the same work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock their writers use; true from any set or change until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false. A non-null value of another type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so the queued pass reads the new model; null is
     * allowed, and the next pass then writes no view.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as one that needs a new pass; other field ids
            // schedule nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // Registers the isAbleClear LiveData in local slot 0 so its changes reach
            // onFieldChange; with no model, null is passed for that slot.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.isAbleClear() : null);
            if (viewModel != null) {
                // Each getter is called on every pass, whatever change set the flag.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModel.getTextTitle());
                this.tilFrom.setHint(viewModel.getTextFromHint());
                this.tilTo.setHint(viewModel.getTextToHint());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeOnly, viewModel.getTextFreeOnly());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDone, viewModel.getTextDone());
                // The visibility uses the LiveData's current value, read directly on this pass.
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.invisibleIfFalse(this.ivClear, viewModel.isAbleClear().getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
