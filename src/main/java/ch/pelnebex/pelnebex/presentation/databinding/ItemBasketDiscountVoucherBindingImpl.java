/*
 * Shows a basket's discount and voucher lines from a BasketVd.DiscountAndVoucher and lets the user
 * remove the voucher through BasketViewModel. Setting the view data or view model sets a dirty bit
 * and requests a rebind. executeBindings reads five strings from the view data when the data bit
 * or the full-rebind bit is set, writes the amount and description texts, and hands each string to
 * ViewBindingAdapterKt.hideIfEmpty with the view it belongs to. The delete icon's click listener
 * is attached only on a full rebind. At tap time _internalCallbackOnClick sends the current
 * voucher code to onRemoveVoucherClicked. No observable fields are tracked, so edits inside the
 * same view data object show only after setViewData or invalidateAll.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemBasketDiscountVoucherBindingImpl extends ItemBasketDiscountVoucherBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemBasketDiscountVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout at 0, the delete icon at 3 and the four texts at 1, 2, 4 and 5;
        // no view needs an id-only entry, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBasketDiscountVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each mapped view's locating tag is cleared once it has been cast and stored.
        this.ivDeleteVoucher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvVoucher.setTag(null);
        this.tvVoucherAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just the full-rebind bit, which
                // every test in executeBindings accepts.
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
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.DiscountAndVoucher) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel) variable);
        }
        else {
            // An id other than viewData or viewModel is reported as not set; a wrong type for a
            // known id throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.DiscountAndVoucher ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Example: setViewData gives flags 0x1; 0x1 & 0x5 is nonzero, so the texts and
            // hideIfEmpty calls run, while 0x1 & 0x4 is zero and the listener is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new view model updates no view; the
            // click handler picks it up on the next tap.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.DiscountAndVoucher viewData = mViewData;
        java.lang.String viewDataDiscountPriceMinus = null;
        java.lang.String viewDataVoucherCode = null;
        java.lang.String viewDataDiscountDescription = null;
        java.lang.String viewDataVoucherPriceMinus = null;
        java.lang.String viewDataVoucherDescription = null;
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null view data all five strings stay null and are still applied below.
                if (viewData != null) {
                    // read viewData.discountPriceMinus
                    viewDataDiscountPriceMinus = viewData.getDiscountPriceMinus();
                    // read viewData.voucherCode
                    viewDataVoucherCode = viewData.getVoucherCode();
                    // read viewData.discountDescription
                    viewDataDiscountDescription = viewData.getDiscountDescription();
                    // read viewData.voucherPriceMinus
                    viewDataVoucherPriceMinus = viewData.getVoucherPriceMinus();
                    // read viewData.voucherDescription
                    viewDataVoucherDescription = viewData.getVoucherDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDeleteVoucher.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The delete icon is driven by the voucher code, not its description; tvDiscount gets
            // no setText, so only the hideIfEmpty call depends on the view data for it.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.ivDeleteVoucher, viewDataVoucherCode);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvDiscount, viewDataDiscountDescription);
            // Each text is set before its hideIfEmpty call, and both calls use the same string
            // read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, viewDataDiscountPriceMinus);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvDiscountAmount, viewDataDiscountPriceMinus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucher, viewDataVoucherDescription);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvVoucher, viewDataVoucherDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherAmount, viewDataVoucherPriceMinus);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.tvVoucherAmount, viewDataVoucherPriceMinus);
        }
    }
    /**
     * sourceId is ignored since ivDeleteVoucher is the only click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        // viewData
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.DiscountAndVoucher viewData = mViewData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is dropped when either the view model or the view data is null; the voucher
        // code itself is passed on as read, even if null or empty.
        if (viewModelJavaLangObjectNull) {


            viewDataJavaLangObjectNull = (viewData) != (null);
            if (viewDataJavaLangObjectNull) {


                viewModel.onRemoveVoucherClicked(viewData.getVoucherCode());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
