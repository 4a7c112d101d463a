/*
 * Holds the observable state of one listing's detail screen, keyed by the fixed id. Most values
 * are MutableLiveData, so observers are notified when they are set. A few values (attributeAdUrl,
 * mapsUrl, sellerId) are plain vars, and their changes notify no one. Two derived values,
 * getTrackCategoryLayers and contactIsExternalLink, are recomputed from the current LiveData
 * values on each call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers

/**
 * Only id is set at construction. Every other property starts at its default and is filled in
 * later.
 */
class ListingDetailViewData(val id: Int) {

    val isLoading = MutableLiveData<Boolean>(false)
    val favoriteStatus = MutableLiveData<Int>(0)
    val visited = MutableLiveData<Boolean>(false)

    /**
     * Starts as null rather than an empty list, so "not loaded" can be told apart from "no
     * categories".
     */
    val categories = MutableLiveData<List<Pair<Int, String>>?>(null)

    // Providing a list of all categories
    val trackCategories = MutableLiveData<List<CategoryTrackViewData>?>()

    // Track data: All categories as flattened list of Layers
    fun getTrackCategoryLayers(): List<LayerVariable> = trackCategories.value.toTrackCatLayers()

    /**
     * Created without an initial value, so its value is null until the first set, despite the
     * non-null type argument.
     */
    val imageUrls = MutableLiveData<List<String>>()

    val title = MutableLiveData("")
    val subTitle = MutableLiveData("")
    val address = MutableLiveData("")
    val price = MutableLiveData("")

    val websiteLinkText = MutableLiveData<CharSequence>("")
    val websiteLinkUrl = MutableLiveData("")

    val attributeAdText = MutableLiveData<CharSequence>("")
    /**
     * This is a plain var, so a binding reading it is not refreshed when it changes, unlike the
     * LiveData next to it.
     */
    var attributeAdUrl: String? = null
    val attributes = MutableLiveData<List<String>>()
    val services = MutableLiveData<List<Pair<String, String>>?>()

    val description = MutableLiveData<CharSequence>(empty)

    val escrowPermalink = MutableLiveData(empty)

    var mapsUrl: String? = null
    val coordinates = MutableLiveData<Pair<Double, Double>?>()

    // Seller Details
    var sellerId: Int? = null
    val sellerName = MutableLiveData(empty)
    val sellerRegisteredSince = MutableLiveData(empty)
    val sellerSmsVerified = MutableLiveData(false)

    val sellerAcceptsTwint = MutableLiveData(false)

    val contactExternal = MutableLiveData<CharSequence>(empty)
    /**
     * Evaluated on each read, so it is true only while contactExternal holds non-null, non-empty
     * text. It is not LiveData, so it cannot be observed.
     */
    val contactIsExternalLink get() = !contactExternal.value.isNullOrEmpty()
    val contactExternalLink = MutableLiveData(empty)
    val contactPhone = MutableLiveData(empty)
    val contactWriteEnabled = MutableLiveData(false)
    val contactMessengerEnabled = MutableLiveData(false)

    // A/B test: sticky contact
    val abTestStickyContactEnabled = MutableLiveData(true)

    companion object {
        private const val empty = ""
    }
}
