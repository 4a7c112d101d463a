/*
 * Reads Bundle values as null when they are absent; containsKey keeps a missing int apart from a
 * stored 0.
 */
package ch.pelnebex.pelnebex.presentation.ext

import android.os.Bundle

fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun Bundle.getStringOrNull(key: String): String? = getString(key)
