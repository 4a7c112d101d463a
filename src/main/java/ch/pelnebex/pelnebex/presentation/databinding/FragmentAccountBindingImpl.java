/*
 * Binds an account screen layout to an AccountViewModel: a login form, an SMS verification panel,
 * signed-in session info, a warning box, a validation message and a loading area that hosts an
 * included loading-indicator layout. The constructor locates the views, creates six click
 * callbacks and calls invalidateAll. After that, setViewModel and the observed LiveData objects
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those
 * bits, re-reads only the view-model values whose masks match, pushes them into the views and then
 * runs the included binding. Clicks are routed by callback id to view-model actions, and the
 * username and password fields write typed text back into MutableLiveData through two inverse
 * binding listeners.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the callback Listener so each of the six OnClickListener instances built in the
 * constructor can report its click here together with a numeric id, which _internalCallbackOnClick
 * then switches on.
 */
@SuppressWarnings("unchecked")
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots hold included layouts; mapBindings uses it to build the
     * included binding object in place of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array, slots 0 to 32, and must match the 33 passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 9 (the RelativeLayout kept as mboundView9) contains the
        // p_layout_loading_indicator include, whose binding is placed in slot 30 and handed to the
        // superclass as includeLoadingIndicator.
        sIncludes.setIncludes(9, 
            new String[] {"p_layout_loading_indicator"},
            new int[] {30},
            new int[] {ch.pelnebex.pelnebex.presentation.R.layout.p_layout_loading_indicator});
        // Views found by id rather than by binding tag: wvVerifySMS goes to slot 31 and
        // validateSmsWrapperLayout to slot 32, and both are passed to the superclass without any
        // expression bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.wvVerifySMS, 31);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.validateSmsWrapperLayout, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Shows viewModel.textAccountSignedInAs; it is kept as a private field because the superclass
     * constructor does not receive slot 25.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    /**
     * Scroll container whose visibility follows shouldShowSMSValidation through showIfFalse,
     * paired with layoutVerifySMSWrapper, which follows the same value through hideIfFalse.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView8;
    /**
     * Parent of the included loading indicator; it holds no expressions of its own, but its tag is
     * still cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The field suffixes 146 to 151 map to callback ids 1 to 6 in that order (146→1, 147→2, ...
     * 151→6). The id, not the field name, selects the view-model action in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks the inflated view tree and fills a 33-slot array from view tags, the
     * include table and the id table. The private constructor then hands the slots to the
     * superclass.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of local observer ids, 0 to 14, that
     * onFieldChange handles. Slot indexes are cast to fixed view types, so the layout must keep
     * those view classes at those positions.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView) bindings[31]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, so the
        // view's tag is free again once the bindings are mapped.
        this.btnLogin.setTag(null);
        this.btnLogout.setTag(null);
        this.btnVerifySMS.setTag(null);
        this.edtPassword.setTag(null);
        this.edtUsername.setTag(null);
        // Registers the included loading-indicator binding as a child of this one, so
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings can forward to
        // it.
        setContainedBinding(this.includeLoadingIndicator);
        this.layoutLoginWrapper.setTag(null);
        this.layoutVerifySMSWrapper.setTag(null);
        this.llAccountSession.setTag(null);
        this.llLoading.setTag(null);
        this.llLoginSession.setTag(null);
        // The four mboundView fields are assigned here because the superclass constructor takes no
        // parameters for slots 22, 25, 8 and 9.
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (androidx.core.widget.NestedScrollView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tilPassword.setTag(null);
        this.tilUserName.setTag(null);
        this.toolbar.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvEditAccount.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvInfoSuccess.setTag(null);
        this.tvLoading.setTag(null);
        this.tvMemberUsername.setTag(null);
        this.tvValidateSmsDescription.setTag(null);
        this.tvValidateSmsTitle.setTag(null);
        this.tvValidation.setTag(null);
        this.tvWarningMessage.setTag(null);
        this.tvWarningTitle.setTag(null);
        this.warning.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be retrieved from
        // the root later.
        setRootTag(root);
        // listeners
        mCallback148 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        // Each callback stores its id and forwards clicks to this object. They must be created
        // before invalidateAll, because the first executeBindings attaches them to views under bit
        // 0x10000.
        mCallback149 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        mCallback146 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback150 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 5);
        mCallback147 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback151 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 6);
        // Called last, so every view field and callback is set before the first rebind, which sees
        // only bit 0x10000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10000. That bit is part of
     * every mask in executeBindings, so the next pass re-reads and rewrites every view,
     * re-registers all LiveData and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately. It is
        // then run at the end of executeBindings.
        includeLoadingIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included
     * loading-indicator binding still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; for any other id it returns false and changes
     * nothing. A value of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8000, which every mask except the listener block contains. Swapping the view
     * model therefore re-reads all strings and LiveData and re-registers observers on the new
     * LiveData objects, without reattaching click listeners. Passing null leaves every read value
     * null, so inputEnabled safe-unboxes to false and the login controls become disabled.
     */
    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well; without it, LiveData observed inside the
     * include would not be tied to a lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observer id n to dirty bit 1 << n. For example, id 10 (inputPassword) sets 0x400 and
     * id 13 (the included binding) sets 0x2000. A true result tells the framework a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowSMSValidation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShouldWarning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShouldShowSuccess((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelValidationErr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInputPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowAccountInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelWarningTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeIncludeLoadingIndicator((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
            case 14 :
                return onChangeViewModelWarningMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 14 are ignored and cause no rebind.
        return false;
    }
    /**
     * Id 0 sets bit 0x1, which appears only in mask 0x18001, so only the enable state of the five
     * login controls is recomputed. A change is accepted only when fieldId is BR._all; any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelInputEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2 (mask 0x18002), which re-reads inputEmail and rewrites only edtUsername's
     * text.
     */
    private boolean onChangeViewModelInputEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4 (mask 0x18004), which refreshes the pair of views toggled by
     * shouldShowSMSValidation.
     */
    private boolean onChangeViewModelShouldShowSMSValidation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowSMSValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8 (mask 0x18008), which refreshes only the warning container's visibility.
     */
    private boolean onChangeViewModelIsShouldWarning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShouldWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 0x10 (mask 0x18010), which rewrites tvMemberUsername.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20 (mask 0x18020), which re-runs hideIfFalse on tvInfoSuccess.
     */
    private boolean onChangeViewModelIsShouldShowSuccess(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShouldShowSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 0x40 (mask 0x18040), which resets the toolbar title.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80 (mask 0x18080), which changes tvValidation's visibility but not its text.
     */
    private boolean onChangeViewModelIsHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 0x100 (mask 0x18100), which refreshes llLoading's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 0x200 (mask 0x18200), which rewrites tvValidation's text but not its
     * visibility.
     */
    private boolean onChangeViewModelValidationErr(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidationErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400 (mask 0x18400), which pushes inputPassword back into edtPassword.
     */
    private boolean onChangeViewModelInputPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 0x800 (mask 0x18800), which refreshes llAccountSession and llLoginSession.
     */
    private boolean onChangeViewModelShowAccountInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAccountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 0x1000 (mask 0x19000), which rewrites tvWarningTitle.
     */
    private boolean onChangeViewModelWarningTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelWarningTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 0x2000. No mask in executeBindings includes it (0x1dfff leaves it out), so it
     * only causes a rebind pass in which the included binding is executed.
     */
    private boolean onChangeIncludeLoadingIndicator(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding IncludeLoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000 (mask 0x1c000), which rewrites tvWarningMessage.
     */
    private boolean onChangeViewModelWarningMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelWarningMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the view model and LiveData values for each dirty group
     * and updates LiveData registrations. Then it applies the values to views under the same
     * masks, so a view is only written when the value it needs was read in this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.inputEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInputEnabled = null;
        // viewModel.isShouldShowSuccess
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShouldShowSuccess = null;
        // viewModel.inputEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputEmail = null;
        // viewModel.shouldShowSMSValidation
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowSMSValidation = null;
        // viewModel.isShouldWarning
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShouldWarning = null;
        // viewModel.userName
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        // viewModel.title
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel.isHasError
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHasError = null;
        // viewModel.isLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.validationErr
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidationErr = null;
        // viewModel.inputPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
        // viewModel.showAccountInfo
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAccountInfo = null;
        // viewModel.warningTitle
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarningTitle = null;
        // viewModel.warningMessage
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarningMessage = null;
        // safeUnbox turns a null Boolean into false. When inputEnabled or its value is null, the
        // login controls end up disabled.
        java.lang.Boolean viewModelInputEnabledGetValue = null;
        boolean safeUnboxViewModelInputEnabledGetValue = false;
        java.lang.String viewModelTextAccountUserSettings = null;
        java.lang.String viewModelInputEmailValue = null;
        java.lang.Boolean viewModelShouldShowSMSValidationValue = null;
        java.lang.Boolean viewModelIsShouldWarningValue = null;
        java.lang.String viewModelUserNameValue = null;
        java.lang.Boolean viewModelIsShouldShowSuccessValue = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.Boolean viewModelIsHasErrorValue = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        java.lang.String viewModelValidationErrValue = null;
        java.lang.String viewModelInputPasswordValue = null;
        java.lang.String viewModelTextActionChangePassword = null;
        java.lang.String viewModelTextRetrievePassword = null;
        java.lang.String viewModelTextSmsVerifyDescription = null;
        java.lang.String viewModelTextPlaceholderPassword = null;
        java.lang.Boolean viewModelShowAccountInfoValue = null;
        java.lang.String viewModelTextActionLogin = null;
        java.lang.String viewModelTextCreateAccount = null;
        java.lang.String viewModelTextNeedLoginRegisterSuccess = null;
        java.lang.String viewModelTextActionLogout = null;
        java.lang.String viewModelLoading = null;
        java.lang.String viewModelTextActionStartSmsVerify = null;
        java.lang.String viewModelTextAccountSignedInAs = null;
        java.lang.String viewModelWarningTitleValue = null;
        java.lang.String viewModelWarningMessageValue = null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot switch objects
        // partway through the pass.
        ch.pelnebex.pelnebex.presentation.account.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelTextNoAccount = null;
        java.lang.String viewModelTextSmsVerify = null;
        java.lang.String viewModelTextPlaceholderUsername = null;

        // 0x1dfff is every bit from 0x1 to 0x10000 except 0x2000. A pass triggered only by the
        // included binding (0x2000) skips all view-model reads.
        if ((dirtyFlags & 0x1dfffL) != 0) {


            // 0x18001 combines 0x10000 (invalidateAll), 0x8000 (new view model) and 0x1
            // (inputEnabled changed). Every later mask follows the same pattern with its own field
            // bit.
            if ((dirtyFlags & 0x18001L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.inputEnabled
                    viewModelInputEnabled = viewModel.getInputEnabled();
                }
                // Swaps the observer in slot 0 to the current LiveData. A null argument drops the
                // old observation, so a replaced or missing LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelInputEnabled);


                if (viewModelInputEnabled != null) {
                    // read viewModel.inputEnabled.getValue()
                    viewModelInputEnabledGetValue = viewModelInputEnabled.getValue();
                }


                // read safeUnbox(viewModel.inputEnabled.getValue())
                safeUnboxViewModelInputEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputEnabledGetValue);
            }
            // These strings come from plain getters and are not observed. They refresh only on
            // invalidateAll or setViewModel (mask 0x18000), so changing them later in the view
            // model does not reach the views on its own.
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (viewModel != null) {
                    // read viewModel.textAccountUserSettings
                    viewModelTextAccountUserSettings = viewModel.getTextAccountUserSettings();
                    // read viewModel.textActionChangePassword
                    viewModelTextActionChangePassword = viewModel.getTextActionChangePassword();
                    // read viewModel.textRetrievePassword
                    viewModelTextRetrievePassword = viewModel.getTextRetrievePassword();
                    // read viewModel.textSmsVerifyDescription
                    viewModelTextSmsVerifyDescription = viewModel.getTextSmsVerifyDescription();
                    // read viewModel.textPlaceholderPassword
                    viewModelTextPlaceholderPassword = viewModel.getTextPlaceholderPassword();
                    // read viewModel.textActionLogin
                    viewModelTextActionLogin = viewModel.getTextActionLogin();
                    // read viewModel.textCreateAccount
                    viewModelTextCreateAccount = viewModel.getTextCreateAccount();
                    // read viewModel.textNeedLoginRegisterSuccess
                    viewModelTextNeedLoginRegisterSuccess = viewModel.getTextNeedLoginRegisterSuccess();
                    // read viewModel.textActionLogout
                    viewModelTextActionLogout = viewModel.getTextActionLogout();
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.textActionStartSmsVerify
                    viewModelTextActionStartSmsVerify = viewModel.getTextActionStartSmsVerify();
                    // read viewModel.textAccountSignedInAs
                    viewModelTextAccountSignedInAs = viewModel.getTextAccountSignedInAs();
                    // read viewModel.textNoAccount
                    viewModelTextNoAccount = viewModel.getTextNoAccount();
                    // read viewModel.textSmsVerify
                    viewModelTextSmsVerify = viewModel.getTextSmsVerify();
                    // read viewModel.textPlaceholderUsername
                    viewModelTextPlaceholderUsername = viewModel.getTextPlaceholderUsername();
                }
            }
            // Observer slot 1 tracks inputEmail, the same MutableLiveData that edtUsername's
            // inverse listener writes to.
            if ((dirtyFlags & 0x18002L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.inputEmail
                    viewModelInputEmail = viewModel.getInputEmail();
                }
                // Registering before reading getValue means a later postValue or setValue on this
                // LiveData reports id 1 to onFieldChange.
                updateLiveDataRegistration(1, viewModelInputEmail);


                if (viewModelInputEmail != null) {
                    // read viewModel.inputEmail.getValue()
                    viewModelInputEmailValue = viewModelInputEmail.getValue();
                }
            }
            // Observer slot 2; the value stays a boxed, possibly null Boolean and is passed as is
            // to the two visibility adapters.
            if ((dirtyFlags & 0x18004L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.shouldShowSMSValidation
                    viewModelShouldShowSMSValidation = viewModel.getShouldShowSMSValidation();
                }
                updateLiveDataRegistration(2, viewModelShouldShowSMSValidation);


                if (viewModelShouldShowSMSValidation != null) {
                    // read viewModel.shouldShowSMSValidation.getValue()
                    viewModelShouldShowSMSValidationValue = viewModelShouldShowSMSValidation.getValue();
                }
            }
            // Observer slot 3; isShouldWarning returns LiveData, and its value drives only the
            // warning container.
            if ((dirtyFlags & 0x18008L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.isShouldWarning
                    viewModelIsShouldWarning = viewModel.isShouldWarning();
                }
                updateLiveDataRegistration(3, viewModelIsShouldWarning);


                if (viewModelIsShouldWarning != null) {
                    // read viewModel.isShouldWarning.getValue()
                    viewModelIsShouldWarningValue = viewModelIsShouldWarning.getValue();
                }
            }
            // Observer slot 4; the user name value may be null, which
            // TextViewBindingAdapter.setText accepts.
            if ((dirtyFlags & 0x18010L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(4, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
            // Observer slot 5; it controls tvInfoSuccess visibility, while that view's text comes
            // from the static string group.
            if ((dirtyFlags & 0x18020L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.isShouldShowSuccess
                    viewModelIsShouldShowSuccess = viewModel.isShouldShowSuccess();
                }
                updateLiveDataRegistration(5, viewModelIsShouldShowSuccess);


                if (viewModelIsShouldShowSuccess != null) {
                    // read viewModel.isShouldShowSuccess.getValue()
                    viewModelIsShouldShowSuccessValue = viewModelIsShouldShowSuccess.getValue();
                }
            }
            // Observer slot 6; the value goes straight into toolbar.setTitle.
            if ((dirtyFlags & 0x18040L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            // Observer slot 7; isHasError is read separately from validationErr, so the message's
            // visibility and text update independently.
            if ((dirtyFlags & 0x18080L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.isHasError
                    viewModelIsHasError = viewModel.isHasError();
                }
                updateLiveDataRegistration(7, viewModelIsHasError);


                if (viewModelIsHasError != null) {
                    // read viewModel.isHasError.getValue()
                    viewModelIsHasErrorValue = viewModelIsHasError.getValue();
                }
            }
            // Observer slot 8; the loading flag affects only llLoading here, while the included
            // indicator is driven by its own binding.
            if ((dirtyFlags & 0x18100L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(8, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
            }
            // Observer slot 9; only the validation error text depends on this bit.
            if ((dirtyFlags & 0x18200L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.validationErr
                    viewModelValidationErr = viewModel.getValidationErr();
                }
                updateLiveDataRegistration(9, viewModelValidationErr);


                if (viewModelValidationErr != null) {
                    // read viewModel.validationErr.getValue()
                    viewModelValidationErrValue = viewModelValidationErr.getValue();
                }
            }
            // Observer slot 10; inputPassword is two-way, read here and written by edtPassword's
            // inverse listener.
            if ((dirtyFlags & 0x18400L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.inputPassword
                    viewModelInputPassword = viewModel.getInputPassword();
                }
                updateLiveDataRegistration(10, viewModelInputPassword);


                if (viewModelInputPassword != null) {
                    // read viewModel.inputPassword.getValue()
                    viewModelInputPasswordValue = viewModelInputPassword.getValue();
                }
            }
            // Observer slot 11; one Boolean drives both session containers.
            if ((dirtyFlags & 0x18800L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.showAccountInfo
                    viewModelShowAccountInfo = viewModel.getShowAccountInfo();
                }
                updateLiveDataRegistration(11, viewModelShowAccountInfo);


                if (viewModelShowAccountInfo != null) {
                    // read viewModel.showAccountInfo.getValue()
                    viewModelShowAccountInfoValue = viewModelShowAccountInfo.getValue();
                }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, where 0x1000 is observer id 12 (warningTitle).
            if ((dirtyFlags & 0x19000L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.warningTitle
                    viewModelWarningTitle = viewModel.getWarningTitle();
                }
                updateLiveDataRegistration(12, viewModelWarningTitle);


                if (viewModelWarningTitle != null) {
                    // read viewModel.warningTitle.getValue()
                    viewModelWarningTitleValue = viewModelWarningTitle.getValue();
                }
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000. Bit 0x4000 is id 14, because id 13 is taken by
            // the included binding; that is why the mask skips from 0x1000 to 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {


                    if (viewModel != null) {
                    // read viewModel.warningMessage
                    viewModelWarningMessage = viewModel.getWarningMessage();
                }
                updateLiveDataRegistration(14, viewModelWarningMessage);


                if (viewModelWarningMessage != null) {
                    // read viewModel.warningMessage.getValue()
                    viewModelWarningMessageValue = viewModelWarningMessage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18001L) != 0) {

            // One unboxed value enables or disables the login button, both input layouts and the
            // two text links, so they always share the same state.
            this.btnLogin.setEnabled(safeUnboxViewModelInputEnabledGetValue);
            this.tilPassword.setEnabled(safeUnboxViewModelInputEnabledGetValue);
            this.tilUserName.setEnabled(safeUnboxViewModelInputEnabledGetValue);
            this.tvCreateAccount.setEnabled(safeUnboxViewModelInputEnabledGetValue);
            this.tvForgotPassword.setEnabled(safeUnboxViewModelInputEnabledGetValue);
        }
        // Runs only under 0x10000, so click listeners and text watchers are attached on the first
        // pass and after each invalidateAll, but not when the view model changes. The callbacks
        // read mViewModel at click time, so they follow a new view model without being reattached.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnLogin.setOnClickListener(mCallback147);
            this.btnLogout.setOnClickListener(mCallback151);
            // Installs a watcher whose after-change hook calls the inverse listener, which copies
            // the edited text into viewModel.inputPassword. The other three hooks are null because
            // nothing else is bound to them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
            this.tvChangePassword.setOnClickListener(mCallback150);
            this.tvCreateAccount.setOnClickListener(mCallback148);
            this.tvEditAccount.setOnClickListener(mCallback149);
            this.tvForgotPassword.setOnClickListener(mCallback146);
        }
        // Static labels, hints and descriptions from the view model. With a null view model they
        // are all set to null.
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelTextActionLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogout, viewModelTextActionLogout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerifySMS, viewModelTextActionStartSmsVerify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelTextNoAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelTextAccountSignedInAs);
            this.tilPassword.setHint(viewModelTextPlaceholderPassword);
            this.tilUserName.setHint(viewModelTextPlaceholderUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePassword, viewModelTextActionChangePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateAccount, viewModelTextCreateAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditAccount, viewModelTextAccountUserSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPassword, viewModelTextRetrievePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoSuccess, viewModelTextNeedLoginRegisterSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoading, viewModelLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidateSmsDescription, viewModelTextSmsVerifyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidateSmsTitle, viewModelTextSmsVerify);
            // setContentDescription is called only when the build SDK is 4 or higher. On lower
            // levels the button gets its text but no description.
            if (getBuildSdkInt() >= 4) {
                this.btnVerifySMS.setContentDescription(viewModelTextActionStartSmsVerify);
            }
        }
        // Writing the password LiveData back into the field closes the two-way loop.
        // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged,
        // which stops the echo from the inverse listener from resetting the cursor or re-firing
        // the watcher.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelInputPasswordValue);
        }
        // edtUsername is bound to inputEmail, not to userName, which feeds tvMemberUsername
        // instead.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, viewModelInputEmailValue);
        }
        // One Boolean is passed to hideIfFalse for the SMS wrapper and to showIfFalse for the
        // scroll container, so both views change together from a single value.
        if ((dirtyFlags & 0x18004L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutVerifySMSWrapper, viewModelShouldShowSMSValidationValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.mboundView8, viewModelShouldShowSMSValidationValue);
        }
        // Same pairing as the SMS views: the session info layout goes through hideIfFalse and the
        // login layout through showIfFalse, both from showAccountInfo.
        if ((dirtyFlags & 0x18800L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.llAccountSession, viewModelShowAccountInfoValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.llLoginSession, viewModelShowAccountInfoValue);
        }
        // Only the container's visibility is bound; its label tvLoading gets text from the static
        // group.
        if ((dirtyFlags & 0x18100L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.llLoading, viewModelIsLoadingValue);
        }
        // A null title passes null to Toolbar.setTitle.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.toolbar.setTitle(viewModelTitleValue);
        }
        // Visibility only; the text was set earlier from textNeedLoginRegisterSuccess when bit
        // 0x18000 matched.
        if ((dirtyFlags & 0x18020L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvInfoSuccess, viewModelIsShouldShowSuccessValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberUsername, viewModelUserNameValue);
        }
        // tvValidation is written by two independent blocks, text here under 0x18200 and
        // visibility below under 0x18080.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidation, viewModelValidationErrValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvValidation, viewModelIsHasErrorValue);
        }
        // Text only; the warning box's visibility comes from isShouldWarning under 0x18008.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningMessage, viewModelWarningMessageValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningTitle, viewModelWarningTitleValue);
        }
        // The whole warning container is toggled here, independently of its title and message
        // text.
        if ((dirtyFlags & 0x18008L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.warning, viewModelIsShouldWarningValue);
        }
        // The included loading indicator is executed last, after this binding's own views,
        // including on passes triggered only by bit 0x2000.
        executeBindingsOn(includeLoadingIndicator);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.account.AccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the id stored in each OnClickListener: 1 forgot password, 2 login, 3 create
        // account, 4 edit account, 5 change password, 6 logout. A click while no view model is set
        // does nothing, and an unknown id falls through silently.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null test runs on the local copy taken from mViewModel, so the object tested
                // is the one called even if setViewModel runs concurrently.
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionCreateAccount();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionEditAccount();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionForgotPassword();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionChangePassword();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionLogin();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionLogout();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtPassword's text changes. It reads the current text as a String and stores
        // it in viewModel.inputPassword. Storing it sets bit 0x400, and the rebind writes the same
        // text back, which setText ignores.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPassword.getValue()
            //         is viewModel.inputPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
            // viewModel
            ch.pelnebex.pelnebex.presentation.account.AccountViewModel viewModel = mViewModel;
            // viewModel.inputPassword != null
            boolean viewModelInputPasswordJavaLangObjectNull = false;



            // If either the view model or its inputPassword LiveData is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPassword = viewModel.getInputPassword();

                viewModelInputPasswordJavaLangObjectNull = (viewModelInputPassword) != (null);
                if (viewModelInputPasswordJavaLangObjectNull) {

                    // setValue is used rather than postValue, so this must run on the main thread,
                    // as text watcher callbacks do.
                    viewModelInputPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the password listener for edtUsername. It stores the text in viewModel.inputEmail,
     * whose change sets bit 0x2 and triggers a rebind of edtUsername.
     */
    private androidx.databinding.InverseBindingListener edtUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputEmail.getValue()
            //         is viewModel.inputEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputEmail = null;
            // viewModel.inputEmail != null
            boolean viewModelInputEmailJavaLangObjectNull = false;
            // viewModel
            ch.pelnebex.pelnebex.presentation.account.AccountViewModel viewModel = mViewModel;



            // Both null checks must pass before writing; otherwise the edit stays only in the
            // field and is lost on the next rebind that sets the text from inputEmail.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputEmail = viewModel.getInputEmail();

                viewModelInputEmailJavaLangObjectNull = (viewModelInputEmail) != (null);
                if (viewModelInputEmailJavaLangObjectNull) {

                    // setValue notifies observers synchronously, so onFieldChange with id 1 is
                    // called before this method returns.
                    viewModelInputEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
