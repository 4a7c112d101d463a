/*
 * Turns search-result-page actions into analytics calls on the injected TrackingManager. Each call
 * pairs a fixed category and action string with a list of LayerVariable entries. Most methods take
 * an optional TrackingSerpVars, convert it with toLayerVars, and fall back to an empty list when
 * it is absent, so the event is still sent without page context. Where an event needs an extra
 * value, it is usually added before the page variables inside a buildList. The class holds nothing
 * but the manager reference, so its methods can be called in any order.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.toLayerVars
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingSerp(
    private val trackingManager: TrackingManager
) {

    fun trackContactSellerPhone(serpVars: TrackingSerpVars?) {
        val catLayers = serpVars?.toLayerVars() ?: emptyList()
        trackingManager.trackEvent(
            "app_Contact_KPI", "Contact_Phone_Profilepage", catLayers
        )
    }

    fun trackViewListingListScreen(
        isSellerMode: Boolean, cameFromFiltersScreen: Boolean, serpVars: TrackingSerpVars?
    ) {
        // Seller mode takes precedence over cameFromFiltersScreen. For example, isSellerMode=true
        // with cameFromFiltersScreen=true reports "details", not "filter". "searchresult" is used
        // only when both flags are false, and all three branches share the "Search" and "ListView"
        // arguments.
        if (isSellerMode) {
            trackingManager.trackScreenView(
                "Search", "details", "ListView",
                serpVars?.toLayerVars() ?: emptyList()
            )
        } else if (cameFromFiltersScreen) {
            trackingManager.trackScreenView(
                "Search", "filter", "ListView",
                serpVars?.toLayerVars() ?: emptyList()
            )
        } else {
            trackingManager.trackScreenView(
                "Search", "searchresult", "ListView",
                serpVars?.toLayerVars() ?: emptyList()
            )
        }
    }

    fun trackSortingOptionSelected(sortOption: String, serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Sorting", buildList {
                add(LayerVariable("listDropdownValue", sortOption))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    /**
     * The label embeds the index exactly as passed, so pos=3 gives "position 3". No offset is
     * applied here, so whether positions start at zero or one depends on the caller.
     */
    fun trackSelectPosition(pos: Int, serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "E-Commerce", "Listing_Click_SERP", buildList {
                add(LayerVariable("eventLabel", "position $pos"))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    /**
     * Unlike most methods here, this requires a non-null serpVars, and it marks the search as not
     * coming from an autocomplete suggestion.
     */
    fun trackSearchByTyping(serpVars: TrackingSerpVars) {
        trackingManager.trackEvent(
            "app_Search_KPI", "Keyword_Search_SERP", buildList {
                add(LayerVariable("AutocompleteSuggested", "false"))
                serpVars.toLayerVars().let { addAll(it) }
            }
        )
    }

    fun trackSearchByHistory(serpVars: TrackingSerpVars) {
        trackingManager.trackEvent(
            "app_Search_KPI", "Keyword_Search_Recent_SERP", serpVars.toLayerVars()
        )
    }

    fun trackSearchByKeywordSuggest(serpVars: TrackingSerpVars) {
        trackingManager.trackEvent(
            "app_Search_KPI", "Keyword_Search_Autocomplete_SERP", buildList {
                addAll(serpVars.toLayerVars())
                // Only an explicit true yields "Category: yes"; any other value gives "Category:
                // no". In this event the label is added after the page variables rather than
                // before them.
                val hasCategoryString = if (serpVars.isHasCategory == true) "yes" else "no"
                add(LayerVariable("eventLabel", "Category: $hasCategoryString"))
            }
        )
    }
    fun trackViewEroticMessage(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Search", "View_EroticMessage", serpVars?.toLayerVars() ?: emptyList()
        )
    }

    fun trackOpenEroticWeb(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Search", "Open_EroticWeb", serpVars?.toLayerVars() ?: emptyList()
        )
    }

    fun trackClearFilters(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Search", "Reset", serpVars?.toLayerVars() ?: emptyList()
        )
    }

    /**
     * Takes ready-made layer variables instead of TrackingSerpVars, so the caller decides the
     * context. An empty list sends the event with no extra variables.
     */
    fun trackTryAddFavourite(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Try_Add_Favourite", catLayers
        )
    }

    fun trackDeleteFavourite(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Delete_Favourite", catLayers
        )
    }

    fun trackSwitchCardStyle(isStandard: Boolean, serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-List", "Switch_SERP_View", buildList {
                // isStandard=true is reported as "Cards" and false as "List".
                add(LayerVariable("eventLabel", if (isStandard) "Cards" else "List"))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    fun trackOpenedFromSerpCategorySuggest(serpVars: TrackingSerpVars?) {
        trackingManager.trackEvent(
            "app_Search_KPI", "Category_Search_Bar", buildList {
                add(LayerVariable("eventLabel", "SERP"))
                serpVars?.toLayerVars()?.let { addAll(it) }
            }
        )
    }

    /**
     * Sends only a category and an action, with no layer variables or page context.
     */
    fun trackSearchOnDescriptionOff() {
        trackingManager.trackEvent("app_Search_KPI", "Search_In_Description")
    }
}
