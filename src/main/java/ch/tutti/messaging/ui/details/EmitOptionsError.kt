/*
 * Emits one ResourceState.Error to the receiving collector, whatever throwable is passed in.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.Options
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResourceState<out Options>>.emitOptionsError(e: Throwable) = emit(ResourceState.Error)
