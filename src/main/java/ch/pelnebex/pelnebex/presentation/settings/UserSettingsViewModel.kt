/*
 * Backs a settings screen: it resolves localized labels and link URLs from `manager.trm`, holds
 * the current language and card-style labels in LiveData, and signals the view through one-shot
 * LiveEvent streams to open dialogs, feedback, links and consent settings. Changing the card style
 * persists the flag in `manager.settings`, updates the label and reports to tracking. History
 * clearing is split in two: `deleteAllHistory` only raises the confirmation event, and the stores
 * are emptied only when `processClearHomeHistory` is called.
 */
package ch.pelnebex.pelnebex.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import ch.pelnebex.pelnebex.domain.interactor.serp.KeywordUseCase
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import com.hadilq.liveevent.LiveEvent
import com.ringpublishing.gdpr.RingPublishingGDPR
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * `manager` and `urlHelper` are public, so the view can reach them directly; the three use-case
 * collaborators are used only by `processClearHomeHistory`.
 */
class UserSettingsViewModel @Inject constructor(
    val manager: Manager,
    val urlHelper: UrlHelper,
    private val keywordUseCase: KeywordUseCase,
    private val historyManager: HistoryManager,
    private val categoryUseCase: CategoryUseCase
) : BaseJobViewModel(manager) {

    /**
     * Each label is resolved on first read and then cached for the ViewModel's lifetime, so a
     * later language switch does not refresh values already read.
     */
    val textSystemSettings: String by lazy { manager.trm.getText(TextResource::actionsystemsettings) }
    val textMoreTitle: String by lazy { manager.trm.getText(TextResource::moretitle) }
    val textAppLanguage: String by lazy { manager.trm.getText(TextResource::filterchooselistinglanguage) }
    val textCardStyle: String by lazy { manager.trm.getText(TextResource::searchfilterswitchview) }
    val textClearHistory: String by lazy { manager.trm.getText(TextResource::settingshistoryalertbuttonclearhistory) }
    val textClearHistoryDescription: String by lazy { manager.trm.getText(TextResource::settingshistorysubtitle) }
    val textFeedback: String by lazy { manager.trm.getText(TextResource::feedback) }
    val textGeneralConditions: String by lazy { manager.trm.getText(TextResource::aboutConditions) }
    val textDataProtection: String by lazy { manager.trm.getText(TextResource::aboutDataProtection) }
    val textCookiesAndPublicity: String by lazy { manager.trm.getText(TextResource::aboutonlineads) }
    /**
     * Unlike the synchronized lazy delegates around it, this one uses `LazyThreadSafetyMode.NONE`,
     * so its first read must happen on a single thread.
     */
    val textCmpConsentSetting: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText(TextResource::consentSettings)
    }
    val textTariff: String by lazy { manager.trm.getText(TextResource::abouttariff) }
    val textSecurityGuidelines: String by lazy { manager.trm.getText(TextResource::aboutsafety) }
    /**
     * Joins the localized prefix and `manager.settings.appVersionString` with a single space
     * between them.
     */
    val appVersion: String by lazy {
        manager.trm.getText(TextResource::appversion) + " " + manager.settings.appVersionString
    }

    val textChooseLanguage: String by lazy { manager.trm.getText(TextResource::chooselng) }
    val textChooseLanguageDE: String by lazy { manager.trm.getText(TextResource::chooselngde) }
    val textChooseLanguageFR: String by lazy { manager.trm.getText(TextResource::chooselngfr) }
    val textChooseLanguageIT: String by lazy { manager.trm.getText(TextResource::chooselngit) }
    val textSettingsCardStyle: String by lazy { manager.trm.getText(TextResource::settingsCardStyle) }
    val textSettingsCardStyleDefault: String by lazy { manager.trm.getText(TextResource::settingsCardStyleDefault) }
    val textSettingsCardStyleCompact: String by lazy { manager.trm.getText(TextResource::settingsCardStyleCompact) }
    val textSettingsHistoryTitle: String by lazy { manager.trm.getText(TextResource::settingshistorytitle) }
    val textSettingsHistoryAlertTitle: String by lazy { manager.trm.getText(TextResource::settingshistoryalerttitle) }
    val textHistorySuccess: String by lazy { manager.trm.getText(TextResource::settingshistorysuccess) }
    val textButtonClearHistory: String by lazy { manager.trm.getText(TextResource::settingshistoryalertbuttonclearhistory) }

    val textActionOk: String by lazy { manager.trm.getText(TextResource::actionok) }
    val textActionCancel: String by lazy { manager.trm.getText(TextResource::actioncancel) }

    /**
     * Link targets come from the same text resources as the labels, so each URL can differ per
     * language.
     */
    val textGeneralConditionsUrl: String by lazy {
        manager.trm.getText(
            TextResource::aboutConditionsUrl
        )
    }
    val textDataProtectionUrl: String by lazy { manager.trm.getText(TextResource::aboutDataProtectionUrl) }
    val textCookiesAndPublicityUrl: String by lazy { manager.trm.getText(TextResource::aboutonlineadsurl) }
    val textTariffUrl: String by lazy { manager.trm.getText(TextResource::abouttariffurl) }
    val textSecurityGuidelinesUrl: String by lazy { manager.trm.getText(TextResource::aboutsafetyurl) }

    /**
     * A LiveEvent hands each posted value to observers once instead of replaying it the way plain
     * LiveData does; the payload carries no data, only the signal.
     */
    private val _eventCallLanguageSelectionDialog = LiveEvent<Any>()
    val eventCallLanguageSelectionDialog: LiveData<Any> get() = _eventCallLanguageSelectionDialog

    private val _eventCallCardStyleSelectionDialog = LiveEvent<Any>()
    val eventCallCardStyleSelectionDialog: LiveData<Any> get() = _eventCallCardStyleSelectionDialog

    private val _eventCallDeleteHistoryDialog = LiveEvent<Any>()
    val eventCallDeleteHistoryDialog: LiveData<Any> get() = _eventCallDeleteHistoryDialog

    /**
     * Starts as an empty string and gets its first real label from the `init` block.
     */
    private val _appLanguageText: MutableLiveData<String> = MutableLiveData("")
    val appLanguageText: LiveData<String> get() = _appLanguageText

    /**
     * The initial text mirrors the stored layout flag: true gives the default label and false the
     * compact one. Reading those lazy labels here resolves them during construction.
     */
    private val _cardStyleText: MutableLiveData<String> = MutableLiveData(
        when (manager.settings.listItemStandardLayout) {
            true -> textSettingsCardStyleDefault
            false -> textSettingsCardStyleCompact
        }
    )
    val cardStyleText: LiveData<String> get() = _cardStyleText

    private val _eventCallFeedback = LiveEvent<Any>()
    val eventCallFeedback: LiveData<Any> get() = _eventCallFeedback

    private val _cmpConsentEvent = LiveEvent<Any>()
    val cmpConsentEvent: LiveData<Any> get() = _cmpConsentEvent

    /**
     * Seeds the language label from the language that is current when the ViewModel is created.
     */
    init {
        _appLanguageText.postIfChanged(getLanguageString())
    }

    /**
     * Picks the label by matching the current ISO code against the DE, FR and IT codes. Any other
     * code falls back to the German label, the same as DE.
     */
    private fun getLanguageString(): String {
        return when (manager.lng.currentLanguageIso) {
            LanguageEnum.DE.lngIso -> manager.trm.getText(TextResource::chooselngde)
            LanguageEnum.FR.lngIso -> manager.trm.getText(TextResource::chooselngfr)
            LanguageEnum.IT.lngIso -> manager.trm.getText(TextResource::chooselngit)
            else -> manager.trm.getText(TextResource::chooselngde)
        }
    }

    /**
     * `postValue` delivers the event later on the main thread, while the screen view is tracked
     * immediately, so tracking runs before the dialog opens.
     */
    fun selectLanguage() {
        _eventCallLanguageSelectionDialog.postValue(Object())
        trackScreenViewLanguageDialogSelection()
    }

    fun selectCardType() {
        _eventCallCardStyleSelectionDialog.postValue(Object())
    }

    /**
     * Persists the flag first, so `refreshListType` and any later `isStandardListItemType` call
     * see the new value. For example, true stores the default layout, shows the default label and
     * tracks "Temp_to_Card_View".
     */
    fun setStandardListItemType(bigCard: Boolean) {
        manager.settings.listItemStandardLayout = bigCard
        _cardStyleText.postValue(
            when (bigCard) {
                true -> textSettingsCardStyleDefault
                false -> textSettingsCardStyleCompact
            }
        )

        trackChangedCardType(bigCard)

        manager.tracking.refreshListType()
    }

    fun isStandardListItemType(): Boolean {
        return manager.settings.listItemStandardLayout
    }

    /**
     * Asks the RingPublishingGDPR singleton on every call; the result is not cached.
     */
    fun isShowCmpSetting() : Boolean {
        return RingPublishingGDPR.getInstance().isGDPRApplies()
    }

    /**
     * Only asks the view for a confirmation dialog; nothing is deleted here.
     */
    fun deleteAllHistory() {
        _eventCallDeleteHistoryDialog.postValue(Any())
    }

    /**
     * The last-search-cleared flag is set synchronously before the coroutine starts. The three
     * stores are then cleared in order inside `viewModelScope`, so the work is cancelled if the
     * ViewModel is cleared. If one call throws, the later ones do not run.
     */
    fun processClearHomeHistory() {
        manager.settings.apply {
            setIsLastSearchCleared(true)
        }
        viewModelScope.launch {
            historyManager.deleteAllHistory()
            keywordUseCase.deleteAllKeywordHistory()
            categoryUseCase.clearHistoryCategories()
        }
    }

    fun callFeedback() {
        _eventCallFeedback.postValue(Any())
    }

    private val _eventProcessLink = LiveEvent<String>()
    val eventProcessLink: LiveData<String> get() = _eventProcessLink

    /**
     * Passes the link string on unchanged for the view to handle.
     */
    fun processLink(link: String) {
        _eventProcessLink.postValue(link)
    }

    /**
     * Unlike the other events, this one uses the `value` setter, so it must be called on the main
     * thread and reaches observers synchronously.
     */
    fun onCmpConsentSettingClicked() {
        _cmpConsentEvent.value = Any()
    }

    /**
     * Every field is fixed except the label, which depends on `bigCard`: "Temp_to_Card_View" for
     * true and "Temp_to_List_View" for false.
     */
    private fun trackChangedCardType(bigCard: Boolean) {
        manager.tracking.trackEvent(
            "TempEvent",
            "(not set)",
            LayerVariable("tempEventValue", "0"),
            LayerVariable("tempEventCategory", "Temp_SERP"),
            LayerVariable("tempEventAction", "Temp_Switch_View"),
            LayerVariable("tempEventLabel", if (bigCard) "Temp_to_Card_View" else "Temp_to_List_View")
        )
    }

    private fun trackScreenViewLanguageDialogSelection() {
        manager.tracking.trackScreenView("Misc.",
            "settings",
            "Standard"
            )
    }

    /**
     * The given language string is sent unchanged as `eventLabel`.
     */
    fun trackOnLanguageChanged(lng: String) {
        // EventName: "app_Interaction_PI-Static"
        // EventLabel: Language
        manager.tracking.trackEvent(
            "app_Interaction_PI-Static",
            "Switch_Language",
            LayerVariable("eventLabel", lng)
        )
    }

    /**
     * Drawable resource IDs exposed so the view can take its icons from the ViewModel.
     */
    val iconLanguage = R.drawable.ic_language
    val iconViewList = R.drawable.ic_view_list
    val iconHistory = R.drawable.ic_history
    val iconFeedback = R.drawable.ic_feedback
    val iconDescription = R.drawable.ic_description
    val iconInfo = R.drawable.ic_information
    val iconAttachMoney = R.drawable.ic_attach_money
}
