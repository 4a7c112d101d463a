/*
 * Produces a stream of home blog resources that combines the locally stored copy with a network
 * fetch. getBlog first emits loading and reads one snapshot of the cached blog. It then either
 * streams the cache as a Cached success or starts the API call. During the call a child coroutine
 * relays cache updates as loading values. After the response or any exception that coroutine is
 * cancelled, a non-null body is stored, and the database flow is mapped to a success or error
 * resource and forwarded with consecutive duplicates dropped.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.mapper.HomeBlogMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.utils.RateLimiter
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.blog.HomeBlog
import ch.pelnebex.pelnebex.domain.repository.BlogRepo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BlogRepoImpl @Inject constructor(
    private val pelnebexApi: PelnebexApi,
    private val localDb: DataStoreDatabase,
) : BlogRepo {

    companion object {
        /**
         * The single key this repository passes to the rate limiter.
         */
        private const val BLOG = "BLOG"
    }

    /**
     * Built with 5 and TimeUnit.SECONDS and keyed by strings; only the BLOG key is used here.
     */
    private val blogRateLimit = RateLimiter<String>(
        5,
        TimeUnit.SECONDS
    )

    /**
     * channelFlow is needed because the launched cache job and the main body both send into the
     * same channel.
     */
    override fun getBlog(isForced: Boolean): Flow<Resource<HomeBlog, Any>> = channelFlow {
        send(Resource.loading(null, null))
        // first() takes one snapshot only to choose the branch; each branch subscribes again to
        // receive live updates.
        val cache = localDb.blogDao().getHomeBlog().first()
        // Serve the cached blog unless forced, empty or the rate limit allows a new fetch
        val pelnebexRes = if (!isForced && cache != null && !blogRateLimit.shouldFetch(BLOG)) {
            localDb.blogDao().getHomeBlog().map {
                Resource.success(
                    StatusCode.Cached,
                    it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                    null
                )
            }
        } else {
            // Emit cached data as loading while the network request runs
            val cacheJob = launch {
                // Runs concurrently with the API call and must be cancelled on every outcome, or
                // it would keep sending loading values alongside the final result.
                localDb.blogDao().getHomeBlog().collect {
                    send(
                        Resource.loading(
                            it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                            null
                        )
                    )
                }
            }
            try {
                val homeBlogResponse = pelnebexApi.getHomeBlog()
                // Cancelled before the write below, so the cache update is not relayed as a
                // loading value.
                cacheJob.cancel()
                homeBlogResponse.body()?.let {
                    // Stores the body on the IO dispatcher before the result flow is subscribed,
                    // so its first value already reflects the response; a null body leaves the
                    // cache as it was.
                    withContext(Dispatchers.IO) { localDb.blogDao().updateHomeBlog(it) }
                }
                // Both the success and error branches read the database rather than the response,
                // so the emitted data is whatever is stored, or null if nothing is.
                if (homeBlogResponse.isSuccessful) {
                    localDb.blogDao().getHomeBlog().map {
                        Resource.success(
                            homeBlogResponse.toStatusCode(),
                            it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                            null
                        )
                    }
                } else {
                    // A failed response resets the limiter entry for BLOG, as each catch branch
                    // below also does.
                    blogRateLimit.reset(BLOG)
                    // The error body is read once into a string and attached to every error value
                    // this flow emits.
                    val e = homeBlogResponse.errorBody()?.string()
                    localDb.blogDao().getHomeBlog().map {
                        Resource.error(
                            homeBlogResponse.toStatusCode(),
                            it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                            null,
                            e
                        )
                    }
                }
            } catch (e: SSLException) {
                // The exception branches differ only in the StatusCode they report; each passes
                // the exception message as the error text.
                cacheJob.cancel()
                blogRateLimit.reset(BLOG)
                localDb.blogDao().getHomeBlog().map {
                    Resource.error(
                        StatusCode.UnofficialSslHandshake,
                        it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                        null,
                        e.message
                    )
                }
            } catch (e: SocketTimeoutException) {
                cacheJob.cancel()
                blogRateLimit.reset(BLOG)
                localDb.blogDao().getHomeBlog().map {
                    Resource.error(
                        StatusCode.Timeout,
                        it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                        null,
                        e.message
                    )
                }
            } catch (e: UnknownHostException) {
                cacheJob.cancel()
                blogRateLimit.reset(BLOG)
                localDb.blogDao().getHomeBlog().map {
                    Resource.error(
                        StatusCode.NoNetwork,
                        it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                        null,
                        e.message
                    )
                }
            } catch (e: Throwable) {
                cacheJob.cancel()
                blogRateLimit.reset(BLOG)
                localDb.blogDao().getHomeBlog().map {
                    Resource.error(
                        StatusCode.Unknown,
                        it?.let { blogDto -> HomeBlogMapper.instance.map(blogDto) },
                        null,
                        e.message
                    )
                }
            }
        }
        // Keeps the channel open for as long as the chosen database flow emits, so later cache
        // writes still reach the collector.
        pelnebexRes.collect {
            send(it)
        }
    }.distinctUntilChanged()
}
