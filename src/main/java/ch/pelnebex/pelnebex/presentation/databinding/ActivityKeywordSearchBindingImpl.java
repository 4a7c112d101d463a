/*
 * Connects KeywordSearchViewModel to the keyword-search views in both directions. executeBindings
 * reads the model's getters and three LiveData values, re-registers observers on those LiveData
 * (field ids 0 to 2), and fills, checks, shows or hides views according to which dirty bits are
 * set. Edits in edtSearch flow back into searchKeyword through an inverse listener, and a tap on
 * the erase button sets searchKeyword to an empty string. onFieldChange turns LiveData changes
 * into dirty bits for the next pass, so each rebind touches only the views whose inputs changed.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

public class ActivityKeywordSearchBindingImpl extends ActivityKeywordSearchBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Only the toolbar and the back button carry no expressions. They take slots 8 and 9,
        // after the root (0) and the seven bound views (1 to 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btnSearchGoBack, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. A tap reaches _internalCallbackOnClick with
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword: writes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel.searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
            // viewModel
            ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is copied into a local first, so a concurrent setViewModel cannot switch
            // it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.getSearchKeyword();

                if (viewModelSearchKeyword != null) {
                    // LiveData.setValue has to run on the main thread, which holds here because
                    // the TextWatcher fires from the EditText on that thread.
                    viewModelSearchKeyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityKeywordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 edtSearch, 2 btnMicrophone, 3 btnEraseInput, 4 rvHistoryItems, 5
        // rvSuggestItems, 6 loadingSuggest, 7 switchSearchDescription, 8 toolbar, 9
        // btnSearchGoBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKeywordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: id 0 is searchKeyword, 1 is isShowSuggest and 2 is isLoadingSuggest.
        // These ids match those used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each bound view's tag is cleared once mapping has used it, so the views end up with no
        // tag.
        this.btnEraseInput.setTag(null);
        this.btnMicrophone.setTag(null);
        this.edtSearch.setTag(null);
        this.loadingSuggest.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHistoryItems.setTag(null);
        this.rvSuggestItems.setTag(null);
        this.switchSearchDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // This call comes after the listener is created, so the first pass, gated by bit 0x10,
        // installs mCallback96 rather than a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here. It alone gates the installation of the listeners, and
                // because it belongs to every mask (0x19, 0x18, 0x1a, 0x1c) a full invalidation
                // refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new model refreshes every view. It is not in
            // the 0x10 test, so the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of the binding's viewModel property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other id returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSuggest((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingSuggest((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all. The three handlers set bits 0x1, 0x2 and
            // 0x4 respectively and return true so a rebind is scheduled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSuggest(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSuggest, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingSuggest(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingSuggest, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGetValue = null;
        java.lang.String viewModelSearchTitleOnly = null;
        java.lang.String viewModelSearchHint = null;
        java.lang.Boolean viewModelIsShowSuggestGetValue = null;
        java.lang.Boolean viewModelIsLoadingSuggestGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSuggest = null;
        ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingSuggest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        boolean viewModelIsSearchInTitleSwitchState = false;
        boolean viewModelIsSearchInTitleSwitchEnabled = false;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = searchKeyword 0x1 | viewModel 0x8 | full 0x10. For example, if only the
            // keyword changed, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x18 is zero,
            // so the hint and switch reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.getSearchKeyword();
                    }
                    // Registration runs even when the LiveData is null. Registering null drops the
                    // observer of a previous model, and registering first ensures later changes
                    // are observed.
                    updateLiveDataRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.getValue()
                        viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                    }
            }
            // These are plain getters, not LiveData. They are re-read only when the model is
            // replaced or everything is invalidated, so changes inside the model do not reach the
            // views on their own.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTitleOnly
                        viewModelSearchTitleOnly = viewModel.getSearchTitleOnly();
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                        // read viewModel.searchInTitleSwitchState
                        viewModelIsSearchInTitleSwitchState = viewModel.getSearchInTitleSwitchState();
                        // read viewModel.isSearchInTitleSwitchEnabled()
                        viewModelIsSearchInTitleSwitchEnabled = viewModel.isSearchInTitleSwitchEnabled();
                    }
            }
            // 0x1a = isShowSuggest 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSuggest
                        viewModelIsShowSuggest = viewModel.isShowSuggest();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowSuggest);


                    if (viewModelIsShowSuggest != null) {
                        // read viewModel.isShowSuggest.getValue()
                        viewModelIsShowSuggestGetValue = viewModelIsShowSuggest.getValue();
                    }
            }
            // 0x1c = isLoadingSuggest 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingSuggest
                        viewModelIsLoadingSuggest = viewModel.isLoadingSuggest();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoadingSuggest);


                    if (viewModelIsLoadingSuggest != null) {
                        // read viewModel.isLoadingSuggest.getValue()
                        viewModelIsLoadingSuggestGetValue = viewModelIsLoadingSuggest.getValue();
                    }
            }
        }
        // Runs only on a full invalidation, so the click listener and the TextWatcher are not
        // replaced when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnEraseInput.setOnClickListener(mCallback96);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The erase and microphone buttons both depend on the same keyword value, which is
            // null when the model or its value is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnEraseInput, viewModelSearchKeywordGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfNotEmpty(this.btnMicrophone, viewModelSearchKeywordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The hint, the switch's visibility, its text and its checked state all come from the
            // four getters read under mask 0x18.
            this.edtSearch.setHint(viewModelSearchHint);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.switchSearchDescription, viewModelIsSearchInTitleSwitchEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSearchDescription, viewModelSearchTitleOnly);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSearchDescription, viewModelIsSearchInTitleSwitchState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value is a Boolean that may be null when the LiveData holds no value or the
            // model is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingSuggest, viewModelIsLoadingSuggestGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both lists receive the same value, through showIfFalse for rvHistoryItems and
            // hideIfFalse for rvSuggestItems.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.showIfFalse(this.rvHistoryItems, viewModelIsShowSuggestGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.rvSuggestItems, viewModelIsShowSuggestGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel viewModel = mViewModel;



        // The model is read once into a local, and a tap while it is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = viewModel.getSearchKeyword();
            if (viewModelSearchKeyword != null) {
                // Setting an empty string fires the slot-0 observer. The next pass sets edtSearch
                // to empty and updates the erase and microphone buttons.
                viewModelSearchKeyword.setValue("");
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.isShowSuggest
        flag 2 (0x4L): viewModel.isLoadingSuggest
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
