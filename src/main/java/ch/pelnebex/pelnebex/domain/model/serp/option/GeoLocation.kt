/*
 * Holds a place as zip, city and label, each defaulting to empty.
 */
package ch.pelnebex.pelnebex.domain.model.serp.option

data class GeoLocation(val zip: String = "", val city: String = "", val label: String ="")
