/*
 * Sends a loading value, then uses one local snapshot of the listings to choose between the cached
 * path and a network refresh. The refresh runs when the snapshot is null or empty, or when the
 * rate limit allows a fetch. The flow that either path builds is collected through
 * listingsCollector into this producer.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * listingIds drives the database reads and the background block, rateLimitIds the fetch check,
 * apiIds the request, and resetIds the reset after a failure.
 */
suspend fun ProducerScope<Resource<List<Listing>?, Void?>>.listingsByIdFlow(
    repo: SearchRepoImpl,
    listingIds: Ids,
    rateLimitIds: Ids,
    apiIds: Ids,
    resetIds: Ids
) {
    send(Resource.loading(null, null))

    // first() takes a single snapshot instead of observing the query.
    repo.localDb.listingDao().getListingsByIds(listingIds.ids)
        .first()
        .let { localListings ->
            if (localListings.isNullOrEmpty() || repo.listingRateLimit.shouldFetch(rateLimitIds.toString())) {
                // Runs alongside the request in this producer's context and is cancelled as soon
                // as the request returns or throws.
                val bgJob = launch(coroutineContext) { fetchListingsBlock(repo, listingIds) }
                try {
                    // The body is saved on Dispatchers.IO before the re-read below, so the chosen
                    // flow sees rows from this response.
                    repo.pelnebexApi.getSearchListingsById(apiIds)
                        .also { bgJob.cancel() }.also { response ->
                            @Suppress("BlockingMethodInNonBlockingContext")
                            withContext(Dispatchers.IO) { response.body()?.saveResponseBody(repo) }
                        }.run {
                            val localListings =
                                repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                            if (isSuccessful) successListingsFlow(localListings, this)
                            else errorListingsFlow(localListings, this, errorBody()?.string())
                        }
                } catch (e: SSLException) {
                    bgJob.cancel()
                    // Each catch repeats this cancel, reset and re-read sequence and differs only
                    // in the error flow it builds.
                    repo.listingRateLimit.reset(resetIds.toString())
                    val localListings = repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                    sslErrorFlow(localListings, e)
                } catch (e: SocketTimeoutException) {
                    bgJob.cancel()
                    repo.listingRateLimit.reset(resetIds.toString())
                    val localListings = repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                    timeoutFlow(localListings, e)
                } catch (e: UnknownHostException) {
                    bgJob.cancel()
                    repo.listingRateLimit.reset(resetIds.toString())
                    val localListings = repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                    noNetworkFlow(localListings, e)
                } catch (e: Throwable) {
                    bgJob.cancel()
                    repo.listingRateLimit.reset(resetIds.toString())
                    val localListings = repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                    unknownErrorFlow(localListings, e)
                }
            } else {
                // No network call is made here; the listings come from a fresh query.
                val localListings = repo.localDb.listingDao().getListingsByIds(listingIds.ids)
                cachedListingsFlow(localListings)
            }
        }.collect(listingsCollector(this))
}
