/*
 * Holds two mutable debounce delays, each 500 by default, created by injection with no arguments.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import javax.inject.Inject

class ListingEditConfigData @Inject constructor() {
    var titleDebounce = 500L
    var evaluateDebounce = 500L

}
