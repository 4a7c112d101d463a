/*
 * Binds an auto-prolong toggle row on the listing edit screen: a switch, a title, an HTML
 * description, an error text and a container whose height follows the attribute's display flag.
 * Setters store the attribute or the view model, set a dirty bit and request a rebind.
 * executeBindings later reads those bits, copies the attribute's values into the views, and
 * attaches the switch listener only after a full invalidation. Switch changes come back through
 * _internalCallbackOnCheckedChanged, which sends the new checked state and the current attribute
 * to the view model.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implements the checked-change listener interface so that switch changes, wrapped by
 * mCallback145, arrive at _internalCallbackOnCheckedChanged.
 */
public class ItemListingEditAttributeAutoprolongToggleBindingImpl extends ItemListingEditAttributeAutoprolongToggleBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; it
     * finds only the five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The one switch listener, created once in the constructor with source id 1. The callback
     * ignores that id because only this switch reports here.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback145;

    public ItemListingEditAttributeAutoprolongToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 5 views, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeAutoprolongToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Index order: [2] switch, [0]
        // container, [1] title, [4] description, [3] error.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the views during mapping.
        this.cbBoolean.setTag(null);
        this.tilCustomProlong.setTag(null);
        this.tvTitle.setTag(null);
        this.txtDescription.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings fills every view and also attaches the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value and any
                // pending bits with 0x4, which falls inside both the 0x6 view mask and the 0x4
                // listener mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a view model change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData) variable);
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
            // Bit 0x1 marks the view model. No view reads it, so executeBindings does no view work
            // when this is the only bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 marks the attribute. Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the views
            // refresh, while 0x2 & 0x4 = 0 leaves the listener as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during the bind then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int attributeCustomVisibility = 0;
        boolean attributeDisplay = false;
        java.lang.String attributeTitle = null;
        java.lang.Boolean attributeCurrValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        boolean attributeCurrValueChecked = false;
        java.lang.String attributeOptionDescription = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData attribute = mAttribute;
        java.lang.String attributeDescription = null;
        java.lang.String attributeErrorText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null attribute every value keeps its default: null texts and display
                // false. safeUnbox then turns the null currValue into an unchecked switch.
                if (attribute != null) {
                    // read attribute.optionDescription
                    attributeOptionDescription = attribute.getOptionDescription();
                    // read attribute.currValue
                    attributeCurrValue = attribute.getCurrValue();
                    // read attribute.display
                    attributeDisplay = attribute.isDisplay();
                    // read attribute.description
                    attributeDescription = attribute.getDescription();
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
                    attributeCustomVisibility = (attributeDisplay) ? tilCustomProlong.getResources().getInteger(R.integer.custom_wrap_content) : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBoolean, attributeCurrValueChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbBoolean, attributeOptionDescription);
            // Example: display true passes the custom_wrap_content integer resource as the
            // container height, and display false passes 0.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.tilCustomProlong, attributeCustomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvTitle, attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.txtDescription, attributeDescription);
            // The description's visibility depends on the error text, not on the description
            // itself.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfNotEmpty(this.txtDescription, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.txtError, attributeErrorText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, that is after invalidateAll. The null inverse
            // listener means the switch writes nothing back into the attribute by itself; the
            // state reaches the app only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBoolean, mCallback145, (androidx.databinding.InverseBindingListener)null);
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
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData field = mAttribute;



        // Reads both fields at the moment the switch changes. With no view model the change is
        // dropped; a null attribute is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAutoProlongToggleAttributeChecked(callbackArg_1, field);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
