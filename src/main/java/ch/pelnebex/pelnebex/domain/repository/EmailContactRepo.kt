/*
 * Declares sending a contact message to a listing's seller, and saving and loading the last name
 * and email the user entered.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse

interface EmailContactRepo {
    suspend fun contactSeller(
        listingId: Int,
        name: String?,
        email: String?,
        message: String?,
        copyToEmail: Boolean
    ): CallResult<GenericResponse>

    /**
     * The load counterparts return nullable strings, while the saves take non-null ones.
     */
    fun saveLastContactNameInfo(info: String)
    fun loadLastContactNameInfo(): String?

    fun saveLastContactEmailInfo(info: String)
    fun loadLastContactEmailInfo(): String?
}
