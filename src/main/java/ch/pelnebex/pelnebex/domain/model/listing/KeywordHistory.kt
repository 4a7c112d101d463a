/*
 * Keyword entry paired with the date it was last added; the keyword stays mutable.
 */
package ch.pelnebex.pelnebex.domain.model.listing

import java.util.Date

data class KeywordHistory(
    var keyword: String,
    val lastAddedDate: Date
)
