/*
 * Binds a listing layout (result list, seller-profile area, filter controls, empty state) to two
 * view models: a ListingLoaderViewModel and a ListingFilterViewModel. A new variable, or a change
 * reported by any LiveData those models expose, sets bits in mDirtyFlags through setListingLoader,
 * setViewModel or onFieldChange and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the matching values, re-registers observers under fixed local ids and writes
 * only the affected views. Clicks on six buttons go through numbered OnClickListener objects into
 * _internalCallbackOnClick, which forwards them to the filter view model as it stands at click
 * time. After construction, mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Acts as the Listener for its own click callback objects. Each click therefore comes back into
 * this class carrying the source id the callback was built with.
 */
public class FragmentSerpListBindingImpl extends FragmentSerpListBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 25 to 33 of the
        // array mapBindings fills, so the constructor can read them by index. For example,
        // btnAllFilters is found in bindings[31].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSearchGoBack, 25);
        sViewsWithIds.put(R.id.btnMicrophone, 26);
        sViewsWithIds.put(R.id.btnEraseInput, 27);
        sViewsWithIds.put(R.id.clScrollableContent, 28);
        sViewsWithIds.put(R.id.llSellerProfile, 29);
        sViewsWithIds.put(R.id.hsvFilterChips, 30);
        sViewsWithIds.put(R.id.btnAllFilters, 31);
        sViewsWithIds.put(R.id.cgFilters, 32);
        sViewsWithIds.put(R.id.llSortBar, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that have no field in the base class are kept privately here. mboundView15 is shown or
     * hidden together with cardViewSearch, both from viewModel.showFilters.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Its visibility follows the empty-state result computed in executeBindings: it is visible
     * only when there are no items and isLoading holds a non-null false value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Shown or hidden from the value of viewModel.isSellerMode().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Click listeners are created once in the constructor and never replaced. Source ids are
     * 118→1, 119→2, 120→3, 121→4, 122→5 and 123→6, and _internalCallbackOnClick switches on those
     * ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    /**
     * Pending-change bit set, laid out as in the mapping at the end of the class. Bits 23 to 26
     * are only ever set on executeBindings' local copy, never stored here. The all-ones start
     * value is replaced with the full-refresh bit when invalidateAll runs at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns 34 slots, one for each bound or id-mapped view, and the
     * private constructor unpacks them.
     */
    public FragmentSerpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSerpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields, matching cases 0 to 19 in onFieldChange.
        // The casts must follow the base constructor's parameter order and each view's slot index.
        // If a view sits at another index or has another type, the cast throws ClassCastException.
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (android.widget.EditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag each bound view carried when mapBindings located it.
        this.btnCardStyleSwitcher.setTag(null);
        this.btnEditProfile.setTag(null);
        this.btnExternalLinkFacebook.setTag(null);
        this.btnExternalLinkHome.setTag(null);
        this.btnExternalLinkInstagram.setTag(null);
        this.btnExternalLinkTwitter.setTag(null);
        this.btnSort.setTag(null);
        this.btnSubscription.setTag(null);
        this.btnUserCall.setTag(null);
        this.cardViewSearch.setTag(null);
        this.edtSearch.setTag(null);
        this.loadingIndicator.setTag(null);
        // Index 0 is the root RelativeLayout. The three LinearLayouts come from slots 15, 21 and
        // 5, which match their field names.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvItems.setTag(null);
        this.toolbar.setTag(null);
        this.tvSellerName.setTag(null);
        this.tvSellerRegisteredSince.setTag(null);
        this.tvSellerSmsVerified.setTag(null);
        this.txtAllFilters.setTag(null);
        this.txtEmptyDescription.setTag(null);
        this.txtEmptyTitle.setTag(null);
        this.txtListingsTotalItems.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback118 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        // Each callback receives this binding and a source id. A click calls
        // _internalCallbackOnClick with that id, so the meaning of each id is decided in that
        // switch, not here.
        mCallback122 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 5);
        mCallback123 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 6);
        mCallback119 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback120 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback121 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings pass, so views are filled
        // even if neither variable is ever set. With both variables null, the text getters are
        // skipped and views receive null, false or 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 22 is contained in every mask that tests stored bits in
        // executeBindings, so earlier pending bits add nothing. The derived bits 23 to 26 are
        // recomputed in that pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Asks the base class to run executeBindings for the now fully dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings pass that swaps mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids this layout declares to their typed setters and returns false
     * for any other id, leaving state untouched. A value of the wrong type fails the cast with
     * ClassCastException. Null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listingLoader == variableId) {
            setListingLoader((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListingLoader(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel ListingLoader) {
        // Stores the loader and raises bit 20. Every listingLoader-side mask (0x5xxxxx) contains
        // that bit, so all of the loader's LiveData are re-read and re-registered on the next
        // pass.
        this.mListingLoader = ListingLoader;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies listeners registered on this binding for BR.listingLoader.
        notifyPropertyChanged(BR.listingLoader);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel ViewModel) {
        // Same pattern as setListingLoader, but with bit 21. Every viewModel-side mask (0x6xxxxx)
        // holds that bit, so replacing the view model refreshes its plain texts, its LiveData
        // values and its observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id that
     * executeBindings passed to updateLiveDataRegistration (for example, 11 for isLoading), so
     * this switch and those calls must stay in step. Returning true makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSellerMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListingLoaderTextEmptyDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListingLoaderTotalItemsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInstagramLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSellerRegisterDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHomepageLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFacebookLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSellerIsSmsVerified((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCardStyleDrawableId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSellerNameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeListingLoaderIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsMyProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSellerPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeListingLoaderTextEmptyTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSubscriptionActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeListingLoaderTotalItemsCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTwitterLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id with no case here is not registered by this binding, so no rebind follows.
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId (here 0 → 0x1), and only for a whole-object
     * change (BR._all). Any other fieldId is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelSellerMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSellerMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeListingLoaderTextEmptyDescription(androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTextEmptyDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 → 0x4. The count bit feeds both the rvItems mask 0x500004 and the empty-state
     * mask 0x500804.
     */
    private boolean onChangeListingLoaderTotalItemsCount(androidx.lifecycle.LiveData<java.lang.Integer> ListingLoaderTotalItemsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramLink(androidx.lifecycle.LiveData<java.lang.String> ViewModelInstagramLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellerRegisterDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerRegisterDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubscriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomepageLink(androidx.lifecycle.LiveData<java.lang.String> ViewModelHomepageLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookLink(androidx.lifecycle.LiveData<java.lang.String> ViewModelFacebookLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellerIsSmsVerified(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSellerIsSmsVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardStyleDrawableId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardStyleDrawableId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellerNameData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerNameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 → 0x800. The bit drives both the loading indicator (mask 0x500800) and the
     * empty-state decision (mask 0x500804).
     */
    private boolean onChangeListingLoaderIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ListingLoaderIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyProfile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMyProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellerPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeListingLoaderTextEmptyTitle(androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTextEmptyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeListingLoaderTotalItemsCountText(androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTotalItemsCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLink(androidx.lifecycle.LiveData<java.lang.String> ViewModelTwitterLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 → 0x80000, consumed by mask 0x680000, which controls both the search card and
     * mboundView15.
     */
    private boolean onChangeViewModelShowFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Reads values only for dirty inputs. The middle section derives bits 23 to 26 for the
     * empty-state decision. The final section writes views, each guarded by the same mask its
     * value was read under, so untouched views keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so a concurrent setter cannot swap them mid-pass. Such a
        // swap still sets its bit, which the next pass handles.
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel listingLoader = mListingLoader;
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTextEmptyDescription = null;
        java.lang.String ListingLoaderTextEmptyDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ListingLoaderTotalItemsCount = null;
        int ListingLoaderTotalItemsCountGetValue = 0;
        boolean ListingLoaderTotalItemsCountGetValueGtInt0 = false;
        boolean ListingLoaderTotalItemsCountGetValueLeInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ListingLoaderIsLoading = null;
        java.lang.Boolean ListingLoaderIsLoadingBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTextEmptyTitle = null;
        java.lang.String ListingLoaderTextEmptyTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ListingLoaderTotalItemsCountText = null;
        java.lang.String ListingLoaderTotalItemsCountTextGetValue = null;
        java.lang.String TxtSellerSmsVerifiedViewModel = null;
        java.lang.String TxtSearchKeywordViewModel = null;
        java.lang.String TxtAllFiltersViewModel = null;
        java.lang.String TxtEditProfileViewModel = null;
        java.lang.String TxtActionSortViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSellerMode = null;
        java.lang.Boolean ViewModelSellerModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelInstagramLink = null;
        java.lang.String ViewModelInstagramLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerRegisterDate = null;
        java.lang.String ViewModelSellerRegisterDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubscriptionText = null;
        java.lang.String ViewModelSubscriptionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHomepageLink = null;
        java.lang.String ViewModelHomepageLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelFacebookLink = null;
        java.lang.String ViewModelFacebookLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSellerIsSmsVerified = null;
        java.lang.Boolean ViewModelSellerIsSmsVerifiedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardStyleDrawableId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardStyleDrawableIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerNameData = null;
        java.lang.String ViewModelSellerNameDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMyProfile = null;
        java.lang.Boolean ViewModelIsMyProfileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle = null;
        java.lang.String ViewModelToolbarTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSellerPhone = null;
        java.lang.String ViewModelSellerPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubscriptionActive = null;
        java.lang.Boolean ViewModelSubscriptionActiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTwitterLink = null;
        java.lang.String ViewModelTwitterLinkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilters = null;
        java.lang.Boolean ViewModelShowFiltersGetValue = null;
        boolean ListingLoaderIsLoadingGetValueJavaLangObjectNull = false;
        boolean ListingLoaderIsLoadingGetValueSafeUnboxNot = false;

        // Union of all listingLoader-side masks. The whole block is skipped when nothing on the
        // loader side changed.
        if ((dirtyFlags & 0x528806L) != 0) {


            // Refreshes when the loader was replaced, everything is invalid, or
            // textEmptyDescription itself changed (bits 20, 22 and 1).
            if ((dirtyFlags & 0x500002L) != 0) {

                    if (listingLoader != null) {
                        // read listingLoader.textEmptyDescription
                        ListingLoaderTextEmptyDescription = listingLoader.getTextEmptyDescription();
                    }
                    // Points the observer for local id 1 at the LiveData just fetched, which is
                    // null when the loader is null.
                    updateLiveDataRegistration(1, ListingLoaderTextEmptyDescription);


                    if (ListingLoaderTextEmptyDescription != null) {
                        // read listingLoader.textEmptyDescription.getValue()
                        ListingLoaderTextEmptyDescriptionGetValue = ListingLoaderTextEmptyDescription.getValue();
                    }
            }
            // The mask holds bit 11 (isLoading) as well as bit 2 (count), because the empty-state
            // decision needs both. A loading change therefore re-reads the count too.
            if ((dirtyFlags & 0x500804L) != 0) {

                    if (listingLoader != null) {
                        // read listingLoader.totalItemsCount
                        ListingLoaderTotalItemsCount = listingLoader.getTotalItemsCount();
                    }
                    // Registered before reading. On the next line, safeUnbox turns a missing
                    // LiveData or a null value into 0, which then counts as "no items".
                    updateLiveDataRegistration(2, ListingLoaderTotalItemsCount);


                    // read DataBinding.safeUnbox(listingLoader.totalItemsCount.getValue())
                    ListingLoaderTotalItemsCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ListingLoaderTotalItemsCount != null ? ListingLoaderTotalItemsCount.getValue() : null);

                // count > 0 is needed only by rvItems, whose write uses this narrower mask. When
                // only isLoading changed, this stays false, but rvItems is not written in that
                // case.
                if ((dirtyFlags & 0x500004L) != 0) {
                        // read listingLoader.totalItemsCount.getValue() > 0
                        ListingLoaderTotalItemsCountGetValueGtInt0 = (ListingLoaderTotalItemsCountGetValue) > (0);
                }

                    // read listingLoader.totalItemsCount.getValue() <= 0
                    ListingLoaderTotalItemsCountGetValueLeInt0 = (ListingLoaderTotalItemsCountGetValue) <= (0);
                // Records the sign of the count as a derived bit: bit 24 for no items (including
                // null → 0), bit 23 otherwise. For example, a count of 0 sets 0x1000000 and a
                // count of 7 sets 0x800000.
                if(ListingLoaderTotalItemsCountGetValueLeInt0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Read for the loading indicator. The empty-state path below reads the same LiveData
            // again under its own bits.
            if ((dirtyFlags & 0x500800L) != 0) {

                    if (listingLoader != null) {
                        // read listingLoader.isLoading
                        ListingLoaderIsLoading = listingLoader.isLoading();
                    }
                    updateLiveDataRegistration(11, ListingLoaderIsLoading);


                    if (ListingLoaderIsLoading != null) {
                        // read listingLoader.isLoading.getValue()
                        ListingLoaderIsLoadingBoolean = ListingLoaderIsLoading.getValue();
                    }
            }
            // Runs for bit 15 or a loader change. An unset LiveData leaves the title null for the
            // text write below.
            if ((dirtyFlags & 0x508000L) != 0) {

                    if (listingLoader != null) {
                        // read listingLoader.textEmptyTitle
                        ListingLoaderTextEmptyTitle = listingLoader.getTextEmptyTitle();
                    }
                    updateLiveDataRegistration(15, ListingLoaderTextEmptyTitle);


                    if (ListingLoaderTextEmptyTitle != null) {
                        // read listingLoader.textEmptyTitle.getValue()
                        ListingLoaderTextEmptyTitleGetValue = ListingLoaderTextEmptyTitle.getValue();
                    }
            }
            // Only the count text itself (bit 17) or a loader change drives this block. The
            // numeric count is tracked separately under bit 2.
            if ((dirtyFlags & 0x520000L) != 0) {

                    if (listingLoader != null) {
                        // read listingLoader.totalItemsCountText
                        ListingLoaderTotalItemsCountText = listingLoader.getTotalItemsCountText();
                    }
                    updateLiveDataRegistration(17, ListingLoaderTotalItemsCountText);


                    if (ListingLoaderTotalItemsCountText != null) {
                        // read listingLoader.totalItemsCountText.getValue()
                        ListingLoaderTotalItemsCountTextGetValue = ListingLoaderTotalItemsCountText.getValue();
                    }
            }
        }
        // Union of all viewModel-side masks. The block is skipped when nothing on the view-model
        // side changed.
        if ((dirtyFlags & 0x6d77f9L) != 0) {


            // These five getters return plain Strings, not LiveData, so no observer is registered
            // for them. They are read only when the view model is set or everything is invalid,
            // and later changes to them do not reach the views until then.
            if ((dirtyFlags & 0x600000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtSellerSmsVerified
                        TxtSellerSmsVerifiedViewModel = viewModel.getTxtSellerSmsVerified();
                        // read viewModel.txtSearchKeyword
                        TxtSearchKeywordViewModel = viewModel.getTxtSearchKeyword();
                        // read viewModel.txtAllFilters
                        TxtAllFiltersViewModel = viewModel.getTxtAllFilters();
                        // read viewModel.txtEditProfile
                        TxtEditProfileViewModel = viewModel.getTxtEditProfile();
                        // read viewModel.txtActionSort
                        TxtActionSortViewModel = viewModel.getTxtActionSort();
                    }
            }
            // Each LiveData block follows the same steps: fetch the LiveData if the model is
            // non-null, register it under its local id, then read its value if the LiveData
            // exists. A null model leaves the value null.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSellerMode()
                        ViewModelSellerMode = viewModel.isSellerMode();
                    }
                    updateLiveDataRegistration(0, ViewModelSellerMode);


                    if (ViewModelSellerMode != null) {
                        // read viewModel.isSellerMode().getValue()
                        ViewModelSellerModeGetValue = ViewModelSellerMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramLink
                        ViewModelInstagramLink = viewModel.getInstagramLink();
                    }
                    updateLiveDataRegistration(3, ViewModelInstagramLink);


                    if (ViewModelInstagramLink != null) {
                        // read viewModel.instagramLink.getValue()
                        ViewModelInstagramLinkGetValue = ViewModelInstagramLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerRegisterDate
                        ViewModelSellerRegisterDate = viewModel.getSellerRegisterDate();
                    }
                    updateLiveDataRegistration(4, ViewModelSellerRegisterDate);


                    if (ViewModelSellerRegisterDate != null) {
                        // read viewModel.sellerRegisterDate.getValue()
                        ViewModelSellerRegisterDateGetValue = ViewModelSellerRegisterDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionText
                        ViewModelSubscriptionText = viewModel.getSubscriptionText();
                    }
                    updateLiveDataRegistration(5, ViewModelSubscriptionText);


                    if (ViewModelSubscriptionText != null) {
                        // read viewModel.subscriptionText.getValue()
                        ViewModelSubscriptionTextGetValue = ViewModelSubscriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homepageLink
                        ViewModelHomepageLink = viewModel.getHomepageLink();
                    }
                    updateLiveDataRegistration(6, ViewModelHomepageLink);


                    if (ViewModelHomepageLink != null) {
                        // read viewModel.homepageLink.getValue()
                        ViewModelHomepageLinkGetValue = ViewModelHomepageLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookLink
                        ViewModelFacebookLink = viewModel.getFacebookLink();
                    }
                    updateLiveDataRegistration(7, ViewModelFacebookLink);


                    if (ViewModelFacebookLink != null) {
                        // read viewModel.facebookLink.getValue()
                        ViewModelFacebookLinkGetValue = ViewModelFacebookLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerIsSmsVerified
                        ViewModelSellerIsSmsVerified = viewModel.getSellerIsSmsVerified();
                    }
                    updateLiveDataRegistration(8, ViewModelSellerIsSmsVerified);


                    if (ViewModelSellerIsSmsVerified != null) {
                        // read viewModel.sellerIsSmsVerified.getValue()
                        ViewModelSellerIsSmsVerifiedGetValue = ViewModelSellerIsSmsVerified.getValue();
                    }
            }
            // Here safeUnbox maps a null LiveData or value to 0, which is the resource id
            // setImageResource then receives.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardStyleDrawableId
                        ViewModelCardStyleDrawableId = viewModel.getCardStyleDrawableId();
                    }
                    updateLiveDataRegistration(9, ViewModelCardStyleDrawableId);


                    // read DataBinding.safeUnbox(viewModel.cardStyleDrawableId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardStyleDrawableIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCardStyleDrawableId != null ? ViewModelCardStyleDrawableId.getValue() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerNameData
                        ViewModelSellerNameData = viewModel.getSellerNameData();
                    }
                    updateLiveDataRegistration(10, ViewModelSellerNameData);


                    if (ViewModelSellerNameData != null) {
                        // read viewModel.sellerNameData.getValue()
                        ViewModelSellerNameDataGetValue = ViewModelSellerNameData.getValue();
                    }
            }
            // The Boolean stays boxed because hideIfFalse takes it as is, so null reaches the
            // adapter when the model or the LiveData is missing.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyProfile()
                        ViewModelIsMyProfile = viewModel.isMyProfile();
                    }
                    updateLiveDataRegistration(12, ViewModelIsMyProfile);


                    if (ViewModelIsMyProfile != null) {
                        // read viewModel.isMyProfile().getValue()
                        ViewModelIsMyProfileGetValue = ViewModelIsMyProfile.getValue();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        ViewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(13, ViewModelToolbarTitle);


                    if (ViewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        ViewModelToolbarTitleGetValue = ViewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerPhone
                        ViewModelSellerPhone = viewModel.getSellerPhone();
                    }
                    updateLiveDataRegistration(14, ViewModelSellerPhone);


                    if (ViewModelSellerPhone != null) {
                        // read viewModel.sellerPhone.getValue()
                        ViewModelSellerPhoneGetValue = ViewModelSellerPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionActive
                        ViewModelSubscriptionActive = viewModel.getSubscriptionActive();
                    }
                    updateLiveDataRegistration(16, ViewModelSubscriptionActive);


                    if (ViewModelSubscriptionActive != null) {
                        // read viewModel.subscriptionActive.getValue()
                        ViewModelSubscriptionActiveGetValue = ViewModelSubscriptionActive.getValue();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterLink
                        ViewModelTwitterLink = viewModel.getTwitterLink();
                    }
                    updateLiveDataRegistration(18, ViewModelTwitterLink);


                    if (ViewModelTwitterLink != null) {
                        // read viewModel.twitterLink.getValue()
                        ViewModelTwitterLinkGetValue = ViewModelTwitterLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilters
                        ViewModelShowFilters = viewModel.getShowFilters();
                    }
                    updateLiveDataRegistration(19, ViewModelShowFilters);


                    if (ViewModelShowFilters != null) {
                        // read viewModel.showFilters.getValue()
                        ViewModelShowFiltersGetValue = ViewModelShowFilters.getValue();
                    }
            }
        }

        // Reached only when the count was ≤ 0 in this pass. It reads isLoading and records whether
        // it has a value at all.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (listingLoader != null) {
                    // read listingLoader.isLoading
                    ListingLoaderIsLoading = listingLoader.isLoading();
                }
                // When only the count changed (bit 2), the block at mask 0x500800 was skipped, so
                // this is where isLoading is fetched and kept registered under id 11.
                updateLiveDataRegistration(11, ListingLoaderIsLoading);


                if (ListingLoaderIsLoading != null) {
                    // read listingLoader.isLoading.getValue()
                    ListingLoaderIsLoadingBoolean = ListingLoaderIsLoading.getValue();
                }


                // read listingLoader.isLoading.getValue() != null
                ListingLoaderIsLoadingGetValueJavaLangObjectNull = (ListingLoaderIsLoadingBoolean) != (null);
        }
        // Combines the two inputs: the "has a value" flag survives only when there are no items.
        // Bit 26 then means no items and a non-null isLoading, and bit 25 means anything else.
        if ((dirtyFlags & 0x500804L) != 0) {

            // only relevant when there are no items
            if (!ListingLoaderTotalItemsCountGetValueLeInt0) {
                    // For example, a count of 5 with isLoading false clears the flag, so the empty
                    // view ends up hidden.
                    ListingLoaderIsLoadingGetValueJavaLangObjectNull = false;
            }
            if(ListingLoaderIsLoadingGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
                // When the empty-state inputs are clean, the flag is forced false so no later step
                // acts on a default.
                ListingLoaderIsLoadingGetValueJavaLangObjectNull = false;
        }
        // Applies only when there are no items and a loading value exists. The result is the
        // inverse of isLoading, so an empty list shows the empty view only once loading is false.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Uses the loader's current isLoading LiveData and registers it again under local
                // id 11 before reading it.
                androidx.lifecycle.LiveData<java.lang.Boolean> ListingLoaderIsLoadingData = listingLoader != null ? listingLoader.isLoading() : ListingLoaderIsLoading;
                updateLiveDataRegistration(11, ListingLoaderIsLoadingData);


                if (ListingLoaderIsLoadingData != null) {
                    // read listingLoader.isLoading.getValue()
                    ListingLoaderIsLoadingBoolean = ListingLoaderIsLoadingData.getValue();
                }


                // read !DataBinding.safeUnbox(listingLoader.isLoading.getValue())
                ListingLoaderIsLoadingGetValueSafeUnboxNot = !androidx.databinding.ViewDataBinding.safeUnbox(ListingLoaderIsLoadingBoolean);
        }
        // Captures whether the empty-state inputs were dirty. The same value later decides whether
        // mboundView21 is written at all.
        long emptyViewDirtyFlags = dirtyFlags & 0x500804L;
        // Forces the result false unless both conditions hold. For example, count 0 with isLoading
        // false gives true (empty view shown), count 0 with isLoading true gives false, count 0
        // with isLoading null gives false, and count 3 gives false.
        if (emptyViewDirtyFlags == 0 || !ListingLoaderIsLoadingGetValueJavaLangObjectNull) {
                ListingLoaderIsLoadingGetValueSafeUnboxNot = false;
        }
        // batch finished
        if ((dirtyFlags & 0x600200L) != 0) {

            // Receives 0 when the LiveData or its value is null.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.setImageResource(this.btnCardStyleSwitcher, androidxDatabindingViewDataBindingSafeUnboxViewModelCardStyleDrawableIdGetValue);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.btnEditProfile.setOnClickListener(mCallback119);
            this.btnExternalLinkFacebook.setOnClickListener(mCallback122);
            this.btnExternalLinkHome.setOnClickListener(mCallback123);
            this.btnExternalLinkInstagram.setOnClickListener(mCallback120);
            this.btnExternalLinkTwitter.setOnClickListener(mCallback121);
            this.btnUserCall.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.btnEditProfile, ViewModelIsMyProfileGetValue);
        }
        // Written when the view model is replaced or on a full refresh, matching the read under
        // mask 0x600000. The search field gets these texts as a hint, not as its content.
        if ((dirtyFlags & 0x600000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditProfile, TxtEditProfileViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSort, TxtActionSortViewModel);
            this.edtSearch.setHint(TxtSearchKeywordViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerSmsVerified, TxtSellerSmsVerifiedViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAllFilters, TxtAllFiltersViewModel);
        }
        // Each external-link button has its own bit, so a change to one link does not touch the
        // other buttons.
        if ((dirtyFlags & 0x600080L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnExternalLinkFacebook, ViewModelFacebookLinkGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnExternalLinkHome, ViewModelHomepageLinkGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnExternalLinkInstagram, ViewModelInstagramLinkGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnExternalLinkTwitter, ViewModelTwitterLinkGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.btnSubscription.setContentDescription(ViewModelSubscriptionTextGetValue);
            }
            // btnSubscription is driven by two inputs under separate masks: subscriptionText (bit
            // 5) here and subscriptionActive (bit 16) below, so either can update without
            // re-reading the other.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfEmpty(this.btnSubscription, ViewModelSubscriptionTextGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.subscriptionStatus(this.btnSubscription, ViewModelSubscriptionActiveGetValue);
        }
        // The phone value goes to the same button whose click calls startSellerPhoneCall.
        if ((dirtyFlags & 0x604000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.btnUserCall, ViewModelSellerPhoneGetValue);
        }
        // One flag controls two views: the search card and mboundView15 appear and disappear
        // together.
        if ((dirtyFlags & 0x680000L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.cardViewSearch, ViewModelShowFiltersGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView15, ViewModelShowFiltersGetValue);
        }
        // The loading indicator follows isLoading directly, and a null value is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x500800L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.loadingIndicator, ListingLoaderIsLoadingBoolean);
        }
        // Written whenever the count or loading inputs changed. The value is false unless the
        // empty-state conditions above all held.
        if (emptyViewDirtyFlags != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView21, ListingLoaderIsLoadingGetValueSafeUnboxNot);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.mboundView5, ViewModelSellerModeGetValue);
        }
        // The list is shown only for a positive count. A null count unboxes to 0 and hides it.
        if ((dirtyFlags & 0x500004L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.rvItems, ListingLoaderTotalItemsCountGetValueGtInt0);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            this.toolbar.setTitle(ViewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSellerName, ViewModelSellerNameDataGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvSellerRegisteredSince, ViewModelSellerRegisterDateGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.tvSellerSmsVerified, ViewModelSellerIsSmsVerifiedGetValue);
        }
        // The empty-state texts are written regardless of whether the empty view is currently
        // visible.
        if ((dirtyFlags & 0x500002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyDescription, ListingLoaderTextEmptyDescriptionGetValue);
        }
        if ((dirtyFlags & 0x508000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyTitle, ListingLoaderTextEmptyTitleGetValue);
        }
        // Shows the loader's text form of the total, not the numeric count used for visibility.
        if ((dirtyFlags & 0x520000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListingsTotalItems, ListingLoaderTotalItemsCountTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.instagramLink
        androidx.lifecycle.LiveData<java.lang.String> viewModelInstagramLink = null;
        // viewModel.twitterLink
        androidx.lifecycle.LiveData<java.lang.String> viewModelTwitterLink = null;
        // viewModel.facebookLink
        androidx.lifecycle.LiveData<java.lang.String> viewModelFacebookLink = null;
        // viewModel.homepageLink
        androidx.lifecycle.LiveData<java.lang.String> viewModelHomepageLink = null;



        // Switches on the id the clicked listener was built with: 1 is a phone call, 2 edits the
        // profile, and 3 to 6 open the Instagram, Twitter, Facebook and homepage links.
        switch(sourceId) {
            // btnUserCall. A click while no view model is set does nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.startSellerPhoneCall();
                }
                break;
            }
            // btnEditProfile. It is ignored when no view model is set.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.callEditProfile();
                }
                break;
            }
            // btnExternalLinkInstagram. The link cases pass the current LiveData value, which may
            // be null, to openExternalLink. Only a missing LiveData skips the call.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // viewModel.instagramLink
                    viewModelInstagramLink = viewModel.getInstagramLink();
                    if((viewModelInstagramLink) != (null)) {
                        viewModel.openExternalLink(viewModelInstagramLink.getValue());
                    }
                }
                break;
            }
            // btnExternalLinkTwitter, handled the same way as case 3 but using twitterLink.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // viewModel.twitterLink
                    viewModelTwitterLink = viewModel.getTwitterLink();
                    if((viewModelTwitterLink) != (null)) {
                        viewModel.openExternalLink(viewModelTwitterLink.getValue());
                    }
                }
                break;
            }
            // btnExternalLinkFacebook, handled the same way as case 3 but using facebookLink.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // viewModel.facebookLink
                    viewModelFacebookLink = viewModel.getFacebookLink();
                    if((viewModelFacebookLink) != (null)) {
                        viewModel.openExternalLink(viewModelFacebookLink.getValue());
                    }
                }
                break;
            }
            // btnExternalLinkHome, handled the same way as case 3 but using homepageLink.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // viewModel.homepageLink
                    viewModelHomepageLink = viewModel.getHomepageLink();
                    if((viewModelHomepageLink) != (null)) {
                        viewModel.openExternalLink(viewModelHomepageLink.getValue());
                    }
                }
                // Any other source id matches no case, and the click is dropped.
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sellerMode
        flag 1 (0x2L): listingLoader.textEmptyDescription
        flag 2 (0x4L): listingLoader.totalItemsCount
        flag 3 (0x8L): viewModel.instagramLink
        flag 4 (0x10L): viewModel.sellerRegisterDate
        flag 5 (0x20L): viewModel.subscriptionText
        flag 6 (0x40L): viewModel.homepageLink
        flag 7 (0x80L): viewModel.facebookLink
        flag 8 (0x100L): viewModel.sellerIsSmsVerified
        flag 9 (0x200L): viewModel.cardStyleDrawableId
        flag 10 (0x400L): viewModel.sellerNameData
        flag 11 (0x800L): listingLoader.isLoading
        flag 12 (0x1000L): viewModel.isMyProfile
        flag 13 (0x2000L): viewModel.toolbarTitle
        flag 14 (0x4000L): viewModel.sellerPhone
        flag 15 (0x8000L): listingLoader.textEmptyTitle
        flag 16 (0x10000L): viewModel.subscriptionActive
        flag 17 (0x20000L): listingLoader.totalItemsCountText
        flag 18 (0x40000L): viewModel.twitterLink
        flag 19 (0x80000L): viewModel.showFilters
        flag 20 (0x100000L): listingLoader
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): invalidate all
        flag 23 (0x800000L): listingLoader.totalItemsCount.getValue() > 0
        flag 24 (0x1000000L): listingLoader.totalItemsCount.getValue() <= 0
        flag 25 (0x2000000L): listingLoader.isLoading.getValue() == null or items present
        flag 26 (0x4000000L): listingLoader.isLoading.getValue() != null and no items
    flag mapping end*/
}
