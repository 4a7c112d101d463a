/*
 * Describes changes to a listing as a Gson-mapped request body, combining scalar fields with
 * nested contact, location and attribute objects from the insertion package.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import ch.pelnebex.pelnebex.data.dto.insertion.InsertionAttributeDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionContactDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionLocationDto
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so each caller must pass all twelve, null
 * included; attributes may be null or an empty list.
 */
data class UpdateListingParam(
    @SerializedName("categoryId")   val categoryId: Int?,
    @SerializedName("title")        val title: String?,
    @SerializedName("description")  val description: String?,
    @SerializedName("language")     val language: String?,
    @SerializedName("offerTypeId")  val offerTypeId: Int?,
    @SerializedName("priceTypeId")  val priceTypeId: Int?,
    @SerializedName("price")        val price: Double?,
    @SerializedName("userName")     val userName: String?,
    @SerializedName("websiteLink")  val websiteLink: String?,
    @SerializedName("contact")      val contact: InsertionContactDto?,
    @SerializedName("location")     val location: InsertionLocationDto?,
    @SerializedName("attributes")   val attributes: List<InsertionAttributeDto>?
)
