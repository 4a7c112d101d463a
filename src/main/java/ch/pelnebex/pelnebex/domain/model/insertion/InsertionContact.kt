/*
 * Contact type id with phone number and its country code, all nullable.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class InsertionContact(
    val typeId: Int?,
    val phoneCountryCode: String?,
    val phone: String?
)
