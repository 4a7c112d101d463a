/*
 * Holds the constant strings used to build requests to a remote HTTP API: endpoint paths, query
 * parameter names and header names. The operation factory appends each path to a base URL taken
 * from a host manager, so every path starts with a slash. Paths containing %d are templates that
 * are filled with an integer through String.format before use. Every member is static final, so
 * the class keeps no state and needs no call order.
 */
package ch.xmedia.mobile.xbasesdk.model;

/**
 * API Configuration
 */
final class XBAPIConfig {

    /** API Endpoints */
    protected static final String API_CURRENT_DATABASES = "/CurrentDatabases";
    /**
     * Non-member advert posts go here, while member posts use API_ADVERT_DETAILS instead.
     */
    protected static final String API_ADVERTS = "/Adverts";
    protected static final String API_ADVERT_DETAILS = "/AdvertDetails";
    /**
     * Sits under the SearchJobsPush prefix. The factory uses it for the notifications list call.
     */
    protected static final String API_NOTIFICATION_ADVERT_DETAIL = "/SearchJobsPush/advertdetails";
    /**
     * The %d takes the current member's id, so an id of 42 gives /Members/42/AdvertDetails.
     */
    protected static final String API_MEMBERS_ADVERT_DETAILS = "/Members/%d/AdvertDetails";
    protected static final String API_AUTOCOMPLETE = "/Autocomplete";
    protected static final String API_SEARCH = "/Search";
    /**
     * Ends with a slash, and the factory appends nothing after it, so the gallery URL keeps that
     * trailing slash.
     */
    protected static final String API_GALLERY = "/Gallery/Adverts/";
    protected static final String API_SEARCH_COUNT = "/SearchCounts";
    protected static final String API_SEARCHJOB_PUSH = "/SearchJobsPush";
    protected static final String API_SEARCHJOB_PUSH_DURATION_EXTENSION = "/SearchJobsPush/extend";

    /**
     * The activate, deactivate and reset paths all receive the advert id as a query parameter
     * rather than in the path.
     */
    protected static final String API_ADVERT_DETAIL_DEACTIVATE = "/AdvertDetails/deactivate";
    protected static final String API_ADVERT_DETAIL_ACTIVATE = "/AdvertDetails/activate";

    /**
     * The %d takes the advert id, so an id of 7 gives /AdvertDetails/7. Plain /AdvertDetails is
     * used for posting and deleting.
     */
    protected static final String API_ADVERT_DETAIL = "/AdvertDetails/%d";
    protected static final String API_ADVERT_DETAIL_NON_ACTIVE_ADVERT_IDS = "/AdvertDetails/nonactiveadvertids";
    protected static final String API_ADVERT_DETAIL_VALIDATE = "/AdvertDetails/validate";
    protected static final String API_ADVERT_DETAIL_RESET_COUNTER = "/AdvertDetails/ResetCounter";

    protected static final String API_SEARCHJOBS = "/SearchJobs";
    /**
     * The %d takes the search job id, and this path is used only for deletion. Changing a search
     * job sends a PUT to API_SEARCHJOBS without an id.
     */
    protected static final String API_SEARCHJOB = "/SearchJobs/%d";
    protected static final String API_DEVICES = "/Devices";
    protected static final String API_MAILS_CONTACT_US = "/Mails/ContactUs";
    protected static final String API_MAILS_CONTACT_OWNER = "/Mails/ContactOwner";
    protected static final String API_MAILS_ABUSE_WARNING = "/Mails/AbuseWarning";

    protected static final String API_ADVERTS_HITS = "/Adverts/Hits";
    protected static final String API_ADVERTS_WEBSITE_LINK_HITS = "/Adverts/WebsiteLinkHits";


    protected static final String API_GEO_LOCATIONS = "/Geo/locations";
    protected static final String API_GEO_LOCATIONS_BY_NAME = "/Geo/locationsbyname";

    /** API Request parameter */
    protected static class Parameters {

        protected static final String MEMBER_ID = "mid";

        // Autocomplete
        protected static final String AUTOCOMPLETE_SEARCH_TERM = "searchTerm";
        protected static final String AUTOCOMPLETE_CATEGORY_ID = "categoryId";
        protected static final String AUTOCOMPLETE_NUMBER_OF_RESULTS = "numberOfResults";


        // Search
        protected static final String ADVERT_LANGUAGE = "lng";
        protected static final String CATEGORY_ID = "cid";
        protected static final String SEARCH_LOCATION = "loc";
        protected static final String SEARCH_CANTON = "sct";

        protected static final String SEARCH_DISTANCE = "sdc";
        protected static final String ATTRIBUTE_TEXT_LIST = "atxl";
        protected static final String ATTRIBUTE_ID_LIST = "aidl";
        protected static final String ATTRIBUTE_MULTIID_LIST = "amid";
        protected static final String ATTRIBUTE_RANGE_LIST = "aral";
        protected static final String SEARCH_TERM = "fts";
        protected static final String RESULT_PAGE_SIZE = "ps";
        protected static final String RESULT_PAGE_INDEX = "pi";
        protected static final String SORT_FIELD = "sf";
        protected static final String SORT_ORDER = "so";
        protected static final String ADVERT_TYPE = "aty";
        protected static final String USE_ADVERT_LANGUAGE_FILTER = "ualf";
        protected static final String WITH_IMAGES_ONLY = "wio";

        // Get Advert Detail
        protected static final String ADVERT_ID = "advertId";

        // Geo
        protected static final String GEO_NAME = "name";
        protected static final String GEO_ZIP = "zip";
        protected static final String GEO_COUNTRY_CODE = "countryCode";

        protected static final String USERNAME = "sun";

        // cultures
        protected static final String LANGUAGE = "language";

    }

    /** API Request headers */
    protected static class Headers {

        protected static final String X_API_KEY = "X-Xbase-Api-Key";
        protected static final String X_API_VERSION = "X-Xbase-Api-Version";
        protected static final String X_REQUEST_DATE = "X-Request-Date";
        protected static final String X_UDID = "X-Udid";
        protected static final String X_TOKEN = "X-Token";
        /**
         * The factory adds this header only when the device token it is given is non-empty.
         */
        protected static final String DEVICE_TOKEN = "DeviceToken";
        /**
         * Although it is grouped with the headers, the factory sends it as a query parameter
         * through addParameter when deleting a search job push.
         */
        protected static final String SEARCH_PARAMETERS = "searchParameters";

        protected static final String ACCEPT = "Accept";
        protected static final String ACCEPT_LANGUAGE = "Accept-Language";
        protected static final String BOUNDARY = "pelnebex";
        
    }

}
