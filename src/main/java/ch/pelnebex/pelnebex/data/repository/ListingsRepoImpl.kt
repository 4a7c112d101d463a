/*
 * Fetches listing data by routing each request through apiHelper.safeCall, which wraps the outcome
 * in a CallResult. getInactiveListings posts ids to xBaseApi and turns every outcome into a plain
 * list. getListings calls pelnebexApi and returns the CallResult mapped by ListingListMapper.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.mapper.ListingListMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.XBaseApi
import ch.pelnebex.pelnebex.domain.model.BodyIdList
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo

import javax.inject.Inject

class ListingsRepoImpl @Inject constructor(
    private val xBaseApi: XBaseApi,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val log: LoggerRepo
) : ListingsRepo {

    companion object {
        private val TAG = ListingsRepoImpl::class.java.simpleName
    }

    override suspend fun getInactiveListings(listingIds: List<Int>): List<Int> {
        // Empty input returns before any network call is made.
        if (listingIds.isEmpty()) {
            return emptyList()
        }
        val result = apiHelper.safeCall {
            xBaseApi.getInactiveIds(BodyIdList(listingIds))
        }

        when (result) {
            is CallResult.Success -> {
                log.d(TAG, "getInactiveListings success: ${result.data.list}")
                return result.data.list // List of inactive listing IDs
            }
            is CallResult.Error -> {
                // A 204 response arrives as an Error but means no inactive ids; other errors are
                // logged as warnings. Both branches return an empty list, so callers cannot tell a
                // failure from "none inactive".
                if (result.httpCode == 204) {
                    log.d(TAG, "getInactiveListings success: no content")
                    return emptyList()
                } else {
                    log.w(TAG, "getInactiveListings failed: ${result.httpCode} - ${result.message}")
                    return emptyList()
                }
            }
            else -> {
                // Any other CallResult variant also yields an empty list.
                return emptyList()
            }
        }
    }

    /**
     * Unlike getInactiveListings, errors reach the caller inside the CallResult.
     */
    override suspend fun getListings(listingIds: Ids): CallResult<List<Listing>> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getListings(listingIds) },
            mapper = ListingListMapper.instance
        )
    }
}
