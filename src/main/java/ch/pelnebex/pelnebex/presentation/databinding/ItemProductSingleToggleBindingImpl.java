/*
 * Binds one single-toggle product card. It copies title, description, image, price, read-more text
 * and a selected or not-selected button label from ProductViewData.SingleToggle into the views. It
 * sends button and read-more clicks to ProductViewModel. The setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and call requestRebind, and executeBindings snapshots and
 * clears them in one pass. Its two listeners are created in the constructor and attached only on a
 * 0x4 pass, and they read the current variables at click time.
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

public class ItemProductSingleToggleBindingImpl extends ItemProductSingleToggleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root card from bindings slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * mCallback6 carries sourceId 1 (tvReadMore) and mCallback7 carries sourceId 2 (btnChoose).
     * These ids are the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Pending bits: 0x1 means viewData changed, 0x2 means viewModel changed and 0x4 means full
     * invalidation. Bits 0x8 and 0x10 live only in the local copy during executeBindings. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSingleToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductSingleToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 tvTitle, 2 ivImage, 3 tvDescription, 4 tvReadMore, 5 tvPrice, 6
        // btnChoose, and it must match the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.btnChoose.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReadMore.setTag(null);
        this.tvTitle.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Queues the first pass with 0x4, so values and listeners are bound before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 value mask and the 0x4 listener mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x2 from setViewModel still counts as pending, although executeBindings does
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleToggle) variable);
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
    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleToggle ViewData) {
        // The field is written before 0x1 is set, so a pass that sees the bit also reads the new
        // value.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel ViewModel) {
        // Sets 0x2, which executeBindings never tests, so only the click callbacks see the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleToggle viewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;

        // Defaults kept when viewData or basicInfo is null: null strings, false for selected, and
        // 0 for the image id.
        java.lang.String viewDataDescription = null;
        boolean viewDataBasicInfoSelected = false;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo viewDataMoreInfo = null;
        int viewDataBasicInfoImageResId = 0;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasicInfo viewDataBasicInfo = null;
        java.lang.String viewDataPrice = null;
        java.lang.String viewDataMoreInfoTxtReadMore = null;
        java.lang.String viewDataBasicInfoTxtSelected = null;
        java.lang.String viewDataBasicInfoTitle = null;
        java.lang.String viewDataBasicInfoTxtNotSelected = null;

        // Runs on a viewData change or a full invalidation. Each read is guarded by a null check
        // on the object before it, so a null viewData binds defaults instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewData != null) {
                    // read viewData.moreInfo
                    viewDataMoreInfo = viewData.getMoreInfo();
                    // read viewData.basicInfo
                    viewDataBasicInfo = viewData.getBasicInfo();
                    // read viewData.price
                    viewDataPrice = viewData.getPrice();
                }
                if (viewDataBasicInfo != null) {
                    // read viewData.basicInfo.description
                    viewDataDescription = viewDataBasicInfo.getDescription();
                    // read viewData.basicInfo.selected
                    viewDataBasicInfoSelected = viewDataBasicInfo.isSelected();
                    // read viewData.basicInfo.title
                    viewDataBasicInfoTitle = viewDataBasicInfo.getTitle();
                    // read viewData.basicInfo.imageResId
                    viewDataBasicInfoImageResId = viewDataBasicInfo.getImageResId();
                }
                // Selects one label getter: 0x10 for the selected text, 0x8 for the not-selected
                // text. Example: on the first pass with isSelected() false, the local flags go
                // from 0x4 to 0xC and only getTxtNotSelected() is called.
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
        }
        // Both bits are set only inside the 0x5 block, so these reads never happen without a
        // viewData pass.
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
        // Example: with selected true and txtSelected "Added", the button gets setChecked(true)
        // and the label "Added".
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewDataBasicInfoSelected) {
                viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoTxtSelected;
            } else {
                viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected = viewDataBasicInfoTxtNotSelected;
            }
        }

        // All viewData-driven views are written together. The price comes straight from viewData,
        // not from basicInfo.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnChoose.setChecked(viewDataBasicInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChoose, viewDataBasicInfoTxtSelectedViewDataBasicInfoTxtNotSelected);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.ivImage, viewDataBasicInfoImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, viewDataMoreInfoTxtReadMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataBasicInfoTitle);
        }
        // Listeners are attached only on a 0x4 pass. Later viewData passes reuse the listeners
        // already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChoose.setOnClickListener(mCallback7);
            this.tvReadMore.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewData
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData.SingleToggle viewData = mViewData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel viewModel = mViewModel;



        // Dispatches on the listener id, using mViewData and mViewModel as they are when the click
        // fires.
        switch(sourceId) {
            // btnChoose: only viewModel is null-checked, and the viewData read at the top of the
            // method is passed as it stands.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckChangeClicked(viewData);
                }
                break;
            }
            // tvReadMore needs both variables to be non-null, because it reads the type and
            // moreInfo from viewData.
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
        }
    }
}
