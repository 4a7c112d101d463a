/*
 * Binds a DescriptionAttributeViewData and a ListingEditViewModel to a multi-line description
 * field inside a TextInputLayout. It sets the current text, the maximum length, error colouring,
 * hint, helper text and error message. The setters flag dirty bits and request a rebind;
 * executeBindings snapshots the bits and copies attribute values into both views. On a full
 * invalidation it attaches a focus listener and an after-text watcher. The watcher reports each
 * edit with the current attribute, and the focus listener only tells the view model that an input
 * field's focus changed.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditAttributeDescriptionBindingImpl extends ItemListingEditAttributeDescriptionBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // It will be called when the text changes with a reference to the new text
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    // It will be called when the input field focus changes
    @NonNull
    private final android.view.View.OnFocusChangeListener mCallback6;
    /**
     * Bit flags: 0x1 means the view model changed, 0x2 means the attribute changed and 0x4 means
     * full invalidation. The constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags_0 = -1L;

    public ItemListingEditAttributeDescriptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are mapped: index 0 is the TextInputLayout and index 1 is the
        // TextInputEditText it contains.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Removes the tags used to locate the two views once they have been mapped.
        this.edtDescription.setTag(null);
        this.tilDescription.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are returned as sourceId. Each handler serves a single callback, so
        // neither one reads it.
        mCallback5 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 1);
        mCallback6 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 2);
        // Starts with the full-invalidation bit, so the first pass attaches the focus listener and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both tests in executeBindings, so a full invalidation refreshes
                // the values and also attaches the listeners again.
                mDirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including 0x1 alone, even though the view model feeds no
            // view value.
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only inside the two callbacks when they fire, so this bit
            // updates no view.
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 re-copies every attribute value into the views on the next pass, without
            // touching the listeners.
            mDirtyFlags_0 |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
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
            // Snapshot and reset in one locked step, so a change made during binding keeps its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        java.lang.String attributeErrorText = null;
        java.lang.String attributeCurrValue = null;
        java.lang.String attributeTitle = null;
        int attributeMaxLength = 0;
        java.lang.CharSequence attributeDescription = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData attribute = mAttribute;

        // Example: after setAttribute the flags are 0x2. Then 0x2 & 0x6 != 0, so the values are
        // read and set, while 0x2 & 0x4 = 0 skips the listener block. With a null attribute the
        // texts are null and maxLength is 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (attribute != null) {
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.currValue
                    attributeCurrValue = attribute.getCurrValue();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.maxLength
                    attributeMaxLength = attribute.getMaxLength();
                    // read attribute.description
                    attributeDescription = attribute.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set before the length limit. Both run on each attribute refresh, so the
            // field shows attribute.currValue after every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, attributeCurrValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtDescription, attributeMaxLength);
            // One error text drives both the field colouring through onColorRedIfHasError and the
            // layout's message through errorText.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtDescription, attributeErrorText);
            this.tilDescription.setHint(attributeTitle);
            // The helper text is the attribute's description, a CharSequence, so styled text can
            // pass through unchanged.
            this.tilDescription.setHelperText(attributeDescription);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilDescription, attributeErrorText);
        }
        // The listeners depend only on the final callback fields, so they are attached on a full
        // invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onFocusChange(this.edtDescription, mCallback6);
            // Only the after-text callback is supplied. The before-change, on-change and
            // inverse-binding slots are null, so edits flow one way, into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the attribute at callback time, so the edit is attributed to the attribute bound
        // now, and passes the Editable itself.
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData viewModelAttribute = mAttribute;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // True only when a view model is bound; otherwise the text change is not reported.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDescriptionAttributeChanged(callbackArg_0, viewModelAttribute);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        // This handler reads no attribute, and the gained-or-lost flag in callbackArg_1 is not
        // forwarded either. The view model only hears that an input field's focus changed.
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onInputFieldFocusChanged();
        }
    }
}
