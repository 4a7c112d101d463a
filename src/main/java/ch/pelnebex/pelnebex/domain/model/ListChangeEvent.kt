/*
 * Describes a list change by its event type; position, item count and target position are optional
 * and stay null unless set.
 */
package ch.pelnebex.pelnebex.domain.model

data class ListChangeEvent(
    val eventType: EventType,
    val position: Int? = null,
    val itemCount: Int? = null,
    val positionTo: Int? = null
) {
    enum class EventType {
        AllChanged, Inserted, ItemInserted, ItemRangeInserted
    }
}
