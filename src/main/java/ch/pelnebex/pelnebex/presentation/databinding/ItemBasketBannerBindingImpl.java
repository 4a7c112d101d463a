/*
 * Fills the item_basket_banner views from a BasketVd.WarningBanner and routes taps on the second
 * text view to the BasketViewModel. setViewData and setViewModel each store their value, set a
 * dirty bit and request a rebind. executeBindings reads message and txtGotIt from the view data
 * when the view data bit or the full-rebind bit is set, and attaches the click listener only on a
 * full rebind. The view model is not read during binding; _internalCallbackOnClick reads the
 * current view model and view data at tap time and calls onWarningGotItClicked. No observable
 * fields are watched, so changes inside the view data show only after setViewData or
 * invalidateAll.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ItemBasketBannerBindingImpl extends ItemBasketBannerBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is listed here to land at
        // index 3, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemBasketBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, message text at 1, button text at 2 and the image view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBasketBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.appCompatTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, which both 0x5 tests and the 0x4 test in
                // executeBindings accept.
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
            setViewData((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.WarningBanner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.WarningBanner ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Example: setViewData alone gives flags 0x1, which passes the 0x5 test, so both texts
            // are re-read; 0x1 & 0x4 is zero, so the click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model alone changes no view;
            // it takes effect at the next click.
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
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.WarningBanner viewData = mViewData;
        java.lang.String viewDataTxtGotIt = null;
        java.lang.String viewDataMessage = null;
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null view data both strings stay null and are still passed to setText
                // below, replacing the earlier texts.
                if (viewData != null) {
                    // read viewData.txtGotIt
                    viewDataTxtGotIt = viewData.getTxtGotIt();
                    // read viewData.message
                    viewDataMessage = viewData.getMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, viewDataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDataTxtGotIt);
        }
        // Set only on a full rebind, since mCallback3 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    /**
     * sourceId is not checked because this binding has a single click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewData
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd.WarningBanner viewData = mViewData;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the tap is dropped; viewData is passed on even when null.
        if (viewModelJavaLangObjectNull) {



            viewModel.onWarningGotItClicked(viewData);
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
