/*
 * Callback interface for being told that a refresh has finished.
 */
package ch.pelnebex.pelnebex.presentation.home

interface OnHomeParentRefreshListener {
    fun onRefreshFinished()
}
