/*
 * Declares saved-search subscriptions. The add, remove and update calls suspend and return
 * CallResult. The get, save and delete calls are plain and declare InterruptedException.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.Subscription
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.SubscriptionResponse

interface SubscriptionRepo {
    suspend fun addSubscriptions(searchParameter: String, deviceToken: String): CallResult<GenericResponse>
    suspend fun removeSubscriptions(searchParameter: String, deviceToken: String): CallResult<SubscriptionResponse>
    suspend fun updateSubscriptions(): CallResult<SubscriptionResponse>

    /**
     * Looks up by fullSearchParamQuery, the same key deleteSubscription takes, and the result is
     * nullable.
     */
    @Throws(InterruptedException::class)
    fun getSubscription(fullSearchParamQuery: String): Subscription?

    @Throws(InterruptedException::class)
    fun saveSubscription(subscription: Subscription)

    @Throws(InterruptedException::class)
    fun deleteSubscription(fullSearchParamQuery: String)

}
