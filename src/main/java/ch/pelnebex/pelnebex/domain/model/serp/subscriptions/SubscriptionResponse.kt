/*
 * Immutable value of search parameters and os strings, with userId defaulting to zero.
 */
package ch.pelnebex.pelnebex.domain.model.serp.subscriptions

data class SubscriptionResponse(
    val searchParameters: String,
    val os: String,
    val userId: Int = 0
)
