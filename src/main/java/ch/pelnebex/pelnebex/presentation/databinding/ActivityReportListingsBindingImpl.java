/*
 * Binds the report-listings screen to ReportListingsViewModel. LiveData values from the view model
 * become button text, field text, hints and error texts, edits in the e-mail field flow back into
 * emailAccount, and three click listeners forward to the view model. State changes and setters set
 * bits in mDirtyFlags. A later executeBindings takes and clears those bits under the lock, rereads
 * only the values whose bits are set, refreshes their LiveData observations and updates only the
 * matching views. Bit 8 marks a new view model and bit 9 a full invalidation; both are part of
 * every value's mask, so either one rereads everything.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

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
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;

public class ActivityReportListingsBindingImpl extends ActivityReportListingsBinding implements OnClickListener.Listener {

    /**
     * Describes the included loading-indicator layout. There are nine binding slots in all, and
     * under the root (slot 0) the p_layout_loading_indicator include lands in slot 6, which the
     * constructor casts to PLayoutLoadingIndicatorBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag: toolbar goes to slot 7 and container to slot 8,
     * and neither has an expression bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Writes the e-mail field's text back into viewModel.getEmailAccount()
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and stores it only if both mViewModel and its
            // emailAccount LiveData exist; otherwise the edit is dropped without error.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailAccount()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAccount = null;
            // viewModel
            ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailAccount = viewModel.getEmailAccount();

                boolean viewModelEmailAccountJavaLangObjectNull = false;
                viewModelEmailAccountJavaLangObjectNull = (viewModelEmailAccount) != (null);
                if (viewModelEmailAccountJavaLangObjectNull) {




                    viewModelEmailAccount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Click listeners carrying ids 2, 1 and 3; each one forwards to _internalCallbackOnClick with
     * its id, and that id picks the branch.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Holds one bit per entry of the flag mapping at the end. It starts with every bit set, and
     * the constructor's invalidateAll then narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"p_layout_loading_indicator"},
                new int[]{6},
                new int[]{R.layout.p_layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    public ActivityReportListingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into nine slots using the include and id tables above; the
        // private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityReportListingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields match the eight cases of onFieldChange. The slot indices cast here
        // must agree with sIncludes and sViewsWithIds (6, 7, 8) and with the layout's bound views
        // (0 to 5).
        super(bindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.btnSend.setTag(null);
        this.edtCategories.setTag(null);
        this.edtEmail.setTag(null);
        this.parentLayout.setTag(null);
        // Links the included loading-indicator binding to this one as its containing binding.
        setContainedBinding(this.progressContainer);
        this.tilEmail.setTag(null);
        this.tilReportReason.setTag(null);
        setRootTag(root);
        // Id 1 is used for the reason field's end icon, id 2 for the categories field and id 3 for
        // the send button; the 0x200 block of executeBindings installs them.
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 3);
        // Schedules the first pass, which installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet every read and every view update in executeBindings
                // includes 0x200 in its mask. The next pass therefore redoes all of them and also
                // installs the listeners.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well; its pending work runs through
        // executeBindingsOn at the end of each pass.
        progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 drives every view-model read but not the listener block, which only bit 9
            // triggers. The listeners read mViewModel when a click happens, so they need no
            // reinstall.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData in the included layout is observed under the same
        // lifecycle.
        this.progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts to that slot's type and marks its own dirty bit, and slot 4 belongs to the
        // included progressContainer binding. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCategoryErrorTextInt1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCategoryHintTextInt1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProgressContainer((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTextEmailAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedReason((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData>) object, fieldId);
            case 7 :
                return onChangeViewModelTextSend((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAccount, int fieldId) {
        // Reacts only to BR._all, the field id reported for a whole-object change, and returning
        // true tells the base class that a rebind is needed. The other onChange methods follow the
        // same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryErrorTextInt1(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCategoryErrorTextInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryHintTextInt1(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCategoryHintTextInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressContainer(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding ProgressContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is outside mask 0x3ef and outside every view update here. A change
                    // in the included binding therefore only schedules a pass whose sole work for
                    // it is executeBindingsOn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEmailAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReason(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData> ViewModelSelectedReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSend(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAccount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCategoryErrorTextInt1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailErrorText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextEmailAddress = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData> viewModelSelectedReason = null;
        java.lang.String viewModelSelectedReasonGetValueName = null;
        ch.pelnebex.pelnebex.presentation.listing.viewdata.ReportReasonViewData viewModelSelectedReasonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCategoryHintTextInt1 = null;
        java.lang.String viewModelGetCategoryHintTextInt1GetValue = null;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetCategoryErrorTextInt1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextSend = null;
        java.lang.String viewModelTextSendGetValue = null;
        java.lang.String viewModelTextEmailAddressGetValue = null;
        java.lang.String viewModelEmailErrorTextGetValue = null;

        // 0x3ef covers bits 0 to 3 and 5 to 9, which are all the bits that need a view-model read;
        // bit 4 (0x10) is left out.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Each mask is one value's own bit plus 0x300 (new view model or full invalidation).
            // For example, a changed emailAccount sets 0x1, and 0x1 & 0x301 is nonzero, so only
            // this block and the edtEmail update below run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAccount()
                        viewModelEmailAccount = viewModel.getEmailAccount();
                    }
                    // Called even when the LiveData is null, so the observation in slot 0 always
                    // follows the current view model and is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelEmailAccount);


                    if (viewModelEmailAccount != null) {
                        // read viewModel.getEmailAccount().getValue()
                        viewModelEmailAccountGetValue = viewModelEmailAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryErrorText(-1)
                        viewModelGetCategoryErrorTextInt1 = viewModel.getCategoryErrorText(-1);
                    }
                    updateLiveDataRegistration(1, viewModelGetCategoryErrorTextInt1);


                    if (viewModelGetCategoryErrorTextInt1 != null) {
                        // read viewModel.getCategoryErrorText(-1).getValue()
                        viewModelGetCategoryErrorTextInt1GetValue = viewModelGetCategoryErrorTextInt1.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailErrorText()
                        viewModelEmailErrorText = viewModel.getEmailErrorText();
                    }
                    updateLiveDataRegistration(2, viewModelEmailErrorText);


                    if (viewModelEmailErrorText != null) {
                        // read viewModel.getEmailErrorText().getValue()
                        viewModelEmailErrorTextGetValue = viewModelEmailErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryHintText(-1)
                        viewModelGetCategoryHintTextInt1 = viewModel.getCategoryHintText(-1);
                    }
                    updateLiveDataRegistration(3, viewModelGetCategoryHintTextInt1);


                    if (viewModelGetCategoryHintTextInt1 != null) {
                        // read viewModel.getCategoryHintText(-1).getValue()
                        viewModelGetCategoryHintTextInt1GetValue = viewModelGetCategoryHintTextInt1.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextEmailAddress()
                        viewModelTextEmailAddress = viewModel.getTextEmailAddress();
                    }
                    updateLiveDataRegistration(5, viewModelTextEmailAddress);


                    if (viewModelTextEmailAddress != null) {
                        // read viewModel.getTextEmailAddress().getValue()
                        viewModelTextEmailAddressGetValue = viewModelTextEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedReason()
                        viewModelSelectedReason = viewModel.getSelectedReason();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedReason);


                    if (viewModelSelectedReason != null) {
                        // read viewModel.getSelectedReason().getValue()
                        viewModelSelectedReasonGetValue = viewModelSelectedReason.getValue();
                    }


                    // A null LiveData, a null value or a null name all leave
                    // viewModelSelectedReasonGetValueName null, and edtCategories then gets null
                    // text.
                    if (viewModelSelectedReasonGetValue != null) {
                        // read viewModel.getSelectedReason().getValue().getName()
                        viewModelSelectedReasonGetValueName = viewModelSelectedReasonGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextSend()
                        viewModelTextSend = viewModel.getTextSend();
                    }
                    updateLiveDataRegistration(7, viewModelTextSend);


                    if (viewModelTextSend != null) {
                        // read viewModel.getTextSend().getValue()
                        viewModelTextSendGetValue = viewModelTextSend.getValue();
                    }
            }
        }
        // Only a full invalidation (bit 9) installs the listeners, so they are set once per
        // invalidateAll and are not touched by setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSend.setOnClickListener(mCallback88);
            this.edtCategories.setOnClickListener(mCallback87);
            // Installs only the after-change inverse listener, which feeds edits back into
            // emailAccount through edtEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            // The end icon uses mCallback86 (id 1), which leads to the same
            // onCategoriesButtonClicked(-1) call as tapping the categories field itself.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilReportReason, mCallback86);
        }
        // View updates repeat the masks of the reads above. A view is touched only when its source
        // value was reread, and locals that stayed null because they were not reread are never
        // applied.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelTextSendGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCategories, viewModelSelectedReasonGetValueName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Forward half of the e-mail two-way binding; the reverse half is
            // edtEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailAccountGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tilEmail.setHint(viewModelTextEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilEmail, viewModelEmailErrorTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tilReportReason.setHint(viewModelGetCategoryHintTextInt1GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilReportReason, viewModelGetCategoryErrorTextInt1GetValue);
        }
        // Runs the pending bindings of the included loading indicator last, whatever bits were set
        // here.
        executeBindingsOn(progressContainer);
    }
    /**
     * Reads mViewModel when the click happens, so with no view model the click is ignored. Ids 1
     * and 2 both call onCategoriesButtonClicked(-1), and id 3 calls onSendButtonClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCategoriesButtonClicked(-1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCategoriesButtonClicked(-1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAccount
        flag 1 (0x2L): viewModel.getCategoryErrorText(-1)
        flag 2 (0x4L): viewModel.emailErrorText
        flag 3 (0x8L): viewModel.getCategoryHintText(-1)
        flag 4 (0x10L): progressContainer
        flag 5 (0x20L): viewModel.textEmailAddress
        flag 6 (0x40L): viewModel.selectedReason
        flag 7 (0x80L): viewModel.textSend
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
