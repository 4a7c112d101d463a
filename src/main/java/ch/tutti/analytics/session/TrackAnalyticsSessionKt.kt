/*
 * Entry points for reporting the start or end of a session: each builds a fresh
 * TrackAnalyticsSession, lets init register dispatchers through on, then sends login or logout to
 * them. Exceptions are logged and swallowed. Because forEach stops at the first throw, a failing
 * dispatcher keeps the ones after it in the list from being called.
 */
@file:JvmName("TrackAnalyticsSessionKt")

package ch.tutti.analytics.session

import ch.tutti.analytics.common.UserIdentifier
import ch.tutti.analytics.dispatcher.AnalyticsDispatcher
import org.slf4j.LoggerFactory

fun trackSessionStarted(userIdentifier: UserIdentifier, init: TrackAnalyticsSession.() -> Unit) {
    try {
        val session = TrackAnalyticsSession().apply(init)
        session.trackLogin(userIdentifier)
    } catch (exception: Exception) {
        val logger = LoggerFactory.getLogger(TrackAnalyticsSession::class.java)
        logger.error("Failed to track session: $exception")
    }
}

fun trackSessionEnded(init: TrackAnalyticsSession.() -> Unit) {
    try {
        val session = TrackAnalyticsSession().apply(init)
        session.trackLogout()
    } catch (exception: Exception) {
        val logger = LoggerFactory.getLogger(TrackAnalyticsSession::class.java)
        logger.error("Failed to track session: $exception")
    }
}

fun TrackAnalyticsSession.on(vararg dispatcherProviders: AnalyticsDispatcher) {
    dispatcherProviders.forEach { provider -> dispatchers.add(provider) }
}
