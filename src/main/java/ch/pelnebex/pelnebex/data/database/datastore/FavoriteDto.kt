/*
 * Favorites table row keyed by listingId; Converters store its status as an Int id, null allowed.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.pelnebex.pelnebex.domain.model.listing.Favorite

@Entity(tableName = "favorites")
data class FavoriteDto(
    @PrimaryKey var listingId: Int,
    var status: Favorite.Status? = null,
    var dateModified: Long
)
