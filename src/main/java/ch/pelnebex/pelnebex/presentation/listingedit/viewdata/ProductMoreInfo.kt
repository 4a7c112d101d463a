/*
 * Carries the texts and image resource of a product's read-more content and implements Parcelable
 * by hand so it can pass through Android bundles. writeToParcel and CREATOR must handle the fields
 * in the same order and with the same types. Reordering one without the other restores a corrupted
 * object.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.os.Parcel
import android.os.Parcelable

data class ProductMoreInfo(
    val title: String,
    val imageResId: Int,
    val txtReadMore: String,
    val txtIntroTitle: String,
    val txtIntroSubtitle: String,
    val txtIntroDescription: List<String>,
    val txtDetailTitle: String,
    val txtDetailDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(imageResId)
        parcel.writeString(txtReadMore)
        parcel.writeString(txtIntroTitle)
        parcel.writeString(txtIntroSubtitle)
        parcel.writeStringList(txtIntroDescription)
        parcel.writeString(txtDetailTitle)
        parcel.writeString(txtDetailDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductMoreInfo> {
            override fun createFromParcel(parcel: Parcel): ProductMoreInfo {
                // Each !! throws NullPointerException if the parcel yields a null string or list,
                // because every constructor field is non-null.
                return ProductMoreInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProductMoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
