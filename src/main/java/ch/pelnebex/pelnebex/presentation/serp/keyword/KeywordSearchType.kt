/*
 * Models keyword search input as a sealed hierarchy of five parcelable data classes, so a when
 * over them can be exhaustive. Each variant writes its fields in declaration order, and its Parcel
 * constructor reads them back in that same order. Each variant has its own CREATOR companion for
 * unparcelling, and the sealed parent declares none. A value therefore has to be rebuilt through
 * the creator of its concrete variant.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import android.os.Parcel
import android.os.Parcelable

sealed class KeywordSearchType : Parcelable {
    data class KeywordSuggest(val keyword: String) : KeywordSearchType() {
        /**
         * readString returns a nullable String, and the cast fails if the parcel held null, so
         * keyword is never null after reading.
         */
        constructor(parcel: Parcel) : this(parcel.readString() as String)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyword)
        }

        /**
         * Returns 0 because the parcel holds only plain values, with no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<KeywordSuggest> {
            override fun createFromParcel(parcel: Parcel): KeywordSuggest {
                return KeywordSuggest(parcel)
            }

            /**
             * Parcelable.Creator needs this method to build typed arrays; every slot starts as
             * null until it is filled.
             */
            override fun newArray(size: Int): Array<KeywordSuggest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a numeric category id, which is written and read as a single int.
     */
    data class CategorySuggest(val catId: Int) : KeywordSearchType() {
        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(catId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategorySuggest> {
            override fun createFromParcel(parcel: Parcel): CategorySuggest {
                return CategorySuggest(parcel)
            }

            override fun newArray(size: Int): Array<CategorySuggest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ListingSuggest(val keyword: String, val listingId: Int) : KeywordSearchType() {
        /**
         * Reads keyword before listingId, as writeToParcel writes them; if the two orders
         * differed, the fields would be misread.
         */
        constructor(parcel: Parcel) : this(parcel.readString() as String, parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyword)
            parcel.writeInt(listingId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListingSuggest> {
            override fun createFromParcel(parcel: Parcel): ListingSuggest {
                return ListingSuggest(parcel)
            }

            override fun newArray(size: Int): Array<ListingSuggest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-string layout as KeywordSuggest, so only the concrete class tells the
     * two apart, not the parcel bytes.
     */
    data class HistorySuggest(val keyword: String) : KeywordSearchType() {
        constructor(parcel: Parcel) : this(parcel.readString() as String)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyword)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistorySuggest> {
            override fun createFromParcel(parcel: Parcel): HistorySuggest {
                return HistorySuggest(parcel)
            }

            override fun newArray(size: Int): Array<HistorySuggest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Also holds a single string. A FreeText and a HistorySuggest with equal keywords are still
     * unequal, because data class equality also checks the class.
     */
    data class FreeText(val keyword: String) : KeywordSearchType() {
        constructor(parcel: Parcel) : this(parcel.readString() as String)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(keyword)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreeText> {
            override fun createFromParcel(parcel: Parcel): FreeText {
                return FreeText(parcel)
            }

            override fun newArray(size: Int): Array<FreeText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
