/*
 * Supplies the home top categories as a flow that joins a local DataStore cache with a network
 * fetch. It first emits a loading state, reads the cache once, and then either streams the cache
 * as cached success or runs an API request. While the request is in flight, a child coroutine
 * forwards cache changes as loading states. After the response or a failure, the cache flow is
 * mapped to success or error. Every failure resets the rate limiter, and consecutive equal
 * emissions are dropped.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.HomeTopCategoryListMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.utils.RateLimiter
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.topcategories.HomeTopCategory
import ch.pelnebex.pelnebex.domain.repository.TopCategoriesRepo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopCategoriesRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val localDb: DataStoreDatabase
) : TopCategoriesRepo {

    override fun getTopCategories(isForced: Boolean): Flow<Resource<List<HomeTopCategory>?, Nothing>> =
        channelFlow {
            send(Resource.loading(null))
            val topCategoriesInLocalDb = localDb.topCategoryDao().getAll().first()
            // The rate limiter is checked last. Because of short-circuiting, it is asked only when
            // the call is not forced and the cache has entries.
            val isFetchCategories = isForced || topCategoriesInLocalDb.isNullOrEmpty()
                || categoriesRateLimit.shouldFetch(TOP_CATEGORIES)

            // Cache-only path: every later cache change is re-emitted as success with Cached
            // status, so the flow keeps following the cache.
            val flowResult: Flow<Resource<List<HomeTopCategory>?, Nothing>> = if (isFetchCategories.not()) {
                localDb.topCategoryDao().getAll().map {
                    Resource.success(StatusCode.Cached, data = it?.let { topCategories ->
                        HomeTopCategoryListMapper.instance.map(topCategories)
                    })
                }
            } else {

                // This runs in the channelFlow scope so it can send while the request blocks
                // below. Until the response arrives, the UI sees current cache contents as loading
                // data.
                val jobToCancel = this@channelFlow.launch(currentCoroutineContext()) {
                    localDb.topCategoryDao().getAll().collect {
                        if (it != null)
                            send(Resource.loading(data = it.let { topCategories ->
                                HomeTopCategoryListMapper.instance.map(topCategories)
                            }))
                        else
                            send(Resource.loading(data = null))
                    }
                }

                try {

                    val retrofitResponse = pelnebexApi.getHomeTopCategories()
                    // It is cancelled before the body is written. Otherwise the write would come
                    // back through this collector as another loading emission.
                    jobToCancel.cancel()
                    // The body is stored only when it is non-null, and the write runs on the IO
                    // dispatcher.
                    retrofitResponse.body()?.let {
                        withContext(Dispatchers.IO) {
                            localDb.topCategoryDao().updateTopCategories(it)
                        }
                    }

                    // For a non-successful response, the limiter is reset so the next non-forced
                    // call fetches again. The error body is read once into a string and attached
                    // to every error emission.
                    if (!retrofitResponse.isSuccessful) {
                        categoriesRateLimit.reset(TOP_CATEGORIES)
                        val errorString = retrofitResponse.errorBody()?.string()
                        localDb.topCategoryDao().getAll().map {
                            Resource.error(
                                retrofitResponse.toStatusCode(),
                                data = it?.let {
                                    HomeTopCategoryListMapper.instance.map(it)
                                },
                                message = errorString
                            )
                        }
                    } else
                        localDb.topCategoryDao().getAll().map {
                            Resource.success(
                                retrofitResponse.toStatusCode(),
                                data = it?.let {
                                    HomeTopCategoryListMapper.instance.map(it)
                                }
                            )
                        }
                } catch (e: SSLException) {
                    jobToCancel.cancel()
                    categoriesRateLimit.reset(TOP_CATEGORIES)
                    localDb.topCategoryDao().getAll().map {
                        Resource.error(
                            StatusCode.UnofficialSslHandshake,
                            data = it?.let {
                                HomeTopCategoryListMapper.instance.map(it)
                            },
                            message = e.message
                        )
                    }
                } catch (e: SocketTimeoutException) {
                    jobToCancel.cancel()
                    categoriesRateLimit.reset(TOP_CATEGORIES)
                    localDb.topCategoryDao().getAll().map {
                        Resource.error(
                            StatusCode.Timeout,
                            data = it?.let {
                                HomeTopCategoryListMapper.instance.map(it)
                            },
                            message = e.message
                        )
                    }
                } catch (e: UnknownHostException) {
                    jobToCancel.cancel()
                    categoriesRateLimit.reset(TOP_CATEGORIES)
                    localDb.topCategoryDao().getAll().map {
                        Resource.error(
                            StatusCode.NoNetwork,
                            data = it?.let {
                                HomeTopCategoryListMapper.instance.map(it)
                            },
                            message = e.message
                        )
                    }
                } catch (e: Throwable) {
                    jobToCancel.cancel()
                    categoriesRateLimit.reset(TOP_CATEGORIES)
                    localDb.topCategoryDao().getAll().map {
                        Resource.error(
                            StatusCode.Unknown,
                            data = it?.let {
                                HomeTopCategoryListMapper.instance.map(it)
                            },
                            message = e.message
                        )
                    }
                }
            }

            // The chosen flow is forwarded. The channelFlow stays open for as long as flowResult
            // keeps emitting.
            flowResult.collect {
                send(it)
            }
        }.distinctUntilChanged()

    /**
     * This is a keyed limiter with a five-second window. It is initialized when the class is
     * constructed, even though it is declared after the function.
     */
    private val categoriesRateLimit = RateLimiter<String>(5, TimeUnit.SECONDS)

    companion object {
        // This is the only key used with categoriesRateLimit.
        private const val TOP_CATEGORIES = "TOP_CATEGORIES"
    }
}
