/*
 * Suspending loader whose every call returns -1 without suspending.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

internal class ListingIdCacheLoader : suspend () -> Int {
    override suspend fun invoke(): Int = -1
}
