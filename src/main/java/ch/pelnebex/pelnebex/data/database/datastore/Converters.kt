/*
 * Room type converters, registered on DataStoreDatabase, that map enum, Date and DTO columns to
 * storable Int, Long and JSON String values and back. Each pair passes null through unchanged, and
 * the JSON pairs share one Gson instance.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.TypeConverter
import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import ch.pelnebex.pelnebex.data.dto.trendingcategories.GtmTrackingDataDto
import ch.pelnebex.pelnebex.domain.model.listing.Favorite
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    @TypeConverter
    fun fromStatusEnum(value: Favorite.Status?): Int? {
        return value?.id
    }

    @TypeConverter
    fun toStatusEnum(value: Int?): Favorite.Status? {
        // A stored id that matches no known status, like a null id, reads back as a null status
        // instead of throwing.
        return when(value){
            Favorite.Status.ADDED.id -> Favorite.Status.ADDED
            Favorite.Status.DELETED.id -> Favorite.Status.DELETED
            Favorite.Status.SYNCED.id -> Favorite.Status.SYNCED
            else -> null
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // The stored long is taken as epoch milliseconds, the same value dateToTimestamp writes
        // from Date.time.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    private val gson = Gson()

    @TypeConverter
    fun stringToImageData(data: String?): ImageDataDto? {
        return data?.let { gson.fromJson(it, ImageDataDto::class.java) }
    }

    @TypeConverter
    fun imageDataToString(imageData: ImageDataDto?): String? {
        return imageData?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToStringList(data: String?): List<String>? {
        return data?.let {
            // An anonymous TypeToken keeps the List<String> element type at runtime, which a plain
            // class literal would lose to erasure.
            gson.fromJson(it, object : TypeToken<List<String>>() {}.type)
        }
    }

    @TypeConverter
    fun stringListToString(strings: List<String>?): String? {
        return strings?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToGtmTrackingData(data: String?): GtmTrackingDataDto? {
        return data?.let { gson.fromJson(it, GtmTrackingDataDto::class.java)  }
    }

    @TypeConverter
    fun gtmTrackingDataToString(gtmTrackingData: GtmTrackingDataDto?): String? {
        return gtmTrackingData?.let { gson.toJson(it) }
    }
}
