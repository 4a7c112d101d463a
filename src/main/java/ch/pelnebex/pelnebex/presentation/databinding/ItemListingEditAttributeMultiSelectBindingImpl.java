/*
 * Keeps the multi-select attribute row in step with its two variables and forwards clicks to the
 * view model. Setters and invalidateAll set bits in mDirtyFlags (0x1 view model, 0x2 attribute,
 * 0x4 full rebind) and request a rebind. executeBindings takes and clears those bits under the
 * lock, then writes the values on 0x2 or 0x4 and installs the click listeners on 0x4. Beyond text,
 * hint and error, the attribute's display flag drives the input layout's height, so a hidden
 * attribute collapses the row.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;

public class ItemListingEditAttributeMultiSelectBindingImpl extends ItemListingEditAttributeMultiSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click relay for the text field, created with id 2 for _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Click relay for the input layout's end icon, id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemListingEditAttributeMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 2 bound views; index 0 is the input layout and index 1 the text field, as
        // the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.edtMultiSelect.setTag(null);
        this.tilMultiSelect.setTag(null);
        // Attaches this binding to the root, so bind or getBinding on that view later returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 1);
        // Leaves only the 0x4 bit. The 0x6 checks in executeBindings include it, so the first pass
        // sets the values as well as the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a view model change alone, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id; a value of the wrong type for a known id throws at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Sets only bit 0x1, which executeBindings does not act on; the new view model matters
        // only because clicks read mViewModel when they happen.
        super.requestRebind();
    }
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites every displayed value from
        // the new attribute.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change is never
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs mid-pass sets new
        // bits and requests a further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String attributeTitle = null;
        int multiSelectAttributeDisplayLayoutHeight = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData attribute = mAttribute;
        java.lang.String attributeErrorText = null;
        java.lang.String attributeSelectedOptionNames = null;
        boolean multiSelectAttributeDisplay = false;

        // With a null attribute every string stays null and display stays false. The height is
        // then 0 when display is false, which collapses the input layout; when display is true,
        // the height is the custom_wrap_content integer resource read through the input layout's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {


                if (attribute != null) {
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.selectedOptionNames
                    attributeSelectedOptionNames = attribute.getSelectedOptionNames();
                    // read attribute.display
                    multiSelectAttributeDisplay = attribute.isDisplay();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(multiSelectAttributeDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read attribute.display ? @integer/custom_wrap_content : 0
                multiSelectAttributeDisplayLayoutHeight = ((multiSelectAttributeDisplay) ? (this.tilMultiSelect.getResources().getInteger(R.integer.custom_wrap_content)) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same error text feeds both the field's colour and the input layout's error, so
            // the two stay in sync.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtMultiSelect, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMultiSelect, attributeSelectedOptionNames);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.tilMultiSelect, multiSelectAttributeDisplayLayoutHeight);
            this.tilMultiSelect.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilMultiSelect, attributeErrorText);
        }
        // Listeners depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtMultiSelect.setOnClickListener(mCallback31);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilMultiSelect, mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData attribute = mAttribute;



        // Case 2 is the text field and case 1 the end icon, and both make the same call. Nothing
        // happens while the view model is null, and a null attribute is passed through unchanged.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMultiSelectAttributeClicked(attribute);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMultiSelectAttributeClicked(attribute);
                }
                break;
            }
        }
    }
}
