/*
 * Carries a listing id and a list of category tracking entries between screens as a Parcelable.
 * writeToParcel writes the id, then the list's count, then each entry in order, and CREATOR reads
 * them back in that same order through the private parcel constructor.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData

data class EmailContactFormArgs(
    val listingId: Int = 0,
    val trackCategories: List<CategoryTrackViewData> = listOf()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<CategoryTrackViewData>().apply {
            // The count written ahead of the entries says how many entries to read back, so a
            // count of zero yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CategoryTrackViewData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        parcel.writeInt(trackCategories.size)
        for (i in trackCategories.indices){
            trackCategories[i].writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailContactFormArgs> {
        override fun createFromParcel(parcel: Parcel): EmailContactFormArgs {
            return EmailContactFormArgs(parcel)
        }

        override fun newArray(size: Int): Array<EmailContactFormArgs?> {
            return arrayOfNulls(size)
        }
    }
}
