/*
 * Turns a list of search filter elements into URL query parameters. toQuery maps one element to
 * its parameter name and an encoded value, or to null when the element is disabled or unset.
 * toValueMap groups the values by parameter name, dropping duplicates. toQueryMap joins each group
 * with commas, and toQueryString joins the pairs as key=value with "&", without URL-encoding. For
 * example, two "aidl" elements yielding "1,2" and "3" end up as "aidl=1,2,3".
 */
package ch.pelnebex.pelnebex.domain.ext

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement

fun List<AttrFilterElement>.toQueryString(): String {
    return toQueryMap().map { "${it.key}=${it.value}" }.joinToString("&")
}

fun List<AttrFilterElement>.toQueryMap(): Map<String, String> {
    val queryValues = toValueMap()
    // An empty value map gives an empty map, so toQueryString returns "".
    return if (queryValues.isEmpty()) hashMapOf() else hashMapOf<String, String>().apply {
        queryValues.forEach { (paramStr, valueList) -> put(paramStr, valueList.joinToString(",")) }
    }
}

fun List<AttrFilterElement>.toValueMap(): HashMap<String, ArrayList<String>> {
    val queryValues = HashMap<String, ArrayList<String>>()
    forEach { attrEle ->
        val (paramStr, valueStr) = attrEle.toQuery()
        val queryValue = queryValues[paramStr] ?: arrayListOf()
        if (valueStr != null) valueStr.runIfNotEmpty {
            queryValue.run { if (!contains(it)) add(it) }
            // The list is stored only inside the value branch, so a parameter whose elements all
            // yield null never appears as a key.
            queryValues[paramStr] = queryValue
        }
    }
    return queryValues
}

fun AttrFilterElement.toQuery(): Pair<String, String?> {
    val paramStr = paramName
    // Disabled elements keep their parameter name but contribute no value.
    if (isDisabled) return paramStr to null

    var valueStr: String? = null
    when (this) {
        is TextAttrFilterElement -> text.runIfNotEmpty { text ->
            valueStr = if (attributeId.isNullOrEmpty()) text else "${attributeId}_${text}"
        }
        is ToggleSelectAttrFilterElement -> if (isSelected) valueStr = optionValue
        is SingleSelectAttrFilterElement -> selectedValue?.runIfNotEmpty { valueStr = it }
        is MultiSelectAttrFilterElement -> if (!selectedValueList.isNullOrEmpty()) {
            // For "amid" with attributeGroupId 5 and values [a, b] the value is "5_a_b"; any
            // parameter other than "amid" or "aidl" yields no value.
            selectedValueList?.let { values ->
                when (paramStr) {
                    "amid" -> "${attributeGroupId}_${values.joinToString("_")}"
                    "aidl" -> values.joinToString(",")
                    else -> null
                }?.let { valueStr = it }
            }
        }
        is RangeIntAttrFilterElement -> {
            val from = selectedFrom?.toString() ?: ""
            val to = selectedTo?.toString() ?: ""
            // With attributeId 7, from 100 and no upper bound the value is "7_100_"; if both
            // bounds are unset there is no value.
            if (from.isNotEmpty() || to.isNotEmpty()) valueStr = "${attributeId}_${from}_${to}"
        }
        is RangeDecAttrFilterElement -> {
            val from = selectedFrom?.toString() ?: ""
            val to = selectedTo?.toString() ?: ""
            if (from.isNotEmpty() || to.isNotEmpty()) valueStr = "${attributeId}_${from}_${to}"
        }
    }
    return paramStr to valueStr
}
