/*
 * Turns an incoming VIEW intent into a back stack of activities. onCreate shows the splash,
 * registers an observer on the view model's deepLinkData, and then, after a short pause on a
 * background dispatcher, passes the intent's URI string to executeAsync. The resulting
 * DeepLinkViewData drives startDeepLink, which maps the destination to an activity class and
 * builds an ordered intent list: MainActivity as root when needed, then the destination, then
 * AccountActivity when login is required. It starts them together and finishes.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.deeplinking

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.common.ext.installSplash
import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.deeplink.DeepLinkViewData
import ch.pelnebex.pelnebex.presentation.deeplink.DeepLinkViewModel
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.ui.InsertionMyListActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity responsible for handling deeplink and starting the required chain of activities.
 */
@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    /**
     * Fallback destination and the activity placed at the base of a freshly built task.
     */
    private val rootActivity = MainActivity::class.java

    // ViewModel
    private val vm: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplash(
            {
                // Condition read from the intent: it is false when EXTRA_HIDE_LOGO is set, and in
                // that case the splash background below is painted white.
                !intent.getBooleanExtra("EXTRA_HIDE_LOGO", false)
            }
        ) {
            setContentView(R.layout.activity_splash)
            if (intent.getBooleanExtra("EXTRA_HIDE_LOGO", false)) {
                findViewById<FrameLayout>(R.id.flBackground).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
        }

        // Registered before the work is launched, so a value posted by executeAsync is delivered
        // once this activity is active.
        vm.deepLinkData.observe(this) {
            startDeepLink(it!!)
        }

        // executeAsync runs on Dispatchers.Default after a 100 ms pause, and its result reaches
        // the UI only through deepLinkData.
        lifecycleScope.launch(Dispatchers.Default) {
            delay(100)
            vm.executeAsync(getUriFromIntent())
        }
    }

    /**
     * Removes the transition while this activity hands over to the started chain.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    // Private

    private fun startDeepLink(data: DeepLinkViewData) {
        // MESSENGER and any unmatched destination both resolve to MainActivity, which equals
        // rootActivity, so they yield only the single root intent below.
        val activityClass =
            when (data.destination) {
                DeepLinkUseCase.DestinationType.SERP -> SerpListingsActivity::class.java
                DeepLinkUseCase.DestinationType.SELLER_LISTINGS -> SellerListingsActivity::class.java
                DeepLinkUseCase.DestinationType.DETAIL -> ListingDetailActivity::class.java
                DeepLinkUseCase.DestinationType.MY_LISTING -> InsertionMyListActivity::class.java
                DeepLinkUseCase.DestinationType.MESSENGER -> MainActivity::class.java
                else -> rootActivity
            }

        val intentsToStart = arrayListOf<Intent>()
        // A root intent is needed when nothing lies beneath this activity or when the root itself
        // is the target. For example, DETAIL from a cold start gives MainActivity then
        // ListingDetailActivity, while DETAIL inside a running task gives only
        // ListingDetailActivity.
        if (isTaskRoot || activityClass == rootActivity) {
            val intent = Intent(this, rootActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) // no animation
                // CLEAR_TASK combined with NEW_TASK wipes the existing task, so MainActivity
                // becomes its base.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )

                // Map pairs are spread into a Bundle, and bundleOf throws for value types it does
                // not support.
                data.extrasMap?.let { extra ->
                    putExtras(bundleOf(*extra.toList().toTypedArray()))
                }

            }
            intentsToStart.add(intent)
        }

        if (activityClass != rootActivity) {
            val intent = Intent(this, activityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                data.extrasMap?.let { extra ->
                    putExtras(bundleOf(*extra.toList().toTypedArray()))
                }
            }
            intentsToStart.add(intent)
        }

        // Added last, so AccountActivity sits on top and is shown first, with the destination
        // reached when it closes.
        if (data.needLogin) {
            val intent = Intent(this, AccountActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            intentsToStart.add(intent)
        }

        // Launches the list in order as one back stack, with the last intent visible.
        startActivities(intentsToStart.toTypedArray())
        finish()
    }

    /**
     * Get uri for deeplinks (Branch.io or native)
     * Return an empty string if the intent is not a VIEW intent
     */
    private fun getUriFromIntent(): String{
        val intent = intent
        // A non-VIEW launch yields an empty string, which executeAsync receives unchanged.
        if (intent == null || Intent.ACTION_VIEW != intent.action) return ""

        return intent.data.toString()
    }
}
