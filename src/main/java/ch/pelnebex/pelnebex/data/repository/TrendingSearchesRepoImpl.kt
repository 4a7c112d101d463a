/*
 * Serves trending searches as a flow of loading, success or error resources, reading a local
 * datastore cache and refreshing it from the network when forced, when the cache is empty, or when
 * the rate limiter allows a fetch. While the request runs, a child coroutine forwards cached rows
 * as loading; it is cancelled once the response arrives, and the response body overwrites the
 * cache. The resulting flow keeps reading the cache and tags each emission with the response
 * status or an error code. An unsuccessful response or any exception resets the limiter.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.HomeTrendingSearchesListMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.utils.RateLimiter
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.trendingsearches.HomeTrendingSearch
import ch.pelnebex.pelnebex.domain.repository.TrendingSearchesRepo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TrendingSearchesRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val localDb: DataStoreDatabase,
) : TrendingSearchesRepo {

    /**
     * One limiter per repository instance, set up with a five-second window and used only under
     * the TRENDING_SEARCHES key.
     */
    private val trendingSearchesRateLimit = RateLimiter<String>(5, TimeUnit.SECONDS)

    override fun getTrendingSearches(isForced: Boolean): Flow<Resource<List<HomeTrendingSearch>, Any>> = channelFlow {
        send(Resource.loading(null, null))

        // Takes a single snapshot of the cache, so a null list and an empty list both count as
        // empty and trigger a fetch.
        val isLocalDbEmpty = localDb.trendingSearchesDao().getAll().first().isNullOrEmpty()

        // Because of short-circuiting, shouldFetch is not called when the fetch is forced or the
        // cache is empty.
        val flow = if (isForced || isLocalDbEmpty || trendingSearchesRateLimit.shouldFetch(TRENDING_SEARCHES)) {
            // Emit the cached data as loading while the network request is running
            val job = launch(currentCoroutineContext()) {
                // Keeps forwarding cached rows as loading until the job is cancelled once the
                // response arrives or an exception is caught.
                localDb.trendingSearchesDao().getAll().collect {
                    send(Resource.loading(it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null))
                }
            }

            try {
                val response = pelnebexApi.getTrendingSearches()
                // Cancelled before the cache write below, so that write is not reported again as a
                // loading emission.
                job.cancel()

                response.body()?.let {
                    withContext(Dispatchers.IO) { localDb.trendingSearchesDao().updateTrendingSearches(it) }
                }

                // Both branches map the same cache query, so callers receive cached data alongside
                // either a success or an error status.
                if (response.isSuccessful) {
                    localDb.trendingSearchesDao().getAll().map {
                        Resource.success(response.toStatusCode(), it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null)
                    }
                } else {
                    trendingSearchesRateLimit.reset(TRENDING_SEARCHES)
                    // The error body is read into a string here, so every later error emission
                    // reuses this same message.
                    val errorString = response.errorBody()?.string()
                    localDb.trendingSearchesDao().getAll().map {
                        Resource.error(response.toStatusCode(), it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null, errorString)
                    }
                }
            } catch (throwable: SSLException) {
                job.cancel()
                trendingSearchesRateLimit.reset(TRENDING_SEARCHES)
                localDb.trendingSearchesDao().getAll().map {
                    Resource.error(StatusCode.UnofficialSslHandshake, it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null, throwable.message)
                }
            } catch (throwable: SocketTimeoutException) {
                job.cancel()
                trendingSearchesRateLimit.reset(TRENDING_SEARCHES)
                localDb.trendingSearchesDao().getAll().map {
                    Resource.error(StatusCode.Timeout, it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null, throwable.message)
                }
            } catch (throwable: UnknownHostException) {
                job.cancel()
                trendingSearchesRateLimit.reset(TRENDING_SEARCHES)
                localDb.trendingSearchesDao().getAll().map {
                    Resource.error(StatusCode.NoNetwork, it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null, throwable.message)
                }
            } catch (throwable: Throwable) {
                job.cancel()
                trendingSearchesRateLimit.reset(TRENDING_SEARCHES)
                localDb.trendingSearchesDao().getAll().map {
                    Resource.error(StatusCode.Unknown, it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null, throwable.message)
                }
            }
        } else {
            // The cache-only path marks every emission with StatusCode.Cached rather than a
            // network status.
            localDb.trendingSearchesDao().getAll().map {
                Resource.success(StatusCode.Cached, it?.let { dtos -> HomeTrendingSearchesListMapper.instance.map(dtos) }, null)
            }
        }

        // Runs after the chosen branch has finished, forwarding each mapped cache emission into
        // the channel; distinctUntilChanged then drops consecutive equal resources.
        flow.collect { send(it) }
    }.distinctUntilChanged()

    companion object {
        private const val TRENDING_SEARCHES = "TRENDING_SEARCHES"
    }
}
