/*
 * Packs the escrow screen's listing ids, flags and edit mode into a Parcel, and CREATOR restores
 * them through the private constructor. A Parcel holds no field names, so the constructor must
 * read the values in exactly the order writeToParcel writes them.
 */
package ch.pelnebex.pelnebex.presentation.escrow

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode

data class EscrowArgs(
    val listingId: Int,
    val listingIdCache: Int,
    val listingEnabledEscrow : Boolean,
    val showEscrowPage : Boolean,
    val isListingDetailAlreadyActive: Boolean,
    val isEroticListing: Boolean,
    val mode: ListingEditMode,
    val trackPreselectWebsiteLink: Boolean
): Parcelable{
    /**
     * Each Boolean travels as an Int, 1 for true and 0 for false, and any nonzero value read back
     * counts as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ListingEditMode.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        parcel.writeInt(listingIdCache)
        parcel.writeInt(if(listingEnabledEscrow) 1 else 0)
        parcel.writeInt(if(showEscrowPage) 1 else 0)
        parcel.writeInt(if(isListingDetailAlreadyActive) 1 else 0)
        parcel.writeInt(if(isEroticListing) 1 else 0)
        // The mode travels as its enum constant name, which valueOf turns back into the constant
        // on read; valueOf throws if the string matches no constant.
        parcel.writeString(mode.name)
        parcel.writeInt(if(trackPreselectWebsiteLink) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EscrowArgs> {
        override fun createFromParcel(parcel: Parcel): EscrowArgs {
            return EscrowArgs(parcel)
        }

        override fun newArray(size: Int): Array<EscrowArgs?> {
            return arrayOfNulls(size)
        }
    }
}
