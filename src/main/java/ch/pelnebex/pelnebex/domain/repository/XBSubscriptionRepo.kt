/*
 * Saves, lists and removes subscription param strings; saving and listing suspend, and removal
 * does not.
 */
package ch.pelnebex.pelnebex.domain.repository

interface XBSubscriptionRepo {
    suspend fun saveSubscriptionToLocal(paramsString: String)
    suspend fun getAllSubscriptionsFromLocal(): List<String>?
    fun removeSubscription(paramsString: String)
}
