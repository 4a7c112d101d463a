/*
 * Turns a domain Listing into view data for list rows and for the detail screen. Row mapping
 * builds a fresh ListingItemViewData in one step. Detail mapping writes into a
 * ListingDetailViewData field by field, mostly through postIfChanged, so the same object can be
 * filled again when the listing changes. Private helpers build the address text, website link,
 * attribute list and service list, and take localized labels from trm, which comes from manager.
 * Image lists never come back empty: with no urls they hold one empty string.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import androidx.core.text.HtmlCompat
import ch.pelnebex.pelnebex.domain.ext.runIfNotEmpty
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class ListingViewDataMapper @Inject constructor(
        val manager: Manager,
        private val imageSizeManager: ImageSizeManager) {

    /**
     * trm is read from manager once, at construction, and supplies the localized labels for the
     * website link and the attribute list.
     */
    internal val trm = manager.trm
    private val log = manager.log

    fun mapToItemViewData(listing: Listing, imageSize: ImageSizeConfig = ImageSizeConfig.BELOW_NORMAL_HIGH): ListingItemViewData {
        // Same fallback as getImageUrls: no image data gives [""], so the row always has at least
        // one url entry.
        val list = imageSizeManager.getImageUrls(listing.imageData, imageSize).takeIf { it.isNotEmpty() }
                ?: listOf("")

        // The title prefers a non-empty titleGenerated, then title, then an empty string; the
        // description comes from ListingUtil.getDetailsSmall.
        return ListingItemViewData(
            id = listing.id,
            title = if (listing.titleGenerated.isNullOrEmpty()) listing.title ?: "" else listing.titleGenerated ?: "",
            description = ListingUtil.getDetailsSmall(listing),
            price = listing.formattedPrice ?: "",
            isHighlight = listing.isHighlight,
            imageUrls = list)
    }

    /**
     * Creates view data keyed by the listing id and fills it through the overload below.
     */
    fun mapToDetailViewData(listing: Listing, stickyContactEnabled: Boolean, imageSize: ImageSizeConfig = ImageSizeConfig.MEDIUM_HIGH): ListingDetailViewData {
        val viewData = ListingDetailViewData(listing.id)
        mapToDetailViewData(listing, viewData, stickyContactEnabled, imageSize)
        return viewData
    }

    /**
     * A null viewData is ignored. Every field is sent through postIfChanged, except
     * abTestStickyContactEnabled, which uses postValue directly, and mapsUrl, sellerId and
     * attributeAdUrl, which are plain assignments.
     */
    fun mapToDetailViewData(listing: Listing, viewData: ListingDetailViewData?, stickyContactEnabled: Boolean, imageSize: ImageSizeConfig = ImageSizeConfig.MEDIUM_HIGH) {
        if (viewData == null) return

        // Categories are only published once details are loaded; before that, null is posted. The
        // list always starts with (1, "all"), and null names become empty, so one category (5,
        // null) gives [(1, "all"), (5, "")].
        if (listing.isDetailLoaded) {
            val categories = mutableListOf(1 to "all")
            listing.categories?.let {
                categories.addAll(it.map { it.id to it.name.orEmpty() })
            }
            viewData.categories.postIfChanged(categories)
        } else {
            viewData.categories.postIfChanged(null)
        }

        // category tracking
        listing.categories?.let { categories ->
            viewData.trackCategories.postIfChanged(categories.map { c -> CategoryTrackViewData(c.id, c.name ?: "", c.labelTracking ?: "") })
        }

        // images
        viewData.imageUrls.postIfChanged(getImageUrls(listing, imageSize))

        // header
        if (listing.titleGenerated.isNullOrEmpty()) {
            viewData.title.postIfChanged(listing.title ?: "")
            viewData.subTitle.postIfChanged(empty)
        } else {
            // With a generated title, the plain title moves to the subtitle; without one, the
            // subtitle is left empty.
            viewData.title.postIfChanged(listing.titleGenerated ?: "")
            viewData.subTitle.postIfChanged(listing.title ?: "")
        }

        // location address and coordinates
        viewData.address.postIfChanged(getLocationString(listing.location))
        viewData.coordinates.postIfChanged(ListingUtil.getCoordinates(listing.location))
        // mapsUrl is a plain property, so it is overwritten on every call.
        viewData.mapsUrl = ListingUtil.getMapLink(listing.location)

        // price
        viewData.price.postIfChanged(listing.formattedPrice ?: "")

        // website
        viewData.websiteLinkText.postIfChanged(getWebsiteLinkText(listing.website))
        // The url falls back to an empty string when there is no website, while the link text is
        // built separately by getWebsiteLinkText.
        viewData.websiteLinkUrl.postIfChanged(listing.website?.url ?: "")

        // attributes
        setAttributeAdvertising(listing, viewData)
        viewData.attributes.postIfChanged(getAttributes(listing))

        // Services
        viewData.services.postIfChanged(getServices(listing))

        // seller
        viewData.sellerId = listing.seller?.id
        viewData.sellerName.postIfChanged(listing.seller?.name ?: "")
        viewData.sellerRegisteredSince.postIfChanged(listing.seller?.registrationDate ?: "")
        viewData.sellerSmsVerified.postIfChanged(listing.seller?.isSmsVerified
                ?: false)
        // Twint only counts when paymentMethods contains exactly the lowercase string "twint"; a
        // missing seller or missing payment methods gives false.
        viewData.sellerAcceptsTwint.postIfChanged(listing.seller?.paymentMethods?.contains("twint")
                ?: false)

        // contact
        viewData.contactExternal.postIfChanged(listing.contact?.urlText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                ?: "")
        viewData.contactExternalLink.postIfChanged(listing.contact?.url ?: "")
        val allowEmail = listing.contact?.allowEmail ?: false
        val isMessengerEnabled = listing.contact?.isMessengerEnabled ?: false
        // Writing goes by messenger or, without it, by e-mail. A missing contact disables both.
        viewData.contactWriteEnabled.postIfChanged(allowEmail || isMessengerEnabled)
        viewData.contactMessengerEnabled.postIfChanged(isMessengerEnabled)

        // postValue posts even when the value has not changed.
        viewData.abTestStickyContactEnabled.postValue(stickyContactEnabled)

        // phone separators are shown as spaces
        viewData.contactPhone.postIfChanged(listing.contact?.phone?.replace("/", " ")?.replace("-", " ") ?: "")
        viewData.escrowPermalink.postIfChanged(listing.escrowPermalink ?: "")

        // description, without trailing line breaks
        var description: CharSequence = HtmlCompat.fromHtml(listing.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The loop strips every trailing newline, so "a\n\n" becomes "a".
        while (description.endsWith("\n")) {
            description = description.removeSuffix("\n")
        }
        viewData.description.postIfChanged(description)
    }

    fun getImageUrls(listing: Listing, imageSize: ImageSizeConfig): List<String> {
        return imageSizeManager.getImageUrls(listing.imageData, imageSize).takeIf { it.isNotEmpty() } ?: listOf("")
    }

    private fun getLocationString(location: Listing.Location?): String {
        val stringBuilder = StringBuilder()

        // A null location gives an empty string. The zipCity line gets a newline separator only
        // when a street was appended first, so "Main 1" and "8000 Z" give "Main 1\n8000 Z", while
        // zipCity alone gives just "8000 Z".
        location?.let {
            it.street.runIfNotEmpty { stringBuilder.append(it) }
            it.zipCity.runIfNotEmpty {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(it)
            }
        }

        return stringBuilder.toString()
    }

    private fun getWebsiteLinkText(website: Listing.Website?): CharSequence {
        var websiteLinkText: CharSequence = ""
        // Text is built only when the url is non-empty and urlText is non-null. It is the
        // uppercased action label, a line break, then urlText in small type, parsed as HTML;
        // otherwise it stays empty.
        if (website is Listing.Website && !website.url.isNullOrEmpty() && website.urlText != null) {
            website.urlText?.let {
                websiteLinkText = HtmlCompat.fromHtml(
                        trm.getText(TextResource::actionwebsitelink).uppercase() + "<br/><small>$it</small>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        return websiteLinkText
    }

    /**
     * The list is flat and alternates label and value: the id label and the id, then the
     * last-updated label and date when present, then each detail's name and value.
     */
    private fun getAttributes(listing: Listing): List<String> {
        val listAttributes = ArrayList<String>()
        listAttributes.add(trm.getText(TextResource::advertid))
        listAttributes.add(listing.id.toString())
        listing.formattedModified.runIfNotEmpty {
            listAttributes.add(trm.getText(TextResource::lastupdated))
            listAttributes.add(it)
        }

        listing.details?.forEach {
            if (!it.name.isNullOrEmpty()) {
                val value = it.value
                // A non-empty string value wins. Otherwise the values list is joined with a
                // newline after each entry, so ["a", "b"] gives "a\nb\n" and a null entry gives an
                // empty line. Details without a name are skipped.
                if (value is String && value.isNotEmpty()) {
                    listAttributes.add(it.name!!)
                    listAttributes.add(value)
                } else {
                    val values = it.values
                    if (values is List<*> && values.isNotEmpty()) {
                        val valueValues: String? = {
                            val stringBuilder = StringBuilder()
                            values?.let {
                                it.forEach { stringBuilder.append(it ?: "").append('\n') }
                            }
                            stringBuilder.toString()
                        }()
                        if (valueValues is String && valueValues.isNotEmpty()) {
                            listAttributes.add(it.name!!)
                            listAttributes.add(valueValues)
                        }
                    }
                }
            }
        }

        return listAttributes
    }

    private fun setAttributeAdvertising(listing: Listing, viewData: ListingDetailViewData) {
        // only the first detail carrying an url text is considered
        listing.details?.let {
            // The return leaves the whole function at the first detail whose urlText is non-null.
            // If that text is empty, nothing is posted and attributeAdUrl keeps its previous
            // value.
            it.forEach { detail ->
                detail.urlText?.let { urlText ->
                    if (urlText.isNotEmpty()) {
                        viewData.attributeAdText.postIfChanged(HtmlCompat.fromHtml(urlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        viewData.attributeAdUrl = detail.mobileUrl
                    }
                    return
                }
            }
        }
    }

    private fun getServices(listing: Listing): List<Pair<String, String>> {
        val listAttributes = ArrayList<Pair<String, String>>()
        listing.services?.let {
            it.forEach {
                // Services without a name are skipped. The values are joined with newlines only
                // between entries, so ["x", "y"] gives "x\ny", and null values give an empty
                // description.
                it.name?.let { valueTitle ->
                    val valueDescription = it.values?.let { text ->
                        StringBuilder().apply {
                            text.forEach { t ->
                                if (isNotEmpty()) append("\n")
                                append(t)
                            }
                        }.toString()
                    } ?: ""
                    listAttributes.add(Pair(valueTitle, valueDescription))
                }
            }
        }

        return listAttributes
    }

    companion object {
        private val TAG: String? = ListingViewDataMapper::class.java.simpleName
        /**
         * Used as the subtitle when the listing has no generated title.
         */
        private const val empty = ""
    }
}
