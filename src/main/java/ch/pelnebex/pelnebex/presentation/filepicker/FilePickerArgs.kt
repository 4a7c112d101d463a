/*
 * Carries the picker's title, button texts, limit message, selection limit and ordering flag
 * between Android components by flattening them into a Parcel and rebuilding them from one. Both
 * directions must keep the same field order, because a Parcel is read back by position.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

import android.os.Parcel
import android.os.Parcelable

data class FilePickerArgs(
    val title: String = "",
    val txtCamera: String = "",
    val txtGallery: String = "",
    val txtLimitReached: String = "",
    val limitNumber: Int = 10,
    val isNeedOrder: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(txtCamera)
        parcel.writeString(txtGallery)
        parcel.writeString(txtLimitReached)
        parcel.writeInt(limitNumber)
        // The Boolean travels as an Int: true is written as 1, and on reading any nonzero value
        // counts as true.
        parcel.writeInt(if (isNeedOrder) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilePickerArgs> {

        override fun createFromParcel(parcel: Parcel): FilePickerArgs {
            // Reads the fields in exactly the order writeToParcel wrote them.
            return FilePickerArgs(
                title = parcel.readString()!!,
                txtCamera = parcel.readString()!!,
                txtGallery = parcel.readString()!!,
                txtLimitReached = parcel.readString()!!,
                limitNumber = parcel.readInt(),
                isNeedOrder = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilePickerArgs?> = arrayOfNulls(size)
    }
}
