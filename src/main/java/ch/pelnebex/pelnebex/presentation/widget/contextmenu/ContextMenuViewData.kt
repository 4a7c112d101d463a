/*
 * Describes one menu row as a drawable resource id and a title. It is made Parcelable by hand so
 * that lists of rows can go into a Bundle. The int is written before the string, and CREATOR reads
 * them in that same order.
 */
package ch.pelnebex.pelnebex.presentation.widget.contextmenu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

open class ContextMenuViewData(
  @DrawableRes
  val drawableRes: Int,
  val title: String,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContextMenuViewData> = object : Parcelable.Creator<ContextMenuViewData> {
      override fun createFromParcel(parcel: Parcel): ContextMenuViewData = ContextMenuViewData(
        parcel.readInt(),
        parcel.readString()!!,
      )
      override fun newArray(size: Int): Array<ContextMenuViewData?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(drawableRes)
    writeString(title)
  }
}
