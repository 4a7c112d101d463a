/*
 * Root of the product-type response, which Gson splits into separate lists of single and package
 * product types.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductTypesDto(
    @SerializedName("singleProductTypes") val singleProductsTypes: List<ProductTypeSingleDto>?,
    @SerializedName("packageProductTypes") val packageProductTypes: List<ProductTypePackageDto>?
)
