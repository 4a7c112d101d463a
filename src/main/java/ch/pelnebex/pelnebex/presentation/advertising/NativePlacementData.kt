/*
 * Carries one native ad placement's id, its optional text and image content, and a flag for
 * unified native ads.
 */
package ch.pelnebex.pelnebex.presentation.advertising

data class NativePlacementData(
    val placementId: Int,
    var title: String?,
    var description: String?,
    var callToAction: String?,
    var mainImageUrl: String?,
    var iconUrl: String?,
    var advertiser: String?,
    var nativeAdLabel: String?,
    var unifiedNativeAd: Boolean = false,
)
