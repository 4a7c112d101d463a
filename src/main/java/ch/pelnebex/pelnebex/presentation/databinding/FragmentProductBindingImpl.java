/*
 * Binds the product list screen to a ProductViewModel: it wires the layout's views, observes six
 * LiveData values of the view model and pushes their values into the send button, the product
 * RecyclerView and an included error layout. Each change sets a bit in mDirtyFlags, through
 * setViewModel, the onChange handlers or invalidateAll, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed. Clicks on the send button and on the error layout's retry action
 * come back through _internalCallbackOnClick, which calls into the current view model. The
 * lifecycle owner, invalidation and pending-binding checks are passed on to the included error
 * binding so it updates alongside this one.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

/**
 * Implements the click Listener so both view listeners can route into one method,
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes layout_common_error, and its binding is placed in slot 3 of the
        // six-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_error"},
            new int[] {3},
            new int[] {ch.pelnebex.pelnebex.presentation.R.layout.layout_common_error});
        // Views that have ids but no binding expressions get fixed slots: toolbar in 4 and
        // loadingIndicator in 5. The superclass constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.toolbar, 4);
        sViewsWithIds.put(ch.pelnebex.pelnebex.presentation.R.id.loadingIndicator, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included error layout; this class sets its error title, retry title and retry
     * action, and runs its bindings at the end of executeBindings.
     */
    @NonNull
    private final ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding mboundView01;
    /**
     * Listener for the send button, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Listener for the error layout's retry action, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills six slots: tagged views with expressions
        // land in 0 to 2, the include in 3 and the id-only views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot picked for each argument must match the superclass parameter order: btnSend 2,
        // loadingIndicator 5, rcvProducts 1, toolbar 4.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the binding tags marks these views as mapped. setContainedBinding makes the
        // included binding a child of this one.
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ch.pelnebex.pelnebex.presentation.databinding.LayoutCommonErrorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.rcvProducts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback58 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets bit 0x80 so the first executeBindings applies every expression,
        // including the click listeners, which are only attached under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 errorTitle, 0x2 retryTitle, 0x4 isError, 0x8
                // payOrPublishFree, 0x10 isLoading, 0x20 items, 0x40 the viewModel variable, 0x80
                // everything. Assigning 0x80 instead of OR-ing it is enough because each field
                // mask tested in executeBindings (0xc1 through 0xe4) also contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any bit of this binding is set, or the included error binding has
            // its own pending changes.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask. The next executeBindings therefore rereads all six
            // LiveData from the new view model and re-registers each slot, with null when the view
            // model is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner. It is passed to the included binding so
        // that binding's own observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0
        // for errorTitle to 5 for items. Each handler marks the matching dirty bit and returns
        // true so the base class schedules a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRetryTitle((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPayOrPublishFree((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorTitle, int fieldId) {
        // LiveData changes are reported with fieldId BR._all; any other fieldId leaves the flags
        // untouched and returns false. The five handlers below follow the same rule with their own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryTitle(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelRetryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayOrPublishFree(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayOrPublishFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated therefore sets a fresh bit and triggers another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTitleGetValue = null;
        android.text.Spanned viewModelRetryTitleGetValue = null;
        java.lang.String viewModelPayOrPublishFreeGetValue = null;
        java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData> viewModelItemsGetValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorTitle = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelRetryTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayOrPublishFree = null;
        int viewModelItemsList_size = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData>> viewModelItems = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingBoolean = false;

        // Values are read only if some input bit is set. Each block below tests its field bit plus
        // 0x40 and 0x80, so a new view model or invalidateAll rereads everything.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    // Registering slot 0 makes a later change of errorTitle call onFieldChange
                    // with localFieldId 0. The other blocks register slots 1 to 5 the same way.
                    updateLiveDataRegistration(0, viewModelErrorTitle);


                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleGetValue = viewModelErrorTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryTitle
                        viewModelRetryTitle = viewModel.getRetryTitle();
                    }
                    updateLiveDataRegistration(1, viewModelRetryTitle);


                    if (viewModelRetryTitle != null) {
                        // read viewModel.retryTitle.getValue()
                        viewModelRetryTitleGetValue = viewModelRetryTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(2, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payOrPublishFree
                        viewModelPayOrPublishFree = viewModel.getPayOrPublishFree();
                    }
                    updateLiveDataRegistration(3, viewModelPayOrPublishFree);


                    if (viewModelPayOrPublishFree != null) {
                        // read viewModel.payOrPublishFree.getValue()
                        viewModelPayOrPublishFreeGetValue = viewModelPayOrPublishFree.getValue();
                    }
            }
            // The send button's enabled state is the negation of isLoading. safeUnbox turns a null
            // value into false, so a missing value leaves the button enabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0xe4 includes the isError bit (0x4) as well as the items bit, because the button
            // visibility computed later combines both values.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(5, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // An absent list counts as size 0, so null and empty lists both make
                    // viewModelIsEmpty true.
                    if (viewModelItemsGetValue != null) {
                        // read viewModel.items.getValue().size()
                        viewModelItemsList_size = viewModelItemsGetValue.size();
                    }


                    // read viewModel.items.getValue().size() < 1
                    viewModelIsEmpty = (viewModelItemsList_size) < (1);
                // The result decides which branch of the conditional below still needs evaluating:
                // 0x200 for an empty list, where isError is not needed, and 0x100 for a non-empty
                // one, where isError must be read. The inner test repeats the outer one, so it is
                // always true here.
                if((dirtyFlags & 0xe4L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = false;

        // Example: items holding three entries sets 0x100, so isError is read and registered here.
        // A null isError value unboxes to false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                updateLiveDataRegistration(2, viewModelIsError);


                if (viewModelIsError != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsErrorGetValue = viewModelIsError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
        }
        // An empty list yields true regardless of isError; otherwise the unboxed isError value
        // from above is used. For example, null items with isError true give true, and two items
        // with isError null give false.
        if ((dirtyFlags & 0xe4L) != 0) {

                // read viewModel.items.getValue().size() < 1 ? true : viewModel.isError.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = viewModelIsEmpty ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue;
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSend.setOnClickListener(mCallback57);
            this.mboundView01.setRetryAction(mCallback58);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The send button's text follows payOrPublishFree, including a null value when the
            // view model or its LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelPayOrPublishFreeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnSend.setEnabled(viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // The combined empty-or-error value decides the send button's visibility through the
            // showIfFalse adapter.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.btnSend, androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both calls receive the boxed isError value, which is null when the view model, the
            // LiveData or its value is absent.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView01.getRoot(), viewModelIsErrorGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.rcvProducts, viewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView01.setErrorTitle(viewModelErrorTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView01.setRetryTitle(viewModelRetryTitleGetValue);
        }
        // The mask 0xe0 leaves out the isError bit, so the list is refreshed only for items, view
        // model or full changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setRecyclerViewProperties(this.rcvProducts, viewModelItemsGetValue);
        }
        // Runs the included binding's pending updates after its title, retry title and retry
        // action have been set above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback57 (1) and mCallback58 (2) were created.
        // mViewModel is read into a local so a concurrent setViewModel cannot change the checked
        // reference before the call. With no view model, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The error layout's retry action calls getProductItems on the view model.
                    viewModel.getProductItems();
                }
                break;
            }
        }
    }
}
