/*
 * Sends analytics events and screen views to a tracking repository, and mirrors a few contact and
 * publication actions to Branch. Public calls such as trackEvent, trackScreenView, trackCustom and
 * trackCampaign launch on Dispatchers.IO in GlobalScope and end in logEvent. logEvent puts the
 * caller's parameters on top of a freshly built set of mandatory parameters (language, client id,
 * user id, login state, email hash and, unless skipped, the cached base parameters). Screen views
 * are deduplicated against the last tracked screen, which is held in shared state guarded by the
 * manager's own monitor.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.ext.toPairArray
import ch.pelnebex.pelnebex.domain.ext.toParamsMap
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.domain.repository.BranchRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo
import ch.pelnebex.pelnebex.domain.repository.GARepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo
import ch.pelnebex.pelnebex.domain.repository.TrackingRepo
import ch.pelnebex.pelnebex.domain.util.HashUtils

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Injected singleton, so the base parameters, the last-screen state and the lazily built
 * sub-trackers are shared by every caller. logManager and trackingRepo are internal so that the
 * sub-trackers, which receive this instance, can use them directly.
 */
@Singleton
class TrackingManager @Inject constructor(
    private val accountRepo: MemberAccountRepo,
    private val languageManager: LanguageManager,
    internal val logManager: LogManager,
    internal val trackingRepo: TrackingRepo,
    private val gARepo: GARepo,
    private val branchRepo: BranchRepo,
    private val sharedPrefsRepo: SharedPrefsRepo,
    private val buildTypeRepo: BuildTypeRepo,
    private val firebaseInstanceRepo: FirebaseInstanceRepo
) {

    companion object {
        /**
         * Log tag passed to logManager.e when parsing a campaign URI fails in trackCampaign.
         */
        private val TAG = TrackingManager::class.java.simpleName

        /**
         * Query keys read from a campaign URI in trackCampaign and renamed to campaignSource,
         * campaignMedium, campaignName and campaignContent before logging. Any other query keys
         * are ignored.
         */
        const val UTM_SOURCE: String = "utm_source"
        const val UTM_MEDIUM: String = "utm_medium"
        const val UTM_CAMPAIGN: String = "utm_campaign"
        const val UTM_CONTENT: String = "utm_content"

        // Tracking actions //
        const val TRACKING_EVENT_ACTION: String = "eventAction"

        /**
         * Same string as SCREEN_NAME_VARIABLE_EMPTY and NORMAL_VARIABLE_EMPTY. getMandatoryParams
         * uses NORMAL_VARIABLE_EMPTY as the fallback for userId and eh, so all three read the same
         * in the collected data.
         */
        const val TRACKING_ACTION_EMPTY: String = "(not set)"
        const val TRACKING_ACTION_PAGE_EMPTY: String = "Page_Empty"

        const val TRACKING_ACTION_VIEW_HOME: String = "View_Home"
        const val TRACKING_ACTION_OPEN_CATEGORY: String = "Open_Top_Category"
        const val TRACKING_ACTION_OPEN_CATEGORY_ALL: String = "Open_Category_All"
        const val TRACKING_ACTION_OPEN_CATEGORY_CARS: String = "Open_Category_Cars"
        const val TRACKING_ACTION_OPEN_CATEGORY_JOBS: String = "Open_Category_Jobs"
        const val TRACKING_ACTION_OPEN_CATEGORY_REALESTATE_RENT: String = "Open_Category_RealEstate_Rent"
        const val TRACKING_ACTION_OPEN_CATEGORY_REALESTATE_BUY: String = "Open_Category_RealEstate_Buy"
        const val TRACKING_ACTION_OPEN_FAVORITES: String = "Open_Favorites"
        const val TRACKING_ACTION_OPEN_MYLISTINGS: String = "Open_MyListings"
        const val TRACKING_ACTION_OPEN_INSERTION: String = "Open_Insertion"
        const val TRACKING_ACTION_OPEN_GOOGLE_MAPS: String = "Open_Google_Maps"
        const val TRACKING_ACTION_OPEN_GALLERY: String = "Open_Gallery"
        const val TRACKING_ACTION_OPEN_CONTACTCARD: String = "Open_ContactCard"
        const val TRACKING_ACTION_OPEN_FRAUD_SENT: String = "Fraud_Sent"
        const val TRACKING_ACTION_OPEN_LAST_VIEWED: String = "Open_Last_Viewed"
        const val TRACKING_ACTION_OPEN_LAST_SEARCH: String = "Open_Last_Search"
        const val TRACKING_ACTION_OPEN_LAST_OFFERS: String = "Open_Last_Offers"
        const val TRACKING_ACTION_OPEN_BLOG: String = "Open_Blog"
        const val TRACKING_ACTION_OPEN_TRENDING_SEARCHES: String = "Open_Trending_Searches"
        const val TRACKING_ACTION_OPEN_TRENDING_CATEGORY: String = "Open_Trending_Categories"
        const val TRACKING_ACTION_OPEN_COOKIE_INFORMATION: String = "Open_Cookie_Information"
        const val TRACKING_ACTION_OPEN_SINGLELISTING: String = "Open_SingleListing"
        const val TRACKING_ACTION_OPEN_SERP_FROM_BLOG: String = "Open_Serp_From_Blog"

        const val TRACKING_ACTION_FINANCING_PARTNER: String = "Financing_Partner"
        const val TRACKING_ACTION_FINANCING_PARTNER_CEMBRA: String = "Financing_Partner_Cembra"

        const val TRACKING_ACTION_PAYMENT_PARTNER_TWINT: String = "Payment_Partner_Twint"

        const val TRACKING_ACTION_OPEN_REPORT_FRAUD: String = "Open_ReportFraud"

        const val TRACKING_ACTION_OPEN_SECURITY_HINT: String = "Open_SecurityHint"

        const val TRACKING_ACTION_CLOSE_COOKIE_BANNER: String = "Close_Cookie_Banner"

        const val TRACKING_ACTION_OPEN_EMAIL: String = "Open_Email"

        const val TRACKING_ACTION_OPEN_EROTIC_WEB: String = "Open_EroticWeb"

        const val TRACKING_ACTION_VIEW_EROTIC_MESSAGE: String = "View_EroticMessage"

        const val TRACKING_ACTION_EXTERNAL_LISTING: String = "External_Listing"

        const val TRACKING_ACTION_REGISTER: String = "Register"

        const val TRACKING_ACTION_VIEW_REGISTER: String = "View_Register"

        const val TRACKING_ACTION_VIEW_MY_ACCOUNT: String = "View_MyAccount"

        const val TRACKING_ACTION_LOGIN: String = "Login"

        const val TRACKING_ACTION_LOGIN_FAILED: String = "Login_Failed"

        const val TRACKING_ACTION_LOGOUT: String = "Logout"

        const val TRACKING_ACTION_VIEW_LOGIN: String = "View_Login"

        const val TRACKING_ACTION_ACTIVATE: String = "Activate"
        const val TRACKING_ACTION_DEACTIVATE: String = "Deactivate"
        const val TRACKING_ACTION_ACTIVATE_MAIL: String = "Activate_Mail"
        const val TRACKING_ACTION_DEACTIVATE_MAIL: String = "Deactivate_Mail"
        const val TRACKING_ACTION_DELETE: String = "Delete"
        const val TRACKING_ACTION_FORGOT_PASSWORD: String = "Forgot_Password"
        const val TRACKING_ACTION_EDIT: String = "Edit"
        const val TRACKING_ACTION_RESET: String = "Reset"
        const val TRACKING_ACTION_NEW_LISTING: String = "New_Listing"
        const val TRACKING_ACTION_DEACTIVATE_NOTIFICATIONS_PN_SINGLE: String = "Deactivate_Notifications_PN_Single"
        const val TRACKING_ACTION_DEACTIVATE_NOTIFICATIONS_PN_ALL: String = "Deactivate_Notifications_PN_All"
        const val TRACKING_ACTION_UPGRADE: String = "Upgrade"
        const val TRACKING_ACTION_EXTEND: String = "Extend"

        const val TRACKING_ACTION_SWITCH_LANGUAGE: String = "Switch_Language"

        const val TRACKING_ACTION_VIEW_VALIDATE_SMS: String = "View_Validate_SMS"

        const val TRACKING_ACTION_SHARE_NATIVEDIALOG: String = "Share_NativeDialog"

        /**
         * EVENT ACTIONS ORDER
         */
        const val TRACKING_ACTION_CONTACT_SMS: String = "Contact_SMS"
        /**
         * Along with Contact_SMS above and Publication below, Contact_Email, Contact_Phone and
         * Contact_Messenger are the only action values forwardToBranchIO matches.
         * Contact_Phone_Profilepage is a different string, so it is tracked but not forwarded to
         * Branch.
         */
        const val TRACKING_ACTION_CONTACT_EMAIL: String = "Contact_Email"
        const val TRACKING_ACTION_CONTACT_PHONE: String = "Contact_Phone"
        const val TRACKING_ACTION_CONTACT_PHONE_SELLER: String = "Contact_Phone_Profilepage"
        const val TRACKING_ACTION_CONTACT_MESSENGER: String = "Contact_Messenger"

        const val TRACKING_ACTION_SEARCH_IN_DESCRIPTION: String = "Search_In_Description"

        const val TRACKING_ACTION_FEEDBACK_SUBMIT: String = "Feedback_Submit"
        const val TRACKING_ACTION_WEBSITE_LINK : String = "Website_Link"

        /**
         * Event SellerSuccess
         */
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_PELNEBEX: String= "Sold_Pelnebex"
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_TUTTI: String= "Sold_Tutti"
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_RICARDO: String= "Sold_Ricardo"
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_FB: String= "Sold_Facebook"
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_SOMEWHERE: String= "Sold_Somewhere_Else"
        const val TRACKING_ACTION_SELLER_SUCCESS_SOLD_OTHER: String= "Sold_Other"
        const val TRACKING_ACTION_SELLER_SUCCESS_NOT_SOLD: String= "Not_Sold"
        const val TRACKING_ACTION_SELLER_SUCCESS_CLOSE_P1: String= "Close_P1"
        const val TRACKING_ACTION_SELLER_SUCCESS_CLOSE_P2: String= "Close_P2"

        /**
         * Event TempEvent
         */
        const val TRACKING_ACTION_TRY_PUBLICATION: String = "Try_Publication"

        /**
         * Event Publication
         */
        const val TRACKING_ACTION_PUBLICATION: String = "Publication"

        const val TRACKING_ACTION_KEYWORD_SEARCH_AUTOCOMPLETE_HOME: String = "Keyword_Search_Autocomplete_Home"
        const val TRACKING_ACTION_KEYWORD_SEARCH_RECENT_HOME: String = "Keyword_Search_Recent_Home"

        const val TRACKING_ACTION_EDIT_SEARCH_INLINE: String = "Edit_Search_Inline"
        const val TRACKING_ACTION_SWITCH_TO_SEARCH: String = "Switch_To_Search"
        const val TRACKING_ACTION_FILTER_SERP: String = "Filter_SERP"
        const val TRACKING_ACTION_SWITCH_SERP_VIEW: String = "Switch_SERP_View"
        const val TRACKING_ACTION_LISTING_CLICK_SERP: String = "Listing_Click_SERP"
        const val TRACKING_ACTION_PAGE_NUMBER : String = "pageNumber"


        /**
         * Event Search / Category (Autocomplete)
         */
        const val TRACKING_ACTION_SEARCH: String = "Search"
        const val TRACKING_ACTION_KEYWORD: String = "Keyword"
        const val TRACKING_ACTION_KEYWORD_HOME: String = "Keyword_Home"
        const val TRACKING_ACTION_KEYWORD_CATEGORY: String = "Keyword_Category"
        const val TRACKING_ACTION_KEYWORD_CATEGORY_FILTER: String = "Keyword_Category_Filter"

        const val TRACKING_ACTION_CATEGORY: String = "Category"
        const val TRACKING_ACTION_SORTING: String = "Sorting"
        const val TRACKING_ACTION_FILTER: String = "Filter"
        const val TRACKING_ACTION_KEYWORD_FILTER: String = "Keyword_Filter"
        const val TRACKING_ACTION_CATEGORY_FILTER: String = "Category_Filter"

        /**
         * Event Search / Keyword (Serp)
         */
        const val TRACKING_ACTION_KEYWORD_SEARCH_SERP: String = "Keyword_Search_SERP"
        const val TRACKING_ACTION_KEYWORD_SEARCH_RECENT_SERP: String = "Keyword_Search_Recent_SERP"
        const val TRACKING_ACTION_KEYWORD_SEARCH_AUTOCOMPLETE_SERP: String = "Keyword_Search_Autocomplete_SERP"
        const val TRACKING_ACTION_KEYWORD_SEARCH_HOME: String = "Keyword_Search_Home"

        const val TRACKING_ACTION_BROWSE_CATEGORY: String = "Browse_Category"
        const val TRACKING_ACTION_CATEGORY_SEARCH_BAR: String = "Category_Search_Bar"
        const val TRACKING_ACTION_CATEGORY_SEARCH_HOME: String = "Category_Search_Home"

        const val TRACKING_ACTION_APPIRATER_YES = "Appirater_Yes"
        const val TRACKING_ACTION_APPIRATER_NO = "Appirater_No"
        const val TRACKING_ACTION_APPIRATER_MAYBE = "Appirater_Maybe"

        /**
         * Event AppRating_View_JoyQuery
         */
        const val TRACKING_ACTION_APPRATING_ANSWER_JOYQUERY_NO = "AppRating_Answer_JoyQuery_No"
        const val TRACKING_ACTION_APPRATING_ANSWER_JOYQUERY_YES = "AppRating_Answer_JoyQuery_Yes"
        const val TRACKING_ACTION_APPRATING_VIEW_JOYQUERY = "AppRating_View_JoyQuery"


        /**
         * Event AppRating_View_ReviewQuery
         */
        const val TRACKING_ACTION_APPRATING_ANSWER_REVIEWQUERY_NO = "AppRating_Answer_ReviewQuery_No"
        const val TRACKING_ACTION_APPRATING_ANSWER_REVIEWQUERY_YES = "AppRating_Answer_ReviewQuery_Yes"
        const val TRACKING_ACTION_APPRATING_VIEW_REVIEWQUERY = "AppRating_View_ReviewQuery"

        /**
         * Event AppRating_View_FeedbackQuery
         */
        const val TRACKING_ACTION_APPRATING_ANSWER_FEEDBACKQUERY_NO = "AppRating_Answer_FeedbackQuery_No"
        const val TRACKING_ACTION_APPRATING_ANSWER_FEEDBACKQUERY_YES = "AppRating_Answer_FeedbackQuery_Yes"
        const val TRACKING_ACTION_APPRATING_VIEW_FEEDBACKQUERY = "AppRating_View_FeedbackQuery"

        const val TRACKING_ACTION_APPRETIREMENT_ALERT1_NEWUPDATE = "AppRetirement_Alert1_NewUpdate"
        const val TRACKING_ACTION_APPRETIREMENT_ALERT2_PLEASEUPDATE = "AppRetirement_Alert2_PleaseUpdate"
        const val TRACKING_ACTION_APPRETIREMENT_ALERT3_APPOUTOFDATE = "AppRetirement_Alert3_AppOutOfDate"
        const val TRACKING_ACTION_APPRETIREMENT_ALERT4_APPRETIRED = "AppRetirement_Alert4_AppRetired"

        const val TRACKING_ACTION_RESET_STATISTICS = "Reset_Statistics"



        // Tracking categories //
        const val TRACKING_EVENT_CATEGORY: String = "eventCategory"

        const val TRACKING_CATEGORY_E_COMMERCE: String = "E-Commerce"
        const val TRACKING_CATEGORY_SELLER_SUCCESS: String = "SellerSuccess"
        const val TRACKING_CATEGORY_TEMP_EVENT: String = "TempEvent"

        const val TRACKING_CATEGORY_APP_DETAIL_KPI: String = "app_Detail_KPI"
        const val TRACKING_CATEGORY_APP_SEARCH_KPI: String = "app_Search_KPI"
        const val TRACKING_CATEGORY_APP_INSERTION_KPI: String = "app_Insertion_KPI"
        const val TRACKING_CATEGORY_APP_LIST_KPI: String = "app_List_KPI"
        const val TRACKING_CATEGORY_APP_CONTACT_KPI: String = "app_Contact_KPI"
        const val TRACKING_CATEGORY_APP_MESSENGER_KPI: String = "app_Messenger_KPI"

        const val TRACKING_CATEGORY_APP_SHARE_PI: String = "app_Share_PI"

        /**
         * Page Indicator Types
         */
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_HOME: String = "app_Interaction_PI-Home"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_DETAIL: String = "app_Interaction_PI-Detail"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_ACCOUNT: String = "app_Interaction_PI-Account"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_GDPR: String = "app_Interaction_PI-GDPR"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_INSERTION: String = "app_Interaction_PI-Insertion"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_FAVOURITES: String = "app_Interaction_PI-Favourites"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_NOTIFICATIONS: String = "app_Interaction_PI-Notifications"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_SEARCHJOBS: String = "app_Interaction_PI-SearchJobs"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_SEARCH: String = "app_Interaction_PI-Search"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_MYLISTINGS: String = "app_Interaction_PI-MyListings"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_LIST: String = "app_Interaction_PI-List"
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_STATIC: String = "app_Interaction_PI-Static"

        // Event Screen Category Variables //
        const val SCREEN_CATEGORY_VARIABLE_VALUE_HOME: String = "Home"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_INSERTION: String = "Insertion"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_SEARCHJOB: String = "SearchJob"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_MEMBER: String = "Member"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_MESSENGER: String = "Messenger"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_SEARCH: String = "Search"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_DETAILS: String = "Details"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_FAVOURITES: String = "Favourites"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_NOTIFICATIONS: String = "Notifications"
        const val SCREEN_CATEGORY_VARIABLE_VALUE_MISC: String = "Misc."

        // Screen name variables //
        const val SCREEN_NAME_VARIABLE_EMPTY: String = "(not set)"
        const val SCREEN_NAME_VARIABLE_HOME: String = "home"
        const val SCREEN_NAME_VARIABLE_MESSENGER: String = "messenger"
        const val SCREEN_NAME_VARIABLE_NOTIFICATIONS: String = "notifications"
        const val SCREEN_NAME_VARIABLE_PREVIEW: String = "preview"
        const val SCREEN_NAME_VARIABLE_CHANNEL_LIST: String = "channel-list"
        const val SCREEN_NAME_VARIABLE_CONVERSATION: String = "conversation"
        const val SCREEN_NAME_VARIABLE_PRODUCT: String = "product"
        const val SCREEN_NAME_VARIABLE_MYLISTINGS: String = "mylistings"
        const val SCREEN_NAME_VARIABLE_INSERTION: String = "insertion"
        const val SCREEN_NAME_VARIABLE_CATEGORYBROWSER: String = "categorybrowser"
        const val SCREEN_NAME_VARIABLE_DETAILS: String = "details"
        const val SCREEN_NAME_VARIABLE_DETAILS_CONTACT: String = "details/contact"
        const val SCREEN_NAME_VARIABLE_DETAILS_CONTACT_EMAIL: String = "details/contact-email"
        const val SCREEN_NAME_VARIABLE_DETAILS_FRAUD: String = "details/fraud"
        const val SCREEN_NAME_VARIABLE_FAVORITES: String = "favorites"
        const val SCREEN_NAME_VARIABLE_SEARCHFORM: String = "searchform"
        const val SCREEN_NAME_VARIABLE_SEARCHRESULT: String = "searchresult"
        const val SCREEN_NAME_VARIABLE_REFINE_SEARCHFORM: String = "refine-searchform"
        const val SCREEN_NAME_VARIABLE_NOTIFICATIONS_EDIT: String = "notifications/edit"

        const val SCREEN_NAME_VARIABLE_LOGIN: String = "login"
        const val SCREEN_NAME_VARIABLE_FILTER: String = "filter"
        const val SCREEN_NAME_VARIABLE_MYACCOUNT: String = "myaccount"
        const val SCREEN_NAME_VARIABLE_REGISTER: String = "register"
        const val SCREEN_NAME_VARIABLE_BASKET: String = "basket"
        const val SCREEN_NAME_VARIABLE_SETTINGS: String = "settings"
        const val SCREEN_NAME_VARIABLE_FEEDBACK: String = "feedback"

        // Screen view variables //
        const val NORMAL_VARIABLE_EMPTY: String = "(not set)"
        /**
         * This value is an empty string. The List overload of trackEvent drops a LayerVariable
         * carrying it, while the single-variable overload passes it through. setScreenViewParam
         * ignores it because it is blank.
         */
        const val NORMAL_VARIABLE_ALL_CATEGORIES: String = ""
        const val NORMAL_VARIABLE_SEARCHJOB: String = "SearchJob"
        const val NORMAL_VARIABLE_DETAILVIEW: String = "DetailView"
        const val NORMAL_VARIABLE_MYACCOUNT: String = "MyAccount"
        const val NORMAL_VARIABLE_FAVORITES: String = "Favorites"
        const val NORMAL_VARIABLE_LIST: String = "List"
        const val NORMAL_VARIABLE_LAST_VIEWED: String = "Last_Viewed"
        const val NORMAL_VARIABLE_LISTVIEW: String = "ListView"

        const val NORMAL_VARIABLE_YES: String = "Yes"
        const val NORMAL_VARIABLE_NO: String = "No"

        const val NORMAL_VARIABLE_LAST_SEARCHES: String = "Last_Searches"
        /**
         * Both this and NORMAL_VARIABLE_FULL_GALLERY hold "details", the same value as
         * SCREEN_NAME_VARIABLE_DETAILS. The value alone therefore does not tell these cases apart
         * in the collected data.
         */
        const val NORMAL_VARIABLE_MORE_LISTINGS: String = "details"

        const val NORMAL_VARIABLE_CLICK_USERNAME: String = "Click_Username"
        const val NORMAL_VARIABLE_CLICK_ALL_LISTING_LINK: String = "Click_All_Listing_Link"
        const val NORMAL_VARIABLE_HOME_GALLERY: String = "Home_Gallery"
        const val NORMAL_VARIABLE_FULL_GALLERY: String = "details"


        const val NORMAL_VARIABLE_SELLER_SUBSCRIBE: String = "Subscribe"
        const val NORMAL_VARIABLE_SELLER_UNSUBSCRIBE: String = "Unsubscribe"

        // Serp search type values
        const val SEARCH_TYPE_KEYBOARD: Int = 0
        /**
         * Search type codes 0 to 2. keywordSearchType starts at 0, which equals
         * SEARCH_TYPE_KEYBOARD.
         */
        const val SEARCH_TYPE_RECENT: Int = 1
        const val SEARCH_TYPE_AUTOCOMPLETE: Int = 2

        const val NORMAL_VARIABLE_SERP_SEARCH_TEXT_FREE: String = "Free text SERP"
        const val NORMAL_VARIABLE_SERP_SEARCH_TEXT_RECENT: String = "Recent SERP"
        const val NORMAL_VARIABLE_SERP_SEARCH_TEXT_AUTOCOMPLETE: String = "Autocomplete SERP"

        /**
         * Booleans are sent as these strings because LayerVariable values are compared with
         * isNotEmpty, so they are strings.
         */
        const val NORMAL_VARIABLE_TRUE: String = "true"
        const val NORMAL_VARIABLE_FALSE: String = "false"

        const val NORMAL_VARIABLE_FROM_LIST: String = "From_List"
        const val NORMAL_VARIABLE_FROM_DETAIL: String = "From_Detail"
        const val NORMAL_VARIABLE_FROM_ACCOUNT: String = "From_Account"
        const val NORMAL_VARIABLE_FROM_EDIT: String = "From_Edit"
        const val NORMAL_VARIABLE_FROM_FAVOURITES: String = "From_Favourites"
        const val NORMAL_VARIABLE_FROM_INSERTION: String = "From_Insertion"
        const val NORMAL_VARIABLE_FROM_MENU: String = "From_Menu"
        const val NORMAL_VARIABLE_FROM_MESSAGE: String = "From_Message"
        const val NORMAL_VARIABLE_FROM_SJ: String = "From_SJ"
        /**
         * initBaseEventParams and refreshListType choose between these two. Card_View is used when
         * the standard list item layout preference is on, and List_View otherwise.
         */
        const val NORMAL_VARIABLE_LIST_VIEW: String = "List_View"
        const val NORMAL_VARIABLE_CARD_VIEW: String = "Card_View"

        const val NORMAL_VARIABLE_TEMP_SERP: String = "Temp_SERP"
        const val NORMAL_VARIABLE_TEMP_SWITCH_VIEW: String = "Temp_Switch_View"
        const val NORMAL_VARIABLE_TEMP_TO_CARD_VIEW: String = "Temp_to_Card_View"
        const val NORMAL_VARIABLE_TEMP_TO_LIST_VIEW: String = "Temp_to_List_View"

        const val NORMAL_VARIABLE_FEEDBACK: String = "Feedback"
        
        const val NORMAL_VARIABLE_AFTER_INSERTION = "After Insertion"
        const val NORMAL_VARIABLE_AFTER_CONTACT_REQUEST = "After Contact Request"

        const val NORMAL_VARIABLE_PUBLICATION_ERRORS: String = "Publication_Errors"
        const val NORMAL_VARIABLE_ERROR_TRACKING: String = "Error_Tracking"

        const val NORMAL_VARIABLE_STANDARD = "Standard"
        const val NORMAL_VARIABLE_EXTENDED = "Extended"

        const val NORMAL_VARIABLE_TABLET = "tablet"
        const val NORMAL_VARIABLE_PHONE = "phone"

        const val NORMAL_VARIABLE_AUTO = "auto"
        const val NORMAL_VARIABLE_FAVOURITE = "Favourite"
        const val NORMAL_VARIABLE_FAVOURITES = "favourite"

        const val NORMAL_VARIABLE_IN_LIST = "In List"

        const val TRACKING_ACTION_ACTIVATE_NOTIFICATIONS_ATTEMPT = "Activate_Notifications_Attempt"
        const val TRACKING_ACTION_ACTIVATE_NOTIFICATIONS_FAILED = "Activate_Notifications_Failed"
        const val TRACKING_ACTION_ACTIVATE_NOTIFICATIONS_SUCCESS_PN = "Activate_Notifications_Success_PN"
        /**
         * The value actually sent is "Create_Searchjob_Seller", whatever the constant's name, so
         * filters on the collected data must use that string.
         */
        const val TRACKING_ACTION_ACTIVATE_SELLER_NOTIFICATIONS_SUCCESS_PN = "Create_Searchjob_Seller"
        const val TRACKING_ACTION_CREATE_SEARCHJOB = "Create_SearchJob"
        const val TRACKING_ACTION_ADD_FAVOURITE = "Add_Favourite"
        const val TRACKING_ACTION_TRY_ADD_FAVOURITE = "Try_Add_Favourite"
        const val TRACKING_ACTION_DELETE_FAVOURITE = "Delete_Favourite"
        const val TRACKING_ACTION_INFORM_ESCROW = "Inform_Escrow"
        const val TRACKING_ACTION_LAUNCH_ESCROW = "Launch_Escrow"
        const val TRACKING_ACTION_VIEW_FAVOURITES = "View_Favourites"
        const val TRACKING_ACTION_MORE_LISTINGS = "MoreListings"
        const val TRACKING_ACTION_VIEW_SEARCHJOBS = "View_Searchjobs"
        const val TRACKING_ACTION_FROM_HOME = "From_Home"
        const val TRACKING_ACTION_FROM_SEARCHJOBS = "From_Searchjobs"
        const val TRACKING_ACTION_FROM_LIST = "From_List"
        const val TRACKING_ACTION_FROM_NOTIFICATION_LIST = "From_Notification_List"
        const val TRACKING_ACTION_FROM_NOTIFICATION_MESSAGE = "From_Notification_Message"
        const val TRACKING_ACTION_FROM_FAVOURITES = "From_Favourites"
        const val TRACKING_ACTION_FROM_DETAIL = "From_Detail"
        const val TRACKING_ACTION_FROM_HISTORIES = "From_Histories"
        const val TRACKING_ACTION_GALLERY = "Gallery"
        const val TRACKING_ACTION_EDIT_MY_ACCOUNT = "Edit_MyAccount"
        const val TRACKING_ACTION_VIEW_NOTIFICATIONLIST = "View_Notificationlist"
        const val TRACKING_ACTION_VIEW_EDIT_NOTIFICATIONS = "View_Edit_Notifications"
        const val TRACKING_ACTION_VIEW_VALIDATE_MAIL = "View_Validate_Mail"

        const val TRACKING_ACTION_COOKIE_BANNER_DISPLAYED = "Cookie_Banner_Displayed"

        const val TRACKING_ACTION_FROM_SUGGESTION_SEARCHBAR = "From_Listing_Suggestion_Searchbar"
    }

    // Local Vars
    private val baseEventParams: HashMap<String, String> by lazy { initBaseEventParams() }
    /**
     * Parameters carried on every logged screen view. It is a LinkedHashMap, so entries keep
     * first-insertion order. It holds the last tracked englishScreenName, screenCategory and
     * screenType, plus any values from setScreenViewParam, which persist across screens. Every
     * read and write goes through the manager's monitor.
     */
    private val baseScreenViewParams = LinkedHashMap<String, String>()

    /**
     * Each sub-tracker is built on first access with this manager, which gives it access to the
     * shared parameters and to logEvent. Kotlin's default lazy is synchronized, so each
     * sub-tracker is created only once.
     */
    val account: TrackingAccount by lazy { TrackingAccount(this) }
    val searchJobs: TrackingSearchJobs by lazy { TrackingSearchJobs(this) }
    val serp: TrackingSerp by lazy { TrackingSerp(this) }
    val filter: TrackingFilter by lazy { TrackingFilter(this) }
    val notifications: TrackingNotifications by lazy { TrackingNotifications(this) }
    val favourites: TrackingFavourites by lazy { TrackingFavourites(this) }
    val listing: TrackingListing by lazy { TrackingListing(this) }
    val subscription: TrackingSubscription by lazy { TrackingSubscription(this) }
    val insertion: TrackingInsertion by lazy { TrackingInsertion(this) }
    val myListing: TrackingMyListing by lazy { TrackingMyListing(this) }
    val home: TrackingHome by lazy { TrackingHome(this) }

    /**
     * Mutable state shared with callers. The default 0 equals SEARCH_TYPE_KEYBOARD.
     */
    var keywordSearchType: Int = 0
    /**
     * Stays null until a caller sets it. hasSuggestedCategory treats null and non-positive ids as
     * absent.
     */
    var suggestedCategoryId: Int? = null

    /**
     * null skips the let and compares null == true, giving false. An id of 0 or -3 gives false,
     * and 5 gives true.
     */
    fun hasSuggestedCategory(): Boolean = suggestedCategoryId?.let { it > 0 } == true


    /**
     * Sort-of exported calls
     */

    fun trackCampaign(uriStr: String) = GlobalScope.launch(Dispatchers.IO) {
        // The whole parse is inside the try, so a malformed string (URISyntaxException from URI)
        // is logged and dropped instead of failing the coroutine. Example: if toParamsMap yields
        // utm_source=news and utm_medium=mail, the logged appInit event carries
        // campaignSource=news and campaignMedium=mail.
        try {
            val uri = URI(uriStr)
            // A URI without a query makes uri.query null, which gives an empty map, so nothing is
            // logged.
            val params = uri.query?.toParamsMap() ?: mapOf()
            val data = mutableMapOf<String, String>().apply {
                params[UTM_SOURCE]?.let { put("campaignSource", it) }
                params[UTM_MEDIUM]?.let { put("campaignMedium", it) }
                params[UTM_CAMPAIGN]?.let { put("campaignName", it) }
                params[UTM_CONTENT]?.let { put("campaignContent", it) }
            }
            // appInit is logged only when at least one of the four UTM keys was present.
            if (!data.isEmpty()) {
                logEvent("appInit", data)
            }
        } catch(e: Exception) {
            // e.message may be null. The exception itself is still passed along.
            logManager.e(TAG, e.message, e)
        }
    }

    /**
     * Logs an event named by the caller with no extra parameters. It still receives the mandatory
     * and base parameters through logEvent.
     */
    fun trackCustom(eventName: String) = GlobalScope.launch(Dispatchers.IO) {
        logEvent(eventName, mapOf())
    }

    /**
     * This overload does not filter. An empty variable or labelValue is sent as is through the
     * vararg overload.
     */
    fun trackEvent(category: String, action: String, variable: String, labelValue: String) {
        trackEvent(category, action, LayerVariable(variable, labelValue))
    }

    /**
     * Drops entries whose key or value is empty, though whitespace-only values pass. Example:
     * [("a",""), ("b","1")] sends only b=1.
     */
    fun trackEvent(category: String, action: String, eventParams: List<LayerVariable>) {
        trackEvent(category, action, *eventParams.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }.toTypedArray())
    }

    /**
     * Builds the event map with eventCategory and eventAction first, then the variables in order,
     * so a variable using either of those keys, or a repeated key, overwrites the earlier value.
     * logEvent then lays this map over the mandatory parameters. Returns the launched Job.
     */
    fun trackEvent(
        category: String,
        action: String,
        vararg eventParams: LayerVariable
    ) = GlobalScope.launch(Dispatchers.IO) {
        val map = mutableMapOf(TRACKING_EVENT_CATEGORY to category, TRACKING_EVENT_ACTION to action).apply { eventParams.forEach { put(it.key, it.value) } }
        logEvent("event", map)

        // Runs only after the suspend logEvent call returns. If that call throws, the coroutine
        // ends and nothing is forwarded to Branch.
        forwardToBranchIO(action, eventParams)
    }

    /**
     * Uses the same monitor as the synchronized block in trackScreenView, so a write cannot
     * interleave with that check and update. Blank names or values are ignored, so an entry can be
     * replaced but never cleared through this method.
     */
    @Synchronized
    fun setScreenViewParam(name: String, value: String) {
        if (name.isNotBlank() && value.isNotBlank()) {
            baseScreenViewParams[name] = value
        }
    }

    /**
     * Delegates with no extra variables. The Job from the four-argument overload is discarded, so
     * callers cannot await it.
     */
    fun trackScreenView(
        scrCategory: String,
        scrEnName: String,
        scrType: String
    ) {
        trackScreenView(scrCategory, scrEnName, scrType, emptyList())
    }

    fun trackScreenView(
        scrCategory: String,
        scrEnName: String,
        scrType: String,
        extraVars: List<LayerVariable>
    ) = GlobalScope.launch(Dispatchers.IO) {
        // Only log when the screen differs from the last one tracked
        val screenParams = synchronized(this@TrackingManager) {
        // A screen is logged only if any of its three values differs from the last one recorded.
        // On the first call the map has none of the keys, get returns null and the screen is
        // logged. Example: tracking (Home, home, x) twice logs once, and then changing only the
        // type to y logs again.
        val shouldLog = when {
            scrEnName != baseScreenViewParams.get("englishScreenName") -> true
            scrCategory != baseScreenViewParams.get("screenCategory")  -> true
            scrType != baseScreenViewParams.get("screenType")  -> true
            else -> false
        }
        if (shouldLog) {
            baseScreenViewParams["englishScreenName"] = scrEnName
            baseScreenViewParams["screenCategory"] = scrCategory
            baseScreenViewParams["screenType"] = scrType
            // Takes a snapshot while still holding the lock, so building and logging the event
            // outside the lock does not read a map other threads may be changing.
            baseScreenViewParams.toList()
        } else null
        }
        if (screenParams != null) {

            // A result other than CallResult.Success, or a null or empty token, makes
            // splitFCMToken return null, and the screen view then carries no push_token entries.
            val firebaseToken = firebaseInstanceRepo.getFCMFromSharedPrefs()
            val firebaseTokenSplit = splitFCMToken((firebaseToken as? CallResult.Success<String>)?.data)

            val list = mutableListOf<LayerVariable>().apply {
                addAll(extraVars)
                firebaseTokenSplit?.let { addAll(it) }
            }

            // Screen parameters go first, then extras and token parts. In mapOf later pairs win,
            // so an extra variable named screenType overrides the stored one. logEvent then lays
            // this whole map over the mandatory parameters.
            val map = mapOf(*screenParams.toTypedArray(), *list.toPairArray())
            logEvent("screenview", map)
        }
    }

    /**
     * Splits at length / 2, so an odd-length token gives the longer half to part two. Example:
     * "abcdefg" becomes "abc" and "defg". A one-character token gives an empty part one.
     */
    private fun splitFCMToken(fullToken: String?): List<LayerVariable>? {
        if (fullToken.isNullOrEmpty()) return null

        return listOf(
            LayerVariable("push_token_part1", fullToken.substring(0, fullToken.length / 2)),
            LayerVariable("push_token_part2", fullToken.substring(fullToken.length / 2, fullToken.length))
        )
    }

    /**
     * Kept only to forward legacy calls to listing.trackDetailView. It always passes
     * keywordSearchMethod as null and sends action as actionFrom.
     */
    @Deprecated(
        message = "Only use for legacy code.",
        replaceWith = ReplaceWith(expression = "TrackingManager.listing.trackDetailView()"),
    )
    fun trackViewDetail(
        listingId: String,
        externalDomain: String,
        price: String,
        listingLanguage: String,
        itemSelection: String,
        itemIndex: String,
        action: String,
        catLayers: List<LayerVariable>
    ) {
        listing.trackDetailView(
            listingId = listingId,
            externalDomain = externalDomain,
            keywordSearchMethod = null,
            price = price,
            listingLanguage = listingLanguage,
            itemSelection = itemSelection,
            itemIndex = itemIndex,
            actionFrom = action,
            catLayers = catLayers,
        )
    }

    /**
     * Goes straight to Branch on the caller's thread, bypassing trackingRepo and the mandatory
     * parameters.
     */
    fun trackSearch(searchParams: String) {
        branchRepo.trackSearch(searchParams)
    }

    /**
     * If generateEmailHash returns null, an empty string is stored. getMandatoryParams treats that
     * as missing and regenerates the hash while the user is logged in.
     */
    fun setEmailHash(email: String) {
        sharedPrefsRepo.saveEmailHash(HashUtils.generateEmailHash(email) ?: "")
    }

    /**
     * baseEventParams is computed once on first use, so this must be called after the list layout
     * preference changes or listType keeps its old value. Accessing the map here also triggers
     * that first computation if it has not happened yet.
     */
    fun refreshListType() {
        baseEventParams["listType"] = if (sharedPrefsRepo.getUseStandardListItemLayout()) NORMAL_VARIABLE_CARD_VIEW else NORMAL_VARIABLE_LIST_VIEW
    }

    /**
     * Builds a new map on every call. skipBaseParams leaves out userOrigin and listType, but the
     * account, language and client id entries are always added. A null accountId becomes "(not
     * set)".
     */
    fun getMandatoryParams(skipBaseParams: Boolean): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        if (!skipBaseParams) putAll(baseEventParams)
        put("activeLanguage", languageManager.currentLanguageIso)
        put("clientId", gARepo.getClientId())

        put("userId", (accountRepo.accountId?.toString() ?: NORMAL_VARIABLE_EMPTY))
        put("userLoggedIn", if (accountRepo.isLoggedIn) NORMAL_VARIABLE_YES else NORMAL_VARIABLE_NO)
        // A stored non-empty hash wins. Otherwise, if the user is logged in, the hash is generated
        // from accountEmail, saved and read back, which gives null when the email is null.
        // Otherwise the result is null, and eh is sent as "(not set)".
        val emailHash = when {
            !sharedPrefsRepo.getEmailHash().isNullOrEmpty() -> sharedPrefsRepo.getEmailHash()
            accountRepo.isLoggedIn -> {
                accountRepo.accountEmail?.let { setEmailHash(it) }
                sharedPrefsRepo.getEmailHash()
            }
            else -> null
        }
        put("eh", emailHash ?: NORMAL_VARIABLE_EMPTY)
    }

    /**
     * Internal calls
     */

    internal suspend fun logEvent(
        eventType: String,
        params: Map<String, Any>,
        items: List<Map<String, Any>>? = null,
        skipBaseParams: Boolean = false,
    ) {
        // The caller's params are laid over the mandatory ones, so any key they share, such as
        // listType, takes the caller's value. items are passed through unchanged.
        trackingRepo.logEvent(
            eventType,
            getMandatoryParams(skipBaseParams).toMutableMap().apply { putAll(params) },
            items
        )
    }

    /**
     * Runs once, on the first access of baseEventParams. userOrigin is fixed for the process:
     * "external" on live builds, "internal" otherwise. listType changes only through
     * refreshListType.
     */
    private fun initBaseEventParams(): HashMap<String, String> = HashMap<String, String>().apply {
        put("userOrigin", if (buildTypeRepo.isLive()) "external" else "internal")
        put("listType", if (sharedPrefsRepo.getUseStandardListItemLayout()) NORMAL_VARIABLE_CARD_VIEW else NORMAL_VARIABLE_LIST_VIEW)
    }

    /**
     * Only five action values are mirrored to Branch, and any other action is ignored. SMS and
     * phone contacts pass their variables so that trackBranchEvent can pick out externalDomain.
     * The other three pass null.
     */
    private fun forwardToBranchIO(
        action: String,
        eventParams: Array<out LayerVariable>
    ) {
        when (action) {
            TRACKING_ACTION_PUBLICATION -> trackBranchEvent(BranchRepo.Event.INSERTION, null)
            TRACKING_ACTION_CONTACT_SMS -> trackBranchEvent(BranchRepo.Event.CONTACT_SMS, eventParams.toList())
            TRACKING_ACTION_CONTACT_EMAIL -> trackBranchEvent(BranchRepo.Event.CONTACT_MAIL, null)
            TRACKING_ACTION_CONTACT_PHONE -> trackBranchEvent(BranchRepo.Event.CONTACT_PHONE, eventParams.toList())
            TRACKING_ACTION_CONTACT_MESSENGER -> trackBranchEvent(BranchRepo.Event.CONTACT_CHAT, null)
        }
    }

    /**
     * Uses the first variable keyed externalDomain. If it is missing or empty, Branch receives
     * null properties. Example: [("externalDomain","x.ch")] sends the map externalDomain=x.ch.
     */
    private fun trackBranchEvent(event: BranchRepo.Event, layerVariables: List<LayerVariable>?) {
        val firstValue = layerVariables?.firstOrNull { it.key == "externalDomain" }?.value
        branchRepo.trackEvent(event, if (firstValue.isNullOrEmpty()) null else mapOf("externalDomain" to firstValue))
    }
}
