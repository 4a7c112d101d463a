/*
 * Binds InputVoucherViewModel to the voucher input screen. Values from the view model's LiveData
 * fields go into the toolbar title, the field hint, the error text, the edit text, the button
 * label and the loading indicator, and text typed by the user is written back into
 * viewModel.voucherText. The long mDirtyFlags bit mask records what has changed. setViewModel and
 * the LiveData change callbacks set bits and schedule executeBindings, which clears the mask and
 * updates only the views whose bits were set. Both click listeners lead through
 * _internalCallbackOnClick to viewModel.onApplyClicked. setListingId only stores its value and
 * sets no bit.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the click callback Listener so the two OnClickListener instances created in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentInputVoucherBindingImpl extends FragmentInputVoucherBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts; mapBindings then gathers views only
     * from the layout's own binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is bound only by its id; every bound view gets its index from the
     * binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback18 (source id 1) is attached to ivCheck and mCallback19 (source id 2) to btnDone
     * during the first executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtText's text changes, through the TextWatcher attached in executeBindings,
        // and copies the current text into viewModel.voucherText. If the view model or its
        // voucherText is null, the edit is dropped. The new value makes the voucherText observer
        // set 0x10 and push the text back. TextViewBindingAdapter.setText ignores text equal to
        // what is already shown, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.voucherText.getValue()
            //         is viewModel.voucherText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtText);
            // localize variables for thread safety
            // viewModel
            ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voucherText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVoucherText = null;
            // viewModel.voucherText != null
            boolean viewModelVoucherTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoucherText = viewModel.getVoucherText();

                viewModelVoucherTextJavaLangObjectNull = (viewModelVoucherText) != (null);
                if (viewModelVoucherTextJavaLangObjectNull) {




                    viewModelVoucherText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns the 7 bound views in an array indexed by binding
     * index, with index 0 being the RelativeLayout root.
     */
    public FragmentInputVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInputVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching local field ids 0 to 5 in
        // onFieldChange. The array indices map toolbar to 1, ivCheck to 2, tilText to 3, edtText
        // to 4, btnDone to 5 and loadingIndicator to 6.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no
        // leftover marker tags.
        this.btnDone.setTag(null);
        this.edtText.setTag(null);
        this.ivCheck.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // this instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback19 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback18 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100 and schedules the first pass. Every mask in executeBindings includes
        // 0x100, so that pass attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "null" flag in the mapping at the end of the class; it covers
                // bindings with no dependency. Since every other mask also tests it, assigning it
                // alone is enough to redo everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable by its BR id. The method returns false for ids this layout
        // does not declare, so the caller can tell the value was ignored. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listingId == variableId) {
            setListingId((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListingId(@Nullable java.lang.Integer listingId) {
        // Stores only, with no dirty bit and no rebind. No expression here reads listingId: its
        // flag 0x40 appears in no mask below.
        this.mListingId = listingId;
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all six LiveData fields.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing the bindable viewModel property, such as an enclosing binding,
        // see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets dirty bit 1 << n; for example, slot 4 (voucherText) sets 0x10. A true result tells the
     * base class to schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtEnterVoucher((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorInvalid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtScreenTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtApplyVoucher((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVoucherText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtEnterVoucher(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtEnterVoucher, int fieldId) {
        // LiveData observers report with BR._all, so every emission marks the field dirty; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorInvalid(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtScreenTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtApplyVoucher(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtApplyVoucher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucherText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVoucherText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The method copies and resets the mask under the lock. A change that arrives while views are
     * being updated then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorInvalidGetValue = null;
        java.lang.String viewModelTxtEnterVoucherGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelVoucherTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorInvalid = null;
        java.lang.String viewModelTxtApplyVoucherGetValue = null;
        java.lang.String viewModelTxtScreenTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtScreenTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVoucherText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtEnterVoucher = null;
        ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtApplyVoucher = null;

        // 0x1bf covers flags 0 to 5, 7 and 8, which is everything except listingId's 0x40. If only
        // 0x40 were set, nothing would be read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each section re-reads one LiveData when its own bit, the view model bit or the
            // initial bit is set. For example, 0x181 = 0x100 | 0x80 | 0x1 for txtEnterVoucher.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtEnterVoucher
                        viewModelTxtEnterVoucher = viewModel.getTxtEnterVoucher();
                    }
                    // Moves slot 0's observer to the current LiveData and unregisters the previous
                    // one. With no view model this is null, observation stops and the hint is set
                    // to null.
                    updateLiveDataRegistration(0, viewModelTxtEnterVoucher);


                    if (viewModelTxtEnterVoucher != null) {
                        // read viewModel.txtEnterVoucher.getValue()
                        viewModelTxtEnterVoucherGetValue = viewModelTxtEnterVoucher.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorInvalid
                        viewModelErrorInvalid = viewModel.getErrorInvalid();
                    }
                    updateLiveDataRegistration(1, viewModelErrorInvalid);


                    if (viewModelErrorInvalid != null) {
                        // read viewModel.errorInvalid.getValue()
                        errorInvalidGetValue = viewModelErrorInvalid.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtScreenTitle
                        viewModelTxtScreenTitle = viewModel.getTxtScreenTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTxtScreenTitle);


                    if (viewModelTxtScreenTitle != null) {
                        // read viewModel.txtScreenTitle.getValue()
                        viewModelTxtScreenTitleGetValue = viewModelTxtScreenTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtApplyVoucher
                        viewModelTxtApplyVoucher = viewModel.getTxtApplyVoucher();
                    }
                    updateLiveDataRegistration(3, viewModelTxtApplyVoucher);


                    if (viewModelTxtApplyVoucher != null) {
                        // read viewModel.txtApplyVoucher.getValue()
                        viewModelTxtApplyVoucherGetValue = viewModelTxtApplyVoucher.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voucherText
                        viewModelVoucherText = viewModel.getVoucherText();
                    }
                    updateLiveDataRegistration(4, viewModelVoucherText);


                    if (viewModelVoucherText != null) {
                        // read viewModel.voucherText.getValue()
                        viewModelVoucherTextGetValue = viewModelVoucherText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Runs only when 0x100 is set, as after invalidateAll. It attaches both click listeners
        // and the TextWatcher that drives edtTextandroidTextAttrChanged; later passes leave them
        // in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnDone.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTextandroidTextAttrChanged);
            this.ivCheck.setOnClickListener(mCallback18);
        }
        // Each view update uses the same mask as the matching read above. For example, a
        // voucherText emission sets 0x10, matches 0x190 and updates only edtText.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDone, viewModelTxtApplyVoucherGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtText, viewModelVoucherTextGetValue);
        }
        // hideIfFalse receives null when the view model or isLoading is missing.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tilText.setHint(viewModelTxtEnterVoucherGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // errorText receives null when the view model or errorInvalid is missing.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilText, errorInvalidGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbar.setTitle(viewModelTxtScreenTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (ivCheck) and 2 (btnDone) both call onApplyClicked, so the two taps have the
        // same effect. With no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onApplyClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onApplyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtEnterVoucher
        flag 1 (0x2L): viewModel.errorInvalid
        flag 2 (0x4L): viewModel.txtScreenTitle
        flag 3 (0x8L): viewModel.txtApplyVoucher
        flag 4 (0x10L): viewModel.voucherText
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): listingId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
