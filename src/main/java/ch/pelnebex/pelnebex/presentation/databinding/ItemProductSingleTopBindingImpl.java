/*
 * Concrete binding for the product single-top card. mapBindings collects the root and eleven child
 * views into a 12-slot array, and the constructor hands those to the abstract parent. Setters
 * record what changed in the bit set mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots those bits, walks viewData's nested info objects with a null check at each step, and
 * pushes text, checked state, image and visibility onto the views. Five click listeners are built
 * once with source ids 1 to 5 and attached only on a full invalidation. Each click passes through
 * _internalCallbackOnClick, which reads the current viewModel and viewData at click time.
 * mDirtyFlags is only touched inside synchronized(this).
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemProductSingleTopBindingImpl extends ItemProductSingleTopBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding together with a source id, and that id picks the branch in
     * _internalCallbackOnClick. Ids 1 to 5 go to tvReadMore, the end icon, edtSingleSelect,
     * tvDetailOptionEdit and btnChoose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * 12 is the size of the view array: slot 0 holds the root card and slots 1 to 11 hold the
     * bound children.
     */
    public ItemProductSingleTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The array index is fixed by the layout's tags. For example, bindings[1] is tvTitle and
     * bindings[11] is btnChoose, and a cast fails if the layout's view types change. The 0 means
     * no observable fields are tracked, which matches the empty onFieldChange.
     */
    private ItemProductSingleTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that mapBindings used to locate each view, so the views no longer carry
        // the binding-lookup values.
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
        this.tvReadMore.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return this same instance
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 5);
        mCallback13 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback11 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback14 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        mCallback12 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first binding pass, driven by flag 0x4, attaches
        // real listeners rather than null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits. That is enough
                // because 0x4 on its own satisfies both the 0x5 data test and the 0x4 listener
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so generic callers can tell the
     * variable was ignored. Only BR.viewData and BR.viewModel are accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x1 and schedules work. The views change on the next executeBindings pass,
     * not inside this call.
     */
    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no block in executeBindings tests that bit. The view model is only read
     * when a click happens, in _internalCallbackOnClick.
     */
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the same lock means a setter that
            // runs while views are updating sets fresh bits for the next pass instead of losing
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps the fields from another
        // thread partway through.
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
        boolean viewDataBasicInfoSelected = false;
        int viewDataBasicInfoImageResId = 0;
        java.lang.String viewDataBasicInfoTxtSelected = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasicInfo viewDataBasicInfo = null;
        java.lang.String viewDataBasicInfoDescription = null;
        boolean viewDataSchedulerInfoShow = false;
        java.lang.String viewDataBasicInfoTxtNotSelected = null;
        java.lang.String viewDataBasicInfoTitle = null;
        java.lang.String viewDataBasicInfoSelectedTxtSelectedTxtNotSelected = null;
        java.lang.String viewDataMoreInfoTxtReadMore = null;
        java.lang.String viewDataSchedulerInfoDescription = null;
        java.lang.String viewDataOptionsSelectedName = null;
        java.lang.String viewDataSchedulerInfoTxtModify = null;
        java.lang.String viewDataSchedulerInfoTxtTitle = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo viewDataMoreInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionsInfo<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Top> viewDataOptionsInfo = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Top viewDataOptionsSelected = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SchedulerInfo viewDataSchedulerInfo = null;

        // 0x5 is 0x1 (viewData set) or 0x4 (full invalidation). Either one re-reads the whole
        // viewData tree.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null viewData every local keeps its default: false, 0 or null. The views
                // are then cleared, the button is unchecked, the image id is 0, and hideIfFalse
                // receives false.
                if (viewData != null) {
                    // read viewData.basicInfo
                    viewDataBasicInfo = viewData.getBasicInfo();
                    // read viewData.moreInfo
                    viewDataMoreInfo = viewData.getMoreInfo();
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
            // Adds a branch bit to the local copy only, so exactly one of the two label getters is
            // called later. For example, selected true gives a snapshot of 0x1 or 0x10, which is
            // 0x11, so only txtSelected is read. If basicInfo is null, selected stays false and
            // 0x8 is set.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewDataBasicInfoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewDataMoreInfo != null) {
                    // read viewData.moreInfo.txtReadMore
                    viewDataMoreInfoTxtReadMore = viewDataMoreInfo.getTxtReadMore();
                }


                // A missing optionsInfo or selectedOption leaves the name null, which empties
                // edtSingleSelect.
                if (viewDataOptionsInfo != null) {
                    // read viewData.optionsInfo.selectedOption
                    viewDataOptionsSelected = viewDataOptionsInfo.getSelectedOption();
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


                if (viewDataOptionsSelected != null) {
                    // read viewData.optionsInfo.selectedOption.name
                    viewDataOptionsSelectedName = viewDataOptionsSelected.getName();
                }
        }


            // Taken only when basicInfo.selected was true, as decided by the 0x10 bit above.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (viewDataBasicInfo != null) {
                        // read viewData.basicInfo.txtSelected
                        viewDataBasicInfoTxtSelected = viewDataBasicInfo.getTxtSelected();
                    }
            }
            // Taken only when selected was false or basicInfo was null, as decided by the 0x8 bit
            // above.
            if ((dirtyFlags & 0x8L) != 0) {

                    if (viewDataBasicInfo != null) {
                        // read viewData.basicInfo.txtNotSelected
                        viewDataBasicInfoTxtNotSelected = viewDataBasicInfo.getTxtNotSelected();
                    }
            }

        // Only the label read in the chosen branch is non-null here, so the ternary's condition
        // matches the branch that filled it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewData.basicInfo.selected ? viewData.basicInfo.txtSelected : viewData.basicInfo.txtNotSelected
                viewDataBasicInfoSelectedTxtSelectedTxtNotSelected = ((viewDataBasicInfoSelected) ? (viewDataBasicInfoTxtSelected) : (viewDataBasicInfoTxtNotSelected));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // The checked state and the button label both come from the same selected value,
                // so the label always matches the checked state shown.
                this.btnChoose.setChecked(viewDataBasicInfoSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChoose, viewDataBasicInfoSelectedTxtSelectedTxtNotSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSingleSelect, viewDataOptionsSelectedName);
                // This receives 0 when basicInfo is null. What a zero id does is decided by the
                // ViewBindingAdapterKt adapter.
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivImage, viewDataBasicInfoImageResId);
                // The scheduler's show flag drives layoutDetailOption and is false when
                // schedulerInfo is null.
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutDetailOption, viewDataSchedulerInfoShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataBasicInfoDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionDescription, viewDataSchedulerInfoDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionEdit, viewDataSchedulerInfoTxtModify);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOptionTitle, viewDataSchedulerInfoTxtTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, viewDataMoreInfoTxtReadMore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataBasicInfoTitle);
        }
        // Listeners depend on no variable, because each callback reads the fields at click time.
        // They are therefore set only on full invalidation and never on a data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChoose.setOnClickListener(mCallback15);
            this.edtSingleSelect.setOnClickListener(mCallback13);
                // The end icon of the TextInputLayout gets its click through a custom adapter
                // rather than setOnClickListener, using callback id 2.
                ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilSingleSelect, mCallback12);
            this.tvDetailOptionEdit.setOnClickListener(mCallback14);
            this.tvReadMore.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener constructor, and it selects which view
        // model action runs.
        switch(sourceId) {
            // Read more needs viewData to be non-null as well, because it calls getType and
            // getMoreInfo on it before the call.
            case 1: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewData != null
                boolean viewDataJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewDataJavaLangObjectNull = (viewData) != (null);
                    if (viewDataJavaLangObjectNull) {


                        viewModel.onReadMoreClicked(viewData.getType(), viewData.getMoreInfo());
                    }
                }
                break;
            }
            // Only viewModel is checked, so onSelectOptionsClicked can receive a null viewData.
            case 2: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                   viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            // The text field (id 3) and the end icon (id 2) trigger the same action.
            case 3: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                   viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            // The tvDetailOptionEdit click goes to onSingleTopModifyClicked with the current
            // viewData, which may be null.
            case 4: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                   viewModel.onSingleTopModifyClicked(viewData);
                }
                break;
            }
            // The btnChoose click calls onCheckChangeClicked. The checked state shown is not
            // changed here and comes only from viewData on the next rebind.
            case 5: {
                // localize variables for thread safety
                // viewData
                ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleTop viewData = mViewData;
                // viewModel
                ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                   viewModel.onCheckChangeClicked(viewData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewData
        0x2L: viewModel
        0x4L: all (invalidateAll)
        0x8L: viewData.basicInfo.selected is false, txtNotSelected is read
        0x10L: viewData.basicInfo.selected is true, txtSelected is read
    flag mapping end*/
}
