/*
 * Binds a ContactOptionAttributeViewData to a contact-option row: an input layout with a
 * dropdown-style field, a hint text, a phone-number input with country codes, and two read-only
 * texts for view mode. Setters record which variable changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * affected values into the views. The view model is never read while binding; it is looked up only
 * when one of the five numbered callbacks fires, and each callback forwards its event together
 * with the attribute held at that moment. Listeners are attached on a full-invalidate pass, which
 * the constructor starts.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption;
import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnSelectionChanged;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryCodeViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PhoneNumberViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;
import ch.pelnebex.pelnebex.presentation.widget.inputfield.InputPhoneNumber;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * The binding implements the four callback listener interfaces because each callback object made
 * in the constructor is given this binding plus a fixed source id, and the matching
 * _internalCallback method below handles the event.
 */
public class ItemListingEditAttributeContactOptionBindingImpl extends ItemListingEditAttributeContactOptionBinding implements OnSelectionChanged.Listener, OnClickListener.Listener, OnFocusChangeListener.Listener, AfterTextChanged.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows attribute.textContactInfo and mboundView2 shows the selected option's
     * hint, hidden when show is false.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final InputPhoneNumber.OnSelectionChanged mCallback158;
    /**
     * Callback fields match their source ids: 155 is id 1 (end icon of the input layout), 156 is
     * id 2 (field click), 157 is id 3 (text changed), 158 is id 4 (country code selected) and 159
     * is id 5 (focus change).
     */
    private final View.OnClickListener mCallback156;
    private final View.OnFocusChangeListener mCallback159;
    private final TextViewBindingAdapter.AfterTextChanged mCallback157;
    private final View.OnClickListener mCallback155;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the eight views of the inflated layout into an array indexed 0 to 7,
     * which the private constructor unpacks.
     */
    public ItemListingEditAttributeContactOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeContactOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 to 7 go to the base class as the named views, while 0 to 2 stay here as the
        // root layout and the two unnamed texts. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[4]
            , (InputPhoneNumber) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Each captured view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.edtContactOption.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tilContactOption.setTag(null);
        this.tvContactOption.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnSelectionChanged(this, 4);
        // Callback objects hold only this binding and a source id, so they are made once and
        // reused; the handlers read the current variables when an event arrives.
        mCallback156 = new OnClickListener(this, 2);
        mCallback159 = new OnFocusChangeListener(this, 5);
        mCallback157 = new AfterTextChanged(this, 3);
        mCallback155 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag word with 0x4, so the first pass fills every
        // value-bound view and also attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. This is enough because every attribute-dependent block tests mask
     * 0x5, which contains 0x4, so a pending 0x1 is covered. The 0x2 view-model bit drives no view
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including a lone 0x2 from setViewModel.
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
     * Dispatches by BR id and returns false for an id this layout does not declare, so the caller
     * can tell the variable was not applied. A known id with the wrong object type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attribute == variableId) {
            setAttribute((ContactOptionAttributeViewData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside mask 0x5, so the next executeBindings rereads every attribute property
     * and refreshes all value-bound views.
     */
    public void setAttribute(@Nullable ContactOptionAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested by any block in executeBindings. The view model is only used by the
     * callbacks, which read mViewModel when an event arrives, so no view needs refreshing.
     */
    public void setViewModel(@Nullable ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter running during binding then sets
        // fresh bits and schedules another pass, rather than having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactOptionAttributeViewData attribute = mAttribute;
        ListingEditViewModel viewModel = mViewModel;
        // These defaults stand for a null attribute: all texts stay null and all flags false.
        // hideIfFalse then hides the phone input, the hint text, the input layout and both
        // view-mode texts.
        boolean attributeShowInViewMode = false;
        PhoneNumberViewData attributePhoneNumber = null;
        ContactOptViewData attributeSelectedOption = null;
        String attributeTitle = null;
        CountryCodeViewData attributeSelectedCountryCode = null;
        String attributeTextContactInfo = null;
        boolean attributeShow = false;
        String attributeContactPhoneLabel = null;
        String attributeErrorText = null;
        String attributeErrorPhoneText = null;
        String attributeDisplayPhone = null;
        List<CountryCodeViewData> attributeSupportedCountryCodes = null;
        String phoneNumberTitle = null;
        String optionHint = null;
        String optionName = null;
        ListingOption.MandatoryRule selectedOptionPhoneMandatoryRule = null;
        String selectedCountryCodeCode = null;
        Boolean phoneMandatoryRuleIsMandatory = null;
        boolean isMandatory = false;
        String contactPhoneText = null;
        boolean showPhoneNumber = false;
        boolean showContactOption = false;
        boolean showInputPhoneNumber = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (attribute != null) {
                    // read attribute.phoneNumber
                    attributePhoneNumber = attribute.getPhoneNumber();
                    // read attribute.selectedOption
                    attributeSelectedOption = attribute.getSelectedOption();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.selectedCountryCode
                    attributeSelectedCountryCode = attribute.getSelectedCountryCode();
                    // read attribute.textContactInfo
                    attributeTextContactInfo = attribute.getTextContactInfo();
                    // read attribute.show
                    attributeShow = attribute.isShow();
                    // read attribute.contactPhoneLabel
                    attributeContactPhoneLabel = attribute.getContactPhoneLabel();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.errorPhoneText
                    attributeErrorPhoneText = attribute.getErrorPhoneText();
                    // read attribute.displayPhone
                    attributeDisplayPhone = attribute.getDisplayPhone();
                    // read attribute.supportedCountryCodes
                    attributeSupportedCountryCodes = attribute.getSupportedCountryCodes();
                    // read attribute.showInViewMode
                    attributeShowInViewMode = attribute.isShowInViewMode();
                }
            // The derived bits record which branch of showInViewMode applies. 0x10 lets the
            // display-phone emptiness check run, and 0x40 lets the option-name check run. 0x8 and
            // 0x20 mark the false branch, where both checks are skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(attributeShowInViewMode) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                // Nested reads are guarded one level at a time, so a missing phone number,
                // selected option, country code or phone rule leaves the derived value null.
                if (attributePhoneNumber != null) {
                    // read attribute.phoneNumber.title
                    phoneNumberTitle = attributePhoneNumber.getTitle();
                }
                if (attributeSelectedOption != null) {
                    // read attribute.selectedOption.hint
                    optionHint = attributeSelectedOption.getHint();
                    // read attribute.selectedOption.name
                    optionName = attributeSelectedOption.getName();
                    // read attribute.selectedOption.phoneMandatoryRule
                    selectedOptionPhoneMandatoryRule = attributeSelectedOption.getPhoneMandatoryRule();
                }
                if (attributeSelectedCountryCode != null) {
                    // read attribute.selectedCountryCode.code
                    selectedCountryCodeCode = attributeSelectedCountryCode.getCode();
                }
                if (selectedOptionPhoneMandatoryRule != null) {
                    // read attribute.selectedOption.phoneMandatoryRule.isMandatory
                    phoneMandatoryRuleIsMandatory = selectedOptionPhoneMandatoryRule.isMandatory();
                }
                // safeUnbox turns a null Boolean into false. With no selected option or no phone
                // rule, the phone counts as not mandatory and its input is hidden.
                isMandatory = ViewDataBinding.safeUnbox(phoneMandatoryRuleIsMandatory);
            if((dirtyFlags & 0x5L) != 0) {
                if(isMandatory) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // "<label>: (<code>) <phone>"
                contactPhoneText = attributeContactPhoneLabel + ": (" + selectedCountryCodeCode + ") " + attributeDisplayPhone;
        }
        // contactPhoneText, built just above, gives "Tel: (41) 123" for label "Tel", code "41" and
        // display phone "123". It is shown only when showInViewMode is true and the display phone
        // is non-empty.
        if ((dirtyFlags & 0x10L) != 0) {
            // TextUtils.isEmpty is true for null as well as for a zero-length string.
            showPhoneNumber = !TextUtils.isEmpty(attributeDisplayPhone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            showContactOption = !TextUtils.isEmpty(optionName);
        }
        // Combines the branch results. The phone input shows only when the phone is mandatory and
        // show is true; for example, isMandatory false gives false whatever show is. Each
        // view-mode text needs showInViewMode plus its own non-empty value.
        if ((dirtyFlags & 0x5L) != 0) {
            showInputPhoneNumber = isMandatory ? attributeShow : false;
            showPhoneNumber = attributeShowInViewMode ? showPhoneNumber : false;
            showContactOption = attributeShowInViewMode ? showContactOption : false;
        } else {
            showPhoneNumber = false;
            showContactOption = false;
        }
        // Listeners depend on no variable, so they are attached only on a full invalidate (0x4),
        // not on every attribute change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtContactOption.setOnClickListener(mCallback156);
            this.inputPhoneNumber.setAfterTextChanged(mCallback157);
            this.inputPhoneNumber.setOnSelectionChanged(mCallback158);
            this.inputPhoneNumber.setOnFocusChange(mCallback159);
            ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilContactOption, mCallback155);
        }
        // All value-bound views are refreshed together whenever the attribute changed or
        // everything was invalidated; individual properties are not tracked separately.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.edtContactOption, optionName);
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtContactOption, attributeErrorText);
            ViewBindingAdapterKt.hideIfFalse(this.inputPhoneNumber, showInputPhoneNumber);
            this.inputPhoneNumber.setError(attributeErrorPhoneText);
            this.inputPhoneNumber.setTitle(phoneNumberTitle);
            this.inputPhoneNumber.setText(attributeDisplayPhone);
            this.inputPhoneNumber.setItems(attributeSupportedCountryCodes);
            this.inputPhoneNumber.setSelectedCode(attributeSelectedCountryCode);
            TextViewBindingAdapter.setText(this.mboundView1, attributeTextContactInfo);
            TextViewBindingAdapter.setText(this.mboundView2, optionHint);
            // The hint text and the input layout both follow attributeShow, while tvContactOption
            // follows the view-mode result. The edit and view forms of the option name are
            // therefore toggled independently.
            ViewBindingAdapterKt.hideIfFalse(this.mboundView2, attributeShow);
            this.tilContactOption.setHint(attributeTitle);
            ViewBindingAdapterKt.hideIfFalse(this.tilContactOption, attributeShow);
            ViewBindingAdapterKt.errorText(this.tilContactOption, attributeErrorText);
            TextViewBindingAdapter.setText(this.tvContactOption, optionName);
            ViewBindingAdapterKt.hideIfFalse(this.tvContactOption, showContactOption);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, contactPhoneText);
            ViewBindingAdapterKt.hideIfFalse(this.tvPhoneNumber, showPhoneNumber);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackSelectedOption(int sourceId , CountryCodeViewData viewData) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        ContactOptionAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The variables are copied into locals first, and the event is dropped when no view model
        // is set. sourceId goes unused because 4 is the only id created for this kind of callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the chosen country code together with the attribute read at event time, which
            // is null if none was set.
            viewModel.onCountryCodeAttributeSelected(viewData, attribute);
        }
    }
    /**
     * Handles both click sources: the input layout's end icon (id 1) and the field itself (id 2).
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        ContactOptionAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        // Both cases make the same onContactAttributeClicked call, so icon and field clicks reach
        // the same handler. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.onContactAttributeClicked(attribute);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContactAttributeClicked(attribute);
                }
                break;
            }
        }
    }
    /**
     * Focus events from callback 5 pass only the has-focus boolean to the view model; the view
     * argument is not used.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        ContactOptionAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPhoneAttributeFocusChanged(callbackArg_1, attribute);
        }
    }
    /**
     * Text changes from callback 3 forward the Editable as received, along with the current
     * attribute, and are dropped while no view model is set.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        ContactOptionAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPhoneAttributeChanged(callbackArg_0, attribute);
        }
    }
}
