/*
 * Pairs one string key with one string value, and its companion lists key names as constants. Both
 * fields are String, so numeric ids, prices or flags must be turned into text before a pair is
 * built.
 */
package ch.pelnebex.pelnebex.domain.model.tracking

data class LayerVariable(
    val key: String,
    val value: String
) {
    /**
     * Each constant's value, not its name, is the key text, and spellings vary: CATEGORY is
     * "Category" with a capital C and SYS_RECIP_ID is snake_case. Copy values exactly when adding
     * or matching keys.
     */
    companion object {
        const val LISTING_ID = "listingId"
        const val CATEGORY_ID = "catId"
        const val LISTING_LANGUAGE = "listingLanguage"
        const val ACTIVE_LANGUAGE = "activeLanguage"
        const val ITEM_INDEX = "itemIndex"
        const val ITEM_SELECTION = "itemSelection"
        const val PAGE_NUMBER = "pageNumber"
        const val CLIENT_ID = "clientId"
        const val WEBSITE_LINKURL = "websiteLinkUrl"
        const val LINK_TITLE = "linkTitle"
        const val SYS_RECIP_ID = "sys_recip_id"
        const val KEYWORD = "keyword"
        const val CATEGORY = "Category"
        const val PRICE_FROM = "priceFrom"
        const val PRICE_TO = "priceTo"
        const val FILTER_ATTRIBUTE_DATA = "filterAttributeData"
        const val SEARCHED_FILTER = "searchedFilter"
        const val VIEW_MODE = "viewMode"
        const val SCREEN_CATEGORY = "screenCategory"
        const val NUMBER_OF_SEARCHJOBS = "numberOfSearchjobs"
        const val AD_TYPE = "adType"
        const val PRICE = "price"
        const val LISTING_TYPE = "listingType"
        const val USER_ORIGIN = "userOrigin"
        const val USER_ID = "userId"
        const val LIST_TYPE = "listType"
        const val INTERNAL_SEARCH_TYPE = "internalSearchType"
        const val INTERNAL_SEARCH_RESULTS = "internalSearchResults"
        const val INTERNAL_SEARCH_TERM = "internalSearchTerm"
        const val SCREEN_TYPE = "screenType"
        const val POSITION = "position"
        const val STATE_NAME = "stateName"
        const val CITY_NAME = "cityName"
        const val TEXT_SEARCH_METHOD = "textSearchMethod"
        const val LIST_DROPDOWN_VALUE = "listDropdownValue"
        /**
         * This is a different key from TEMP_EVENT_LABEL below, which adds a temp prefix to the
         * same words.
         */
        const val EVENTLABEL = "eventLabel"
        const val APP_RATING_PLACEMENT = "appRatingPlacement"
        const val IS_TOP_CATEGORY = "isTopCategory"
        const val REFERRAL_TYPE = "referralType"
        const val USER_LOGGED_IN = "userLoggedIn"
        /**
         * The constant names say FCM, but the key text starts with push_token_part and uses
         * snake_case, unlike most keys here.
         */
        const val FCM_TOKEN_PART_1 = "push_token_part1"
        const val FCM_TOKEN_PART_2 = "push_token_part2"
        const val LOGIN_PASSWORD_TYPE = "loginPasswordType"
        const val SCREEN_ENGLISH_NAME = "englishScreenName"
        const val AUTOCOMPLETE_SUGGESTED = "AutocompleteSuggested"
        const val EXTERNAL_DOMAIN = "externalDomain"

        const val EH = "eh"
        /**
         * The four tempEvent keys share one prefix and differ only in their last word.
         */
        const val TEMP_EVENT_CATEGORY = "tempEventCategory"
        const val TEMP_EVENT_ACTION = "tempEventAction"
        const val TEMP_EVENT_LABEL = "tempEventLabel"
        const val TEMP_EVENT_VALUE = "tempEventValue"
        
        // Prefixes for numbered categoryLevel keys
        const val CATEGORY_LEVEL_ID_PREFIX = "categoryLevelId"
        /**
         * Appending a level number builds a numbered key: this prefix plus 2 gives
         * categoryLevelNameGlobal2, the same text as CATEGORY_LEVEL_NAME_GLOBAL_2.
         */
        const val CATEGORY_LEVEL_NAME_GLOBAL_PREFIX = "categoryLevelNameGlobal"
        const val CATEGORY_LEVEL_NAME_LOCAL_PREFIX = "categoryLevelNameLocal"
        
        // Fixed numbered categoryLevel keys
        const val CATEGORY_LEVEL_ID_1 = "categoryLevelId1"
        /**
         * These fixed keys equal a prefix plus level 1 to 3. If a prefix is edited without them,
         * or the reverse, the two spellings of the same key disagree.
         */
        const val CATEGORY_LEVEL_ID_2 = "categoryLevelId2"
        const val CATEGORY_LEVEL_ID_3 = "categoryLevelId3"
        const val CATEGORY_LEVEL_NAME_GLOBAL_1 = "categoryLevelNameGlobal1"
        const val CATEGORY_LEVEL_NAME_GLOBAL_2 = "categoryLevelNameGlobal2"
        const val CATEGORY_LEVEL_NAME_GLOBAL_3 = "categoryLevelNameGlobal3"
        
        /**
         * This key is all lower case with no separator, unlike the camelCase keys above.
         */
        const val MAILID = "mailid"
    }
}
