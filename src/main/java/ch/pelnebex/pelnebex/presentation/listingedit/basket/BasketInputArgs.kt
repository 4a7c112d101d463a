/*
 * Makes the basket input args Parcelable by hand so they can travel in a fragment argument Bundle.
 * writeToParcel and createFromParcel must keep the same field order: the edit mode's enum name,
 * then the listing id, then the flag as an int.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode

data class BasketInputArgs(
        val editMode: ListingEditMode,
        val initialListingId: Int,
        val isInitialListingPictureLimited: Boolean,
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(editMode.name)
        writeInt(initialListingId)
        // The flag is stored as 1 or 0, and any non-zero value reads back as true. For example,
        // true becomes 1, and 1 != 0 gives true again.
        writeInt(if (isInitialListingPictureLimited) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BasketInputArgs> {
        override fun createFromParcel(parcel: Parcel): BasketInputArgs = with(parcel) {
            // Throws if the string is null or is not a ListingEditMode name.
            val editMode = ListingEditMode.valueOf(readString()!!)
            val listingId = readInt()
            val isPictureLimited = readInt() != 0
            return BasketInputArgs(editMode, listingId, isPictureLimited)
        }

        override fun newArray(size: Int): Array<BasketInputArgs?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
