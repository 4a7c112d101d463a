/*
 * Connects the subscription repository interface to local storage and the network. Local reads,
 * writes and deletes go through localDb's subscriptions DAO inside runBlocking, so they block the
 * calling thread. SubscriptionMapper converts between the domain Subscription and the stored form
 * in both directions. The network operations are suspend functions that pass a call lambda and a
 * response mapper to apiHelper.safeCall, which yields a CallResult. The class holds no state of
 * its own beyond its injected dependencies.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.dto.payload.SubscriptionParam
import ch.pelnebex.pelnebex.data.mapper.GenericResponseMapper
import ch.pelnebex.pelnebex.data.mapper.SubscriptionMapper
import ch.pelnebex.pelnebex.data.mapper.SubscriptionResponseMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.XBaseApi
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.Subscription
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.SubscriptionResponse
import ch.pelnebex.pelnebex.domain.repository.SubscriptionRepo
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class SubscriptionRepoImpl @Inject constructor(
    private val xBaseApi: XBaseApi,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val localDb: DataStoreDatabase
) : SubscriptionRepo {

    /**
     * The full search query string is the key for this lookup. The result is the mapped domain
     * Subscription, or null when the DAO finds nothing for that key.
     */
    override fun getSubscription(fullSearchParamQuery: String): Subscription? {
        var subscription: Subscription? = null
        // todo: change blocking ways to pass values
        runBlocking {
            var defferedSubscription = async { localDb.subscriptionsDao().getSubscription(fullSearchParamQuery) }
            runBlocking {
                // also runs only on a non-null DAO result, so subscription stays null when nothing
                // is stored under the key.
                defferedSubscription.await()?.also {
                    subscription = SubscriptionMapper.instance.map(it)
                }
            }
        }
        return subscription

    }

    override fun saveSubscription(subscription: Subscription) {
        // runBlocking returns only after the write has finished.
        runBlocking {
            localDb.subscriptionsDao()
                .saveSubscription(SubscriptionMapper.instance.toSubscriptionDto(subscription))
        }
    }

    override fun deleteSubscription(fullSearchParamQuery: String) {
        // Same as saving: the delete has finished when the method returns.
        runBlocking {
            localDb.subscriptionsDao().deleteSubscription(fullSearchParamQuery)
        }
    }

    override suspend fun updateSubscriptions(): CallResult<SubscriptionResponse> {
        // The response of xBaseApi.searchJobs() is mapped through SubscriptionResponseMapper. No
        // search parameter or device token is sent with this call.
        return apiHelper.safeCall(call = { xBaseApi.searchJobs() },
            mapper = SubscriptionResponseMapper.instance)
    }

    override suspend fun addSubscriptions(
        searchParameter: String,
        deviceToken: String
    ): CallResult<GenericResponse> {
        // The add call goes to PelnebexApi, while update and remove go to XBaseApi.
        return apiHelper.safeCall(call = { pelnebexApi.addSubscription(SubscriptionParam(deviceToken, searchParameter)) },
            mapper = GenericResponseMapper.instance)
    }

    override suspend fun removeSubscriptions(
        searchParameter: String,
        deviceToken: String
    ): CallResult<SubscriptionResponse> {
        // Unlike the add call, the token and parameter are passed as two separate arguments, and
        // the response is mapped to a SubscriptionResponse.
        return apiHelper.safeCall(call = { xBaseApi.removeSubscription(deviceToken, searchParameter) },
            mapper = SubscriptionResponseMapper.instance)
    }


}
