/*
 * Holds the settings for scheduling a top product, which is either a daily time or a minute
 * frequency picked from a list, and writes them into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, so adding, removing or
 * reordering a field means changing both together. The selected mode, the time and the frequency
 * are vars so the screen can change them in place.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import kotlinx.parcelize.parcelableCreator

data class TopSchedulerInfo(val productType: ProdType,
                            var selectedType: TopType,
                            var dailyTime: String,
                            var freqSelected: ProductOptionViewData.FrequencyMins,
                            val freqOptions: List<ProductOptionViewData.FrequencyMins>,
                            @DrawableRes val imageResId: Int,
                            val txtTitle: String,
                            val txtDescription: String,
                            val txtDailyTitle: String,
                            val txtFreqTitle: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by name and read back with valueOf, so a name that is not in the enum
        // makes restoring throw.
        dest.writeString(productType.name)
        dest.writeString(selectedType.name)
        dest.writeString(dailyTime)
        freqSelected.writeToParcel(dest, flags)
        
        // The list goes in as its size and then each element. createFromParcel reads the count
        // first and builds that many items, so 3 options give one int followed by three entries.
        dest.writeInt(freqOptions.size)
        freqOptions.forEach { it.writeToParcel(dest, flags) }
        
        dest.writeInt(imageResId)
        dest.writeString(txtTitle)
        dest.writeString(txtDescription)
        dest.writeString(txtDailyTitle)
        dest.writeString(txtFreqTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TopSchedulerInfo> {
        /**
         * Each readString result is forced non-null with !!, so a missing string throws instead of
         * yielding a partly filled object.
         */
        override fun createFromParcel(source: Parcel) = TopSchedulerInfo(
            productType = ProdType.valueOf(source.readString()!!),
            selectedType = TopType.valueOf(source.readString()!!),
            dailyTime = source.readString()!!,
            freqSelected = parcelableCreator<ProductOptionViewData.FrequencyMins>().createFromParcel(source),
            freqOptions = source.readInt().let { size ->
                List(size) { parcelableCreator<ProductOptionViewData.FrequencyMins>().createFromParcel(source) }
            },
            imageResId = source.readInt(),
            txtTitle = source.readString()!!,
            txtDescription = source.readString()!!,
            txtDailyTitle = source.readString()!!,
            txtFreqTitle = source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TopSchedulerInfo>(size)
    }

    /**
     * The mode a top scheduler is in.
     */
    enum class TopType {
        /**
         * A daily time is selected, kept in [dailyTime].
         */
        DAILY_TIME,

        /**
         * A frequency in minutes is selected, kept in [freqSelected].
         */
        FREQ_MINS
    }
}
