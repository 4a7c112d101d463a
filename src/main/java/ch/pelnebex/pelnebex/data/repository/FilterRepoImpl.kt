/*
 * Implements filter, country and location lookups. Three methods each pass one PelnebexApi call
 * and a matching mapper to apiHelper.safeCall; getLocationGps waits for one fused-provider GPS fix
 * and reverse-geocodes it into a zip and city within five seconds. Two methods keep a
 * most-recent-first history of up to five locations in shared preferences under keys "10" to "14",
 * each value being zip and city joined by a separator. addLocationHistory reads that history,
 * reorders it and rewrites every key in the range.
 */
package ch.pelnebex.pelnebex.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import ch.pelnebex.pelnebex.data.mapper.GeoCountryMapper
import ch.pelnebex.pelnebex.data.mapper.SearchFilterMapper
import ch.pelnebex.pelnebex.data.mapper.SearchLocationMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoCountry
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.domain.repository.FilterRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class FilterRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    private val locationHelper: LocationHelper,
    private val sharedPrefHelper: SharedPrefHelper,
    private val log: LoggerRepo
) : FilterRepo {

    companion object {
        val TAG: String = FilterRepoImpl::class.java.simpleName
        const val MAX_HISTORY_LOCATION_COUNT = 5
        /**
         * Separates zip from city in stored history strings; a stored string without it is split
         * on a space instead.
         */
        const val SPECTATOR_CHARACTER = "§"
    }

    /** Search Filters */

    override suspend fun getAttributeFilters(queryMap: Map<String, String>): CallResult<List<AttrFilter>> {
        return apiHelper.safeCall(call = {
            pelnebexApi.getSearchAttrFilters(queryMap)
        }, mapper = SearchFilterMapper.instance)
    }

    /** Countries */
    override suspend fun getCountries(): CallResult<List<GeoCountry>> {
        return apiHelper.safeCall(call = {
            pelnebexApi.getCountries()
        }, mapper = GeoCountryMapper.instance)
    }

    /** Locations */

    override suspend fun getLocationSuggestions(
        text: String,
        searchMode: String
    ): CallResult<List<GeoLocation>> {
        return apiHelper.safeCall(call = {
            pelnebexApi.getGeoLocations(text, searchMode)
        }, mapper = SearchLocationMapper.instance)
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLocationGps(langIso: String): CallResult<GeoLocation> {
        val client = LocationServices.getFusedLocationProviderClient(context)

        var locationCallback: LocationCallback? = null

        try {
            // Limits the whole wait, including geocoding, to 5000 ms; a timeout is caught below
            // and returned as an error result rather than thrown to the caller.
            return withTimeout(5000) {
                CallResult.Success(suspendCancellableCoroutine<GeoLocation> { callback ->
                    val locationRequest = LocationRequest.create().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = 1000
                    }
                    // Held in the outer variable so the finally block can unregister it after
                    // success, timeout or cancellation alike.
                    locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)

                            if (locationResult == null) {
                                return
                            }

                            val location = locationResult.lastLocation ?: return
                            // If geocoding throws or finds no address, these empty strings are
                            // still resumed through finally, so the caller receives a Success
                            // whose zip and city are empty.
                            var zip = ""
                            var city = ""
                            try {
                                val addresses =
                                    Geocoder(context, Locale(langIso)).getFromLocation(
                                        location.latitude,
                                        location.longitude,
                                        1
                                    )
                                val address = addresses.firstOrNull()
                                if (address != null) {
                                    client.removeLocationUpdates(this)
                                    zip = address.postalCode.orEmpty()
                                    // City falls back to the administrative area when locality is
                                    // null, and to an empty string when both are null.
                                    city = address.locality ?: address.adminArea.orEmpty()
                                }
                            } catch (e: Exception) {
                                log.e(TAG, "Could not load GPS location", e)
                            } finally {
                                callback.resume(
                                    GeoLocation(
                                        zip,
                                        city
                                    )
                                )
                            }
                        }
                    }
                    // Registered only after locationCallback is assigned, so the finally block
                    // below can always find it once updates have started.
                    client.requestLocationUpdates(locationRequest, locationCallback, null)
                })
            }
        } catch (exception: TimeoutCancellationException) {
            // A timeout yields an Error result, so callers never see the cancellation exception.
            return CallResult.Error(message = "Could not get GPS location", httpCode = 2008)
        } finally {
            // Covers the timeout and cancellation paths; on success the callback has usually
            // unregistered itself already, so this second removal may repeat it.
            locationCallback?.let { client.removeLocationUpdates(it) }
        }
    }

    /**
     * Reads keys "10" to "14" in order and skips empty values, so the list has no gaps and may be
     * shorter than five; if only "10" and "12" hold values, two entries result.
     */
    override fun getLocationHistories(): List<GeoLocation> {
        return mutableListOf<GeoLocation>().apply {
            for (i in 0 until MAX_HISTORY_LOCATION_COUNT) {
                val location =
                    sharedPrefsStringToLocation(sharedPrefHelper.getStringFromLocationSharedPref("1$i"))
                location?.let { add(it) }
            }
        }
    }

    override fun addLocationHistory(location: GeoLocation) {
        val locations = getLocationHistories()

        // Check if the new location is already in the list and remove it
        val finalLocations = locations.toMutableList().apply {
            // Relies on GeoLocation equality, so an existing entry moves to the front instead of
            // appearing twice: history [A, B, C] plus B gives [B, A, C].
            remove(location)
            add(0, location)
        }
            // Limit the list to MAX_HISTORY_LOCATION_COUNT
            .filterIndexed { index, _ -> index < MAX_HISTORY_LOCATION_COUNT }

        // Writing by index makes list order equal to key order, newest under "10".
        finalLocations.forEachIndexed { index, loc ->
            sharedPrefHelper.saveStringToLocationSharedPref(key = "1$index", value = locationToSharedPrefsString(loc))
        }
        // Clears keys past the new size; because reading compacts gaps, a value left in a later
        // key would otherwise reappear next time.
        for (i in finalLocations.size until MAX_HISTORY_LOCATION_COUNT) {
            sharedPrefHelper.removeStringFromLocationSharedPref(key = "1$i")
        }
    }

    private fun locationToSharedPrefsString(location: GeoLocation): String {
        // A zip of "8000" and a city of "Bern" are stored as "8000§Bern".
        return "${location.zip}$SPECTATOR_CHARACTER${location.city}"
    }

    private fun sharedPrefsStringToLocation(locationString: String): GeoLocation? {
        // An empty string means nothing is stored under that key, and the caller skips it.
        if (locationString.isEmpty()) {
            return null
        }

        return when {
            locationString.contains(SPECTATOR_CHARACTER) -> {
                locationHelper.splitLocationFromString(locationString, SPECTATOR_CHARACTER)
            }
            else -> locationHelper.splitLocationFromString(locationString, " ")
        }
    }
}
