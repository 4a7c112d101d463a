/*
 * Callback that receives the full list of listing IDs after each change.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

interface DataChangeListener {
    fun onListChanged(list: List<Int>)
}
