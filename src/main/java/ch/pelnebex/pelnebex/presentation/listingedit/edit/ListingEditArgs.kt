/*
 * Carries the listing id, category id, edit mode and optional validation errors between screens
 * through a hand-written Parcelable. writeToParcel and createFromParcel must write and read the
 * fields in the same order.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.os.Parcel
import android.os.Parcelable
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError

data class ListingEditArgs(
    val listingId: Int,
    val categoryId: Int,
    val mode: ListingEditMode,
    val validateErrors: List<FieldError>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listingId)
        parcel.writeInt(categoryId)
        parcel.writeString(mode.name)
        // A 1/0 flag tells a null list from an empty one; a list of two errors writes 1, then 2,
        // then two serializables.
        if (validateErrors != null) {
            parcel.writeInt(1)
            parcel.writeInt(validateErrors.size)
            validateErrors.forEach(parcel::writeSerializable)
        } else parcel.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<ListingEditArgs> {
        override fun createFromParcel(parcel: Parcel): ListingEditArgs {
            val listingId = parcel.readInt()
            val categoryId = parcel.readInt()
            val modeName = parcel.readString()
            // Reads the same flag back, so 0 gives null and 1 followed by 0 gives an empty list.
            val validateErrors = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                (0 until size).map { parcel.readSerializable() as FieldError }
            }
            return ListingEditArgs(
                listingId = listingId,
                categoryId = categoryId,
                mode = ListingEditMode.valueOf(modeName!!),
                validateErrors = validateErrors
            )
        }

        override fun newArray(size: Int): Array<ListingEditArgs?> {
            return arrayOfNulls(size)
        }
    }
}
