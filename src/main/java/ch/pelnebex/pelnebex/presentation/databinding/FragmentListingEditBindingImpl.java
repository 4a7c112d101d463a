/*
 * Binds a ListingEditViewModel's LiveData to the listing edit screen: the title input, category
 * texts and buttons, the photo, attribute and suggestion lists, a loading indicator and an
 * included common error layout. Each LiveData has a registration id from 0 to 22, and a change to
 * it sets dirty bit 1 << id in mDirtyFlags. Bit 23 marks a new view model and bit 24 a full
 * rebind. executeBindings takes and clears those bits, re-reads only the affected LiveData,
 * derives visibility booleans from them and pushes the results into the views, then rebinds the
 * included layout last. Edits to the title flow back into the view model through an inverse
 * listener, and clicks and focus changes reach view-model methods through small source ids.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.text.Spanned;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState;
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail;
import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnFocusChangeListener;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData;
import ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Implements both callback interfaces so that the listener objects built in the constructor can
 * route events back into _internalCallbackOnClick and _internalCallbackOnFocusChange, each tagged
 * with a source id rather than being a separate listener class per view.
 */
public class FragmentListingEditBindingImpl extends FragmentListingEditBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Tells mapBindings which slots of the view array are filled by the binding of an included
     * layout rather than by a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 is the size of the view array that mapBindings fills. The constructor's casts use
        // indices 0 through 19, with the included error layout at 17 and the two id-only views at
        // 18 and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 0 is the root layout that contains the include, and the included binding is placed
        // at slot 17, which the constructor casts to LayoutCommonErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_error"},
            new int[] {17},
            new int[] {R.layout.layout_common_error});
        // Views listed here have ids but no bound expressions, so mapBindings finds them by id.
        // The app bar lands in slot 18 and the collapsing toolbar in 19, and both are only handed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.collapsingToolbar, 19);
    }
    // views
    private final CoordinatorLayout rootLayout;
    /**
     * Binding of the included error layout. Its error title, retry title and retry action are set
     * from executeBindings, and it is rebound at the end of each pass.
     */
    private final LayoutCommonErrorBinding layoutCommonError;
    /**
     * Held only to clear its tag and to toggle its visibility from showContent. No value is bound
     * into it.
     */
    private final LinearLayout contentLayout;
    // listeners
    private final View.OnClickListener addImageClickListener;
    /**
     * Given to the included error layout as its retry action in the first pass, instead of being
     * set on a view of this layout.
     */
    private final View.OnClickListener retryClickListener;
    /**
     * Passed to ViewBindingAdapterKt.onFocusChange on the title field. Any focus change there,
     * gained or lost, ends in viewModel.onInputFieldFocusChanged.
     */
    private final View.OnFocusChangeListener listingTitleFocusChangeListener;
    private final View.OnClickListener selectCategoryClickListener;
    /**
     * Attached to ivClear in the first pass, so clicking ivClear calls onNextStepButtonClicked.
     */
    private final View.OnClickListener nextStepClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener listingTitleTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that TextViewBindingAdapter.setTextWatcher installs on
        // edtListingTitle in the first pass, once per text change in that field.
        @Override
        public void onChange() {
            // Writes the edited title back into viewModel.listingTitle
            String textString = TextViewBindingAdapter.getTextString(edtListingTitle);
            // mViewModel is copied into a local once, so that a concurrent setViewModel cannot
            // replace it between the null check and the use.
            ListingEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> listingTitle = viewModel.getListingTitle();
                // With no view model or no listingTitle LiveData, the typed text is dropped and
                // lives only in the view.
                if (listingTitle != null) {
                    // Setting the value notifies this binding's own observer, which sets bit 0x40
                    // and schedules a pass that writes the same text back.
                    // TextViewBindingAdapter.setText skips text whose contents did not change, so
                    // this round trip leaves the field as typed.
                    listingTitle.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 20-slot array, using sIncludes and
     * sViewsWithIds to place the included binding and the id-only views.
     */
    public FragmentListingEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the superclass expects. A layout change that puts
     * another view type in one of these slots fails here with a ClassCastException during
     * inflation.
     */
    private FragmentListingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local fields, matching registration ids 0 through 22 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 23
            , (AppBarLayout) bindings[18]
            , (TextView) bindings[11]
            , (CollapsingToolbarLayout) bindings[19]
            , (TextInputEditText) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[14]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[2]
            , (TextInputLayout) bindings[5]
            , (Toolbar) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        // Clears the tags that mark bound views for mapBindings, now that mapping is done.
        this.btnSelectCategory.setTag(null);
        this.edtListingTitle.setTag(null);
        this.ivClear.setTag(null);
        this.layoutAddImage.setTag(null);
        this.loadingIndicator.setTag(null);
        // Slot 0 is the root view itself.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already created the included binding. setContainedBinding links it as a
        // child of this binding.
        this.layoutCommonError = (LayoutCommonErrorBinding) bindings[17];
        setContainedBinding(this.layoutCommonError);
        // Slot 1 holds the content container that is switched against the loading text and the
        // error layout.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rvAttributes.setTag(null);
        this.rvCategorySuggestions.setTag(null);
        this.rvPhotos.setTag(null);
        this.tilListingTitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvCategoryLock.setTag(null);
        this.tvCategorySubTitle.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvImageHint.setTag(null);
        this.tvLoading.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        addImageClickListener = new OnClickListener(this, 1);
        // Source ids are 1 add image, 5 retry, 2 title focus, 3 select category and 4 next step.
        // They must match the cases handled in the two callback methods below.
        retryClickListener = new OnClickListener(this, 5);
        listingTitleFocusChangeListener = new OnFocusChangeListener(this, 2);
        selectCategoryClickListener = new OnClickListener(this, 3);
        nextStepClickListener = new OnClickListener(this, 4);
        // Sets the invalidate-all bit so that the first executeBindings attaches the listeners and
        // reads every LiveData. It also replaces the all-ones starting value of mDirtyFlags with
        // just that bit.
        invalidateAll();
    }

    /**
     * Assigns bit 24 (0x1000000) instead of OR-ing it. Every read mask in executeBindings includes
     * that bit, so on its own it forces a full pass and makes any pending single-field bits
     * redundant. The included layout is invalidated as well, so it rebinds fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        layoutCommonError.invalidateAll();
        // requestRebind schedules a pass instead of running one, so several invalidations before
        // the next frame lead to a single executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included error layout has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the included binding guards its own flags.
        if (layoutCommonError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is known here. Any other id leaves all state unchanged and
     * returns false, so the caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ListingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call sets bit 23 (0x800000), even with null or with the same instance. Every read block
     * in executeBindings tests a mask that contains 0x800000, so the next pass re-reads each
     * LiveData from the new view model and moves each observer registration to it.
     */
    @Override
    public void setViewModel(ListingEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // notifyPropertyChanged informs observers of this binding about the new variable, and
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData bindings only observe while a lifecycle owner is set. Forwarding the owner puts the
     * included error layout's LiveData bindings on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommonError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The ids are the ones passed to
     * updateLiveDataRegistration in executeBindings, so id n maps to dirty bit 1 << n; for
     * example, id 12 (loadAttributeState) maps to 0x1000. A true return makes the superclass
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleErrorText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChangedImageItems((LiveData<Set<Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowHeaderNextButton((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTextCategory((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextSubCategory((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelListingTitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelImageHint((LiveData<SpannedString>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowSelectCategoryButton((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelChangedAttributeItems((LiveData<Set<Pair<Integer, Object>>>) object, fieldId);
            case 10 :
                return onChangeViewModelTextSelectCategory((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelTextCategoryLock((LiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLoadAttributeState((LiveData<ListingEditViewModel.LoadAttributeState>) object, fieldId);
            case 13 :
                return onChangeViewModelRetryTitle((LiveData<Spanned>) object, fieldId);
            case 14 :
                return onChangeViewModelTextListingTitleHint((LiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFinishingFullSave((LiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelTextLoading((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelListingDetail((LiveData<InsertionListingDetail>) object, fieldId);
            case 18 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelLoadDraftListingState((LiveData<ListingEditViewModel.LoadDraftListingState>) object, fieldId);
            case 20 :
                return onChangeViewModelCategorySuggestions((LiveData<List<CategorySuggestionViewData>>) object, fieldId);
            case 21 :
                return onChangeViewModelAttributes((LiveData<List<AttributeViewData>>) object, fieldId);
            case 22 :
                return onChangeViewModelMedias((LiveData<List<MediaDataViewData>>) object, fieldId);
        }
        // Ids outside 0 to 22 are never registered by this binding and cause no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so the bit is set only for whole-object notifications,
     * and any other field id returns false without touching the flags. Every handler below follows
     * this pattern with its own bit.
     */
    private boolean onChangeViewModelErrorTitle(LiveData<String> ViewModelErrorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleErrorText(LiveData<String> ViewModelTitleErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangedImageItems(LiveData<Set<Integer>> ViewModelChangedImageItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHeaderNextButton(LiveData<Boolean> ViewModelIsShowHeaderNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCategory(LiveData<String> ViewModelTextCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSubCategory(LiveData<String> ViewModelTextSubCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also set by the title's own edits through listingTitleTextAttrChanged. Its only
     * read mask is 0x1800040, so a typing pass touches nothing but the title text.
     */
    private boolean onChangeViewModelListingTitle(MutableLiveData<String> ViewModelListingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageHint(LiveData<SpannedString> ViewModelImageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSelectCategoryButton(LiveData<Boolean> ViewModelIsShowSelectCategoryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangedAttributeItems(LiveData<Set<Pair<Integer, Object>>> ViewModelChangedAttributeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSelectCategory(LiveData<String> ViewModelTextSelectCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCategoryLock(LiveData<String> ViewModelTextCategoryLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches two read blocks: the error layout's size (mask 0x1801000) and the
     * draft-state block (mask 0x1881000). Through the second it also reaches the error layout's
     * visibility.
     */
    private boolean onChangeViewModelLoadAttributeState(LiveData<ListingEditViewModel.LoadAttributeState> ViewModelLoadAttributeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryTitle(LiveData<Spanned> ViewModelRetryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextListingTitleHint(LiveData<String> ViewModelTextListingTitleHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is part of the loading mask 0x1848000, so a change of finishingFullSave re-reads
     * isLoading and, if that is true, re-evaluates the loading indicator.
     */
    private boolean onChangeViewModelFinishingFullSave(LiveData<Boolean> ViewModelFinishingFullSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoading(LiveData<String> ViewModelTextLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 only feeds the category lock's visibility, through mask 0x1820000.
     */
    private boolean onChangeViewModelListingDetail(LiveData<InsertionListingDetail> ViewModelListingDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 lies in both draft masks, 0x1880000 and 0x1881000. A change recomputes
     * draftStateMissing, draftLoading and draftError, and with them the visibility of the content,
     * tvLoading and the error layout.
     */
    private boolean onChangeViewModelLoadDraftListingState(LiveData<ListingEditViewModel.LoadDraftListingState> ViewModelLoadDraftListingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategorySuggestions(LiveData<List<CategorySuggestionViewData>> ViewModelCategorySuggestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributes(LiveData<List<AttributeViewData>> ViewModelAttributes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 feeds the photo list, its visibility and the add-image placeholder together.
     */
    private boolean onChangeViewModelMedias(LiveData<List<MediaDataViewData>> ViewModelMedias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the LiveData whose bits are dirty, derive the visibility
     * decisions, then apply values only to the views whose masks matched. After the view model has
     * been set, the three phases use that one snapshot.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setViewModel call during this pass affects only the next pass, through bit 23.
        ListingEditViewModel viewModel = mViewModel;
        String viewModelErrorTitleValue = null;
        String viewModelTitleErrorTextValue = null;
        Set<Integer> viewModelChangedImageItemsValue = null;
        Boolean viewModelShowHeaderNextButtonValue = null;
        String viewModelTextCategoryValue = null;
        String viewModelTextSubCategoryValue = null;
        String viewModelListingTitleValue = null;
        SpannedString viewModelImageHintValue = null;
        Boolean viewModelIsShowSelectCategoryButtonValue = null;
        Set<Pair<Integer, Object>> viewModelChangedAttributeItemsValue = null;
        String viewModelTextSelectCategoryValue = null;
        String viewModelTextCategoryLockValue = null;
        LiveData<ListingEditViewModel.LoadAttributeState> viewModelLoadAttributeState = null;
        ListingEditViewModel.LoadAttributeState viewModelLoadAttributeStateValue = null;
        // true while the common error layout is to be shown
        boolean showErrorLayout = false;
        // Height and top margin for the included error layout. They keep these defaults unless
        // mask 0x1801000 matches, and they are applied only under that same mask.
        int errorLayoutHeight = 0;
        float errorLayoutMarginTop = 0.0f;
        Spanned viewModelRetryTitleValue = null;
        String viewModelListingTitleHintValue = null;
        String viewModelLoadingTextValue = null;
        ListingState viewModelListingDetailState = null;
        boolean hasListingState = false;
        boolean viewModelIsLoadingBoolean = false;
        ListingEditViewModel.LoadDraftListingState viewModelLoadDraftListingStateValue = null;
        // draftStateMissing is true when the draft-state LiveData or its value is null. It and
        // draftLoading are computed only under mask 0x1880000.
        boolean draftStateMissing = false;
        boolean draftLoading = false;
        boolean draftError = false;
        List<CategorySuggestionViewData> viewModelCategorySuggestionsValue = null;
        boolean hasCategorySuggestions = false;
        List<AttributeViewData> viewModelAttributesValue = null;
        boolean hasAttributes = false;
        List<MediaDataViewData> viewModelMediasValue = null;
        boolean noMedias = false;
        boolean hasMedias = false;

        // Mask 0x1ffffff covers bits 0 through 24, which are all the bits that onFieldChange,
        // setViewModel and invalidateAll can set; when none of them is set, the read phase is
        // skipped. Every inner mask includes 0x1800000 (bits 23 and 24), so a new view model or a
        // full invalidation reads every field.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            if ((dirtyFlags & 0x1800001L) != 0) {
                    LiveData<String> viewModelErrorTitle = null;
                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    // Passing a null LiveData drops the observer for id 0, and a new instance
                    // moves it. A view-model swap therefore leaves no observer on the old
                    // LiveData. Without a view model the value stays null and the error title is
                    // set to null.
                    updateLiveDataRegistration(0, viewModelErrorTitle);
                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleValue = viewModelErrorTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                    LiveData<String> viewModelTitleErrorText = null;
                    if (viewModel != null) {
                        // read viewModel.titleErrorText
                        viewModelTitleErrorText = viewModel.getTitleErrorText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleErrorText);
                    if (viewModelTitleErrorText != null) {
                        // read viewModel.titleErrorText.getValue()
                        viewModelTitleErrorTextValue = viewModelTitleErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    LiveData<Set<Integer>> viewModelChangedImageItems = null;
                    if (viewModel != null) {
                        // read viewModel.changedImageItems
                        viewModelChangedImageItems = viewModel.getChangedImageItems();
                    }
                    updateLiveDataRegistration(2, viewModelChangedImageItems);
                    if (viewModelChangedImageItems != null) {
                        // read viewModel.changedImageItems.getValue()
                        viewModelChangedImageItemsValue = viewModelChangedImageItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                    LiveData<Boolean> viewModelShowHeaderNextButton = null;
                    if (viewModel != null) {
                        // read viewModel.isShowHeaderNextButton
                        viewModelShowHeaderNextButton = viewModel.isShowHeaderNextButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowHeaderNextButton);
                    if (viewModelShowHeaderNextButton != null) {
                        // read viewModel.isShowHeaderNextButton.getValue()
                        viewModelShowHeaderNextButtonValue = viewModelShowHeaderNextButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    LiveData<String> viewModelTextCategory = null;
                    if (viewModel != null) {
                        // read viewModel.textCategory
                        viewModelTextCategory = viewModel.getTextCategory();
                    }
                    updateLiveDataRegistration(4, viewModelTextCategory);
                    if (viewModelTextCategory != null) {
                        // read viewModel.textCategory.getValue()
                        viewModelTextCategoryValue = viewModelTextCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    LiveData<String> viewModelTextSubCategory = null;
                    if (viewModel != null) {
                        // read viewModel.textSubCategory
                        viewModelTextSubCategory = viewModel.getTextSubCategory();
                    }
                    updateLiveDataRegistration(5, viewModelTextSubCategory);
                    if (viewModelTextSubCategory != null) {
                        // read viewModel.textSubCategory.getValue()
                        viewModelTextSubCategoryValue = viewModelTextSubCategory.getValue();
                    }
            }
            // This is a MutableLiveData because the inverse listener writes into it. It is read
            // and registered like the read-only fields.
            if ((dirtyFlags & 0x1800040L) != 0) {
                    MutableLiveData<String> viewModelListingTitle = null;
                    if (viewModel != null) {
                        // read viewModel.listingTitle
                        viewModelListingTitle = viewModel.getListingTitle();
                    }
                    updateLiveDataRegistration(6, viewModelListingTitle);
                    if (viewModelListingTitle != null) {
                        // read viewModel.listingTitle.getValue()
                        viewModelListingTitleValue = viewModelListingTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                    LiveData<SpannedString> viewModelImageHint = null;
                    if (viewModel != null) {
                        // read viewModel.imageHint
                        viewModelImageHint = viewModel.getImageHint();
                    }
                    updateLiveDataRegistration(7, viewModelImageHint);
                    if (viewModelImageHint != null) {
                        // read viewModel.imageHint.getValue()
                        viewModelImageHintValue = viewModelImageHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    LiveData<Boolean> viewModelIsShowSelectCategoryButton = null;
                    if (viewModel != null) {
                        // read viewModel.isShowSelectCategoryButton
                        viewModelIsShowSelectCategoryButton = viewModel.isShowSelectCategoryButton();
                    }
                    updateLiveDataRegistration(8, viewModelIsShowSelectCategoryButton);
                    if (viewModelIsShowSelectCategoryButton != null) {
                        // read viewModel.isShowSelectCategoryButton.getValue()
                        viewModelIsShowSelectCategoryButtonValue = viewModelIsShowSelectCategoryButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                    LiveData<Set<Pair<Integer, Object>>> viewModelChangedAttributeItems = null;
                    if (viewModel != null) {
                        // read viewModel.changedAttributeItems
                        viewModelChangedAttributeItems = viewModel.getChangedAttributeItems();
                    }
                    updateLiveDataRegistration(9, viewModelChangedAttributeItems);
                    if (viewModelChangedAttributeItems != null) {
                        // read viewModel.changedAttributeItems.getValue()
                        viewModelChangedAttributeItemsValue = viewModelChangedAttributeItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                    LiveData<String> viewModelTextSelectCategory = null;
                    if (viewModel != null) {
                        // read viewModel.textSelectCategory
                        viewModelTextSelectCategory = viewModel.getTextSelectCategory();
                    }
                    updateLiveDataRegistration(10, viewModelTextSelectCategory);
                    if (viewModelTextSelectCategory != null) {
                        // read viewModel.textSelectCategory.getValue()
                        viewModelTextSelectCategoryValue = viewModelTextSelectCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                    LiveData<String> viewModelTextCategoryLock = null;
                    if (viewModel != null) {
                        // read viewModel.textCategoryLock
                        viewModelTextCategoryLock = viewModel.getTextCategoryLock();
                    }
                    updateLiveDataRegistration(11, viewModelTextCategoryLock);
                    if (viewModelTextCategoryLock != null) {
                        // read viewModel.textCategoryLock.getValue()
                        viewModelTextCategoryLockValue = viewModelTextCategoryLock.getValue();
                    }
            }
            // The attribute state decides the error layout's size. With ERROR it gets the height
            // from R.integer.custom_wrap_content and a top margin from
            // R.dimen.listing_edit_layout_common_error_margin_top. Otherwise it gets the height
            // from R.integer.custom_match_parent and a margin of 0.
            if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadAttributeState
                        viewModelLoadAttributeState = viewModel.getLoadAttributeState();
                    }
                    updateLiveDataRegistration(12, viewModelLoadAttributeState);
                    if (viewModelLoadAttributeState != null) {
                        // read viewModel.loadAttributeState.getValue()
                        viewModelLoadAttributeStateValue = viewModelLoadAttributeState.getValue();
                    }
                    // read viewModel.loadAttributeState.getValue() == ListingEditViewModel.LoadAttributeState.ERROR
                    showErrorLayout = viewModelLoadAttributeStateValue == ListingEditViewModel.LoadAttributeState.ERROR;
                // Bits above 24 are set only in this local copy and record branch outcomes for the
                // rest of the pass. Here 0x4000000 and 0x100000000 stand for attribute ERROR, and
                // 0x2000000 and 0x80000000 for any other state. None of them reaches mDirtyFlags.
                if((dirtyFlags & 0x1801000L) != 0) {
                    if(showErrorLayout) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // Both heights come from integer resources read from the root view's resources
                    // on every pass that reaches this block. The layout's size therefore follows
                    // resource values, not constants in this class.
                    errorLayoutHeight = showErrorLayout ? getRoot().getResources().getInteger(R.integer.custom_wrap_content) : getRoot().getResources().getInteger(R.integer.custom_match_parent);
                    // Example: with the state at LOADING, showErrorLayout is false, so the height
                    // is custom_match_parent and the margin is 0.0f.
                    errorLayoutMarginTop = showErrorLayout ? getRoot().getResources().getDimension(R.dimen.listing_edit_layout_common_error_margin_top) : 0.0f;
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                    LiveData<Spanned> viewModelRetryTitle = null;
                    if (viewModel != null) {
                        // read viewModel.retryTitle
                        viewModelRetryTitle = viewModel.getRetryTitle();
                    }
                    updateLiveDataRegistration(13, viewModelRetryTitle);
                    if (viewModelRetryTitle != null) {
                        // read viewModel.retryTitle.getValue()
                        viewModelRetryTitleValue = viewModelRetryTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                    LiveData<String> viewModelTextListingTitleHint = null;
                    if (viewModel != null) {
                        // read viewModel.textListingTitleHint
                        viewModelTextListingTitleHint = viewModel.getTextListingTitleHint();
                    }
                    updateLiveDataRegistration(14, viewModelTextListingTitleHint);
                    if (viewModelTextListingTitleHint != null) {
                        // read viewModel.textListingTitleHint.getValue()
                        viewModelListingTitleHintValue = viewModelTextListingTitleHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                    LiveData<String> viewModelLoadingText = null;
                    if (viewModel != null) {
                        // read viewModel.textLoading
                        viewModelLoadingText = viewModel.getTextLoading();
                    }
                    updateLiveDataRegistration(16, viewModelLoadingText);
                    if (viewModelLoadingText != null) {
                        // read viewModel.textLoading.getValue()
                        viewModelLoadingTextValue = viewModelLoadingText.getValue();
                    }
            }
            // A null detail or a null state gives hasListingState false. Bit 0x1000000000 records
            // a known state and 0x800000000 a missing one, and showCategoryLock tests the former.
            if ((dirtyFlags & 0x1820000L) != 0) {
                    LiveData<InsertionListingDetail> viewModelListingDetail = null;
                    if (viewModel != null) {
                        // read viewModel.listingDetail
                        viewModelListingDetail = viewModel.getListingDetail();
                    }
                    updateLiveDataRegistration(17, viewModelListingDetail);
                    InsertionListingDetail viewModelListingDetailValue = null;
                    if (viewModelListingDetail != null) {
                        // read viewModel.listingDetail.getValue()
                        viewModelListingDetailValue = viewModelListingDetail.getValue();
                    }
                    // read viewModel.listingDetail.getValue().getState()
                    if (viewModelListingDetailValue != null) {
                        viewModelListingDetailState = viewModelListingDetailValue.getState();
                    }
                    hasListingState = (viewModelListingDetailState != null);
                    if((dirtyFlags & 0x1820000L) != 0) {
                        if(hasListingState) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
            }
            // Mask 0x1848000 pairs isLoading (0x40000) with finishingFullSave (0x8000), because
            // the indicator depends on both. A null LiveData or value unboxes to false, so loading
            // then counts as off. Bit 0x400000000 records loading as true and gates the read of
            // finishingFullSave below.
            if ((dirtyFlags & 0x1848000L) != 0) {
                    LiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(18, viewModelIsLoading);
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1848000L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Mask 0x1881000 includes the attribute bit 0x1000 as well as the draft bit 0x80000. A
            // change in attribute state therefore re-reads the draft state too, and draftError is
            // current when the error visibility is decided later. Registration 19 is refreshed in
            // both cases.
            if ((dirtyFlags & 0x1881000L) != 0) {
                    LiveData<ListingEditViewModel.LoadDraftListingState> viewModelLoadDraftListingState = null;
                    if (viewModel != null) {
                        // read viewModel.loadDraftListingState
                        viewModelLoadDraftListingState = viewModel.getLoadDraftListingState();
                    }
                    updateLiveDataRegistration(19, viewModelLoadDraftListingState);
                    if (viewModelLoadDraftListingState != null) {
                        // read viewModel.loadDraftListingState.getValue()
                        viewModelLoadDraftListingStateValue = viewModelLoadDraftListingState.getValue();
                    }
                // The narrower mask 0x1880000 leaves out the attribute bit. draftStateMissing and
                // draftLoading only feed the content and tvLoading visibility, which a change in
                // attribute state does not affect. Bit 0x20000000 marks a non-null draft state for
                // showContent, and 0x40000000 marks null.
                if((dirtyFlags & 0x1880000L) != 0) {
                    draftStateMissing = viewModelLoadDraftListingStateValue == null;
                    // read viewModel.loadDraftListingState.getValue() == ListingEditViewModel.LoadDraftListingState.LOADING
                    draftLoading = viewModelLoadDraftListingStateValue == ListingEditViewModel.LoadDraftListingState.LOADING;
                    if((dirtyFlags & 0x1880000L) != 0) {
                        if(draftStateMissing) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                    // read viewModel.loadDraftListingState.getValue() == ListingEditViewModel.LoadDraftListingState.ERROR
                    draftError = viewModelLoadDraftListingStateValue == ListingEditViewModel.LoadDraftListingState.ERROR;
                // Bit 0x8000000 marks a draft that is not in ERROR, which lets the attribute state
                // decide the error layout below. Bit 0x10000000 marks ERROR.
                if((dirtyFlags & 0x1881000L) != 0) {
                    if(draftError) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // A null list counts as size 0, so hasCategorySuggestions is false both for null and
            // for an empty list.
            if ((dirtyFlags & 0x1900000L) != 0) {
                    LiveData<List<CategorySuggestionViewData>> viewModelCategorySuggestions = null;
                    if (viewModel != null) {
                        // read viewModel.categorySuggestions
                        viewModelCategorySuggestions = viewModel.getCategorySuggestions();
                    }
                    updateLiveDataRegistration(20, viewModelCategorySuggestions);
                    if (viewModelCategorySuggestions != null) {
                        // read viewModel.categorySuggestions.getValue()
                        viewModelCategorySuggestionsValue = viewModelCategorySuggestions.getValue();
                    }
                    // read viewModel.categorySuggestions.getValue().size() > 0
                    hasCategorySuggestions = (viewModelCategorySuggestionsValue != null ? viewModelCategorySuggestionsValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    LiveData<List<AttributeViewData>> viewModelAttributes = null;
                    if (viewModel != null) {
                        // read viewModel.attributes
                        viewModelAttributes = viewModel.getAttributes();
                    }
                    updateLiveDataRegistration(21, viewModelAttributes);
                    if (viewModelAttributes != null) {
                        // read viewModel.attributes.getValue()
                        viewModelAttributesValue = viewModelAttributes.getValue();
                    }
                    // read viewModel.attributes.getValue().size() > 0
                    hasAttributes = (viewModelAttributesValue != null ? viewModelAttributesValue.size() : 0) > 0;
            }
            // Example: three medias give mediasSize 3, so noMedias is false and hasMedias is true.
            // Null or empty gives the opposite pair, so exactly one of the add-image layout and
            // the photo list receives true.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    LiveData<List<MediaDataViewData>> viewModelMedias = null;
                    if (viewModel != null) {
                        // read viewModel.medias
                        viewModelMedias = viewModel.getMedias();
                    }
                    updateLiveDataRegistration(22, viewModelMedias);
                    if (viewModelMedias != null) {
                        // read viewModel.medias.getValue()
                        viewModelMediasValue = viewModelMedias.getValue();
                    }
                    // read viewModel.medias.getValue().size()
                    int mediasSize = viewModelMediasValue != null ? viewModelMediasValue.size() : 0;
                    noMedias = mediasSize <= 0;
                    hasMedias = mediasSize > 0;
            }
        }

        // content is shown while no draft state is known or the draft loaded successfully
        boolean showContent = (dirtyFlags & 0x20000000L) != 0
                && viewModelLoadDraftListingStateValue == ListingEditViewModel.LoadDraftListingState.SUCCESS;
        // Bit 0x8000000 is set only when the draft block ran and the draft is not in ERROR. The
        // attribute state is read again here because a draft-only change (bit 0x80000) runs the
        // draft block without the attribute block. Re-registering id 12 keeps its observer on the
        // current LiveData.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // draft state is not ERROR, so the attribute state decides on the error layout
                LiveData<ListingEditViewModel.LoadAttributeState> attributeStateData = viewModel != null ? viewModel.getLoadAttributeState() : viewModelLoadAttributeState;
                updateLiveDataRegistration(12, attributeStateData);
                showErrorLayout = (attributeStateData != null ? attributeStateData.getValue() : viewModelLoadAttributeStateValue) == ListingEditViewModel.LoadAttributeState.ERROR;
            if((dirtyFlags & 0x1801000L) != 0) {
                if(showErrorLayout) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Stays false unless isLoading was true in this pass.
        boolean showLoadingIndicator = false;
        // This runs only when isLoading is true. A null finishingFullSave unboxes to false, so the
        // indicator is requested, while a true value suppresses it. Example: isLoading true and
        // finishingFullSave true give false.
        if ((dirtyFlags & 0x400000000L) != 0) {
                LiveData<Boolean> viewModelFinishingFullSave = null;
                if (viewModel != null) {
                    // read viewModel.finishingFullSave
                    viewModelFinishingFullSave = viewModel.getFinishingFullSave();
                }
                updateLiveDataRegistration(15, viewModelFinishingFullSave);
                showLoadingIndicator = !ViewDataBinding.safeUnbox(viewModelFinishingFullSave != null ? viewModelFinishingFullSave.getValue() : null);
        }
        // The category lock needs a known listing state other than ListingState.Draft. With a null
        // state, bit 0x1000000000 is absent and the result is false.
        boolean showCategoryLock = (dirtyFlags & 0x1000000000L) != 0 && viewModelListingDetailState != ListingState.Draft;

        // When the draft masks matched, a draft ERROR shows the error layout. Otherwise the layout
        // keeps the attribute-based value from above, so it shows when either the draft or the
        // attribute load is in ERROR. When the masks did not match, the value becomes false, but
        // the visibility call below also requires draftStateFlags, so it is not applied.
        long draftStateFlags = dirtyFlags & 0x1881000L;
        if (draftStateFlags != 0) {
            if (draftError) {
                showErrorLayout = true;
            }
        } else {
            showErrorLayout = false;
        }
        // Content is shown for a missing draft state here, or for SUCCESS through showContent
        // above. LOADING and ERROR give false. Example: LOADING gives content false and
        // draftLoading true, so tvLoading is shown in its place.
        long draftValueFlags = dirtyFlags & 0x1880000L;
        if (draftValueFlags != 0) {
            if (draftStateMissing) {
                showContent = true;
            }
        } else {
            showContent = false;
        }
        // The indicator needs isLoading to be true in this pass. The finishingFullSave check above
        // has already cleared it while a full save is finishing.
        long loadingFlags = dirtyFlags & 0x1848000L;
        if (loadingFlags == 0 || !viewModelIsLoadingBoolean) {
            showLoadingIndicator = false;
        }
        // Without a listing-detail change in this pass, or without a state, the lock is false. Its
        // visibility is applied only when this mask matched.
        long listingDetailFlags = dirtyFlags & 0x1820000L;
        if (listingDetailFlags == 0 || !hasListingState) {
            showCategoryLock = false;
        }

        // Bit 24 is set only by invalidateAll, so listeners and fixed settings are attached on the
        // first pass and after an explicit invalidation, not on a view-model change. The callbacks
        // read mViewModel when an event happens, so they follow a new view model without being
        // reattached.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.btnSelectCategory.setOnClickListener(selectCategoryClickListener);
            ViewBindingAdapterKt.onFocusChange(this.edtListingTitle, listingTitleFocusChangeListener);
            // The three null hooks leave the inverse listener as the only reaction to text
            // changes. The watcher is installed on full passes only.
            TextViewBindingAdapter.setTextWatcher(this.edtListingTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listingTitleTextAttrChanged);
            this.ivClear.setOnClickListener(nextStepClickListener);
            this.layoutAddImage.setOnClickListener(addImageClickListener);
            // The loading indicator's margin setting is the constant true, applied once per full
            // pass.
            ViewBindingAdapterKt.setMarginLoadingBelowToolbar(this.loadingIndicator, true);
            // The retry action is a variable of the included binding. It takes effect when
            // executeBindingsOn runs at the end of this method.
            this.layoutCommonError.setRetryAction(retryClickListener);
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its source LiveData, the view model or invalidate-all changed.
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelectCategory, viewModelTextSelectCategoryValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.btnSelectCategory, viewModelIsShowSelectCategoryButtonValue);
        }
        // After the title's own edits (bit 0x40), this writes the typed text back; see
        // listingTitleTextAttrChanged.
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.edtListingTitle, viewModelListingTitleValue);
        }
        // One LiveData, the title's error text, drives both the red tint on the field and the
        // error on its TextInputLayout, so the two update together.
        if ((dirtyFlags & 0x1800002L) != 0) {
            ViewBindingAdapterKt.onColorRedIfHasError(this.edtListingTitle, viewModelTitleErrorTextValue);
            ViewBindingAdapterKt.errorText(this.tilListingTitle, viewModelTitleErrorTextValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.ivClear, viewModelShowHeaderNextButtonValue);
        }
        // The photo list, its visibility and the add-image placeholder share mask 0x1c00000 and
        // update together: the placeholder gets noMedias and the list gets hasMedias.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.layoutAddImage, noMedias);
            ViewBindingAdapterKt.setRecyclerViewProperties(this.rvPhotos, viewModelMediasValue);
            ViewBindingAdapterKt.hideIfFalse(this.rvPhotos, hasMedias);
        }
        // loadingFlags is the mask under which isLoading was read. Without it, the indicator keeps
        // its previous visibility.
        if (loadingFlags != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, showLoadingIndicator);
        }
        // The size and top margin of the included layout's root change only with the attribute
        // state, the view model or a full invalidation.
        if ((dirtyFlags & 0x1801000L) != 0) {
            ViewBindingAdapterKt.setLayoutHeight(this.layoutCommonError.getRoot(), errorLayoutHeight);
            ViewBindingAdapterKt.setLayoutMarginTop(this.layoutCommonError.getRoot(), errorLayoutMarginTop);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.layoutCommonError.setErrorTitle(viewModelErrorTitleValue);
        }
        // Applied under the draft mask, which includes the attribute bit, because both states feed
        // showErrorLayout.
        if (draftStateFlags != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.layoutCommonError.getRoot(), showErrorLayout);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.layoutCommonError.setRetryTitle(viewModelRetryTitleValue);
        }
        // Content and tvLoading switch together on a draft-state change: content for a missing or
        // SUCCESS state, tvLoading for LOADING.
        if (draftValueFlags != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.contentLayout, showContent);
            ViewBindingAdapterKt.hideIfFalse(this.tvLoading, draftLoading);
        }
        // Attribute payload changes (bit 0x200) and the attribute list (bit 0x200000) are separate
        // bits. A new payload set is passed on without setting the list again, and the reverse.
        if ((dirtyFlags & 0x1800200L) != 0) {
            ViewBindingAdapterKt.setDataChangedWithPayload(this.rvAttributes, viewModelChangedAttributeItemsValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            ViewBindingAdapterKt.setRecyclerViewProperties(this.rvAttributes, viewModelAttributesValue);
            // The toolbar's bottom-margin setting follows whether the attribute list has at least
            // one entry.
            ViewBindingAdapterKt.setCollapsingToolbarBottomMarginEnabled(this.toolbar, hasAttributes);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            ViewBindingAdapterKt.setRecyclerViewProperties(this.rvCategorySuggestions, viewModelCategorySuggestionsValue);
            ViewBindingAdapterKt.hideIfFalse(this.rvCategorySuggestions, hasCategorySuggestions);
        }
        // Changed photo items (bit 0x4) are passed on separately from the media list (bit
        // 0x400000).
        if ((dirtyFlags & 0x1800004L) != 0) {
            ViewBindingAdapterKt.setDataChanged(this.rvPhotos, viewModelChangedImageItemsValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.tilListingTitle.setHint(viewModelListingTitleHintValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryLock, viewModelTextCategoryLockValue);
        }
        // Only the lock's visibility depends on the listing detail. Its text is set above from
        // textCategoryLock, under a different mask.
        if (listingDetailFlags != 0) {
            ViewBindingAdapterKt.hideIfFalse(this.tvCategoryLock, showCategoryLock);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // textOrHide receives the sub-category text as it is, null included.
            ViewBindingAdapterKt.textOrHide(this.tvCategorySubTitle, viewModelTextSubCategoryValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryTitle, viewModelTextCategoryValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.tvImageHint, viewModelImageHintValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoading, viewModelLoadingTextValue);
        }
        // Runs the included layout's pending bindings last, after its error title, retry title and
        // retry action were set above, so it shows the values from this pass.
        executeBindingsOn(layoutCommonError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given in the constructor: 1 add image, 3 select another
        // category, 4 next step from ivClear, 5 retry. Id 2 belongs to the focus listener and does
        // not come through here. Without a view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onAddImageClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onSelectAnotherCategoryClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onNextStepButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ListingEditViewModel viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onRetryButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Only the title field's focus listener (id 2) calls this, so the source id, the view and the
     * focus flag are ignored. Every gain and every loss of focus calls onInputFieldFocusChanged
     * once.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ListingEditViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.onInputFieldFocusChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorTitle
        flag 1 (0x2L): viewModel.titleErrorText
        flag 2 (0x4L): viewModel.changedImageItems
        flag 3 (0x8L): viewModel.isShowHeaderNextButton
        flag 4 (0x10L): viewModel.textCategory
        flag 5 (0x20L): viewModel.textSubCategory
        flag 6 (0x40L): viewModel.listingTitle
        flag 7 (0x80L): viewModel.imageHint
        flag 8 (0x100L): viewModel.isShowSelectCategoryButton
        flag 9 (0x200L): viewModel.changedAttributeItems
        flag 10 (0x400L): viewModel.textSelectCategory
        flag 11 (0x800L): viewModel.textCategoryLock
        flag 12 (0x1000L): viewModel.loadAttributeState
        flag 13 (0x2000L): viewModel.retryTitle
        flag 14 (0x4000L): viewModel.textListingTitleHint
        flag 15 (0x8000L): viewModel.finishingFullSave
        flag 16 (0x10000L): viewModel.textLoading
        flag 17 (0x20000L): viewModel.listingDetail
        flag 18 (0x40000L): viewModel.isLoading
        flag 19 (0x80000L): viewModel.loadDraftListingState
        flag 20 (0x100000L): viewModel.categorySuggestions
        flag 21 (0x200000L): viewModel.attributes
        flag 22 (0x400000L): viewModel.medias
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}
