/*
 * Converts an insertion listing-detail DTO into the InsertionListingDetail domain model, field by
 * field. map copies the scalar fields directly and passes each nested DTO (categories, attributes,
 * location, image data, contact and three product lists) to a private extension that builds the
 * matching domain object. Nested lists inside those objects, such as images and product configs,
 * are converted the same way. A missing nested value stays null, except attributes, which fall
 * back to an empty list. The constructor is private, so callers reach the mapper through the
 * lazily created shared instance.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.InsertionAttributeDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionContactDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionImageDataDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionListingDetailDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionLocationDto
import ch.pelnebex.pelnebex.data.dto.insertion.MediaDataDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductConfigDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingCategoryDto
import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionImageData
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.domain.model.listing.ListingCategory

class InsertionListingDetailMapper private constructor() : Mapper<InsertionListingDetailDto, InsertionListingDetail>() {

    override fun map(input: InsertionListingDetailDto): InsertionListingDetail {
        // Apart from state, which ListingState.fromValue parses, every scalar field is copied
        // unchanged. Nullable nested collections keep null, so a missing category or product list
        // stays distinct from an empty one. Attributes alone are defaulted to emptyList, so this
        // field of the model is never null.
        return InsertionListingDetail(
            id = input.id,
            offerTypeId = input.offerTypeId,
            priceTypeId = input.priceTypeId,
            isTwintAccepted = input.isTwintAccepted,
            isToBeChargedDueToCategory = input.isToBeChargedDueToCategory,
            isToBeChargedDueToCategoryCountLimit = input.isToBeChargedDueToCategoryCountLimit,
            isToBeChargedDueToPictureLimit = input.isToBeChargedDueToPictureLimit,
            showTermsAgreementLink = input.showTermsAgreementLink,
            userName = input.userName,
            websiteLink = input.websiteLink,
            showEscrowPage = input.showEscrowPage,
            isEscrowEnabled = input.isEscrowEnabled,
            description = input.description,
            language = input.language,
            state = ListingState.fromValue(input.state),
            isInValidation = input.isInValidation,
            isImported = input.isImported,
            isErotic = input.isErotic,
            isMessengerEnabled = input.isMessengerEnabled,
            title = input.title,
            titleGenerated = input.titleGenerated,
            price = input.price,
            formattedPrice = input.formattedPrice,
            categories = input.categories?.asCategories(),
            attributes = input.attributes?.asAttributes() ?: emptyList(),
            location = input.location?.asModel(),
            imageData = input.imageData?.asModel(),
            contact = input.contact?.asModel(),
            singleProducts = input.singleProducts?.asProducts(),
            packageProducts = input.packageProducts?.asProducts(),
            voucherProducts = input.voucherProducts?.asProducts()
        )
    }

    /**
     * trackingLabel is renamed to labelTracking, and every other field is copied. Input order is
     * kept, and an empty list gives an empty list.
     */
    private fun List<ListingCategoryDto>.asCategories(): List<ListingCategory> {
        return map {
            ListingCategory(
                id = it.id,
                name = it.name,
                labelTracking = it.trackingLabel,
                isErotic = it.isErotic
            )
        }
    }

    /**
     * All typed values are copied unchanged, so several may be set at once.
     */
    private fun List<InsertionAttributeDto>.asAttributes(): List<InsertionAttribute> {
        // The remove flag is copied together with the values, so any removal marks carried by the
        // DTO survive in the model.
        return map {
            InsertionAttribute(
                id = it.id,
                value = it.value,
                intValue = it.intValue,
                decimalValue = it.decimalValue,
                dateValue = it.dateValue,
                remove = it.remove
            )
        }
    }

    private fun List<ProductDto>.asProducts(): List<Product> {
        // config is converted only when present. A product without a config keeps a null config
        // and is still mapped.
        return map {
            Product(
                id = it.id,
                type = it.type,
                isPaid = it.isPaid,
                config = it.config?.asModel()
            )
        }
    }

    private fun List<MediaDataDto>.asMediaDatas(): List<MediaData> {
        // isMain is copied for each image as it stands, so nothing here checks how many images are
        // marked as main.
        return map {
            MediaData(
                mediaId = it.mediaId,
                baseUrl = it.baseUrl,
                mediaUrl = it.mediaUrl,
                isMain = it.isMain
            )
        }
    }

    private fun InsertionLocationDto.asModel(): InsertionLocation {
        return InsertionLocation(
            country = country,
            countryCode = countryCode,
            zip = zip,
            city = city,
            street = street
        )
    }

    /**
     * The base URL is kept beside the per-image URLs. A null image list stays null rather than
     * becoming empty.
     */
    private fun InsertionImageDataDto.asModel(): InsertionImageData {
        return InsertionImageData(
            baseUrl = baseUrl,
            images = images?.asMediaDatas()
        )
    }

    /**
     * All duration, voucher and top-position numbers are copied without defaults or range checks.
     */
    private fun ProductConfigDto.asModel(): ProductConfig {
        return ProductConfig(
            weeks = weeks,
            months = months,
            voucherValue = voucherValue,
            topDailyTime = topDailyTime,
            topFrequencyMins = topFrequencyMins,
            topAmount = topAmount
        )
    }

    companion object {
        /**
         * The instance is created on first access and reused afterwards. by lazy uses the
         * synchronized mode by default, so concurrent first calls get the same instance.
         */
        val instance by lazy { InsertionListingDetailMapper() }
    }
}

/**
 * Top-level rather than private, so it can be used outside this mapper.
 */
fun InsertionContactDto.asModel(): InsertionContact {
    // The type id and the phone parts are copied without any validation or formatting.
    return InsertionContact(
        typeId = typeId,
        phoneCountryCode = phoneCountryCode,
        phone = phone
    )
}
