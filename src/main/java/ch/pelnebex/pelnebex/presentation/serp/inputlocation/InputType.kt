/*
 * The four modes the location input screen can show.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation

enum class InputType {
    NONE,
    GPS,
    HISTORY,
    SUGGESTION,
}
