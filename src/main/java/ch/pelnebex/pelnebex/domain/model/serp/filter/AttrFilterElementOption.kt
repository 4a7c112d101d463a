/*
 * Pairs an option's name with its value, both plain strings.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class AttrFilterElementOption(
    val name: String,
    val value: String
)
