/*
 * A Prod variant holding a minute time offset plus selectable top-frequency and saved-week
 * options.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class ProdPackage(
    override val type: ProdType,
    override val title: String,
    val timeOffsetMins: Int,
    val frequencyMinsOptions: List<TopFrequencyMinsOption>,
    val savedWeekOptions: List<SavedWeekOption>
): Prod(type, title)
