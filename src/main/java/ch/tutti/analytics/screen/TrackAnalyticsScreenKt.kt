/*
 * DSL entry point for screen tracking: trackScreen creates a TrackAnalyticsScreen, runs init
 * (where on registers dispatchers and with sets properties), then invokes it to dispatch. Any
 * exception from init or from a dispatcher is logged and swallowed, so the caller never sees
 * tracking failures.
 */
@file:JvmName("TrackAnalyticsScreenKt")

package ch.tutti.analytics.screen

import ch.tutti.analytics.common.Name
import ch.tutti.analytics.common.Property
import ch.tutti.analytics.dispatcher.AnalyticsDispatcher
import ch.tutti.analytics.dsl.PropertyProvider
import org.slf4j.LoggerFactory

fun trackScreen(name: Name, init: TrackAnalyticsScreen.() -> Unit) {
    try {
        val event = TrackAnalyticsScreen(name = name).apply(init)
        event.invoke()
    } catch (exception: Exception) {
        val logger = LoggerFactory.getLogger(TrackAnalyticsScreen::class.java)
        logger.error("Failed to track screen: $exception")
    }
}

/**
 * The provider lambda is called once, right away, while init runs.
 */
fun TrackAnalyticsScreen.on(dispatcherProvider: () -> AnalyticsDispatcher) {
    dispatchers.add(dispatcherProvider())
}

fun TrackAnalyticsScreen.on(vararg dispatcherProviders: AnalyticsDispatcher) {
    dispatcherProviders.forEach { provider -> dispatchers.add(provider) }
}

fun TrackAnalyticsScreen.with(input: List<Property>) {
    input.forEach { property -> with(property) }
}

fun TrackAnalyticsScreen.with(vararg input: Property) {
    input.forEach { property -> with(property) }
}

fun TrackAnalyticsScreen.with(input: Property) {
    // Properties are keyed by name, so a repeated name replaces the earlier value and the last
    // with call wins.
    properties[input.name] = input.value
}

fun TrackAnalyticsScreen.with(init: PropertyProvider.() -> Unit) {
    val property = PropertyProvider().apply(init).build()
    properties[property.name] = property.value
}
