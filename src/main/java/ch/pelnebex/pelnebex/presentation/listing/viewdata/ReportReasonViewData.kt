/*
 * Holds one report reason for display, with a default for every field.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

data class ReportReasonViewData(
    val reasonId: Int = -1,
    val attributeId: Int = -1,
    val name: String = "",
    val messageDescription: String = "",
    val messageType: String = ""
)
