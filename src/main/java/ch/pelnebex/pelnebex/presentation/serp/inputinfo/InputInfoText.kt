/*
 * Carries a text input's title, done label, current text and hint.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputinfo

data class InputInfoText(
    val textTitle: String,
    val textDone: String,
    val valueText: String,
    val valueHint: String,
)
