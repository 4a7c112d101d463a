/*
 * Keeps a website-attribute row's edit field and input layout in step with a
 * WebsiteAttributeViewData, and forwards text edits and focus changes to a ListingEditViewModel.
 * Each setter stores its variable, marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads the attribute's value, title, description and error text into the views.
 * It attaches the two listener fields only when the full-rebind bit is present. The callback
 * methods read mViewModel when an event fires, so changing the view model needs no view update.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ItemListingEditAttributeWebsiteBindingImpl extends ItemListingEditAttributeWebsiteBinding implements OnFocusChangeListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Kept only to clear its tag in the constructor; no binding writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;

    public ItemListingEditAttributeWebsiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: slot 0 is the LinearLayout held in mboundView0, slot 1 tilWebsite and slot
        // 2 edtWebsite, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeWebsiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.edtWebsite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilWebsite.setTag(null);
        setRootTag(root);
        // The id 2 given here and the id 1 given to mCallback3 come back as sourceId, which both
        // handlers ignore.
        mCallback2 = new OnFocusChangeListener(this, 2);
        mCallback3 = new AfterTextChanged(this, 1);
        // The first pass therefore carries bit 0x4, which wires the listeners and writes the
        // (possibly null) attribute into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value instead of adding to it; 0x4 covers both
                // view-writing branches of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the initial 0x4, counts as pending until
            // executeBindings resets the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so a field change never forces
        // a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData) variable);
        }
        else {
            // Ids other than viewModel and attribute report false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 by itself leads to a pass that updates no view, as no branch of executeBindings
        // tests it.
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps bits set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData attribute = mAttribute;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttributeTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttributeErrorText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue = null;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxAttributeDescription = null;

        // Taken when the attribute changed (0x2) or on a full rebind (0x4); a null attribute
        // leaves all four values null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (attribute != null) {
                    // read attribute.title
                    androidxDatabindingViewDataBindingSafeUnboxAttributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    androidxDatabindingViewDataBindingSafeUnboxAttributeErrorText = attribute.getErrorText();
                    // read attribute.currValue
                    androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue = attribute.getCurrValue();
                    // read attribute.description
                    androidxDatabindingViewDataBindingSafeUnboxAttributeDescription = attribute.getDescription();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue);
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtWebsite, androidxDatabindingViewDataBindingSafeUnboxAttributeErrorText);
            this.tilWebsite.setHint(androidxDatabindingViewDataBindingSafeUnboxAttributeTitle);
            // The description is a CharSequence and goes to the helper text, so styled text
            // reaches the layout unchanged.
            this.tilWebsite.setHelperText(androidxDatabindingViewDataBindingSafeUnboxAttributeDescription);
            // The same error string feeds both the red colouring of the field and the layout's
            // error display, so the two always follow one value.
            ViewBindingAdapterKt.errorText(this.tilWebsite, androidxDatabindingViewDataBindingSafeUnboxAttributeErrorText);
        }
        // Listener wiring depends only on 0x4, so later setter calls never attach a second
        // watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapterKt.onFocusChange(this.edtWebsite, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the focus change is dropped; both the view and the focus flag are
        // ignored, so gaining and losing focus call the same method.
        if (viewModelJavaLangObjectNull) {





            viewModel.onInputFieldFocusChanged();
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData attribute = mAttribute;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the edit; otherwise the Editable and the current attribute, even
        // a null one, go to onWebsiteAttributeChanged.
        if (viewModelJavaLangObjectNull) {




            viewModel.onWebsiteAttributeChanged(callbackArg_0, attribute);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 attribute, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
