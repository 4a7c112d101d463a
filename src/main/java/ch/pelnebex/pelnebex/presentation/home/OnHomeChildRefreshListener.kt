/*
 * Callback interface for an object that can be asked to refresh.
 */
package ch.pelnebex.pelnebex.presentation.home

interface OnHomeChildRefreshListener {
    fun onRefresh()
}
