/*
 * Sends every collected value, mapped, to a producer channel as a loading resource.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class LoadingSendCollector<DB, S>(
    private val scope: ProducerScope<Resource<S?>>,
    private val mapper: (DB?) -> S?
) : FlowCollector<DB?> {
    override suspend fun emit(value: DB?) {
        // A loading resource carries no error, and send may suspend until the channel accepts it.
        scope.send(Resource.loading(mapper(value), null))
    }
}
