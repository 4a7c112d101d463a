/*
 * Carries the listing id and edit mode into the product screen as a Parcelable that writes the id
 * and then the enum's name.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode

data class ProductInputArgs(
        val listingId: Int,
        val editMode: ListingEditMode
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductInputArgs> {
        override fun createFromParcel(parcel: Parcel): ProductInputArgs {
            // Reads in the same order writeToParcel writes; valueOf throws if the stored name
            // matches no ListingEditMode constant.
            return ProductInputArgs(parcel.readInt(), ListingEditMode.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ProductInputArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        parcel.writeString(editMode.name)
    }
}
