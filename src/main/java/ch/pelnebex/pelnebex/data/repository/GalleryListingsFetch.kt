/*
 * Builds a stream of gallery search resources by combining a local listing cache with a network
 * request. It first sends a loading marker, then forwards cached listings through
 * GalleryListingsFlow while the API call runs. It stops that forwarding once the call returns or
 * throws, and stores the response listings with their pagination in the local database. Afterwards
 * it sends what the cached query emits, wrapped as a fresh success, as an error carrying the HTTP
 * error body, or as an error whose status depends on the exception type. Of the two ObjectRef
 * holders shared with the caller, pageInfo is only read here, while bodyPageInfo is overwritten
 * from the response and takes precedence in successful results.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be called on a producer scope, since it sends into that scope's channel and launches the
 * cache-forwarding coroutine from it.
 */
private suspend fun ProducerScope<Resource<Serp, Void>>.fetchGalleryListings(
    repo: SearchRepoImpl,
    pageSize: Int,
    queryMap: Map<String, @JvmSuppressWildcards String>,
    pageInfo: Ref.ObjectRef<Serp.PagingInfo>,
    bodyPageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) {
    // A loading resource with no data goes out first, so the consumer sees loading before any
    // cache or network result.
    send(Resource.loading(null, null))
    repo.localDb.listingDao().getGalleryListings(pageSize).first()
    // Cached listings are emitted until the network request finishes
    val job = launch(kotlin.coroutines.coroutineContext) {
        // Each cached result built with the caller's pageInfo is sent into the channel unchanged.
        GalleryListingsFlow(repo.localDb.listingDao().getGalleryListings(pageSize), pageInfo)
            .collect { send(it) }
    }
    val flow: Flow<Resource<Serp, Void>> =
        try {
            val response = repo.pelnebexApi.getGalleryListings(queryMap)
            // Cancelling right after the call returns, before the response listings are inserted,
            // stops the cache forwarding so that the query chosen below is the only source sent
            // afterwards.
            job.cancel()
            // When body() is null, neither bodyPageInfo nor the cache is updated, and a successful
            // result then falls back to pageInfo.
            response.body()?.let {
                run {
                    withContext(Dispatchers.IO) {
                        // Pagination of page 2 of 5 yields PagingInfo(2, 5), while missing
                        // pagination yields PagingInfo(null, null) rather than leaving the holder
                        // null.
                        it.meta?.pagination.let {
                            bodyPageInfo.element =
                                Serp.PagingInfo(it?.page, it?.numberOfPages)
                        }
                        // Only the listings kept by filterLocalListings are stored, together with
                        // the page info just read.
                        repo.localDb.listingDao().insertListings(
                            it.filterLocalListings(),
                            bodyPageInfo.element,
                        )
                    }
                }
            }
            // Both branches read the same cached query and differ only in how each list is wrapped
            // and which page info it reports.
            if (response.isSuccessful) {
                repo.localDb
                    .listingDao()
                    .getGalleryListings(pageSize)
                    .map {
                        Resource.success(
                            StatusCode.Fresh,
                            Serp(
                                it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                bodyPageInfo.element ?: pageInfo.element,
                            ),
                            null,
                        )
                    }
            } else {
                // The raw error body text becomes the description of every error resource sent
                // below.
                val errorBody = response.errorBody()?.string()
                repo.localDb
                    .listingDao()
                    .getGalleryListings(pageSize)
                    .map {
                        // The status is looked up from the HTTP code, and the data still holds the
                        // cached listings with the caller's pageInfo.
                        Resource.error(
                            data =
                                Serp(
                                    it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                    pageInfo.element,
                                ),
                            description = errorBody,
                            statusCode = StatusCode.getByCode(response.code()),
                        )
                    }
            }
        } catch (e: SSLException) {
            // Each catch cancels the cache forwarding and falls back to the cached listings,
            // differing only in status: NoInternetConnection for SSL errors, Timeout for socket
            // timeouts, Unknown for unresolved hosts and Error otherwise.
            job.cancel()
            repo.localDb
                .listingDao()
                .getGalleryListings(pageSize)
                .map {
                    Resource.error(
                        data =
                            Serp(
                                it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                pageInfo.element,
                            ),
                        description = e.message,
                        statusCode = StatusCode.NoInternetConnection,
                    )
                }
        } catch (e: SocketTimeoutException) {
            job.cancel()
            repo.localDb
                .listingDao()
                .getGalleryListings(pageSize)
                .map {
                    Resource.error(
                        data =
                            Serp(
                                it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                pageInfo.element,
                            ),
                        description = e.message,
                        statusCode = StatusCode.Timeout,
                    )
                }
        } catch (e: UnknownHostException) {
            job.cancel()
            repo.localDb
                .listingDao()
                .getGalleryListings(pageSize)
                .map {
                    Resource.error(
                        data =
                            Serp(
                                it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                pageInfo.element,
                            ),
                        description = e.message,
                        statusCode = StatusCode.Unknown,
                    )
                }
        } catch (e: Throwable) {
            // This also catches failures thrown while storing the response listings, since the
            // insert runs inside the try.
            job.cancel()
            repo.localDb
                .listingDao()
                .getGalleryListings(pageSize)
                .map {
                    Resource.error(
                        data =
                            Serp(
                                it?.map { dto -> ListingItemMapper.instance.map(dto) },
                                pageInfo.element,
                            ),
                        description = e.message,
                        statusCode = StatusCode.Error,
                    )
                }
        }
    // Every emission of the chosen flow is sent, and this suspends for as long as that flow keeps
    // emitting.
    flow.collect { send(it) }
}
