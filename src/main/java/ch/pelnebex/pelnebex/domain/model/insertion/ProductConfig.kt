package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Every field is optional, and topDailyTime stays an unparsed String here.
 */
data class ProductConfig(
    val weeks: Int? = null,
    val months: Int? = null,

    // Voucher
    val voucherValue: String? = null,

    val topDailyTime: String? = null,  // daily time to start the top
    val topFrequencyMins: Int? = null, // frequency in minutes to repeat the top
    val topAmount: Int? = null         // number of tops
)
