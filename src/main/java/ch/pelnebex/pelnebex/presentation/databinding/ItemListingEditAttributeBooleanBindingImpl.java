/*
 * Binds a boolean attribute row on the listing edit screen: a switch labelled with the attribute
 * title, an error text, and a root container whose height follows the display flag. Setters record
 * the attribute or the view model as dirty bits and request a rebind. executeBindings reads those
 * bits, refreshes the views, and attaches the switch listener only after a full invalidation.
 * Switch changes come back through _internalCallbackOnCheckedChanged, which passes the new state
 * and the current attribute to the view model.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemListingEditAttributeBooleanBindingImpl extends ItemListingEditAttributeBooleanBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null, so mapBindings resolves only the three bound views.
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
     * The one switch listener, created in the constructor with source id 1. The callback does not
     * read that id.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public ItemListingEditAttributeBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: [0] root container, [1] switch, [2] error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbBoolean.setTag(null);
        // The root container is kept in a private field because only its height is bound. Its
        // resources also supply the height value.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets bit 0x4, so the first pass fills the views and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value and any pending bits with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts, even 0x1, which refreshes no view.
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
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. It sits outside both masks in executeBindings, so only
            // the callback sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 marks the attribute. Example: 0x2 & 0x6 = 0x2 refreshes the views, while 0x2
            // & 0x4 = 0 skips re-attaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int attributeCustomVisibility = 0;
        boolean attributeDisplay = false;
        java.lang.String attributeTitle = null;
        java.lang.Boolean attributeCurrValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        boolean attributeCurrValueChecked = false;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData attribute = mAttribute;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null attribute leaves the defaults: no title or error text, display false,
                // and, through safeUnbox, an unchecked switch.
                if (attribute != null) {
                    // read attribute.currValue
                    attributeCurrValue = attribute.getCurrValue();
                    // read attribute.display
                    attributeDisplay = attribute.isDisplay();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                }
                // read safeUnbox(attribute.currValue)
                attributeCurrValueChecked = androidx.databinding.ViewDataBinding.safeUnbox(attributeCurrValue);


                if((dirtyFlags & 0x6L) != 0) {
                    if(attributeDisplay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read attribute.display ? @integer/custom_wrap_content : 0
                    attributeCustomVisibility = (attributeDisplay) ? mboundView0.getResources().getInteger(R.integer.custom_wrap_content) : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBoolean, attributeCurrValueChecked);
            // The switch shows the title as its own text, so this row has no separate title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbBoolean, attributeTitle);
            // Example: display true sets the root height to the custom_wrap_content integer
            // resource; display false sets it to 0.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.mboundView0, attributeCustomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.txtError, attributeErrorText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (bit 0x4) attaches the listener. The null inverse listener
            // leaves the callback as the only path from the switch to the app.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBoolean, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData field = mAttribute;



        // Reads both fields when the switch changes. No view model means the change is ignored; a
        // null attribute is forwarded as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBooleanAttributeChecked(callbackArg_1, field);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
