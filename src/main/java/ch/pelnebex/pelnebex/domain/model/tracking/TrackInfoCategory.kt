/*
 * Holds one tracking category: its global name, local name and id.
 */
package ch.pelnebex.pelnebex.domain.model.tracking

data class TrackInfoCategory (
    val globalName: String,
    val localName: String,
    val id: String
)
