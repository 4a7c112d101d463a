/*
 * Collects the string keys for intent extras, grouped into nested objects by the screen or flow
 * each one names; a value put into an intent is only found again if the reader uses the same key.
 */
package ch.pelnebex.pelnebex.domain.model

object IntentExtra {

    object MainKey {
        const val HAS_PREVIOUS_ACTIVITY = "hasPreviousActivity"

        /**
         * Unlike the camel-case keys, this one uses hyphens, so typing the literal by hand is easy
         * to get wrong.
         */
        const val EXTRA_FROM_NOTIFICATION = "from-notification"
    }

    object SellerListingsKey {
        /**
         * The stored key does not match the constant name, so refer to the constant rather than
         * the literal.
         */
        const val SELLER_ID = "mid"
    }

    object SerpListingsKey {
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_NAME_LNG = "categoryUrlLanguage"
        const val SEARCH_TEXT = "searchText"
        const val SEARCH_PARAMS = "searchParams"
        const val CATEGORY_TRACKING = "categoryTracking"
    }

    object DetailListingsKey {
        const val LISTING_ID = "listingId"
        const val IS_ONLY_ACTIVE = "isOnlyActive"
        const val OPENED_FROM = "openedFrom"
    }

    object MultiDetailListingsKey {
        const val LISTING_IDS = "listingIds"
        const val STARTUP_LISTING_ID = "startupListingId"
    }
}
