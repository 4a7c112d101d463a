/*
 * Binds the single-select row by writing the attribute's title, selected option name, error and
 * display state into its two views, and by forwarding both click sources to the view model.
 * mDirtyFlags uses bit 0x1 for the view model, 0x2 for the attribute and 0x4 for a full
 * invalidation. executeBindings updates values under mask 0x6 and installs listeners under 0x4. No
 * view update depends on bit 0x1, because the view model is used only inside the click callback,
 * which reads it when the click happens.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeSingleSelectBindingImpl extends ItemListingEditAttributeSingleSelectBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mCallback9 carries source id 1 (the end icon) and mCallback10 carries id 2 (a click on the
     * field); the numbers in the names differ from these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemListingEditAttributeSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 is tilSingleSelect, which is also the root passed to
        // setRootTag, and 1 is edtSingleSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.edtSingleSelect.setTag(null);
        this.tilSingleSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are created, so the first bind can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks, 0x6 and 0x4, so a full invalidation
                // refreshes the values and the listeners.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData) variable);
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
            // Bit 0x1 only causes a rebind pass; neither section mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 selects the value section (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        boolean attributeDisplay = false;
        int tilSingleSelectAndroidIntegerCustomWrapContent = 0;
        java.lang.String optionName = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionViewData attributeSelectedOption = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData attribute = mAttribute;
        java.lang.String attributeTitle = null;
        java.lang.String attributeErrorText = null;

        // With a null attribute, display stays false and all text values stay null, so the views
        // are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (attribute != null) {
                    // read attribute.display
                    attributeDisplay = attribute.isDisplay();
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(attributeDisplay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read attribute.display ? tilSingleSelect.getResources().getInteger(R.integer.custom_wrap_content) : 0
                tilSingleSelectAndroidIntegerCustomWrapContent = ((attributeDisplay) ? (tilSingleSelect.getResources().getInteger(R.integer.custom_wrap_content)) : (0));


                // A null selected option leaves optionName null, so setText receives null.
                if (attributeSelectedOption != null) {
                    // read attribute.selectedOption.name
                    optionName = attributeSelectedOption.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtSingleSelect, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSingleSelect, optionName);
            // setLayoutHeight receives either the resource integer or 0, as computed above.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.tilSingleSelect, tilSingleSelectAndroidIntegerCustomWrapContent);
            this.tilSingleSelect.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilSingleSelect, attributeErrorText);
        }
        // Listeners are set once, on full invalidation; the callbacks look up the current view
        // model and attribute when each click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtSingleSelect.setOnClickListener(mCallback10);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilSingleSelect, mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // Both ids, 1 and 2, call onSingleSelectAttributeClicked with the current attribute;
        // nothing happens while the view model is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSingleSelectAttributeClicked(attribute);
                }
                break;
            }
            case 2: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSingleSelectAttributeClicked(attribute);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
