/*
 * Holds the state of a price filter input screen and turns it into an updated copy of a
 * PriceAttrFilter. setOriginAttrFilter must run first, because it sets the lateinit filter that
 * updateChanges, the format methods and getOriginAttrFilter read, and it fills the title and hint
 * labels. Each public update stores a free-only flag or a parsed bound, posts an event string when
 * that value is set, then recomputes whether clearing is possible. updateChanges combines the flag
 * and bounds into a copy of the original filter and posts it on appliedAttrFilter.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.ext.formatToLongOrNull
import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject

class InputPriceViewModel @Inject constructor(
    private val manager: Manager
) : BaseJobViewModel(manager) {

    companion object {
        const val EVENT_FREE_ONLY = "Event free only"
        const val EVENT_HAS_PRICE = "Event has price"
    }

    private var isFreeOnly: Boolean = false
    private lateinit var originAttrFilter: PriceAttrFilter

    private var priceFrom: Int? = null
    private var priceTo: Int? = null

    private val eventData = LiveEvent<String>()
    val event: LiveData<String> = eventData

    val appliedAttrFilter = LiveEvent<AttrFilter>()

    private val isAbleClearData = LiveEvent<Boolean>()
    val isAbleClear = isAbleClearData as LiveData<Boolean>

    val textDone: String by lazy { manager.trm.getText(TextResource::actionaccept) }

    private val title = MutableLiveData<String>()
    private val labelFromHint = MutableLiveData<String>()
    private val labelToHint = MutableLiveData<String>()
    private val labelFreeOnly = MutableLiveData<String>()

    fun getTextTitle() = title.value.orEmpty()
    fun getTextFromHint() = labelFromHint.value.orEmpty()
    fun getTextToHint() = labelToHint.value.orEmpty()
    fun getTextFreeOnly() = labelFreeOnly.value.orEmpty()

    fun setOriginAttrFilter(attrFilter: PriceAttrFilter) {

        originAttrFilter = attrFilter

        val freeOnly = originAttrFilter.freeOnlyElement
        val range = originAttrFilter.rangeElement

        title.value = originAttrFilter.title
        labelFreeOnly.value = freeOnly.label
        // Trimming drops the leading space when unitType is null, so a fromLabel of "from" gives
        // "from" rather than " from".
        labelFromHint.value =
            ("${range.unitType ?: ""} ${range.fromLabel}").trim()
        labelToHint.value =
            ("${range.unitType ?: ""} ${range.toLabel}").trim()
    }

    /**
     * Throws if called before setOriginAttrFilter, since the property is lateinit.
     */
    fun getOriginAttrFilter(): PriceAttrFilter = originAttrFilter

    fun updateFreeOnly(isFreeOnly: Boolean) {
        updateFreeOnlyInternal(isFreeOnly)
        updateClearState()
    }

    fun updatePriceFrom(price: String) {
        updatePriceFromInternal(price)
        updateClearState()
    }

    fun updatePriceTo(price: String) {
        updatePriceToInternal(price)
        updateClearState()
    }

    private fun updateFreeOnlyInternal(isFreeOnly: Boolean) {
        this.isFreeOnly = isFreeOnly
        // Only turning the flag on posts an event, so turning it off emits nothing.
        if (isFreeOnly) {
            eventData.postValue(EVENT_FREE_ONLY)
        }
    }

    private fun updatePriceFromInternal(price: String) {
        // Text that does not parse resets the bound to null, which removes it from the clear state
        // and from the applied range.
        priceFrom = price.formatToLongOrNull()?.toInt()
        if (priceFrom != null) {
            eventData.postValue(EVENT_HAS_PRICE)
        }
    }

    private fun updatePriceToInternal(price: String) {
        priceTo = price.formatToLongOrNull()?.toInt()
        if (priceTo != null) {
            eventData.postValue(EVENT_HAS_PRICE)
        }
    }

    /**
     * Clearing is enabled when any one of the flag, the lower bound or the upper bound is set.
     */
    private fun updateClearState() {
        isAbleClearData.postValue(
            isFreeOnly || (priceFrom != null) || (priceTo != null)
        )
    }

    fun updateChanges() {

        val from = priceFrom
        val to = priceTo

        // Reversed bounds are swapped, so from 500 and to 100 apply as 100 to 500. A one-sided or
        // empty range is kept unchanged.
        val (newPriceFrom, newPriceTo) = if (from != null && to != null && from > to) {
            to to from
        } else from to to

        val newRange = originAttrFilter.rangeElement.copy(
            selectedFrom = newPriceFrom,
            selectedTo = newPriceTo
        )

        // The original filter is copied rather than changed, so getOriginAttrFilter still returns
        // the values from before this edit.
        appliedAttrFilter.postValue(
            originAttrFilter.copy(
                freeOnlyElement = originAttrFilter.freeOnlyElement.copy(isSelected = isFreeOnly),
                rangeElement = newRange
            )
        )
    }

    /**
     * A parsed value inside the limited range is formatted as entered. A value outside it shows
     * the stored priceFrom instead, and text that does not parse, or a null stored bound, gives an
     * empty string. For example, with limits 0 to 1000, input 1500 and a stored 200, the result is
     * 200 formatted.
     */
    fun formatPriceFrom(price: String): String {
        return price.formatToLongOrNull()?.let {
            if (it in limitMin()..limitMax()) it.toInt() else this@InputPriceViewModel.priceFrom
        }?.toFormattedString().orEmpty()
    }

    /**
     * Mirrors formatPriceFrom, but falls back to the stored priceTo.
     */
    fun formatPriceTo(price: String): String {
        return price.formatToLongOrNull()?.let {
            if (it in limitMin()..limitMax()) it.toInt() else this@InputPriceViewModel.priceTo
        }?.toFormattedString().orEmpty()
    }

    /**
     * Both limits come from the range element's limitedRange, and the range check in the format
     * methods includes both ends.
     */
    private fun limitMin(): Int {
        return originAttrFilter.rangeElement.limitedRange.start
    }

    private fun limitMax(): Int {
        return originAttrFilter.rangeElement.limitedRange.endInclusive
    }
}
