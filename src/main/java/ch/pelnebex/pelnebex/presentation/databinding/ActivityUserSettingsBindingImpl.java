/*
 * Binds a user settings screen to a UserSettingsViewModel. It fills ten included row layouts with
 * icons, titles, descriptions, hyperlink flags and click handlers, and also sets an app-version
 * label and a "more" heading. Pending work is tracked as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the change callbacks from rows and LiveData set bits, and executeBindings
 * snapshots and clears them, applies only the value groups whose bits are set, then flushes every
 * row. Row clicks go through ten OnClickListener objects, each carrying an id from 1 to 10, which
 * _internalCallbackOnClick turns into a view-model call, and does nothing while no view model is
 * set.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.pelnebex.pelnebex.presentation.BR;
import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets every row listener share one dispatch method here, told
 * apart only by the integer id each listener was built with.
 */
public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding implements ch.pelnebex.pelnebex.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Layouts included under binding slot 1, the LinearLayout. They take binding slots 4 to 13 in
     * array order, so the first three slots hold the general row layout and the last seven the
     * icon single-line row layout. The 15 passed to the constructor is the total slot count, 0 to
     * 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"user_settings_item_general", "user_settings_item_general", "user_settings_item_general", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default", "user_settings_item_icon_single_line_text_default"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.user_settings_item_general, R.layout.user_settings_item_general, R.layout.user_settings_item_general, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default, R.layout.user_settings_item_icon_single_line_text_default});
        // The toolbar has an id but no bound expression, so it is only located and stored, at slot
        // 14, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback168;
    /**
     * Each listener's numeric name suffix does not equal the id it carries; mCallback166 carries
     * id 1 and mCallback175 carries id 10. Check the constructor before tracing which row leads to
     * which case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback175;
    private final View.OnClickListener mCallback171;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts those slots into typed fields.
     */
    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local field ids, matching cases 0 to 11 in
        // onFieldChange. The slot indices follow sIncludes. For example, bindings[6] is the third
        // include, which setIncludes mapped to the general row layout, and bindings[14] is the
        // toolbar from sViewsWithIds.
        super(bindingComponent, root, 12
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) bindings[6]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[11]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[9]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[7]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[13]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) bindings[4]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) bindings[5]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[10]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[12]
            , (ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each row is registered with this binding as its container, so the row's rebind requests
        // are coordinated through this binding's pass.
        setContainedBinding(this.layoutClearHomeHistory);
        setContainedBinding(this.layoutConsentSetting);
        setContainedBinding(this.layoutDataProtection);
        setContainedBinding(this.layoutFeedback);
        setContainedBinding(this.layoutInformation);
        setContainedBinding(this.layoutLanguage);
        setContainedBinding(this.layoutListCardType);
        setContainedBinding(this.layoutOnlineAds);
        setContainedBinding(this.layoutPrice);
        setContainedBinding(this.layoutTermAndCondition);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 3);
        mCallback172 = new OnClickListener(this, 7);
        mCallback169 = new OnClickListener(this, 4);
        mCallback173 = new OnClickListener(this, 8);
        mCallback166 = new OnClickListener(this, 1);
        mCallback174 = new OnClickListener(this, 9);
        mCallback170 = new OnClickListener(this, 5);
        mCallback167 = new OnClickListener(this, 2);
        mCallback175 = new OnClickListener(this, 10);
        mCallback171 = new OnClickListener(this, 6);
        // Marks everything dirty and schedules the first pass, so no view shows values until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation replaces whatever bits were
                // pending. 0x2000 gates the listener and hyperlink block. It also overlaps the
                // masks 0x3000, 0x3010 and 0x3080, since 0x2000 & 0x3010 = 0x2000, which is
                // non-zero. So a full invalidation re-applies every value group too.
                mDirtyFlags = 0x2000L;
        }
        // Rows are invalidated as well, so their own bound values are re-applied on the next pass
        // and not only the values pushed from here.
        layoutLanguage.invalidateAll();
        layoutListCardType.invalidateAll();
        layoutClearHomeHistory.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutTermAndCondition.invalidateAll();
        layoutDataProtection.invalidateAll();
        layoutOnlineAds.invalidateAll();
        layoutConsentSetting.invalidateAll();
        layoutPrice.invalidateAll();
        layoutInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first. After that each row is asked in turn, and
            // the first row that reports pending work short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLanguage.hasPendingBindings()) {
            return true;
        }
        if (layoutListCardType.hasPendingBindings()) {
            return true;
        }
        if (layoutClearHomeHistory.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutTermAndCondition.hasPendingBindings()) {
            return true;
        }
        if (layoutDataProtection.hasPendingBindings()) {
            return true;
        }
        if (layoutOnlineAds.hasPendingBindings()) {
            return true;
        }
        if (layoutConsentSetting.hasPendingBindings()) {
            return true;
        }
        if (layoutPrice.hasPendingBindings()) {
            return true;
        }
        if (layoutInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so a caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x1000 lies in the masks 0x3000, 0x3010 and
        // 0x3080, so replacing the view model, including with null, refreshes every
        // view-model-derived value but not the listeners, which read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every row so their observations follow the same lifecycle.
        // Here the owner also lets the two LiveData registrations made in executeBindings receive
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLanguage.setLifecycleOwner(lifecycleOwner);
        layoutListCardType.setLifecycleOwner(lifecycleOwner);
        layoutClearHomeHistory.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
        layoutTermAndCondition.setLifecycleOwner(lifecycleOwner);
        layoutDataProtection.setLifecycleOwner(lifecycleOwner);
        layoutOnlineAds.setLifecycleOwner(lifecycleOwner);
        layoutConsentSetting.setLifecycleOwner(lifecycleOwner);
        layoutPrice.setLifecycleOwner(lifecycleOwner);
        layoutInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 4 and 7 are the LiveData objects registered in executeBindings. The other ten ids
        // are the contained rows. Each handler sets its own bit from 0x1 up to 0x800, and an id
        // outside 0 to 11 is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOnlineAds((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataProtection((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInformation((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFeedback((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAppLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutListCardType((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLanguage((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCardStyleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLayoutConsentSetting((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 9 :
                return onChangeLayoutTermAndCondition((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
            case 10 :
                return onChangeLayoutClearHomeHistory((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding) object, fieldId);
            case 11 :
                return onChangeLayoutPrice((ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOnlineAds(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutOnlineAds, int fieldId) {
        // Only a whole-object change (BR._all) counts. The bit makes hasPendingBindings true and
        // triggers a pass, and that pass flushes every row through executeBindingsOn whichever row
        // bit was set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other row handlers, with bit 0x2. A property-specific fieldId returns false
     * and sets nothing.
     */
    private boolean onChangeLayoutDataProtection(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutDataProtection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInformation(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeedback(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppLanguageText, int fieldId) {
        // Bit 0x10 lies only in mask 0x3010, so an emission from appLanguageText refreshes just
        // the language row's description. The other titles and icons stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListCardType(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding LayoutListCardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLanguage(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding LayoutLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardStyleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardStyleText, int fieldId) {
        // Bit 0x80 lies only in mask 0x3080, so an emission from cardStyleText refreshes only the
        // card-type row's description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutConsentSetting(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutConsentSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTermAndCondition(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutTermAndCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the clear-history row. Like every row bit, it matches no value group below, so
     * it causes only a flush of the rows.
     */
    private boolean onChangeLayoutClearHomeHistory(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemGeneralBinding LayoutClearHomeHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrice(ch.pelnebex.pelnebex.presentation.databinding.UserSettingsItemIconSingleLineTextDefaultBinding LayoutPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock, so a change arriving mid-pass
        // sets a fresh bit for a later pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. With a null view model, rows therefore get null
        // titles and descriptions and icon id 0, and the consent row is handed false for
        // visibility.
        java.lang.String viewModelAppLanguageTextGetValue = null;
        ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel viewModel = mViewModel;
        int viewModelIconViewList = 0;
        java.lang.String viewModelTextGeneralConditions = null;
        java.lang.String viewModelTextMoreTitle = null;
        java.lang.String viewModelCardStyleTextGetValue = null;
        int viewModelIconAttachMoney = 0;
        java.lang.String viewModelTextTariff = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppLanguageText = null;
        java.lang.String viewModelTextAppLanguage = null;
        java.lang.String viewModelTextClearHistoryDescription = null;
        java.lang.String viewModelAppVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardStyleText = null;
        java.lang.String viewModelTextCardStyle = null;
        java.lang.String viewModelTextCookiesAndPublicity = null;
        java.lang.String viewModelTextDataProtection = null;
        int viewModelIconLanguage = 0;
        int viewModelIconInfo = 0;
        int viewModelIconDescription = 0;
        java.lang.String viewModelTextClearHistory = null;
        java.lang.String viewModelTextSecurityGuidelines = null;
        java.lang.String viewModelTextFeedback = null;
        java.lang.String viewModelTextCmpConsentSetting = null;
        boolean viewModelIsShowCmpSetting = false;
        int viewModelIconFeedback = 0;
        int viewModelIconHistory = 0;

        // 0x3000 means the view model was replaced (0x1000) or everything was invalidated
        // (0x2000). A LiveData emission alone, such as 0x10, gives 0x10 & 0x3000 = 0, so these
        // plain getters are skipped.
        if ((dirtyFlags & 0x3000L) != 0) {



                // These getters are read once per qualifying pass and are not observed. A later
                // change in their values reaches the views only after setViewModel or
                // invalidateAll sets a bit in 0x3000.
                if (viewModel != null) {
                    // read viewModel.iconViewList
                    viewModelIconViewList = viewModel.getIconViewList();
                    // read viewModel.textGeneralConditions
                    viewModelTextGeneralConditions = viewModel.getTextGeneralConditions();
                    // read viewModel.textMoreTitle
                    viewModelTextMoreTitle = viewModel.getTextMoreTitle();
                    // read viewModel.iconAttachMoney
                    viewModelIconAttachMoney = viewModel.getIconAttachMoney();
                    // read viewModel.textTariff
                    viewModelTextTariff = viewModel.getTextTariff();
                    // read viewModel.textAppLanguage
                    viewModelTextAppLanguage = viewModel.getTextAppLanguage();
                    // read viewModel.textClearHistoryDescription
                    viewModelTextClearHistoryDescription = viewModel.getTextClearHistoryDescription();
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                    // read viewModel.textCardStyle
                    viewModelTextCardStyle = viewModel.getTextCardStyle();
                    // read viewModel.textCookiesAndPublicity
                    viewModelTextCookiesAndPublicity = viewModel.getTextCookiesAndPublicity();
                    // read viewModel.textDataProtection
                    viewModelTextDataProtection = viewModel.getTextDataProtection();
                    // read viewModel.iconLanguage
                    viewModelIconLanguage = viewModel.getIconLanguage();
                    // read viewModel.iconInfo
                    viewModelIconInfo = viewModel.getIconInfo();
                    // read viewModel.iconDescription
                    viewModelIconDescription = viewModel.getIconDescription();
                    // read viewModel.textClearHistory
                    viewModelTextClearHistory = viewModel.getTextClearHistory();
                    // read viewModel.textSecurityGuidelines
                    viewModelTextSecurityGuidelines = viewModel.getTextSecurityGuidelines();
                    // read viewModel.textFeedback
                    viewModelTextFeedback = viewModel.getTextFeedback();
                    // read viewModel.textCmpConsentSetting
                    viewModelTextCmpConsentSetting = viewModel.getTextCmpConsentSetting();
                    // read viewModel.isShowCmpSetting
                    viewModelIsShowCmpSetting = viewModel.isShowCmpSetting();
                    // read viewModel.iconFeedback
                    viewModelIconFeedback = viewModel.getIconFeedback();
                    // read viewModel.iconHistory
                    viewModelIconHistory = viewModel.getIconHistory();
                }
        }
        // Runs for a view-model change, a full invalidation, or an emission of the language
        // LiveData (0x10). The LiveData is re-fetched so a replaced object is observed in place of
        // the old one.
        if ((dirtyFlags & 0x3010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appLanguageText
                    viewModelAppLanguageText = viewModel.getAppLanguageText();
                }
                // Registering under id 4 replaces any earlier observation at that id, and passing
                // null drops it. That keeps onFieldChange case 4 tied to the current view model's
                // LiveData.
                updateLiveDataRegistration(4, viewModelAppLanguageText);


                // getValue may be null, for example before any value is set, and the language
                // description then becomes null.
                if (viewModelAppLanguageText != null) {
                    // read viewModel.appLanguageText.getValue()
                    viewModelAppLanguageTextGetValue = viewModelAppLanguageText.getValue();
                }
        }
        // The same pattern as the language block, for the card-style LiveData under id 7 and bit
        // 0x80.
        if ((dirtyFlags & 0x3080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardStyleText
                    viewModelCardStyleText = viewModel.getCardStyleText();
                }
                // Id 7 must match case 7 in onFieldChange, which is where emissions set bit 0x80
                // and schedule the next pass.
                updateLiveDataRegistration(7, viewModelCardStyleText);


                if (viewModelCardStyleText != null) {
                    // read viewModel.cardStyleText.getValue()
                    viewModelCardStyleTextGetValue = viewModelCardStyleText.getValue();
                }
        }
        // Applies the values read above. Consent setting, data protection, information and online
        // ads all use the same iconInfo value, so changing that getter changes four rows at once.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.layoutClearHomeHistory.setIconId(viewModelIconHistory);
            this.layoutClearHomeHistory.setTitle(viewModelTextClearHistory);
            this.layoutClearHomeHistory.setDescription(viewModelTextClearHistoryDescription);
            this.layoutConsentSetting.setIconId(viewModelIconInfo);
            this.layoutConsentSetting.setTitle(viewModelTextCmpConsentSetting);
            // The consent row's root view and the isShowCmpSetting flag go to hideIfFalse. With no
            // view model the flag stays false.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.hideIfFalse(this.layoutConsentSetting.getRoot(), viewModelIsShowCmpSetting);
            this.layoutDataProtection.setIconId(viewModelIconInfo);
            this.layoutDataProtection.setTitle(viewModelTextDataProtection);
            this.layoutFeedback.setIconId(viewModelIconFeedback);
            this.layoutFeedback.setTitle(viewModelTextFeedback);
            this.layoutInformation.setIconId(viewModelIconInfo);
            this.layoutInformation.setTitle(viewModelTextSecurityGuidelines);
            this.layoutLanguage.setIconId(viewModelIconLanguage);
            this.layoutLanguage.setTitle(viewModelTextAppLanguage);
            this.layoutListCardType.setIconId(viewModelIconViewList);
            this.layoutListCardType.setTitle(viewModelTextCardStyle);
            this.layoutOnlineAds.setIconId(viewModelIconInfo);
            this.layoutOnlineAds.setTitle(viewModelTextCookiesAndPublicity);
            this.layoutPrice.setIconId(viewModelIconAttachMoney);
            this.layoutPrice.setTitle(viewModelTextTariff);
            this.layoutTermAndCondition.setIconId(viewModelIconDescription);
            this.layoutTermAndCondition.setTitle(viewModelTextGeneralConditions);
            // The version string goes through textOrHide, while the "more" heading uses the
            // standard TextView setter, so a null heading is set as null text.
            ch.pelnebex.pelnebex.presentation.utils.ViewBindingAdapterKt.textOrHide(this.tvAppVersion, viewModelAppVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, viewModelTextMoreTitle);
        }
        // Listeners and hyperlink flags do not depend on view-model values, so they are attached
        // only on a full invalidation (0x2000), which the constructor always causes. A later
        // setViewModel sets only 0x1000 and leaves them in place.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.layoutClearHomeHistory.getRoot().setOnClickListener(mCallback168);
            // Six rows are flagged as hyperlinks: consent, data protection, information, online
            // ads, price and terms. Language, card type, clear history and feedback are not
            // flagged.
            this.layoutConsentSetting.setHyperlink(true);
            this.layoutConsentSetting.getRoot().setOnClickListener(mCallback173);
            this.layoutDataProtection.setHyperlink(true);
            this.layoutDataProtection.getRoot().setOnClickListener(mCallback171);
            this.layoutFeedback.getRoot().setOnClickListener(mCallback169);
            this.layoutInformation.setHyperlink(true);
            this.layoutInformation.getRoot().setOnClickListener(mCallback175);
            this.layoutLanguage.getRoot().setOnClickListener(mCallback166);
            this.layoutListCardType.getRoot().setOnClickListener(mCallback167);
            this.layoutOnlineAds.setHyperlink(true);
            this.layoutOnlineAds.getRoot().setOnClickListener(mCallback172);
            this.layoutPrice.setHyperlink(true);
            this.layoutPrice.getRoot().setOnClickListener(mCallback174);
            this.layoutTermAndCondition.setHyperlink(true);
            this.layoutTermAndCondition.getRoot().setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The language description is the only language-row value taken from LiveData. Its
            // title and icon come from the 0x3000 block, so an emission can update the description
            // alone.
            this.layoutLanguage.setDescription(viewModelAppLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Like the language row, the card-type row's description follows its LiveData while
            // its title and icon follow the plain getters.
            this.layoutListCardType.setDescription(viewModelCardStyleTextGetValue);
        }
        // Each row's pending bindings run right away, so the values just pushed into the rows
        // reach their views in this same pass and not on a later frame.
        executeBindingsOn(layoutLanguage);
        executeBindingsOn(layoutListCardType);
        executeBindingsOn(layoutClearHomeHistory);
        executeBindingsOn(layoutFeedback);
        executeBindingsOn(layoutTermAndCondition);
        executeBindingsOn(layoutDataProtection);
        executeBindingsOn(layoutOnlineAds);
        executeBindingsOn(layoutConsentSetting);
        executeBindingsOn(layoutPrice);
        executeBindingsOn(layoutInformation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The id set at construction selects the action: 1 language, 2 card type, 3 clear history,
        // 4 feedback, 5 terms, 6 data protection, 7 online ads, 8 consent setting, 9 price, 10
        // information. A null view model makes every case a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel.selectLanguage()
                // viewModel.selectLanguage
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Opens language selection on the view model. There is no argument; the row
                    // itself carries no data into the call.
                    viewModel.selectLanguage();
                }
                break;
            }
            case 2: {
                // viewModel.selectCardType()
                // viewModel.selectCardType
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectCardType();
                }
                break;
            }
            case 3: {
                // viewModel.deleteAllHistory()
                // viewModel.deleteAllHistory
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clear-history clicks call deleteAllHistory directly, with no confirmation
                    // step in this binding.
                    viewModel.deleteAllHistory();
                }
                break;
            }
            case 4: {
                // viewModel.callFeedback()
                // viewModel.callFeedback
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callFeedback();
                }
                break;
            }
            case 5: {
                // viewModel.processLink(viewModel.textGeneralConditionsUrl)
                // viewModel.processLink
                // viewModel.textGeneralConditionsUrl
                // viewModel
                java.lang.String viewModelTextGeneralConditionsUrl = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The URL is read at click time rather than during binding, so the view model's
                // current value is used even if it changed after the last pass.
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.textGeneralConditionsUrl
                    viewModelTextGeneralConditionsUrl = viewModel.getTextGeneralConditionsUrl();

                    viewModel.processLink(viewModelTextGeneralConditionsUrl);
                }
                break;
            }
            case 6: {
                // viewModel.processLink(viewModel.textDataProtectionUrl)
                // viewModel.processLink
                // viewModel.textDataProtectionUrl
                // viewModel
                java.lang.String viewModelTextDataProtectionUrl = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.textDataProtectionUrl
                    viewModelTextDataProtectionUrl = viewModel.getTextDataProtectionUrl();

                    // Data protection follows the same processLink path as the other link rows,
                    // differing only in which URL getter is read.
                    viewModel.processLink(viewModelTextDataProtectionUrl);
                }
                break;
            }
            case 7: {
                // viewModel.processLink(viewModel.textCookiesAndPublicityUrl)
                // viewModel.processLink
                // viewModel.textCookiesAndPublicityUrl
                // viewModel
                java.lang.String viewModelTextCookiesAndPublicityUrl = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.textCookiesAndPublicityUrl
                    viewModelTextCookiesAndPublicityUrl = viewModel.getTextCookiesAndPublicityUrl();

                    viewModel.processLink(viewModelTextCookiesAndPublicityUrl);
                }
                break;
            }
            case 8: {
                // viewModel.onCmpConsentSettingClicked()
                // viewModel.onCmpConsentSettingClicked
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The consent row uses a dedicated view-model method rather than processLink,
                    // even though it is also flagged as a hyperlink.
                    viewModel.onCmpConsentSettingClicked();
                }
                break;
            }
            case 9: {
                // viewModel.processLink(viewModel.textTariffUrl)
                // viewModel.processLink
                // viewModel.textTariffUrl
                // viewModel
                java.lang.String viewModelTextTariffUrl = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.textTariffUrl
                    viewModelTextTariffUrl = viewModel.getTextTariffUrl();

                    // The price row passes the tariff URL to processLink, matching the tariff
                    // title it was given in executeBindings.
                    viewModel.processLink(viewModelTextTariffUrl);
                }
                break;
            }
            case 10: {
                // viewModel.processLink(viewModel.textSecurityGuidelinesUrl)
                // viewModel.processLink
                // viewModel.textSecurityGuidelinesUrl
                // viewModel
                java.lang.String viewModelTextSecurityGuidelinesUrl = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.textSecurityGuidelinesUrl
                    viewModelTextSecurityGuidelinesUrl = viewModel.getTextSecurityGuidelinesUrl();

                    viewModel.processLink(viewModelTextSecurityGuidelinesUrl);
                }
                break;
            }
            // An id outside 1 to 10 is ignored. Only ids 1 to 10 are ever assigned in the
            // constructor.
            default: {
                break;
            }

        }
    }
}
