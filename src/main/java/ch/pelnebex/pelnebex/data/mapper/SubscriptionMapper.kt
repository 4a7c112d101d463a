/*
 * Converts between the datastore SubscriptionDto and the domain Subscription in both directions,
 * carrying only fullSearchParamQuery across.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.database.datastore.SubscriptionDto
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.Subscription

class SubscriptionMapper private constructor() :
    Mapper<SubscriptionDto, Subscription>() {

    override fun map(input: SubscriptionDto): Subscription {
        // The id is left at its default value
        return Subscription(
            fullSearchParamQuery = input.fullSearchParamQuery
        )
    }

    /**
     * Only the query is written, so a Subscription sent through here and back through map keeps
     * nothing but its query.
     */
    fun toSubscriptionDto(input: Subscription): SubscriptionDto {
        return SubscriptionDto(
            fullSearchParamQuery = input.fullSearchParamQuery
        )
    }

    companion object {
        val instance by lazy { SubscriptionMapper() }
    }
}
