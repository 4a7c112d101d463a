/*
 * Binds the offer-type row: the attribute's title becomes the layout hint, and the selected
 * option's name fills the text field. errorText drives both the layout error and the field
 * colouring. A click on the text field and a click handed to the layout's end icon reach one
 * handler, which calls the view model with the current attribute. The setters set bits 0x1 (view
 * model) and 0x2 (attribute) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * rebinds the values for mask 0x6 and attaches the listeners only for 0x4.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the click Listener so that this binding can be the target of both click callback
 * objects.
 */
public class ItemListingEditAttributeOfferTypeBindingImpl extends ItemListingEditAttributeOfferTypeBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Id 1 is handed to the end icon through setInputLayoutEndIconClick, and id 2 is set on the
     * text field. The switch in _internalCallbackOnClick tells them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView1android2viewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView2android2viewViewOnClickListener;

    public ItemListingEditAttributeOfferTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: 0 holds the TextInputLayout and 1 the auto-complete field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeOfferTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Each mapped view has its tag reset to null once it has been stored.
        this.edtOfferTypeOption.setTag(null);
        this.tilOfferTypeOption.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1android2viewViewOnClickListener = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mboundView2android2viewViewOnClickListener = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks exist, so the first pass with bit 0x4 can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the bits to 0x4 alone. Both the value mask 0x6 and the listener check
                // include it.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, because the view model is only read inside
            // the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 triggers rebinding of the attribute values through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String attributeSelectedOptionName = null;
        java.lang.String attributeTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionViewData attributeSelectedOption = null;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData attribute = mAttribute;

        // Runs when the attribute changed or after invalidateAll. A null attribute leaves title,
        // option and error null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (attribute != null) {
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                }


                // A second null check is needed because an attribute with no selected option still
                // leaves the name null, so the field is given null text.
                if (attributeSelectedOption != null) {
                    // read attribute.selectedOption.getName()
                    attributeSelectedOptionName = attributeSelectedOption.getName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // One errorText value feeds both the layout's error and the field's colouring.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOfferTypeOption, attributeSelectedOptionName);
            this.tilOfferTypeOption.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilOfferTypeOption, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtOfferTypeOption, attributeErrorText);
        }
        // Runs only on a full rebind, so the listeners stay in place across later attribute
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener 2 goes on the field and listener 1 on the end icon; both end in the same
            // view model call.
            this.edtOfferTypeOption.setOnClickListener(mboundView2android2viewViewOnClickListener);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilOfferTypeOption, mboundView1android2viewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: the click is dropped without a view model, and otherwise
        // the current attribute, which may be null, is passed on. Any other sourceId matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData attribute = mAttribute;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOfferTypeAttributeClicked(attribute);
                }
                break;
            }
            case 2: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData attribute = mAttribute;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOfferTypeAttributeClicked(attribute);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
