/*
 * Builder and sender for a single screen view: the DSL fills the properties map and the dispatcher
 * list, and invoking it wraps the current properties in a Screen and sends that to each registered
 * dispatcher in the order they were added.
 */
package ch.tutti.analytics.screen

import ch.tutti.analytics.common.Name
import ch.tutti.analytics.common.PropertyName
import ch.tutti.analytics.common.PropertyValue
import ch.tutti.analytics.dispatcher.AnalyticsDispatcher

class TrackAnalyticsScreen(private val name: Name) {
    internal val properties = HashMap<PropertyName, PropertyValue>()
    internal val dispatchers = ArrayList<AnalyticsDispatcher>()

    operator fun invoke() {
        // Screen receives this same map instance, so any later change to properties would also
        // show in the dispatched Screen.
        val screen = Screen(name = name, properties = properties)
        dispatchers.forEach { dispatcher -> dispatcher.dispatch(screen) }
    }
}
