package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// This file is an excerpt, part 9 of 18, of the TextResource class. It holds the purchase,
// insertion and product text properties, plus accessors for text fields declared in other parts.
// Members declared in other parts, used here:
//   private var productsChangePricesMessageContent: String?
//   private var productsChangePricesMessageTitle: String?
//   private var productsEroticGalleryMoreInfoDetailDescription: String?
//   private var productsEroticGalleryMoreInfoDetailTitle: String?
//   private var productsEroticGalleryMoreInfoIntroDescription: String?
//   private var productsEroticGalleryMoreInfoIntroSubtitle: String?
//   private var productsEroticGalleryMoreInfoIntroTitle: String?
//   private var productsErrorFreeListingExceededMessage: String?
//   private var productsErrorFreeListingExceededTitle: String?
//   private var productsWebsiteLinkMoreInfoDetailDescription: String?
//   private var productsWebsiteLinkMoreInfoDetailTitle: String?
//   private var productsWebsiteLinkMoreInfoIntroDescription: String?
//   private var productsWebsiteLinkMoreInfoIntroSubtitle: String?
//   private var productsWebsiteLinkMoreInfoIntroTitle: String?
data class TextResource(
    @SerializedName("apps.insertionconfirmation.purchase.title")
    var purchaseSuccessTitle: String? = null,

    @SerializedName("apps.insertionconfirmation.purchase.text")
    var purchaseSuccessText: String? = null,

    @SerializedName("apps.insertionconfirmation.purchase.screentitle")
    var purchaseSuccessScreenTitle: String? = null,

    @SerializedName("apps.products.moreinfo.title")
    var productsReadMoreTitle: String? = null,

    @SerializedName("apps.products.action.select")
    var productsActionSelect: String? = null,

    @SerializedName("apps.products.action.deselect")
    var productsActionDeselect: String? = null,

    @SerializedName("apps.products.action.modify")
    var productsActionModify: String? = null,

    @SerializedName("apps.products.action.next")
    var productsActionNext: String? = null,

    @SerializedName("apps.products.action.publish")
    var productsActionPublish: String? = null,

    @SerializedName("apps.products.action.readmore")
    var productsActionReadMore: String? = null,

    @SerializedName("apps.products.savedamount")
    var productsSavedAmount: String? = null,

    @SerializedName("apps.insertion.optional.label")
    var insertionOptional: String? = null,

    @SerializedName("apps.insertion.autoprolongoptions.title")
    var insertionAutoprolongTitle: String? = null,

    @SerializedName("apps.insertion.autoprolongoptions.description")
    var insertionAutoprolongDescription: String? = null,

    @SerializedName("apps.insertion.autoprolongoptions.expirationdate")
    var insertionAutoprolongExpirationDate: String? = null,

    @SerializedName("apps.insertion.autoprolongoptions.keepregularprolong")
    var insertionAutoprolongKeepRegularProlong: String? = null,

    @SerializedName("apps.insertion.autoprolongoptions.regulardescription")
    var insertionAutoprolongRegularDescription: String? = null,

    @SerializedName("apps.insertion.error.listingnotavailable.title")
    var insertionErrorNotAvailableTitle: String? = null,

    @SerializedName("apps.insertion.error.listingnotavailable.message")
    var insertionErrorNotAvailableMessage: String? = null,

    @SerializedName("apps.insertion.imageinblacklist.title")
    var imageInBlacklistTitle: String? = null,

    @SerializedName("apps.insertion.imageinblacklist.message")
    var imageInBlacklistContent: String? = null,

    @SerializedName("apps.products.highlight.moreinfo.intro.title")
    var productsHighlightMoreInfoIntroTitle: String? = null,

    @SerializedName("apps.products.highlight.moreinfo.intro.subtitle")
    var productsHighlightMoreInfoIntroSubtitle: String? = null,

    @SerializedName("apps.products.highlight.moreinfo.intro.description")
    var productsHighlightMoreInfoIntroDescription: String? = null,

    @SerializedName("apps.products.highlight.moreinfo.detail.title")
    var productsHighlightMoreInfoDetailTitle: String? = null,

    @SerializedName("apps.products.highlight.moreinfo.detail.description")
    var productsHighlightMoreInfoDetailDescription: String? = null,

    @SerializedName("apps.products.gallery.moreinfo.intro.title")
    var productsGalleryMoreInfoIntroTitle: String? = null,

    @SerializedName("apps.products.gallery.moreinfo.intro.subtitle")
    var productsGalleryMoreInfoIntroSubtitle: String? = null,

    @SerializedName("apps.products.gallery.moreinfo.intro.description")
    var productsGalleryMoreInfoIntroDescription: String? = null,

    @SerializedName("apps.products.gallery.moreinfo.detail.title")
    var productsGalleryMoreInfoDetailTitle: String? = null,

    @SerializedName("apps.products.gallery.moreinfo.detail.description")
    var productsGalleryMoreInfoDetailDescription: String? = null,

    @SerializedName("apps.products.topposition.moreinfo.intro.title")
    var productsTopMoreInfoIntroTitle: String? = null,

    @SerializedName("apps.products.topposition.moreinfo.intro.subtitle")
    var productsTopMoreInfoIntroSubtitle: String? = null,

    @SerializedName("apps.products.topposition.moreinfo.intro.description")
    var productsTopMoreInfoIntroDescription: String? = null,

    @SerializedName("apps.products.topposition.moreinfo.detail.title")
    var productsTopMoreInfoDetailTitle: String? = null,

    @SerializedName("apps.products.topposition.moreinfo.detail.description")
    var productsTopMoreInfoDetailDescription: String? = null,

    @SerializedName("apps.products.topposition.scheduler.title")
    var productsTopSchedulerTitle: String? = null,

    @SerializedName("apps.products.topposition.scheduler.description")
    var productsTopSchedulerDescription: String? = null,

    @SerializedName("apps.products.topposition.scheduler.label")
    var productsTopSchedulerLabel: String? = null,

    @SerializedName("apps.products.topposition.scheduler.dailytime.label")
    var productsTopSchedulerDailyTimeLabel: String? = null,

    @SerializedName("apps.products.topposition.scheduler.dailytime")
    var productsTopSchedulerDailyTime: String? = null,

    @SerializedName("apps.products.topposition.scheduler.freqmins.label")
    var productsTopSchedulerFreqMinsLabel: String? = null,

    @SerializedName("apps.products.topposition.scheduler.freqmins")
    var productsTopSchedulerFreqMins: String? = null
) {
    // These accessors wrap private properties that are not in the primary constructor. A data
    // class builds equals, hashCode, toString, copy and componentN only from primary-constructor
    // properties, so two instances that differ only in these texts compare equal, and copy() does
    // not carry these values over to the new instance.
    fun getProductsEroticGalleryMoreInfoIntroTitle(): String? = productsEroticGalleryMoreInfoIntroTitle

    // Null is accepted and stored as is, so passing null clears the text. The parameter has the
    // same name as the property and shadows it, so the assignment has to go through this. Kotlin
    // parameters are read-only, so a bare name on the left would not compile.
    fun setProductsEroticGalleryMoreInfoIntroTitle(productsEroticGalleryMoreInfoIntroTitle: String?) {
        this.productsEroticGalleryMoreInfoIntroTitle = productsEroticGalleryMoreInfoIntroTitle
    }

    fun getProductsEroticGalleryMoreInfoIntroSubtitle(): String? = productsEroticGalleryMoreInfoIntroSubtitle

    fun setProductsEroticGalleryMoreInfoIntroSubtitle(productsEroticGalleryMoreInfoIntroSubtitle: String?) {
        this.productsEroticGalleryMoreInfoIntroSubtitle = productsEroticGalleryMoreInfoIntroSubtitle
    }

    fun getProductsEroticGalleryMoreInfoIntroDescription(): String? = productsEroticGalleryMoreInfoIntroDescription

    fun setProductsEroticGalleryMoreInfoIntroDescription(productsEroticGalleryMoreInfoIntroDescription: String?) {
        this.productsEroticGalleryMoreInfoIntroDescription = productsEroticGalleryMoreInfoIntroDescription
    }

    fun getProductsEroticGalleryMoreInfoDetailTitle(): String? = productsEroticGalleryMoreInfoDetailTitle

    fun setProductsEroticGalleryMoreInfoDetailTitle(productsEroticGalleryMoreInfoDetailTitle: String?) {
        this.productsEroticGalleryMoreInfoDetailTitle = productsEroticGalleryMoreInfoDetailTitle
    }

    fun getProductsEroticGalleryMoreInfoDetailDescription(): String? = productsEroticGalleryMoreInfoDetailDescription

    fun setProductsEroticGalleryMoreInfoDetailDescription(productsEroticGalleryMoreInfoDetailDescription: String?) {
        this.productsEroticGalleryMoreInfoDetailDescription = productsEroticGalleryMoreInfoDetailDescription
    }

    // These follow the same one-to-one pattern. Each getter returns exactly the stored value with
    // no default or fallback, so callers must handle null themselves.
    fun getProductsWebsiteLinkMoreInfoIntroTitle(): String? = productsWebsiteLinkMoreInfoIntroTitle

    fun setProductsWebsiteLinkMoreInfoIntroTitle(productsWebsiteLinkMoreInfoIntroTitle: String?) {
        this.productsWebsiteLinkMoreInfoIntroTitle = productsWebsiteLinkMoreInfoIntroTitle
    }

    fun getProductsWebsiteLinkMoreInfoIntroSubtitle(): String? = productsWebsiteLinkMoreInfoIntroSubtitle

    fun setProductsWebsiteLinkMoreInfoIntroSubtitle(productsWebsiteLinkMoreInfoIntroSubtitle: String?) {
        this.productsWebsiteLinkMoreInfoIntroSubtitle = productsWebsiteLinkMoreInfoIntroSubtitle
    }

    fun getProductsWebsiteLinkMoreInfoIntroDescription(): String? = productsWebsiteLinkMoreInfoIntroDescription

    fun setProductsWebsiteLinkMoreInfoIntroDescription(productsWebsiteLinkMoreInfoIntroDescription: String?) {
        this.productsWebsiteLinkMoreInfoIntroDescription = productsWebsiteLinkMoreInfoIntroDescription
    }

    fun getProductsWebsiteLinkMoreInfoDetailTitle(): String? = productsWebsiteLinkMoreInfoDetailTitle

    fun setProductsWebsiteLinkMoreInfoDetailTitle(productsWebsiteLinkMoreInfoDetailTitle: String?) {
        this.productsWebsiteLinkMoreInfoDetailTitle = productsWebsiteLinkMoreInfoDetailTitle
    }

    fun getProductsWebsiteLinkMoreInfoDetailDescription(): String? = productsWebsiteLinkMoreInfoDetailDescription

    fun setProductsWebsiteLinkMoreInfoDetailDescription(productsWebsiteLinkMoreInfoDetailDescription: String?) {
        this.productsWebsiteLinkMoreInfoDetailDescription = productsWebsiteLinkMoreInfoDetailDescription
    }

    // The title and the content are stored independently. Setting one never touches the other, so
    // a caller can end up with a title and no content, or the reverse.
    fun getProductsChangePricesMessageTitle(): String? = productsChangePricesMessageTitle

    fun setProductsChangePricesMessageTitle(productsChangePricesMessageTitle: String?) {
        this.productsChangePricesMessageTitle = productsChangePricesMessageTitle
    }

    fun getProductsChangePricesMessageContent(): String? = productsChangePricesMessageContent

    fun setProductsChangePricesMessageContent(productsChangePricesMessageContent: String?) {
        this.productsChangePricesMessageContent = productsChangePricesMessageContent
    }

    // Like the pair above, this title and its message are separate fields with no shared check.
    // Nothing here enforces that both are set together.
    fun getProductsErrorFreeListingExceededTitle(): String? = productsErrorFreeListingExceededTitle

    fun setProductsErrorFreeListingExceededTitle(productsErrorFreeListingExceededTitle: String?) {
        this.productsErrorFreeListingExceededTitle = productsErrorFreeListingExceededTitle
    }

    fun getProductsErrorFreeListingExceededMessage(): String? = productsErrorFreeListingExceededMessage

    fun setProductsErrorFreeListingExceededMessage(productsErrorFreeListingExceededMessage: String?) {
        this.productsErrorFreeListingExceededMessage = productsErrorFreeListingExceededMessage
    }
}
