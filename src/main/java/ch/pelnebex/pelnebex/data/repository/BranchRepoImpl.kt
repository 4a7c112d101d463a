/*
 * Wraps the Branch SDK behind BranchRepo. The constructor picks the test or live key from the
 * build type and sets up Branch's auto instance, so that setup is done before any method can be
 * called. initSession turns Branch's callback-based session start into a suspending call that
 * gives the referring canonical URL. The tracking methods log events in the background, and all
 * event names come from getEventName.
 */
package ch.pelnebex.pelnebex.data.repository

import android.app.Activity
import android.content.Context

import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.repository.BranchRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.Defines
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.LinkProperties

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class BranchRepoImpl @Inject constructor(
    key: String,
    testKey: String,
    private val context: Context,
    private val logManager: LogManager,
    buildType: BuildTypeRepo
) : BranchRepo {

    /**
     * Test mode and the test key are used only in debug builds; every other build gets the live
     * key with test mode turned off.
     */
    init {
        if (buildType.isDebug()) {
            Branch.enableTestMode()
            Branch.getAutoInstance(context, testKey)
        } else {
            Branch.disableTestMode()
            Branch.getAutoInstance(context, key)
        }
    }

    override suspend fun initSession(activity: Any): String? {
        // Gives up after 3000 ms and returns null, so a callback that never fires cannot leave the
        // caller suspended.
        return withTimeoutOrNull(3000L) {
            suspendCancellableCoroutine<String?> { result ->
                val activityV2 = activity as? Activity
                // The parameter is typed Any; any value that is not an Activity gives null without
                // calling Branch.
                if (activityV2 == null) {
                    result.resume(null)
                } else {

                    // Sets Branch's force-new-session flag on the activity intent before init, so
                    // the session starts fresh for this call.
                    activityV2.intent.putExtra(
                        Defines.IntentKeys.ForceNewBranchSession.key,
                        true
                    )
                    Branch.sessionBuilder(activityV2)
                        .withCallback(Branch.BranchUniversalReferralInitListener { referringParams: BranchUniversalObject?, _: LinkProperties?, error: BranchError? ->
                            when {
                                // An error is logged and turned into null; it is never thrown to
                                // the caller.
                                error != null -> {
                                    logManager.e(TAG, "sessionBuilder() error: ${error.message}")
                                    result.resume(null)
                                }
                                // A missing referring object or one without a canonical URL also
                                // gives null.
                                referringParams?.canonicalUrl == null -> {
                                    result.resume(null)
                                }
                                else -> {
                                    logManager.d(TAG, "sessionBuilder() canonicalUrl = ${referringParams.canonicalUrl}")
                                    result.resume(referringParams.canonicalUrl)
                                }
                            }
                        }).withData(activityV2.intent.data).init()
                }
            }
        }
    }

    override fun trackSearch(searchParams: String) {
        // Fire-and-forget on the IO dispatcher in GlobalScope. The caller does not wait for the
        // logging and cannot cancel it, and no result or failure comes back.
        GlobalScope.launch(Dispatchers.IO) {
            BranchEvent(getEventName(BranchRepo.Event.SEARCH))
                .setSearchQuery(searchParams)
                .logEvent(context)
        }
    }

    override fun trackEvent(event: BranchRepo.Event, customData: Map<String, String>?) {
        GlobalScope.launch(Dispatchers.IO) {
            BranchEvent(getEventName(event))
                .apply {
                    // A null map adds no properties; each entry becomes one custom data property.
                    customData?.forEach {
                        addCustomDataProperty(it.key, it.value)
                    }
                }
                .logEvent(context)
        }
    }

    /**
     * Maps an event to the name it is logged under in Branch.
     */
    private fun getEventName(event: BranchRepo.Event): String {
        // SEARCH uses the SDK's standard event name; every other value maps to a custom name
        // spelled the same as its enum constant. The when is exhaustive, so a new Event value will
        // not compile until it has a case here.
        return when (event) {
            BranchRepo.Event.SEARCH -> BRANCH_STANDARD_EVENT.SEARCH.name
            BranchRepo.Event.CONTACT_MAIL -> "CONTACT_MAIL"
            BranchRepo.Event.CONTACT_PHONE -> "CONTACT_PHONE"
            BranchRepo.Event.CONTACT_SMS -> "CONTACT_SMS"
            BranchRepo.Event.CONTACT_CHAT -> "CONTACT_CHAT"
            BranchRepo.Event.INSERTION -> "INSERTION"
        }
    }

    companion object {
        private val TAG = BranchRepoImpl::class.java.simpleName
    }
}
