/*
 * Singleton event bus that lets any caller announce that a product or a product contract in a
 * listing changed, while collectors observe the changes through a read-only SharedFlow. Both
 * announcing methods emit without suspending, so they can be called from non-coroutine code.
 */
package ch.pelnebex.pelnebex.data.source.insertion

import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class InsertionStateSource @Inject constructor() {

    /**
     * With no replay and one extra slot that drops the oldest entry, tryEmit never fails or
     * suspends. New subscribers get no past events, and a slow collector may miss all but the
     * newest.
     */
    private val _prodModifiedFlow = MutableSharedFlow<ProdModifiedEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val prodModifiedFlow: SharedFlow<ProdModifiedEvent> get() = _prodModifiedFlow

    fun productModified(id: Int, type: ProdType, listingId: Int) {
        _prodModifiedFlow.tryEmit(
            ProdModifiedEvent.Modified(
                listingId = listingId,
                prodId = id,
                prodType = type
            )
        )
    }

    fun productContractDeleted(listingId: Int) {
        _prodModifiedFlow.tryEmit(
            ProdModifiedEvent.ContractDeleted(
                listingId = listingId
            )
        )
    }
}
