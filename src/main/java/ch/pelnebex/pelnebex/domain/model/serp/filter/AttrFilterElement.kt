package ch.pelnebex.pelnebex.domain.model.serp.filter

/**
 * One search parameter of a filter group; its value comes from the subclass (see toQuery()).
 */
sealed class AttrFilterElement(
    open val paramName: String,
    open val isDisabled: Boolean,
    open val valueIsMandatory: Boolean,
    open val hint: String? = null
)
