/*
 * Models one multi-select filter element. It passes the parameter name, disabled flag and
 * mandatory flag up to AttrFilterElement and keeps its own group id, label, options and nullable
 * selection.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class MultiSelectAttrFilterElement(
    override val paramName: String,
    override val isDisabled: Boolean,
    override val valueIsMandatory: Boolean=false,
    val attributeGroupId: String,
    val label: String="",
    val options: List<AttrFilterElementOption> = emptyList(),
    val selectedValueList: List<String>? = null
) : AttrFilterElement (
    paramName = paramName,
    isDisabled = isDisabled,
    valueIsMandatory = valueIsMandatory
)
