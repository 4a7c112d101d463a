/*
 * Models the purchasable product options of a listing edit screen as a sealed hierarchy. Each
 * subclass passes its own fixed ProductOptionType to the superclass, so callers can branch on
 * either the subclass or its type. Any field left unset defaults to -1 or an empty string.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The type field is set only by the superclass constructor, so it stays out of each data class's
 * equals and copy.
 */
sealed class ProductOptionViewData(
    val type: ProductOptionType,
    open val name: String,
    open val value: Int,
    open val isFake: Boolean
) {
    data class Top(
        val productId: Int = -1,
        override val name: String = "",
        override val value: Int = -1,
        override val isFake: Boolean = false
    ) : ProductOptionViewData(ProductOptionType.TOP_AMOUNT, name, value, isFake)

    data class Week(
        val productId: Int = -1,
        override val name: String = "",
        override val value: Int = -1,
        override val isFake: Boolean = false
    ) : ProductOptionViewData(ProductOptionType.WEEK, name, value, isFake)

    data class Month(
        val productId: Int = -1,
        override val name: String = "",
        override val value: Int = -1,
        override val isFake: Boolean = false
    ) : ProductOptionViewData(ProductOptionType.MONTH, name, value, isFake)

    /**
     * Adds the savedAmount and description text, both empty by default.
     */
    data class SavedWeek(
        val productId: Int = -1,
        override val name: String = "",
        override val value: Int = -1,
        override val isFake: Boolean = false,
        val savedAmount: String = "",
        val description: String = "",
    ) : ProductOptionViewData(ProductOptionType.SAVED_WEEK, name, value, isFake)

    /**
     * Only this subclass is Parcelable, and it has no productId.
     */
    @Parcelize
    data class FrequencyMins(
        override val name: String = "",
        override val value: Int = -1,
        override val isFake: Boolean = false
    ) : ProductOptionViewData(ProductOptionType.TOP_FREQUENCY_MINS, name, value, isFake), Parcelable

    enum class ProductOptionType {
        TOP_AMOUNT,
        TOP_FREQUENCY_MINS,
        WEEK,
        SAVED_WEEK,
        MONTH
    }
}
