package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TitleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

class ListingEditViewModel : BaseJobViewModel() {

    enum class LoadAttributeState { LOADING, SUCCESS, ERROR }
    enum class CategoryBrowserType {SUGGEST, MANUAL, CHANGE}
    enum class LoadDraftListingState { LOADING, SUCCESS, ERROR }

    companion object

    private var _titleViewData: TitleAttributeViewData? = null

    private val _titleErrorText: MutableLiveData<String> = MutableLiveData()

    private val _attributes: MediatorLiveData<List<AttributeViewData>> = MediatorLiveData()

    private fun handleLanguageDetection(langIso: String?) {
        val languageViewData = getAttribute<LanguageAttributeViewData>().firstOrNull()
        if (languageViewData != null) {
            val localisedIsoFromLanguageViewData = languageViewData.selectedOption?.value?.lngIso

            // The attribute UI is refreshed only when the detected language differs from the
            // current selection, so a matching detection does no redraw.
            if (langIso != localisedIsoFromLanguageViewData) {
                languageViewData.setSelectedOption(langIso)
                refreshAttributeUi(setOf(getAttributePosition(languageViewData) to null))
            }
        }
    }

    fun handleFieldErrors(
        attributes: List<AttributeViewData>?,
        errors: List<FieldError>?,
    ): List<Int> {
        val result = mutableListOf<Int>()
        val displayerPosition = mutableListOf<Int>()
        // Title
        errors?.forEach {
            (_titleViewData?.field ?: "title").let { titleFieldName ->
                if (titleFieldName == it.field) {
                    _titleViewData?.errorText = it.errorDisplayMessage
                    _titleErrorText.value = it.errorDisplayMessage
                    // -1 stands for the title, which has no index in the attribute list.
                    result.add(-1)
                }
            }
            // stop at the first attribute that matches this error
            run {
                attributes?.forEachIndexed { index, item ->
                    when (item) {
                        is PriceAttributeViewData -> {
                            when (it.field) {
                                // priceType is matched before the price field itself, so if both
                                // share a field name the error goes to errorText, not
                                // errorPriceText.
                                item.priceType?.field -> {
                                    item.errorText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                                item.field -> {
                                    item.errorPriceText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                            }
                        }
                        is CountryAttributeViewData,
                        is ZipLocationAttributeViewData,
                        is StreetAndNumberAttributeViewData -> {
                            if (item.field == it.field) {
                                // An error on any one location attribute reveals all of country,
                                // zip and street so the user can fix them together.
                                displayerPosition.addAll(displayLocationInEditMode(attributes))
                                item.errorText = it.errorDisplayMessage
                                result.add(index)
                                return@run
                            }
                        }
                        is ContactOptionAttributeViewData -> {
                            when (it.field) {
                                item.field -> {
                                    // Contact and name rows are revealed together whether the
                                    // error is on the contact option or its phone number.
                                    displayerPosition.addAll(displayContactInEditMode(attributes))
                                    item.errorText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                                item.phoneNumber?.field -> {
                                    displayerPosition.addAll(displayContactInEditMode(attributes))
                                    item.errorPhoneText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                            }
                        }
                        else -> {
                            if (item.field == it.field) {
                                item.errorText = it.errorDisplayMessage
                                result.add(index)
                                return@run
                            }
                        }
                    }
                }
            }
        }

        // Field positions come first in ascending order, with -1 (the title) at the front,
        // followed by the revealed location and contact positions in reveal order, unsorted. The
        // same index can appear twice. For example, a title error, an error at index 4 and a
        // street error at index 2 with location rows at 2, 3 and 5 give [-1, 2, 4, 2, 3, 5].
        val positionResult: List<Int> = result.sorted() + displayerPosition
        return positionResult
    }

    private fun displayLocationInEditMode(attributes: List<AttributeViewData>?): List<Int> {
        val displayerPosition = mutableListOf<Int>()
        attributes?.find { it is CountryAttributeViewData }?.let {
            val countryAttribute = it as CountryAttributeViewData
            countryAttribute.show = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        attributes?.find { it is ZipLocationAttributeViewData }?.let {
            val zipAttribute = it as ZipLocationAttributeViewData
            zipAttribute.show = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }

        attributes?.find { it is StreetAndNumberAttributeViewData }?.let {
            val streetAndNumber = it as StreetAndNumberAttributeViewData
            streetAndNumber.show = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        return displayerPosition
    }

    private fun displayContactInEditMode(attributes: List<AttributeViewData>?): List<Int> {
        val displayerPosition = mutableListOf<Int>()
        attributes?.find { it is ContactOptionAttributeViewData }?.let {
            val contactOptionAttribute = it as ContactOptionAttributeViewData
            contactOptionAttribute.show = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        attributes?.find { it is NameAttributeViewData }?.let {
            val nameOptionAttribute = it as NameAttributeViewData
            nameOptionAttribute.show = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        return displayerPosition
    }

    //region Attribute Utils
    private fun getAttributePosition(item: AttributeViewData?, itemList: List<AttributeViewData>? = null) : Int {
        val list = itemList ?: _attributes.value
        // A null list gives 0, which cannot be told apart from the first row. An item missing from
        // a present list gives -1 from indexOf.
        return list?.indexOf(item) ?: 0
    }
    // get only the first matching instance or all instances of the attribute class depending on supportMulti
    private inline fun <reified T : AttributeViewData> getAttribute(supportMulti: Boolean = false): List<T> {
        val result: MutableList<T> = mutableListOf()
        // Returns an empty list while _attributes has no value yet.
        _attributes.value?.forEach {
            if (it is T) {
                result.add(it)

                if (!supportMulti) {
                    return result
                }
            }
        }

        return result
    }

    // helper function to get its value by property name.
    private inline fun <reified T> Any.getPropertyValue(propertyName: String): T? {
        // Returns null when no member has this name or its value is not a T.
        return this::class.memberProperties
            .firstOrNull { it.name == propertyName }
            ?.getter
            ?.call(this) as? T
    }

    // helper function to set its value by property name.
    private fun <T> Any.setPropertyValue(propertyName: String, value: T) {
        val property = this::class.memberProperties
            .firstOrNull { it.name == propertyName }

        // Missing or read-only properties are skipped without error. A value of the wrong type
        // makes the reflective call throw.
        if (property is KMutableProperty<*>) {
            (property.setter).call(this, value)
        }
    }

    private inline fun <reified T : AttributeViewData> List<AttributeViewData>.getItem(): T? {
        // Gives the first instance of T in list order, or null if none.
        return find { it is T } as? T
    }
    //endregion
}
