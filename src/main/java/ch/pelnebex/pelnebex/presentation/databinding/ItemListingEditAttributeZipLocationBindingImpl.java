/*
 * Binds one ZipLocationAttributeViewData and a ListingEditViewModel to a FrameLayout holding two
 * input layouts and a city TextView. The setters record dirty bits and request a rebind.
 * executeBindings later reads the attribute once per pass: isSwitzerland and isShow decide which
 * input layout is shown, and showInViewMode with a non-empty displayText decides whether the city
 * text is shown. Four callback objects are created in the constructor and attached on the first
 * pass. They route focus, text and click events to the view model through the _internalCallback
 * methods, which read mAttribute and mViewModel when the event fires.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the three callback Listener interfaces so each wrapped listener can hand its event
 * back here together with its numeric source id.
 */
public class ItemListingEditAttributeZipLocationBindingImpl extends ItemListingEditAttributeZipLocationBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Both static tables are null, so mapBindings finds the six views only by their binding tags,
     * with no included layouts and no id-only views.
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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback134;
    /**
     * The ids passed in the constructor (1 to 4) are the source ids the _internalCallback methods
     * act on; mCallback132 and mCallback133 are both clicks and end in the same view-model call.
     */
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnFocusChangeListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;

    public ItemListingEditAttributeZipLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the root, so the resulting array has indices 0 to 5,
        // with index 0 becoming mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeZipLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.edtZipLocation.setTag(null);
        this.edtZipLocationSwiss.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilZipLocation.setTag(null);
        this.tilZipLocationSwiss.setTag(null);
        this.tvZipCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged(this, 3);
        mCallback132 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback135 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener(this, 4);
        mCallback133 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, which installs the listeners and, being inside mask 0x5, also writes
        // text and visibility even if no attribute has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which alone
                // already triggers every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including 0x2 from a view-model change, even though
        // executeBindings then updates no view for it.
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
        // Returns false for any id other than attribute or viewModel; a value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x1 marks the attribute as changed; executeBindings tests it through mask 0x5
            // together with the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside every mask that touches a view, so a new view model causes a
            // pass that changes nothing; the listeners pick it up by reading mViewModel when an
            // event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeDisplayText = null;
        java.lang.String attributeTitle = null;
        boolean attributeIsSwitzerland = false;
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String attributeErrorText = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData attribute = mAttribute;
        boolean androidxDatabindingViewDataBindingSafeUnboxAttributeShow = false;
        boolean attributeIsSwitzerlandAttributeIsShowInViewModeAttributeIsShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland = false;
        boolean attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland = false;
        boolean attributeShowInViewMode = false;

        // Runs when the attribute changed (0x1) or after invalidateAll (0x4); with a null
        // attribute every value keeps its null or false default, so all three views end up hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (attribute != null) {
                    // read attribute.displayText
                    attributeDisplayText = attribute.getDisplayText();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.isSwitzerland
                    attributeIsSwitzerland = attribute.isSwitzerland();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.showInViewMode
                    attributeShowInViewMode = attribute.isShowInViewMode();
                }
            // The pairs 0x8/0x10, 0x20/0x40 and 0x80/0x100 record which branch isSwitzerland,
            // showInViewMode and its negation took, so later blocks read isShow or test the
            // display text only when a ternary will use the result.
            if((dirtyFlags & 0x5L) != 0) {
                if(attributeIsSwitzerland) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(attributeShowInViewMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !attribute.isSwitzerland
                attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland = !attributeIsSwitzerland;


            if((dirtyFlags & 0x5L) != 0) {
                if(attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Mask 0x110 matches when isSwitzerland or its negation is true, and on a pass through the
        // block above exactly one of them is, so isShow is read on every such pass with a non-null
        // attribute.
        if ((dirtyFlags & 0x110L) != 0) {



                if (attribute != null) {
                    // read attribute.isShow
                    androidxDatabindingViewDataBindingSafeUnboxAttributeShow = attribute.isShow();
                }
        }
        // The display text is tested only when showInViewMode is true; a null or empty displayText
        // gives false and any other text gives true.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !android.text.TextUtils.isEmpty(attribute.displayText)
                attributeIsSwitzerlandAttributeIsShowInViewModeAttributeIsShow = !android.text.TextUtils.isEmpty(attributeDisplayText);
        }
        // Example: isSwitzerland true and isShow true shows tilZipLocationSwiss and hides
        // tilZipLocation; with isShow false both are hidden; the city text needs showInViewMode
        // true and a non-empty displayText.
        if ((dirtyFlags & 0x5L) != 0) {

                // read attribute.isSwitzerland ? AttributeShow : false
                androidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland = attributeIsSwitzerland ? androidxDatabindingViewDataBindingSafeUnboxAttributeShow : false;
                // read attribute.showInViewMode ? !android.text.TextUtils.isEmpty(attribute.displayText) : false
                attributeIsSwitzerlandAttributeIsShowInViewModeAttributeIsShow = attributeShowInViewMode ? attributeIsSwitzerlandAttributeIsShowInViewModeAttributeIsShow : false;
                // read !attribute.isSwitzerland ? AttributeShow : false
                attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland = attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland ? androidxDatabindingViewDataBindingSafeUnboxAttributeShow : false;
        }
        // Both edit texts get the same text and error colouring and both layouts the same hint and
        // error, so a change of isSwitzerland only changes which layout hideIfFalse leaves
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtZipLocation, attributeDisplayText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtZipLocation, attributeErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtZipLocationSwiss, attributeDisplayText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onColorRedIfHasError(this.edtZipLocationSwiss, attributeErrorText);
            this.tilZipLocation.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilZipLocation, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tilZipLocation, attributeIsSwitzerlandNotAndroidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland);
            this.tilZipLocationSwiss.setHint(attributeTitle);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilZipLocationSwiss, attributeErrorText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tilZipLocationSwiss, androidxDatabindingViewDataBindingSafeUnboxAttributeIsSwitzerland);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCity, attributeDisplayText);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvZipCity, attributeIsSwitzerlandAttributeIsShowInViewModeAttributeIsShow);
        }
        // Only after invalidateAll (0x4): listeners are attached once, and later attribute or
        // view-model passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.onFocusChange(this.edtZipLocation, mCallback135);
            // Only the after-change callback is installed; the before-change, on-change and
            // inverse listeners are null, so no text is written back into the attribute by this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZipLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback134, (androidx.databinding.InverseBindingListener)null);
            this.edtZipLocationSwiss.setOnClickListener(mCallback133);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilZipLocationSwiss, mCallback132);
        }
    }
    /**
     * Id 3 on edtZipLocation is the only after-text-changed source, so sourceId is not checked;
     * the edited text and current attribute go to the view model, and nothing happens while no
     * view model is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData attribute = mAttribute;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onZipLocationAttributeChanged(callbackArg_0, attribute);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // Id 1 is the end-icon click on tilZipLocationSwiss and id 2 a click on
            // edtZipLocationSwiss; both pass the current attribute to the same handler, and any
            // other id does nothing.
            switch(sourceId) {
                case 1:
                    {
                        // attribute
                        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData attribute = mAttribute;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // viewModel
                        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {



                            viewModel.onZipLocationAttributeClicked(attribute);
                        }
                        break;
                    }
                case 2:
                    {
                        // attribute
                        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData attribute = mAttribute;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // viewModel
                        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {



                            viewModel.onZipLocationAttributeClicked(attribute);
                        }
                        break;
                    }
            }
    }
    /**
     * Id 4 is focus on edtZipLocation; gaining and losing focus both call the view model, because
     * the focus flag callbackArg_1 is not passed on.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onInputFieldFocusChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
