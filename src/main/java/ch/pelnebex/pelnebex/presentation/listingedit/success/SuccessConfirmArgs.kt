/*
 * Carries the texts and behaviour flags that configure the listing-edit success dialog, packed
 * into a Parcel so it can travel in a fragment's arguments Bundle. writeToParcel and
 * CREATOR.createFromParcel must handle the ten fields in the same order and with the same types,
 * because a Parcel stores no field names.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.success

import android.os.Parcel
import android.os.Parcelable

@Suppress("LongParameterList")
data class SuccessConfirmArgs(
    val listingId: Int,
    val screenTitle: String,
    val title: String,
    val subtitle: String,
    val goToListings: String,
    val createNewListing: String,
    val isActiveListing: Boolean,
    val dismissOnCloseClicked: Boolean,
    val dismissOnNewListingClicked: Boolean,
    val dismissOnMyListingsClicked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        parcel.writeString(screenTitle)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(goToListings)
        parcel.writeString(createNewListing)
        // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isActiveListing) 1 else 0)
        parcel.writeInt(if (dismissOnCloseClicked) 1 else 0)
        parcel.writeInt(if (dismissOnNewListingClicked) 1 else 0)
        parcel.writeInt(if (dismissOnMyListingsClicked) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessConfirmArgs> {

            override fun createFromParcel(parcel: Parcel): SuccessConfirmArgs {
                // Reads back in the order that writeToParcel wrote; each !! throws if a string
                // slot comes back null.
                return SuccessConfirmArgs(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SuccessConfirmArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
