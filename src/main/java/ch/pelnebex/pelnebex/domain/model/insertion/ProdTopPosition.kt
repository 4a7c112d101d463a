/*
 * A Prod variant carrying selectable top amounts, top frequencies and a time offset in minutes.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

class ProdTopPosition(
    override val type: ProdType,
    override val title: String,
    val description: String,
    val timeOffsetMins: Int,
    val amountOptions: List<TopAmountOption>,
    val frequencyMinsOptions: List<TopFrequencyMinsOption>
): Prod(type, title)
