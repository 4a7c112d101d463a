/*
 * Holds the text, link and colour of one card and flattens them into a Parcel as five strings
 * followed by one int.
 */
package ch.pelnebex.pelnebex.presentation.escrow.viewdata

import android.os.Parcel
import android.os.Parcelable

data class CardViewDatum(
    val title: String,
    val description: String,
    val subTitle: String,
    val subDescription: String,
    val url: String,
    val color: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * scrambles the values; a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Each item is written inside CardViewData's parcel, so this layout must stay in step with the
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(subTitle)
        parcel.writeString(subDescription)
        parcel.writeString(url)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardViewDatum> {
        override fun createFromParcel(parcel: Parcel): CardViewDatum {
            return CardViewDatum(parcel)
        }

        override fun newArray(size: Int): Array<CardViewDatum?> {
            return arrayOfNulls(size)
        }
    }
}
