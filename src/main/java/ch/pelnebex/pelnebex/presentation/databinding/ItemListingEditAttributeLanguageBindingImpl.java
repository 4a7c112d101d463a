/*
 * Keeps the language attribute row in step with its two variables and turns clicks into view model
 * calls. The setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only what they
 * cover: bit 0x1 marks the view model, 0x2 the attribute, and 0x4 a full rebind that also installs
 * the click listeners. The text field and the end icon of its input layout both route through
 * OnClickListener relays back into _internalCallbackOnClick, which forwards the current attribute
 * to the view model.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;

public class ItemListingEditAttributeLanguageBindingImpl extends ItemListingEditAttributeLanguageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Click relay for the text field, created with id 2; that id is what _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click relay for the input layout's end icon, created with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemListingEditAttributeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 2 bound views into an array, with no included layouts and no extra
        // id table; index 0 is the input layout and index 1 the text field, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.edtLanguageOption.setTag(null);
        this.tilLanguageOption.setTag(null);
        // Attaches this binding to the root view, so that a later bind or getBinding call on that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit. That is enough because the 0x6
        // mask in executeBindings also covers 0x4, so the first pass writes both the values and
        // the listeners.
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
            // Any set bit counts, including 0x1 alone, even though a view model change by itself
            // updates no view in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // value was ignored; a value of the wrong type for a known id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData) variable);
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
        // Only bit 0x1 is set here, and executeBindings writes nothing for it alone. A new view
        // model still takes effect because the click handler reads mViewModel when a click
        // arrives.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites the text, hint and error
        // from the new attribute.
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String attributeTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData attribute = mAttribute;
        java.lang.String attributeErrorText = null;
        java.lang.String attributeSelectedOptionName = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageOptionViewData attributeSelectedOption = null;

        // Runs for an attribute change or a full rebind. With a null attribute every value stays
        // null and the text, hint and error are all set from null; with no selected option only
        // the text becomes null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (attribute != null) {
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                }


                if (attributeSelectedOption != null) {
                    // read attribute.selectedOption.name
                    attributeSelectedOptionName = attributeSelectedOption.getName();
                }
        }
        // Listeners are installed only on the full-rebind bit, after construction or
        // invalidateAll, because they do not depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtLanguageOption.setOnClickListener(mCallback13);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilLanguageOption, mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLanguageOption, attributeSelectedOptionName);
            // The same error text is passed both to the text field and, two lines below, to the
            // input layout.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtLanguageOption, attributeErrorText);
            this.tilLanguageOption.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilLanguageOption, attributeErrorText);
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
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData attribute = mAttribute;



        // Case 2 is the text field and case 1 the end icon; both make the same call. A click
        // before a view model is set does nothing, and the attribute is passed even when it is
        // null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLanguageAttributeClicked(attribute);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLanguageAttributeClicked(attribute);
                }
                break;
            }
        }
    }
}
