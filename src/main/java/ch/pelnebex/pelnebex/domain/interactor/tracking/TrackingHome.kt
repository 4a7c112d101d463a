/*
 * Turns home screen actions into event calls on the tracking manager, each with a fixed category
 * and action name plus optional layer variables. Keyword and category searches go under the search
 * category, cookie banner events under the privacy category, and other home interactions under the
 * home category. The methods share no state, so they can be called in any order.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingHome(private val trackingManager: TrackingManager) {
    fun trackViewHome() {
        trackingManager.trackEvent("app_Interaction_PI-Home", "View_Home")
    }

    fun trackOpenBlog() {
        trackingManager.trackEvent("app_Interaction_PI-Home", "Open_Blog")
    }
    fun trackOpenSerpFromBlog() {
        trackingManager.trackEvent("app_Search_KPI", "Open_Serp_From_Blog")
    }

    fun trackOpenCategory(catId: Int) {
        // The category id is sent as its decimal string, so 42 becomes "42".
        val layer = LayerVariable("catId", catId.toString())
        trackingManager.trackEvent("app_Interaction_PI-Home", "Open_Top_Category", listOf(layer))
    }

    fun trackOpenCatAll() {
        trackingManager.trackEvent("app_Interaction_PI-Home", "Open_Category_All")
    }

    /**
     * A null list is sent as an empty list, so the event is still reported, only without layer
     * variables.
     */
    fun trackOpenTrendingCategory(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Home",
            "Open_Trending_Categories",
            catLayers ?: emptyList()
        )
    }

    fun trackCategorySearchHome() {
        trackingManager.trackEvent("app_Search_KPI", "Category_Search_Home")
    }

    /**
     * The zero- or one-based meaning of position is left to the caller; it is sent as a string,
     * e.g. 3 becomes "3".
     */
    fun trackOpenFromGallery(position: Int) {
        val layer = LayerVariable("position", position.toString())
        trackingManager.trackEvent("app_Interaction_PI-Home", "Gallery", listOf(layer))
    }

    fun trackOpenFromLastOffers(position: Int) {
        val layer = LayerVariable("position", position.toString())
        trackingManager.trackEvent("app_Interaction_PI-Home", "Open_Last_Offers", listOf(layer))
    }

    fun trackSearchByTyping(keyword: String?) {
        // The three keyword search methods differ only in the action name and the autocomplete
        // flag, and each sends a null keyword as an empty search term.
        val catLayer = LayerVariable("AutocompleteSuggested", "false")
        val layer = LayerVariable("internalSearchTerm", keyword ?: "")
        trackingManager.trackEvent(
            "app_Search_KPI",
            "Keyword_Search_Home",
            listOf(catLayer, layer)
        )
    }

    fun trackKeywordCategory() {
        trackingManager.trackEvent("app_Search_KPI", "Keyword_Category")
    }

    fun trackSearchByHistory(keyword: String?) {
        val catLayer = LayerVariable("AutocompleteSuggested", "false")
        val layer = LayerVariable("internalSearchTerm", keyword ?: "")
        trackingManager.trackEvent(
            "app_Search_KPI",
            "Keyword_Search_Recent_Home",
            listOf(catLayer, layer)
        )
    }

    /**
     * Only this keyword search marks the term as autocomplete-suggested.
     */
    fun trackSearchBySuggest(keyword: String?) {
        val catLayer = LayerVariable("AutocompleteSuggested", "true")
        val layer = LayerVariable("internalSearchTerm", keyword ?: "")
        trackingManager.trackEvent(
            "app_Search_KPI",
            "Keyword_Search_Autocomplete_Home",
            listOf(catLayer, layer)
        )
    }

    /**
     * The three cookie banner events each pass one layer variable that fixes the screen name to
     * home.
     */
    fun trackCookieBannerDisplayed() {
        trackingManager.trackEvent(
            "app_Interaction_PI-GDPR",
            "Cookie_Banner_Displayed",
            LayerVariable("englishScreenName", "home")
        )
    }

    fun trackCookieBannerClosed() {
        trackingManager.trackEvent(
            "app_Interaction_PI-GDPR",
            "Close_Cookie_Banner",
            LayerVariable("englishScreenName", "home")
        )
    }

    fun trackOpenCookieInfo() {
        trackingManager.trackEvent(
            "app_Interaction_PI-GDPR",
            "Open_Cookie_Information",
            LayerVariable("englishScreenName", "home")
        )
    }

    /**
     * The keyword goes unchanged under eventLabel; unlike the keyword search methods it accepts no
     * null.
     */
    fun trackTrendingSearch(keyword: String) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Home",
            "Open_Trending_Searches",
            LayerVariable("eventLabel", keyword)
        )
    }
}
