/*
 * Closed set of two singleton display actions: show the options or block.
 */
package ch.tutti.messaging.ui.details

sealed class DisplayAction {
    data object ShowOptions : DisplayAction()
    data object Block : DisplayAction()
}
