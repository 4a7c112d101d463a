/*
 * Holds a country entry; every field is nullable, so each may be absent.
 */
package ch.pelnebex.pelnebex.domain.model.serp.option

data class GeoCountry(
    val name: String?,
    val code: String?,
    val isSearchSupported: Boolean?,
    val isCommon: Boolean?,
)
