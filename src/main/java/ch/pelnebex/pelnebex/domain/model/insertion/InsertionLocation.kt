/*
 * Immutable value holding the parts of an insertion's address, each of which may be null.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class InsertionLocation(
    val country: String?,
    val countryCode: String?,
    val zip: String?,
    val city: String?,
    val street: String?
)
