/*
 * Fills an InputTextPrefix widget from an IntegerAttributeViewData and forwards its text and focus
 * events to a ListingEditViewModel. The setters store a variable, set bit 0x1 (view model) or 0x2
 * (attribute), notify listeners and request a rebind, and invalidateAll sets 0x4. executeBindings
 * clears the mask under the lock and rewrites height, title, unit prefix, text and error on 0x2 or
 * 0x4. It hands the two callback objects to the widget only on 0x4. Those callbacks read the
 * current view model and attribute when the event fires.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeIntegerUnitBindingImpl extends ItemListingEditAttributeIntegerUnitBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback10;
    /**
     * Created once in the constructor and given to the widget only on a full rebind, so the same
     * instances are reused across passes.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback9;

    public ItemListingEditAttributeIntegerUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the InputTextPrefix at bindings[0], which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeIntegerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix) bindings[0]
            );
        this.inputInteger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 2);
        // The ids 1 and 2 tell the two callback objects apart; the _internalCallback methods here
        // ignore their sourceId argument.
        mCallback9 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 1);
        // Must follow the callback creation, because the full rebind it requests hands mCallback9
        // and mCallback10 to the widget.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects both the value block (mask 0x6) and the listener block.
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
            // Bit 0x1 is never tested alone in executeBindings, since the view model is only read
            // inside the callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 recomputes everything shown, as all of it comes from the attribute.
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
        java.lang.String attributeUnitType = null;
        java.lang.String attributeDisplayValue = null;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData attribute = mAttribute;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        int attributeDisplayViewHeight = 0;
        boolean attributeDisplay = false;
        java.lang.String attributeTitle = null;

        // Values are refreshed on 0x2 or 0x4 only. Example: a setViewModel call alone gives 0x1 &
        // 0x6 = 0, so the widget is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null attribute leaves display false and every string null, so title, prefix,
                // text and error are all cleared and the height stays 0.
                if (attribute != null) {
                    // read attribute.display
                    attributeDisplay = attribute.isDisplay();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.unitType
                    attributeUnitType = attribute.getUnitType();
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
                    // read inputInteger.getResources().getInteger(R.integer.custom_wrap_content)
                    attributeDisplayViewHeight = inputInteger.getResources().getInteger(R.integer.custom_wrap_content);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.inputInteger, attributeDisplayViewHeight);
            this.inputInteger.setTitle(attributeTitle);
            this.inputInteger.setPrefix(attributeUnitType);
            // The value is set through the widget's own setter after title and prefix; any
            // text-change reaction depends on the widget, not on this binding.
            this.inputInteger.setText(attributeDisplayValue);
            this.inputInteger.setError(attributeErrorText);
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Handed over only on a full rebind, once after construction or after invalidateAll,
            // so variable changes never replace them.
            this.inputInteger.setAfterTextChanged(mCallback9);
            this.inputInteger.setOnFocusChange(mCallback10);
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
    /**
     * Reads both fields once so the null check and the call see the same view model. An edit with
     * no view model is dropped, and a null attribute is passed through.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData attribute = mAttribute;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onIntegerAttributeChanged(callbackArg_0, attribute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
