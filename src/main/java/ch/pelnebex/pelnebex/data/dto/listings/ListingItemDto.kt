/*
 * Describes one listing both as a Gson-parsed JSON object and as a Room table row, and implements
 * ListingDto. The id serves as both the JSON key and the Room primary key, so two items with the
 * same id cannot both be stored.
 */
package ch.pelnebex.pelnebex.data.dto.listings

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room can't store List<String> or ImageDataDto columns directly, so saving this entity depends on
 * registered type converters; isGallery, isLastOffer, sortOrder and escrowPermalink are var and
 * can change after parsing.
 */
@Entity
data class ListingItemDto(
    @PrimaryKey
    @SerializedName("id")
    override val id: Int,

    @SerializedName("title")
    override val title: String?,

    @SerializedName("titleGenerated")
    override val titleGenerated: String?,

    @SerializedName("detailsExtraLarge")
    val detailsExtraLarge: List<String>?,

    @SerializedName("detailsExtraSmall")
    val detailsExtraSmall: List<String>?,

    @SerializedName("detailsMainLarge")
    val detailsMainLarge: List<String>?,

    @SerializedName("detailsMainSmall")
    val detailsMainSmall: List<String>?,

    @SerializedName("isHighlight")
    override val isHighlight: Boolean = false,

    @SerializedName("truncatedDescription")
    val truncatedDescription: String?,

    @SerializedName("imageData")
    override val imageData: ImageDataDto?,

    @SerializedName("price")
    override val price: Double?,

    @SerializedName("formattedPrice")
    override val formattedPrice: String?,

    @SerializedName("isGallery")
    var isGallery: Boolean = false,

    @SerializedName("isLastOffer")
    var isLastOffer: Boolean = false,

    @SerializedName("sortOrder")
    var sortOrder: Int = 0,

    @SerializedName("escrowPermalink")
    var escrowPermalink: String?,
) : ListingDto()
