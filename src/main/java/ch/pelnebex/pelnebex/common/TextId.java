/*
 * Maps Java constant names to dotted lowercase text keys, so code names a text by a
 * compile-checked constant instead of typing the key. Interface fields are implicitly public
 * static final, and these are String constant expressions, so javac copies each value into every
 * class that uses it. After a value changes, every user must be recompiled, or it keeps the old
 * key. Most values are the name lowercased with each underscore turned into a dot, but several are
 * not, so match keys by value rather than by name.
 */
package ch.pelnebex.pelnebex.common;

public interface TextId {
    /**
     * The apps.action keys are not in alphabetical order, and other prefixes are mixed in among
     * them. Declaration order has no effect on any value, so a new key can go anywhere.
     */
    String APPS_ACTION_CANCEL = "apps.action.cancel";
    String APPS_ACTION_EDIT = "apps.action.edit";
    String APPS_ACTION_CLOSE = "apps.action.close";
    String APPS_ACTION_DELETE = "apps.action.delete";
    String APPS_ACTION_DELETESEARCHJOBS = "apps.action.deletesearchjobs";
    String APPS_ACTION_DONE = "apps.action.done";
    String APPS_ACTION_LESSDESCRIPTION = "apps.action.lessdescription";
    String APPS_ACTION_NO = "apps.action.no";
    String APPS_ACTION_OK = "apps.action.ok";
    String APPS_ACTION_YES = "apps.action.yes";
    String APPS_ACCOUNT = "apps.account";
    String APPS_ACTION_WEBSITELINK = "apps.action.websitelink";
    String APPS_ACTION_MOREDESCRIPTION = "apps.action.moredescription";
    String APPS_ACTION_RESETFILTERS = "apps.action.resetfilters";
    String APPS_ACTION_SHARE = "apps.action.share";
    String APPS_ACTION_SEND = "apps.action.send";
    String APPS_ACTION_SEARCH = "apps.action.search";
    String APPS_ACTION_UNDO = "apps.action.undo";
    /**
     * These three keys differ only by the suffix _0, _1 or _n, and that underscore stays in the
     * value instead of becoming a dot. A lookup must use the exact variant, and APPS_ACTIVATED
     * between them is unrelated.
     */
    String APPS_ACTION_SHOWRESULTSFROMCATEGORIES_0 = "apps.action.showresultsfromcategories_0";
    String APPS_ACTIVATED = "apps.activated";
    String APPS_ACTION_SHOWRESULTSFROMCATEGORIES_1 = "apps.action.showresultsfromcategories_1";
    String APPS_ACTION_SHOWRESULTSFROMCATEGORIES_N = "apps.action.showresultsfromcategories_n";
    String APPS_ACTION_CONTACTSELLER = "apps.action.contactseller";
    String APPS_ADVERTID = "apps.advertid";
    String APPS_CATEGORY = "apps.category";
    String APPS_CATEGORIES = "apps.categories";
    String APPS_CHECKMANDATORYFIELD = "apps.checkmandatoryfield";
    String APPS_CHOOSELNG = "apps.chooselng";
    /**
     * The three keys extend apps.chooselng with a suffix each (de, fr, it). Any further key of
     * this kind follows the same pattern.
     */
    String APPS_CHOOSELNG_DE = "apps.chooselng.de";
    String APPS_CHOOSELNG_FR = "apps.chooselng.fr";
    String APPS_CHOOSELNG_IT = "apps.chooselng.it";
    String APPS_CONTACTINFO = "apps.contactinfo";
    String APPS_CONTACTEXTERNAL = "apps.contactexternal";
    String APPS_CONTACTFORM = "apps.contactform";
    /**
     * The cookie banner keys nest under apps.cookiebanner. The cancel and moreinfo keys end in an
     * extra .label segment, which title and message lack.
     */
    String APPS_COOKIEBANNER_TITLE = "apps.cookiebanner.title";
    String APPS_COOKIEBANNER_MESSAGE = "apps.cookiebanner.message";
    String APPS_COOKIEBANNER_CANCEL_LABEL = "apps.cookiebanner.cancel.label";
    String APPS_CONTACTEMAIL_DISCLAIMER_TEXT = "apps.contactemail.disclaimer.text";
    String APPS_DEACTIVATED = "apps.deactivated";
    String APPS_STATE = "apps.state";
    String APPS_COOKIEBANNER_MOREINFO_LABEL = "apps.cookiebanner.moreinfo.label";
    String APPS_DELETEDFAVORITE = "apps.deletedfavorite";
    String APPS_DELETETHISLISTING = "apps.deletethislisting";
    String APPS_FAVORITES = "apps.favorites";
    String APPS_FILTER = "apps.filter";
    String APPS_FROM = "apps.from";
    String APPS_FILTER_PRICE = "apps.filter.price";
    String APPS_FILTER_ALLFILTERS = "apps.filter.allfilters";
    String APPS_FILTER_CHOOSELISTINGLANGUAGE = "apps.filter.chooselistinglanguage";
    String APPS_FILTER_LANGUAGE = "apps.filter.language";
    String APPS_FILTER_ONLYFREEOFFERS = "apps.filter.onlyfreeoffers";
    String APPS_HITS = "apps.hits";
    String APPS_HISTORY = "apps.history";
    String APPS_HOME_LASTSEARCH_LABEL = "apps.home.lastsearch.label";
    String APPS_HOME_NEW_INALLCATEGORIES = "apps.home.new.inallcategories";
    String APPS_IMAGESINPREVIEW = "apps.imagesinpreview";
    String APPS_INALLCATEGORIES = "apps.inallcategories";
    String APPS_INFO_WEBEDITNONSWISS = "apps.info.webeditnonswiss";
    String APPS_INFO_WEBEDITEROTIC = "apps.info.webediterotic";
    String APPS_INSERTION = "apps.insertion";
    String APPS_INSERTION_ADLIMIT_UPSALE = "apps.insertion.adlimit.upsale";
    String APPS_INSERTION_WEBSITELINK_GOTOSHOP = "apps.insertion.websitelink.gotoshop";
    String APPS_INSERTION_WEBSITELINK_NO = "apps.insertion.websitelink.no";
    String APPS_INSERTION_WEBSITELINK_UPSALEMESSAGE = "apps.insertion.websitelink.upsalemessage";
    String APPS_INPREVIEW_DESCRIPTION = "apps.inpreview.description";
    String APPS_LASTUPDATED = "apps.lastupdated";
    String APPS_LINKS_REPORTFRAUD_PHONE = "apps.links.reportfraud.phone";
    String APPS_LINKS_SHOWSECURITYHINT_PHONE = "apps.links.showsecurityhint.phone";
    String APPS_MYADINPREVIEW = "apps.myadinpreview";
    String APPS_LISTING = "apps.listing";
    String APPS_LISTINGS = "apps.listings";
    String APPS_LISTING_CONTACTFORM_ACTION_MESSENGER = "apps.listing.contactform.action.messenger";
    String APPS_LOADING = "apps.loading";
    String APPS_LOADMORERESULTS = "apps.loadmoreresults";
    String APPS_LOCATION = "apps.location";
    String APPS_MESSAGE_DELETELISTING = "apps.message.deletelisting";
    String APPS_LOGIN = "apps.login";
    String APPS_MESSAGE_NOINTERNET = "apps.message.nointernet";
    String APPS_MESSAGE_SERVERNOTAVAILABLE = "apps.message.servernotavailable";
    String APPS_MESSAGE_LOCATIONSERVICEUNAVAILABLE = "apps.message.locationserviceunavailable";
    String APPS_MESSAGE_MISSINGCOMMENT = "apps.message.missingcomment";
    String APPS_MESSAGE_OTHERFAIL = "apps.message.otherfail";
    String APPS_MESSAGE_MISSINGNAME = "apps.message.missingname";
    /**
     * This name breaks the naming pattern: its value is apps.mylistings.prolong.success, so the
     * constant name alone will not reveal the key.
     */
    String APPS_MYADPROLONGSUCCESS = "apps.mylistings.prolong.success";
    String APPS_MESSAGE_INVALIDEMAIL = "apps.message.invalidemail";
    String APPS_MESSAGE_MISSINGEMAIL = "apps.message.missingemail";
    String APPS_MESSAGE_SENDFAIL_NEW = "apps.message.sendfail.new";
    String APPS_MESSAGE_SENDSUCCESS = "apps.message.sendsuccess";
    String APPS_MESSAGE_FAILEDAUTHENTICATION = "apps.message.failedauthentication";
    String APPS_MYADLIVESUCCESS = "apps.myadlivesuccess";
    /**
     * These three messenger names split words with underscores, but the values join them:
     * apps.messenger.actionleave, actionstay and confirmclose.
     */
    String APPS_MESSENGER_ACTION_LEAVE = "apps.messenger.actionleave";
    String APPS_MESSENGER_ACTION_STAY = "apps.messenger.actionstay";
    String APPS_MESSENGER_CONFIRM_CLOSE = "apps.messenger.confirmclose";
    /**
     * The value sits under apps.listing.contactform, not apps.messenger as the name suggests, and
     * it ends in .ownlisting.content.
     */
    String APPS_MESSENGER_CONTACT_FORM_OWN_LISTING = "apps.listing.contactform.ownlisting.content";
    /**
     * nohistory, nofavorites, nolistings, noresults and nosearchjobs each have a separate
     * .description key next to the main one.
     */
    String APPS_NOHISTORY = "apps.nohistory";
    String APPS_NOHISTORY_DESCRIPTION = "apps.nohistory.description";
    String APPS_NOIMAGEAVAILABLE = "apps.noimageavailable";
    String APPS_NOFAVORITES = "apps.nofavorites";
    String APPS_NOFAVORITES_DESCRIPTION = "apps.nofavorites.description";
    String APPS_NOLISTINGS = "apps.nolistings";
    String APPS_NOLISTINGS_DESCRIPTION = "apps.nolistings.description";
    String APPS_NORESULTS = "apps.noresults";
    String APPS_NORESULTS_CREATENOTIFICATION = "apps.noresults.createnotification";
    String APPS_NORESULTS_CREATENOTIFICATION_DESCRIPTION = "apps.noresults.createnotification.description";
    String APPS_NORESULTS_DESCRIPTION = "apps.noresults.description";
    String APPS_NOSEARCHJOBS = "apps.nosearchjobs";
    String APPS_NOSEARCHJOBS_DESCRIPTION = "apps.nosearchjobs.description";
    /**
     * ENABLE and ENABLED, and DELETE and DELETING, differ by a few letters only, yet each pair is
     * two distinct keys. Pick the constant by its exact value.
     */
    String APPS_NOTIFICATION_ENABLE = "apps.notification.enable";
    String APPS_NOTIFICATION_ENABLED = "apps.notification.enabled";
    String APPS_NOTIFICATION_ACTIVATING = "apps.notification.activating";
    String APPS_NOTIFICATION_ALERT_SETUPFAIL = "apps.notification.alert.setupfail";
    String APPS_NOTIFICATION_DELETING = "apps.notification.deleting";
    String APPS_NOTIFICATION_EMPTY = "apps.notification.empty";
    String APPS_NOTIFICATION_EMPTY_MESSAGE = "apps.notification.empty.message";
    String APPS_NOTIFICATION_EXCEEDHITLIMIT = "apps.notification.exceedhitlimit";
    String APPS_NOTIFICATION_INACTIVE = "apps.notification.inactive";
    String APPS_NOTIFICATION_INACTIVE_MESSAGE = "apps.notification.inactive.message";
    String APPS_NOZIPCODE = "apps.nozipcode";
    /**
     * The underscore survives in the value, apps.picture_label, where other names turn it into a
     * dot.
     */
    String APPS_PICTURE_LABEL = "apps.picture_label";
    String APPS_PROLONGLISTING = "apps.prolonglisting";
    String APPS_PROLONG_DESCRIPTION = "apps.prolong.description";
    String APPS_SEARCHJOBSTATUS = "apps.searchjobstatus";
    String APPS_PRICE = "apps.price";
    String APPS_PRICETYPE = "apps.pricetype";
    String APPS_RADIUS = "apps.radius";
    String APPS_SETTINGS_BUTTON = "apps.settings.button";
    String APPS_REGISTEREDSINCE = "apps.registeredsince";
    String APPS_SETTINGS_TITLE = "apps.settings.title";
    String APPS_RESETSEARCH = "apps.resetsearch";
    String APPS_SEARCH = "apps.search";
    String APPS_SEARCHJOBS = "apps.searchjobs";
    String APPS_SEARCHJOBS_MOVEDTOWEB = "apps.searchjobs.movedtoweb";
    String APPS_SEARCHKEYWORD = "apps.searchkeyword";
    String APPS_STATSREQUESTS = "apps.statsrequests";
    String APPS_STATSVIEWS = "apps.statsviews";
    String APPS_TO = "apps.to";
    String APPS_ALL = "apps.all";
    String APPS_ATTRIBUTES_NONE = "apps.attributes.none";
    /**
     * As with the categories variants, the _1 and _n suffixes stay as written. There is no _0 key
     * here.
     */
    String APPS_ATTRIBUTES_NUMBEROFSELECTED_1 = "apps.attributes.numberofselected_1";
    String APPS_ATTRIBUTES_NUMBEROFSELECTED_N = "apps.attributes.numberofselected_n";
    String APPS_NOTIFICATION_TITLE = "apps.notification.title";
    String APPS_NOTIFICATION_PERMISSION_DESCRIPTION = "apps.notification.permission.description";
    String APPS_NOTIFICATION_PERMISSION_TITLE = "apps.notification.permission.title";
    /**
     * These values keep the words joined inside each segment:
     * apps.notification.deletealljobs.message and apps.notification.deleteallresults.message.
     */
    String APPS_NOTIFICATION_JOBDELETED = "apps.notification.jobdeleted";
    String APPS_NOTIFICATION_DELETEALLJOBS_MESSAGE = "apps.notification.deletealljobs.message";
    String APPS_NOTIFICATION_DELETEALLRESULTS_MESSAGE = "apps.notification.deleteallresults.message";
    /**
     * DELETE_CONFIRM and DELETE_MESSAGE nest under apps.notification.delete, which is itself the
     * last key here. One key is therefore a prefix of two others, so lookups must compare whole
     * strings.
     */
    String APPS_NOTIFICATION_DELETE_CONFIRM = "apps.notification.delete.confirm";
    String APPS_NOTIFICATION_DELETE_MESSAGE = "apps.notification.delete.message";
    String APPS_NOTIFICATION_DELETEALL = "apps.notification.deleteall";
    String APPS_NOTIFICATION_EDIT_SHORT = "apps.notification.edit.short";
    /**
     * This is the last constant, and order does not affect any value, so new keys can be appended
     * or inserted anywhere.
     */
    String APPS_NOTIFICATION_DELETE = "apps.notification.delete";
}
