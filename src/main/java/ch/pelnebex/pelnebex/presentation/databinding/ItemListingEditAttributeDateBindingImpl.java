/*
 * Connects a DateAttributeViewData and a ListingEditViewModel to a date field inside a
 * TextInputLayout. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only what depends on
 * them: the attribute bit 0x2 or the full-refresh bit 0x4 refreshes text, hint, error and height,
 * and only 0x4 installs the click listeners. A click on the field or on the layout's end icon
 * reaches _internalCallbackOnClick, which passes the current attribute to the view model's
 * onDateAttributeClicked when a view model is set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

import com.google.android.material.textfield.TextInputLayout;

public class ItemListingEditAttributeDateBindingImpl extends ItemListingEditAttributeDateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Carries source id 1 and is used for the end-icon click; mCallback74 carries id 2 and is used
     * for clicks on the text field.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback73;

    public ItemListingEditAttributeDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two tagged views into an array, with index 0 the TextInputLayout and index
        // 1 the text field, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        // The tags only served to locate the views in mapBindings, so they are cleared once the
        // views are held.
        this.edtDate.setTag(null);
        this.tilDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 1);
        // Queues the first pass so the views get their content and listeners without waiting for a
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet this causes a full refresh: 0x4 passes both the 0x6 test
                // and the 0x4 listener test in executeBindings, so the attribute is re-read even
                // with bit 0x2 clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the viewModel and attribute ids, so the caller learns when a
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((ListingEditViewModel) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((DateAttributeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests no mask that contains 0x1, so a view-model change by itself
            // redraws nothing; the click callbacks read mViewModel when the click happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAttribute(@Nullable DateAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next executeBindings re-reads every property of
            // the attribute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for another pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        DateAttributeViewData attribute = mAttribute;
        // attribute.title
        String attributeTitle = null;
        // attribute.isDisplay()
        boolean attributeIsDisplay = false;
        // attribute.isDisplay() ? custom_wrap_content : 0
        int layoutHeight = 0;
        // attribute.getDisplayTime()
        String attributeDisplayTime = null;
        // attribute.getErrorText()
        String attributeErrorText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null attribute leaves title, display time and error null and isDisplay false,
                // so those views are cleared and the height becomes 0.
                if (attribute != null) {
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.isDisplay()
                    attributeIsDisplay = attribute.isDisplay();
                    // read attribute.getDisplayTime()
                    attributeDisplayTime = attribute.getDisplayTime();
                    // read attribute.getErrorText()
                    attributeErrorText = attribute.getErrorText();
                }
            // Records which branch of the height choice applies, 0x10 when displayed and 0x8
            // otherwise; only 0x10 is consulted below.
            if((dirtyFlags & 0x6L) != 0) {
                if(attributeIsDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // For example, after setAttribute with isDisplay() true the flags are 0x2 | 0x10, so
        // layoutHeight takes the custom_wrap_content integer resource; otherwise it stays 0 and
        // the layout is given zero height.
        if ((dirtyFlags & 0x10L) != 0) {

                // read attribute.isDisplay() ? custom_wrap_content : 0
                layoutHeight = (this.tilDate.getResources().getInteger(R.integer.custom_wrap_content));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapterKt.onColorRedIfHasError(this.edtDate, attributeErrorText);
                TextViewBindingAdapter.setText(this.edtDate, attributeDisplayTime);
                ViewBindingAdapterKt.setLayoutHeight(this.tilDate, layoutHeight);
                this.tilDate.setHint(attributeTitle);
                ViewBindingAdapterKt.errorText(this.tilDate, attributeErrorText);
        }
        // The listeners depend on no variable, so they are attached only on a pass that follows
        // invalidateAll, such as the one queued by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

                this.edtDate.setOnClickListener(mCallback74);
                ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilDate, mCallback73);
        }
    }
    /**
     * sourceId is the id each OnClickListener was built with, 2 for the text field and 1 for the
     * end icon; both lead to the same view-model call, and the clicked view is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ListingEditViewModel viewModel = mViewModel;
        // attribute
        DateAttributeViewData attribute = mAttribute;



        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // attribute
                attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    // attribute may still be null here if no attribute has been bound.
                    viewModel.onDateAttributeClicked(attribute);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // attribute
                attribute = mAttribute;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateAttributeClicked(attribute);
                }
                break;
            }
        }
    }

    /**
     * Returns false because no observable field is registered (the field count is 0), so no field
     * change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): attribute
        flag 2 (0x4L): null
        flag 3 (0x8L): attribute.isDisplay() ? custom_wrap_content : 0 == false
        flag 4 (0x10L): attribute.isDisplay() ? custom_wrap_content : 0 == true
    flag mapping end*/
}
