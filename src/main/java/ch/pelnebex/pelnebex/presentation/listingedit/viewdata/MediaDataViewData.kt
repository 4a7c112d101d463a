/*
 * Holds one media item's id, image URI and main and removed flags for the listing edit screen, and
 * makes it Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: id, URI, the optional main flag, then the removed flag.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaDataViewData(
    var mediaId: Int,
    var imageUri: Uri?,
    var isMain: Boolean?,
    var removed: Boolean
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaDataViewData> = object : Parcelable.Creator<MediaDataViewData> {

            override fun createFromParcel(source: Parcel): MediaDataViewData {
                // Reads the fields in the order writeToParcel wrote them. A leading 0 gives a null
                // isMain without reading a second int; otherwise the next int is read, and any
                // nonzero value means true.
                return MediaDataViewData(
                    mediaId = source.readInt(),
                    imageUri = source.readParcelable(MediaDataViewData::class.java.classLoader),
                    isMain = source.readInt()
                        .let { if (it == 0) null else source.readInt() != 0 },
                    removed = source.readInt().let { it != 0 }
                )
            }

            override fun newArray(size: Int): Array<MediaDataViewData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(mediaId)
            writeParcelable(imageUri, flags)
            // A presence flag is written first; the value follows only when isMain is set
            if (isMain == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isMain == true) 1 else 0)
            }
            // Written as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (removed) 1 else 0)
        }
    }
}
