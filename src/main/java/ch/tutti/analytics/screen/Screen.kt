/*
 * Value passed to screen dispatchers: a screen name plus its properties, keyed by property name.
 */
package ch.tutti.analytics.screen

import ch.tutti.analytics.common.Name
import ch.tutti.analytics.common.PropertyName
import ch.tutti.analytics.common.PropertyValue

data class Screen(val name: Name, val properties: Map<PropertyName, PropertyValue>)
