/*
 * Formats numbers with an apostrophe between thousand groups and a dot before decimals, so
 * 1234567.891 becomes 1'234'567.89 with the two-decimal pattern, and offers even/odd checks.
 */
package ch.pelnebex.pelnebex.domain.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Suppress("unused")
fun Int.toFormattedString(): String = DecimalFormat("#,###", formatSymbols()).format(this)


/**
 * Drops the fraction with half-even rounding, so 2.5 gives 2 and 3.5 gives 4.
 */
@Suppress("unused")
fun Double.toShortFormattedString(): String = DecimalFormat("#,###", formatSymbols()).format(this)

@Suppress("unused")
fun Double.toFormattedString(): String = DecimalFormat("#,###.##", formatSymbols()).format(this)

@Suppress("unused")
fun Int.isEven(): Boolean = this % 2 == 0

/**
 * Comparing with zero keeps negatives right, since -3 % 2 is -1.
 */
@Suppress("unused")
fun Int.isOdd(): Boolean = this % 2 != 0

private fun formatSymbols(): DecimalFormatSymbols =
    DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = '\''
    }
