package ch.pelnebex.pelnebex.presentation.ext

import ch.pelnebex.pelnebex.presentation.BuildConfig

/**
 * A case the code does not expect: fails fast in debug builds, yields null in the others.
 */
fun errorOnDebug(message: String): Nothing? {
    if (BuildConfig.DEBUG) throw IllegalStateException(message)
    return null
}
