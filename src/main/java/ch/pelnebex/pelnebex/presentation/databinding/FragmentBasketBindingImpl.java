/*
 * Binds the basket screen's views to a BasketViewModel. The view model's LiveData properties drive
 * the toolbar title, the two button texts, the product list, the loading indicator, the content
 * visibility and an included error layout, and three click listeners call back into the view
 * model. Setters and LiveData change callbacks only set bits in a shared dirty mask under the
 * instance lock and then request a rebind. executeBindings later takes and clears that mask,
 * re-reads and re-registers only the properties whose bits are set, and pushes their values to the
 * views.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentBasketBindingImpl extends FragmentBasketBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, matching the eight entries mapBindings fills. The error layout is
        // included under the root view (slot 0) and its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_error"},
            new int[] {7},
            new int[] {ch.pelnebex.pelnebex.presentation.R.layout.layout_common_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included error layout. It gets the error title, retry title, retry action and
     * lifecycle owner from this binding, and it is rebound at the end of every executeBindings
     * pass.
     */
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * The three listeners differ only in the id they carry, and _internalCallbackOnClick routes
     * each id: 1 goes to create listing, 2 to pay, 3 to retry. The field names do not follow that
     * order: mCallback108 has id 3 and mCallback107 has id 2.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated layout. The private constructor
        // casts each slot to its view type, so the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 8, is the number of observed LiveData fields. It matches local field
        // ids 0 to 7 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping, so they no longer
        // hold placeholder values.
        this.btnCreateListing.setTag(null);
        this.btnPay.setTag(null);
        this.layoutContent.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding) bindings[7];
        // Registers the included binding as contained by this one, so it is treated as a child of
        // this binding.
        setContainedBinding(this.mboundView01);
        this.rcvProducts.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback108 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback107 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1L mask with the single full-invalidation bit and schedules the
        // first binding pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask executeBindings tests, so a full invalidation
                // re-reads all eight properties and reattaches the listeners. It overwrites any
                // bits already pending rather than adding to them.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated as well, so its own values are refreshed on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 or 0x800 if they ever reached this field, counts as
            // pending. The included binding is asked only when this mask is empty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and the method returns false for any other id.
        // A value that is not a BasketViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every property mask (0x301 to 0x380), so a new view model makes the
            // next pass re-read and re-register all eight LiveData. The listeners are not
            // reattached, since they read mViewModel only when clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes its LiveData with the same lifecycle
        // as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each case sets dirty
        // bit 1 << id. For example, id 3 (retryError) sets 0x8. Unknown ids return false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewDataItems((androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd>>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtScreenTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRetryError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtRetryTitle((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtCreateAnotherListing((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTxtOrderAndPay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewDataItems(androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd>> ViewModelViewDataItems, int fieldId) {
        // A LiveData change arrives as BR._all. Only that id marks the bit and returns true, which
        // asks for a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtScreenTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtErrorTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtErrorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRetryError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtRetryTitle(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelTxtRetryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtCreateAnotherListing(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtCreateAnotherListing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtOrderAndPay(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtOrderAndPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
            // The mask is read and cleared in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtCreateAnotherListing = null;
        androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd>> viewModelViewDataItems = null;
        java.lang.String viewModelTxtScreenTitleGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelRetryErrorGetValue = null;
        boolean rcvProductsNull = false;
        java.lang.String viewModelTxtErrorTitleGetValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtOrderAndPayGetValue = null;
        android.text.Spanned viewModelTxtRetryTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtErrorTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtScreenTitle = null;
        boolean btnPayEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtOrderAndPay = null;
        java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd> viewModelViewDataItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelTxtRetryTitle = null;
        java.lang.String viewModelTxtCreateAnotherListingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRetryError = null;
        boolean rcvProductsAndViewModelRetryErrorI = false;
        boolean viewModelRetryErrorUnboxed = false;
        boolean viewModelIsLoadingN = false;

        // 0x3ff covers bits 0 to 9, that is, all eight properties plus the view-model and
        // full-invalidation bits. If none is set, the property reads are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewDataItems
                        viewModelViewDataItems = viewModel.getViewDataItems();
                    }
                    // The registration is updated even when the view model is null. A null
                    // LiveData then replaces the previous registration in slot 0.
                    updateLiveDataRegistration(0, viewModelViewDataItems);


                    if (viewModelViewDataItems != null) {
                        // read viewModel.viewDataItems.getValue()
                        viewModelViewDataItemsGetValue = viewModelViewDataItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtScreenTitle
                        viewModelTxtScreenTitle = viewModel.getTxtScreenTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTxtScreenTitle);


                    if (viewModelTxtScreenTitle != null) {
                        // read viewModel.txtScreenTitle.getValue()
                        viewModelTxtScreenTitleGetValue = viewModelTxtScreenTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtErrorTitle
                        viewModelTxtErrorTitle = viewModel.getTxtErrorTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTxtErrorTitle);


                    if (viewModelTxtErrorTitle != null) {
                        // read viewModel.txtErrorTitle.getValue()
                        viewModelTxtErrorTitleGetValue = viewModelTxtErrorTitle.getValue();
                    }
            }
            // retryError is read whenever items (0x1) or retryError (0x8) changed, because both
            // feed the content-visibility value computed below.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryError
                        viewModelRetryError = viewModel.getRetryError();
                    }
                    updateLiveDataRegistration(3, viewModelRetryError);


                    if (viewModelRetryError != null) {
                        // read viewModel.retryError.getValue()
                        viewModelRetryErrorGetValue = viewModelRetryError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryError.getValue())
                    viewModelRetryErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryErrorGetValue);
                if((dirtyFlags & 0x309L) != 0) {
                    // 0x800 and 0x400 are set only on the local copy and never on the field. They
                    // record which branch of the retry-or-no-items condition is needed, so the
                    // item list is null-checked only when there is no retry error.
                    if(viewModelRetryErrorUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtRetryTitle
                        viewModelTxtRetryTitle = viewModel.getTxtRetryTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTxtRetryTitle);


                    if (viewModelTxtRetryTitle != null) {
                        // read viewModel.txtRetryTitle.getValue()
                        viewModelTxtRetryTitleGetValue = viewModelTxtRetryTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCreateAnotherListing
                        viewModelTxtCreateAnotherListing = viewModel.getTxtCreateAnotherListing();
                    }
                    updateLiveDataRegistration(5, viewModelTxtCreateAnotherListing);


                    if (viewModelTxtCreateAnotherListing != null) {
                        // read viewModel.txtCreateAnotherListing.getValue()
                        viewModelTxtCreateAnotherListingGetValue = viewModelTxtCreateAnotherListing.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtOrderAndPay
                        viewModelTxtOrderAndPay = viewModel.getTxtOrderAndPay();
                    }
                    updateLiveDataRegistration(6, viewModelTxtOrderAndPay);


                    if (viewModelTxtOrderAndPay != null) {
                        // read viewModel.txtOrderAndPay.getValue()
                        viewModelTxtOrderAndPayGetValue = viewModelTxtOrderAndPay.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // The same isLoading value feeds both the pay button's enabled state and the
                    // loading indicator.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingN = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                    btnPayEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingN);
            }
        }
        // This runs only when retryError is false. The items LiveData is read again here, since
        // the earlier block may not have run on this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewDataItems
                    viewModelViewDataItems = viewModel.getViewDataItems();
                }
                updateLiveDataRegistration(0, viewModelViewDataItems);


                if (viewModelViewDataItems != null) {
                    // read viewModel.viewDataItems.getValue()
                    viewModelViewDataItemsGetValue = viewModelViewDataItems.getValue();
                }


                // read (viewModel.viewDataItems.getValue()) == (null)
                rcvProductsNull = (viewModelViewDataItemsGetValue) == (null);
        }

        // The result is true if there is a retry error, or if there is none and the list is null.
        // Examples: retry true gives true; retry false with a null list gives true; retry false
        // with a three-item list gives false.
        if ((dirtyFlags & 0x309L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryError.getValue())) ? (true) : ((viewModel.viewDataItems.getValue()) == (null))
                rcvProductsAndViewModelRetryErrorI = ((viewModelRetryErrorUnboxed) ? (true) : (rcvProductsNull));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateListing, viewModelTxtCreateAnotherListingGetValue);
        }
        // The listeners never change, so they are attached only on a full invalidation (0x200) and
        // not on every pass.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnCreateListing.setOnClickListener(mCallback106);
            this.btnPay.setOnClickListener(mCallback107);
            this.mboundView01.setRetryAction(mCallback108);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, viewModelTxtOrderAndPayGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.btnPay.setEnabled(btnPayEnabled);
            // The raw Boolean, which may be null, is passed here, not the unboxed value used for
            // the button.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            // The combined retry-or-no-list value decides whether the content area is shown.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.layoutContent, rcvProductsAndViewModelRetryErrorI);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView01.setErrorTitle(viewModelTxtErrorTitleGetValue);
        }
        // The error layout's visibility depends on retryError alone, so this mask omits the items
        // bit 0x1 that the content check uses.
        if ((dirtyFlags & 0x308L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView01.getRoot(), viewModelRetryErrorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView01.setRetryTitle(viewModelTxtRetryTitleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The list value, which may be null, is handed to the recycler adapter helper on each
            // change of the items LiveData or on a full rebind.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rcvProducts, viewModelViewDataItemsGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.toolbar.setTitle(viewModelTxtScreenTitleGetValue);
        }
        // The included error layout applies its own pending changes after its values have been set
        // in this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor. A click while no view
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.createAnotherListing();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onErrorRetryClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.startTransaction();
                }
                break;
            }
        }
    }
}
