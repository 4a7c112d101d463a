/*
 * Backs the main screen. It supplies localized labels for the menu and bottom bar, derives some of
 * them from account and favorites state, and emits one-shot events for menu clicks and the cookie
 * banner. The login-dependent labels are mapped from _shouldRefreshLoginStatus, so they are
 * recomputed each time refreshLoginStatus runs. Construction starts a background subscriptions
 * update, and the tracking methods forward straight to manager.tracking.
 */
package ch.pelnebex.pelnebex.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.gdpr.GdprUseCase
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.serp.subscriptions.SubscriptionsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import com.ringpublishing.gdpr.RingPublishingGDPR
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MainViewModel @Inject constructor(
    internal val manager: Manager,
    private val accountManager: MemberAccountManager,
    private val favoritesManager: FavoritesManager,
    private val subscriptionsUseCase: SubscriptionsUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val gdprUseCase: GdprUseCase,

    ) : BaseJobViewModel(manager) {

    /*
        Messenger channel
     */
    val txtChannelNotFound: String by lazy { manager.trm.getText(TextResource::deeplinkMessengerChannelNotFound) }

    private val _textLogin: String by lazy { manager.trm.getText(TextResource::login) }
    private val _textAccount: String by lazy { manager.trm.getText(TextResource::account) }
    /**
     * Holds a fixed value; nothing in this class updates it afterwards.
     */
    val notificationText: LiveData<String> by lazy { MutableLiveData(manager.trm.getText(TextResource::notificationedit)) }

    private val _textListings: String by lazy { manager.trm.getText(TextResource::listings) }
    internal val _textFavorites: String by lazy { manager.trm.getText(TextResource::favorites) }
    private val _textSearchJobs: String by lazy { manager.trm.getText(TextResource::searchjobs) }
    private val _textSettingsTitle: String by lazy { manager.trm.getText(TextResource::settingsTitle) }
    private val _textSearch: String by lazy { manager.trm.getText(TextResource::search) }
    private val _textNotificationTitle: String by lazy { manager.trm.getText(TextResource::notificationtitle) }
    private val _textListingEdit: String by lazy { manager.trm.getText(TextResource::insertion) }
    private val _textMessenger: String by lazy { manager.trm.getText(TextResource::messenger) }
    private val _textMyPelnebex: String by lazy { manager.trm.getText(TextResource::myanibis) }

    /**
     * LiveEvent is used for clicks and the banner so a value is handled as a one-shot signal
     * rather than replayed as lasting state.
     */
    private val _buttonEvent = LiveEvent<Int>()
    private val _cookieBannerEvent = LiveEvent<Any>()
    /**
     * Reading _textSettingsTitle here, and the texts on the bottom-bar line below, forces their
     * lazy lookups while the object is being built.
     */
    private val _settingPopupMenuItemText = MutableLiveData(_textSettingsTitle)
    private val _hasDevSettings = MutableLiveData(manager.buildType.hasDevSettings())
    private val _searchJobPopupMenuItemText = MutableLiveData<String>()
    /**
     * Serves only as a trigger: the mapped LiveData never read its value. Each assignment, even of
     * the same true, makes them query accountManager again.
     */
    private val _shouldRefreshLoginStatus = MutableLiveData(false)
    private val _bottomItemTitles = MutableLiveData(listOf(_textSearch, _textNotificationTitle, _textListingEdit, _textMessenger, _textMyPelnebex))

    /**
     * Shows the account text when logged in and the login text otherwise, re-evaluated on each
     * refresh.
     */
    val accountPopupMenuItemText: LiveData<String> =
        _shouldRefreshLoginStatus.map {
            if (accountManager.isLoggedIn()) {
                _textAccount
            } else {
                _textLogin
            }
        }

    /**
     * True only when logged in with a nonzero search-job count. For example, logged in with 0
     * search jobs gives false.
     */
    val isSearchJobVisible: LiveData<Boolean> =
        _shouldRefreshLoginStatus.map { accountManager.isLoggedIn() && accountManager.accountSearchJobsCount() != 0 }


    val bottomItemTitles: LiveData<List<String>>
        get() = _bottomItemTitles
    val buttonEvent: LiveData<Int>
        get() = _buttonEvent
    val cookieBannerEvent: LiveData<Any>
        get() = _cookieBannerEvent
    val settingPopupMenuItemText: LiveData<String>
        get() = _settingPopupMenuItemText
    val hasDevSettings: LiveData<Boolean>
        get() = _hasDevSettings

    init {
        // Runs through launchJobNoResult under the "updateSearchJobs" tag, so the subscriptions
        // update starts with the view model and no result is kept.
        updateSearchJobs()
    }

    fun checkCookieBanner() {
        // Both conditions must hold: the GDPR library reports that GDPR does not apply, and the
        // use case says the banner is due. The event is emitted before the open time is saved, so
        // the saved time marks this display.
        if (isGDPRApplies().not() && gdprUseCase.shouldDisplayCookieBanner()) {
            _cookieBannerEvent.value = Any()
            gdprUseCase.saveLastOpenCookieBannerTime()
        }
    }

    fun getListingPopupMenuItemText(stringFormat: String): LiveData<String> {
        return _shouldRefreshLoginStatus.map {
            // The count is read before the login check, so it is fetched even when logged out.
            val accountActiveAdvertsCount = accountManager.accountActiveAdvertsCount()
            // For example, logged in with 3 active adverts gives String.format(stringFormat,
            // listings text, 3). Logged out, or 0 adverts, gives the bare listings text.
            if (accountManager.isLoggedIn() && accountActiveAdvertsCount > 0) {
                String.format(stringFormat, _textListings, accountActiveAdvertsCount)
            } else _textListings
        }
    }

    /**
     * Each call builds a new LiveData from the cachedListingIds flow. Equal consecutive lists are
     * dropped before mapping, so an unchanged id list does not reformat the label.
     */
    fun getFavoritePopupMenuItemText(overHundredStringFormat: String, stringFormat: String): LiveData<String> {
        return favoritesManager.cachedListingIds
            .distinctUntilChanged { old, new -> old == new }
            .map {
                when {
                    it.isEmpty() -> _textFavorites
                    // Counts of 100 or more use overHundredStringFormat with only the label. For
                    // example, 150 ids give that format, while 42 ids give stringFormat with the
                    // label and 42.
                    it.count() >= 100 -> String.format(overHundredStringFormat, _textFavorites)
                    else -> String.format(stringFormat, _textFavorites, it.count())
                }
            }
            .asLiveData()
    }

    /**
     * Unlike the other labels, this one is computed once, at call time, and is not redone on
     * refresh. Every call writes to the same shared LiveData, so the most recent call's text wins.
     */
    fun getSearchJobPopupMenuItemText(stringFormat: String): LiveData<String> {
        val accountSearchJobsCount = accountManager.accountSearchJobsCount()
        _searchJobPopupMenuItemText.value = if (accountSearchJobsCount > 0) {
                String.format(stringFormat, _textSearchJobs, accountSearchJobsCount)
            } else {
                _textSearchJobs
            }
        return _searchJobPopupMenuItemText
    }

    fun onMenuButtonClicked(itemId: Int) {
        // Forwards the clicked menu item id as a one-shot event for the view to act on.
        _buttonEvent.value = itemId
    }

    fun refreshLoginStatus() {
        _shouldRefreshLoginStatus.value = true
    }

    fun initializeSettings() {
        settingsUseCase.initialize()
    }

    fun cleanupSettings() {
        settingsUseCase.cleanup()
    }

    private fun updateSearchJobs() {
        launchJobNoResult("updateSearchJobs") { subscriptionsUseCase.updateSubscriptions() }
    }

    private fun isGDPRApplies(): Boolean {
        // Asks the RingPublishingGDPR singleton on each call instead of caching the answer.
        return RingPublishingGDPR.getInstance().isGDPRApplies()
    }

    /**
     * tracking
     */
    fun trackCookieBannerDisplayed() {
        manager.tracking.home.trackCookieBannerDisplayed()
    }

    fun trackCookieBannerClosed() {
        manager.tracking.home.trackCookieBannerClosed()
    }

    fun trackOpenCookieInfo() {
        manager.tracking.home.trackOpenCookieInfo()
    }

    fun trackAccountStatusChangeToLogout() {
        manager.tracking.account.trackAccountStatusChangeToLogout()
    }

    fun trackViewLoginFromSearchJobs() {
        manager.tracking.account.trackViewLoginFromSearchJobs()
    }

    fun trackViewLoginFromList() {
        manager.tracking.account.trackViewLoginFromList()
    }

    fun trackViewLoginFromMenu() {
        manager.tracking.account.trackViewLoginFromMenu()
    }

    fun trackViewMyAccount() {
        manager.tracking.account.trackViewMyAccount()
    }

    fun trackSwitchToSearch() {
        manager.tracking.notifications.trackSwitchToSearch()
    }

    fun trackViewNotificationScreen() {
        manager.tracking.notifications.trackViewNotificationScreen()
    }

    fun trackMessengerScreenView() {
        // Tracks the screen view with fixed literal arguments, where the other tracking methods
        // delegate to a named tracking section.
        manager.tracking.trackScreenView("Messenger", "messenger", "(not set)")
    }

    fun trackViewEditNotification(searchjobsCount: Int) {
        // The count comes from the caller unchanged; the methods below pass their counts on in the
        // same way.
        manager.tracking.notifications.trackViewEditNotification(searchjobsCount)
    }

    fun trackOpenMyListings(activeAdvertsCount: Int) {
        manager.tracking.myListing.trackOpenMyListings(activeAdvertsCount)
    }

    fun trackViewFavourites(favoritesCount: Int) {
        manager.tracking.favourites.trackViewFavourites(favoritesCount)
    }

    fun trackViewSearchJobs(searchjobsCount: Int) {
        manager.tracking.searchJobs.trackViewSearchJobs(searchjobsCount)
    }

}
