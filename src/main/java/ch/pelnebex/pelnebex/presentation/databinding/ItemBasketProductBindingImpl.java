/*
 * Binds one basket product row and wires its delete icon. The view data fills the description and
 * price texts and decides the icon's visibility through hideIfFalse. A click on the icon reaches
 * _internalCallbackOnClick, which asks the view model to delete the current view data. Dirty bits
 * are 0x1 for view data, 0x2 for the view model and 0x4 for a full invalidation: texts and
 * visibility refresh on 0x1 or 0x4, while the click listener is attached only on 0x4, since the
 * listener object never changes after construction.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem;

public class ItemBasketProductBindingImpl extends ItemBasketProductBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public ItemBasketProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, delete icon at 1, description at 2 and price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBasketProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivDelete.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewData == variableId) {
            setViewData((BasketProductItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable BasketProductItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Marks bit 0x2, which neither mask in executeBindings includes, so changing only the view
        // model rewrites no views; the new model is used at the next click.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setViewData followed by a pass gives 0x1; 0x1 & 0x5 is nonzero, so the
            // texts and visibility update, while 0x1 & 0x4 is zero, so the listener is not
            // attached again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataIsDeletable = false;
        java.lang.String viewDataDescription = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem viewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        java.lang.String viewDataPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null view data the icon receives false for isDeletable and both texts
                // receive null.
                if (viewData != null) {
                    // read viewData.isDeletable
                    viewDataIsDeletable = viewData.isDeletable();
                    // read viewData.description
                    viewDataDescription = viewData.getDescription();
                    // read viewData.price
                    viewDataPrice = viewData.getPrice();
                }
        }
        // Only a full invalidation attaches the listener; setting view data or the view model
        // alone leaves the existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDelete.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.ivDelete, viewDataIsDeletable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewDataPrice);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewData
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem viewData = mViewData;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest view model and view data are used even
        // if no binding pass has run since they were set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The view data is passed even when null; only a missing view model skips the call.
            viewModel.deleteProduct(viewData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
