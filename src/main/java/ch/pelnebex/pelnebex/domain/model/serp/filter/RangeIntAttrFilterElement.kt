/*
 * Models one integer range filter element: attribute id, allowed range, step, optional labels,
 * options and unit, and selected from/to bounds that default to null.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

import ch.pelnebex.pelnebex.domain.model.ranges.IntegerRange

/**
 * Passes the three shared properties up to the AttrFilterElement constructor.
 */
data class RangeIntAttrFilterElement(
	override val paramName: String,
	override val isDisabled: Boolean,
	override val valueIsMandatory: Boolean = false,
	val attributeId: String,
	val limitedRange: IntegerRange,
	val stepRange: Int,
	val fromLabel: String = "",
	val toLabel: String = "",
	val options: List<AttrFilterElementOption>? = null,
	val selectedFrom: Int? = null,
	val selectedTo: Int? = null,
	val unitType: String? = null
) : AttrFilterElement(paramName, isDisabled, valueIsMandatory)
