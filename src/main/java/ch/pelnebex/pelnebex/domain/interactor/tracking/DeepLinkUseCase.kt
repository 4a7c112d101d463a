/*
 * Parses a deep-link URI into DeepLinkData, splitting its path into non-empty segments and its
 * query into a map, then classifies the link by those segments. The destination found decides
 * whether a listing id is pulled from the path, and callers can ask whether that destination needs
 * a login or turn the data into a map of category extras. Segments are read by position: language
 * first, then an identifier, then a category name.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.ext.toParamsMap
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.tracking.DeepLinkData

import java.net.URI

import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(
    private val accountManager: MemberAccountManager,
    private val log: LogManager,
) {
    /**
     * Blank input gives null, and any exception while parsing is logged and also gives null.
     * Example: "/de/d-x/title--123.htm" gives segments [de, d-x, title--123.htm], destination
     * DETAIL and listing id 123.
     */
    fun getDeepLinkData(uri: String): DeepLinkData? {
        return if (uri.isBlank()) {
            null
        } else {
            try {
                val mUri = URI(uri)
                val uriString = mUri.toString()
                val host = mUri.host
                val pathSegments = mUri.path?.split(SPLIT_PATH)?.filter { it.isNotEmpty() } ?: emptyList()
                val queryString = mUri.query
                val queryParams = mUri.query?.toParamsMap() ?: emptyMap()
                val data = DeepLinkData(uriString, host, pathSegments, queryString, queryParams)

                // The Destination Type is needed for getListing Id
                val destinationType = getDestinationType(data)
                val listingId = getListingId(destinationType, data.pathSegments)

                return data.copy(listingId = listingId, destination = destinationType)
            } catch (e: Exception) {
                log.e(TAG, e.message, e)
                null
            }
        }
    }

    /**
     * Returns null only for null data; otherwise a map holding whichever of the four keys could be
     * found, possibly empty.
     */
    fun getCategoryDeepLinkExtras(data: DeepLinkData?): Map<String, Any>? {
        data ?: run { return null }

        val pathSegments = data.pathSegments

        // Here the "c" match ignores case. Example: [de, c, autos, bmw] gives "autos/bmw", [de, c,
        // autos] gives "autos", and [de, c] gives null.
        val categoryName = if(pathSegments.size > 1 && pathSegments[PathSegment.ID.index].compareTo(IDENTIFIER_CATEGORY, true) == 0) {
            when {
                pathSegments.size > 3 -> pathSegments[PathSegment.CAT_NAME.index] + "/" + pathSegments[PathSegment.ID.index + 2]
                pathSegments.size > 2 -> pathSegments[PathSegment.CAT_NAME.index]
                else -> null
            }
        } else null
        // Example: [de, autos--12, advertlist.aspx] gives 12; with only one segment, reading index
        // 1 throws and the catch turns it into null.
        val categoryId = if(!pathSegments.isNullOrEmpty() && pathSegments[pathSegments.size - 1].compareTo(PATH_ADVERT_LIST_ASPX, true) == 0) {
            try {
                pathSegments[PathSegment.ID.index]
                    .split(SPLIT_CATEGORIES_AND_ID)
                    .lastOrNull()
                    ?.toIntOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null

        return mutableMapOf<String, Any>().apply {
            // CategoryId can be extracted
            categoryId?.let {
                put("categoryId", it)
            }
            // CategoryName is part of the url
            categoryName?.let {
                put("categoryName", it)
            }
            // CategoryUrlLanguage is part of the url
            if (pathSegments.size > PathSegment.LNG.index) {
                put("categoryUrlLanguage", pathSegments[PathSegment.LNG.index])
            }
            // The query part can be extracted
            data.query?.let {
                put("searchParams", it)
            }
        }.toMap()
    }

    /**
     * Only MY_LISTING and MESSENGER can need a login, and then only while the account manager
     * reports no logged-in user.
     */
    fun needsLogin(destinationType : DestinationType?) : Boolean {
        if(destinationType == null) return false

        if(listOf(
                DestinationType.MY_LISTING,
                DestinationType.MESSENGER)
                .contains(destinationType))
            return !accountManager.isLoggedIn()

        return false
    }

    /**
     * Checks run in order and the first match wins, using exact, case-sensitive comparisons; the
     * seller check comes before the plain category check, which would otherwise match the same
     * path. Anything unmatched is DASH_BOARD.
     */
    private fun getDestinationType(data: DeepLinkData): DestinationType {
        data.pathSegments.apply {
            // Seller's listings/shop.
            if (size > PathSegment.CAT_NAME.index &&
                this[PathSegment.ID.index] == IDENTIFIER_CATEGORY &&
                data.params.containsKey("mid")) {
                return DestinationType.SELLER_LISTINGS
            }

            // Search result page
            if (size > PathSegment.CAT_NAME.index &&
                this[PathSegment.ID.index] == IDENTIFIER_CATEGORY) {
                return DestinationType.SERP
            }
            if (isNotEmpty() && this[size - 1] == PATH_ADVERT_LIST_ASPX) {
                return DestinationType.SERP
            }

            // Detail page
            if (size > PathSegment.ID.index &&
                this[PathSegment.ID.index].startsWith(IDENTIFIER_DETAIL)){
                return DestinationType.DETAIL
            }

            // With exactly two segments the member pair is read at indices 0 and 1, otherwise at 1
            // and 2: [member, messenger.aspx] and [de, member, messenger.aspx] both give
            // MESSENGER.
            if (isNotEmpty()) {
                val isLngIncluded = size == 2
                val nextIndex = if(isLngIncluded) 1 else 2
                val pathIndex = if(isLngIncluded) 0 else 1

                if (size > pathIndex && size > nextIndex) {

                    if (this[pathIndex] == PATH_MEMBER && this[nextIndex] == PATH_DEFAULT_ASPX) {
                        return DestinationType.MY_LISTING
                    }

                    if (this[pathIndex] == PATH_MEMBER && this[nextIndex] == PATH_MESSENGER_ASPX) {
                        return DestinationType.MESSENGER
                    }
                }
            }
        }
        return DestinationType.DASH_BOARD
    }

    /**
     * Only DETAIL links yield an id, and a last segment whose text after the final "--" has no int
     * before its first dot gives null.
     */
    private fun getListingId(destinationType: DestinationType, pathSegments: List<String>): Int? {
        return when (destinationType) {
            DestinationType.DETAIL -> {
                // sample: listing-title--1545751055.htm --> 1545751055
                pathSegments.lastOrNull()
                    ?.split(SPLIT_CATEGORIES_AND_ID)
                    ?.lastOrNull()
                    ?.split(".")
                    ?.firstOrNull()
                    ?.toIntOrNull()
            }
            else -> null
        }
    }

    /**
     * Positions in the segment list, shared by the destination check and the category extras.
     */
    private enum class PathSegment(val index: Int) {
        LNG(0),
        ID(1),
        CAT_NAME(2)
    }

    companion object {
        private val TAG : String = DeepLinkUseCase::class.java.simpleName
        private const val PATH_MESSENGER_ASPX: String = "messenger.aspx"
        private const val PATH_DEFAULT_ASPX: String = "default.aspx"
        private const val PATH_MEMBER: String = "member"
        private const val PATH_ADVERT_LIST_ASPX: String = "advertlist.aspx"
        private const val IDENTIFIER_DETAIL: String = "d-"
        private const val IDENTIFIER_CATEGORY: String = "c"
        private const val SPLIT_PATH: String = "/"
        private const val SPLIT_CATEGORIES_AND_ID: String = "--"
    }

    /**
     * Result of getDestinationType, which callers also pass back in to needsLogin.
     */
    enum class DestinationType {
        DASH_BOARD,
        SERP,
        DETAIL,
        MY_LISTING,
        MESSENGER,
        SELLER_LISTINGS
    }

}
