/*
 * Shows the signed-in user's messenger channels and opens a conversation when a channel is tapped,
 * a push notification arrives or a deep link is followed. The fragment renders state from
 * activity-scoped view models through LiveData observers. ChannelViewModel holds the list,
 * loading, error and paging state. BottomNavViewModel passes in the pending channel details and
 * openMessageFrom, which selects the entry path. In onViewCreated the lists are built first, then
 * observers attach, then the view is set up for the current login state. Swiping a channel removes
 * it at once and asks for confirmation, which either deletes it or restores it.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.BottomNavViewModel
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.account.AccountFragmentDirections
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel
import ch.pelnebex.pelnebex.presentation.databinding.FragmentChannelBinding
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragment
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragmentDirections
import ch.pelnebex.pelnebex.presentation.utils.DialogHelper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements ChannelAdapterListener, so the adapter reports channel clicks and reaching the last
 * item back here.
 */
@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment(), ChannelAdapter.ChannelAdapterListener {

    companion object {
        val TAG: String = ChannelFragment::class.java.simpleName
    }

    /**
     * The host activity receives these calls only if it implements this interface, which onCreate
     * checks; otherwise every call goes to a null listener and is skipped.
     */
    interface ChannelFragmentListener {
        fun onChannelClicked(channel: InfoChannelItem)
        fun onChannelNotFound()
        fun onShowUpdateNameDialog()
        fun onMessageFragmentClosed()
    }

    /**
     * Activity-scoped, so these instances are shared with any other fragment of the same activity.
     * This is how openMessageFrom and the pending channel fields reach this screen.
     */
    private val channelVM by activityViewModels<ChannelViewModel>()
    private val bottomNavVM by activityViewModels<BottomNavViewModel>()
    private val accountStatusVM by activityViewModels<AccountStatusViewModel>()

    private var channelFragmentListener: ChannelFragmentListener? = null
    /**
     * Declared nullable, so every use goes through safe calls and quietly does nothing when no
     * value is present.
     */
    private var binding by autoCleared<FragmentChannelBinding?>()
    private var channelAdapter by autoCleared<ChannelAdapter?>()
    /**
     * Both are assigned in initViews. The skeletonTrigger observer and recheckLimitAlert read them
     * without a null check, so they fail if initViews has not run.
     */
    private lateinit var skeletonAdapter: ChannelSkeletonAdapter
    private lateinit var layoutManager: WrapContentLinearLayoutManager

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    /**
     * Falls back to a transparent drawable when the resource cannot be loaded, so the view model
     * never receives null. It needs requireContext, so the first read must happen while attached,
     * as it does in onCreate.
     */
    private val bgCornerBlue by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.corner_blue_bg) ?: ColorDrawable(android.graphics.Color.TRANSPARENT)
    }

    private val bgCornerYellow by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.corner_yellow_bg) ?: ColorDrawable(android.graphics.Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is ChannelFragmentListener) {
            channelFragmentListener = activity as ChannelFragmentListener
        }

        // The drawables are handed over in onCreate, before the view and its observers exist, so
        // the view model already has them when channel items are produced.
        channelVM.bgCornerBlue = bgCornerBlue
        channelVM.bgCornerYellow = bgCornerYellow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come before setupObservers because observers read the lateinit
        // skeletonAdapter and layoutManager. The login-dependent setup runs last, once the lists
        // and observers exist.
        initViews()
        setupObservers()
        updateViewBaseOnLoginStatus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first display, so the unread state is
        // refreshed after leaving a conversation.
        channelVM.checkUnreadMessage()
    }

    /**
     * An unknown URL gives null, and nothing happens. needCheckName is false here, unlike the push
     * and deep-link paths. cancel(tag, id) removes only a notification whose tag is this channel
     * URL and whose id is 0.
     */
    override fun onChannelClick(channelUrl: String) {
        channelVM.getInfoChannelItem(channelUrl)?.let {
            channelVM.isOpenedChannelDetail = true
            startMessageFragment(it, false)

            // Cancel the notification posted for this channel
            NotificationManagerCompat.from(requireContext()).cancel(it.channelUrl, 0)
        }
    }

    override fun onReachLastItem() {
        // The view model decides whether another page exists. Without this guard, every scroll to
        // the bottom would request a page.
        if (channelVM.isShouldLoadMore()) {
            channelVM.getUserNextPageChannels()
        }
    }

    /**
     * The dialog is shown only while an activity is attached. Its texts come from the view model,
     * and the chosen button runs the matching lambda.
     */
    private fun showConfirmDeleteChannel(actionPositive: () -> Unit, actionNegative: () -> Unit) {
        activity?.let {
            dialogHelper.showConfirm(
                context = it,
                textMessage = channelVM.textMessengerConfirmDelete,
                textPositive = channelVM.textMessengerDelete,
                textNegative = channelVM.textMessengerCancel,
                actionPositive = actionPositive,
                actionNegative = actionNegative
            )
        }
    }

    /**
     * The order is: make the message layout visible, navigate to the message screen, then tell the
     * host which channel opened.
     */
    private fun startMessageFragment(channel: InfoChannelItem, needCheckName: Boolean) {
        channelVM.showMessageFragmentLayout()
        addMessageFragment(channel, needCheckName)
        channelFragmentListener?.onChannelClicked(channel)
    }

    private fun addMessageFragment(channel: InfoChannelItem, needCheckName: Boolean) {
        // All arguments are copied from the InfoChannelItem. The screen name, toolbar and
        // listing-detail flags are fixed for this entry point, and no track categories are passed.
        findNavController().safeNavigate(
            ChannelFragmentDirections.actionChannelToMessage(),
            R.id.action_channel_to_message,
            MessageFragment.getMessengerArgs(
                channelUrl = channel.channelUrl,
                listingId = channel.listingId,
                listingTitle = channel.listingTitle,
                listingLocation = channel.listingLocation,
                listingPrice = channel.listingPrice,
                thumbnail = channel.listingImageUrl,
                otherUserId = channel.otherUserId,
                otherUserName = channel.userName,
                fromScreenName = "channel-list",
                needToolbar = true,
                fromListingDetail = false,
                needCheckName = needCheckName,
                trackCategories = emptyList()
            )
        )
    }

    private fun setupObservers() {
        // When logged in, the title is updated and navigation goes from account to channel if SMS
        // validation passed. When logged out, an open conversation is closed before the login
        // screen is shown.
        accountStatusVM.isLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                activity?.title = channelVM.getScreenTitle()
                updateViewBaseOnSmsValidatedStatus()
                if (channelVM.isAccountSMSValidated())
                    findNavController().safeNavigate(
                        AccountFragmentDirections.actionAccountToChannel()
                    )
            } else {
                closeMessageFragment()
                showLoginFragment()
            }
        }

        channelVM.channelItems.observe(viewLifecycleOwner) {
            // Every new list passes through recheckLimitAlert, which updates the adapter and
            // switches between the list and the empty state.
            recheckLimitAlert(it)
        }

        channelVM.messengerPn.observe(viewLifecycleOwner) {
            startMessageFragment(it, true)
            // Reset to 0 after opening, so the same pending push or deep link is not handled again
            // when getChannels or replaceChannelList emit later.
            bottomNavVM.openMessageFrom = 0
        }

        channelVM.messengerDeepLink.observe(viewLifecycleOwner) {
            startMessageFragment(it, true)
            bottomNavVM.openMessageFrom = 0
        }
        channelVM.errorDeleteChannel.observe(viewLifecycleOwner) {
            binding?.apply {
                snackbarHelper.showRedColor(parentLayout, channelVM.textMessengerDeleteChannelError)
            }
        }

        channelVM.loadingChannel.observe(viewLifecycleOwner) {
            binding?.loadingIndicator?.progressBarLoading?.visibility = if (it) View.VISIBLE else View.GONE
        }

        channelVM.skeletonTrigger.observe(viewLifecycleOwner) {
            // Restarts the fall-down layout animation and rebinds all skeleton rows on each
            // trigger.
            binding?.rvSkeleton?.startLayoutAnimation()
            skeletonAdapter.notifyDataSetChanged()
        }

        channelVM.getInfoChannelError.observe(viewLifecycleOwner) {
            // The host is told first, then any open conversation is closed.
            channelFragmentListener?.onChannelNotFound()
            closeMessageFragmentWithoutAnim()
        }

        channelVM.isMsgSthWentWrong.observe(viewLifecycleOwner) {
            // Only true changes the UI. A false value leaves the error layout and the hidden
            // channel layout as they are.
            if (it) {
                binding?.layoutMsgSthWentWrong?.setParentViewVisibility(true)
                binding?.layoutMsgSthWentWrong?.setErrorTitle(channelVM.textMsgErrorTechIssueTitle)
                binding?.layoutMsgSthWentWrong?.setErrorDes(channelVM.textMsgErrorTechIssueDes)
                binding?.channelFragmentLayout?.visibility = View.GONE
                channelVM.hideMessageFragmentLayout()
            }
        }

        channelVM.msgProvider.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        channelVM.replaceChannelList.observe(viewLifecycleOwner) {
            // Messenger opened from a deep link
            if (bottomNavVM.openMessageFrom == 2) {
                channelVM.channelUrl = bottomNavVM.channelUrl
                channelVM.handleDeepLink()
            }
        }

        channelVM.getChannels.observe(viewLifecycleOwner) {
            // Messenger opened from a push notification
            if (bottomNavVM.openMessageFrom == 1) {
                channelVM.channelUrl = bottomNavVM.channelUrl
                channelVM.listingId  = bottomNavVM.listingId
                channelVM.buyerId    = bottomNavVM.buyerId
                channelVM.sellerId   = bottomNavVM.sellerId
                channelVM.getChannelForPN()
                bottomNavVM.openMessageFrom = 0
            }
        }
    }

    private fun showLoginFragment() {
        // Switch to loginFragment
        val action = ChannelFragmentDirections.actionChannelToAccount(
            requestHotLogin = true,
            loginFromMessenger = true,
            loginHideToolbar = 2
        )

        // Reached both from the logged-out branch of the login observer and from
        // updateViewBaseOnLoginStatus.
        findNavController().safeNavigate(action)

    }

    /**
     * Reads login and SMS state synchronously once per view creation. The observer in
     * setupObservers reacts to later changes.
     */
    private fun updateViewBaseOnLoginStatus() {
        if (channelVM.isLoggedIn()) {
            if (channelVM.isAccountSMSValidated()) {
                showUpdateNameDialogIfNeeded()
                // Channels, the blocked-by-admin check and the layout switch are started only for
                // logged-in, SMS-validated accounts.
                channelVM.loadChannels() // Load init
                channelVM.checkCurrentUserBlockedByAdmin()
                channelVM.hideMessageFragmentLayout()
                binding?.channelFragmentLayout?.visibility = View.VISIBLE
            } else {
                channelVM.hideMessageFragmentLayout()
                binding?.layoutMsgSthWentWrong?.setParentViewVisibility(false)
            }
        } else {
            showLoginFragment()
        }

        // Runs in every branch, so the toolbar becomes the action bar even while redirecting to
        // login. All calls are skipped if the activity is not an AppCompatActivity.
        with((activity as? AppCompatActivity)) {
            this?.setSupportActionBar(binding?.toolbar)
            this?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            this?.supportActionBar?.title = channelVM.getScreenTitle()
        }
    }

    private fun updateViewBaseOnSmsValidatedStatus() {}

    private fun showUpdateNameDialogIfNeeded() {
        if (channelVM.needDisplayName()) {
            channelFragmentListener?.onShowUpdateNameDialog()
        }
    }

    /**
     * Steps in order: recompute the limit alert, hide the keyboard, navigate back to the channel
     * list, notify the host, then restore the list title.
     */
    private fun closeMessageFragment() {
        channelVM.recheckLimitAlert()
        hideKeyboard()

        findNavController().safeNavigate(
            MessageFragmentDirections.actionMessageToChannel()
        )

        channelFragmentListener?.onMessageFragmentClosed()

        (activity as? AppCompatActivity)?.supportActionBar?.title = channelVM.getScreenTitle()
    }

    /**
     * Performs the same steps as closeMessageFragment. It is used when channel info could not be
     * loaded.
     */
    private fun closeMessageFragmentWithoutAnim() {
        channelVM.recheckLimitAlert()
        hideKeyboard()

        findNavController().safeNavigate(
            MessageFragmentDirections.actionMessageToChannel()
        )

        channelFragmentListener?.onMessageFragmentClosed()

        (activity as? AppCompatActivity)?.supportActionBar?.title = channelVM.getScreenTitle()
    }

    private fun initViews() {
        setupSkeletonList()
        setupChannelList()
        // The empty-state texts are set once here. The error layout starts hidden until
        // isMsgSthWentWrong reports true.
        binding?.noMessageTitle?.text = channelVM.getNoMessageTitle()
        binding?.noMessageDescription?.text = channelVM.getNoMessageDescription()
        binding?.layoutMsgSthWentWrong?.setParentViewVisibility(false)
    }

    /**
     * Updates the channel list and switches between the list and the empty state.
     */
    private fun recheckLimitAlert(channels: List<ChannelItem>) {
        // The position is captured before the adapter changes. If the list was showing its first
        // row, it is scrolled back to 0 after the update, so rows added at the top come into view.
        // If the user had scrolled down, their position is kept.
        val isFirstVisibleItem = layoutManager.findFirstVisibleItemPosition() == 0
        channelAdapter?.updateChannels(channels)
        // The list is shown only if at least one InfoChannelItem exists. Otherwise the empty state
        // appears, and in both cases the skeleton is hidden.
        if (channelAdapter?.hasInfoChannelItem() == true) {
            showChannelList()
            if (isFirstVisibleItem) {
                layoutManager.scrollToPosition(0)
            }
        } else {
            hideChannelList()
        }

    }

    /**
     * The real list and the skeleton are never visible together, so the skeleton is hidden
     * whichever state wins.
     */
    private fun showChannelList() {
        binding?.rvChannel?.visibility = View.VISIBLE
        binding?.noMessageLayout?.visibility = View.GONE
        binding?.rvSkeleton?.visibility = View.GONE
    }

    private fun hideChannelList() {
        binding?.noMessageLayout?.visibility = View.VISIBLE
        binding?.rvChannel?.visibility = View.GONE
        binding?.rvSkeleton?.visibility = View.GONE
    }

    private fun setupSkeletonList() {
        // The skeleton list gets a plain LinearLayoutManager and the same fall-down animation as
        // the real list.
        skeletonAdapter = ChannelSkeletonAdapter()
        val controller = AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.layout_animation_fall_down
        )

        binding?.rvSkeleton?.layoutManager = LinearLayoutManager(activity)
        binding?.rvSkeleton?.layoutAnimation = controller
        binding?.rvSkeleton?.adapter = skeletonAdapter
    }

    private fun setupChannelList() {
        // The custom layout manager receives the view model's manager, which it uses to log layout
        // errors.
        layoutManager = WrapContentLinearLayoutManager(requireContext(),channelVM.manager)
        channelAdapter = ChannelAdapter(this, channelVM)
        val touchHelper = createItemTouchHelper()

        val controller = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation_fall_down
        )

        binding?.rvChannel?.layoutManager = layoutManager
        binding?.rvChannel?.layoutAnimation = controller
        binding?.rvChannel?.adapter = channelAdapter
        // Attaching after the adapter is set makes swipes on channel rows reach
        // createItemTouchHelper's callback.
        touchHelper.attachToRecyclerView(binding?.rvChannel)
    }

    private fun createItemTouchHelper(): ItemTouchHelper {
        // Callback which is used to create the ItemTouch helper. Defines swipe actions.
        val simpleCallback = ChannelItemTouchCallback(object : ChannelItemTouchListener {
            override fun onSwiped(position: Int) {
                // Rows that are not InfoChannelItem give null, so the swipe does nothing further.
                val channelItem = channelAdapter?.getAdapterItem(position) as? InfoChannelItem
                val backupItem: InfoChannelItem? = channelItem?.let {
                    // requestRemoveChannel returns the removed item, which is kept for the dialog.
                    // A null result skips the confirmation.
                    channelVM.requestRemoveChannel(it.channelUrl)
                }
                backupItem?.let {
                    // Confirm deletes the removed channel for good, and cancel puts it back
                    // through restoreChannel.
                    showConfirmDeleteChannel(
                        actionPositive = {
                            channelVM.deleteChannel(it)
                        },
                        actionNegative = {
                            channelVM.restoreChannel(it)
                        }
                    )
                }
            }
        })

        // Use an item touch helper on the recycler view.
        return ItemTouchHelper(simpleCallback)
    }

    /**
     * A LinearLayoutManager that catches IndexOutOfBoundsException during onLayoutChildren and
     * logs it through manager.log. The exception is not rethrown, so that layout pass ends early
     * instead of crashing.
     */
    private class WrapContentLinearLayoutManager(
        context: Context,
        private val manager: Manager
    ) : LinearLayoutManager(context) {

        /**
         * KClass.simpleName is nullable, so a fixed fallback keeps the log tag non-null.
         */
        private val TAG = WrapContentLinearLayoutManager::class.simpleName
            ?: "WrapContentLinearLayoutManager"

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                manager.log.e(TAG, e.message, e)
            }
        }
    }
}
