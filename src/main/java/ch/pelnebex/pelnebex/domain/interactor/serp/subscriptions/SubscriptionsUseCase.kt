/*
 * Coordinates search-alert subscriptions between a remote repository, a local store and the
 * device's FCM token. Saving and removing first read the token from shared preferences. Saving
 * records the params string locally only after the remote add succeeds, while removal clears both
 * stores before the remote call. Membership checks compare search parameters as key/value maps,
 * either against locally stored strings or against the params string echoed in a server response.
 */
package ch.pelnebex.pelnebex.domain.interactor.serp.subscriptions

import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.ext.toParamsMap
import ch.pelnebex.pelnebex.domain.ext.toParamsString
import ch.pelnebex.pelnebex.domain.interactor.services.FirebaseInstanceUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.Subscription
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.SubscriptionResponse
import ch.pelnebex.pelnebex.domain.repository.SubscriptionRepo
import ch.pelnebex.pelnebex.domain.repository.XBSubscriptionRepo
import java.net.URLDecoder
import javax.inject.Inject

/**
 * UseCase that performs operations on the [Subscription] with the use of [SubscriptionRepo].
 */
class SubscriptionsUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepo,
    private val firebaseInstanceUseCase: FirebaseInstanceUseCase,
    private val xbSubscriptionRepo: XBSubscriptionRepo
) {
    /**
     * Subscribes to the given search parameters and, on success, stores the subscription locally.
     */
    suspend fun saveSubscription(searchParams: SearchParams) {
        val searchParamsString = searchParams.toParamsString()
        // Without a stored token the save returns silently, making no remote call and writing
        // nothing locally.
        val deviceToken = (firebaseInstanceUseCase.getFCMFromSharedPrefs() as? CallResult.Success)?.data ?: return
        val result = subscriptionRepo.addSubscriptions(
            searchParamsString,
            deviceToken
        )
        // The local copy is written only when the remote add returns Success; an Error result
        // leaves local storage unchanged.
        if (result is CallResult.Success) {
            xbSubscriptionRepo.saveSubscriptionToLocal(searchParamsString)
        }
    }

    /**
     * Deletes a subscription.
     */
    fun deleteSubscription(searchParams: SearchParams) {
        // Only the local store is touched here, so no token or remote call is involved.
        xbSubscriptionRepo.removeSubscription(searchParams.toParamsString())
    }

    /**
     * Checks whether a subscription exists for the current search parameter list.
     */
    suspend fun isSubscription(searchParams: SearchParams): Boolean {
        // Only values are lowercased, not keys, so a match needs the maps built from stored
        // strings to carry the same keys with lowercase values; map equality ignores pair order.
        val currentSearchParamsMapLowered = searchParams.toMap().mapValues { it.value.lowercase() }
        val subscriptions = xbSubscriptionRepo.getAllSubscriptionsFromLocal()
        // A null result from the local store is treated as an empty list, giving false.
        return subscriptions.orEmpty().map { it.toParamsMap() }.any { it == currentSearchParamsMapLowered }
    }

    /**
     * Gets the subscription, if any of the current search parameters.
     */
    fun getSubscription(searchParams: SearchParams?): Subscription? {
        return searchParams?.toParamsString()?.let { subscriptionRepo.getSubscription(it) }
    }

    /**
     * Updates subscriptions.
     */
    suspend fun updateSubscriptions(): CallResult<SubscriptionResponse> {
        return subscriptionRepo.updateSubscriptions()
    }

    /**
     * Removes the subscription appropriate to a given string of parameters.
     */
    suspend fun removeSubscriptions(searchParams: SearchParams): CallResult<SubscriptionResponse> {
        val searchParamsString = searchParams.toParamsString()
        // A missing token returns an Error with code 401 before anything is deleted.
        val deviceToken = (firebaseInstanceUseCase.getFCMFromSharedPrefs() as? CallResult.Success)?.data
            ?: return CallResult.Error("No device token found (FCM).", 401)

        // Both deletions happen before the remote call, so they stand even if the remote removal
        // fails.
        subscriptionRepo.deleteSubscription(searchParamsString)
        xbSubscriptionRepo.removeSubscription(searchParamsString)
        return subscriptionRepo.removeSubscriptions(
            searchParameter = searchParamsString,
            deviceToken = deviceToken
        )
    }

    /**
     * Checks that the search parameters returned in [data] match the given search parameters.
     */
    fun wasSubscribedSuccessfully(searchParams: SearchParams?, data: SubscriptionResponse): Boolean {
        val searchParamsMap = searchParams?.toMap() ?: return false
        val searchParamsMapResponse = HashMap<String, String>()
        // For example, "a%3D1%26b%3D2" decodes to "a=1&b=2", giving {a=1, b=2}; empty pieces and
        // pieces that do not split into exactly two parts on '=', such as "c" or "d=1=2", are
        // skipped.
        URLDecoder.decode(data.searchParameters, "UTF-8")
            .split("&")
            .forEach {
                if (it.isNotEmpty()) {
                    val item = it.split("=")
                    if (item.size == 2) {
                        searchParamsMapResponse[item[0]] = item[1]
                    }
                }
            }
        // Map equality ignores order but is case-sensitive and needs identical key sets, so a
        // dropped piece makes the check fail.
        return searchParamsMap == searchParamsMapResponse
    }

    companion object {
        const val DEVICE_TYPE_ANDROID = "android"
        const val MAX_NOTIFICATION_ITEMS = 1_000
    }
}
