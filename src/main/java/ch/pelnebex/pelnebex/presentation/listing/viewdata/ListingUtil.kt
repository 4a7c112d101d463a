/*
 * Turns a domain listing and its location into display strings and coordinates. A location becomes
 * either a validated coordinate pair or a maps search link. The listing's main and extra detail
 * lists are joined into small or large text blocks.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import ch.pelnebex.pelnebex.domain.model.listing.Listing

import java.net.URLEncoder

object ListingUtil {

    private const val GOOGLE_MAPS_LINK_TEMPLATE = "https://www.google.com/maps/search/?api=1&query=%s"
    private const val DETAILS_SEPARATOR = " \u00B7 "

    // Get Latitude/Longitude pair if available and in range, otherwise null
    fun getCoordinates(location: Listing.Location?): Pair<Double, Double>? {
        // Bounds are inclusive. Latitude 90.0 with longitude -180.0 is accepted, while latitude
        // 90.5 gives null.
        if (location?.latitude != null
            && location.longitude != null
            && location.latitude!! >= -90 && location.latitude!! <= 90
            && location.longitude!! >= -180 && location.longitude!! <= 180) {
            return Pair(location.latitude!!, location.longitude!!)
        }
        return null
    }

    fun getMapLink(location: Listing.Location?): String? {
        // return if no location available
        if (location == null) {
            return null
        }

        // return mapUrl if available
        if (!location.mapsUrl.isNullOrEmpty()) {
            return location.mapsUrl
        }

        // Each part is encoded on its own and parts are joined with an encoded comma and space.
        // For example, street "Main St 1" and zipCity "8000 Town" give "Main+St+1%2C+8000+Town".
        val adLocation = StringBuilder()
        if (!location.street.isNullOrEmpty()) {
            adLocation.append(encode(location.street.orEmpty()))
        }
        if (!location.zipCity.isNullOrEmpty()) {
            if (adLocation.isNotEmpty()) adLocation.append("%2C+")
            adLocation.append(encode(location.zipCity.orEmpty()))
        }
        if (!location.country.isNullOrEmpty()) {
            if (adLocation.isNotEmpty()) adLocation.append("%2C+")
            adLocation.append(encode(location.country.orEmpty()))
        }

        // With every address part empty, the query is empty but a link is still returned.
        // URLEncoder already turns spaces into "+", so the replace only changes parts that encode
        // left unchanged.
        return String.format(
            GOOGLE_MAPS_LINK_TEMPLATE,
            adLocation.toString().replace(" ".toRegex(), "+"))
    }

    fun getDetailsSmall(listing: Listing): String = getDetails(listing.detailsMainSmall, listing.detailsExtraSmall)

    fun getDetailsLarge(listing: Listing): String = getDetails(listing.detailsMainLarge, listing.detailsExtraLarge)

    /**
     * Without main details the result is empty even when extras exist. With extras, they form the
     * first line above the main line.
     */
    private fun getDetails(detailsMain: List<String>?, detailsExtra: List<String>?) =
        if (detailsMain.isNullOrEmpty()) {
            ""
        } else if (detailsExtra.isNullOrEmpty()) {
            formatDetails(detailsMain)
        } else {
            formatDetails(detailsExtra) + "\n" + formatDetails(detailsMain)
        }

    private fun formatDetails(details: List<String>): String {
        val builder = StringBuilder()
        val count = details.size

        // The separator goes only between items, so one item gives no separator and an empty list
        // gives "".
        for (i in 0 until count) {
            builder.append(details[i])

            if (i < count - 1) {
                builder.append(DETAILS_SEPARATOR)
            }
        }
        return builder.toString()
    }

    /**
     * If encoding throws, the raw input is returned unencoded.
     */
    private fun encode(s: String): String {
        var result = s
        try {
            result = URLEncoder.encode(s, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
