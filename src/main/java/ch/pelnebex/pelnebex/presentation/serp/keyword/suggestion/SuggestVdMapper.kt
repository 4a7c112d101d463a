/*
 * Turns a keyword search suggestion result into one flat list of suggestion view items. Keywords,
 * categories and listings are each mapped on their own, and each non-empty group gets a localized
 * section header. The listing group also ends with an all-results entry. The groups are then
 * joined in keyword, category, listing order.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.suggestion.CategorySuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.ListingSuggest
import javax.inject.Inject

class SuggestVdMapper @Inject constructor(private val trm: TextResourceManager, private val imageSizeManager: ImageSizeManager) {

    /**
     * Lazy, so each title is looked up on first use rather than at construction, then kept for the
     * mapper's lifetime.
     */
    private val txtKeywordSection: String by lazy { trm.getText(TextResource::suggestKeywordSectionTitle) }
    private val txtCategorySection: String by lazy { trm.getText(TextResource::suggestCategorySectionTitle) }
    private val txtListingSection: String by lazy { trm.getText(TextResource::suggestListingSectionTitle) }
    private val txtAllSearchResults: String by lazy { trm.getText(TextResource::suggestAllSearchResults) }

    fun asVdItems(data: KeywordSearchSuggest): List<SuggestItem> {
        val listingItems = data.listings.map { listing -> asListingItem(listing) }.toMutableList<SuggestItem>()
        val categoryItems = data.categories.map { category -> asCategoryItem(category) }.toMutableList<SuggestItem>()
        val keywordItems = data.keywords.map { keyword -> asKeywordItem(keyword) }.toMutableList<SuggestItem>()

        val hasKeywords = keywordItems.isNotEmpty()
        val hasCategories = categoryItems.isNotEmpty()
        val hasListings = listingItems.isNotEmpty()

        // Keywords always come first, so their header gets no flag for a preceding group.
        if (hasKeywords) keywordItems.add(0, SuggestItem.Section(txtKeywordSection))
        // The flag is true only when an earlier group exists: categories alone give false,
        // keywords plus categories give true.
        if (hasCategories) categoryItems.add(0, SuggestItem.Section(txtCategorySection, hasKeywords))
        if (hasListings) {
            listingItems.add(0, SuggestItem.Section(txtListingSection, hasKeywords || hasCategories))
            // The all-results entry is added only when listings exist, so keyword-only or
            // category-only results have none.
            listingItems.add(SuggestItem.AllResults(txtAllSearchResults))
        }

        // Empty input yields an empty list with no headers.
        return mutableListOf<SuggestItem>().apply {
            addAll(keywordItems)
            addAll(categoryItems)
            addAll(listingItems)
        }
    }

    private fun asKeywordItem(keyword: KeywordSuggest) = SuggestItem.Keyword(keyword.name)

    /**
     * The image is the first URL at BELOW_NORMAL_HIGH size, or an empty string if there is none;
     * the last value is 0.5f when the price is blank, otherwise 0f.
     */
    private fun asListingItem(listing: ListingSuggest) = SuggestItem.Listing(
            listing.id,
            listing.title,
            listing.formattedPrice,
            listing.city,
            imageSizeManager.getImageUrls(listing.imageData, ImageSizeConfig.BELOW_NORMAL_HIGH).firstOrNull().orEmpty(),
            if (listing.formattedPrice.isBlank()) 0.5f else 0f)

    private fun asCategoryItem(category: CategorySuggest) = SuggestItem.Category(category.id, category.name)
}
