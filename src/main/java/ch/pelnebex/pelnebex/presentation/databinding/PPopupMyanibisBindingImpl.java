/*
 * Binds a popup menu layout to a MainViewModel. Seven LiveData values from the view model set five
 * row labels and feed hideIfFalse for the search-jobs, debugSetting and spike rows, and clicks on
 * seven rows are passed to the view model as menu indexes 0 to 6. State is kept in the mDirtyFlags
 * bit set: setViewModel and onFieldChange set bits and request a rebind, then executeBindings
 * takes and clears the bits and refreshes only the views those bits cover. Each time a LiveData is
 * read again it is also registered again in its slot, so its next change comes back through
 * onFieldChange. Clicks go through one listener object per row into _internalCallbackOnClick,
 * which reads mViewModel at the moment of the click.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;

/**
 * Implements the callback Listener so that each of the seven click listeners built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class PPopupMyanibisBindingImpl extends PPopupMyanibisBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout hands no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 21 in the bindings
        // array, so the constructor can pass the icons and the setting and spike keyword texts to
        // the parent as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAccountIcon, 13);
        sViewsWithIds.put(R.id.ivListingIcon, 14);
        sViewsWithIds.put(R.id.ivFavoriteIcon, 15);
        sViewsWithIds.put(R.id.ivSearchJobsIcon, 16);
        sViewsWithIds.put(R.id.ivSettingsIcon, 17);
        sViewsWithIds.put(R.id.ivSettingIcon, 18);
        sViewsWithIds.put(R.id.settingKeyword, 19);
        sViewsWithIds.put(R.id.ivSpikeIcon, 20);
        sViewsWithIds.put(R.id.spikeKeyword, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public PPopupMyanibisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 22 slots: slot 0 is the root
        // LinearLayout, slots 1 to 12 are views that have expressions, and slots 13 to 21 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PPopupMyanibisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one for each LiveData registered in
        // executeBindings under ids 0 to 6. The casts must match the view types in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Resets the tag of each view that has a binding expression once its slot has been filled.
        this.accountKeyword.setTag(null);
        this.debugSetting.setTag(null);
        this.favoriteKeyword.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutFavorite.setTag(null);
        this.layoutListing.setTag(null);
        this.layoutSearchJobs.setTag(null);
        this.layoutSettings.setTag(null);
        this.listingKeyword.setTag(null);
        // The root LinearLayout is kept only here and is not exposed through the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchJobsKeyword.setTag(null);
        this.settingsKeyword.setTag(null);
        this.spike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 4);
        // Source ids map to rows as wired in executeBindings: 1 account, 2 listing, 3 favorite, 4
        // search jobs, 5 settings, 6 debugSetting, 7 spike. Each id minus one becomes the index
        // passed to onMenuButtonClicked.
        mCallback82 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 7);
        mCallback76 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 1);
        mCallback77 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 2);
        mCallback80 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 5);
        mCallback78 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 3);
        mCallback81 = new ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener(this, 6);
        // Runs last so that the first binding pass finds every listener already built, and
        // replaces the all-ones initial value of mDirtyFlags with bit 8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings includes
                // 0x100, so bit 8 alone makes every block run again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit is still set. This binding has no child bindings to
        // check.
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged, while a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.MainViewModel ViewModel) {
        // Bit 7 is part of every LiveData block mask, so a new view model makes every LiveData be
        // fetched and registered again. The click listeners are not set again, since they read
        // mViewModel only when a click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies any observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot n sets
        // dirty bit 1 shifted left by n. For example, slot 4, the setting text, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountPopupMenuItemText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchJobVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSettingPopupMenuItemText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasDevSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 6 returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId leaves the flags as they
        // are and returns false, so the base class does not mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountPopupMenuItemText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountPopupMenuItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchJobVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchJobVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingPopupMenuItemText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSettingPopupMenuItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDevSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDevSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while binding runs sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchJobVisibleGetValue = null;
        java.lang.String viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormatGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSettingPopupMenuItemText = null;
        java.lang.String viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormatGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat = null;
        java.lang.String viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormatGetValue = null;
        java.lang.String viewModelAccountPopupMenuItemTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDevSettings = null;
        java.lang.String viewModelSettingPopupMenuItemTextGetValue = null;
        ch.pelnebex.pelnebex.presentation.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountPopupMenuItemText = null;
        java.lang.Boolean viewModelHasDevSettingsGetValue = null;
        java.lang.Boolean viewModelIsSearchJobVisibleGetValue1 = null;

        // 0x1ff covers bits 0 to 8, so this guard skips all reads when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one LiveData bit with bits 7 and 8. For example, when the account
            // text alone changes, dirtyFlags is 0x2: 0x2 & 0x181 is 0, so this block is skipped,
            // while 0x2 & 0x182 is not 0, so only the account block and the accountKeyword setText
            // run.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model, the LiveData stays null, slot 0 is registered with
                    // null, and the label is later set to null.
                    if (viewModel != null) {
                        // read viewModel.getListingPopupMenuItemText(listingKeyword.getResources().getString(R.string.p_popup_item_string_format))
                        viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat = viewModel.getListingPopupMenuItemText(listingKeyword.getResources().getString(R.string.p_popup_item_string_format));
                    }
                    // Registering again keeps slot 0 observing the object just returned. If a
                    // different LiveData comes back, it replaces the one observed before.
                    updateLiveDataRegistration(0, viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat);


                    if (viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat != null) {
                        // read viewModel.getListingPopupMenuItemText(listingKeyword.getResources().getString(R.string.p_popup_item_string_format)).getValue()
                        viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormatGetValue = viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormat.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountPopupMenuItemText()
                        viewModelAccountPopupMenuItemText = viewModel.getAccountPopupMenuItemText();
                    }
                    updateLiveDataRegistration(1, viewModelAccountPopupMenuItemText);


                    if (viewModelAccountPopupMenuItemText != null) {
                        // read viewModel.getAccountPopupMenuItemText().getValue()
                        viewModelAccountPopupMenuItemTextGetValue = viewModelAccountPopupMenuItemText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // Here viewModelIsSearchJobVisibleGetValue holds the LiveData itself, and
                    // viewModelIsSearchJobVisibleGetValue1 holds its Boolean value.
                    if (viewModel != null) {
                        // read viewModel.isSearchJobVisible()
                        viewModelIsSearchJobVisibleGetValue = viewModel.isSearchJobVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsSearchJobVisibleGetValue);


                    if (viewModelIsSearchJobVisibleGetValue != null) {
                        // read viewModel.isSearchJobVisible().getValue()
                        viewModelIsSearchJobVisibleGetValue1 = viewModelIsSearchJobVisibleGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchJobPopupMenuItemText(searchJobsKeyword.getResources().getString(R.string.p_popup_item_string_format))
                        viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat = viewModel.getSearchJobPopupMenuItemText(searchJobsKeyword.getResources().getString(R.string.p_popup_item_string_format));
                    }
                    updateLiveDataRegistration(3, viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat);


                    if (viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat != null) {
                        // read viewModel.getSearchJobPopupMenuItemText(searchJobsKeyword.getResources().getString(R.string.p_popup_item_string_format)).getValue()
                        viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormatGetValue = viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormat.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSettingPopupMenuItemText()
                        viewModelSettingPopupMenuItemText = viewModel.getSettingPopupMenuItemText();
                    }
                    updateLiveDataRegistration(4, viewModelSettingPopupMenuItemText);


                    if (viewModelSettingPopupMenuItemText != null) {
                        // read viewModel.getSettingPopupMenuItemText().getValue()
                        viewModelSettingPopupMenuItemTextGetValue = viewModelSettingPopupMenuItemText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // Unlike the other labels, the favorite text takes two format strings,
                    // p_more_than_hundred_favorite_format and p_popup_item_string_format, both
                    // read from the favoriteKeyword resources.
                    if (viewModel != null) {
                        // read viewModel.getFavoritePopupMenuItemText(favoriteKeyword.getResources().getString(R.string.p_more_than_hundred_favorite_format), favoriteKeyword.getResources().getString(R.string.p_popup_item_string_format))
                        viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat = viewModel.getFavoritePopupMenuItemText(favoriteKeyword.getResources().getString(R.string.p_more_than_hundred_favorite_format), favoriteKeyword.getResources().getString(R.string.p_popup_item_string_format));
                    }
                    updateLiveDataRegistration(5, viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat);


                    if (viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat != null) {
                        // read viewModel.getFavoritePopupMenuItemText(favoriteKeyword.getResources().getString(R.string.p_more_than_hundred_favorite_format), favoriteKeyword.getResources().getString(R.string.p_popup_item_string_format)).getValue()
                        viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormatGetValue = viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormat.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // One Boolean from this LiveData is used for both the debugSetting and the
                    // spike rows further down.
                    if (viewModel != null) {
                        // read viewModel.getHasDevSettings()
                        viewModelHasDevSettings = viewModel.getHasDevSettings();
                    }
                    updateLiveDataRegistration(6, viewModelHasDevSettings);


                    if (viewModelHasDevSettings != null) {
                        // read viewModel.getHasDevSettings().getValue()
                        viewModelHasDevSettingsGetValue = viewModelHasDevSettings.getValue();
                    }
            }
        }
        // A label is updated only when its own bit, bit 7 or bit 8 is set, which matches the block
        // that read its value. A null value from a missing LiveData or view model is passed on to
        // setText.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountKeyword, viewModelAccountPopupMenuItemTextGetValue);
        }
        // Listeners are attached only on a full invalidate. They never change, and they look up
        // the view model when a click happens, so setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x100L) != 0) {
            this.debugSetting.setOnClickListener(mCallback81);
            this.layoutAccount.setOnClickListener(mCallback76);
            this.layoutFavorite.setOnClickListener(mCallback78);
            this.layoutListing.setOnClickListener(mCallback77);
            this.layoutSearchJobs.setOnClickListener(mCallback79);
            this.layoutSettings.setOnClickListener(mCallback80);
            this.spike.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Both rows get the same value, so they always change together.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.debugSetting, viewModelHasDevSettingsGetValue);
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.spike, viewModelHasDevSettingsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteKeyword, viewModelGetFavoritePopupMenuItemTextFavoriteKeywordAndroidStringPMoreThanHundredFavoriteFormatFavoriteKeywordAndroidStringPPopupItemStringFormatGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutSearchJobs, viewModelIsSearchJobVisibleGetValue1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listingKeyword, viewModelGetListingPopupMenuItemTextListingKeywordAndroidStringPPopupItemStringFormatGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchJobsKeyword, viewModelGetSearchJobPopupMenuItemTextSearchJobsKeywordAndroidStringPPopupItemStringFormatGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsKeyword, viewModelSettingPopupMenuItemTextGetValue);
        }
    }
    /**
     * Turns a listener's sourceId, from 1 to 7, into menu index sourceId minus one. mViewModel is
     * read once into a local variable. A null view model or an unknown id makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ch.pelnebex.pelnebex.presentation.MainViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(2);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(3);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(4);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(5);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuButtonClicked(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getListingPopupMenuItemText(listingKeyword.getResources().getString(R.string.p_popup_item_string_format))
        flag 1 (0x2L): viewModel.getAccountPopupMenuItemText()
        flag 2 (0x4L): viewModel.isSearchJobVisible()
        flag 3 (0x8L): viewModel.getSearchJobPopupMenuItemText(searchJobsKeyword.getResources().getString(R.string.p_popup_item_string_format))
        flag 4 (0x10L): viewModel.getSettingPopupMenuItemText()
        flag 5 (0x20L): viewModel.getFavoritePopupMenuItemText(favoriteKeyword.getResources().getString(R.string.p_more_than_hundred_favorite_format), favoriteKeyword.getResources().getString(R.string.p_popup_item_string_format))
        flag 6 (0x40L): viewModel.getHasDevSettings()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
