/*
 * Models a single on/off attribute filter carrying one option value, passing null as
 * AttrFilterElement's fourth constructor argument.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class ToggleSelectAttrFilterElement(
    override val paramName : String,
    override val isDisabled : Boolean,
    override val valueIsMandatory : Boolean = false,
    val optionValue : String,
    val label : String = "",
    val isSelected : Boolean = false,

) : AttrFilterElement(paramName, isDisabled, valueIsMandatory, null)
