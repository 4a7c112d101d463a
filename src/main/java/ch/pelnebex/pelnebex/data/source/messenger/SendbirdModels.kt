/*
 * Block reasons are cached for 360,000 ms, which is six minutes.
 */
package ch.pelnebex.pelnebex.data.source.messenger

internal const val BLOCK_REASONS_CACHE_TIME_IN_MS = 360_000L
