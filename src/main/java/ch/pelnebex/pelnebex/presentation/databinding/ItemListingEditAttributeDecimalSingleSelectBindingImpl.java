/*
 * Binds one DecimalAttributeViewData and a ListingEditViewModel to a TextInputLayout that wraps an
 * AppCompatAutoCompleteTextView. The views show the selected option's name, the title as hint and
 * the error text, and the row collapses to zero height when the attribute is not displayed. The
 * setters record a dirty bit and request a rebind; executeBindings later takes the bits, reads the
 * attribute and pushes its values into both views. Click listeners are attached only on a full
 * invalidation. Both the field click and the end-icon click go to the view model's
 * onDecimalAttributeClicked, which reads mViewModel and mAttribute at the moment of the click.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeDecimalSingleSelectBindingImpl extends ItemListingEditAttributeDecimalSingleSelectBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Handles clicks on the input field's end icon
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Handles clicks on the selectable input field
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit flags: 0x1 means the view model changed, 0x2 means the attribute changed and 0x4 means
     * full invalidation. It starts with every bit set, but the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags_0 = -1L;

    public ItemListingEditAttributeDecimalSingleSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the 2 bound views of the layout into an array, which the private
        // constructor then casts: index 0 is the TextInputLayout and index 1 is the text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeDecimalSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Clears the tags that were used to locate the views during mapping, so the views keep no
        // binding tag after construction.
        this.edtDecimalSingleSelect.setTag(null);
        this.tilDecimalSingleSelect.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick, where they choose
        // the end-icon case or the field case.
        mCallback1 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings also attaches the listeners, which
        // only the 0x4 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. The value 0x4 alone passes both
                // the 0x6 test and the 0x4 test in executeBindings, so every view is refreshed and
                // the listeners are set again.
                mDirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1, even though no view reads the view
            // model.
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not taken. A wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData) variable);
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
            // Bit 0x1 alone starts no block in executeBindings, because the view model is read
            // only inside the click handler, at click time.
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refresh the attribute-driven views but leaves
            // the listeners in place.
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
            // Takes the flags and clears them under the lock. A setter that runs during binding
            // then sets its bit after the clear and gets its own rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        java.lang.String attributeGetErrorText = null;
        java.lang.String attributeGetTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        int attributeDisplayLayoutHeight = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData attribute = mAttribute;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalOptionViewData attributeGetSelectedOption = null;
        java.lang.String attributeGetSelectedOptionGetName = null;
        boolean attributeGetDisplay = false;

        // 0x6 covers an attribute change or a full invalidation. Example: after setAttribute the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so this block runs, while 0x2 & 0x4 = 0 skips the
        // listener block. With a null attribute the locals keep their defaults: null texts,
        // display false and height 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (attribute != null) {
                    // read attribute.errorText
                    attributeGetErrorText = attribute.getErrorText();
                    // read attribute.title
                    attributeGetTitle = attribute.getTitle();
                    // read attribute.selectedOption
                    attributeGetSelectedOption = attribute.getSelectedOption();
                    // read attribute.display
                    attributeGetDisplay = attribute.isDisplay();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(attributeGetDisplay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // wrap content when the attribute is displayed, zero height otherwise
                    attributeDisplayLayoutHeight = ((attributeGetDisplay) ? (tilDecimalSingleSelect.getResources().getInteger(R.integer.custom_wrap_content)) : (0));
                // When no option is selected the name stays null, so setText receives null.
                if (attributeGetSelectedOption != null) {
                    // read attribute.selectedOption.name
                    attributeGetSelectedOptionGetName = attributeGetSelectedOption.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One error text feeds two adapters: onColorRedIfHasError on the field and errorText
            // on the layout.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtDecimalSingleSelect, attributeGetErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDecimalSingleSelect, attributeGetSelectedOptionGetName);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.tilDecimalSingleSelect, attributeDisplayLayoutHeight);
            this.tilDecimalSingleSelect.setHint(attributeGetTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilDecimalSingleSelect, attributeGetErrorText);
        }
        // The listeners depend only on the final callback objects, so they are set once per full
        // invalidation and not on each attribute change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtDecimalSingleSelect.setOnClickListener(mCallback2);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilDecimalSingleSelect, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean decimalSingleSelectViewModelNull = false;
    ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
    ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData attribute = mAttribute;

        switch(sourceId) {
            // end icon click
            case 1: {
                 // Reads the fields again, so the handler acts on the view model and attribute
                 // current at click time, not on the values last bound.
                 viewModel = mViewModel;
                 attribute = mAttribute;
                 // The flag is true when a view model is bound; a click with no view model does
                 // nothing.
                 decimalSingleSelectViewModelNull = (viewModel) != (null);

                if (decimalSingleSelectViewModelNull) {

                viewModel.onDecimalAttributeClicked(attribute);
                }
                break;
            }
            // input field click
            case 2: {
                 // Same action as the end icon: a field click also passes the current attribute,
                 // which may be null, to onDecimalAttributeClicked.
                 viewModel = mViewModel;
                 attribute = mAttribute;
                 decimalSingleSelectViewModelNull = (viewModel) != (null);

                if (decimalSingleSelectViewModelNull) {

                viewModel.onDecimalAttributeClicked(attribute);
                }
                break;
            }
        }
    }
}
