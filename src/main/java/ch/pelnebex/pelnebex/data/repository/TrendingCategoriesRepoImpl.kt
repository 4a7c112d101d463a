/*
 * Supplies the trending categories as a flow of Resource values, built from the local DataStore
 * copy and refreshed from the network when forced, when the cache is null or empty, or when the
 * rate limiter's shouldFetch returns true. Each collection starts with a loading value. During a
 * request, cached rows stream as loading values. Afterwards the stored list is read again and
 * wrapped as success or error with a status code. Any failed request resets the limiter entry, and
 * distinctUntilChanged drops consecutive equal emissions.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.HomeTrendingCategoriesListMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.utils.RateLimiter
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.trendingcategories.HomeTrendingCategory
import ch.pelnebex.pelnebex.domain.repository.TrendingCategoriesRepo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrendingCategoriesRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val localDb: DataStoreDatabase
) : TrendingCategoriesRepo {
    /**
     * Held per repository instance and used with one key, so every caller of this repository
     * shares one throttle.
     */
    private val trendingCategoriesRateLimit = RateLimiter<String>(5, TimeUnit.SECONDS)

    override fun getTrendingCategories(isForced: Boolean): Flow<Resource<List<HomeTrendingCategory>, Any>> =
        channelFlow {
            send(Resource.loading(null, null))

            // Takes one snapshot only to decide whether to fetch; the same query is collected
            // again afterwards to follow live changes.
            val cached = localDb.trendingCategoriesDao().getAll().first()
            // Short-circuits: when isForced is true or the cache is null or empty, the limiter's
            // shouldFetch is not called at all.
            val shouldFetch = isForced || cached.isNullOrEmpty() || trendingCategoriesRateLimit.shouldFetch(TRENDING_CATEGORIES)

            if (!shouldFetch) {
                // Collecting suspends here, so the return below runs only after the DAO flow
                // completes.
                localDb.trendingCategoriesDao().getAll().collect { list ->
                    send(Resource.success(StatusCode.Cached, list?.let { HomeTrendingCategoriesListMapper.instance.map(it) }, null))
                }
                return@channelFlow
            }

            // A child coroutine forwards cached rows as loading values while the request runs. It
            // must be cancelled before the final flow is collected, or both would send into the
            // same channel.
            val job = launch {
                localDb.trendingCategoriesDao().getAll().collect { list ->
                    send(Resource.loading(list?.let { HomeTrendingCategoriesListMapper.instance.map(it) }, null))
                }
            }

            // The resulting flow is only built inside the try; it is collected outside of it.
            val flow = try {
                val response = pelnebexApi.getTrendingCategories()
                // Cancelled before the body is written, so the write does not trigger one more
                // loading emission.
                job.cancel()

                // The body is stored whenever present, before the success check.
                response.body()?.let { body ->
                    withContext(Dispatchers.IO) {
                        localDb.trendingCategoriesDao().updateTrendingCategories(body)
                    }
                }

                if (response.isSuccessful) {
                    // The list is read back from the DAO rather than taken from the response, so
                    // the emitted data is what was just stored.
                    localDb.trendingCategoriesDao().getAll().map { list ->
                        Resource.success(
                            response.toStatusCode(),
                            list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                            null
                        )
                    }
                } else {
                    // Clearing the key makes the next call fetch again instead of waiting out the
                    // window.
                    trendingCategoriesRateLimit.reset(TRENDING_CATEGORIES)
                    // Read once, outside the map lambda, because an OkHttp response body can only
                    // be consumed once.
                    val errorString = response.errorBody()?.string()
                    localDb.trendingCategoriesDao().getAll().map { list ->
                        Resource.error(
                            response.toStatusCode(),
                            list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                            null,
                            errorString
                        )
                    }
                }
            } catch (e: SSLException) {
                // Each catch branch does the same three steps: stop the loading forwarder, reset
                // the limiter, and emit the cached list with a matching status code.
                job.cancel()
                trendingCategoriesRateLimit.reset(TRENDING_CATEGORIES)
                localDb.trendingCategoriesDao().getAll().map { list ->
                    Resource.error(
                        StatusCode.UnofficialSslHandshake,
                        list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                        null,
                        e.message
                    )
                }
            } catch (e: SocketTimeoutException) {
                job.cancel()
                trendingCategoriesRateLimit.reset(TRENDING_CATEGORIES)

                localDb.trendingCategoriesDao().getAll().map { list ->
                    Resource.error(
                        StatusCode.Timeout,
                        list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                        null,
                        e.message
                    )
                }
            } catch (e: UnknownHostException) {
                job.cancel()
                trendingCategoriesRateLimit.reset(TRENDING_CATEGORIES)

                localDb.trendingCategoriesDao().getAll().map { list ->
                    Resource.error(
                        StatusCode.NoNetwork,
                        list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                        null,
                        e.message
                    )
                }
            } catch (e: Throwable) {
                job.cancel()
                trendingCategoriesRateLimit.reset(TRENDING_CATEGORIES)

                localDb.trendingCategoriesDao().getAll().map { list ->
                    Resource.error(
                        StatusCode.Unknown,
                        list?.let { HomeTrendingCategoriesListMapper.instance.map(it) },
                        null,
                        e.message
                    )
                }
            }

            // Collecting keeps the channelFlow open, so later DAO changes are forwarded with the
            // same status code.
            flow.collect { send(it) }
        }.distinctUntilChanged()

    companion object {
        // The only key passed to the rate limiter.
        private const val TRENDING_CATEGORIES = "TRENDING_CATEGORIES"
    }
}
