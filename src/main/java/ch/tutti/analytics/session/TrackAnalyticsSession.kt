/*
 * Collects the dispatchers given to one session call and forwards a login or logout to each of
 * them in list order. Both methods are internal, so callers outside this module cannot use them.
 */
package ch.tutti.analytics.session

import ch.tutti.analytics.common.UserIdentifier
import ch.tutti.analytics.dispatcher.AnalyticsDispatcher

class TrackAnalyticsSession {
    internal val dispatchers = mutableListOf<AnalyticsDispatcher>()

    internal fun trackLogin(userIdentifier: UserIdentifier) {
        dispatchers.forEach { dispatcher ->
            dispatcher.login(userIdentifier)
        }
    }

    internal fun trackLogout() {
        dispatchers.forEach { dispatcher ->
            dispatcher.logout()
        }
    }
}
