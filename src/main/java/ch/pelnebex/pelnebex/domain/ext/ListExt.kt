/*
 * Small list helpers that treat a null list like an empty one, plus a conversion of LayerVariable
 * entries into key/value pairs.
 */
package ch.pelnebex.pelnebex.domain.ext

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

fun <T, R> List<T>?.runIfNotEmpty(block: (List<T>) -> R): R? {
    return if (this != null && isNotEmpty()) block(this) else null
}

/**
 * Stops at the first match; a null or empty list gives false.
 */
fun <T> List<T>?.exists(predicate: (T) -> Boolean): Boolean {
    this?.forEach { element ->
        if (predicate(element)) {
            return true
        }
    }
    return false
}

fun List<LayerVariable>.toPairArray(): Array<Pair<String, String>> {
    return map { Pair(it.key, it.value) }.toTypedArray()
}
