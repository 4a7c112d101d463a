package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ListingOptionDto(
    @SerializedName("attributes")
    val attributes: List<AttributeDto>?,
    @SerializedName("contactOptions")
    val contactOptions: ContactOptionsDto?,
    @SerializedName("description")
    val description: DescriptionDto?,
    @SerializedName("offerType")
    val offerType: OfferTypeDto?,
    @SerializedName("phoneNumber")
    val phoneNumber: PhoneNumberDto?,
    @SerializedName("price")
    val price: PriceDto?,
    @SerializedName("streetAndNumber")
    val streetAndNumber: StreetAndNumberDto?,
    @SerializedName("title")
    val title: TitleDto?,
    @SerializedName("website")
    val website: WebsiteDto?,
    @SerializedName("autoProlong")
    val autoProlong: AutoProlongDto?,
    @SerializedName("pictureLimit")
    val pictureLimit: PictureLimitDto?,
    @SerializedName("zipCodeAndLocation")
    val zipCodeAndLocation: ZipCodeAndLocationDto?,
    @SerializedName("name")
    val name: NameDto?,
) {
    /**
     * attributeId is an Int but parentAttributeId and parentAttributeGroupId are Strings, so
     * linking a child to its parent needs a conversion rather than a direct equality check. Every
     * rule and field may be absent, and a null rule means no constraint was sent.
     */
    data class AttributeDto(
        @SerializedName("attributeId")
        val attributeId: Int?,
        @SerializedName("field")
        val field: String?,
        @SerializedName("maxLengthRule")
        val maxLengthRule: MaxLengthRuleDto?,
        @SerializedName("minLengthRule")
        val minLengthRule: MinLengthRuleDto?,
        @SerializedName("mandatory")
        val mandatory: MandatoryRuleDto?,
        @SerializedName("maxValueRule")
        val maxValueRule: MaxValueRuleDto?,
        @SerializedName("minValueRule")
        val minValueRule: MinValueRuleDto?,
        @SerializedName("maxDateRule")
        val maxDateRule: MaxDateRuleDto?,
        @SerializedName("minDateRule")
        val minDateRule: MinDateRuleDto?,
        @SerializedName("options")
        val options: List<OptionDto>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("stepValue")
        val stepValue: Double?,
        @SerializedName("unitType")
        val unitType: String?,
        @SerializedName("parentAttributeGroupId")
        val parentAttributeGroupId: String?,
        @SerializedName("parentAttributeId")
        val parentAttributeId: String?,
    )

}
