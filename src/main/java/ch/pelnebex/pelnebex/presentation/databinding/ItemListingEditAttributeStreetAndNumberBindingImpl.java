/*
 * Concrete binding for the street-and-number attribute row. It pushes the attribute's current
 * value, title, error text, action label and visibility flags into an edit field with its
 * TextInputLayout, a read-only TextView and an edit-location button. It forwards clicks, focus
 * changes and edits to the ListingEditViewModel. Setters OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock and rewrites the views.
 * Listeners are attached once, on the full-rebind pass, and each callback reads mViewModel and
 * mAttribute at event time, so replacing either variable needs no rewiring.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.generated.callback.AfterTextChanged;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

public class ItemListingEditAttributeStreetAndNumberBindingImpl extends ItemListingEditAttributeStreetAndNumberBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The null tables tell mapBindings there are no included layouts and no views to find by
        // plain id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mEditLocationClickListener;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedListener;
    @Nullable
    private final android.view.View.OnFocusChangeListener mFocusChangeListener;
    // 0x1: viewModel, 0x2: attribute, 0x4: full rebind, 0x8/0x10: not shown/shown in view mode
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListingEditAttributeStreetAndNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views by their binding tags: index 0 is the root LinearLayout, 1 the
        // TextInputLayout, 2 the edit field, 3 the read-only TextView and 4 the edit-location
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListingEditAttributeStreetAndNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnEditLocationDetail.setTag(null);
        this.edtStreetAndNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tilStreetAndNumber.setTag(null);
        this.tvStreetAndNumber.setTag(null);
        // After each view's binding tag is cleared, setRootTag links the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mEditLocationClickListener = new OnClickListener(this, 3);
        mAfterTextChangedListener = new AfterTextChanged(this, 1);
        mFocusChangeListener = new OnFocusChangeListener(this, 2);
        // Starts with only the full-rebind bit, so the first pass attaches all listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs the listener block, and because 0x6 includes it, the value block
                // as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters, so bits set on another thread are seen.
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
            setAttribute((ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller knows this layout
            // lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone changes no view here. The view model is read only inside the
            // callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // Bit 0x2 drives the value block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a setter that runs mid-pass marks the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData attribute = mAttribute;

        boolean attributeIsShowInViewMode = false;
        boolean attributeShowInViewModeBooleanFalseAttributeCurrValueIsEmpty = false;
        java.lang.String attributeCurrValue = null;
        boolean attributeShow = false;
        java.lang.String attributeActionEditInfo = null;
        java.lang.String attributeTitle = null;
        java.lang.String attributeErrorText = null;
        boolean rootLayoutAndroidTextIsEmptyAttributeCurrValue = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null attribute every flag stays false and every text null, so hideIfFalse
                // receives false for the field layout, the button and the TextView.
                if (attribute != null) {
                    // read attribute.currValue
                    attributeCurrValue = attribute.getCurrValue();
                    // read attribute.show
                    attributeShow = attribute.isShow();
                    // read attribute.actionEditInfo
                    attributeActionEditInfo = attribute.getActionEditInfo();
                    // read attribute.title
                    attributeTitle = attribute.getTitle();
                    // read attribute.errorText
                    attributeErrorText = attribute.getErrorText();
                    // read attribute.showInViewMode
                    attributeIsShowInViewMode = attribute.isShowInViewMode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // showInViewMode true sets 0x10, which gates the emptiness check below. False sets
                // 0x8, which nothing reads.
                if(attributeIsShowInViewMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so only a currValue with at least one
        // character yields true.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(attribute.currValue)
                rootLayoutAndroidTextIsEmptyAttributeCurrValue = !android.text.TextUtils.isEmpty(attributeCurrValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read attribute.showInViewMode ? !TextUtils.isEmpty(attribute.currValue) : false
                attributeShowInViewModeBooleanFalseAttributeCurrValueIsEmpty = attributeIsShowInViewMode ? rootLayoutAndroidTextIsEmptyAttributeCurrValue : false;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // In the first pass this block runs before the value block, so the edit field's first
            // setText happens with the text watcher already in place.
            this.btnEditLocationDetail.setOnClickListener(mEditLocationClickListener);
            ViewBindingAdapterKt.onFocusChange(this.edtStreetAndNumber, mFocusChangeListener);
            // Installs only the after-text-changed callback. The before- and on-text-changed
            // callbacks and the inverse binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStreetAndNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,  mAfterTextChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditLocationDetail, attributeActionEditInfo);
            ViewBindingAdapterKt.hideIfFalse(this.btnEditLocationDetail, attributeIsShowInViewMode);
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtStreetAndNumber, attributeErrorText);
            // TextViewBindingAdapter.setText returns early when the field already holds the same
            // content. Writing back the text the user just typed therefore neither moves the
            // cursor nor fires the watcher again, while a different value does fire it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStreetAndNumber, attributeCurrValue);
            this.tilStreetAndNumber.setHint(attributeTitle);
            ViewBindingAdapterKt.errorText(this.tilStreetAndNumber, attributeErrorText);
            // The field layout follows show, the button follows showInViewMode, and the TextView
            // follows the combined flag, so the edit display and the view-mode display are
            // switched independently.
            ViewBindingAdapterKt.hideIfFalse(this.tilStreetAndNumber, attributeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreetAndNumber, attributeCurrValue);
            ViewBindingAdapterKt.hideIfFalse(this.tvStreetAndNumber, attributeShowInViewModeBooleanFalseAttributeCurrValueIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        // A click is dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEditLocationDetailClicked();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // attribute
        ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData attribute = mAttribute;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;



        // Passes the live Editable and the current attribute, which may be null. The call is
        // skipped while the view model is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStreetAndNumberAttributeChanged(editable, attribute);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View view, boolean hasFocus) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel viewModel = mViewModel;




        // hasFocus is not forwarded, so the view model is notified both when focus is gained and
        // when it is lost.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onInputFieldFocusChanged();
        }
    }
}
