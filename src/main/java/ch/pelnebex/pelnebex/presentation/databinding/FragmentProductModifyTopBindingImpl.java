/*
 * Connects the product top-scheduling layout to a ProductModifyTopViewModel. The constructor
 * locates 11 views, creates seven listener objects with source ids 1 to 7, and marks every binding
 * dirty. Setting the view model, or a change in its viewData LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then reads the view model and the current
 * TopSchedulerInfo value and writes texts, checked states, enabled states and the toolbar title
 * into the views. Clicks and checked changes come back through the two _internalCallback methods,
 * which switch on the source id and call the view model only when it is non-null.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class FragmentProductModifyTopBindingImpl extends FragmentProductModifyTopBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener, ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are passed to mapBindings as null, so views are found only through their binding
     * indexes 0 to 10, with no included layouts and no extra id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView4 show txtTitle and txtDescription from the view data. They are
     * private because only this class writes to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Source ids map to views as follows: 1 is ivCheck (mCallback125), 2 is rdoDailyTime (126), 3
     * is the tilDailyTime end icon (127), 4 is edtDailyTime (128), 5 is rdoFreq (129), 6 is the
     * tilFreq end icon (130) and 7 is edtFreq (131).
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings collects 11 views from the root into an array indexed by their binding index,
     * and the private constructor casts each slot to its view type.
     */
    public FragmentProductModifyTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves one observed field, id 0, which executeBindings points
     * at the view model's viewData LiveData.
     */
    private FragmentProductModifyTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatAutoCompleteTextView) bindings[7]
            , (AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags that were used to locate each view are cleared once the views are held in
        // fields.
        this.edtDailyTime.setTag(null);
        this.edtFreq.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rdoDailyTime.setTag(null);
        this.rdoFreq.setTag(null);
        this.tilDailyTime.setTag(null);
        this.tilFreq.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback128 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        // Each wrapper keeps this binding and its source id and forwards events to
        // _internalCallbackOnClick or _internalCallbackOnCheckedChanged. All are assigned before
        // invalidateAll, so the first rebind, which attaches them under flag 0x4, never sees null.
        mCallback126 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback130 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 6);
        mCallback129 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback127 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback125 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback131 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 7);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it is enough for a full pass. 0x4 & 0x7 and 0x4 & 0x6
                // are both nonzero, so every branch of executeBindings runs, including the
                // one-time listener setup.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel ViewModel) {
        // Setting bit 0x2 makes the next pass re-read viewData and re-register it, and also
        // refresh the toolbar title. It does not re-attach listeners, because the callbacks read
        // mViewModel at event time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewData((androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewData(androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo> ViewModelViewData, int fieldId) {
        // A LiveData change counts only when it arrives as BR._all. It then sets 0x1, which passes
        // the 0x7 mask but not the 0x6 mask, so texts and radios refresh while the toolbar title
        // is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewDataTxtFreqTitle = null;
        java.lang.String viewModelViewDataTxtDescription = null;
        java.lang.String viewModelViewDataTxtTitle = null;
        java.lang.String viewModelViewDataTxtDailyTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo.TopType viewModelViewDataSelectedType = null;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel viewModel = mViewModel;
        boolean checkboxOf1 = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelViewDataDailyTime = null;
        java.lang.String viewModelViewDataFreqSelectedName = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.FrequencyMins viewModelViewDataFreqSelected = null;
        androidx.lifecycle.LiveData<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo> viewModelViewData = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo viewModelViewDataValue = null;
        boolean checkboxOf = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // The title is read only when bit 0x6 is set, which matches the only branch
                    // that uses it. After a viewData-only change (0x1), viewModelTitle stays null
                    // but the toolbar is not touched.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // read viewModel.getViewData()
                    viewModelViewData = viewModel.getViewData();
                }

                // This runs even when viewModelViewData is null, so local field 0 always follows
                // the LiveData of the current view model, or none when there is no view model.
                updateLiveDataRegistration(0, viewModelViewData);


                if (viewModelViewData != null) {
                    // read viewModel.viewData.getValue()
                    viewModelViewDataValue = viewModelViewData.getValue();
                }


                // When the LiveData holds no value, every text stays null and the selected type
                // stays null.
                if (viewModelViewDataValue != null) {
                    // read viewModel.viewData.value.txtFreqTitle
                    viewModelViewDataTxtFreqTitle = viewModelViewDataValue.getTxtFreqTitle();
                    // read viewModel.viewData.value.txtDescription
                    viewModelViewDataTxtDescription = viewModelViewDataValue.getTxtDescription();
                    // read viewModel.viewData.value.txtDailyTitle
                    viewModelViewDataTxtDailyTitle = viewModelViewDataValue.getTxtDailyTitle();
                    // read viewModel.viewData.value.dailyTime
                    viewModelViewDataDailyTime = viewModelViewDataValue.getDailyTime();
                    // read viewModel.viewData.value.freqSelected
                    viewModelViewDataFreqSelected = viewModelViewDataValue.getFreqSelected();
                    // read viewModel.viewData.value.selectedType
                    viewModelViewDataSelectedType = viewModelViewDataValue.getSelectedType();
                    // read viewModel.viewData.value.txtTitle
                    viewModelViewDataTxtTitle = viewModelViewDataValue.getTxtTitle();
                }


                // edtFreq shows the name of the selected FrequencyMins, or null if none is
                // selected.
                if (viewModelViewDataFreqSelected != null) {
                    // read viewModel.viewData.value.freqSelected.name
                    viewModelViewDataFreqSelectedName = viewModelViewDataFreqSelected.getName();
                }


                // read viewModel.viewData.value.selectedType == TopTypeFREQ_MINS
                checkboxOf1 = (viewModelViewDataSelectedType) == (ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo.TopType.FREQ_MINS);
                // read viewModel.viewData.value.selectedType == TopTypeDAILY_TIME
                checkboxOf = (viewModelViewDataSelectedType) == (ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo.TopType.DAILY_TIME);

        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only in a pass that carries 0x4, that is after invalidateAll.
            // Later passes leave them in place.
            this.edtDailyTime.setOnClickListener(mCallback128);
            this.edtFreq.setOnClickListener(mCallback131);
            this.ivCheck.setOnClickListener(mCallback125);
            // The null InverseBindingListener means the checked state flows only from view data to
            // view. User changes come back through mCallback126 and mCallback129 instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdoDailyTime, mCallback126, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdoFreq, mCallback129, (androidx.databinding.InverseBindingListener)null);
            // Tapping an input layout's end icon reaches the same view model action as tapping its
            // text field (ids 3 and 4, or 6 and 7).
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilDailyTime, mCallback127);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilFreq, mCallback130);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null values from a missing view data are passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDailyTime, viewModelViewDataDailyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFreq, viewModelViewDataFreqSelectedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelViewDataTxtTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewDataTxtDescription);
            // The change listener stays attached, so a rebind that actually flips a radio's
            // checked state also reaches onTopTypeChanged through the checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdoDailyTime, checkboxOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rdoDailyTime, viewModelViewDataTxtDailyTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdoFreq, checkboxOf1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rdoFreq, viewModelViewDataTxtFreqTitle);
            // Each input layout is enabled only while its radio is selected. For example,
            // selectedType DAILY_TIME enables tilDailyTime and disables tilFreq.
            this.tilDailyTime.setEnabled(checkboxOf);
            this.tilFreq.setEnabled(checkboxOf1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel viewModel = mViewModel;



        // Ids 2 and 5 are checked-change sources and never reach this switch. Any other id falls
        // through with no action. mViewModel is read once into a local, so a view model swapped
        // mid-event does not split the call.
        switch(sourceId) {
            // ivCheck completes the screen through onFinishClicked.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFinishClicked();
                }
                break;
            }
            // edtFreq (7) and the tilFreq end icon (6) both open the frequency options.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectFreqOptionsClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectFreqOptionsClicked();
                }
                break;
            }
            // edtDailyTime (4) and the tilDailyTime end icon (3) both open the daily-time
            // selection.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectDailyTimeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectDailyTimeClicked();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel viewModel = mViewModel;



        // The listener fires on both check and uncheck. callbackArg_1 carries the new state, and
        // the second argument names the TopType that the radio stands for.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTopTypeChanged(callbackArg_1, ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo.TopType.DAILY_TIME);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // rdoFreq reports against FREQ_MINS, while rdoDailyTime (case 2) reports
                    // against DAILY_TIME.
                    viewModel.onTopTypeChanged(callbackArg_1, ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo.TopType.FREQ_MINS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
