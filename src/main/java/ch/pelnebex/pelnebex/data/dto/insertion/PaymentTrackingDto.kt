/*
 * Describes a payment tracking payload as nested Gson-mapped data classes: top-level event and
 * purchase attributes, plus an ecommerce block holding a purchase with one action record and a
 * product list. Every property is nullable, and @SerializedName fixes each JSON key, so renamed
 * properties such as currency or transactionId still map to currencyCode and id.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Only eCommerce has no default, so Kotlin callers must pass it, even as null. With Gson's default
 * settings, null properties are left out of the serialized JSON.
 */
data class PaymentTrackingDto(
    @SerializedName("ecommerce") val eCommerce: Ecommerce?,
    @SerializedName("eComPaymentType") val eComPaymentType: String? = null,
    @SerializedName("countOfPurchases") val countOfPurchases: Int? = null,
    @SerializedName("conversionValue") val conversionValue: Double? = null,
    @SerializedName("firstInsertion") val firstInsertion: String? = null,
    @SerializedName("transactionType") val transactionType: String? = null,
    @SerializedName("spending") val spending: String? = null,
    @SerializedName("eventLabel") val eventLabel: String? = null,
    @SerializedName("eventCategory") val eventCategory: String? = null,
    @SerializedName("eventAction") val eventAction: String? = null
) {

    data class Ecommerce(
        @SerializedName("currencyCode") val currency: String? = null,
        @SerializedName("purchase") val purchase: Purchase? = null
    )

    /**
     * Products may be null or empty; neither case is checked here.
     */
    data class Purchase(
        @SerializedName("actionField") val action: ActionDto? = null,
        @SerializedName("products") val products: List<ProductDto>? = null
    )

    /**
     * Revenue and tax are doubles, so amounts are binary fractions rather than exact decimals.
     */
    data class ActionDto(
        @SerializedName("id") val transactionId: String? = null,
        @SerializedName("revenue") val revenue: Double? = null,
        @SerializedName("tax") val tax: Double? = null,
        @SerializedName("coupon") val coupon: String? = null
    )

    /**
     * Price is a double and quantity a long, while offerPrice and hasUpsale are strings, so they
     * appear in the JSON as quoted text.
     */
    data class ProductDto(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("categoryLevelId1") val categoryLevelId1: String? = null,
        @SerializedName("categoryLevelId2") val categoryLevelId2: String? = null,
        @SerializedName("categoryLevelId3") val categoryLevelId3: String? = null,
        @SerializedName("categoryLevelNameGlobal1") val categoryLevelNameGlobal1: String? = null,
        @SerializedName("categoryLevelNameGlobal2") val categoryLevelNameGlobal2: String? = null,
        @SerializedName("categoryLevelNameGlobal3") val categoryLevelNameGlobal3: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("hasUpsale") val hasUpsale: String? = null,
        @SerializedName("variant") val variant: String? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("quantity") val quantity: Long? = null,
        @SerializedName("productAction") val productAction: String? = null,
        @SerializedName("offerPrice") val offerPrice: String? = null
    )
}
