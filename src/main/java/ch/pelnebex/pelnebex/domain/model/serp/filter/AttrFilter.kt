package ch.pelnebex.pelnebex.domain.model.serp.filter

/**
 * A filter group of the search: a title, its place and chip, and the elements it sets.
 */
sealed class AttrFilter(
    open val title: String,
    open val isFilterChip: Boolean,
    open val filterGroupSort: Int,
    open val filterChipLabel: String?
) {
    abstract fun filterElements(): List<AttrFilterElement>
}
