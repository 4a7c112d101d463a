/*
 * Models a decimal range filter element. It forwards the parameter name and flags to
 * AttrFilterElement and keeps a FloatRange limit, step size, labels, optional options and unit,
 * and chosen bounds that default to null.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

import ch.pelnebex.pelnebex.domain.model.ranges.FloatRange

data class RangeDecAttrFilterElement(
    override val paramName: String,
    override val isDisabled: Boolean,
    override val valueIsMandatory: Boolean=false,
    val attributeId: String,
    val limitedRange: FloatRange,
    val stepRange: Float,
    val fromLabel: String="",
    val toLabel: String="",
    val options: List<AttrFilterElementOption>? = null,
    val selectedFrom: Float? = null,
    val selectedTo: Float? = null,
    val unitType: String?=null
) : AttrFilterElement (
    paramName = paramName,
    isDisabled = isDisabled,
    valueIsMandatory = valueIsMandatory
)
