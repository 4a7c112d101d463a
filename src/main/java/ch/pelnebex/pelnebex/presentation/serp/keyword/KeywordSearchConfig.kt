/*
 * Provides, through injection, a fixed debounce of 300 milliseconds as a Long.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KeywordSearchConfig @Inject constructor() {
    val fetchSuggestDebounce = TimeUnit.MILLISECONDS.toMillis(300)
}
