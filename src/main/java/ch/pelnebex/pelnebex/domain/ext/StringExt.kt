/*
 * String and parameter-map helpers: prefix matching, null-safe emptiness checks, removing
 * apostrophe group separators and spaces, and turning "key=value&key=value" strings into maps and
 * back. toParamsMap and toParamString share the same separators, but encoding drops zero and false
 * values and lowercases the result.
 */
package ch.pelnebex.pelnebex.domain.ext

import java.net.URLDecoder
import java.util.Locale

/**
 * Length of the longest prefix of the shorter string that occurs somewhere in the longer one,
 * or 0 if either string is null or empty.
 */
fun String?.continuousMatchingCount(str: String?): Int {
    if (this.isNullOrEmpty() || str.isNullOrEmpty()) return 0
    // Swapping makes the receiver the longer string, so the loop scans the longer one for the
    // shorter one's prefix.
    if (length < str.length) return str.continuousMatchingCount(this)
    // startSubstringIndex always equals i and marks where the current candidate match begins.
    var startSubstringIndex = 0
    var globalMatchingCount = 0
    for (i in indices) {
        if (this[i] == str[0]) {
            var continueMatchingCount = 1
            var doMatching: Boolean
            do {
                // Matching stops at the end of either string or at the first mismatch. For "abcab"
                // against "cabx", the start at index 2 matches "cab" and then the receiver ends,
                // giving 3.
                doMatching = (startSubstringIndex + continueMatchingCount < length) &&
                        continueMatchingCount < str.length &&
                        this[startSubstringIndex + continueMatchingCount] == str[continueMatchingCount]
                if (doMatching) ++continueMatchingCount
            } while (doMatching)
            if (continueMatchingCount > globalMatchingCount) {
                globalMatchingCount = continueMatchingCount
            }
        }
        startSubstringIndex++
    }
    return globalMatchingCount
}

inline fun <R> String?.runIfNotEmpty(block: (String) -> R?): R? =
    if (this.isNullOrEmpty()) null else block(this)

/**
 * "1'000" yields 1000, while any other non-digit text yields null.
 */
fun String.formatToLongOrNull(): Long? = replace("'", "").toLongOrNull()

fun String.isFalse() = equals("false", true)

/**
 * Only text that parses as an Int equal to 0 counts, so "00" is true but "0.0" is false.
 */
fun String.isZero() = toIntOrNull()?.let { it == 0 } ?: false

fun String.removeSpaces() = replace(" ", "")

fun String.removeGroupSeparator() = replace("'", "")

const val PARAMS_SEPARATOR = "&"
const val PARAMS_VALUE_SEPARATOR = "="

fun String.toParamsMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    split(PARAMS_SEPARATOR).forEach { param ->
        param.split(PARAMS_VALUE_SEPARATOR).run {
            // Only pieces with exactly one "=" are kept, so "a=1&b&c=1=2" gives {a=1}. Values are
            // URL-decoded but keys are not, and a repeated key keeps its last value.
            if (size == 2) map[get(0)] = URLDecoder.decode(get(1), "UTF-8")
        }
    }
    return map
}

fun Map<String, String>.toParamString(): String {
    // Entries whose value is zero or "false" in any case are dropped, and the whole string, keys
    // included, is lowercased: {a=0, B=True} gives "b=true".
    return filterNot { paramsMap ->
        paramsMap.value.isZero() || paramsMap.value.isFalse()
    }.map {
        it.key + PARAMS_VALUE_SEPARATOR + it.value
    }.joinToString(PARAMS_SEPARATOR).lowercase(Locale.ROOT)

}

/**
 * Any code outside the six listed gives an empty string.
 */
fun String.phoneCodeToFlag(): String =
    when(this) {
        "+33" -> "\uD83C\uDDEB\uD83C\uDDF7"
        "+39" -> "\uD83C\uDDEE\uD83C\uDDF9"
        "+43" -> "\uD83C\uDDE6\uD83C\uDDF9"
        "+49" -> "\uD83C\uDDE9\uD83C\uDDEA"
        "+41" -> "\uD83C\uDDE8\uD83C\uDDED"
        "+423" -> "\uD83C\uDDF1\uD83C\uDDEE"
        else -> ""
    }
