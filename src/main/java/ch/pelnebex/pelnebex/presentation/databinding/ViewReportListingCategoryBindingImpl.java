/*
 * Fills one category row of the report listing: a title text view, a TextInputLayout with a hint
 * and an error, and an autocomplete field that shows the selected category's name. From
 * categoryIndex and viewModel, executeBindings gets three LiveData strings (title, hint and error)
 * and the entry in selectedCategories at that index, observes each one in slots 0–3 and copies
 * their current values into the views. When an observed value changes, onFieldChange sets that
 * slot's bit, so the next pass updates only the matching views. A change of index or view model
 * sets a bit that every lookup mask includes, so all four lookups run again. Clicks on the end
 * icon and on the field both call onCategoriesButtonClicked.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implementing the Listener lets the two OnClickListener instances pass clicks back to
 * _internalCallbackOnClick together with their source id.
 */
public class ViewReportListingCategoryBindingImpl extends ViewReportListingCategoryBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout and the title TextView have no fields in the base class, so they are
     * held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mCallback164 has source id 1 and is set as the end-icon click of tilCategory; mCallback165
     * has id 2 and is set on edtChildCategory.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public ViewReportListingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four bound views are mapped by index: 0 is the root, 1 the title, 2 tilCategory and
        // 3 edtChildCategory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReportListingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.edtChildCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tilCategory.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first pass, which carries bit
        // 0x40, can attach them.
        mCallback164 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback165 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask (0x7f, 0x71, 0x72, 0x74, 0x78), and it is the only
                // bit tested before the listeners are attached, so only full invalidation attaches
                // them.
                mDirtyFlags = 0x40L;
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
        if (BR.categoryIndex == variableId) {
            setCategoryIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryIndex(@Nullable java.lang.Integer CategoryIndex) {
        // Bit 0x10 is part of all four lookup masks, so a new index looks up all four values again
        // and moves each observer to that index's LiveData.
        this.mCategoryIndex = CategoryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.categoryIndex);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel ViewModel) {
        // Bit 0x20 has the same effect as an index change: all lookups run again for the new view
        // model, and a null view model leaves every lookup null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a true result makes
        // the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCategoryTitleTextCategoryIndex((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCategoryHintTextCategoryIndex((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCategoryErrorTextCategoryIndex((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCategoriesCategoryIndex((androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryTitleTextCategoryIndex(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCategoryTitleTextCategoryIndex, int fieldId) {
        // Only BR._all marks slot 0 dirty. Example: a new title value sets 0x1, so the next pass
        // runs only the 0x71 branches, reading the title again and updating mboundView1's height
        // and text, while the hint, error and field text stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryHintTextCategoryIndex(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCategoryHintTextCategoryIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCategoryErrorTextCategoryIndex(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCategoryErrorTextCategoryIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategoriesCategoryIndex(androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData> ViewModelSelectedCategoriesCategoryIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer categoryIndex = mCategoryIndex;
        int categoryIndexJavaLangObjectNullUnboxCategoryIndex = 0;
        boolean viewModelGetCategoryTitleTextGetValueJavaLangObjectNull = false;
        int viewModelGetCategoryTitleTextGetValueJavaLangObjectNullMboundView1GetResourcesGetIntegerR_integer_custom_wrap_content = 0;
        java.lang.String viewModelGetCategoryTitleTextGetValue = null;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedCategoriesCategoryIndexName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCategoryTitleText = null;
        java.lang.String viewModelGetCategoryErrorTextGetValue = null;
        java.lang.String viewModelGetCategoryHintTextGetValue = null;
        androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData> viewModelSelectedCategoriesCategoryIndex = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCategoryErrorText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCategoryHintText = null;
        android.util.SparseArray<androidx.lifecycle.MutableLiveData<ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData>> viewModelSelectedCategories = null;
        ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryViewData viewModelSelectedCategoriesCategoryIndexGetValue = null;

        // 0x7f covers bits 0–6, so any change starts the lookups. A null categoryIndex is unboxed
        // to 0, so the lookups then use index 0.
        if ((dirtyFlags & 0x7fL) != 0) {

                // read categoryIndex != null ? categoryIndex.intValue() : 0
                categoryIndexJavaLangObjectNullUnboxCategoryIndex = androidx.databinding.ViewDataBinding.safeUnbox(categoryIndex);

            if ((dirtyFlags & 0x71L) != 0) {

                    // With a null view model the LiveData stays null, and registering null in slot
                    // 0 leaves that slot without an observer.
                    if (viewModel != null) {
                        // read viewModel.getCategoryTitleText(categoryIndex)
                        viewModelGetCategoryTitleText = viewModel.getCategoryTitleText(categoryIndexJavaLangObjectNullUnboxCategoryIndex);
                    }
                    // Registering again moves observation to the LiveData for the current index,
                    // so later changes to the previous index's title no longer mark this row
                    // dirty.
                    updateLiveDataRegistration(0, viewModelGetCategoryTitleText);


                    if (viewModelGetCategoryTitleText != null) {
                        // read viewModel.getCategoryTitleText(categoryIndex).getValue()
                        viewModelGetCategoryTitleTextGetValue = viewModelGetCategoryTitleText.getValue();
                    }


                    // read viewModel.getCategoryTitleText(categoryIndex).getValue() != null
                    viewModelGetCategoryTitleTextGetValueJavaLangObjectNull = (viewModelGetCategoryTitleTextGetValue) != (null);
                if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModelGetCategoryTitleTextGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // The height value is read from R.integer.custom_wrap_content only when the
                    // title value is not null. Otherwise it stays 0, and that 0 is what
                    // setLayoutHeight receives below.
                    if (viewModelGetCategoryTitleTextGetValueJavaLangObjectNull) {
                        // read mboundView1.getResources().getInteger(R.integer.custom_wrap_content)
                        viewModelGetCategoryTitleTextGetValueJavaLangObjectNullMboundView1GetResourcesGetIntegerR_integer_custom_wrap_content = mboundView1.getResources().getInteger(R.integer.custom_wrap_content);
                    }
            }
            // The hint uses slot 1 and follows the same steps as the title, but it needs no height
            // value.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryHintText(categoryIndex)
                        viewModelGetCategoryHintText = viewModel.getCategoryHintText(categoryIndexJavaLangObjectNullUnboxCategoryIndex);
                    }
                    updateLiveDataRegistration(1, viewModelGetCategoryHintText);


                    if (viewModelGetCategoryHintText != null) {
                        // read viewModel.getCategoryHintText(categoryIndex).getValue()
                        viewModelGetCategoryHintTextGetValue = viewModelGetCategoryHintText.getValue();
                    }
            }
            // The error text uses slot 2; a missing view model or a null value leaves the error
            // string null.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryErrorText(categoryIndex)
                        viewModelGetCategoryErrorText = viewModel.getCategoryErrorText(categoryIndexJavaLangObjectNullUnboxCategoryIndex);
                    }
                    updateLiveDataRegistration(2, viewModelGetCategoryErrorText);


                    if (viewModelGetCategoryErrorText != null) {
                        // read viewModel.getCategoryErrorText(categoryIndex).getValue()
                        viewModelGetCategoryErrorTextGetValue = viewModelGetCategoryErrorText.getValue();
                    }
            }
            // selectedCategories is a SparseArray keyed by category index, and get returns null
            // for an absent key. In that case slot 3 is left unobserved and the name is null.
            // Example: with no entry at index 2, edtChildCategory receives null text.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCategories
                        viewModelSelectedCategories = viewModel.getSelectedCategories();
                    }


                    // read viewModel.selectedCategories[categoryIndex]
                    viewModelSelectedCategoriesCategoryIndex = (viewModelSelectedCategories) != null ? viewModelSelectedCategories.get(categoryIndexJavaLangObjectNullUnboxCategoryIndex) : null;
                    updateLiveDataRegistration(3, viewModelSelectedCategoriesCategoryIndex);


                    // read viewModel.selectedCategories[categoryIndex].getValue()
                    viewModelSelectedCategoriesCategoryIndexGetValue = (viewModelSelectedCategoriesCategoryIndex) != null ? viewModelSelectedCategoriesCategoryIndex.getValue() : null;


                    // read viewModel.selectedCategories[categoryIndex].getValue().getName()
                    viewModelSelectedCategoriesCategoryIndexName = (viewModelSelectedCategoriesCategoryIndexGetValue != null) ? viewModelSelectedCategoriesCategoryIndexGetValue.getName() : null;
            }
        }
        // Runs for a hint change (0x2) or a change of index, view model or full invalidation.
        if ((dirtyFlags & 0x72L) != 0) {

            this.tilCategory.setHint(viewModelGetCategoryHintTextGetValue);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtChildCategory, viewModelSelectedCategoriesCategoryIndexName);
        }
        // The listeners read mViewModel and mCategoryIndex at click time, so a change of view
        // model or index does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.edtChildCategory.setOnClickListener(mCallback165);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setInputLayoutEndIconClick(this.tilCategory, mCallback164);
        }
        // The height is set before the text, and both use values computed in the 0x71 branch
        // above.
        if ((dirtyFlags & 0x71L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setLayoutHeight(this.mboundView1, viewModelGetCategoryTitleTextGetValueJavaLangObjectNullMboundView1GetResourcesGetIntegerR_integer_custom_wrap_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetCategoryTitleTextGetValue);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The error string may be null when there is no view model, no LiveData or no current
            // value.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.errorText(this.tilCategory, viewModelGetCategoryErrorTextGetValue);
        }
    }
    /**
     * Reads the view model and index at the moment of the click. A null view model means the click
     * does nothing. The index is passed as an Integer that may be null, unlike executeBindings,
     * which falls back to 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel viewModel = mViewModel;
        // categoryIndex
        java.lang.Integer categoryIndex = mCategoryIndex;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids 1 (end icon) and 2 (field click) lead to the same view-model call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCategoriesButtonClicked(categoryIndex)
                    viewModel.onCategoriesButtonClicked(categoryIndex);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCategoriesButtonClicked(categoryIndex)
                    viewModel.onCategoriesButtonClicked(categoryIndex);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCategoryTitleText(categoryIndex)
        flag 1 (0x2L): viewModel.getCategoryHintText(categoryIndex)
        flag 2 (0x4L): viewModel.getCategoryErrorText(categoryIndex)
        flag 3 (0x8L): viewModel.selectedCategories[categoryIndex]
        flag 4 (0x10L): categoryIndex
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.getCategoryTitleText(categoryIndex).getValue() != null
        flag 8 (0x100L): viewModel.getCategoryTitleText(categoryIndex).getValue() != null
    flag mapping end*/
}
