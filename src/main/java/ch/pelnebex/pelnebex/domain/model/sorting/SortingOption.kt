/*
 * Describes one sort choice by field and direction, flagged if it is the default.
 */
package ch.pelnebex.pelnebex.domain.model.sorting

data class SortingOption(
    val name: String,
    val field: String,
    val direction: String,
    val default: Boolean
)
