/*
 * Binds one package product card. It copies the fields of a ProductViewData.Package onto twelve
 * views: basic info, saved price, the selected option name and scheduler info. It also routes four
 * click sources to ProductViewModel. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings later snapshots and clears those bits and updates only
 * the views that depend on them. View content depends only on viewData, while the view model is
 * read when a click fires, so replacing it needs no view update. Listeners are attached only on
 * passes that follow invalidateAll.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData;

/**
 * Implementing the Listener interface lets each of the four OnClickListener instances call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ItemProductPackageBindingImpl extends ItemProductPackageBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are passed to mapBindings as null: no included layouts and no extra id-only
     * views are collected, so every bound view comes from its binding position.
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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Source ids per listener are mCallback92 = 1, mCallback93 = 2, mCallback94 = 3 and
     * mCallback95 = 4; the number in a field name is not its id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;

    public ItemProductPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array with one view per binding index,
        // which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root card, and indices 1 to 11 feed the base class fields in constructor
        // parameter order, so a layout change must keep these positions and view types in step.
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each mapped view's tag is cleared once its position has been read, and setRootTag then
        // ties this binding to the root view.
        this.btnChoose.setTag(null);
        this.edtSingleSelect.setTag(null);
        this.ivImage.setTag(null);
        this.layoutDetailOption.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilSingleSelect.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDetailOptionDescription.setTag(null);
        this.tvDetailOptionEdit.setTag(null);
        this.tvDetailOptionTitle.setTag(null);
        this.tvSavedPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback92 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback95 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        mCallback93 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with exactly 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 lies inside the 0x5 mask, the next pass
                // both rebinds every viewData-driven view and reattaches the listeners: 0x4 & 0x5
                // = 0x4 and 0x4 & 0x4 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter whose rebind has
            // not run yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewData or viewModel; a variable of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ProductViewData.Package) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ProductViewData.Package ViewData) {
        // The views change only when executeBindings later sees bit 0x1, not at the moment the
        // reference is stored.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        // No block in executeBindings tests bit 0x2, so a new view model alone rebinds nothing.
        // With dirty 0x2, both 0x2 & 0x5 and 0x2 & 0x4 are 0. Clicks still use the new model
        // because they read mViewModel when fired.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set while binding runs for the next
        // pass; the local copy alone decides which blocks run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataBasicInfoDescription = null;
        java.lang.String viewDataSchedulerInfoDescription = null;
        java.lang.String viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = null;
        java.lang.String viewDataBasicInfoTxtSelected = null;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasicInfo viewDataBasicInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.Package viewData = mViewData;
        boolean viewDataBasicInfoSelected = false;
        java.lang.String viewDataOptionsInfoSelectedOptionName = null;
        int viewDataBasicInfoImageResId = 0;
        java.lang.String viewDataSavedPrice = null;
        java.lang.String viewDataBasicInfoTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SchedulerInfo viewDataSchedulerInfo = null;
        java.lang.String viewDataSchedulerInfoTxtModify = null;
        java.lang.String viewDataSchedulerInfoTxtTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionsInfo<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.SavedWeek> viewDataOptionsInfo = null;
        boolean viewDataSchedulerInfoShow = false;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.SavedWeek viewDataOptionsInfoSelectedOption = null;

        // Mask 0x5 means viewData changed or everything was invalidated. Each read below is
        // null-guarded, so a missing viewData, basicInfo, optionsInfo, schedulerInfo or selected
        // option leaves the defaults: null text, image id 0, and selected and show false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewData != null) {
                    // read viewData.basicInfo
                    viewDataBasicInfo = viewData.getBasicInfo();
                    // read viewData.savedPrice
                    viewDataSavedPrice = viewData.getSavedPrice();
                    // read viewData.optionsInfo
                    viewDataOptionsInfo = viewData.getOptionsInfo();
                    // read viewData.schedulerInfo
                    viewDataSchedulerInfo = viewData.getSchedulerInfo();
                }


                if (viewDataBasicInfo != null) {
                    // read viewData.basicInfo.description
                    viewDataBasicInfoDescription = viewDataBasicInfo.getDescription();
                    // read viewData.basicInfo.selected
                    viewDataBasicInfoSelected = viewDataBasicInfo.isSelected();
                    // read viewData.basicInfo.imageResId
                    viewDataBasicInfoImageResId = viewDataBasicInfo.getImageResId();
                    // read viewData.basicInfo.title
                    viewDataBasicInfoTitle = viewDataBasicInfo.getTitle();
                }
            // Records in the local copy which branch of the selected ternary applies, 0x10 for
            // selected and 0x8 otherwise, so that only the needed label string is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewDataBasicInfoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewDataOptionsInfo != null) {
                    // read viewData.optionsInfo.selectedOption
                    viewDataOptionsInfoSelectedOption = viewDataOptionsInfo.getSelectedOption();
                }


                if (viewDataSchedulerInfo != null) {
                    // read viewData.schedulerInfo.txtModify
                    viewDataSchedulerInfoTxtModify = viewDataSchedulerInfo.getTxtModify();
                    // read viewData.schedulerInfo.show
                    viewDataSchedulerInfoShow = viewDataSchedulerInfo.isShow();
                    // read viewData.schedulerInfo.description
                    viewDataSchedulerInfoDescription = viewDataSchedulerInfo.getDescription();
                    // read viewData.schedulerInfo.txtTitle
                    viewDataSchedulerInfoTxtTitle = viewDataSchedulerInfo.getTxtTitle();
                }


                if (viewDataOptionsInfoSelectedOption != null) {
                    // read viewData.optionsInfo.selectedOption.name
                    viewDataOptionsInfoSelectedOptionName = viewDataOptionsInfoSelectedOption.getName();
                }
        }
        // batch finished


                if ((dirtyFlags & 0x10L) != 0) {

                    // Read only in the selected branch; otherwise viewDataBasicInfoTxtSelected
                    // stays null.
                    if (viewDataBasicInfo != null) {
                        // read viewData.basicInfo.txtSelected
                        viewDataBasicInfoTxtSelected = viewDataBasicInfo.getTxtSelected();
                    }
                }
                // The not-selected text goes straight into the result variable. Example: selected
                // false sets 0x8, the variable becomes txtNotSelected, and the ternary below
                // returns that same value.
                if ((dirtyFlags & 0x8L) != 0) {

                        if (viewDataBasicInfo != null) {
                            // read viewData.basicInfo.txtNotSelected
                            viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfo.getTxtNotSelected();
                        }
                }

                // Chooses the button label. Example: selected true sets 0x10, txtSelected is read,
                // and the ternary returns it. With a null basicInfo, selected stays false and the
                // label is null.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read viewData.basicInfo.selected ? viewData.basicInfo.txtSelected : viewData.basicInfo.txtNotSelected
                        viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoSelected ? viewDataBasicInfoTxtSelected : viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected;
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state and the label both derive from basicInfo.selected, so they always
            // change in the same pass.
            this.btnChoose.setChecked(viewDataBasicInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChoose, viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSingleSelect, viewDataOptionsInfoSelectedOptionName);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivImage, viewDataBasicInfoImageResId);
            // The detail option block's visibility follows schedulerInfo.show, which is false when
            // schedulerInfo is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutDetailOption, viewDataSchedulerInfoShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataBasicInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionDescription, viewDataSchedulerInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionEdit, viewDataSchedulerInfoTxtModify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionTitle, viewDataSchedulerInfoTxtTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavedPrice, viewDataSavedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataBasicInfoTitle);
        }
        // The listeners are fixed objects, so they are set only after invalidateAll; the setters
        // never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChoose.setOnClickListener(mCallback95);
            this.edtSingleSelect.setOnClickListener(mCallback93);
            // Source 1 is wired through an adapter for the input layout's end icon rather than
            // through setOnClickListener.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilSingleSelect, mCallback92);
            this.tvDetailOptionEdit.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches by source id. Ids 1 (end icon) and 2 (text field) both go to
        // onSelectOptionsClicked, 3 (detail edit text) to onPackageTopModifyClicked and 4 (choose
        // button) to onCheckChangeClicked. Each case reads mViewData and mViewModel into locals
        // once. A null view model makes the click do nothing, while a null viewData is passed
        // through as is; an unknown id falls through the switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.Package viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.Package viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same handler as source 1, so tapping the field and tapping its end icon
                    // behave alike.
                    viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.Package viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPackageTopModifyClicked(viewData);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.Package viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The choose button only reports the click; its checked state is redrawn from
                    // basicInfo.selected on a later pass after the view data changes.
                    viewModel.onCheckChangeClicked(viewData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewData.basicInfo.selected ? viewData.basicInfo.txtSelected : viewData.basicInfo.txtNotSelected
        flag 4 (0x10L): viewData.basicInfo.selected ? viewData.basicInfo.txtSelected : viewData.basicInfo.txtNotSelected
    flag mapping end*/
}
