/*
 * Coach mark data with defaults for every field, Serializable for Java serialization.
 */
package ch.pelnebex.pelnebex.domain.model.coachmark

import java.io.Serializable

data class CoachMarkInfo(
    val id: String? = null,
    val animRawId: Int = 0,
    val title: String = "",
    val content: String = ""
): Serializable
