/*
 * A Prod variant with a description and a list of selectable week options.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class ProdSelectOption(
    override val type: ProdType,
    override val title: String,
    val description: String,
    val weekOptions: List<WeekOption>,
): Prod(type, title)
