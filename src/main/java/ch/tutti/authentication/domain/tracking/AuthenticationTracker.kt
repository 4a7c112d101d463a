/*
 * Reports login and password-recovery analytics through the tracking DSL. Started, completed and
 * failed login events go to Firebase with the same two properties: auth provider set to the
 * platform name, and content group set to login pages. Completion also sends a separate Appsflyer
 * login event with no properties. Opening password reset is reported to Firebase only, as a screen
 * view rather than an event.
 */
package ch.tutti.authentication.domain.tracking

import ch.tutti.analytics.TrackingEvent
import ch.tutti.analytics.TrackingProperty
import ch.tutti.analytics.TrackingScreen
import ch.tutti.analytics.TrackingValue
import ch.tutti.analytics.appsflyer.AppsflyerDispatcher
import ch.tutti.analytics.appsflyer.AppsflyerEventTypes
import ch.tutti.analytics.common.Name
import ch.tutti.analytics.event.on
import ch.tutti.analytics.event.trackEvent
import ch.tutti.analytics.event.with
import ch.tutti.analytics.firebase.FirebaseDispatcher
import ch.tutti.analytics.screen.on
import ch.tutti.analytics.screen.trackScreen
import ch.tutti.analytics.screen.with

class AuthenticationTracker(
    private val firebaseDispatcher: FirebaseDispatcher,
    private val appsflyerDispatcher: AppsflyerDispatcher,
) {
    fun trackAuthenticationStarted() {
        trackEvent(Name(TrackingEvent.LoginStarted.value)) {
            // Uses the lambda overload of on, registering the injected Firebase dispatcher for
            // this event only.
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.AuthProvider.value)
                value(TrackingValue.PlatformName.value)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.LoginPages.value)
            }
        }
    }

    fun trackAuthenticationCompleted() {
        trackEvent(Name(TrackingEvent.LoginCompleted.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.AuthProvider.value)
                value(TrackingValue.PlatformName.value)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.LoginPages.value)
            }
        }

        // Uses a second, separate event so Appsflyer receives its own login event type, not the
        // Firebase event name.
        trackEvent(Name(AppsflyerEventTypes.LOGIN.eventType)) {
            on { appsflyerDispatcher }
        }
    }

    fun trackAuthenticationFailed() {
        trackEvent(Name(TrackingEvent.LoginFailed.value)) {
            on { firebaseDispatcher }
            with {
                name(TrackingProperty.AuthProvider.value)
                value(TrackingValue.PlatformName.value)
            }
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.LoginPages.value)
            }
        }
    }

    fun trackResetPasswordOpened() {
        // Unlike trackEvent, trackScreen logs and swallows any exception, so opening the screen is
        // never interrupted by a tracking failure.
        trackScreen(Name(TrackingScreen.PasswordRecovery.value)) {
            on { firebaseDispatcher }
            // Only the content group is attached here, set to the password pages value. No auth
            // provider property is sent with this screen view.
            with {
                name(TrackingProperty.ContentGroup.value)
                value(TrackingValue.PasswordPages.value)
            }
        }
    }
}
