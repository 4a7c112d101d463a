/*
 * Models a single-choice filter element with a label, an option list that is empty by default and
 * a selected value that is null by default.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class SingleSelectAttrFilterElement(
	override val paramName: String,
	override val isDisabled: Boolean,
	override val valueIsMandatory: Boolean = false,
	val label: String = "",
	val options: List<AttrFilterElementOption> = emptyList(),
	val selectedValue: String? = null
) : AttrFilterElement(paramName, isDisabled, valueIsMandatory)
