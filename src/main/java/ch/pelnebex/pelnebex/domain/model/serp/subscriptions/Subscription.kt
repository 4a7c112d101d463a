/*
 * A subscription with a reassignable query string and an id that defaults to null.
 */
package ch.pelnebex.pelnebex.domain.model.serp.subscriptions

data class Subscription(
    val id: Int? = null,
    var fullSearchParamQuery: String,
)
