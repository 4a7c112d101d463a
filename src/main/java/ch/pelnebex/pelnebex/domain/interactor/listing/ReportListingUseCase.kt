package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.serp.search.ReportReason
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import javax.inject.Inject

class ReportListingUseCase @Inject constructor(private val searchRepo: SearchRepo) {

    /**
     * Reasons are looked up per category, so callers pass the listing's category.
     */
    suspend fun loadReportReasons(categoryId: Int): CallResult<List<ReportReason>> =
        searchRepo.loadReportReasons(categoryId)

    /**
     * The other arguments go to the repository unchanged; a null email, reason name or message is
     * sent as empty text, while reasonId and attributeId are always required.
     */
    suspend fun reportListing(
        listingId: Int,
        fromEmail: String?,
        reasonId: Int,
        reasonName: String?,
        attributeId: Int,
        message: String?,
        categoryId: Int?
    ): CallResult<GenericResponse> =
        searchRepo.reportListing(
            listingId,
            fromEmail.orEmpty(),
            reasonId,
            reasonName.orEmpty(),
            attributeId,
            message.orEmpty(),
            categoryId
        )
}
