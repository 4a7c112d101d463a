/*
 * Bundles twenty-two read-only string values for the listing detail view into one immutable value
 * that can be passed around as a unit.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

/**
 * Every parameter is required and non-nullable, so a caller must supply all values at
 * construction; changing one means making a new instance with copy.
 */
data class ListingDetailResources(
    val aboutSafetyUrl: String,
    val actionMoreDescription: String,
    val actionLessDescription: String,
    val descriptionTitle: String,
    val locationTitle: String,
    val sellerTitle: String,
    val sellerSmsVerified: String,
    val sellerAcceptsTwintText: String,
    val contactExternalText: String,
    val contactWrite: String,
    val contactSmsText: String,
    val suspiciousTitle: String,
    val reportSuspiciousText: String,
    val safetyInfoText: String,
    val openInMapText: String,
    val contactSeller: String,
    val actionshowmorelistings: String,
    val escrowLaunchDes: String,
    val escrowBuyerModal: String,
    val escrowBuyerModalShort: String,
    val escrowLaunchNext: String,
    val escrowLaunchNextShort: String
)
