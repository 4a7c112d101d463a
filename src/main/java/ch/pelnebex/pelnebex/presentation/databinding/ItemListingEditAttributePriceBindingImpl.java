/*
 * Binds the price row: views are located once, user events are forwarded to the view model, and
 * attribute data is pushed into the views. State changes are tracked as bits in mDirtyFlags: 0x1
 * is the view model's textFixedPriceTitle LiveData, 0x2 is the view model, 0x4 is the attribute
 * and 0x8 is a full invalidation. The setters and the LiveData observer set bits and request a
 * rebind, and executeBindings then updates only the view groups whose mask overlaps the pending
 * bits. Four callback objects each carry a source id and call back into the _internalCallback
 * methods, which read the current view model and attribute when the event fires.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditAttributePriceBindingImpl extends ItemListingEditAttributePriceBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id;
     * mapBindings locates all views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numbers in the names match the source ids passed below: 1 is the end icon of tilPrice, 2
     * is a click on edtPrice, 3 is a text change and 4 is a focus change of inputPrice.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListingEditAttributePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root LinearLayout, 1 is tilPrice, 2 is
        // edtPrice and 3 is inputPrice; the casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes viewModel.getTextFixedPriceTitle().
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so those tags no longer hold
        // binding markers.
        this.edtPrice.setTag(null);
        this.inputPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilPrice.setTag(null);
        // Links the root view to this binding so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 4);
        mCallback2 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 3);
        mCallback1 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed: both section masks, 0xb and 0xc, contain 0x8, so a full
                // invalidation refreshes the title, the attribute values and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id that this layout does not declare; a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        // The value is stored before the bit is set, so any bind that sees bit 0x2 also reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under mask 0xb, which looks up the title LiveData again and re-registers
            // its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // 0x4 falls only under mask 0xc, the attribute section; the title is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...); any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextFixedPriceTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextFixedPriceTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextFixedPriceTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true tells the base
        // class that a rebind is needed.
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextFixedPriceTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String optionName = null;
        java.lang.String viewModelTextFixedPriceTitleGetValue = null;
        java.lang.String attributeCurrency = null;
        java.lang.Boolean optionMandatory = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData attribute = mAttribute;
        ch.pelnebex.pelnebex.domain.model.insertion.ListingOption.MandatoryRule optionPriceMandatoryRule = null;
        java.lang.String attributeTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceTypeOptionViewData attributeSelectedOption = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceTypeOptionViewData attributeCurrencyOption = null;
        java.lang.String attributeErrorText = null;
        java.lang.String attributeErrorPriceText = null;
        java.lang.String attributeDisplayPrice = null;

        // Taken when the title changed (0x1), the view model changed (0x2) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.textFixedPriceTitle
                    viewModelTextFixedPriceTitle = viewModel.getTextFixedPriceTitle();
                }
                // Moves slot 0 to observe the current LiveData, or stops observing when the view
                // model is null, so a replaced view model no longer drives this row.
                updateLiveDataRegistration(0, viewModelTextFixedPriceTitle);


                if (viewModelTextFixedPriceTitle != null) {
                    // read viewModel.textFixedPriceTitle.getValue()
                    viewModelTextFixedPriceTitleGetValue = viewModelTextFixedPriceTitle.getValue();
                }
        }
        // Taken when the attribute changed (0x4) or on full invalidation; with a null attribute
        // every derived value stays null, and those nulls are written to the views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (attribute != null) {
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                    // read attribute.selectedOption
                    attributeCurrencyOption = attribute.getSelectedOption();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.errorPriceText
                    attributeErrorPriceText = attribute.getErrorPriceText();
                    // read attribute.displayPrice
                    attributeDisplayPrice = attribute.getDisplayPrice();
                }


                // Each link in the chain is checked for null; for example, a selected option
                // without a price rule leaves optionMandatory null, and that null is passed to
                // hideIfFalse.
                if (attributeSelectedOption != null) {
                    // read attribute.selectedOption.name
                    optionName = attributeSelectedOption.getName();
                    // read attribute.selectedOption.priceMandatoryRule
                    optionPriceMandatoryRule = attributeSelectedOption.getPriceMandatoryRule();
                }
                if (attributeCurrencyOption != null) {
                    // read attribute.selectedOption.currency
                    attributeCurrency = attributeCurrencyOption.getCurrency();
                }
                if (optionPriceMandatoryRule != null) {
                    // read attribute.selectedOption.priceMandatoryRule.mandatory
                    optionMandatory = optionPriceMandatoryRule.isMandatory();
                }
        }
        // Listeners are installed only on full invalidation, because the callback objects never
        // change and look up the view model and attribute when each event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edtPrice.setOnClickListener(mCallback2);
            this.inputPrice.setAfterTextChanged(mCallback3);
            this.inputPrice.setOnFocusChange(mCallback4);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilPrice, mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attribute-driven values: the option name, the error colouring, whether the price
            // input is visible, the currency prefix, the price text, its error and the title hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPrice, optionName);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtPrice, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.inputPrice, optionMandatory);
            this.inputPrice.setPrefix(attributeCurrency);
            this.inputPrice.setText(attributeDisplayPrice);
            this.inputPrice.setError(attributeErrorPriceText);
            this.tilPrice.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilPrice, attributeErrorText);
        }
        // The title runs under the same mask as the LiveData registration above, so it always
        // reflects the LiveData that is currently observed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.inputPrice.setTitle(viewModelTextFixedPriceTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg0, boolean callbackArg1) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPriceAttributeFocusChanged(callbackArg1, attribute);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // Ids 1 (the end icon) and 2 (the field click) both call onPriceAttributeClicked; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPriceAttributeClicked(attribute);
                }
                break;
            }
            case 2: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
                // attribute
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPriceAttributeClicked(attribute);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg0) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPriceAttributeChanged(callbackArg0, attribute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
