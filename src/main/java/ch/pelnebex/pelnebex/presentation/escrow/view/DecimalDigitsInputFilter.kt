package ch.pelnebex.pelnebex.presentation.escrow.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only amounts with at most [digitsBeforeDecimal] digits before and
 * [digitsAfterDecimal] digits after a single '.' or ','; any other edit is refused.
 */
class DecimalDigitsInputFilter(
    private val digitsBeforeDecimal: Int,
    private val digitsAfterDecimal: Int
) : InputFilter {

    private val pattern =
        Regex("[0-9]{0,$digitsBeforeDecimal}([.,][0-9]{0,$digitsAfterDecimal})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
