package ch.pelnebex.pelnebex.helper

import android.net.Uri
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.XBSubscriptionRepo
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList
import javax.inject.Inject

/**
 * Implementation for saving subscription (a.k.a search job)
 */
class XBSubscriptionRepoImpl @Inject constructor(
    private val logger: LoggerRepo
) : XBSubscriptionRepo {

    /**
     * Save subscriptions into DataBase.
     * @param paramsString URI-encoded search parameters
     */
    override suspend fun saveSubscriptionToLocal(paramsString: String) {
        // Stored decoded, so removeSubscription must decode the same way to find the entry again.
        val searchJobPush = XBSearchJobPush(Uri.decode(paramsString))
        XBDatabaseManager.instance().createOrUpdateSearchJobPush(searchJobPush)
    }

    /**
     * Fetch all saved subscription from local db.
     *
     * @return List<String> Search parameters of each subscription
     */
    override suspend fun getAllSubscriptionsFromLocal(): List<String> {
        return try {
            // A null list and any exception both give an empty list. Callers cannot tell a failed
            // read from having no subscriptions.
            XBDatabaseManager.instance().searchJobPushs?.map { it.searchParameters } ?: listOf()
        } catch (e: Exception) {
            logger.e(TAG, "getAllSubscriptions: ", e)
            listOf()
        }
    }

    /**
     * Unsubscribe one search.
     *
     * @param paramsString URI-encoded search parameters
     */
    override fun removeSubscription(paramsString: String) {
        // If no entry matches, nothing is removed. Removal goes through XBSearchJobPushList, while
        // saving uses XBDatabaseManager.
        XBSearchJobPushList.instance().getSearchJobPushByParam(Uri.decode(paramsString))?.let {
            XBSearchJobPushList.instance().removeSearchJobPush(it)
        }
    }

    companion object {
        private val TAG = XBSubscriptionRepoImpl::class.java.simpleName
    }
}
