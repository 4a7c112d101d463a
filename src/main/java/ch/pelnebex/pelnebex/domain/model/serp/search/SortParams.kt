/*
 * Mutable sort settings: field and direction are plain strings that have defaults and can be
 * reassigned.
 */
package ch.pelnebex.pelnebex.domain.model.serp.search

data class SortParams(
    var field: String = "",
    var direction: String = "")
