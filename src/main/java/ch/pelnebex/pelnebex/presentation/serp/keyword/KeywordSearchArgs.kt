/*
 * Sends the inputs of a keyword search through a Parcel and reads them back. writeToParcel and the
 * Parcel constructor must use the same field order. Lists and maps are written as a size prefix
 * followed by their items, so an empty one round-trips as a zero count.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import android.os.Parcel
import android.os.Parcelable

data class KeywordSearchArgs(
    val keyword: String = "",
    val searchCount: Int = 0,
    val trackingCats: List<Pair<String, String>> = emptyList(),
    val startSpeechToText: Boolean = false,
    val searchParams: Map<String, String> = emptyMap()
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readInt(),
        MutableList(parcel.readInt()) {
            // Each pair was stored with writeSerializable, so it comes back as a deserialized Pair
            // and is cast without a type check.
            parcel.readSerializable() as Pair<String, String>
        },
        parcel.readInt() != 0,
        kotlin.run {
            val size = parcel.readInt()
            // LinkedHashMap keeps the written entry order; key and value alternate exactly as
            // writeToParcel emits them.
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readString()
            }
            map as Map<String, String>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeInt(searchCount)
        parcel.writeInt(trackingCats.size)
        for (cat in trackingCats) {
            parcel.writeSerializable(cat)
        }
        // The flag is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (startSpeechToText) 1 else 0)
        parcel.writeInt(searchParams.size)
        for (entry in searchParams.entries) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeywordSearchArgs> {
        override fun createFromParcel(parcel: Parcel): KeywordSearchArgs {
            return KeywordSearchArgs(parcel)
        }

        override fun newArray(size: Int): Array<KeywordSearchArgs?> {
            return arrayOfNulls(size)
        }
    }
}
