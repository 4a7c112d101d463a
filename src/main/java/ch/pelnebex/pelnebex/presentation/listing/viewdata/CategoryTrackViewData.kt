/*
 * Carries a category's id, name and global name across a Parcel with hand-written Parcelable code.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import android.os.Parcel
import android.os.Parcelable

data class CategoryTrackViewData(
        val id: Int,
        val name: String,
        val globalName: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(globalName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryTrackViewData> {
        /**
         * Reads back in the exact order writeToParcel wrote, an int and then two strings. A null
         * string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): CategoryTrackViewData {
            return CategoryTrackViewData(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out CategoryTrackViewData?> = arrayOfNulls(size)
    }
}
