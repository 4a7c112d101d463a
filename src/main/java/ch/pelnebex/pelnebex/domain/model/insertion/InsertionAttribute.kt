/*
 * Carries one attribute value in several typed slots, each defaulting to null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class InsertionAttribute(
    val id: Int? = null,
    val value: String? = null,
    val intValue: Int? = null,
    val decimalValue: Double? = null,
    val dateValue: String? = null,
    val remove: Boolean? = null
)
