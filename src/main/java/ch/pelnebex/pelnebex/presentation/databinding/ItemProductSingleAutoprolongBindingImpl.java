/*
 * Binds the single auto-prolong product card. It copies the basic info and the selected month
 * option name of a ProductViewData.SingleAutoProlong onto seven views and forwards three click
 * sources to ProductViewModel. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and refreshes only the affected views. The view
 * model is used only when a click fires, so only viewData changes and invalidation refresh the
 * screen. The listeners are attached only on passes that follow invalidateAll.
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
 * Acting as the Listener lets each of the three OnClickListener instances report back to
 * _internalCallbackOnClick with its own source id.
 */
public class ItemProductSingleAutoprolongBindingImpl extends ItemProductSingleAutoprolongBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts or id-only views; each view is
     * located by its binding index.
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
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Source ids per listener are mCallback70 = 1, mCallback71 = 2 and mCallback72 = 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;

    public ItemProductSingleAutoprolongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array holds the root card at index 0 and the six typed views at indices 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductSingleAutoprolongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by index in the order of the base class constructor; index 6 is the choose button
        // and 5 the text field, so layout changes must keep this mapping.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnChoose.setTag(null);
        this.edtSingleSelect.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilSingleSelect.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to its root after the individual view tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback72 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback70 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback71 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Guarantees the first executeBindings sees 0x4, so the views are filled and the three
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which also drops pending 0x1 or 0x2 bits; this is
                // harmless because 0x4 alone already triggers the full viewData rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any other variable id returns false; passing an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ProductViewData.SingleAutoProlong) variable);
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
    public void setViewData(@Nullable ProductViewData.SingleAutoProlong ViewData) {
        // Bit 0x1 makes the next pass reread every viewData field.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        // Only bit 0x2 is set, and no block in executeBindings tests it. Example: dirty 0x2 & 0x5
        // = 0, so the views stay as they are and the new model is picked up at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter running during
            // this pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataBasicInfoDescription = null;
        java.lang.String viewDataBasicInfoTxtSelected = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasicInfo viewDataBasicInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleAutoProlong viewData = mViewData;
        boolean viewDataBasicInfoSelected = false;
        java.lang.String viewDataOptionsInfoSelectedOptionName = null;
        int viewDataBasicInfoImageResId = 0;
        java.lang.String viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = null;
        java.lang.String viewDataBasicInfoTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionsInfo<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Month> viewDataOptionsInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Month viewDataOptionsInfoSelectedOption = null;

        // Runs when viewData changed or everything was invalidated (0x5 = 0x1 | 0x4). Missing
        // optionsInfo, basicInfo or selected option leave null text, image id 0 and selected
        // false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewData != null) {
                    // read viewData.optionsInfo
                    viewDataOptionsInfo = viewData.getOptionsInfo();
                    // read viewData.basicInfo
                    viewDataBasicInfo = viewData.getBasicInfo();
                }


                if (viewDataOptionsInfo != null) {
                    // read viewData.optionsInfo.selectedOption
                    viewDataOptionsInfoSelectedOption = viewDataOptionsInfo.getSelectedOption();
                }


                if (viewDataBasicInfo != null) {
                    // read viewData.basicInfo.description
                    viewDataBasicInfoDescription = viewDataBasicInfo.getDescription();
                    // read viewData.basicInfo.selected
                    viewDataBasicInfoSelected = viewDataBasicInfo.isSelected();
                    // read viewData.basicInfo.title
                    viewDataBasicInfoTitle = viewDataBasicInfo.getTitle();
                    // read viewData.basicInfo.imageResId
                    viewDataBasicInfoImageResId = viewDataBasicInfo.getImageResId();
                }
            // Adds a branch bit to the local copy only: 0x10 when selected and 0x8 when not, so
            // the label that is not shown is never read.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewDataBasicInfoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewDataOptionsInfoSelectedOption != null) {
                    // read viewData.optionsInfo.selectedOption.name
                    viewDataOptionsInfoSelectedOptionName = viewDataOptionsInfoSelectedOption.getName();
                }
        }
        // batch finished


                if ((dirtyFlags & 0x10L) != 0) {

                    // Skipped when not selected, leaving viewDataBasicInfoTxtSelected null, which
                    // the ternary then ignores.
                    if (viewDataBasicInfo != null) {
                        // read viewData.basicInfo.txtSelected
                        viewDataBasicInfoTxtSelected = viewDataBasicInfo.getTxtSelected();
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {

                        // Stored directly in the result variable, so the else branch of the
                        // ternary returns it unchanged.
                        if (viewDataBasicInfo != null) {
                            // read viewData.basicInfo.txtNotSelected
                            viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfo.getTxtNotSelected();
                        }
                }

                // Example: selected false means 0x8 was set, so the label is txtNotSelected. With
                // no viewData at all, selected is false and the label ends up null.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read viewData.basicInfo.selected ? viewData.basicInfo.txtSelected : viewData.basicInfo.txtNotSelected
                        viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoSelected ? viewDataBasicInfoTxtSelected : viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected;
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state and the text of the choose button are updated together from the
            // same selected value.
            this.btnChoose.setChecked(viewDataBasicInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChoose, viewDataBasicInfoSelectedViewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSingleSelect, viewDataOptionsInfoSelectedOptionName);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivImage, viewDataBasicInfoImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataBasicInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataBasicInfoTitle);
        }
        // Listeners are set only on passes after invalidateAll and are never cleared here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChoose.setOnClickListener(mCallback72);
            this.edtSingleSelect.setOnClickListener(mCallback71);
            // Source 1 reaches the input layout's end icon through an adapter instead of a plain
            // click listener.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilSingleSelect, mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Sources 1 (end icon) and 2 (text field) both call onSelectOptionsClicked, and 3 (choose
        // button) calls onCheckChangeClicked. The fields are read once per click; a null view
        // model ignores the click, and a possibly null viewData is forwarded unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleAutoProlong viewData = mViewData;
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
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleAutoProlong viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Identical to source 1, so the field and its end icon open the same
                    // selection.
                    viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleAutoProlong viewData = mViewData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only reports the tap; the button's checked look changes once new viewData is
                    // bound.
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
