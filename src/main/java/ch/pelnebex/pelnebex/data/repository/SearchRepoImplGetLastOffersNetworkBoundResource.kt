/*
 * Loads the last offers cache-first and network-second, sending every state into a producer
 * channel. It sends an empty loading state, reads the cached offers once, and fetches when forced,
 * when the cache is null or empty, or when the rate limiter allows the LAST_OFFER key. During a
 * fetch, a child job streams cached offers as loading until the response arrives. The body's
 * listings are then stored, and the cache flow is mapped to Success or Error and forwarded. Any
 * thrown failure resets the LAST_OFFER limit and delivers the cached offers as Error with the
 * exception message.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ProducerScope<Resource<List<Listing>, Void?>>.getLastOffersNetworkBoundResource(
    repo: SearchRepoImpl,
    isForced: Boolean
) {
    send(Resource.loading(null, null))
    val localListingsFlow = repo.localDb.listingDao().getLastOffers()
    // first() takes one snapshot, so the fetch decision ignores later database changes.
    val localListings = localListingsFlow.first()

    val shouldFetch = if (isForced) {
        true
    } else {
        // Because of short-circuiting, the limiter is consulted only when not forced and the cache
        // holds at least one listing.
        localListings.isNullOrEmpty() || repo.listingRateLimit.shouldFetch("LAST_OFFER")
    }

    if (shouldFetch) {
        // Emits the cached listings as loading while the network request runs
        val loadingJob = launch(currentCoroutineContext()) {
            repo.localDb.listingDao().getLastOffers().collect { listings ->
                send(
                    Resource.loading(
                        listings?.map { ListingItemMapper.instance.map(it) }, null
                    )
                )
            }
        }

        // Only building the flow is guarded; collecting it happens afterwards
        val flow: Flow<Resource<List<Listing>, Void?>> = try {
            // If this call throws, the cancel on the next line is skipped, so each catch below
            // cancels the loading job itself.
            val response = repo.pelnebexApi.getLastOffers()
            loadingJob.cancel() // Stop emitting cached data once the response is received

            // The insert returns before any result flow is collected, so the first emission sent
            // below already contains the stored rows.
            response.body()?.let { body ->
                withContext(Dispatchers.IO) {
                    body.listings?.let { repo.localDb.listingDao().insertListings(it) }
                }
            }

            if (response.isSuccessful) {
                repo.localDb.listingDao().getLastOffers()
                    .map { listings ->
                        Resource.Success(listings?.map { ListingItemMapper.instance.map(it) })
                    }
            } else {
                // This Error carries the error-body text with the cached listings; each cache emission
                // repeats the same message.
                val errorMessage = response.errorBody()?.string()
                repo.localDb.listingDao().getLastOffers()
                    .map { listings ->
                        Resource.Error(
                            data = listings?.map { ListingItemMapper.instance.map(it) },
                            message = errorMessage
                        )
                    }
            }
        } catch (throwable: SSLException) {
            loadingJob.cancel() // Ensure we cancel the job on failure
            // After a failure the LAST_OFFER key is reset, while the user still gets the cached
            // offers.
            repo.listingRateLimit.reset("LAST_OFFER")

            repo.localDb.listingDao().getLastOffers()
                .map { listings ->
                    Resource.Error(
                        data = listings?.map { ListingItemMapper.instance.map(it) },
                        message = throwable.localizedMessage
                    )
                }

        } catch (throwable: UnknownHostException) {
            loadingJob.cancel() // Ensure we cancel the job on failure
            repo.listingRateLimit.reset("LAST_OFFER")

            repo.localDb.listingDao().getLastOffers()
                .map { listings ->
                    Resource.Error(
                        data = listings?.map { ListingItemMapper.instance.map(it) },
                        message = throwable.localizedMessage
                    )
                }

        } catch (throwable: SocketTimeoutException) {
            loadingJob.cancel() // Ensure we cancel the job on failure
            repo.listingRateLimit.reset("LAST_OFFER")

            repo.localDb.listingDao().getLastOffers()
                .map { listings ->
                    Resource.Error(
                        data = listings?.map { ListingItemMapper.instance.map(it) },
                        message = throwable.localizedMessage
                    )
                }

        } catch (throwable: Throwable) {
            // Any other failure gets the same cancel, reset and Error mapping as the specific
            // catches above.
            loadingJob.cancel()
            repo.listingRateLimit.reset("LAST_OFFER")

            repo.localDb.listingDao().getLastOffers()
                .map { listings ->
                    Resource.Error(
                        data = listings?.map { ListingItemMapper.instance.map(it) },
                        message = throwable.localizedMessage
                    )
                }
        }

        // Suspends for as long as the chosen flow emits, sending one Success or Error for each
        // cache emission.
        flow.collect { send(it) }
    } else {
        // No fetch is needed, so cached offers go out as Success with no network call or limiter
        // reset.
        repo.localDb.listingDao().getLastOffers()
            .map {
                Resource.Success(it?.map { dto -> ListingItemMapper.instance.map(dto) })
            }
            .collect { send(it) }
    }
}
