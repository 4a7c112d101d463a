/*
 * Binds a DecimalAttributeViewData to an editable decimal field inside a TextInputLayout, covering
 * text, error colour, hint, error text and a height that depends on isDisplay(). Setters store a
 * value, set a dirty bit and request a rebind, and executeBindings applies only the parts whose
 * bits are set. The listeners are installed once, on a pass that follows invalidateAll. Each edit
 * of the text sends the Editable, and each focus change sends the new focus state, to the
 * ListingEditViewModel together with the bound attribute, but only while a view model is set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ItemListingEditAttributeDecimalBindingImpl extends ItemListingEditAttributeDecimalBinding implements AfterTextChanged.Listener, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final TextViewBindingAdapter.AfterTextChanged mCallback65;
    /**
     * Built with source id 2, while mCallback65 for text changes has id 1; the ids only label the
     * source, since each callback type has its own receiving method.
     */
    @NonNull
    private final android.view.View.OnFocusChangeListener mCallback66;

    public ItemListingEditAttributeDecimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two tagged views so that index 0 is the TextInputLayout and index 1 is the
        // text field, as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeDecimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        // The tags were needed only to find the views during mapBindings, so they are removed
        // afterwards.
        this.edtDecimal.setTag(null);
        this.tilDecimal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new AfterTextChanged(this, 1);
        mCallback66 = new OnFocusChangeListener(this, 2);
        // Schedules the first pass so that content and listeners are applied without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass: it passes the 0x6 test, so the attribute is
                // read, and the 0x4 test, so the listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet been run by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Becomes false for any id other than viewModel or attribute, telling the caller the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            // A value of the wrong type under this id makes the cast throw ClassCastException.
            setAttribute((DecimalAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so replacing the view model redraws
            // nothing; the callbacks read mViewModel each time they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAttribute(@Nullable DecimalAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // 0x2 is within the 0x6 mask, so the next pass re-reads every attribute property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock ensures that a setter running
            // during the pass leaves new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        DecimalAttributeViewData attribute = mAttribute;
        // attribute.isDisplay()
        boolean attributeIsDisplay = false;
        // attribute.title
        String attributeTitle = null;
        // attribute.isDisplay() ? custom_wrap_content : 0
        int layoutHeight = 0;
        // attribute.getDisplayValue()
        String attributeDisplayValue = null;
        // attribute.getErrorText()
        String attributeErrorText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null attribute every value keeps its default, so the views are cleared,
                // isDisplay counts as false and the height is 0.
                if (attribute != null) {
                    // read attribute.isDisplay()
                    attributeIsDisplay = attribute.isDisplay();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.getDisplayValue()
                    attributeDisplayValue = attribute.getDisplayValue();
                    // read attribute.getErrorText()
                    attributeErrorText = attribute.getErrorText();
                }
            // Sets the branch bit, 0x10 when displayed and 0x8 otherwise, while layoutHeight just
            // below is chosen from attributeIsDisplay directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(attributeIsDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read attribute.isDisplay() ? custom_wrap_content : 0
                layoutHeight = ((attributeIsDisplay) ? (tilDecimal.getResources().getInteger(R.integer.custom_wrap_content)) : (0));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // On the first pass the text watcher is not attached yet, because that happens
                // further down; on later passes a changed display value set here also reaches the
                // watcher and so onDecimalAttributeChanged.
                TextViewBindingAdapter.setText(this.edtDecimal, attributeDisplayValue);
                ViewBindingAdapterKt.onColorRedIfHasError(this.edtDecimal,attributeErrorText);
                // Height is the custom_wrap_content integer resource when isDisplay() is true and
                // 0 otherwise, for example 0 for a null attribute.
                ViewBindingAdapterKt.setLayoutHeight(this.tilDecimal, layoutHeight);
                this.tilDecimal.setHint(attributeTitle);
                ViewBindingAdapterKt.errorText(this.tilDecimal,attributeErrorText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the after-change callback is passed to the text watcher; with the before,
                // on-change and inverse listeners all null, nothing writes the text back into the
                // attribute automatically.
                ViewBindingAdapterKt.onFocusChange(this.edtDecimal, mCallback66);
                TextViewBindingAdapter.setTextWatcher(this.edtDecimal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback65, (InverseBindingListener)null);
        }
    }
    /**
     * Sends the field's Editable and the attribute bound at this moment, so an edit made after the
     * attribute is replaced is reported against the new one.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        DecimalAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // attribute may be null if none has been bound, and the view model receives it
            // unchanged.
            viewModel.onDecimalAttributeChanged(callbackArg_0, attribute);
        }
    }
    /**
     * callbackArg_1 is the new focus state, true when the field gains focus; the view argument is
     * not passed on.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        DecimalAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDecimalAttributeFocusChanged(callbackArg_1, attribute);
        }
    }

    /**
     * Always false, since no observable field was registered (field count 0) whose change could
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): attribute
        flag 2 (0x4L): null
        flag 3 (0x8L): attribute.isDisplay() ? custom_wrap_content : 0 == false
        flag 4 (0x10L): attribute.isDisplay() ? custom_wrap_content : 0 == true
    flag mapping end*/
}
