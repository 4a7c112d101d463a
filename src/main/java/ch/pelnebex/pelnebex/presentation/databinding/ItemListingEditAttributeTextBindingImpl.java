/*
 * Keeps a text-attribute row's input field and its surrounding input layout in step with a
 * TextAttributeViewData, and reports the user's edits and focus changes to a ListingEditViewModel.
 * Setting either variable marks a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits and pushes the attribute's value, title, error text and display-dependent
 * height into the views. It attaches the two listener fields only on a full rebind. The listeners
 * call back into the two _internalCallback methods, which read the current view model at event
 * time rather than caching it during binding.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ItemListingEditAttributeTextBindingImpl extends ItemListingEditAttributeTextBinding implements AfterTextChanged.Listener, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to edtText only when the full-rebind bit 0x4 is
     * set; the id 1 given to it comes back as sourceId, which the handler ignores.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback25;
    /**
     * Same lifetime as mCallback25; built with id 2 and routed to _internalCallbackOnFocusChange.
     */
    @Nullable
    private final View.OnFocusChangeListener mCallback24;

    public ItemListingEditAttributeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views out of root; the slot order fixes the casts in the private constructor,
        // with slot 0 taken as tilText and slot 1 as edtText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Clearing the tags that were used to locate these views keeps them from being treated as
        // binding tags again.
        this.edtText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        mCallback25 = new AfterTextChanged(this, 1);
        mCallback24 = new OnFocusChangeListener(this, 2);
        // Queues a first pass with the full-rebind bit, so the listeners get attached and the
        // attribute, even if still null, is written into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value; 0x4 alone is enough
                // because every branch in executeBindings tests either 0x6 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings swaps the flags to 0, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData) variable);
        }
        else {
            // Unknown ids leave both variables untouched; a value of the wrong type for a known id
            // fails in the cast instead.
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
        // A view-model change alone (bit 0x1) schedules a pass that writes no view, since the
        // callbacks fetch mViewModel when an event arrives.
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData Attribute) {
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData attribute = mAttribute;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttributeTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue = null;
        boolean attributeIsDisplay = false;
        int tilTextAndroidIntegerCustomWrapContent = 0;
        java.lang.String attributeErrorText = null;

        // Mask 0x6 is attribute-changed or full rebind; a pass caused only by setViewModel skips
        // reading the attribute entirely.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null attribute the locals keep null, false and 0, so the views below
                // receive null text, hint and error and a height of 0.
                if (attribute != null) {
                    // read attribute.currValue
                    androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue = attribute.getCurrValue();
                    // read attribute.isDisplay
                    attributeIsDisplay = attribute.isDisplay();
                    // read attribute.title
                    androidxDatabindingViewDataBindingSafeUnboxAttributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(attributeIsDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read attribute.isDisplay ? @integer/custom_wrap_content : 0
                tilTextAndroidIntegerCustomWrapContent = attributeIsDisplay ? tilText.getResources().getInteger(R.integer.custom_wrap_content) : 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtText, androidxDatabindingViewDataBindingSafeUnboxAttributeCurrValue);
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtText, attributeErrorText);
            ViewBindingAdapterKt.setLayoutHeight(this.tilText, tilTextAndroidIntegerCustomWrapContent);
            this.tilText.setHint(androidxDatabindingViewDataBindingSafeUnboxAttributeTitle);
            ViewBindingAdapterKt.errorText(this.tilText, attributeErrorText);
        }
        // Listeners are attached only on a full rebind, i.e. after invalidateAll; setter calls
        // never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapterKt.onFocusChange(this.edtText, mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback25, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model silently drops the edit; the attribute is passed on as is, even when
        // null.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextAttributeChanged(callbackArg_0, attribute);
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Called for both gaining and losing focus, since the view and the focus flag are not
            // passed on.
            viewModel.onInputFieldFocusChanged();
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 attribute, 0x4 rebind all,
    // 0x8 / 0x10 attribute.isDisplay false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
