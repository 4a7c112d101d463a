package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.full.memberProperties

// Builds the insertion location from the country, zip and street attributes, and builds the
// insertion attributes from each kind of attribute view data, including its child attributes.
class ListingEditViewModel : BaseJobViewModel(){

    private val _attributes = MediatorLiveData<List<AttributeViewData>>()

    /**
     * Maps a parent attribute's field to its child attributes.
     */
    private val _childAttributes = HashMap<String, List<AttributeViewData>>()

    private fun getInsertionLocation(): InsertionLocation? {
        // Only the first country, zip and street attribute in the list are used; any further ones
        // of the same kind are ignored.
        val pos = _attributes.value.orEmpty().filter { it is CountryAttributeViewData }.firstOrNull() as CountryAttributeViewData?
        val option = pos?.selectedOption

        val zipData = (_attributes.value.orEmpty().filter { it is ZipLocationAttributeViewData }.firstOrNull() as ZipLocationAttributeViewData?)
        val streetData = (_attributes.value.orEmpty().filter { it is StreetAndNumberAttributeViewData }.firstOrNull() as StreetAndNumberAttributeViewData?)

        // No location is sent only when country, zip and street are all missing. Any one of them
        // is enough to build one.
        if(option == null && zipData?.currValue == null && streetData?.currValue == null) return null

        // A typed entry like "8001 Zürich" gives "8001": the text before the first space is parsed
        // as a number and printed without decimals, so "8001.0" also gives "8001". If that first
        // part is not numeric, zip stays null.
        val zip = if (zipData?.currValue is GeoLocation) (zipData?.currValue as GeoLocation).zip else zipData?.let {
            it.currValue?.toString()?.split(" ")?.firstOrNull()?.trim()?.toDoubleOrNull()?.let{ DecimalFormat("#").format(it) }
        }

        // For typed text, the zip is removed and the rest becomes the city, so "8001 Zürich" gives
        // "Zürich". With no zip, the whole text is taken as the city.
        val city = if (zipData?.currValue is GeoLocation) (zipData?.currValue as GeoLocation).city
            else zipData?.currValue?.toString().let { value -> if (!zip.isNullOrBlank()) value?.replace(zip, "")?.trim() else value }

        // Blank zip, city or street values are sent as null rather than as empty strings.
        return InsertionLocation(
                    name = option?.name,
                    code = option?.code,
                    zip = zip.takeIf { it?.isBlank() == false },
                    city = city?.trim()?.takeIf { it.isBlank() == false },
                    street = streetData?.currValue.takeIf { it?.isBlank() == false }
                    )
    }

    /**
     * Returns null for attribute kinds not listed here. The selection kinds send the user's choice
     * plus every unselected option flagged asDefault.
     */
    private fun getInsertionAttributes(attribute: AttributeViewData): List<InsertionAttribute>?{
        return when(attribute){
            is SingleSelectAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()

                attribute.selectedOption?.let{
                    // A selected option whose value is -1 is not sent. Its unselected options are
                    // still sent.
                    if(it.value != -1)
                        res.add(InsertionAttribute(attributeId = it.value))
                }

                attribute.unselectedOption.forEach{
                    res.add(InsertionAttribute(attributeId = it.value, asDefault = true))
                }

                // Child attributes are looked up by the parent's field. Every child option,
                // selected or not, is sent flagged asDefault, unlike top-level options.
                if(_childAttributes.isNotEmpty() && _childAttributes.contains(attribute.field)){
                    _childAttributes[attribute.field]?.forEach {
                        when(it){
                            is SingleSelectAttributeViewData -> {
                                it.selectedOption?.let { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                                it.unselectedOption.forEach { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                            }
                            is MultiSelectAttributeViewData -> {
                                it.allSelectedOptions?.forEach { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                                it.allUnselectedOption.forEach { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                            }
                            is SliderAttributeViewData -> {
                                it.selectedOption?.let { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                                it.unselectedOption.forEach { option ->
                                    res.add(InsertionAttribute(attributeId = option.value, asDefault = true))
                                }
                            }
                            else -> {
                                // Other kinds: read an Int "attributeId" property by reflection
                                (it::class.memberProperties.find { it.name == "attributeId" }?.getter?.call(it) as? Int)?.let { option ->
                                    res.add(InsertionAttribute(attributeId = option, asDefault = true))
                                }
                            }
                        }
                    }
                }
                return res

            }
            is MultiSelectAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()
                attribute.allSelectedOptions?.forEach {
                    res.add(InsertionAttribute(attributeId = it.value))
                }
                attribute.allUnselectedOption.forEach {
                    res.add(InsertionAttribute(attributeId = it.value, asDefault = true))
                }
                return res
            }
            is SliderAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()
                attribute.selectedOption?.let {
                    res.add(InsertionAttribute(attributeId = it.value))
                }
                attribute.unselectedOption.forEach {
                    res.add(InsertionAttribute(attributeId = it.value, asDefault = true))
                }
                return res
            }
            is DecimalAttributeViewData -> {
                // The typed value wins. If there is none, the selected option's value is used.
                listOf(InsertionAttribute(attributeId = attribute.attributeId, valueDecimal = attribute.currValue ?: attribute.selectedOption?.value))
            }
            is IntegerAttributeViewData -> {
                listOf(InsertionAttribute(attributeId = attribute.attributeId, valueNumeric = attribute.currValue?.toInt()))
            }
            is DateAttributeViewData -> {
                listOf(InsertionAttribute(attributeId = attribute.attributeId, valueDate = attribute.currValue?.let { dateFormat.format(it) }))
            }
            is BooleanAttributeViewData -> {
                // A null value is sent as 0, the same as false.
                listOf(InsertionAttribute(attributeId = attribute.attributeId, valueNumeric = if(attribute.currValue == true) 1 else 0) )
            }
            is TextAttributeViewData -> {
                listOf(InsertionAttribute(attributeId = attribute.attributeId, valueText = attribute.currValue))
            }
            else -> null
        }



    }

    companion object{
        /**
         * Locale.ROOT keeps the output independent of the device locale. The pattern gives the
         * year, month and day separated by dots.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT)
    }
}
