/*
 * Wraps a mutable list of card items so it can travel in an Android Parcel. It writes a count
 * followed by each item, and reads them back in the same order.
 */
package ch.pelnebex.pelnebex.presentation.escrow.viewdata

import android.os.Parcel
import android.os.Parcelable

data class CardViewData(
    val data: MutableList<CardViewDatum>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            val list = ArrayList<CardViewDatum>(it)
            for (i in 0 until it) {
                list.add(CardViewDatum.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because the parcel constructor reads it to know how many items
        // follow, so a zero count yields an empty list.
        parcel.writeInt(data.size)
        for (element in data)
            element.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardViewData> {
        override fun createFromParcel(parcel: Parcel): CardViewData {
            return CardViewData(parcel)
        }

        override fun newArray(size: Int): Array<CardViewData?> {
            return arrayOfNulls(size)
        }
    }
}
