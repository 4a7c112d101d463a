/*
 * Turns block reasons and report reasons into one Reason list, so a single selection dialog can
 * show either kind.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason

import ch.pelnebex.pelnebex.domain.model.messenger.BlockReason
import ch.pelnebex.pelnebex.domain.model.messenger.ReportReason
import javax.inject.Inject

class ReasonMapper @Inject constructor() {
    fun fromBlockReasons(blockReasons: List<BlockReason>): List<Reason> {
        // Input order is kept, and that order decides which row each reason takes in the dialog.
        return blockReasons.map { Reason(it.reasonId, it.description) }
    }

    fun fromReportReasons(reportReasons: List<ReportReason>): List<Reason> {
        return reportReasons.map { Reason(it.reasonId, it.description) }
    }
}
