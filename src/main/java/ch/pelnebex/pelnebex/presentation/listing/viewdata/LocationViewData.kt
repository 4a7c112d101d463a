/*
 * Address and coordinate fields for display, all nullable. @Parcelize makes it Parcelable, so it
 * can be put into Bundles.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationViewData(
    val country: String?,
    val state: String?,
    val zipCity: String?,
    val street: String?,
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Int?,
    val mapsUrl: String?
) :
    Parcelable
