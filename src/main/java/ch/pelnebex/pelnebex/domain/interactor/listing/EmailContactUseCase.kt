/*
 * Delegates every call to EmailContactRepo without changing arguments or results. contactSeller is
 * the only suspend call and returns a CallResult, while the save/load pairs store and read back
 * the last contact name and email, where a null load means the repository returned nothing.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.repository.EmailContactRepo
import javax.inject.Inject

class EmailContactUseCase @Inject constructor(private val contactRepo: EmailContactRepo) {

    suspend fun contactSeller(listingId: Int, name: String, email: String, message: String, copy: Boolean): CallResult<GenericResponse> =
            contactRepo.contactSeller(listingId, name, email, message, copy)

    fun saveLastContactNameInfo(name: String) = contactRepo.saveLastContactNameInfo(name)

    fun loadLastContactNameInfo(): String? = contactRepo.loadLastContactNameInfo()

    fun saveLastContactEmailInfo(email: String) = contactRepo.saveLastContactEmailInfo(email)

    fun loadLastContactEmailInfo(): String? = contactRepo.loadLastContactEmailInfo()

}
