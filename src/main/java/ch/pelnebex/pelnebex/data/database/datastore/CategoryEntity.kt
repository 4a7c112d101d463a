/*
 * Row of the categories table, one per id; lngIso and timestamp drive CategoryDao's per-language
 * history ordering and trimming, and defaults let callers omit most fields.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val trackingLabel: String = "",
    val searchCount: Int = 0,
    val isErotic: Boolean = false,
    val isTopCategory: Boolean = false,
    val isSelected: Boolean = false,
    val hasChildren: Boolean = false,
    val sortNumber: Int? = null,
    val timestamp: Long = 0,
    val catPath: String?,
    val catTrackingLabelPath: String?,
    val catIdPath: String?,
    val lngIso: String = ""
)
