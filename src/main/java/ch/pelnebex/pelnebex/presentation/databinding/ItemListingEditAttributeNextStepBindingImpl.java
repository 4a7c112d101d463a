/*
 * Binds the next-step row: the attribute's title becomes the button text, its terms link is handed
 * to htmlText for the text line, and showTnC sets that line's hideIfFalse flag. A button click
 * goes to the view model. The setters mark bits 0x1 (view model) and 0x2 (attribute) and request a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots the bits, rebinds the attribute
 * values for 0x2 or 0x4, and attaches the click listener only for 0x4.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;

public class ItemListingEditAttributeNextStepBindingImpl extends ItemListingEditAttributeNextStepBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemListingEditAttributeNextStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 is the root layout, 1 the terms text and 2 the button
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeNextStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Each mapped view has its tag reset to null once it has been stored.
        this.btnNextStep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created, so the first pass with bit 0x4 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the bits to 0x4 alone. The value mask 0x6 and the listener check both
                // include it.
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
            setViewModel((ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, because the view model is only read when
            // the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 triggers rebinding of the attribute values through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        java.lang.String attributeTitle = null;
        boolean attributeShowTnC = false;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData attribute = mAttribute;
        java.lang.String attributeTncLink = null;

        // Needed when the attribute changed or after invalidateAll. A null attribute leaves title
        // and link null and showTnC false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (attribute != null) {
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.tncLink
                    attributeTncLink = attribute.getTncLink();
                    // read attribute.showTnC
                    attributeShowTnC = attribute.getShowTnC();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.htmlText(this.mboundView1, attributeTncLink);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView1, attributeShowTnC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNextStep, attributeTitle);
        }
        // The listener is set only on a full rebind and is left in place when the attribute
        // changes later.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNextStep.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        // The click is dropped without a view model; no attribute is passed to it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextStepButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
