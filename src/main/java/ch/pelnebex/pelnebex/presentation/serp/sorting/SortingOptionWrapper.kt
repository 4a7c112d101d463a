/*
 * Pairs a sorting option with a mutable flag marking whether it is selected.
 */
package ch.pelnebex.pelnebex.presentation.serp.sorting

import ch.pelnebex.pelnebex.domain.model.sorting.SortingOption

class SortingOptionWrapper(
    var isSelected: Boolean,
    val option: SortingOption?
)
