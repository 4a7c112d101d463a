/*
 * Holds the destination a deep link resolves to, optional extras for that screen, and whether
 * login is required.
 */
package ch.pelnebex.pelnebex.presentation.deeplink

import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase

data class DeepLinkViewData(val destination: DeepLinkUseCase.DestinationType, val extrasMap: Map<String, Any>?, val needLogin: Boolean)
