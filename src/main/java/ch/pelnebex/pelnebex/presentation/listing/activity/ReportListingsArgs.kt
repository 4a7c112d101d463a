/*
 * Carries the listing id, category id and track categories into ReportListingsActivity as a
 * Parcelable intent extra. writeToParcel writes the two ints, the list size, then each item, and
 * createFromParcel reads back in that same order, so the two must change together.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData

data class ReportListingsArgs(
    val listingId :  Int = 0,
    val categoryId :  Int = 0,
    val trackCategories : List<CategoryTrackViewData> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportListingsArgs> {
        override fun createFromParcel(parcel: Parcel) = ReportListingsArgs(
            parcel.readInt(),
            parcel.readInt(),
            MutableList(parcel.readInt()) { CategoryTrackViewData.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<ReportListingsArgs>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(listingId)
            writeInt(categoryId)
            writeInt(trackCategories.size)
            trackCategories.forEach { it.writeToParcel(this, flags) }
        }
    }
}
