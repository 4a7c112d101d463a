/*
 * Fills an integer input field from an IntegerAttributeViewData and forwards the user's typing and
 * focus changes to a ListingEditViewModel. setViewModel and setAttribute store the value, set a
 * dirty bit (0x1 or 0x2), notify listeners and request a rebind, and invalidateAll sets 0x4.
 * executeBindings clears the mask under the lock and, for bits 0x2 or 0x4, writes the hint, text,
 * error and height from the attribute. Only on 0x4 does it attach the two callback objects. Those
 * callbacks call back into the two _internalCallback methods, which read the current view model
 * and attribute at event time.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeIntegerBindingImpl extends ItemListingEditAttributeIntegerBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback61;
    /**
     * Created once in the constructor and attached only on a full rebind, so the same instances
     * stay on the edit text across later passes.
     */
    private final android.view.View.OnFocusChangeListener mCallback62;

    public ItemListingEditAttributeIntegerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the TextInputLayout at index 0 and the TextInputEditText at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeIntegerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.edtInteger.setTag(null);
        this.tilInteger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 1);
        // The ids 1 and 2 tell the two callback objects apart; the _internalCallback methods here
        // ignore their sourceId argument.
        mCallback62 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 2);
        // Must run after both callbacks exist, because the full rebind it requests attaches
        // mCallback61 and mCallback62.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects both the value block (mask 0x6) and the listener block
                // below.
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
        // Dispatches on the BR id; an unknown id returns false so the caller knows this layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData) variable);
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
            // Bit 0x1 is never tested alone in executeBindings, since the view model is read only
            // inside the callbacks when an event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 recomputes every value shown, as all of them come from the attribute.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeDisplayValue = null;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData attribute = mAttribute;
        int attributeDisplayViewHeight = 0;
        boolean attributeDisplay = false;
        java.lang.String attributeTitle = null;

        // Values are refreshed on 0x2 or 0x4 only. Example: a setViewModel call alone gives 0x1 &
        // 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null attribute leaves display false and every string null, which clears the
                // hint, text and error and leaves the height at 0.
                if (attribute != null) {
                    // read attribute.display
                    attributeDisplay = attribute.isDisplay();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.displayValue
                    attributeDisplayValue = attribute.getDisplayValue();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(attributeDisplay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The height is the custom_wrap_content integer resource only while the attribute
                // is displayed; otherwise it stays 0.
                if(attributeDisplay) {
                    // read tilInteger.getResources().getInteger(R.integer.custom_wrap_content)
                    attributeDisplayViewHeight = tilInteger.getResources().getInteger(R.integer.custom_wrap_content);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text. On the first pass the watcher
            // is not yet attached, but on later passes a changed display value reaches the view
            // model through mCallback61.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInteger, attributeDisplayValue);
            // The error text drives both the field colour and the layout's error message on the
            // following line.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtInteger, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.tilInteger, attributeDisplayViewHeight);
            this.tilInteger.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilInteger, attributeErrorText);
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only when 0x4 is set, once after construction or after
            // invalidateAll, so ordinary variable changes never re-add them.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onFocusChange(this.edtInteger, mCallback62);
            // Only the after-text callback is installed; the before-text, on-text and
            // inverse-binding slots are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInteger, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback61, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Reads both fields once so the null check and the call use the same view model. When no view
     * model is set the edit is dropped, and a null attribute is passed through as is.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onIntegerAttributeChanged(callbackArg_0, attribute);
        }
    }
    /**
     * Forwards the focus state with the attribute current at that moment; without a view model the
     * event is ignored.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // hasFocus
        boolean hasFocus = callbackArg_1;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onIntegerAttributeFocusChanged(hasFocus, attribute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
