/*
 * Models a free-text filter element with a label, an optional attribute id and the current text,
 * both null by default.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class TextAttrFilterElement(
	override val paramName: String,
	override val isDisabled: Boolean,
	override val valueIsMandatory: Boolean = false,
	val label: String = "",
	val attributeId: String? = null,
	val text: String? = null
) : AttrFilterElement(paramName, isDisabled, valueIsMandatory)
