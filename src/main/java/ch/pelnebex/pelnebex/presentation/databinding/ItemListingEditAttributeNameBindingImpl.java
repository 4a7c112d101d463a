/*
 * Binds one name row of the listing edit screen. A NameAttributeViewData supplies the texts,
 * visibility flags and error for a text input, a description line, a read-only name line and an
 * edit button, and a ListingEditViewModel receives the text, focus and click events. Each setter
 * marks a bit in mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of
 * those bits, recomputes the affected values and pushes them into the views. The three event
 * handlers read mViewModel and mAttribute when the event fires, so they act on the current values,
 * not those from the last rebind.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the three callback Listener interfaces so that this binding itself can be handed to
 * each callback object created in the constructor.
 */
public class ItemListingEditAttributeNameBindingImpl extends ItemListingEditAttributeNameBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include table and no id table for this layout.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each callback object is built once in the constructor, with ids 1, 2 and 3. It is attached
     * to its view only in an executeBindings pass where bit 0x4 is set.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedCallback;
    @Nullable
    private final android.view.View.OnFocusChangeListener mFocusChangeCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemListingEditAttributeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six view slots, indexes 0 to 5, which the private
        // constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null once it has been stored.
        this.btnEditContactDetail.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tilName.setTag(null);
        this.tvUserName.setTag(null);
        // Registers this binding on the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mAfterTextChangedCallback = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 1);
        mFocusChangeCallback = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 2);
        mClickCallback = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        // This call must come last: it needs the callbacks already assigned, and its bit 0x4 makes
        // the first pass both attach the listeners and bind the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x4 alone. The attribute mask 0x5 and the listener check both
        // include 0x4, so dropping 0x1 or 0x2 here loses no work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x1 marks the attribute as changed; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then schedules the rebind.
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the view model is only read inside
            // the event handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while the views are being bound
        // sets its bit again, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeCurrValue = null;
        java.lang.String attributeActionEditInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData attribute = mAttribute;
        java.lang.String attributeTitle = null;
        java.lang.String attributeContactSellerNameLabel = null;
        java.lang.String attributeContactSellerNameLabelAttributeCurrValue = null;
        java.lang.String attributeTitleAttributeCurrValue = null;
        boolean attributeIsShowInViewMode = false;
        boolean attributeShow = false;
        java.lang.String attributeDescription = null;
        boolean attributeIsShowInViewModeAttributeCurrValueIsEmpty = false;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;

        // Runs when the attribute changed (0x1) or a full rebind is due (0x4). The read-only line
        // is the label, then ": ", then the value: label "Name" with value "Anna" gives "Name:
        // Anna".
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null attribute, every read below keeps its default: null strings and
                // false flags.
                if (attribute != null) {
                    // read attribute.currValue
                    attributeCurrValue = attribute.getCurrValue();
                    // read attribute.actionEditInfo
                    attributeActionEditInfo = attribute.getActionEditInfo();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.show
                    attributeShow = attribute.isShow();
                    // read attribute.contactSellerNameLabel
                    attributeContactSellerNameLabel = attribute.getContactSellerNameLabel();
                    // read attribute.description
                    attributeDescription = attribute.getDescription();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.showInViewMode
                    attributeIsShowInViewMode = attribute.isShowInViewMode();
                }


                // Sets derived bit 0x10 in view mode and 0x8 otherwise. These bits live only in
                // the local copy, and 0x10 decides whether the non-empty check below runs.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (attributeIsShowInViewMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read attribute.contactSellerNameLabel + (": ")
                attributeContactSellerNameLabelAttributeCurrValue = attributeContactSellerNameLabel + (": ");
                // read (attribute.contactSellerNameLabel + (": ")) + (attribute.currValue)
                attributeTitleAttributeCurrValue = attributeContactSellerNameLabelAttributeCurrValue + (attributeCurrValue);
        }
        // The flag is true when currValue is non-empty: "Anna" gives true, while "" or null gives
        // false. Outside view mode it stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(attribute.currValue)
                attributeIsShowInViewModeAttributeCurrValueIsEmpty = !android.text.TextUtils.isEmpty(attributeCurrValue);
        }

        // listeners are attached before the values are bound
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets bit 0x4, so the listeners are attached once after
            // construction or a full invalidate and stay in place across later attribute changes.
            this.btnEditContactDetail.setOnClickListener(mClickCallback);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onFocusChange(this.edtName, mFocusChangeCallback);
            // Only the after-text-changed hook is installed; the before, on-text and
            // inverse-binding slots are null. Edits therefore reach the view model through the
            // callback and are not written back into the attribute by the binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mAfterTextChangedCallback, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same errorText feeds both the input's colouring and the layout's error.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditContactDetail, attributeActionEditInfo);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnEditContactDetail, attributeIsShowInViewMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, attributeCurrValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtName, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attributeDescription);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView1, attributeShow);
            this.tilName.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tilName, attributeShow);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilName, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, attributeTitleAttributeCurrValue);
            // The hideIfFalse flag for this line is the view-mode, non-empty result computed
            // above.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvUserName, attributeIsShowInViewModeAttributeCurrValueIsEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData attribute = mAttribute;



        // The event is dropped when no view model is set. Otherwise the current attribute, which
        // may be null, is passed along with the edited text.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNameAttributeChanged(callbackArg_0, attribute);
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model gets a bare notification for gains and losses of focus alike; neither the
        // view nor the focus state is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onInputFieldFocusChanged();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        // Without a view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEditContactDetailClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
