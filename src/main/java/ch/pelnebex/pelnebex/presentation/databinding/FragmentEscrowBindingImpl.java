/*
 * Binds the views of an escrow settings screen to an EscrowViewModel: titles and texts, an
 * activation switch, shipping-cost views, a hint and a clickable explanation link. The constructor
 * pulls the views out of the inflated root into an 18-slot array, hands them to the superclass,
 * clears their tags and schedules a first full bind. setViewModel and the LiveData observers set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under a lock, rereads only the
 * view-model values whose bits are set, and pushes them to the views. The included
 * loading-indicator binding is invalidated, given the lifecycle owner and executed together with
 * this one, and a click on the link reaches the view model through _internalCallbackOnClick.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implements the callback listener so that the click on the explanation link is routed back into
 * this binding with source id 1.
 */
public class FragmentEscrowBindingImpl extends FragmentEscrowBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the layout at root slot 0 contains p_layout_loading_indicator, and
     * its binding goes into bindings slot 13 of the 18 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no bound expressions are found by their resource ids and stored in slots 14 to 17
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"p_layout_loading_indicator"}
                , new int[]{13}
                , new int[]{R.layout.p_layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.rlActivationWrapper, 15);
        sViewsWithIds.put(R.id.layoutShippingCostInput, 16);
        sViewsWithIds.put(R.id.tvShippingCostInputError, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    /**
     * mapBindings walks the root view and fills an 18-element array, indexed to match the slot
     * numbers used in sIncludes, sViewsWithIds and the casts below.
     */
    public FragmentEscrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEscrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable local fields, slots 0 to 4, that onFieldChange
        // handles. Each cast index must match the position the superclass constructor expects for
        // that view.
        super(bindingComponent, root, 5
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) bindings[13]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clears the tags that were used to find these views while mapping, so the views no longer
        // carry them.
        this.btnNextStep.setTag(null);
        this.edtShippingCostValue.setTag(null);
        this.layoutShippingCostWrapper.setTag(null);
        // Registers the included loading-indicator binding as a child of this binding.
        setContainedBinding(this.loadingIndicator);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sActivation.setTag(null);
        this.tvActivation.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEscrowDisabledHint.setTag(null);
        this.tvExplanationWeblink.setTag(null);
        this.tvShippingCostDes.setTag(null);
        this.tvShippingCostPrefix.setTag(null);
        this.tvShippingCostTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback117 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every mask tested in executeBindings (0x7d, 0x60, 0x61, 0x64,
                // 0x68, 0x70, 0x40) contains 0x40, so this one value makes every block run, even
                // though it replaces the other bits instead of adding to them.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        loadingIndicator.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted here. Any other id returns false, which tells the caller
        // that this layout does not declare that variable. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel ViewModel) {
        // The field is written before the flag is set, so the next pass reads the new view model.
        // Flag 0x20 is part of every mask except 0x40, so a new view model rereads all texts and
        // LiveData values, but the click listener is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed on to the included binding so that its own LiveData
        // observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0, 2, 3 and 4 are the LiveData slots passed to
        // updateLiveDataRegistration, and 1 is the loading indicator. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShippingCostValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowShippingCostViews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEscrowDisableHint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for a BR._all change. Any other fieldId is ignored and returns false, so
     * no rebind follows. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x2. None of the masks in executeBindings consists of 0x2 alone; 0x7d leaves it
     * out, so a pass where only this bit is set reads nothing from the view model.
     */
    private boolean onChangeLoadingIndicator(ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingCostValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelShippingCostValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShippingCostViews(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowShippingCostViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEscrowDisableHint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEscrowDisableHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together inside the lock. A change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowShippingCostViewsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowShippingCostViews = null;
        java.lang.String txtEscrowShippingCost = null;
        java.lang.String viewModelTxtEscrowShippingHintGetValue = null;
        java.lang.Boolean viewModelShowEscrowDisableHintGetValue = null;
        java.lang.String viewModelTxtEscrowDisableHintGetValue = null;
        java.lang.String viewModelChfGetValue = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot mix two
        // view models within one pass. When it is null, all values stay null and the views get
        // null text.
        ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtActionnextGetValue = null;
        // Defaults to false, but the showLoading block below always overwrites it when that block
        // runs.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShippingCostValue = null;
        java.lang.String viewModelTxtEscrowSwitchOnGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.lang.String viewModelShippingCostValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEscrowDisableHint = null;
        java.lang.String viewModelTxtEscrowTitleGetValue = null;
        java.lang.String viewModelTxtEscrowDesGetValue = null;
        java.lang.String txtEscrowHowItWorks = null;

        // 0x7d covers flags 0, 2, 3, 4, 5 and 6. A pass with only the loading-indicator bit 0x2
        // skips every read.
        if ((dirtyFlags & 0x7dL) != 0) {


            // These are plain strings and are not observed. They are reread only when the view
            // model is replaced or everything is invalidated, so later changes to these getters do
            // not show until then.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtEscrowSwitchOn
                    viewModelTxtEscrowSwitchOnGetValue = viewModel.getTxtEscrowSwitchOn();
                    // read viewModel.chf
                    viewModelChfGetValue = viewModel.getChf();
                    // read viewModel.txtEscrowShippingCost
                    txtEscrowShippingCost = viewModel.getTxtEscrowShippingCost();
                    // read viewModel.txtEscrowHowItWorks
                    txtEscrowHowItWorks = viewModel.getTxtEscrowHowItWorks();
                    // read viewModel.txtActionnext
                    viewModelTxtActionnextGetValue = viewModel.getTxtActionnext();
                    // read viewModel.txtEscrowDes
                    viewModelTxtEscrowDesGetValue = viewModel.getTxtEscrowDes();
                    // read viewModel.txtEscrowDisableHint
                    viewModelTxtEscrowDisableHintGetValue = viewModel.getTxtEscrowDisableHint();
                    // read viewModel.txtEscrowTitle
                    viewModelTxtEscrowTitleGetValue = viewModel.getTxtEscrowTitle();
                    // read viewModel.txtEscrowShippingHint
                    viewModelTxtEscrowShippingHintGetValue = viewModel.getTxtEscrowShippingHint();
                }
            }
            // Runs for a showLoading change (0x1), a new view model (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Moves the observer of slot 0 to the current LiveData. This runs even when it
                    // is null, so an observer left on an old view model's LiveData does not keep
                    // firing.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading != null ? viewModelShowLoading.getValue() : null;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shippingCostValue
                        viewModelShippingCostValue = viewModel.getShippingCostValue();
                    }
                    // Slot 2 must match the case in onFieldChange that sets flag 0x4 for the
                    // shipping-cost value.
                    updateLiveDataRegistration(2, viewModelShippingCostValue);


                    // The value stays null if there is no LiveData or it holds no value yet, and
                    // the edit text then receives null.
                    if (viewModelShippingCostValue != null) {
                        // read viewModel.shippingCostValue.getValue()
                        viewModelShippingCostValueGetValue = viewModelShippingCostValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showShippingCostViews
                        viewModelShowShippingCostViews = viewModel.getShowShippingCostViews();
                    }
                    // Slot 3 pairs with flag 0x8 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelShowShippingCostViews);


                    if (viewModelShowShippingCostViews != null) {
                        // read viewModel.showShippingCostViews.getValue()
                        viewModelShowShippingCostViewsGetValue = viewModelShowShippingCostViews.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEscrowDisableHint
                        viewModelShowEscrowDisableHint = viewModel.getShowEscrowDisableHint();
                    }
                    // Slot 4 pairs with flag 0x10 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelShowEscrowDisableHint);


                    if (viewModelShowEscrowDisableHint != null) {
                        // read viewModel.showEscrowDisableHint.getValue()
                        viewModelShowEscrowDisableHintGetValue = viewModelShowEscrowDisableHint.getValue();
                    }
            }
        }
        // View updates are gated by the same masks as the reads above, so a view is only touched
        // when its value was actually read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNextStep, viewModelTxtActionnextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivation, viewModelTxtEscrowSwitchOnGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTxtEscrowDesGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEscrowDisabledHint, viewModelTxtEscrowDisableHintGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanationWeblink, txtEscrowHowItWorks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCostDes, viewModelTxtEscrowShippingHintGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCostPrefix, viewModelChfGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCostTitle, txtEscrowShippingCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTxtEscrowTitleGetValue);
        }
        // The edit text is rewritten from the LiveData value whenever that value, the view model
        // or everything changes.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtShippingCostValue, viewModelShippingCostValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The wrapper and the shipping description both follow the same showShippingCostViews
            // value.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutShippingCostWrapper, viewModelShowShippingCostViewsGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvShippingCostDes, viewModelShowShippingCostViewsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The switch cannot be clicked while showLoading is true.
            this.sActivation.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvEscrowDisabledHint, viewModelShowEscrowDisableHintGetValue);
        }
        // The listener never changes, so it is attached only on a full invalidation (0x40) and not
        // on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvExplanationWeblink.setOnClickListener(mCallback117);
        }
        // Runs the included loading indicator's pending bindings after this binding's own views
        // are updated.
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHowDoesItWorksClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): viewModel.shippingCostValue
        flag 3 (0x8L): viewModel.showShippingCostViews
        flag 4 (0x10L): viewModel.showEscrowDisableHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
