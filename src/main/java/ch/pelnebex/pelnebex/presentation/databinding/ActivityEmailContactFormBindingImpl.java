/*
 * Fills in the e-mail contact form binding. The constructor maps the root and eleven id-marked
 * views into twelve slots and hands them to the base class, then calls invalidateAll. A single
 * dirty bit covers everything: invalidateAll, setViewModel and any field change all set 0x1.
 * executeBindings then copies the title, the three hints, the check-box label, the send label and
 * the disclaimer from the view model in one pass. No LiveData is registered, so the texts change
 * only when the view model is set or the binding is invalidated.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ActivityEmailContactFormBindingImpl extends ActivityEmailContactFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding.
        sIncludes = null;
        // Slot numbers for the eleven views found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tilName, 3);
        sViewsWithIds.put(R.id.etxtName, 4);
        sViewsWithIds.put(R.id.tilEmail, 5);
        sViewsWithIds.put(R.id.etxtEmail, 6);
        sViewsWithIds.put(R.id.tilMessage, 7);
        sViewsWithIds.put(R.id.etxtMessage, 8);
        sViewsWithIds.put(R.id.cbReceiveEmailCopy, 9);
        sViewsWithIds.put(R.id.btnSendMessage, 10);
        sViewsWithIds.put(R.id.tvDisclaimer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEmailContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is registered by this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find the view while mapping; clearing it leaves the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit, so invalidating always rebinds every text.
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
        // viewModel is the only variable accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the same bit as invalidateAll, so a new view model rewrites all seven texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base class is told, since no included binding needs the owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during the pass schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // With no view model the views keep whatever texts they already had.
            if (viewModel != null) {
                // the texts come from the server's text resources
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModel.getContactByEmail());
                // Hints go on the TextInputLayouts, not the edit texts, so they are shown by the
                // layouts.
                this.tilName.setHint(viewModel.getName());
                this.tilEmail.setHint(viewModel.getActionShareEmail());
                this.tilMessage.setHint(viewModel.getMessage());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbReceiveEmailCopy, viewModel.getActionEmailToSelf());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendMessage, viewModel.getActionSend());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisclaimer, viewModel.getContactEmailDisclaimerText());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
