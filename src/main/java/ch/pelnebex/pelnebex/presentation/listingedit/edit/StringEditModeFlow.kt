/*
 * Wraps a string flow so every collection routes its values through StringEditModeCollector,
 * dropping those emitted outside edit mode.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringEditModeFlow(
    private val flow: Flow<String>,
    private val model: ListingEditViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(StringEditModeCollector(collector, model))
}
