/*
 * Turns report reason DTOs into domain report reasons ordered by their order field, keeping only
 * the id and the description.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger.sendbird

import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBReportReasonDto
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason

class SBMsgReportReasonsMapper : Mapper<List<SBReportReasonDto>, List<ReportReason>>() {
    companion object {
        val instance by lazy { SBMsgReportReasonsMapper() }
    }

    override fun map(input: List<SBReportReasonDto>): List<ReportReason> {
        return input
            .sortedBy { it.order }
            .map {
                ReportReason(
                    reasonId = it.reasonId,
                    description = it.description
                )
            }
    }


}
