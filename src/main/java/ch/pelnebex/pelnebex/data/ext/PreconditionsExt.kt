/*
 * Supplies errorOnDebug, which ignores its message and always returns null.
 */
package ch.pelnebex.pelnebex.data.ext

fun errorOnDebug(message: Any): Nothing? {
    return null
}
