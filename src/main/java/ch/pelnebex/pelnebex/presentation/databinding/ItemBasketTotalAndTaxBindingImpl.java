/*
 * Binds the total and tax row: the view data supplies the formatted tax, total value, total title
 * and voucher texts, and a click on the voucher text calls the view model's onUseAVoucherClicked.
 * Dirty bits are 0x1 for view data, 0x2 for the view model and 0x4 for a full invalidation.
 * executeBindings rewrites the four texts on 0x1 or 0x4 and attaches the voucher click listener
 * only on 0x4. The constructor resolves five views, builds the listener and then invalidates, so
 * the first pass does both.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemBasketTotalAndTaxBindingImpl extends ItemBasketTotalAndTaxBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created once with this binding as its listener and source id 1, then attached to the voucher
     * text on a full invalidation.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ItemBasketTotalAndTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, voucher 1, total price 2, total title 3, tax 4; the private
        // constructor reorders them to match the superclass parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBasketTotalAndTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTax.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvUseVoucher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x4, which passes both the text mask 0x5 and the listener
            // mask 0x4 on the next pass.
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
        // Returns false for any id other than viewData and viewModel.
        if (BR.viewData == variableId) {
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.TotalAndTax) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.TotalAndTax ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new view model changes no views
            // and is only read at click time.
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
            // Example: setViewData followed by a pass gives 0x1; 0x1 & 0x5 is nonzero, so all four
            // texts update, while 0x1 & 0x4 is zero, so the listener is left as it is.
            mDirtyFlags = 0;
        }
        java.lang.String viewDataTxtUseAVoucher = null;
        java.lang.String viewDataTxtTotal = null;
        java.lang.String viewDataTotalValue = null;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.TotalAndTax viewData = mViewData;
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        java.lang.String viewDataFormattedTax = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null view data all four strings stay null, and each text view is set from
                // null.
                if (viewData != null) {
                    // read viewData.txtUseAVoucher
                    viewDataTxtUseAVoucher = viewData.getTxtUseAVoucher();
                    // read viewData.txtTotal
                    viewDataTxtTotal = viewData.getTxtTotal();
                    // read viewData.formattedTax
                    viewDataFormattedTax = viewData.getFormattedTax();
                    // read viewData.totalValue
                    viewDataTotalValue = viewData.getTotalValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTax, viewDataFormattedTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, viewDataTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTitle, viewDataTxtTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseVoucher, viewDataTxtUseAVoucher);
        }
        // The listener never changes after construction, so it is attached only when a full
        // invalidation is pending.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvUseVoucher.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens; if none has been set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onUseAVoucherClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
