/*
 * Binds a DecimalAttributeViewData and a ListingEditViewModel to a single InputTextPrefix widget.
 * The widget gets the title, the unit as prefix, the display value and the error, and a height
 * that drops to zero when the attribute is hidden. The setters mark dirty bits and request a
 * rebind; executeBindings takes the bits, reads the attribute and pushes its values into the
 * widget. Text and focus callbacks are installed on a full invalidation and forward each edit and
 * each focus change to the view model, together with the attribute bound at that moment.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeDecimalUnitBindingImpl extends ItemListingEditAttributeDecimalUnitBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // It will be called when the text changes with a reference to the new text
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    // It will be called when the input field focus changes
    @NonNull
    private final android.view.View.OnFocusChangeListener mCallback4;
    /**
     * Bit flags: 0x1 means the view model changed, 0x2 means the attribute changed and 0x4 means
     * full invalidation. The constructor's invalidateAll overwrites the initial all-ones value
     * with 0x4.
     */
    private long mDirtyFlags_0 = -1L;

    public ItemListingEditAttributeDecimalUnitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for a single view, so index 0 is the InputTextPrefix, which is also
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeDecimalUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix) bindings[0]
            );
        this.inputDecimal.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are passed back as sourceId. Each handler below has only one source,
        // so it ignores that number.
        mCallback3 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 1);
        mCallback4 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 2);
        // Ensures the first executeBindings sees 0x4 and installs both callbacks on the widget.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to 0x4 passes both the 0x6 test and the 0x4 test in
                // executeBindings, so the values are refreshed and the callbacks are set again.
                mDirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even 0x1, which refreshes nothing on its own.
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false. A known id with a value of the wrong type fails at
        // the cast.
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
            // No view reads the view model during binding. The callbacks read mViewModel when they
            // fire, so this bit changes no widget value by itself.
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 refreshes title, prefix, text, error and height on the next pass, but leaves
            // the callbacks as they are.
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
            // Takes and clears the flags in one locked step, so a setter that runs meanwhile is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        java.lang.String attributeGetTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        int attributeDisplayLayoutHeight = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData attribute = mAttribute;
        java.lang.String attributeGetUnitType = null;
        java.lang.String attributeGetErrorText = null;
        java.lang.String attributeGetDisplayValue = null;
        boolean attributeGetDisplay = false;

        // Runs on an attribute change or a full invalidation. Example: the flags are 0x4 after
        // invalidateAll, and 0x4 & 0x6 = 0x4, so the values are pushed. With a null attribute
        // every text is null, display is false and the height is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (attribute != null) {
                    // read attribute.title
                    attributeGetTitle = attribute.getTitle();
                    // read attribute.unitType
                    attributeGetUnitType = attribute.getUnitType();
                    // read attribute.errorText
                    attributeGetErrorText = attribute.getErrorText();
                    // read attribute.displayValue
                    attributeGetDisplayValue = attribute.getDisplayValue();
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
                    attributeDisplayLayoutHeight = ((attributeGetDisplay) ? (inputDecimal.getResources().getInteger(R.integer.custom_wrap_content)) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The height is set before the text values, and it is 0 whenever display is false or
            // the attribute is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.inputDecimal, attributeDisplayLayoutHeight);
            this.inputDecimal.setTitle(attributeGetTitle);
            this.inputDecimal.setPrefix(attributeGetUnitType);
            this.inputDecimal.setText(attributeGetDisplayValue);
            this.inputDecimal.setError(attributeGetErrorText);
        }
        // The callbacks are fixed objects, so they are attached once per full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.inputDecimal.setAfterTextChanged(mCallback3);
            this.inputDecimal.setOnFocusChange(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the attribute when the callback fires, so the edit is reported against the
        // attribute bound now. The Editable itself is passed through.
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData viewModelAttribute = mAttribute;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // True when a view model is bound; without one the edit is not reported.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDecimalAttributeChanged(callbackArg_0, viewModelAttribute);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the attribute when the focus changes, so the view model receives the attribute
        // bound at that moment.
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData viewModelAttribute = mAttribute;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the focus flag (callbackArg_1) and the attribute on to the view model; the
            // view argument is not forwarded.
            viewModel.onDecimalAttributeFocusChanged(callbackArg_1, viewModelAttribute);
        }
    }
}
