/*
 * Holds a deep link split into parts; unless set, listingId stays null and destination is
 * DASH_BOARD.
 */
package ch.pelnebex.pelnebex.domain.model.tracking

import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase

data class DeepLinkData(
    val uri: String,
    val host: String,
    val pathSegments: List<String>,
    val query: String?,
    val params: Map<String, String>,
    val listingId: Int? = null,
    val destination: DeepLinkUseCase.DestinationType = DeepLinkUseCase.DestinationType.DASH_BOARD
)
