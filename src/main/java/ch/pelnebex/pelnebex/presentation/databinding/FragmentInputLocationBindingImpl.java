/*
 * Keeps the location-input screen's views in step with an InputLocationViewModel in both
 * directions. A change to the view model, or an emission from any of its five observed LiveData
 * values, sets a bit in the shared mask mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the mask and writes only the views whose group of bits is set. Text typed into
 * the zip-or-city field goes the other way, through an inverse listener that stores it in the view
 * model's zipOrCode. Every read and write of the mask is synchronized on the binding.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class FragmentInputLocationBindingImpl extends FragmentInputLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id but carry no bound expression get fixed slots in the bindings
        // array: the toolbar gets 9 and ivBack gets 10, the indexes that the private constructor
        // casts them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener edtZipOrCityTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text as a String and stores it in viewModel.zipOrCode. If the
        // view model or its LiveData is still null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.zipOrCode.getValue()
            //         is viewModel.zipOrCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtZipOrCity);
            // viewModel
            ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipOrCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipOrCode = null;
            // viewModel.zipOrCode != null
            boolean viewModelZipOrCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZipOrCode = viewModel.getZipOrCode();

                viewModelZipOrCodeJavaLangObjectNull = (viewModelZipOrCode) != (null);
                if (viewModelZipOrCodeJavaLangObjectNull) {




                    // Setting the value reaches the observer registered at slot 0 in
                    // executeBindings, which sets bit 0x1 and schedules a rebind of the field.
                    viewModelZipOrCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 11 slots (indexes 0 to 10) with the root
     * layout, the bound views and the two id-only views.
     */
    public FragmentInputLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInputLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one slot for each observed LiveData (zipOrCode, radius,
        // isAbleClear, isLoadingGps, enableRadius). These match ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (ch.pelnebex.pelnebex.presentation.widget.AlwaysShowOptionAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnDone.setTag(null);
        this.edtDistance.setTag(null);
        this.edtZipOrCity.setTag(null);
        this.ivClear.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tilDistance.setTag(null);
        this.tilZipOrCity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first bind must cover everything, because the text watcher is attached only when bit
        // 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipOrCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAbleClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingGps((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableRadius((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This helper and the four after it set their bit only when fieldId is BR._all. Any other id
     * returns false.
     */
    private boolean onChangeViewModelZipOrCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipOrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption> ViewModelRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAbleClear(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAbleClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingGps(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRadius(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests its LiveData bit together with 0x20 and 0x40. For example, a zipOrCode
     * emission sets 0x1, and 0x1 & 0x61 is nonzero, so only the zip field is read and rewritten
     * while the radius block (0x62) is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textRadiusHint = null;
        java.lang.String viewModelRadiusNameCasted = null;
        java.lang.String textTitle = null;
        java.lang.String viewModelZipOrCodeGetValue = null;
        ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption viewModelRadiusGetValue = null;
        java.lang.String textDone = null;
        ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipOrCode = null;
        java.lang.Boolean viewModelIsAbleClearValue = null;
        java.lang.Boolean viewModelIsLoadingGpsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAbleClear = null;
        androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption> viewModelRadius = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingGps = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableRadius = null;
        boolean viewModelEnableRadiusGetValue = false;
        java.lang.String viewModelTextZipOrCodeHint = null;
        boolean viewModelRadiusGetValueJavaLangObjectNull = false;

        if (((dirtyFlags & 0x7fL) != 0)) {


            // Hints, title and button text come from plain getters with no LiveData, so they
            // refresh only on the initial bind or when the view model is replaced.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.textRadiusHint
                        textRadiusHint = viewModel.getTextRadiusHint();
                        // read viewModel.textTitle
                        textTitle = viewModel.getTextTitle();
                        // read viewModel.textZipOrCodeHint
                        viewModelTextZipOrCodeHint = viewModel.getTextZipOrCodeHint();
                        // read viewModel.textDone
                        textDone = viewModel.getTextDone();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.zipOrCode
                        viewModelZipOrCode = viewModel.getZipOrCode();
                    }
                    // The registration is refreshed even when the LiveData is null, so slot 0
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelZipOrCode);


                    if (viewModelZipOrCode != null) {
                        // read viewModel.zipOrCode.getValue()
                        viewModelZipOrCodeGetValue = viewModelZipOrCode.getValue();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.radius
                        viewModelRadius = viewModel.getRadius();
                    }
                    updateLiveDataRegistration(1, viewModelRadius);


                    if (viewModelRadius != null) {
                        // read viewModel.radius.getValue()
                        viewModelRadiusGetValue = viewModelRadius.getValue();
                    }


                    // The null check is recorded only in the local copy, as 0x100 for a value and
                    // 0x80 for no value. For example, a radius holding null sets 0x80, getName is
                    // skipped, and "" is written into edtDistance.
                    viewModelRadiusGetValueJavaLangObjectNull = (viewModelRadiusGetValue) != (null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelRadiusGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isAbleClear
                        viewModelIsAbleClear = viewModel.isAbleClear();
                    }
                    updateLiveDataRegistration(2, viewModelIsAbleClear);


                    if (viewModelIsAbleClear != null) {
                        // read viewModel.isAbleClear.getValue()
                        viewModelIsAbleClearValue = viewModelIsAbleClear.getValue();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingGps
                        viewModelIsLoadingGps = viewModel.isLoadingGps();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoadingGps);


                    if (viewModelIsLoadingGps != null) {
                        // read viewModel.isLoadingGps.getValue()
                        viewModelIsLoadingGpsValue = viewModelIsLoadingGps.getValue();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.enableRadius
                        viewModelEnableRadius = viewModel.getEnableRadius();
                    }
                    updateLiveDataRegistration(4, viewModelEnableRadius);


                    // safeUnbox turns a null Boolean into false, so without a value the distance
                    // layout stays disabled.
                    if (viewModelEnableRadius != null) {
                        // read viewModel.enableRadius.getValue()
                        viewModelEnableRadiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableRadius.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelRadiusGetValueJavaLangObjectNull) {
                    // read viewModel.radius.getValue().name
                    viewModelRadiusNameCasted = viewModelRadiusGetValue.getName();
                }
        }
        if (((dirtyFlags & 0x62L) != 0)) {

                if (!viewModelRadiusGetValueJavaLangObjectNull) {

                    viewModelRadiusNameCasted = "";
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDone, textDone);
            this.tilDistance.setHint(textRadiusHint);
            this.tilZipOrCity.setHint(viewModelTextZipOrCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDistance, viewModelRadiusNameCasted);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtZipOrCity, viewModelZipOrCodeGetValue);
        }
        // The inverse listener is attached only on the initial bind. It reads mViewModel each time
        // it runs, so it also serves a view model set later.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZipOrCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtZipOrCityTextListener);
        }
        // invisibleIfFalse and hideIfFalse receive the raw Boolean, which is null when the view
        // model or its LiveData is absent.
        if ((dirtyFlags & 0x64L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.invisibleIfFalse(this.ivClear, viewModelIsAbleClearValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, viewModelIsLoadingGpsValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tilDistance.setEnabled(viewModelEnableRadiusGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zipOrCode
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel.isAbleClear
        flag 3 (0x8L): viewModel.isLoadingGps
        flag 4 (0x10L): viewModel.enableRadius
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial bind
        flag 7 (0x80L): viewModel.radius.getValue() == null
        flag 8 (0x100L): viewModel.radius.getValue() != null
    flag mapping end*/
}
