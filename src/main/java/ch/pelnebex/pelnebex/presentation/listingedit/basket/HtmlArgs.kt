/*
 * Carries a screen title and an HTML string to another screen as a Parcelable. writeToParcel
 * writes both strings in order, and CREATOR reads them back in that same order to rebuild the
 * object.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.os.Parcel
import android.os.Parcelable

data class HtmlArgs(val title: String, val html: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HtmlArgs> {
            override fun createFromParcel(parcel: Parcel): HtmlArgs {
                // Reads must follow the write order (title, then html). The !! throws if the
                // parcel holds null in either slot.
                return HtmlArgs(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HtmlArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
