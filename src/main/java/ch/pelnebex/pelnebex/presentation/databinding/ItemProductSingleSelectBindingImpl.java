/*
 * Binds one single-select product card. It copies title, description, image, read-more text, the
 * selected option's name and a selected or not-selected button label from
 * ProductViewData.SingleSelect into the views. It also routes four click sources to
 * ProductViewModel. Pending work lives in mDirtyFlags: the setters and invalidateAll set bits
 * under the object lock and call requestRebind. executeBindings later snapshots and clears those
 * bits, so several setter calls before a frame collapse into one pass. Click listeners are built
 * once in the constructor and attached only on a 0x4 pass, and each click reads mViewData and
 * mViewModel at the moment it fires.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;

import com.google.android.material.card.MaterialCardView;

public class ItemProductSingleSelectBindingImpl extends ItemProductSingleSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root card from bindings slot 0. It is kept only so its tag can be cleared, and no value is
     * bound to it.
     */
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback3 is 1
     * (tvReadMore), mCallback4 is 2 (end icon of tilSingleSelect), mCallback5 is 3
     * (edtSingleSelect) and mCallback6 is 4 (btnChoose).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit set of pending work: 0x1 means viewData changed, 0x2 means viewModel changed and 0x4
     * means everything was invalidated. Bits 0x8 and 0x10 are set only on the local copy inside
     * executeBindings. The -1 start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSingleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into 8 slots, one for the root card and one
        // for each of the seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductSingleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 tvTitle, 2 ivImage, 3 tvDescription, 4 tvReadMore, 5 tilSingleSelect, 6
        // edtSingleSelect, 7 btnChoose. Changing the layout's view order means changing these
        // indices and the casts together.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.btnChoose.setTag(null);
        this.edtSingleSelect.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilSingleSelect.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReadMore.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view with this binding so DataBindingUtil can find the instance from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        // Queues the first pass with 0x4, so text and listeners are bound even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in. Because 0x4 alone already matches the 0x5 mask,
                // both the value block and the listener block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from setViewModel, even though
            // executeBindings has no block for 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewData or viewModel, so generic callers can tell
        // that the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleSelect) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleSelect ViewData) {
        // The field is written before 0x1 is set under the lock, so any pass that sees the bit
        // also reads the new value.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to observers of this binding. requestRebind
        // then queues executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel ViewModel) {
        // Sets 0x2, which no block in executeBindings tests, so a new view model changes no view.
        // Clicks still use it because the callbacks read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass queues a fresh pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one consistent pair.
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleSelect viewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;

        // Defaults kept when viewData or a nested object is null: null strings, false for
        // selected, and 0 for the image id.
        java.lang.String viewDataDescription = null;
        boolean viewDataSelected = false;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo viewDataMoreInfo = null;
        int viewDataImageResId = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasicInfo viewDataBasicInfo = null;
        java.lang.String viewDataMoreInfoTxtReadMore = null;
        java.lang.String viewDataBasicInfoTxtSelected = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionsInfo<ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Week> viewDataOptionsInfo = null;
        java.lang.String viewDataTitle = null;
        java.lang.String viewDataSelectedOptionName = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData.Week viewDataSelectedOption = null;
        java.lang.String viewDataBasicInfoTxtNotSelected = null;

        // 0x5 means viewData changed or a full invalidation. Each read is guarded by a null check
        // on the object before it, so a null viewData leaves every value at its default instead of
        // throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewData != null) {
                    // read viewData.basicInfo
                    viewDataBasicInfo = viewData.getBasicInfo();
                    // read viewData.moreInfo
                    viewDataMoreInfo = viewData.getMoreInfo();
                    // read viewData.optionsInfo
                    viewDataOptionsInfo = viewData.getOptionsInfo();
                }
                if (viewDataBasicInfo != null) {
                    // read viewData.basicInfo.description
                    viewDataDescription = viewDataBasicInfo.getDescription();
                    // read viewData.basicInfo.selected
                    viewDataSelected = viewDataBasicInfo.isSelected();
                    // read viewData.basicInfo.imageResId
                    viewDataImageResId = viewDataBasicInfo.getImageResId();
                    // read viewData.basicInfo.title
                    viewDataTitle = viewDataBasicInfo.getTitle();
                }
                // Chooses which button label to load: 0x10 for the selected text, 0x8 for the
                // not-selected text, so only one getter runs. Example: on the first pass with
                // isSelected() true, the local flags go from 0x4 to 0x14 and only getTxtSelected()
                // is read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewDataSelected) {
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
                if (viewDataOptionsInfo != null) {
                    // read viewData.optionsInfo.selectedOption
                    viewDataSelectedOption = viewDataOptionsInfo.getSelectedOption();
                }
                // The edit field shows the selected week option's name, or null when optionsInfo
                // or its selected option is missing.
                if (viewDataSelectedOption != null) {
                    // read viewData.optionsInfo.selectedOption.name
                    viewDataSelectedOptionName = viewDataSelectedOption.getName();
                }
        }
        // These bits exist only in the local copy and are set only inside the 0x5 block above, so
        // they never fire on a pass without 0x5.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewDataBasicInfo != null) {
                // read viewData.basicInfo.txtSelected
                viewDataBasicInfoTxtSelected = viewDataBasicInfo.getTxtSelected();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (viewDataBasicInfo != null) {
                // read viewData.basicInfo.txtNotSelected
                viewDataBasicInfoTxtNotSelected = viewDataBasicInfo.getTxtNotSelected();
            }
        }
        java.lang.String viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = null;
        // Example: with selected false and txtNotSelected "Choose", the button gets
        // setChecked(false) and the label "Choose".
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewDataSelected) {
                viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoTxtSelected;
            } else {
                viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoTxtNotSelected;
            }
        }

        // Every view fed from viewData is written in one block. With viewData null they receive
        // null text, image id 0 and an unchecked button.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnChoose.setChecked(viewDataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChoose, viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSingleSelect, viewDataSelectedOptionName);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivImage, viewDataImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, viewDataMoreInfoTxtReadMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataTitle);
        }
        // Listeners are attached only when 0x4 is set, which happens after construction or
        // invalidateAll. A viewData change alone does not re-attach them, and the same listener
        // objects are reused.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChoose.setOnClickListener(mCallback6);
            this.edtSingleSelect.setOnClickListener(mCallback5);
            // The end icon of the input layout gets its listener through a project adapter, not
            // through the edit text.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilSingleSelect, mCallback4);
            this.tvReadMore.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;
        // viewData
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleSelect viewData = mViewData;



        // Dispatches on the id given to each listener in the constructor, using the variables as
        // they are at click time.
        switch(sourceId) {
            // tvReadMore needs both viewModel and viewData to be non-null, because it reads the
            // type and moreInfo from viewData.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewData != null
                viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (viewDataJavaLangObjectNull) {

                        viewModel.onReadMoreClicked(viewData.getType(), viewData.getMoreInfo());
                    }
                }
                break;
            }
            // edtSingleSelect: only viewModel is null-checked, and viewData is passed as it
            // stands, null included.
            case 3: {
                // viewData
                viewData = mViewData;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
            // btnChoose hands the row's data to onCheckChangeClicked. The button's label and
            // checked state are set again from viewData on the next viewData pass.
            case 4: {
                // viewData
                viewData = mViewData;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckChangeClicked(viewData);
                }
                break;
            }
            // The end icon of tilSingleSelect calls the same handler as the edit text click, with
            // the same data.
            case 2: {
                // viewData
                viewData = mViewData;
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectOptionsClicked(viewData);
                }
                break;
            }
        }
    }
}
