package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.Editable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.ext.removeGroupSeparator
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceTypeOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.full.memberProperties

/**
 * Handlers for attribute list events. Typed text goes through _evaluateFlow, while selections and
 * toggles are evaluated and refreshed right away.
 */
class ListingEditViewModel : BaseJobViewModel() {

    private lateinit var _evaluateFlow: MutableSharedFlow<Pair<Any, AttributeViewData>>
    internal lateinit var _childAttributes: HashMap<String, List<AttributeViewData>>
    private lateinit var _showDecimalSingleSelectEvent: LiveEvent<DecimalAttributeViewData>
    private lateinit var _showPriceEvent: LiveEvent<PriceAttributeViewData>
    private lateinit var _showCountryEvent: LiveEvent<CountryAttributeViewData>
    private lateinit var _showMultiSelectEvent: LiveEvent<Pair<String, MultiSelectAttributeViewData>>
    internal lateinit var _listingDetail: MutableLiveData<InsertionListingDetail>
    internal lateinit var _attributes: MediatorLiveData<List<AttributeViewData>>
    internal var _isInEditMode = false

    // region Attribute item listener
    fun onSingleSelectAttributeSelected(option: OptionViewData, item: SingleSelectAttributeViewData) {
        // A set of (position, payload) pairs, so one position added twice with the same payload is
        // refreshed only once.
        val updatePositionWithPayloads = mutableSetOf<Pair<Int, Any?>>()
        // A partial save is launched only when evaluate reports true for this option.
        if (item.evaluate(option)) {
            launchSavePartialListing(item)
        }
        updatePositionWithPayloads.add(Pair(getAttributePosition(item), null))

        // Hide the child attributes and show again only those that belong to the selected option.
        if (_childAttributes.isNotEmpty()) {
            if (_childAttributes.containsKey(item.field)) {
                _childAttributes[item.field]?.forEach { attribute ->
                    attribute.show = false
                    // return@childUpdate ends this block only, so an attribute shown from its
                    // childOptions skips the parentAttributeId check but still gets its refresh
                    // entry below.
                    run childUpdate@{
                        when (attribute) {
                            is SingleSelectAttributeViewData -> {
                                // childOptions is keyed by the option value as text; a null value
                                // looks up the key "null".
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.selected = false
                                    }?.toMutableList()
                                    attribute.show = true
                                    return@childUpdate
                                }
                            }
                            is MultiSelectAttributeViewData -> {
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.selected = false
                                    }?.toMutableList()
                                    attribute.show = true
                                    return@childUpdate
                                }
                            }
                            is SliderAttributeViewData -> {
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.selected = false
                                    }?.toMutableList()
                                    // A slider preselects its middle option, e.g. 5 options select
                                    // index 2 and 4 options select index 2.
                                    attribute.options?.get(attribute.options!!.size / 2)?.selected = true
                                    attribute.show = true
                                    return@childUpdate
                                }
                            }
                        }
                        // Attributes whose parent is the selected option get their value reset and are shown.
                        val parentId = attribute::class.memberProperties
                            .find { it.name == "parentAttributeId" }?.getter?.call(attribute) as? String
                        // parentAttributeId is found by name on the runtime class. An attribute
                        // without that property, or whose value is not a String, gets null here
                        // and stays hidden.
                        if (!parentId.isNullOrBlank() && parentId == option.value?.toString()) {
                            setPropertyValue(attribute, "currValue", null)
                            attribute.show = true
                        }
                    }
                    // Every child of this field is refreshed, whether it ends up hidden or shown,
                    // because each one had show reset to false.
                    updatePositionWithPayloads.add(Pair(getAttributePosition(attribute), null))
                }
            }
        }
        refreshAttributeUi(updatePositionWithPayloads)
    }

    fun onMultiSelectAttributeClicked(item: MultiSelectAttributeViewData) {
        _showMultiSelectEvent.value = Pair(_textActionDone, item)
    }

    fun onMultiSelectAttributeSelected(option: OptionViewData, item: MultiSelectAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onSliderAttributeChanged(value: Float, item: SliderAttributeViewData) {
        _isInEditMode = true
        // The slider value is truncated to an option index, e.g. 2.0 selects options[2].
        item.options?.get(value.toInt())?.let {
            _evaluateFlow.tryEmit(Pair(it, item))
        }
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), item)))
    }

    fun onDecimalAttributeClicked(item: DecimalAttributeViewData) {
        _showDecimalSingleSelectEvent.value = item
    }

    fun onDecimalAttributeSelected(option: DecimalOptionViewData, item: DecimalAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onDecimalAttributeFocusChanged(hasFocus: Boolean, item: DecimalAttributeViewData) {
        _isInEditMode = true
        // Formatting is off while the field has focus, so the user edits the raw number. It turns
        // back on when focus leaves.
        item.formatEnabled = !hasFocus
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
    }

    fun onDecimalAttributeChanged(text: Editable, item: DecimalAttributeViewData) {
        // Text changes arriving while formatEnabled is set, i.e. while the field is unfocused, are
        // not evaluated.
        if (!item.formatEnabled) {
            val value = item.currValue
            // Text that does not parse becomes null, which differs from any non-null currValue and
            // so counts as a change.
            val hasChanged = value != removeGroupSeparator(text.toString()).trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onIntegerAttributeFocusChanged(hasFocus: Boolean, item: IntegerAttributeViewData) {
        _isInEditMode = true
        item.formatEnabled = !hasFocus
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
    }

    fun onIntegerAttributeChanged(text: Editable, item: IntegerAttributeViewData) {
        if (!item.formatEnabled) {
            val value = item.currValue
            val hasChanged = value != removeGroupSeparator(text.toString()).trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onBooleanAttributeChecked(checked: Boolean, item: BooleanAttributeViewData) {
        evaluateAndRefreshAttributeUi(checked, item)
    }

    fun onAutoProlongToggleAttributeChecked(checked: Boolean, item: AutoProlongToggleAttributeViewData) {
        _isInEditMode = true
        // Booking or deleting happens only on a real state change, so a repeated event with the
        // same value does nothing.
        if (checked != item.currValue) {
            evaluateAndRefreshAttributeUi(checked, item)
            if (checked) {
                bookAutoProlongProduct(item)
            } else {
                deleteAutoProlongProduct(item)
            }
        }
    }

    fun onAutoProlongAttributeOptionClicked(option: AutoProlongOptionViewData, item: AutoProlongSingleSelectAttributeViewData) {
        _isInEditMode = true
        // Tapping the already selected option does nothing.
        if (option.isSelected) {
            return
        }
        item.evaluate(option)
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), Any())))
        // isSelected is read again after evaluate, which decides whether the product is booked or
        // deleted.
        if (option.isSelected) {
            bookAutoProlongProduct(option)
        } else {
            deleteAutoProlongProduct(option)
        }
    }

    fun onAutoProlongAttributeClearChecked(clear: Boolean, item: AutoProlongSingleSelectAttributeViewData) {
        _isInEditMode = true
        // Nothing to do when the clear state already matches, e.g. clear is checked and nothing is
        // selected.
        if (clear == item.isNothingSelected()) {
            return
        }
        if (clear) {
            // The selected product is deleted before clearOptions, while selectedOption still
            // refers to it.
            item.selectedOption?.let { deleteAutoProlongProduct(it) }
            item.clearOptions()
        } else {
            // Unclearing selects and books the default option. Without one, only the refresh below
            // happens.
            item.defaultOption?.let {
                item.evaluate(it)
                bookAutoProlongProduct(it)
            }
        }
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), Any())))
    }

    fun onAutoProlongAttributeItemUpdated() {
        // Only the first auto-prolong attribute in the list has its size animation cleared.
        _attributes.value?.filterIsInstance<AutoProlongSingleSelectAttributeViewData>()?.firstOrNull()?.clearChangeSizeAnim()
    }

    fun onTextAttributeChanged(text: Editable, item: TextAttributeViewData) {
        // Both sides are compared trimmed, so edits that only change surrounding whitespace are
        // not emitted.
        val hasChanged = item.currValue != text.toString().trim()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onOfferTypeAttributeSelected(option: OptionViewData, item: OfferTypeAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onDescriptionAttributeChanged(text: Editable, item: DescriptionAttributeViewData) {
        // Refreshed on every keystroke, before the change check.
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), item)))
        // Compared untrimmed, unlike the text and website fields, so whitespace edits are emitted.
        val hasChanged = item.currValue != text.toString()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onLanguageAttributeSelected(option: LanguageOptionViewData, item: LanguageAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onWebsiteAttributeChanged(text: Editable, item: WebsiteAttributeViewData) {
        val hasChanged = item.currValue != text.toString().trim()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onPriceAttributeFocusChanged(hasFocus: Boolean, item: PriceAttributeViewData) {
        _isInEditMode = true
        // Leaving the price field at 0.0 resets the selected option to the listing's priceTypeId.
        // That is null if no listing detail is loaded.
        if (!hasFocus && item.currValue == 0.0) {
            val priceOption = _listingDetail.value?.priceTypeId
            item.selectedOption = priceOption
            refreshAttributeUi(setOf(Pair(getAttributePosition(item), null)))
        } else {
            item.formatEnabled = !hasFocus
            refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
        }
    }

    fun onPriceAttributeClicked(item: PriceAttributeViewData) {
        _showPriceEvent.value = item
    }

    fun onPriceAttributeSelected(option: PriceTypeOptionViewData, item: PriceAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onPriceAttributeChanged(text: Editable, item: PriceAttributeViewData) {
        if (!item.formatEnabled) {
            val value = item.currValue
            val hasChanged = value != removeGroupSeparator(text.toString()).trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onCountryAttributeClicked(item: CountryAttributeViewData) {
        _showCountryEvent.value = item
    }
    // endregion Attribute item listener

}
