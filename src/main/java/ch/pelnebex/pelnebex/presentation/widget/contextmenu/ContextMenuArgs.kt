/*
 * Holds three optional menu labels and writes them to a Parcel by hand. writeToParcel writes the
 * strings in declaration order, and CREATOR reads them back in that same order, so the two must
 * always be changed together.
 */
package ch.pelnebex.pelnebex.presentation.widget.contextmenu

import android.os.Parcel
import android.os.Parcelable

data class ContextMenuArgs(
  val txtBlockUser: String? = null,
  val txtReport: String? = null,
  val txtDelete: String = "",
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContextMenuArgs> = object : Parcelable.Creator<ContextMenuArgs> {
      override fun createFromParcel(parcel: Parcel): ContextMenuArgs = ContextMenuArgs(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
      )
      override fun newArray(size: Int): Array<ContextMenuArgs?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(txtBlockUser)
    writeString(txtReport)
    writeString(txtDelete)
  }
}
