/*
 * Turns a product-type catalogue DTO into one flat list of Prod domain objects, with single
 * products first and package products after them. toProdType resolves each entry's type string. An
 * entry is dropped when its type is unknown, or when its type is known but not handled for that
 * kind of entry. Handled single types become top-position, auto-prolong or select-option products,
 * and handled package types become packages. Small converters then build their option lists and
 * drop options that lack a required product id or value. A missing title, description or text goes
 * through toString, so null becomes the text "null".
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.ProductMonthOptionDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTopAmountOptionDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTopFrequencyMinsOptionDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTypePackageDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTypeSingleDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTypesDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductWeekOptionDto
import ch.pelnebex.pelnebex.domain.model.insertion.MonthOption
import ch.pelnebex.pelnebex.domain.model.insertion.Prod
import ch.pelnebex.pelnebex.domain.model.insertion.ProdAutoProlong
import ch.pelnebex.pelnebex.domain.model.insertion.ProdPackage
import ch.pelnebex.pelnebex.domain.model.insertion.ProdSelectOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdTopPosition
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.SavedWeekOption
import ch.pelnebex.pelnebex.domain.model.insertion.TopAmountOption
import ch.pelnebex.pelnebex.domain.model.insertion.TopFrequencyMinsOption
import ch.pelnebex.pelnebex.domain.model.insertion.WeekOption

class InsertionProductMapper : Mapper<ProductTypesDto, List<Prod>>() {

    /**
     * All singles come first, then all packages, each in input order. A null list adds nothing,
     * and entries whose asModel returns null are filtered out by mapNotNull.
     */
    override fun map(input: ProductTypesDto): List<Prod> {
        val sgl = input.singleProductsTypes?.mapNotNull { it.asModel() } ?: emptyList()
        val pkg = input.packageProductTypes?.mapNotNull { it.asModel() } ?: emptyList()
        return sgl + pkg
    }

    /**
     * Matching is exact and case-sensitive. Null or any unlisted string yields null. For example,
     * "Turbo" gives PKG_TURBO, but "turbo" gives null.
     */
    fun toProdType(typeStr: String?): ProdType? {
        return when (typeStr) {
            "MegaDeal" -> {
                ProdType.PKG_MEGA_DEAL
            }

            "TopPosition" -> {
                ProdType.SGL_TOP_POSITION
            }

            "PictureLimit" -> {
                ProdType.SGL_LIMITED_PICTURE
            }

            "WebsiteLink" -> {
                ProdType.SGL_WEBSITE_LINK
            }

            "AutoProlong" -> {
                ProdType.SGL_AUTO_PROLONG
            }

            "Turbo" -> {
                ProdType.PKG_TURBO
            }

            "LimitedCat" -> {
                // LIMITED_CAT is recognised here, but neither asModel handles it. Entries of this
                // type are therefore dropped by map.
                ProdType.LIMITED_CAT
            }

            "Highlight" -> {
                ProdType.SGL_HIGHLIGHT
            }

            "Gallery" -> {
                ProdType.SGL_GALLERY
            }

            else -> {
                null
            }
        }
    }

    private fun ProductTypeSingleDto.asModel(): Prod? {
        val type = toProdType(this.type) ?: return null
        // Only top position, auto-prolong, gallery, highlight and website link produce a product.
        // Other recognised types, such as SGL_LIMITED_PICTURE, LIMITED_CAT or a package type
        // listed among singles, fall through to null.
        when (type) {
            ProdType.SGL_TOP_POSITION -> {
                return this.asTopPosition()
            }

            ProdType.SGL_AUTO_PROLONG -> {
                return this.asAutoProlong()
            }

            ProdType.SGL_GALLERY, ProdType.SGL_HIGHLIGHT, ProdType.SGL_WEBSITE_LINK -> {
                return this.asSelectOption(type)
            }

            else -> {
            }
        }
        return null
    }

    private fun ProductTypePackageDto.asModel(): Prod? {
        val type = toProdType(this.type) ?: return null
        // Only Turbo and MegaDeal are accepted as packages. A single-product type listed here
        // returns null and is dropped.
        when (type) {
            ProdType.PKG_TURBO, ProdType.PKG_MEGA_DEAL -> {
                return this.asPackage(type)
            }

            else -> {
                return null
            }
        }
    }

    private fun ProductTypeSingleDto.asTopPosition(): ProdTopPosition {
        val type = ProdType.SGL_TOP_POSITION
        val title = title.toString()
        val desc = description.toString()
        // When the offset is missing it defaults to 0. Amount options need both a productId and a
        // value, and frequency options need a value, or they are skipped.
        val topTimeOffsetMins = topTimeOffsetMins ?: 0
        val topAmountOptions = topAmountOptions?.mapNotNull { it.asModel() } ?: emptyList()
        val topFrequencyMinsOptions = topFrequencyMinsOptions?.mapNotNull { it.asModel() } ?: emptyList()
        return ProdTopPosition(type, title, desc, topTimeOffsetMins, topAmountOptions, topFrequencyMinsOptions)
    }

    private fun ProductTypeSingleDto.asAutoProlong(): ProdAutoProlong {
        val type = ProdType.SGL_AUTO_PROLONG
        val title = title.toString()
        val desc = description.toString()
        // A month option needs only a productId. A missing value becomes 0 instead of dropping the
        // option.
        val options = monthOptions?.mapNotNull { it.asModel() } ?: emptyList()
        return ProdAutoProlong(type, title, desc, options)
    }

    private fun ProductTypeSingleDto.asSelectOption(type: ProdType): ProdSelectOption {
        // Only week options with both productId and value are kept. If, say, both of two options
        // lack a value, the list becomes empty, and the price fallback below can still apply.
        var options = weekOptions?.mapNotNull { it.asModel() }
        val productId = productId
        // Without week options, fall back to a single option built from the product's own price
        if (options.isNullOrEmpty() && productId != null && !formattedPrice.isNullOrBlank()) {
            // The fallback option has empty text and the value -1. displayPrice is passed as it
            // stands and may be null.
            options = listOf(
                WeekOption(productId, formattedPrice, displayPrice, "", -1)
            )
        }
        // If there are no usable week options and no price fallback, the product is still
        // returned, with an empty option list.
        return ProdSelectOption(type, title.toString(), description.toString(), options ?: emptyList())
    }

    /**
     * Packages read no description of their own. Their week options go through asSavedModel, which
     * keeps the per-option description and saved-amount text.
     */
    private fun ProductTypePackageDto.asPackage(type: ProdType): ProdPackage {
        val title = title.toString()
        val topTimeOffsetMins = topTimeOffsetMins ?: 0
        val topFrequencyMinsOptions = topFrequencyMinsOptions?.mapNotNull { it.asModel() } ?: emptyList()
        val weekOptions = weekOptions?.mapNotNull { it.asSavedModel() } ?: emptyList()
        return ProdPackage(type, title, topTimeOffsetMins, topFrequencyMinsOptions, weekOptions)
    }

    private fun ProductTopFrequencyMinsOptionDto.asModel(): TopFrequencyMinsOption? {
        // Options without a value are skipped. A missing text becomes "null" through toString.
        val value = value ?: return null
        return TopFrequencyMinsOption(this.text.toString(), value)
    }

    private fun ProductTopAmountOptionDto.asModel(): TopAmountOption? {
        val id = productId ?: return null
        val value = value ?: return null
        // Here a missing displayPrice becomes an empty string. formattedPrice and text go through
        // toString instead.
        val displayPrice = displayPrice ?: ""
        return TopAmountOption(id, this.formattedPrice.toString(), displayPrice, this.text.toString(), value)
    }

    private fun ProductWeekOptionDto.asModel(): WeekOption? {
        val productId = productId ?: return null
        val value = value ?: return null
        // Unlike the amount and saved options, displayPrice is passed on unchanged, so it can be
        // null.
        return WeekOption(productId, formattedPrice.toString(), displayPrice, text.toString(), value)
    }

    private fun ProductMonthOptionDto.asModel(): MonthOption? {
        val productId = productId ?: return null
        return MonthOption(productId, formattedPrice.toString(), displayPrice, text.toString(), value ?: 0)
    }

    private fun ProductWeekOptionDto.asSavedModel(): SavedWeekOption? {
        val productId = productId ?: return null
        val value = value ?: return null
        // Only productId and value are required. The description, prices, saved amount and text
        // are all rendered through toString, and displayPrice defaults to empty.
        val displayPrice = displayPrice ?: ""
        return SavedWeekOption(
            productId,
            description.toString(),
            formattedPrice.toString(),
            formattedSavedAmount.toString(),
            displayPrice,
            text.toString(),
            value
        )
    }

    companion object {
        /**
         * The instance is created lazily and shared. The constructor is public, so separate
         * instances can also be created.
         */
        val instance by lazy { InsertionProductMapper() }
    }
}
