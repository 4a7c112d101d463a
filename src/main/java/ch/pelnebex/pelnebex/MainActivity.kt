/*
 * Hosts the bottom bar and routes every way of choosing a tab through one path. selectTab sets the
 * bar's selected item id, which fires the listener from setupBottomNav; that listener calls
 * showTab for tabs that stay selected and starts an activity or the popup for the others.
 * selectedTab changes only in showTab, and it is what onSaveInstanceState stores and what the
 * notification callbacks compare against. Starting and new intents go through handleIntent, and
 * results from listing edit and my listings come back through onActivityResult. The messenger
 * badge follows a local broadcast, onResume and the chat view model.
 */
package ch.pelnebex.pelnebex

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ch.pelnebex.pelnebex.common.utils.IntentExtraKey
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.notification.MyHandler
import ch.pelnebex.pelnebex.notification.NotificationSettings
import ch.pelnebex.pelnebex.presentation.BottomNavViewModel
import ch.pelnebex.pelnebex.presentation.MainViewModel
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.account.AccountFragment
import ch.pelnebex.pelnebex.presentation.account.AccountFragmentDirections
import ch.pelnebex.pelnebex.presentation.utils.safeNavigate
import androidx.navigation.fragment.NavHostFragment
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameDialogFragment
import ch.pelnebex.pelnebex.presentation.databinding.ActivityMainBinding
import ch.pelnebex.pelnebex.presentation.databinding.PPopupMyanibisBinding
import ch.pelnebex.pelnebex.presentation.listing.HomeFragment
import ch.pelnebex.pelnebex.presentation.listing.activity.FavoriteListingsActivity
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ACTION_CREATE_LISTING
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ACTION_GO_TO_MY_LISTINGS
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditActivity
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelFragment
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.main.MessengerMainViewModel
import ch.pelnebex.pelnebex.presentation.settings.DevSettingsActivity
import ch.pelnebex.pelnebex.presentation.settings.UserSettingsActivity
import ch.pelnebex.pelnebex.presentation.test.SpikeActivity
import ch.pelnebex.pelnebex.presentation.utils.ActivityRequestCode
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.TabFragmentPagerIndex
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import ch.pelnebex.pelnebex.ui.InsertionMyListActivity
import ch.pelnebex.pelnebex.ui.SearchJobListActivity
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment
import com.microsoft.windowsazure.notifications.NotificationsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tab host and root of every task: five bottom tabs in the order of TabFragmentPagerIndex.
 * Home and notifications are fragments, listing edit opens its activity, the messenger is a nav
 * host, and "my" opens the p_popup_myanibis popup.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    ChannelFragment.ChannelFragmentListener,
    ListNotificationFragment.ListNotiFragmentListener,
    AccountFragment.VerifySMSFragmentListener {

    /**
     * Supplies the text resources (trm), which only the cookie banner reads.
     */
    @Inject
    lateinit var manager: Manager

    /**
     * Opens the cookie banner's more-info link.
     */
    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * These activity-scoped view models are created on first access through the factory from
     * Hilt_MainActivity, so they outlive a recreation while the activity's own fields do not.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val bottomNavViewModel: BottomNavViewModel by viewModels()
    private val messengerMainViewModel: MessengerMainViewModel by viewModels()
    private val accountStatusViewModel: AccountStatusViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding
    /**
     * Held so that a popup row click and onDestroy can dismiss it; each opening replaces the
     * reference with a new window.
     */
    private var myPelnebexPopup: PopupWindow? = null
    /**
     * The index of the tab last shown by showTab. It never holds listing edit or the popup tab,
     * because the listener handles those without calling showTab.
     */
    private var selectedTab = TabFragmentPagerIndex.HOME

    /**
     * Menu ids in tab order: position i is the item for tab index i. selectTab reads it by index,
     * and the listener maps back with indexOf, so a reorder breaks both directions.
     */
    private val tabItemIds = intArrayOf(
        R.id.tabHome, R.id.tabNotification, R.id.tabListingEdit, R.id.tabMessenger, R.id.tabMyPelnebex
    )

    private val unreadMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra counts as no unread message, so the badge is removed.
            showMessengerBadge(intent.getBooleanExtra(IntentExtraKey.HAS_UNREAD_MESSAGE, false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Lets LiveData expressions in the layout update while this activity is alive.
        binding.lifecycleOwner = this

        mainViewModel.initializeSettings()
        // The listener is set before any selectTab call below, so the first selection already goes
        // through showTab and fills the fragment container.
        setupBottomNav()
        observeViewModels()

        // Registered here and unregistered in onDestroy, so the badge reacts only while this
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            unreadMessageReceiver, IntentFilter(IntentExtraKey.HAS_UNREAD_MESSAGE_BROADCAST)
        )
        // Registers MyHandler as the push handler for this sender id.
        NotificationsManager.handleNotifications(this, NotificationSettings.SENDER_ID, MyHandler::class.java)
        messengerMainViewModel.setupChatClient()
        mainViewModel.checkCookieBanner()

        // A recreation goes back to the saved tab; the starting intent was handled the first time.
        if (savedInstanceState != null) {
            // The value is the tab index saved from selectedTab, for example the messenger after a
            // rotation there; a missing key falls back to home.
            selectTab(savedInstanceState.getInt(IntentExtraKey.SELECTED_BOTTOM_NAV_ITEM_ID, TabFragmentPagerIndex.HOME))
        } else if (!handleIntent(intent)) {
            selectTab(TabFragmentPagerIndex.HOME)
        }
    }

    /**
     * setIntent makes getIntent return the new intent. The result of handleIntent is ignored here,
     * so an intent without a recognised extra leaves the current tab as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return to the foreground, since login and unread state can change while
        // other activities are in front.
        mainViewModel.refreshLoginStatus()
        messengerMainViewModel.checkChatClient()
        showMessengerBadge(messengerMainViewModel.hasUnreadMessage())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(IntentExtraKey.SELECTED_BOTTOM_NAV_ITEM_ID, selectedTab)
    }

    override fun onDestroy() {
        // The popup is attached to this activity's window, so it is dismissed before the activity
        // goes.
        myPelnebexPopup?.dismiss()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadMessageReceiver)
        // Pairs with initializeSettings in onCreate.
        mainViewModel.cleanupSettings()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // ListingEditActivity reports what to do next through the result intent's action: go
            // to my listings, or start another listing. Any other action, or no data at all, does
            // nothing.
            ActivityRequestCode.LISTING_EDIT_REQUEST_CODE -> when (data?.action) {
                ACTION_GO_TO_MY_LISTINGS -> openMyListings()
                ACTION_CREATE_LISTING -> openListingEdit()
            }
            // My listings closes itself with RESULT_OK only when a new listing is asked for.
            ActivityRequestCode.EMPTY_INSERTION_CHECKING_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK) selectTab(TabFragmentPagerIndex.LISTING_EDIT)
        }
    }

    /**
     * messenger_open_from (1 push, 2 deep link) with channel_url opens the messenger,
     * from-notification the notifications, current_tab the tab it names. Returns whether a tab was
     * chosen.
     */
    private fun handleIntent(intent: Intent?): Boolean {
        // A null intent chooses nothing, so onCreate falls back to home.
        intent ?: return false
        // 0 means the extra is absent. Any other value is stored in bottomNavViewModel with the
        // channel url ("" when missing) before the messenger tab is selected.
        val messengerOpenFrom = intent.getIntExtra("messenger_open_from", 0)
        if (messengerOpenFrom != 0) {
            bottomNavViewModel.openMessageFrom = messengerOpenFrom
            bottomNavViewModel.channelUrl = intent.getStringExtra("channel_url") ?: ""
            selectTab(TabFragmentPagerIndex.MESSENGER)
            return true
        }
        if (intent.getBooleanExtra("from-notification", false)) {
            mainViewModel.trackViewNotificationScreen()
            selectTab(TabFragmentPagerIndex.NOTIFICATION)
            return true
        }
        // -1 lies outside tabItemIds.indices (0 to 4), so a missing extra ends in false.
        val currentTab = intent.getIntExtra("current_tab", -1)
        if (currentTab in tabItemIds.indices) {
            if (currentTab == TabFragmentPagerIndex.LISTING_EDIT || currentTab == TabFragmentPagerIndex.MY_PELNEBEX) {
                // These tabs act without becoming selected; they act once the window is attached.
                binding.root.post { selectTab(currentTab) }
                // Trace: a starting intent with current_tab set to LISTING_EDIT returns false
                // here, so onCreate selects home at once. Later the posted call reaches the
                // listener, which opens ListingEditActivity over home while home stays selected.
                return false
            }
            selectTab(currentTab)
            return true
        }
        return false
    }

    private fun setupBottomNav() {
        // Listing edit and "my" act without becoming the selected tab.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (val tab = tabItemIds.indexOf(item.itemId)) {
                // Returning false keeps the previously selected item highlighted, so the bar never
                // shows this tab as active.
                TabFragmentPagerIndex.LISTING_EDIT -> {
                    openListingEdit()
                    false
                }
                TabFragmentPagerIndex.MY_PELNEBEX -> {
                    showMyPelnebexPopup()
                    false
                }
                else -> {
                    // Tracked only on a switch from notifications back to home. It is read before
                    // showTab overwrites selectedTab.
                    if (tab == TabFragmentPagerIndex.HOME && selectedTab == TabFragmentPagerIndex.NOTIFICATION) mainViewModel.trackSwitchToSearch()
                    showTab(tab)
                    true
                }
            }
        }
    }

    private fun observeViewModels() {
        // Title i goes to menu item i, in the same order as tabItemIds.
        mainViewModel.bottomItemTitles.observe(this) { titles ->
            titles.forEachIndexed { index, title -> binding.bottomNav.menu.getItem(index).title = title }
        }
        // The event carries the index of the clicked popup row; the popup is closed before the
        // row's screen opens.
        mainViewModel.buttonEvent.observe(this) { index ->
            myPelnebexPopup?.dismiss()
            onMyPelnebexItemClicked(index)
        }
        mainViewModel.cookieBannerEvent.observe(this) { showCookieBanner() }
        // Recomputes the badge each time the chat view model reports a finished unread check.
        messengerMainViewModel.unreadChecked.observe(this) {
            showMessengerBadge(messengerMainViewModel.hasUnreadMessage())
        }
        // The messenger's login screen replaces the channel list, whose own login observer stops with its view;
        // a login made there brings the channel list back.
        accountStatusViewModel.isLoggedIn().observe(this) { isLoggedIn ->
            if (isLoggedIn && accountStatusViewModel.isAccountSMSValidated()) {
                (supportFragmentManager.findFragmentById(R.id.messengerNavHost) as NavHostFragment).navController
                    .safeNavigate(AccountFragmentDirections.actionAccountToChannel())
            }
        }
    }

    private fun selectTab(tab: Int) {
        // Setting selectedItemId runs the item-selected listener just as a tap does, so tab
        // changes from code and from touch share one path.
        binding.bottomNav.selectedItemId = tabItemIds[tab]
    }

    private fun showTab(tab: Int) {
        // Set before the messenger's early return, so the messenger tab is remembered too.
        selectedTab = tab
        val isMessenger = tab == TabFragmentPagerIndex.MESSENGER
        binding.messengerNavHost.isVisible = isMessenger
        binding.fragmentContainer.isVisible = !isMessenger
        // The messenger only hides fragmentContainer and leaves its fragment in place, so going
        // back to home or notifications reuses that fragment.
        if (isMessenger) {
            mainViewModel.trackMessengerScreenView()
            return
        }
        val tag = "tab_$tab"
        // Tags are "tab_" plus the index, e.g. "tab_1" for index 1. An unchanged tag means the
        // wanted fragment is already shown, so re-selecting keeps its state. Only notifications
        // gets ListNotificationFragment; through the listener, the only other tab that reaches
        // here is home.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.tag != tag) {
            val fragment = if (tab == TabFragmentPagerIndex.NOTIFICATION) ListNotificationFragment() else HomeFragment()
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commit()
        }
    }

    private fun showMyPelnebexPopup() {
        // A fresh binding and window are built on each opening, bound to mainViewModel, whose
        // buttonEvent reports the clicked row.
        val popupBinding = PPopupMyanibisBinding.inflate(layoutInflater)
        popupBinding.lifecycleOwner = this
        popupBinding.viewModel = mainViewModel
        // Refreshed so that the popup rows reflect the current login state.
        mainViewModel.refreshLoginStatus()
        myPelnebexPopup = PopupWindow(
            popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            // Anchored at the bottom end of the root and lifted by the bar's height, so the popup
            // sits just above the bar.
            showAtLocation(binding.root, Gravity.BOTTOM or Gravity.END, 0, binding.bottomNav.height)
        }
    }

    /** The popup rows in order: account, listings, favourites, search jobs, settings, debug, spike. */
    private fun onMyPelnebexItemClicked(index: Int) {
        // Indices outside 0 to 6 do nothing.
        when (index) {
            0 -> {
                // Tracked as a view of the account when logged in, otherwise as a login opened
                // from the menu.
                if (accountStatusViewModel.isAccountLoggedIn()) mainViewModel.trackViewMyAccount()
                else mainViewModel.trackViewLoginFromMenu()
                startActivity(Intent(this, AccountActivity::class.java).putExtra(IntentExtraKey.LOGIN_FROM_MENU, true))
            }
            1 -> openMyListings()
            2 -> startActivity(Intent(this, FavoriteListingsActivity::class.java))
            3 -> startActivity(Intent(this, SearchJobListActivity::class.java))
            4 -> startActivity(Intent(this, UserSettingsActivity::class.java))
            5 -> startActivity(Intent(this, DevSettingsActivity::class.java))
            6 -> startActivity(Intent(this, SpikeActivity::class.java))
        }
    }

    /**
     * Its result comes back to onActivityResult under LISTING_EDIT_REQUEST_CODE.
     */
    private fun openListingEdit() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(this, ListingEditActivity::class.java), ActivityRequestCode.LISTING_EDIT_REQUEST_CODE
        )
    }

    /**
     * Under this request code, a RESULT_OK from my listings selects the listing edit tab, which
     * opens ListingEditActivity through the listener.
     */
    private fun openMyListings() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(this, InsertionMyListActivity::class.java), ActivityRequestCode.EMPTY_INSERTION_CHECKING_REQUEST_CODE
        )
    }

    private fun showMessengerBadge(show: Boolean) {
        // A badge with no number is shown as a dot.
        if (show) binding.bottomNav.getOrCreateBadge(R.id.tabMessenger)
        else binding.bottomNav.removeBadge(R.id.tabMessenger)
    }

    private fun showCookieBanner() {
        val trm = manager.trm
        // Tracked each time the banner is shown, which is once per cookieBannerEvent.
        mainViewModel.trackCookieBannerDisplayed()
        AlertDialog.Builder(this)
            .setTitle(trm.getText(TextResource::cookiebannertitle))
            .setMessage(trm.getText(TextResource::cookiebannermessage))
            .setPositiveButton(trm.getText(TextResource::cookiebannercancellabel)) { _, _ ->
                mainViewModel.trackCookieBannerClosed()
            }
            .setNeutralButton(trm.getText(TextResource::cookiebannermoreinfolabel)) { _, _ ->
                mainViewModel.trackOpenCookieInfo()
                // The URL comes from the same text resources as the banner's labels.
                urlHelper.openWebLink(this, trm.getText(TextResource::cookiebannermoreinfourl))
            }
            .show()
    }

    // ChannelFragment.ChannelFragmentListener: the message screen takes the whole height.

    override fun onChannelClicked(channel: InfoChannelItem) {
        binding.bottomNav.isVisible = false
    }

    override fun onChannelNotFound() {
        // The text comes from mainViewModel, like the other visible strings.
        Toast.makeText(this, mainViewModel.txtChannelNotFound, Toast.LENGTH_LONG).show()
    }

    override fun onShowUpdateNameDialog() {
        ChangeNameDialogFragment.newInstance().show(supportFragmentManager, ChangeNameDialogFragment.TAG)
    }

    override fun onMessageFragmentClosed() {
        // Brings back the bar that onChannelClicked hid.
        binding.bottomNav.isVisible = true
    }

    // ListNotificationFragment.ListNotiFragmentListener

    override fun switchTab(toPosition: Int) {
        selectTab(toPosition)
    }

    override fun processEditSearchJob() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            Intent(this, SearchJobListActivity::class.java), ActivityRequestCode.EMPTY_PUSH_SJ_CHECKING_REQUEST_CODE
        )
    }

    override fun updateButtonPushEditVisibility(show: Boolean) {
        // The edit entry is the notification list's own button; this host shows no second one.
    }

    /**
     * Tells the notification list whether it is the tab on screen.
     */
    override fun isTabNotificationVisible(): Boolean = selectedTab == TabFragmentPagerIndex.NOTIFICATION

    override fun onShowNotificationBadge() {
        // Shows the dot only while another tab is on screen; with the notification tab shown, the
        // badge is removed instead.
        if (selectedTab != TabFragmentPagerIndex.NOTIFICATION) binding.bottomNav.getOrCreateBadge(R.id.tabNotification)
        else binding.bottomNav.removeBadge(R.id.tabNotification)
    }

    // AccountFragment.VerifySMSFragmentListener (the login screen inside the messenger tab)

    override fun onVerifySMSFinished() {
        // Restores the bar when SMS verification in the messenger tab finishes.
        binding.bottomNav.isVisible = true
    }
}
