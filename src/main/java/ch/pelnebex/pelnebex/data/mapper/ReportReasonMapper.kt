/*
 * Converts report-reason DTOs into domain ReportReason objects field by field, keeping the list's
 * order and size. An empty input gives an empty list.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.listings.ReportReasonDto
import ch.pelnebex.pelnebex.domain.model.serp.search.ReportReason

class ReportReasonMapper private constructor() : Mapper<List<ReportReasonDto>, List<ReportReason>>() {
    companion object {
        /**
         * Built lazily on first access without locking.
         */
        val instance: ReportReasonMapper by lazy(LazyThreadSafetyMode.NONE) { ReportReasonMapper() }
    }

    override fun map(input: List<ReportReasonDto>): List<ReportReason> {
        return input.map {
            ReportReason(
                reasonId = it.reasonId,
                attributeId = it.attributeId,
                name = it.name,
                messageDescription = it.messageDescription,
                messageType = it.messageType
            )
        }
    }
}
