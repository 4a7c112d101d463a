/*
 * Answer to a survey for one listing: chosen reason and action values, plus a device type.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

import com.google.gson.annotations.SerializedName

data class XBMemberSurveyAnswerDto(
    @SerializedName("ListingId") val listingId: Int,
    @SerializedName("Reason") val reasonId: Int,
    @SerializedName("Action") val actionId: Int,
    @SerializedName("DeviceType") val deviceType: Int = 3
)
