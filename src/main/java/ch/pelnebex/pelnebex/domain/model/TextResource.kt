/*
 * Holds the app's user-facing texts as one nullable String property per text, each tied by a Gson
 * SerializedName annotation to a flat, dotted JSON key such as apps.action.ok. Gson fills the
 * properties it finds while reading a JSON object into this class and leaves the rest null.
 * getTextKeyMap offers the same data as a key-to-text map. On its first call,
 * generateTextKeyValueMap walks the class's own fields by reflection and reads every annotated
 * one, and the result is cached in a transient field that Gson skips. Fields must therefore be
 * populated before that first call, because later changes never reach the cached map.
 */
package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Localized text resources, deserialized from their server-side keys.
class TextResource {

    /**
     * Every property in this class follows one pattern: a nullable String initialised to null and
     * annotated with the exact JSON member name it is read from. The annotation value is a single
     * flat name. The dots inside it are part of the name and do not describe nested JSON objects,
     * so apps.about matches only a member literally called apps.about in the object being read. A
     * member absent from the JSON leaves its property null, because the class has a no-argument
     * constructor whose initialisers run before Gson fills in the members it finds.
     */
    @SerializedName("apps.about")
    var about: String? = null
    /**
     * Gson matches the annotation string, not the Kotlin name, so renaming a property is harmless
     * for parsing. Editing the string, on the other hand, silently detaches the property from its
     * text. The same string also becomes the key in getTextKeyMap, so any lookup by key depends on
     * it too.
     */
    @SerializedName("apps.about.conditions")
    var aboutConditions: String? = null
    /**
     * Texts often come as a label key plus a matching .url key, as here and below for data
     * protection, online ads, safety and tariff. Both halves are plain strings. Nothing in this
     * class checks that a url value is a well-formed address or that a label has a matching url,
     * so either half can be null independently of the other.
     */
    @SerializedName("apps.about.conditions.url")
    var aboutConditionsUrl: String? = null
    @SerializedName("apps.about.dataprotection")
    var aboutDataProtection: String? = null
    @SerializedName("apps.about.dataprotection.url")
    var aboutDataProtectionUrl: String? = null
    @SerializedName("apps.about.onlineads")
    var aboutonlineads: String? = null
    @SerializedName("apps.about.onlineads.url")
    var aboutonlineadsurl: String? = null
    @SerializedName("apps.about.safety")
    var aboutsafety: String? = null
    @SerializedName("apps.about.safety.url")
    var aboutsafetyurl: String? = null
    @SerializedName("apps.about.tariff")
    var abouttariff: String? = null
    @SerializedName("apps.about.tariff.url")
    var abouttariffurl: String? = null
    /**
     * Account texts. The keys sit at different depths under apps.account, and apps.accountsettings
     * is a separate name rather than a child of apps.account. Gson treats every one as an
     * independent member, so each can be present or missing on its own.
     */
    @SerializedName("apps.account")
    var account: String? = null
    @SerializedName("apps.account.signedinas")
    var accountSignedInAs: String? = null
    @SerializedName("apps.account.usersettings")
    var accountUserSettings: String? = null
    @SerializedName("apps.account.usersettings.link")
    var accountUserSettingsLink: String? = null
    @SerializedName("apps.accountsettings")
    var accountsettings: String? = null
    @SerializedName("apps.accountsettings.description")
    var accountsettingsdescription: String? = null
    @SerializedName("apps.account.subtitle")
    var accountsubtitle: String? = null
    /**
     * This .tablet key exists alongside the plain apps.account.usersettings.link key above. The
     * class stores both variants and has no method that chooses between them by device, so
     * whatever reads these fields decides which one applies and what to do when one of them is
     * null.
     */
    @SerializedName("apps.account.usersettings.link.tablet")
    var accountusersettingslinktablet: String? = null
    /**
     * The action labels begin here, but the run is ordered by property name, not by key. Entries
     * from other namespaces, such as apps.insertionconfirmation.action.newlisting and
     * apps.insertion.action.editinfo, sit wherever their Kotlin names sort. Declaration order has
     * no effect on parsing, and the generated key map is a HashMap, so order is lost there as
     * well.
     */
    @SerializedName("apps.action.backtoconversation")
    var actionBackToConversation: String? = null
    @SerializedName("apps.action.changepassword")
    var actionChangePassword: String? = null
    @SerializedName("apps.action.choosefromalbum")
    var actionChooseFromAlbum: String? = null
    @SerializedName("apps.action.createaccount")
    var actionCreateAccount: String? = null
    @SerializedName("apps.insertionconfirmation.action.newlisting")
    var actionCreateListing: String? = null
    @SerializedName("apps.action.delete")
    var actionDelete: String? = null
    @SerializedName("apps.action.edit")
    var actionEdit: String? = null
    @SerializedName("apps.insertion.action.editinfo")
    var actionEditInfo: String? = null
    @SerializedName("apps.action.gotit")
    var actionGotIt: String? = null
    @SerializedName("apps.action.login")
    var actionLogin: String? = null
    @SerializedName("apps.action.logout")
    var actionLogout: String? = null
    @SerializedName("apps.action.remove")
    var actionRemove: String? = null
    @SerializedName("apps.action.resetfilters")
    var actionResetFilters: String? = null
    @SerializedName("apps.action.retrievepassword")
    var actionRetrievePassword: String? = null
    @SerializedName("apps.action.retry")
    var actionRetry: String? = null
    /**
     * Three separate keys with _0, _1 and _n suffixes hold count-dependent variants of one label.
     * This class only stores them and contains no code that picks a variant from a number. A
     * caller must make that choice itself and handle any variant that arrived as null.
     */
    @SerializedName("apps.action.showresultsfromcategories_0")
    var actionShowResultsFromCategories0: String? = null
    @SerializedName("apps.action.showresultsfromcategories_1")
    var actionShowResultsFromCategories1: String? = null
    @SerializedName("apps.action.showresultsfromcategories_n")
    var actionShowResultsFromCategoriesN: String? = null
    @SerializedName("apps.action.takephoto")
    var actionTakePhoto: String? = null
    @SerializedName("apps.action.tryagain")
    var actionTryAgain: String? = null
    @SerializedName("apps.insertionconfirmation.action.viewlistings")
    var actionViewListings: String? = null
    @SerializedName("apps.action.yes")
    var actionYes: String? = null
    /**
     * From here the property names switch to lowercase runs of the key's words, for example
     * actionaddfavorite for apps.action.addfavorite. The casing of a Kotlin name has no effect on
     * Gson or on the key map, both of which see only the annotation string.
     */
    @SerializedName("apps.action.accept")
    var actionaccept: String? = null
    @SerializedName("apps.action.activate")
    var actionactivate: String? = null
    @SerializedName("apps.action.addfavorite")
    var actionaddfavorite: String? = null
    @SerializedName("apps.action.addimage")
    var actionaddimage: String? = null
    @SerializedName("apps.action.addmoreimages")
    var actionaddmoreimages: String? = null
    @SerializedName("apps.action.allimages")
    var actionallimages: String? = null
    @SerializedName("apps.action.apply")
    var actionapply: String? = null
    @SerializedName("apps.action.back")
    var actionback: String? = null
    @SerializedName("apps.action.backtosearch")
    var actionbacktosearch: String? = null
    @SerializedName("apps.action.call")
    var actioncall: String? = null
    @SerializedName("apps.action.cancel")
    var actioncancel: String? = null
    @SerializedName("apps.action.close")
    var actionclose: String? = null
    @SerializedName("apps.action.complete")
    var actioncomplete: String? = null
    @SerializedName("apps.action.contact.button")
    var actioncontactbutton: String? = null
    @SerializedName("apps.action.contactemail")
    var actioncontactemail: String? = null
    @SerializedName("apps.action.contactexternal")
    var actioncontactexternal: String? = null
    @SerializedName("apps.action.contactseller")
    var actioncontactseller: String? = null
    @SerializedName("apps.action.copylink")
    var actioncopylink: String? = null
    @SerializedName("apps.action.deactivate")
    var actiondeactivate: String? = null
    /**
     * These four deep-link labels have keys that end in a platform suffix. They are parsed and
     * placed in the key map exactly like every other annotated field. Nothing in the class filters
     * keys by platform, so they are present whenever the JSON contains them.
     */
    @SerializedName("apps.action.deeplink.allcat.ios")
    var actiondeeplinkallcatios: String? = null
    @SerializedName("apps.action.deeplink.createad.ios")
    var actiondeeplinkcreateadios: String? = null
    @SerializedName("apps.action.deeplink.favourites.ios")
    var actiondeeplinkfavouritesios: String? = null
    @SerializedName("apps.action.deeplink.mylistings.ios")
    var actiondeeplinkmylistingsios: String? = null
    /**
     * Two different keys with similar names: apps.action.delete_from_favourites with underscores,
     * and apps.action.deletefavorites without. Each property reads only its own key, so a value
     * sent under one never fills the other.
     */
    @SerializedName("apps.action.delete_from_favourites")
    var actiondeleteFromFavourites: String? = null
    @SerializedName("apps.action.deletefavorites")
    var actiondeletefavorites: String? = null
    @SerializedName("apps.action.deletehistory")
    var actiondeletehistory: String? = null
    @SerializedName("apps.action.deleteimage")
    var actiondeleteimage: String? = null
    @SerializedName("apps.action.deletelastcategoriesvisited")
    var actiondeletelastcategoriesvisited: String? = null
    @SerializedName("apps.action.deletelisting")
    var actiondeletelisting: String? = null
    @SerializedName("apps.action.deletesearchjobs")
    var actiondeletesearchjobs: String? = null
    @SerializedName("apps.action.done")
    var actiondone: String? = null
    @SerializedName("apps.action.dontsave")
    var actiondontsave: String? = null
    @SerializedName("apps.action.editpicture")
    var actioneditpicture: String? = null
    @SerializedName("apps.action.editprofile")
    var actioneditprofile: String? = null
    @SerializedName("apps.action.emailtoself")
    var actionemailtoself: String? = null
    @SerializedName("apps.action.filter")
    var actionfilter: String? = null
    /**
     * apps.action.filter.new is a member separate from apps.action.filter just above. The longer
     * key is not nested under the shorter one, and each gets its own entry in getTextKeyMap.
     */
    @SerializedName("apps.action.filter.new")
    var actionfilternew: String? = null
    @SerializedName("apps.action.hidepassword")
    var actionhidepassword: String? = null
    /**
     * These apps.action.home.more keys are distinct from the apps.home.more keys declared further
     * down (homemorefavorites and its neighbours). The two families share no storage, so filling
     * one set leaves the other null.
     */
    @SerializedName("apps.action.home.more")
    var actionhomemore: String? = null
    @SerializedName("apps.action.home.more.favorites")
    var actionhomemorefavorites: String? = null
    @SerializedName("apps.action.home.more.lastsearch")
    var actionhomemorelastsearch: String? = null
    @SerializedName("apps.action.home.more.lastviewed")
    var actionhomemorelastviewed: String? = null
    @SerializedName("apps.action.leave")
    var actionleave: String? = null
    @SerializedName("apps.action.lessdescription")
    var actionlessdescription: String? = null
    @SerializedName("apps.action.lesssearchattributes")
    var actionlesssearchattributes: String? = null
    @SerializedName("apps.action.modifysearch")
    var actionmodifysearch: String? = null
    @SerializedName("apps.action.moredescription")
    var actionmoredescription: String? = null
    @SerializedName("apps.action.moresearchattributes")
    var actionmoresearchattributes: String? = null
    @SerializedName("apps.action.newad")
    var actionnewad: String? = null
    @SerializedName("apps.action.next")
    var actionnext: String? = null
    @SerializedName("apps.action.no")
    var actionno: String? = null
    @SerializedName("apps.action.ok")
    var actionok: String? = null
    @SerializedName("apps.action.openweb")
    var actionopenweb: String? = null
    @SerializedName("apps.action.pause")
    var actionpause: String? = null
    @SerializedName("apps.action.publish")
    var actionpublish: String? = null
    @SerializedName("apps.action.recentsearch.delete")
    var actionrecentsearchdelete: String? = null
    @SerializedName("apps.action.refinesearch")
    var actionrefinesearch: String? = null
    @SerializedName("apps.action.removefavorite")
    var actionremovefavorite: String? = null
    @SerializedName("apps.action.reportfraud")
    var actionreportfraud: String? = null
    @SerializedName("apps.action.reset")
    var actionreset: String? = null
    @SerializedName("apps.action.retrieveemail")
    var actionretrieveemail: String? = null
    @SerializedName("apps.action.save")
    var actionsave: String? = null
    @SerializedName("apps.action.savedraft")
    var actionsavedraft: String? = null
    @SerializedName("apps.action.savesearchjob")
    var actionsavesearchjob: String? = null
    @SerializedName("apps.action.search")
    var actionsearch: String? = null
    @SerializedName("apps.action.searchjobsearch")
    var actionsearchjobsearch: String? = null
    @SerializedName("apps.action.send")
    var actionsend: String? = null
    @SerializedName("apps.action.share")
    var actionshare: String? = null
    /**
     * Share-channel labels: one key per channel plus generic sharethis and shareothers entries.
     * Each is independent. A channel whose key is missing keeps a null label here and an
     * empty-string entry in the key map.
     */
    @SerializedName("apps.action.sharefacebook")
    var actionsharefacebook: String? = null
    @SerializedName("apps.action.sharemail")
    var actionsharemail: String? = null
    @SerializedName("apps.action.shareothers")
    var actionshareothers: String? = null
    @SerializedName("apps.action.sharesms")
    var actionsharesms: String? = null
    @SerializedName("apps.action.sharethis")
    var actionsharethis: String? = null
    @SerializedName("apps.action.sharetwitter")
    var actionsharetwitter: String? = null
    @SerializedName("apps.action.sharewhatsapp")
    var actionsharewhatsapp: String? = null
    @SerializedName("apps.action.showmorelistings")
    var actionshowmorelistings: String? = null
    /**
     * The .navbar key is a text separate from the _0, _1 and _n triple near the top of the action
     * group, and it carries no count suffix of its own.
     */
    @SerializedName("apps.action.showresultsfromcategories.navbar")
    var actionshowresultsfromcategoriesnavbar: String? = null
    @SerializedName("apps.action.showsecurityhint")
    var actionshowsecurityhint: String? = null
    @SerializedName("apps.action.sort")
    var actionsort: String? = null
    @SerializedName("apps.action.startregistration")
    var actionstartregistration: String? = null
    @SerializedName("apps.action.startsmsverify")
    var actionstartsmsverify: String? = null
    @SerializedName("apps.action.systemsettings")
    var actionsystemsettings: String? = null
    /**
     * Names do not reliably describe keys. actiontocreatelisting reads apps.action.createlisting,
     * while actionCreateListing near the top reads apps.insertionconfirmation.action.newlisting.
     * Check the annotation before reusing a property on a new screen.
     */
    @SerializedName("apps.action.createlisting")
    var actiontocreatelisting: String? = null
    @SerializedName("apps.action.toppublish")
    var actiontoppublish: String? = null
    @SerializedName("apps.action.topupgradead")
    var actiontopupgradead: String? = null
    @SerializedName("apps.action.tosignin")
    var actiontosignin: String? = null
    /**
     * Likewise, actiontoviewlistings reads apps.action.viewlistings, whereas actionViewListings
     * reads the insertionconfirmation variant. The two can hold different texts.
     */
    @SerializedName("apps.action.viewlistings")
    var actiontoviewlistings: String? = null
    @SerializedName("apps.action.undo")
    var actionundo: String? = null
    @SerializedName("apps.action.upgradead")
    var actionupgradead: String? = null
    @SerializedName("apps.action.viewaccountsettings")
    var actionviewaccountsettings: String? = null
    @SerializedName("apps.action.websitelink")
    var actionwebsitelink: String? = null
    @SerializedName("apps.activated")
    var activated: String? = null
    @SerializedName("apps.active")
    var active: String? = null
    /**
     * addImage reads apps.addimage, a different key from apps.action.addimage, which
     * actionaddimage reads. The popup title just after it comes from yet another namespace, under
     * apps.insertion.image.
     */
    @SerializedName("apps.addimage")
    var addImage: String? = null
    @SerializedName("apps.insertion.image.addimage.popuptitle")
    var addImagePopupTitle: String? = null
    /**
     * Advert field texts: city, country, id, phone, street, type and zip code each have their own
     * key. They are kept apart from the apps.adverttype values that follow, which are separate
     * members.
     */
    @SerializedName("apps.advertcity")
    var advertcity: String? = null
    @SerializedName("apps.advertcountry")
    var advertcountry: String? = null
    @SerializedName("apps.advertid")
    var advertid: String? = null
    @SerializedName("apps.advertisement")
    var advertisement: String? = null
    @SerializedName("apps.advertphone")
    var advertphone: String? = null
    @SerializedName("apps.advertstreet")
    var advertstreet: String? = null
    @SerializedName("apps.adverttype")
    var adverttype: String? = null
    /**
     * One key per advert type value, plus undefined and unknown entries. The class has no lookup
     * from a type code to its text. Mapping a type to one of these properties, and falling back to
     * undefined or unknown, is left to the code that reads them.
     */
    @SerializedName("apps.adverttype.buy")
    var adverttypebuy: String? = null
    @SerializedName("apps.adverttype.exchange")
    var adverttypeexchange: String? = null
    @SerializedName("apps.adverttype.offerforfree")
    var adverttypeofferforfree: String? = null
    @SerializedName("apps.adverttype.offerforrent")
    var adverttypeofferforrent: String? = null
    @SerializedName("apps.adverttype.offerhighestbidder")
    var adverttypeofferhighestbidder: String? = null
    @SerializedName("apps.adverttype.offerhighestnegotiation")
    var adverttypeofferhighestnegotiation: String? = null
    @SerializedName("apps.adverttype.offernegotiation")
    var adverttypeoffernegotiation: String? = null
    @SerializedName("apps.adverttype.searchforfree")
    var adverttypesearchforfree: String? = null
    @SerializedName("apps.adverttype.searchforrent")
    var adverttypesearchforrent: String? = null
    @SerializedName("apps.adverttype.sell")
    var adverttypesell: String? = null
    @SerializedName("apps.adverttype.undefined")
    var adverttypeundefined: String? = null
    @SerializedName("apps.adverttype.unknown")
    var adverttypeunknown: String? = null
    @SerializedName("apps.advertzipcode")
    var advertzipcode: String? = null
    @SerializedName("apps.all")
    var all: String? = null
    @SerializedName("apps.allcategories")
    var allcategories: String? = null
    @SerializedName("apps.pelnebex.ch")
    var anibisch: String? = null
    @SerializedName("apps.any")
    var any: String? = null
    /**
     * App retirement alerts come in four steps. alert1 has a title and a message, alert2 and
     * alert3 only a message, and alert4 a title plus one message per platform suffix. Two button
     * labels follow. A step without a title key simply has no title in this class.
     */
    @SerializedName("apps.appretirement.alert1.message")
    var appretirementalert1message: String? = null
    @SerializedName("apps.appretirement.alert1.title")
    var appretirementalert1title: String? = null
    @SerializedName("apps.appretirement.alert2.message")
    var appretirementalert2message: String? = null
    @SerializedName("apps.appretirement.alert3.message")
    var appretirementalert3message: String? = null
    @SerializedName("apps.appretirement.alert4.message.android")
    var appretirementalert4messageandroid: String? = null
    @SerializedName("apps.appretirement.alert4.message.ios")
    var appretirementalert4messageios: String? = null
    @SerializedName("apps.appretirement.alert4.title")
    var appretirementalert4title: String? = null
    @SerializedName("apps.appretirement.button.updatelater")
    var appretirementbuttonupdatelater: String? = null
    @SerializedName("apps.appretirement.button.updatenow")
    var appretirementbuttonupdatenow: String? = null
    @SerializedName("apps.appversion")
    var appversion: String? = null
    /**
     * Unlike the action triple, the selected-count texts have only _n and _1 forms. attributesnone
     * is a separate key for the nothing-selected case, and this group has no _0 key.
     */
    @SerializedName("apps.attributes.numberofselected_n")
    var attributesNumberOfSelectedN: String? = null
    @SerializedName("apps.attributes.none")
    var attributesnone: String? = null
    @SerializedName("apps.attributes.numberofselected_1")
    var attributesnumberofselected1: String? = null
    /**
     * Auto-prolong dialog texts under apps.mylistings. The property names replace the key segments
     * with other words (buttonmore becomes ExtraDays, buttonregular becomes Regurlar), so search
     * by key rather than by name.
     */
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.buttonmore")
    var autoProlongDialogExtraDays: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.message")
    var autoProlongDialogMsg: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.buttonregular")
    var autoProlongDialogRegurlar: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.title")
    var autoProlongDialogTitle: String? = null
    /**
     * Partner blocks. Each partner prefix carries some of these keys: description, title, link
     * url, logo, logo url, and logo width and height. The two immo prefixes have only the four
     * logo keys. Width and height are strings like everything else. Gson's String reader also
     * accepts a JSON number here, but any arithmetic on them needs parsing first. Hyphens and
     * underscores inside these keys are matched literally.
     */
    @SerializedName("apps.businesspartner_auto-mobiliardescription")
    var businesspartnerAutoMobiliardescription: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogo")
    var businesspartnerAutoMobiliarlogo: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogoheight")
    var businesspartnerAutoMobiliarlogoheight: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogourl")
    var businesspartnerAutoMobiliarlogourl: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogowidth")
    var businesspartnerAutoMobiliarlogowidth: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliartitle")
    var businesspartnerAutoMobiliartitle: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogo")
    var businesspartnerImmoKaufenMovumobilogo: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogoheight")
    var businesspartnerImmoKaufenMovumobilogoheight: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogourl")
    var businesspartnerImmoKaufenMovumobilogourl: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogowidth")
    var businesspartnerImmoKaufenMovumobilogowidth: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogo")
    var businesspartnerImmoMietenMovumobilogo: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogoheight")
    var businesspartnerImmoMietenMovumobilogoheight: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogourl")
    var businesspartnerImmoMietenMovumobilogourl: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogowidth")
    var businesspartnerImmoMietenMovumobilogowidth: String? = null
    @SerializedName("apps.businesspartner_movudescription")
    var businesspartnerMovudescription: String? = null
    @SerializedName("apps.businesspartner_movulinkurl")
    var businesspartnerMovulinkurl: String? = null
    @SerializedName("apps.businesspartner_movulogo")
    var businesspartnerMovulogo: String? = null
    @SerializedName("apps.businesspartner_movulogoheight")
    var businesspartnerMovulogoheight: String? = null
    @SerializedName("apps.businesspartner_movulogourl")
    var businesspartnerMovulogourl: String? = null
    @SerializedName("apps.businesspartner_movulogowidth")
    var businesspartnerMovulogowidth: String? = null
    @SerializedName("apps.businesspartner_movutitle")
    var businesspartnerMovutitle: String? = null
    @SerializedName("apps.businesspartner_twintdescription")
    var businesspartnerTwintdescription: String? = null
    @SerializedName("apps.businesspartner_twintlogo")
    var businesspartnerTwintlogo: String? = null
    @SerializedName("apps.businesspartner_twintlogoheight")
    var businesspartnerTwintlogoheight: String? = null
    @SerializedName("apps.businesspartner_twintlogourl")
    var businesspartnerTwintlogourl: String? = null
    @SerializedName("apps.businesspartner_twintlogowidth")
    var businesspartnerTwintlogowidth: String? = null
    @SerializedName("apps.businesspartner_twinttitle")
    var businesspartnerTwinttitle: String? = null
    /**
     * Region names, one key per two-letter canton code, 26 in all. A code is turned into a text
     * only by picking the matching property. This class offers no code-to-name lookup beyond
     * getTextKeyMap with the full key.
     */
    @SerializedName("apps.canton.ag")
    var cantonag: String? = null
    @SerializedName("apps.canton.ai")
    var cantonai: String? = null
    @SerializedName("apps.canton.ar")
    var cantonar: String? = null
    @SerializedName("apps.canton.be")
    var cantonbe: String? = null
    @SerializedName("apps.canton.bl")
    var cantonbl: String? = null
    @SerializedName("apps.canton.bs")
    var cantonbs: String? = null
    @SerializedName("apps.canton.fr")
    var cantonfr: String? = null
    @SerializedName("apps.canton.ge")
    var cantonge: String? = null
    @SerializedName("apps.canton.gl")
    var cantongl: String? = null
    @SerializedName("apps.canton.gr")
    var cantongr: String? = null
    @SerializedName("apps.canton.ju")
    var cantonju: String? = null
    @SerializedName("apps.canton.lu")
    var cantonlu: String? = null
    @SerializedName("apps.canton.ne")
    var cantonne: String? = null
    @SerializedName("apps.canton.nw")
    var cantonnw: String? = null
    @SerializedName("apps.canton.ow")
    var cantonow: String? = null
    @SerializedName("apps.canton.sg")
    var cantonsg: String? = null
    @SerializedName("apps.canton.sh")
    var cantonsh: String? = null
    @SerializedName("apps.canton.so")
    var cantonso: String? = null
    @SerializedName("apps.canton.sz")
    var cantonsz: String? = null
    @SerializedName("apps.canton.tg")
    var cantontg: String? = null
    @SerializedName("apps.canton.ti")
    var cantonti: String? = null
    @SerializedName("apps.canton.ur")
    var cantonur: String? = null
    @SerializedName("apps.canton.vd")
    var cantonvd: String? = null
    @SerializedName("apps.canton.vs")
    var cantonvs: String? = null
    @SerializedName("apps.canton.zg")
    var cantonzg: String? = null
    @SerializedName("apps.canton.zh")
    var cantonzh: String? = null
    /**
     * Category texts. apps.categories.last is a separate member, not a child of apps.categories.
     */
    @SerializedName("apps.categories")
    var categories: String? = null
    @SerializedName("apps.categories.last")
    var categorieslast: String? = null
    @SerializedName("apps.category")
    var category: String? = null
    /**
     * categoryLock reads apps.insertion.category.lockhint, while categorylock further down reads
     * apps.categorylock. The two names differ only in case, but Kotlin and the JVM treat them as
     * different fields, and each gets its own key in the map.
     */
    @SerializedName("apps.insertion.category.lockhint")
    var categoryLock: String? = null
    /**
     * The insertion category info text has a plain form and a .success form. Both are stored here,
     * and which one a screen shows is not decided in this class.
     */
    @SerializedName("apps.insertion.category.infotext")
    var categorySubTitle: String? = null
    @SerializedName("apps.insertion.category.infotext.success")
    var categorySubTitleDetected: String? = null
    @SerializedName("apps.insertion.category.title")
    var categoryTitle: String? = null
    @SerializedName("apps.categorylock")
    var categorylock: String? = null
    @SerializedName("apps.insertion.changeusername")
    var changeUsername: String? = null
    @SerializedName("apps.checkmandatoryfield")
    var checkmandatoryfield: String? = null
    /**
     * The currency label is stored as a translatable string like the rest. No number formatting is
     * applied in this class.
     */
    @SerializedName("apps.chf")
    var chf: String? = null
    /**
     * Language chooser: a title, a description and one key per language code (de, fr, it). The
     * codes mirror the sellerlanguage keys near the end, but the two groups are filled
     * independently.
     */
    @SerializedName("apps.chooselng")
    var chooselng: String? = null
    @SerializedName("apps.chooselng.de")
    var chooselngde: String? = null
    @SerializedName("apps.chooselng.description")
    var chooselngdescription: String? = null
    @SerializedName("apps.chooselng.fr")
    var chooselngfr: String? = null
    @SerializedName("apps.chooselng.it")
    var chooselngit: String? = null
    /**
     * Coach-mark texts, one key per hint. Each may be null independently of the others.
     */
    @SerializedName("apps.coach.navigate")
    var coachnavigate: String? = null
    @SerializedName("apps.coach.search")
    var coachsearch: String? = null
    @SerializedName("apps.coach.swipedetail")
    var coachswipedetail: String? = null
    @SerializedName("apps.coach.swipeimage")
    var coachswipeimage: String? = null
    @SerializedName("apps.conditions")
    var conditions: String? = null
    @SerializedName("apps.confirmemail")
    var confirmemail: String? = null
    /**
     * consentSettings is read from apps.about.gdprconsents. The property name and the key share no
     * words, so search by key when tracing this text.
     */
    @SerializedName("apps.about.gdprconsents")
    var consentSettings: String? = null
    @SerializedName("apps.contact")
    var contact: String? = null
    @SerializedName("apps.insertion.contact.title")
    var contactDetails: String? = null
    @SerializedName("apps.insertion.contact.phone.label")
    var contactPhoneLabel: String? = null
    @SerializedName("apps.insertion.contact.sellername.label")
    var contactSellerNameLabel: String? = null
    @SerializedName("apps.contactbyemail")
    var contactbyemail: String? = null
    @SerializedName("apps.contactemail.disclaimer.text")
    var contactemaildisclaimertext: String? = null
    @SerializedName("apps.contactexternal")
    var contactexternal: String? = null
    @SerializedName("apps.contactform")
    var contactform: String? = null
    @SerializedName("apps.contactinfo")
    var contactinfo: String? = null
    /**
     * Contact type labels. apps.contacttype.message is dotted while its siblings are run together
     * (contacttypeboth, contacttypeform). These are simply different member names, and each must
     * be matched exactly.
     */
    @SerializedName("apps.contacttype")
    var contacttype: String? = null
    @SerializedName("apps.contacttypeboth")
    var contacttypeboth: String? = null
    @SerializedName("apps.contacttypeform")
    var contacttypeform: String? = null
    @SerializedName("apps.contacttype.message")
    var contacttypemessage: String? = null
    @SerializedName("apps.contacttypenone")
    var contacttypenone: String? = null
    @SerializedName("apps.contacttypephone")
    var contacttypephone: String? = null
    /**
     * Cookie banner texts. They include a .url entry that is stored as text and not validated
     * here.
     */
    @SerializedName("apps.cookiebanner")
    var cookiebanner: String? = null
    @SerializedName("apps.cookiebanner.cancel.label")
    var cookiebannercancellabel: String? = null
    @SerializedName("apps.cookiebanner.message")
    var cookiebannermessage: String? = null
    @SerializedName("apps.cookiebanner.moreinfo.label")
    var cookiebannermoreinfolabel: String? = null
    @SerializedName("apps.cookiebanner.moreinfo.url")
    var cookiebannermoreinfourl: String? = null
    @SerializedName("apps.cookiebanner.title")
    var cookiebannertitle: String? = null
    @SerializedName("apps.country.switzerland")
    var countryswitzerland: String? = null
    /**
     * createlisting and createlistings are separate keys, each with its own .description. The
     * singular and plural forms are not derived from one another.
     */
    @SerializedName("apps.createlisting")
    var createlisting: String? = null
    @SerializedName("apps.createlisting.description")
    var createlistingdescription: String? = null
    @SerializedName("apps.createlistings")
    var createlistings: String? = null
    @SerializedName("apps.createlistings.description")
    var createlistingsdescription: String? = null
    @SerializedName("apps.createsearchjob")
    var createsearchjob: String? = null
    @SerializedName("apps.createsearchjob.description")
    var createsearchjobdescription: String? = null
    /**
     * dataProtectionText reads apps.dataprotection.regulation. It is unrelated to
     * aboutDataProtection near the top, which reads apps.about.dataprotection.
     */
    @SerializedName("apps.dataprotection.regulation")
    var dataProtectionText: String? = null
    /**
     * Payment error dialog texts: a title, a message and a separate text for a missing companion
     * app. They are plain strings, and no error code is mapped to them in this class.
     */
    @SerializedName("apps.payment.datatrans.error.dialogmessage")
    var datatransErrorDialogMessage: String? = null
    @SerializedName("apps.payment.datatrans.error.dialogtitle")
    var datatransErrorDialogTitle: String? = null
    @SerializedName("apps.payment.datatrans.error.twintnotinstalled")
    var datatransTwintNotInstalled: String? = null
    /**
     * Date labels for listing lifecycle fields (created, deactivated, expired). They label dates
     * but hold none.
     */
    @SerializedName("apps.datecreate")
    var datecreate: String? = null
    @SerializedName("apps.datedeactivate")
    var datedeactivate: String? = null
    @SerializedName("apps.dateexpired")
    var dateexpired: String? = null
    @SerializedName("apps.deactivated")
    var deactivated: String? = null
    /**
     * This deep-link error text is kept under apps.deeplink rather than apps.messenger, so it is
     * not part of the messenger group further down.
     */
    @SerializedName("apps.deeplink.messenger.channelnotfound")
    var deeplinkMessengerChannelNotFound: String? = null
    @SerializedName("apps.deletedfavorite")
    var deletedfavorite: String? = null
    @SerializedName("apps.deletethislisting")
    var deletethislisting: String? = null
    @SerializedName("apps.deletethissearchjob")
    var deletethissearchjob: String? = null
    @SerializedName("apps.description")
    var description: String? = null
    /**
     * Map screen texts, including a title and a message for a missing maps app. When they appear
     * is decided by code that reads these fields.
     */
    @SerializedName("apps.detail.maps.openmaps")
    var detailmapsopenmaps: String? = null
    @SerializedName("apps.detail.maps.title")
    var detailmapstitle: String? = null
    @SerializedName("apps.detail.nogooglemapapp.message")
    var detailnogooglemapappmessage: String? = null
    @SerializedName("apps.detail.nogooglemapapp.title")
    var detailnogooglemapapptitle: String? = null
    @SerializedName("apps.draft")
    var draft: String? = null
    /**
     * Image edit actions under apps.insertion.image.action. A parallel set under
     * apps.insertion.image without the action segment is declared later (insertionimagedelete and
     * its neighbours). The two sets are separate members and can differ.
     */
    @SerializedName("apps.insertion.image.action.delete")
    var editImageActionDelete: String? = null
    @SerializedName("apps.insertion.image.action.makemain")
    var editImageActionMakeMain: String? = null
    @SerializedName("apps.insertion.image.action.rotateccw")
    var editImageActionRotateCCW: String? = null
    @SerializedName("apps.insertion.image.screentitle")
    var editImageScreenTitle: String? = null
    @SerializedName("apps.editadvert")
    var editadvert: String? = null
    @SerializedName("apps.editkeyword")
    var editkeyword: String? = null
    @SerializedName("apps.email")
    var email: String? = null
    @SerializedName("apps.emailconfirm.description")
    var emailconfirmdescription: String? = null
    @SerializedName("apps.emailconfirmed")
    var emailconfirmed: String? = null
    @SerializedName("apps.emailconfirm.title")
    var emailconfirmtitle: String? = null
    @SerializedName("apps.emailtoself")
    var emailtoself: String? = null
    /**
     * Warning screen texts: a screen title, a title and content, each with its own key.
     */
    @SerializedName("apps.insertion.eroticwarning.content")
    var eroticWarningContent: String? = null
    @SerializedName("apps.insertion.eroticwarning.screentitle")
    var eroticWarningScreenTitle: String? = null
    @SerializedName("apps.insertion.eroticwarning.title")
    var eroticWarningTitle: String? = null
    @SerializedName("apps.errortitle")
    var errorTitle: String? = null
    /**
     * Buyer-side escrow modal texts. Each section is a heading key plus a matching .description
     * key, read into a property ending in Des. The .moreinfo.url key is the only link in the set.
     * A mirror set for the insertion side lives under apps.insertion.escrow.modal further down.
     */
    @SerializedName("apps.listing.escrow.buyermodal")
    var escrowBuyerModal: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.howitworks")
    var escrowBuyerModalHowItWorks: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.howitworks.description")
    var escrowBuyerModalHowItWorksDes: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.moreinfo")
    var escrowBuyerModalMoreInfo: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.moreinfo.description")
    var escrowBuyerModalMoreInfoDes: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.moreinfo.url")
    var escrowBuyerModalMoreInfoUrl: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.payment")
    var escrowBuyerModalPayment: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.payment.description")
    var escrowBuyerModalPaymentDes: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.pricing")
    var escrowBuyerModalPricing: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.pricing.description")
    var escrowBuyerModalPricingDes: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.shipping")
    var escrowBuyerModalShipping: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.shipping.description")
    var escrowBuyerModalShippingDes: String? = null
    @SerializedName("apps.listing.escrow.buyermodal.short")
    var escrowBuyerModalShort: String? = null
    /**
     * Escrow texts on the insertion side. The shipping cost text has its own .hint key, and
     * disable.hint is yet another separate member.
     */
    @SerializedName("apps.insertion.escrow.description")
    var escrowDes: String? = null
    @SerializedName("apps.insertion.escrow.disable.hint")
    var escrowDisableHint: String? = null
    @SerializedName("apps.insertion.escrow.howitworks")
    var escrowHowItWorks: String? = null
    /**
     * Escrow launch texts. The .short variant of next is kept as its own key.
     */
    @SerializedName("apps.listing.escrow.launch.description")
    var escrowLaunchDes: String? = null
    @SerializedName("apps.listing.escrow.launch.next")
    var escrowLaunchNext: String? = null
    @SerializedName("apps.listing.escrow.launch.next.short")
    var escrowLaunchNextShort: String? = null
    /**
     * Same heading-plus-description layout as the buyer modal above, read from the
     * apps.insertion.escrow.modal namespace. The two sets do not share values.
     */
    @SerializedName("apps.insertion.escrow.modal.howitworks")
    var escrowModalHowItWorks: String? = null
    @SerializedName("apps.insertion.escrow.modal.howitworks.description")
    var escrowModalHowItWorksDes: String? = null
    @SerializedName("apps.insertion.escrow.modal.moreinfo")
    var escrowModalMoreInfo: String? = null
    @SerializedName("apps.insertion.escrow.modal.moreinfo.description")
    var escrowModalMoreInfoDes: String? = null
    @SerializedName("apps.insertion.escrow.modal.moreinfo.url")
    var escrowModalMoreInfoUrl: String? = null
    @SerializedName("apps.insertion.escrow.modal.payment")
    var escrowModalPayment: String? = null
    @SerializedName("apps.insertion.escrow.modal.payment.description")
    var escrowModalPaymentDes: String? = null
    @SerializedName("apps.insertion.escrow.modal.pricing")
    var escrowModalPricing: String? = null
    @SerializedName("apps.insertion.escrow.modal.pricing.description")
    var escrowModalPricingDes: String? = null
    @SerializedName("apps.insertion.escrow.modal.shipping")
    var escrowModalShipping: String? = null
    @SerializedName("apps.insertion.escrow.modal.shipping.description")
    var escrowModalShippingDes: String? = null
    @SerializedName("apps.insertion.escrow.shippingcost")
    var escrowShippingCost: String? = null
    @SerializedName("apps.insertion.escrow.shippingcost.hint")
    var escrowShippingHint: String? = null
    @SerializedName("apps.insertion.escrow.switchon")
    var escrowSwitchOn: String? = null
    @SerializedName("apps.insertion.escrow.title")
    var escrowTitle: String? = null
    /**
     * Expiry status texts: expired, expiry date and expiring soon.
     */
    @SerializedName("apps.expired")
    var expired: String? = null
    @SerializedName("apps.expiredate")
    var expiredate: String? = null
    @SerializedName("apps.expiringsoon")
    var expiringsoon: String? = null
    @SerializedName("apps.faq")
    var faq: String? = null
    @SerializedName("apps.favorites")
    var favorites: String? = null
    /**
     * This key spells the root as favourites, unlike apps.favorites just above. Both are matched
     * literally, so they are unrelated members.
     */
    @SerializedName("apps.favourites.signintosync.message")
    var favouritessignintosyncmessage: String? = null
    /**
     * Feedback texts. There is one entry per app store, and each is followed by its own
     * .description key. All of them are stored whichever platform is running.
     */
    @SerializedName("apps.feedback")
    var feedback: String? = null
    @SerializedName("apps.feedback.description")
    var feedbackdescription: String? = null
    @SerializedName("apps.feedback.email")
    var feedbackemail: String? = null
    @SerializedName("apps.feedbackitunesstore")
    var feedbackitunesstore: String? = null
    @SerializedName("apps.feedbackitunesstore.description")
    var feedbackitunesstoredescription: String? = null
    @SerializedName("apps.feedbackplaystore")
    var feedbackplaystore: String? = null
    @SerializedName("apps.feedbackplaystore.description")
    var feedbackplaystoredescription: String? = null
    @SerializedName("apps.feedbackthanks")
    var feedbackthanks: String? = null
    @SerializedName("apps.feedbackthanks.description")
    var feedbackthanksdescription: String? = null
    /**
     * Filter labels under apps.filter. They are separate from apps.action.filter and
     * apps.action.filter.new.
     */
    @SerializedName("apps.filter")
    var filter: String? = null
    @SerializedName("apps.filter.allfilters")
    var filterallfilters: String? = null
    @SerializedName("apps.filter.applycurrent")
    var filterapplycurrent: String? = null
    @SerializedName("apps.filter.chooselistinglanguage")
    var filterchooselistinglanguage: String? = null
    @SerializedName("apps.filter.everywhere")
    var filtereverywhere: String? = null
    @SerializedName("apps.filter.language")
    var filterlanguage: String? = null
    @SerializedName("apps.filter.onlyfreeoffers")
    var filteronlyfreeoffers: String? = null
    @SerializedName("apps.filter.price")
    var filterprice: String? = null
    @SerializedName("apps.forcelogout.description")
    var forceLogoutDescription: String? = null
    @SerializedName("apps.forfree")
    var forfree: String? = null
    @SerializedName("apps.from")
    var from: String? = null
    @SerializedName("apps.gallery")
    var gallery: String? = null
    @SerializedName("apps.general.inputoptional")
    var generalinputoptional: String? = null
    @SerializedName("apps.hintdescription")
    var hintdescription: String? = null
    @SerializedName("apps.hinttitle")
    var hinttitle: String? = null
    @SerializedName("apps.history")
    var history: String? = null
    @SerializedName("apps.hit")
    var hit: String? = null
    @SerializedName("apps.hits")
    var hits: String? = null
    /**
     * Home screen labels. The claim, infobox and trending keys come first under camel-cased names.
     * After them, the lowercase-named block mixes plain apps.home keys with apps.home.new keys for
     * the same sections.
     */
    @SerializedName("apps.home.claim.label")
    var homeClaim: String? = null
    @SerializedName("apps.home.infobox.linktext")
    var homeInfoBoxLinkText: String? = null
    @SerializedName("apps.home.infobox.linkurl")
    var homeInfoBoxLinkUrl: String? = null
    /**
     * The infobox has a template key alongside its link text and link url. This class stores the
     * template as it arrives and performs no substitution into it.
     */
    @SerializedName("apps.home.infobox.template")
    var homeInfoBoxTemplate: String? = null
    @SerializedName("apps.home.lastoffers.label")
    var homeLastOfferLabel: String? = null
    @SerializedName("apps.home.trendingsearches.label")
    var homeTrendingSearchesLabel: String? = null
    @SerializedName("apps.home.cars")
    var homecars: String? = null
    @SerializedName("apps.home.favorites.label")
    var homefavoriteslabel: String? = null
    @SerializedName("apps.home.gallery.label")
    var homegallerylabel: String? = null
    @SerializedName("apps.home.inallcategories")
    var homeinallcategories: String? = null
    @SerializedName("apps.home.insertion")
    var homeinsertion: String? = null
    @SerializedName("apps.home.jobs")
    var homejobs: String? = null
    @SerializedName("apps.home.lastsearch.label")
    var homelastsearchlabel: String? = null
    @SerializedName("apps.home.lastviewed.label")
    var homelastviewedlabel: String? = null
    @SerializedName("apps.home.more.favorites")
    var homemorefavorites: String? = null
    @SerializedName("apps.home.more.lastsearch")
    var homemorelastsearch: String? = null
    @SerializedName("apps.home.more.lastviewed")
    var homemorelastviewed: String? = null
    /**
     * The apps.home.new keys repeat section names from the plain apps.home keys above (cars, jobs,
     * real estate buy and rent, all categories). Each such pair is two independent members.
     */
    @SerializedName("apps.home.new.cars")
    var homenewcars: String? = null
    @SerializedName("apps.home.new.inallcategories")
    var homenewinallcategories: String? = null
    @SerializedName("apps.home.new.jobs")
    var homenewjobs: String? = null
    @SerializedName("apps.home.new.realestate.buy")
    var homenewrealestatebuy: String? = null
    @SerializedName("apps.home.new.realestate.rent")
    var homenewrealestaterent: String? = null
    @SerializedName("apps.home.realestate.buy")
    var homerealestatebuy: String? = null
    @SerializedName("apps.home.realestate.rent")
    var homerealestaterent: String? = null
    /**
     * Image blacklist dialog: a title and a message, named Title and Content in Kotlin.
     */
    @SerializedName("apps.insertion.imageinblacklist.message")
    var imageInBlacklistContent: String? = null
    @SerializedName("apps.insertion.imageinblacklist.title")
    var imageInBlacklistTitle: String? = null
    @SerializedName("apps.imagesinpreview")
    var imagesinpreview: String? = null
    /**
     * Image upload texts. amountofimagesleft and oneimageleft form a count-dependent pair.
     * Choosing between them, and inserting any number, happens outside this class.
     */
    @SerializedName("apps.imageupload.message.maximumimages")
    var imageuploadmessagemaximumimages: String? = null
    @SerializedName("apps.imageupload.text.amountofimagesleft")
    var imageuploadtextamountofimagesleft: String? = null
    @SerializedName("apps.imageupload.text.oneimageleft")
    var imageuploadtextoneimageleft: String? = null
    @SerializedName("apps.imageupload.title")
    var imageuploadtitle: String? = null
    @SerializedName("apps.imageupload.title.toomanyimages")
    var imageuploadtitletoomanyimages: String? = null
    @SerializedName("apps.imprint")
    var imprint: String? = null
    @SerializedName("apps.inactive")
    var inactive: String? = null
    @SerializedName("apps.inallcategories")
    var inallcategories: String? = null
    @SerializedName("apps.inalllanguages")
    var inalllanguages: String? = null
    @SerializedName("apps.info.webediterotic")
    var infowebediterotic: String? = null
    @SerializedName("apps.info.webeditnonswiss")
    var infowebeditnonswiss: String? = null
    @SerializedName("apps.inpreview")
    var inpreview: String? = null
    @SerializedName("apps.inpreview.description")
    var inpreviewdescription: String? = null
    @SerializedName("apps.insertion")
    var insertion: String? = null
    /**
     * Auto-prolong options on the insertion side. They are separate from the apps.mylistings
     * auto-prolong dialog keys above.
     */
    @SerializedName("apps.insertion.autoprolongoptions.description")
    var insertionAutoprolongDescription: String? = null
    @SerializedName("apps.insertion.autoprolongoptions.expirationdate")
    var insertionAutoprolongExpirationDate: String? = null
    @SerializedName("apps.insertion.autoprolongoptions.keepregularprolong")
    var insertionAutoprolongKeepRegularProlong: String? = null
    @SerializedName("apps.insertion.autoprolongoptions.regulardescription")
    var insertionAutoprolongRegularDescription: String? = null
    @SerializedName("apps.insertion.autoprolongoptions.title")
    var insertionAutoprolongTitle: String? = null
    @SerializedName("apps.insertion.country.title")
    var insertionCountry: String? = null
    @SerializedName("apps.insertion.create.screentitle")
    var insertionCreate: String? = null
    /**
     * Listing-not-available error: a title key and a message key.
     */
    @SerializedName("apps.insertion.error.listingnotavailable.message")
    var insertionErrorNotAvailableMessage: String? = null
    @SerializedName("apps.insertion.error.listingnotavailable.title")
    var insertionErrorNotAvailableTitle: String? = null
    /**
     * Conditions link pieces: an intro text, an anchor, an and piece and a url, each with its own
     * key. Nothing here assembles them. insertionLinksAnchorNew reads the .anchor.new key, while
     * linksconditionsanchor below reads the plain .anchor key.
     */
    @SerializedName("apps.links.conditions.anchor.new")
    var insertionLinksAnchorNew: String? = null
    @SerializedName("apps.links.conditions.and")
    var insertionLinksConditionsAnd: String? = null
    @SerializedName("apps.links.conditions.url")
    var insertionLinksConditionsUrl: String? = null
    @SerializedName("apps.links.conditions.introtext")
    var insertionLinksIntrotext: String? = null
    @SerializedName("apps.links.rules.anchor")
    var insertionLinksRulesAnchor: String? = null
    @SerializedName("apps.links.rules.url")
    var insertionLinksRulesUrl: String? = null
    @SerializedName("apps.insertion.title.title")
    var insertionListingTitle: String? = null
    @SerializedName("apps.insertion.modify.screentitle")
    var insertionModify: String? = null
    @SerializedName("apps.insertion.optional.label")
    var insertionOptional: String? = null
    @SerializedName("apps.insertion.price.title")
    var insertionPriceTitle: String? = null
    /**
     * insertionProductsTitle reads apps.products.screentitle, while productstitle near the end
     * reads apps.insertion.productspage.title. The names point the opposite way from the keys.
     */
    @SerializedName("apps.products.screentitle")
    var insertionProductsTitle: String? = null
    @SerializedName("apps.insertion.fieldrequired")
    var insertionRequiredField: String? = null
    @SerializedName("apps.insertionconfirmation.new.screentitle")
    var insertionSuccessScreenTitle: String? = null
    @SerializedName("apps.insertionconfirmation.new.text")
    var insertionSuccessText: String? = null
    @SerializedName("apps.insertionconfirmation.new.title")
    var insertionSuccessTitle: String? = null
    /**
     * Ad limit texts for the draft, message and upsale cases.
     */
    @SerializedName("apps.insertion.adlimit.draft")
    var insertionadlimitdraft: String? = null
    @SerializedName("apps.insertion.adlimit.message")
    var insertionadlimitmessage: String? = null
    @SerializedName("apps.insertion.adlimit.upsale")
    var insertionadlimitupsale: String? = null
    @SerializedName("apps.insertion.animalownername")
    var insertionanimalownername: String? = null
    @SerializedName("apps.insertion.category.select")
    var insertioncategoryselect: String? = null
    @SerializedName("apps.insertion.category.suggestion")
    var insertioncategorysuggestion: String? = null
    @SerializedName("apps.insertion.checkerrormessage")
    var insertioncheckerrormessage: String? = null
    @SerializedName("apps.insertion.contact")
    var insertioncontact: String? = null
    @SerializedName("apps.insertion.contact.countrycode")
    var insertioncontactcountrycode: String? = null
    @SerializedName("apps.insertion.contact.location")
    var insertioncontactlocation: String? = null
    @SerializedName("apps.insertion.contact.streetvisibility")
    var insertioncontactstreetvisibility: String? = null
    @SerializedName("apps.insertion.contact.visibilityall")
    var insertioncontactvisibilityall: String? = null
    @SerializedName("apps.insertion.contact.visibilitylimited")
    var insertioncontactvisibilitylimited: String? = null
    /**
     * Address validation messages, one key per failure kind. The allowedsymbols and
     * allowedsymbolstreak keys differ only by suffix and are separate members.
     */
    @SerializedName("apps.insertion.erroraddresscity")
    var insertionerroraddresscity: String? = null
    @SerializedName("apps.insertion.erroraddresscityallowedsymbols")
    var insertionerroraddresscityallowedsymbols: String? = null
    @SerializedName("apps.insertion.erroraddresscityallowedsymbolstreak")
    var insertionerroraddresscityallowedsymbolstreak: String? = null
    @SerializedName("apps.insertion.erroraddresscountry")
    var insertionerroraddresscountry: String? = null
    @SerializedName("apps.insertion.erroraddressphone")
    var insertionerroraddressphone: String? = null
    @SerializedName("apps.insertion.erroraddressstate")
    var insertionerroraddressstate: String? = null
    @SerializedName("apps.insertion.erroraddressstreet")
    var insertionerroraddressstreet: String? = null
    @SerializedName("apps.insertion.erroraddresszip")
    var insertionerroraddresszip: String? = null
    @SerializedName("apps.insertion.erroraddresszipcitycombination")
    var insertionerroraddresszipcitycombination: String? = null
    @SerializedName("apps.insertion.erroraddresszipswiss")
    var insertionerroraddresszipswiss: String? = null
    /**
     * Validation messages for the advert's description and title, each with numberofwords and
     * placeholder variants.
     */
    @SerializedName("apps.insertion.erroradvertdescription")
    var insertionerroradvertdescription: String? = null
    @SerializedName("apps.insertion.erroradvertdescriptionnumberofwords")
    var insertionerroradvertdescriptionnumberofwords: String? = null
    @SerializedName("apps.insertion.erroradvertdescriptionplaceholder")
    var insertionerroradvertdescriptionplaceholder: String? = null
    @SerializedName("apps.insertion.erroradverttitle")
    var insertionerroradverttitle: String? = null
    @SerializedName("apps.insertion.erroradverttitlenumberofwords")
    var insertionerroradverttitlenumberofwords: String? = null
    @SerializedName("apps.insertion.erroradverttitleplaceholder")
    var insertionerroradverttitleplaceholder: String? = null
    /**
     * Texts keyed by outcome under the errordatastate prefix. Fail outcomes come first, then
     * success outcomes, then one unknown entry. Success texts live here even though the prefix
     * names errors. The class maps no outcome code to a property.
     */
    @SerializedName("apps.insertion.errordatastatefailadvertaccessdenied")
    var insertionerrordatastatefailadvertaccessdenied: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertblocked")
    var insertionerrordatastatefailadvertblocked: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertcantbeupgraded")
    var insertionerrordatastatefailadvertcantbeupgraded: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertcantpublishnewadverts")
    var insertionerrordatastatefailadvertcantpublishnewadverts: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertcategoryisinvalid")
    var insertionerrordatastatefailadvertcategoryisinvalid: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertcategoryismissing")
    var insertionerrordatastatefailadvertcategoryismissing: String? = null
    @SerializedName("apps.insertion.errordatastatefailadverthasnocontactaddress")
    var insertionerrordatastatefailadverthasnocontactaddress: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertisnull")
    var insertionerrordatastatefailadvertisnull: String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertvalidation")
    var insertionerrordatastatefailadvertvalidation: String? = null
    @SerializedName("apps.insertion.errordatastatefailcontractisnull")
    var insertionerrordatastatefailcontractisnull: String? = null
    @SerializedName("apps.insertion.errordatastatefailpictureinvalidtype")
    var insertionerrordatastatefailpictureinvalidtype: String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturelimitexceeded")
    var insertionerrordatastatefailpicturelimitexceeded: String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturenotfound")
    var insertionerrordatastatefailpicturenotfound: String? = null
    @SerializedName("apps.insertion.errordatastatefailpictureresizingerror")
    var insertionerrordatastatefailpictureresizingerror: String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturesizeinvalid")
    var insertionerrordatastatefailpicturesizeinvalid: String? = null
    @SerializedName("apps.insertion.errordatastatefailproductcantbuyexpress")
    var insertionerrordatastatefailproductcantbuyexpress: String? = null
    @SerializedName("apps.insertion.errordatastatefailproductdisabled")
    var insertionerrordatastatefailproductdisabled: String? = null
    @SerializedName("apps.insertion.errordatastatefailproductinvalidamount")
    var insertionerrordatastatefailproductinvalidamount: String? = null
    @SerializedName("apps.insertion.errordatastatefailproductrestrictions")
    var insertionerrordatastatefailproductrestrictions: String? = null
    /**
     * Success outcomes, still under the errordatastate prefix.
     */
    @SerializedName("apps.insertion.errordatastatesuccessadvertcanbeupgraded")
    var insertionerrordatastatesuccessadvertcanbeupgraded: String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertonlyvalidated")
    var insertionerrordatastatesuccessadvertonlyvalidated: String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertsaved")
    var insertionerrordatastatesuccessadvertsaved: String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertunchanged")
    var insertionerrordatastatesuccessadvertunchanged: String? = null
    @SerializedName("apps.insertion.errordatastatesuccesspicturedeleted")
    var insertionerrordatastatesuccesspicturedeleted: String? = null
    @SerializedName("apps.insertion.errordatastatesuccesspicturesaved")
    var insertionerrordatastatesuccesspicturesaved: String? = null
    @SerializedName("apps.insertion.errordatastatesuccessproductcontractcreated")
    var insertionerrordatastatesuccessproductcontractcreated: String? = null
    /**
     * The unknown entry closes the errordatastate run.
     */
    @SerializedName("apps.insertion.errordatastateunknown")
    var insertionerrordatastateunknown: String? = null
    /**
     * Description validation texts under the errordescription prefix. The entries after the
     * description marker below belong to the same family.
     */
    @SerializedName("apps.insertion.errordescriptionempty")
    var insertionerrordescriptionempty: String? = null
    @SerializedName("apps.insertion.errordescriptionhtml")
    var insertionerrordescriptionhtml: String? = null
    // description
    @SerializedName("apps.insertion.errordescriptionpercentupper")
    var insertionerrordescriptionpercentupper: String? = null
    @SerializedName("apps.insertion.errordescriptiontoomuchnonalphanum")
    var insertionerrordescriptiontoomuchnonalphanum: String? = null
    /**
     * Content checks on the description: an email, a language problem and a link each have their
     * own key.
     */
    @SerializedName("apps.insertion.erroremailindescription")
    var insertionerroremailindescription: String? = null
    @SerializedName("apps.insertion.errorlanguage")
    var insertionerrorlanguage: String? = null
    @SerializedName("apps.insertion.errorlinkindescription")
    var insertionerrorlinkindescription: String? = null
    //price
    @SerializedName("apps.insertion.errorpricetype")
    var insertionerrorpricetype: String? = null
    // title
    @SerializedName("apps.insertion.errortitlechars")
    var insertionerrortitlechars: String? = null
    /**
     * Title validation messages, one key per rule.
     */
    @SerializedName("apps.insertion.errortitleempty")
    var insertionerrortitleempty: String? = null
    @SerializedName("apps.insertion.errortitleexistingtitle")
    var insertionerrortitleexistingtitle: String? = null
    @SerializedName("apps.insertion.errortitlehtml")
    var insertionerrortitlehtml: String? = null
    @SerializedName("apps.insertion.errortitlenumberofwords")
    var insertionerrortitlenumberofwords: String? = null
    @SerializedName("apps.insertion.errortitlepercentupper")
    var insertionerrortitlepercentupper: String? = null
    @SerializedName("apps.insertion.errortitletoomuchnonalphanum")
    var insertionerrortitletoomuchnonalphanum: String? = null
    @SerializedName("apps.insertion.errortitleurl")
    var insertionerrortitleurl: String? = null
    // website link error
    @SerializedName("apps.insertion.errorwebsitelinkurlinvalid")
    var insertionerrorwebsitelinkurlinvalid: String? = null
    /**
     * Image actions without the action segment, parallel to editImageActionDelete and its
     * neighbours. A value set under one key family never appears in the other.
     */
    @SerializedName("apps.insertion.image.delete")
    var insertionimagedelete: String? = null
    @SerializedName("apps.insertion.image.makemain")
    var insertionimagemakemain: String? = null
    @SerializedName("apps.insertion.image.rotateccw")
    var insertionimagerotateccw: String? = null
    @SerializedName("apps.insertion.legalrequired")
    var insertionlegalrequired: String? = null
    /**
     * No-gallery-app dialog: a title and a message.
     */
    @SerializedName("apps.insertion.nogalleryapp.message")
    var insertionnogalleryappmessage: String? = null
    @SerializedName("apps.insertion.nogalleryapp.title")
    var insertionnogalleryapptitle: String? = null
    @SerializedName("apps.insertion.producttopay.message")
    var insertionproducttopaymessage: String? = null
    /**
     * Reset texts: a short label and an .alert text under apps.insertion.reset.
     */
    @SerializedName("apps.insertion.reset")
    var insertionreset: String? = null
    @SerializedName("apps.insertion.reset.alert")
    var insertionresetalert: String? = null
    @SerializedName("apps.insertion.saveconfirmation.alert")
    var insertionsaveconfirmationalert: String? = null
    @SerializedName("apps.insertion.saved")
    var insertionsaved: String? = null
    @SerializedName("apps.insertion.savederror")
    var insertionsavederror: String? = null
    @SerializedName("apps.insertion.screentitle")
    var insertionscreentitle: String? = null
    /**
     * insertionsuccess and insertionsuccesssub read apps.insertion.success.title and .subtitle. A
     * separate confirmation set lives under apps.insertionconfirmation.new (insertionSuccessTitle
     * and its neighbours above), and the two sets are not linked.
     */
    @SerializedName("apps.insertion.success.title")
    var insertionsuccess: String? = null
    @SerializedName("apps.insertion.success.subtitle")
    var insertionsuccesssub: String? = null
    /**
     * Generic text validation messages under the texterror prefix. They sit beside the title- and
     * description-specific messages above and do not replace them.
     */
    @SerializedName("apps.insertion.texterrorforbidencharacters")
    var insertiontexterrorforbidencharacters: String? = null
    @SerializedName("apps.insertion.texterrorlimitspecialchars")
    var insertiontexterrorlimitspecialchars: String? = null
    @SerializedName("apps.insertion.texterrorlimituppercasechars")
    var insertiontexterrorlimituppercasechars: String? = null
    @SerializedName("apps.insertion.texterrormaxlength")
    var insertiontexterrormaxlength: String? = null
    @SerializedName("apps.insertion.texterrorminwords")
    var insertiontexterrorminwords: String? = null
    @SerializedName("apps.insertion.texterrornohtml")
    var insertiontexterrornohtml: String? = null
    @SerializedName("apps.insertion.texterrornourl")
    var insertiontexterrornourl: String? = null
    @SerializedName("apps.insertion.texterrorrequiredfield")
    var insertiontexterrorrequiredfield: String? = null
    /**
     * apps.insertion.weblink.placeholder and apps.insertion.websitelink.placeholder below are
     * distinct members with similar meanings. Each property follows only its own key.
     */
    @SerializedName("apps.insertion.weblink.placeholder")
    var insertionweblinkplaceholder: String? = null
    // website link
    @SerializedName("apps.insertion.websitelink.gotoshop")
    var insertionwebsitelinkgotoshop: String? = null
    /**
     * Website link texts continue, including an upsale message.
     */
    @SerializedName("apps.insertion.websitelink.label")
    var insertionwebsitelinklabel: String? = null
    @SerializedName("apps.insertion.websitelink.no")
    var insertionwebsitelinkno: String? = null
    @SerializedName("apps.insertion.websitelink.placeholder")
    var insertionwebsitelinkplaceholder: String? = null
    @SerializedName("apps.insertion.websitelink.upsalemessage")
    var insertionwebsitelinkupsalemessage: String? = null
    // keywords
    @SerializedName("apps.keyword")
    var keyword: String? = null
    @SerializedName("apps.keywordhint")
    var keywordhint: String? = null
    @SerializedName("apps.insertion.language")
    var languageOfListing: String? = null
    @SerializedName("apps.lastupdated")
    var lastupdated: String? = null
    @SerializedName("apps.leavescreen")
    var leavescreen: String? = null
    /**
     * URL texts. Many links come as .phone and .tablet variants, and a few have only one variant
     * or none. Each variant is a separate field, so one can be null while its partner is filled,
     * and nothing in the class falls back from one to the other.
     */
    @SerializedName("apps.links.changepassword")
    var linksChangePassword: String? = null
    @SerializedName("apps.links.createaccount.phone")
    var linksCreateAccountPhone: String? = null
    @SerializedName("apps.links.login")
    var linksLogin: String? = null
    @SerializedName("apps.links.memberhome")
    var linksMemberHome: String? = null
    @SerializedName("apps.links.retrievepassword.phone")
    var linksRetrievePasswordPhone: String? = null
    /**
     * App link keys for each platform. The second one, linksiosapp, is declared further down. Both
     * are stored whichever platform runs this code.
     */
    @SerializedName("apps.links.androidapp")
    var linksandroidapp: String? = null
    @SerializedName("apps.links.changepassword.tablet")
    var linkschangepasswordtablet: String? = null
    @SerializedName("apps.links.conditions.anchor")
    var linksconditionsanchor: String? = null
    @SerializedName("apps.links.conditions.phone")
    var linksconditionsphone: String? = null
    @SerializedName("apps.links.conditions.tablet")
    var linksconditionstablet: String? = null
    @SerializedName("apps.links.createaccount.tablet")
    var linkscreateaccounttablet: String? = null
    @SerializedName("apps.links.createlisting.phone")
    var linkscreatelistingphone: String? = null
    @SerializedName("apps.links.createlisting.tablet")
    var linkscreatelistingtablet: String? = null
    @SerializedName("apps.links.faq.phone")
    var linksfaqphone: String? = null
    @SerializedName("apps.links.faq.tablet")
    var linksfaqtablet: String? = null
    @SerializedName("apps.links.home.phone")
    var linkshomephone: String? = null
    @SerializedName("apps.links.home.tablet")
    var linkshometablet: String? = null
    @SerializedName("apps.links.imprint.phone")
    var linksimprintphone: String? = null
    @SerializedName("apps.links.imprint.tablet")
    var linksimprinttablet: String? = null
    /**
     * Insertion links: activate, extend, insert and upsale. Some have .tablet variants, and
     * activatesms exists only as a .tablet key.
     */
    @SerializedName("apps.links.insertion.activatemailresend")
    var linksinsertionactivatemailresend: String? = null
    @SerializedName("apps.links.insertion.activatemailresend.tablet")
    var linksinsertionactivatemailresendtablet: String? = null
    @SerializedName("apps.links.insertion.activatesms.tablet")
    var linksinsertionactivatesmstablet: String? = null
    @SerializedName("apps.links.insertion.extend")
    var linksinsertionextend: String? = null
    @SerializedName("apps.links.insertion.extend.tablet")
    var linksinsertionextendtablet: String? = null
    @SerializedName("apps.links.insertion.insert")
    var linksinsertioninsert: String? = null
    @SerializedName("apps.links.insertion.upsale")
    var linksinsertionupsale: String? = null
    @SerializedName("apps.links.insertion.upsale.tablet")
    var linksinsertionupsaletablet: String? = null
    @SerializedName("apps.links.iosapp")
    var linksiosapp: String? = null
    @SerializedName("apps.links.reportfraud.phone")
    var linksreportfraudphone: String? = null
    @SerializedName("apps.links.reportfraud.tablet")
    var linksreportfraudtablet: String? = null
    @SerializedName("apps.links.retrievepassword.tablet")
    var linksretrievepasswordtablet: String? = null
    @SerializedName("apps.links.search.erotic.phone")
    var linkssearcheroticphone: String? = null
    @SerializedName("apps.links.search.erotic.tablet")
    var linkssearcherotictablet: String? = null
    @SerializedName("apps.links.security.phone")
    var linkssecurityphone: String? = null
    @SerializedName("apps.links.security.tablet")
    var linkssecuritytablet: String? = null
    @SerializedName("apps.links.showsecurityhint.phone")
    var linksshowsecurityhintphone: String? = null
    @SerializedName("apps.links.showsecurityhint.tablet")
    var linksshowsecurityhinttablet: String? = null
    @SerializedName("apps.links.tariff.phone")
    var linkstariffphone: String? = null
    @SerializedName("apps.links.tariff.tablet")
    var linkstarifftablet: String? = null
    @SerializedName("apps.links.viewaccountsettings.phone")
    var linksviewaccountsettingsphone: String? = null
    @SerializedName("apps.links.viewaccountsettings.tablet")
    var linksviewaccountsettingstablet: String? = null
    @SerializedName("apps.links.viewlistings.phone")
    var linksviewlistingsphone: String? = null
    @SerializedName("apps.links.viewlistings.tablet")
    var linksviewlistingstablet: String? = null
    @SerializedName("apps.listing")
    var listing: String? = null
    /**
     * Contact form texts: a messenger action, an action for opening an existing message channel,
     * and content for the case of the user's own listing.
     */
    @SerializedName("apps.listing.contactform.action.messenger")
    var listingContactFormActionMessenger: String? = null
    @SerializedName("apps.listing.contactform.action.openexistingmessagechannel")
    var listingContactFormActionOpenExistingMessageChannel: String? = null
    @SerializedName("apps.listing.contactform.ownlisting.content")
    var listingContactFormOwnListingContent: String? = null
    /**
     * listingEmptySerpResultDescription and listingEmptySerpResultTitle are read from
     * apps.noresults.createnotification keys, not from any listing key.
     */
    @SerializedName("apps.noresults.createnotification.description")
    var listingEmptySerpResultDescription: String? = null
    @SerializedName("apps.noresults.createnotification")
    var listingEmptySerpResultTitle: String? = null
    /**
     * Fraud report form texts, from the popup titles to the success message.
     */
    @SerializedName("apps.listing.fraud.categoriespopuptitle")
    var listingFraudCategoriesPopupTitle: String? = null
    @SerializedName("apps.listing.fraud.categoriestitle")
    var listingFraudCategoriesTitle: String? = null
    @SerializedName("apps.listing.fraud.invalidemail")
    var listingFraudInvalidEmail: String? = null
    @SerializedName("apps.listing.fraud.pleaseselect")
    var listingFraudPleaseSelect: String? = null
    @SerializedName("apps.listing.fraud.reasonspopuptitle")
    var listingFraudReasonPopupTitle: String? = null
    @SerializedName("apps.listing.fraud.reasonstitle")
    var listingFraudReasonsTitle: String? = null
    @SerializedName("apps.listing.fraud.fieldrequired")
    var listingFraudRequiredField: String? = null
    @SerializedName("apps.listing.fraud.screentitle")
    var listingFraudScreenTitle: String? = null
    @SerializedName("apps.listing.fraud.subcategoriestitle")
    var listingFraudSubCategoriesTitle: String? = null
    @SerializedName("apps.listing.fraud.successmessage")
    var listingFraudSuccessMessage: String? = null
    @SerializedName("apps.listing.payment.accepttwint")
    var listingpaymentaccepttwint: String? = null
    /**
     * Listing feature labels, each read from its own apps.listings key and independent of the
     * others.
     */
    @SerializedName("apps.listings")
    var listings: String? = null
    @SerializedName("apps.listings.description")
    var listingsdescription: String? = null
    @SerializedName("apps.listings.highlight")
    var listingshighlight: String? = null
    @SerializedName("apps.listings.homepagegallery")
    var listingshomepagegallery: String? = null
    @SerializedName("apps.listings.megadeal")
    var listingsmegadeal: String? = null
    @SerializedName("apps.listings.topposition")
    var listingstopposition: String? = null
    @SerializedName("apps.listings.turbo")
    var listingsturbo: String? = null
    @SerializedName("apps.listings.websitelink")
    var listingswebsitelink: String? = null
    /**
     * Loading and result-loading texts.
     */
    @SerializedName("apps.loading")
    var loading: String? = null
    @SerializedName("apps.loadmoreresults")
    var loadmoreresults: String? = null
    @SerializedName("apps.loadresults")
    var loadresults: String? = null
    @SerializedName("apps.location")
    var location: String? = null
    @SerializedName("apps.insertion.location.title")
    var locationDetails: String? = null
    @SerializedName("apps.loggedindata")
    var loggedindata: String? = null
    @SerializedName("apps.login")
    var login: String? = null
    @SerializedName("apps.maincategories")
    var maincategories: String? = null
    /**
     * Image limit hints: maximages.hint and maximages.reachedhint. The .title and .message keys of
     * the same maximages node are declared much later, as tooManyImagesAddedTitle and
     * tooManyImagesAddedContent.
     */
    @SerializedName("apps.insertion.image.maximages.hint")
    var maxImagesNumberHint: String? = null
    @SerializedName("apps.insertion.image.maximages.reachedhint")
    var maxImagesNumberReachedHint: String? = null
    /**
     * Message texts. The block starts with camel-cased names, then switches to lowercase names for
     * the remaining apps.message keys.
     */
    @SerializedName("apps.message")
    var message: String? = null
    @SerializedName("apps.message.addimage")
    var messageAddImage: String? = null
    /**
     * failedauthentication here and failedauthetication below are two different keys, and each
     * property reads only its own. Gson rejects a class in which two fields declare the same
     * serialized name, so a new field must use a key that no other field here already uses.
     */
    @SerializedName("apps.message.failedauthentication")
    var messageFailedAuthentication: String? = null
    @SerializedName("apps.message.noaccount")
    var messageNoAccount: String? = null
    @SerializedName("apps.message.nointernet")
    var messageNoInternet: String? = null
    @SerializedName("apps.message.otherfail")
    var messageOtherFail: String? = null
    @SerializedName("apps.message.servernotavailable")
    var messageServerNotAvailable: String? = null
    @SerializedName("apps.message.timeout")
    var messageTimeout: String? = null
    /**
     * Advert-not-found texts: a message and a .title variant.
     */
    @SerializedName("apps.message.advertnotfound")
    var messageadvertnotfound: String? = null
    @SerializedName("apps.message.advertnotfound.title")
    var messageadvertnotfoundtitle: String? = null
    /**
     * Confirmation messages for deleting all favorites, all history, all search jobs, a single
     * listing and a single search job.
     */
    @SerializedName("apps.message.deleteallfavorites")
    var messagedeleteallfavorites: String? = null
    @SerializedName("apps.message.deleteallhistory")
    var messagedeleteallhistory: String? = null
    @SerializedName("apps.message.deleteallsearchjobs")
    var messagedeleteallsearchjobs: String? = null
    @SerializedName("apps.message.deletelisting")
    var messagedeletelisting: String? = null
    @SerializedName("apps.message.deletesearchjob")
    var messagedeletesearchjob: String? = null
    @SerializedName("apps.message.enablestoragepermission")
    var messageenablestoragepermission: String? = null
    @SerializedName("apps.message.failedauthetication")
    var messagefailedauthetication: String? = null
    @SerializedName("apps.message.gotoweb")
    var messagegotoweb: String? = null
    @SerializedName("apps.message.haveaccount")
    var messagehaveaccount: String? = null
    @SerializedName("apps.message.invalidemail")
    var messageinvalidemail: String? = null
    @SerializedName("apps.message.invalidname")
    var messageinvalidname: String? = null
    @SerializedName("apps.message.leavescreen")
    var messageleavescreen: String? = null
    @SerializedName("apps.message.locationerrors")
    var messagelocationerrors: String? = null
    @SerializedName("apps.message.locationserviceunavailable")
    var messagelocationserviceunavailable: String? = null
    @SerializedName("apps.message.loginfail")
    var messageloginfail: String? = null
    @SerializedName("apps.message.loginsuccess")
    var messageloginsuccess: String? = null
    @SerializedName("apps.message.logoutsuccess")
    var messagelogoutsuccess: String? = null
    /**
     * One message per missing input field.
     */
    @SerializedName("apps.message.missingcomment")
    var messagemissingcomment: String? = null
    @SerializedName("apps.message.missingemail")
    var messagemissingemail: String? = null
    @SerializedName("apps.message.missingkeyword")
    var messagemissingkeyword: String? = null
    @SerializedName("apps.message.missingname")
    var messagemissingname: String? = null
    @SerializedName("apps.message.missingpassword")
    var messagemissingpassword: String? = null
    @SerializedName("apps.message.missingsearchjobname")
    var messagemissingsearchjobname: String? = null
    @SerializedName("apps.message.missingusername")
    var messagemissingusername: String? = null
    @SerializedName("apps.message.noerotic")
    var messagenoerotic: String? = null
    @SerializedName("apps.message.savesearchsuccess")
    var messagesavesearchsuccess: String? = null
    @SerializedName("apps.message.searchjobexists")
    var messagesearchjobexists: String? = null
    @SerializedName("apps.message.selectcriteria")
    var messageselectcriteria: String? = null
    /**
     * sendfail and sendfail.new are separate keys; the .new one is not nested under the other.
     */
    @SerializedName("apps.message.sendfail")
    var messagesendfail: String? = null
    @SerializedName("apps.message.sendfail.new")
    var messagesendfailnew: String? = null
    @SerializedName("apps.message.sendsuccess")
    var messagesendsuccess: String? = null
    /**
     * Sharing outcome messages, one per result.
     */
    @SerializedName("apps.message.sharingadvertlinkcopied")
    var messagesharingadvertlinkcopied: String? = null
    @SerializedName("apps.message.sharingfacebooknotinstalled")
    var messagesharingfacebooknotinstalled: String? = null
    @SerializedName("apps.message.sharingfailed")
    var messagesharingfailed: String? = null
    @SerializedName("apps.message.sharingnotconfigured")
    var messagesharingnotconfigured: String? = null
    @SerializedName("apps.message.sharingsuccess")
    var messagesharingsuccess: String? = null
    @SerializedName("apps.message.signingin")
    var messagesigningin: String? = null
    @SerializedName("apps.message.undolisting")
    var messageundolisting: String? = null
    @SerializedName("apps.message.wrongrange")
    var messagewrongrange: String? = null
    /**
     * Messenger texts, ordered by property name rather than by key.
     */
    @SerializedName("apps.messenger")
    var messenger: String? = null
    @SerializedName("apps.messenger.actiondelete")
    var messengerActionDelete: String? = null
    @SerializedName("apps.messenger.actionleave")
    var messengerActionLeave: String? = null
    @SerializedName("apps.messenger.actionretry")
    var messengerActionRetry: String? = null
    @SerializedName("apps.messenger.actionstay")
    var messengerActionStay: String? = null
    @SerializedName("apps.messenger.blockuseraction")
    var messengerBlockUserAction: String? = null
    @SerializedName("apps.messenger.blocked")
    var messengerBlocked: String? = null
    @SerializedName("apps.messenger.channelisblocked")
    var messengerChannelIsBlocked: String? = null
    @SerializedName("apps.messenger.confirmclose")
    var messengerConfirmClose: String? = null
    @SerializedName("apps.messenger.deletechannelalertmessage")
    var messengerConfirmDeleteChannel: String? = null
    @SerializedName("apps.messenger.conversation.delivered")
    var messengerConversationDelivered: String? = null
    /**
     * These keys carry an .android suffix but are read into names without it.
     * messengerConversationInputPlaceHolder and messengerConversationYesterday therefore hold the
     * android variant only.
     */
    @SerializedName("apps.messenger.conversation.inputplaceholder.android")
    var messengerConversationInputPlaceHolder: String? = null
    @SerializedName("apps.messenger.conversation.modal.action.closemodal")
    var messengerConversationModalActionCloseModel: String? = null
    @SerializedName("apps.messenger.conversation.reachlimitnumberofimageselected")
    var messengerConversationReachLimitNumberOfImageSelected: String? = null
    @SerializedName("apps.messenger.conversation.read")
    var messengerConversationRead: String? = null
    @SerializedName("apps.messenger.conversation.sending")
    var messengerConversationSending: String? = null
    @SerializedName("apps.messenger.conversation.today")
    var messengerConversationToday: String? = null
    @SerializedName("apps.messenger.conversation.userblockedbyadmin")
    var messengerConversationUserBlockedByAdmin: String? = null
    @SerializedName("apps.messenger.conversation.userblockedbyadmin.checking")
    var messengerConversationUserBlockedByAdminChecking: String? = null
    @SerializedName("apps.messenger.conversation.waitingfornetwork")
    var messengerConversationWaitingForNetwork: String? = null
    @SerializedName("apps.messenger.conversation.yesterday.android")
    var messengerConversationYesterday: String? = null
    @SerializedName("apps.messenger.deletechannelaction")
    var messengerDeleteChannelAction: String? = null
    @SerializedName("apps.messenger.empty.titlemessengernomessage")
    var messengerEmptyTitleMessengerNoMessage: String? = null
    @SerializedName("apps.messenger.empty.titlemessengernomessagedescription")
    var messengerEmptyTitleMessengerNoMessageDescription: String? = null
    @SerializedName("apps.messenger.deletechannelerror")
    var messengerErrorDeleteChannel: String? = null
    @SerializedName("apps.messenger.error.technicalissue")
    var messengerErrorTechnicalIssue: String? = null
    @SerializedName("apps.messenger.error.technicalissue.title")
    var messengerErrorTechnicalIssueTitle: String? = null
    @SerializedName("apps.messenger.genericerror")
    var messengerGenericError: String? = null
    @SerializedName("apps.messenger.listingblockedbyadmin")
    var messengerListingIsBlocked: String? = null
    @SerializedName("apps.messenger.linklisting.notfound")
    var messengerListingNotFound: String? = null
    @SerializedName("apps.messenger.linklisting.notfoundtitle")
    var messengerListingNotFoundTitle: String? = null
    /**
     * maxchannel and maxchannelreached are two title-and-text pairs with different keys.
     */
    @SerializedName("apps.messenger.maxchannelreached.text")
    var messengerMaxChannelReachedText: String? = null
    @SerializedName("apps.messenger.maxchannelreached.title")
    var messengerMaxChannelReachedTitle: String? = null
    @SerializedName("apps.messenger.maxchannel.text")
    var messengerMaxChannelText: String? = null
    @SerializedName("apps.messenger.maxchannel.title")
    var messengerMaxChannelTitle: String? = null
    /**
     * These five keys begin with app. rather than apps. Gson compares member names exactly, so the
     * JSON must carry them with this prefix for these properties to be filled.
     */
    @SerializedName("app.messenger.msg.itemstillavailable")
    var messengerMsgItemStillAvailable: String? = null
    @SerializedName("app.messenger.msg.itemstillavailable.no")
    var messengerMsgItemStillAvailableNo: String? = null
    @SerializedName("app.messenger.msg.itemstillavailable.yes")
    var messengerMsgItemStillAvailableYes: String? = null
    @SerializedName("app.messenger.msg.suggestion")
    var messengerMsgSuggestion: String? = null
    @SerializedName("app.messenger.msg.suggestion.title")
    var messengerMsgSuggestionTitle: String? = null
    @SerializedName("apps.messenger.nonetworkavailable")
    var messengerNoNetworkAvailable: String? = null
    @SerializedName("apps.messenger.notavailable")
    var messengerNotAvailable: String? = null
    @SerializedName("apps.messenger.messagenotsent")
    var messengerNotSent: String? = null
    @SerializedName("apps.messenger.notification.title")
    var messengerNotificationTitle: String? = null
    @SerializedName("apps.messenger.otheruserisblocked")
    var messengerOtherUserIsBlocked: String? = null
    @SerializedName("apps.messenger.pleaseconnecttotheinternet")
    var messengerPleaseConnectToTheInternet: String? = null
    /**
     * Report flow texts: the action, then the reason description, required-reason error, optional
     * field title, send label, success text and reason title. A parallel block-user reason set
     * appears below under apps.messenger.blockuser.reason.
     */
    @SerializedName("apps.messenger.reportchannelaction")
    var messengerReportChannel: String? = null
    @SerializedName("apps.messenger.report.reason.description")
    var messengerReportDescription: String? = null
    @SerializedName("apps.messenger.report.reason.error.requirereason")
    var messengerReportErrorRequired: String? = null
    @SerializedName("apps.messenger.report.reason.optionalfieldtitle")
    var messengerReportNoteTitle: String? = null
    @SerializedName("apps.messenger.report.reason.send")
    var messengerReportSend: String? = null
    @SerializedName("apps.messenger.report.success")
    var messengerReportSuccess: String? = null
    @SerializedName("apps.messenger.report.reason.title")
    var messengerReportTitle: String? = null
    /**
     * System message texts under sysmsg: listing state changes, location, main picture and price
     * types. More sysmsg keys follow later (username, listing title, and the free and fix price
     * types), so the set is split across the class.
     */
    @SerializedName("apps.messenger.sysmsg.listingactivated")
    var messengerSysMsgListingActivated: String? = null
    @SerializedName("apps.messenger.sysmsg.listingdeleted")
    var messengerSysMsgListingDeleted: String? = null
    @SerializedName("apps.messenger.sysmsg.listingdisabled")
    var messengerSysMsgListingDisabled: String? = null
    @SerializedName("apps.messenger.sysmsg.listingexpired")
    var messengerSysMsgListingExpired: String? = null
    @SerializedName("apps.messenger.sysmsg.listinglocation")
    var messengerSysMsgListingLocation: String? = null
    @SerializedName("apps.messenger.sysmsg.listingmainpicture")
    var messengerSysMsgListingMainPicture: String? = null
    @SerializedName("apps.messenger.sysmsg.listingpricetype.demand")
    var messengerSysMsgListingPriceTypeDemand: String? = null
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion")
    var messengerSysMsgListingPriceTypeDiscussion: String? = null
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion.newprice")
    var messengerSysMsgListingPriceTypeDiscussionNewPrice: String? = null
    @SerializedName("apps.name")
    var name: String? = null
    @SerializedName("apps.nativead")
    var nativeAdLabel: String? = null
    @SerializedName("apps.newinsertion")
    var newinsertion: String? = null
    @SerializedName("apps.password")
    var password: String? = null
    @SerializedName("apps.onlineto")
    var onlineto: String? = null
    @SerializedName("apps.price")
    var price: String? = null
    @SerializedName("apps.pricetype")
    var pricetype: String? = null
    @SerializedName("apps.processing")
    var processing: String? = null
    /**
     * Registration prompt: a title, a description and three numbered step keys.
     */
    @SerializedName("apps.needregistration")
    var needregistration: String? = null
    @SerializedName("apps.needregistration.description")
    var needregistrationdescription: String? = null
    @SerializedName("apps.needregistration.step1")
    var needregistrationstep1: String? = null
    @SerializedName("apps.needregistration.step2")
    var needregistrationstep2: String? = null
    @SerializedName("apps.needregistration.step3")
    var needregistrationstep3: String? = null
    /**
     * Seller texts: see all listings, subscribe, unsubscribe and the seller label.
     */
    @SerializedName("apps.seller.seealllistings")
    var sellerseealllistings: String? = null
    @SerializedName("apps.seller.subscribe")
    var sellersubscribe: String? = null
    @SerializedName("apps.seller.unsubscribe")
    var sellerunsubscribe: String? = null
    @SerializedName("apps.seller")
    var seller: String? = null
    @SerializedName("apps.more.title")
    var moretitle: String? = null
    @SerializedName("apps.more.subtitle")
    var moresubtitle: String? = null
    @SerializedName("apps.myanibis")
    var myanibis: String? = null
    @SerializedName("apps.myadinpreview")
    var myadinpreview: String? = null
    @SerializedName("apps.myadlive")
    var myadlive: String? = null
    @SerializedName("apps.myadlivesuccess")
    var myadlivesuccess: String? = null
    /**
     * Login-required texts, with variants for contacting a seller and for after registration.
     */
    @SerializedName("apps.needlogin.title")
    var needLoginTitle: String? = null
    @SerializedName("apps.needlogin")
    var needLogin: String? = null
    @SerializedName("apps.needlogin.registersuccess")
    var needLoginRegisterSuccess: String? = null
    @SerializedName("apps.needlogin.contactseller.title")
    var needLoginContactSellerTitle: String? = null
    @SerializedName("apps.needlogin.contactseller.message")
    var needLoginContactSellerMessage: String? = null
    @SerializedName("apps.needlogin.afterregistration.title")
    var needLoginAfterRegistrationTitle: String? = null
    @SerializedName("apps.needlogin.afterregistration.message")
    var needLoginAfterRegistrationMessage: String? = null
    @SerializedName("apps.messenger.unblockuseraction")
    var messengerUnBlockUserAction: String? = null
    @SerializedName("apps.messenger.unblockbutton")
    var messengerUnBlockButton: String? = null
    /**
     * Block-user reason form. It mirrors the report reason set above with a title, description,
     * optional field title, send label and required-reason error. Only the keys matter for
     * matching, not the Ubu part of the names.
     */
    @SerializedName("apps.messenger.blockuser.reason.title")
    var messengerUbuReasonTitle: String? = null
    @SerializedName("apps.messenger.blockuser.reason.description")
    var messengerUbuReasonDes: String? = null
    @SerializedName("apps.messenger.blockuser.reason.optionalfieldtitle")
    var messengerUbuReasonNote: String? = null
    @SerializedName("apps.messenger.blockuser.reason.sendfeedback")
    var messengerUbuReasonSend: String? = null
    @SerializedName("apps.messenger.blockuser.reason.error.requirereason")
    var messengerUbuReasonErrorRequired: String? = null
    @SerializedName("apps.messenger.titlemessenger")
    var messengerTitleMessenger: String? = null
    /**
     * Texts for photo and pdf messages.
     */
    @SerializedName("apps.messenger.textphoto")
    var messengerTextPhoto: String? = null
    @SerializedName("apps.messenger.textpdf")
    var messengerTextPdf: String? = null
    @SerializedName("apps.messenger.sysmsg.username")
    var messengerSysMsgUserName: String? = null
    @SerializedName("apps.messenger.sysmsg.listingtitle")
    var messengerSysMsgListingTitle: String? = null
    /**
     * The price type system messages continue here with free, fix and fix.newprice, complementing
     * demand, discussion and discussion.newprice above.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.free")
    var messengerSysMsgListingPriceTypeFree: String? = null
    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix")
    var messengerSysMsgListingPriceTypeFix: String? = null
    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix.newprice")
    var messengerSysMsgListingPriceTypeFixNewPrice: String? = null
    /**
     * Search notification texts.
     */
    @SerializedName("apps.notification.title")
    var notificationtitle: String? = null
    /**
     * apps.notifications.exceedhitlimit (plural) here and apps.notification.exceedhitlimit further
     * down are two distinct keys stored in two properties.
     */
    @SerializedName("apps.notifications.exceedhitlimit")
    var notificationsexceedhitlimit: String? = null
    @SerializedName("apps.notification.enable")
    var notificationenable: String? = null
    @SerializedName("apps.notification.activating")
    var notificationactivating: String? = null
    @SerializedName("apps.notification.edit")
    var notificationedit: String? = null
    @SerializedName("apps.notification.edit.short")
    var notificationeditshort: String? = null
    @SerializedName("apps.notification.multi.title")
    var notificationmultititle: String? = null
    @SerializedName("apps.notification.multi.link")
    var notificationmultilink: String? = null
    /**
     * single and multi variants of the removed-object notification. Picking one is left to whoever
     * reads these fields.
     */
    @SerializedName("apps.notification.offlineobjectremoved.single")
    var notificationofflineobjectremovedsingle: String? = null
    @SerializedName("apps.notification.offlineobjectremoved.multi")
    var notificationofflineobjectremovedmulti: String? = null
    @SerializedName("apps.notification.enabled")
    var notificationenabled: String? = null
    @SerializedName("apps.notification.deleting")
    var notificationdeleting: String? = null
    @SerializedName("apps.notification.inactive")
    var notificationinactive: String? = null
    @SerializedName("apps.notification.inactive.message")
    var notificationinactivemessage: String? = null
    /**
     * Deletion texts for notification results and jobs.
     */
    @SerializedName("apps.notification.deleteallresults.message")
    var notificationdeleteallresultsmessage: String? = null
    @SerializedName("apps.notification.deletealljobs.message")
    var notificationdeletealljobsmessage: String? = null
    @SerializedName("apps.notification.jobdeleted")
    var notificationjobdeleted: String? = null
    @SerializedName("apps.notification.delete")
    var notificationdelete: String? = null
    @SerializedName("apps.notification.deleteall")
    var notificationdeleteall: String? = null
    @SerializedName("apps.notification.delete.confirm")
    var notificationdeleteconfirm: String? = null
    @SerializedName("apps.notification.delete.message")
    var notificationdeletemessage: String? = null
    @SerializedName("apps.notification.empty")
    var notificationempty: String? = null
    @SerializedName("apps.notification.empty.message")
    var notificationemptymessage: String? = null
    /**
     * Notification permission request: a title and a description.
     */
    @SerializedName("apps.notification.permission.title")
    var notificationpermissiontitle: String? = null
    @SerializedName("apps.notification.permission.description")
    var notificationpermissiondescription: String? = null
    @SerializedName("apps.notification.alert.setupfail")
    var notificationalertsetupfail: String? = null
    @SerializedName("apps.notification.alert.enable")
    var notificationalertenable: String? = null
    @SerializedName("apps.notification.alert.enable.message")
    var notificationalertenablemessage: String? = null
    @SerializedName("apps.notification.exceedhitlimit")
    var notificationexceedhitlimit: String? = null
    /**
     * Result and search filter labels. resultpaging is one more result text.
     */
    @SerializedName("apps.resulttitle")
    var resulttitle: String? = null
    @SerializedName("apps.search.filter.switchview")
    var searchfilterswitchview: String? = null
    @SerializedName("apps.search.filter.limitlanguage")
    var searchfilterlimitlanguage: String? = null
    @SerializedName("apps.resultpaging")
    var resultpaging: String? = null
    @SerializedName("apps.prolong.description")
    var prolongdescription: String? = null
    /**
     * Payment screen texts: actions, summary title, total, voucher title, input and apply label,
     * and page titles. paymentOrderTitle reads apps.payment.summary.title.
     */
    @SerializedName("apps.payment.action.pay")
    var paymentActionPay: String? = null
    @SerializedName("apps.payment.action.createanotherlisting")
    var paymentActionCreateAnotherListing: String? = null
    @SerializedName("apps.payment.action.usevoucher")
    var paymentUseVoucher: String? = null
    @SerializedName("apps.payment.summary.title")
    var paymentOrderTitle: String? = null
    @SerializedName("apps.payment.total")
    var paymentTotal: String? = null
    @SerializedName("apps.payment.voucher.title")
    var paymentVoucherTitle: String? = null
    @SerializedName("apps.payment.voucher.inputcode")
    var paymentVoucherInputCode: String? = null
    @SerializedName("apps.payment.voucher.apply")
    var paymentVoucherApply: String? = null
    @SerializedName("apps.payment.title")
    var paymentTitle: String? = null
    @SerializedName("apps.insertion.paymentpage.title")
    var paymentpagetitle: String? = null
    /**
     * Texts for one payment method: accepted state, description, description link text, link url
     * and logo url. The urls are plain strings.
     */
    @SerializedName("apps.payment.twint.accepted")
    var paymenttwintaccepted: String? = null
    @SerializedName("apps.payment.twint.acceptstate")
    var paymenttwintacceptstate: String? = null
    @SerializedName("apps.payment.twint.description")
    var paymenttwintdescription: String? = null
    @SerializedName("apps.payment.twint.description.linktext")
    var paymenttwintdescriptionlinktext: String? = null
    @SerializedName("apps.payment.twint.description.linkurl")
    var paymenttwintdescriptionlinkurl: String? = null
    @SerializedName("apps.payment.twint.logo.linkurl")
    var paymenttwintlogolinkurl: String? = null
    @SerializedName("apps.payment.twint.title")
    var paymenttwinttitle: String? = null
    @SerializedName("apps.search")
    var search: String? = null
    @SerializedName("apps.resetsearch")
    var resetSearch: String? = null
    @SerializedName("apps.region")
    var region: String? = null
    @SerializedName("apps.search.term")
    var searchterm: String? = null
    @SerializedName("apps.search.searchonlyintitle")
    var searchTitleOnly: String? = null
    @SerializedName("apps.radius")
    var radius: String? = null
    /**
     * Purchase success texts under apps.purchase.success. They are separate from the
     * apps.insertionconfirmation.purchase set below and from the purchase success screen title
     * declared after phone.
     */
    @SerializedName("apps.purchase.success.title")
    var purchasesuccess: String? = null
    @SerializedName("apps.purchase.success.subtitle")
    var purchasesuccesssub: String? = null
    @SerializedName("apps.mylistings.prolong.success")
    var prolongSuccess: String? = null
    @SerializedName("apps.morelistings")
    var morelistings: String? = null
    /**
     * Modification success texts under apps.modification.success. modificationsuccesstitle reads
     * the .screentitle key, not .title.
     */
    @SerializedName("apps.modification.success.title")
    var modificationsuccess: String? = null
    @SerializedName("apps.modification.success.subtitle")
    var modificationsuccesssub: String? = null
    @SerializedName("apps.modification.success.screentitle")
    var modificationsuccesstitle: String? = null
    /**
     * Confirmation texts for purchase and modification under apps.insertionconfirmation, each with
     * a title, a screen title and a text.
     */
    @SerializedName("apps.insertionconfirmation.purchase.title")
    var purchaseSuccessTitle: String? = null
    @SerializedName("apps.insertionconfirmation.purchase.screentitle")
    var purchaseSuccessScreenTitle: String? = null
    @SerializedName("apps.insertionconfirmation.purchase.text")
    var purchaseSuccessText: String? = null
    @SerializedName("apps.insertionconfirmation.modification.title")
    var modificationSuccessTitle: String? = null
    @SerializedName("apps.insertionconfirmation.modification.screentitle")
    var modificationSuccessScreenTitle: String? = null
    @SerializedName("apps.insertionconfirmation.modification.text")
    var modificationSuccessText: String? = null
    @SerializedName("apps.phone")
    var phone: String? = null
    @SerializedName("apps.purchase.success.screentitle")
    var purchasescreensuccess: String? = null
    /**
     * Purchase url texts for the category, detail and confirmation steps and a payment step,
     * stored as plain strings.
     */
    @SerializedName("apps.purchase.urls.category")
    var purchaseurlscategory: String? = null
    @SerializedName("apps.purchase.urls.detail")
    var purchaseurlsdetail: String? = null
    @SerializedName("apps.purchase.urls.confirmation")
    var purchaseurlsconfirmation: String? = null
    @SerializedName("apps.purchase.urls.datatrans")
    var purchaseurlsdatatrans: String? = null
    /**
     * Settings texts, including the default and compact card style options.
     */
    @SerializedName("apps.settings")
    var settings: String? = null
    @SerializedName("apps.settings.cardstyle")
    var settingsCardStyle: String? = null
    @SerializedName("apps.settings.cardstyle.compact")
    var settingsCardStyleCompact: String? = null
    @SerializedName("apps.settings.cardstyle.default")
    var settingsCardStyleDefault: String? = null
    @SerializedName("apps.settings.language.title")
    var settingsLanguageTitle: String? = null
    /**
     * Status texts for in-progress states.
     */
    @SerializedName("apps.sending")
    var sending: String? = null
    @SerializedName("apps.registeredsince")
    var registeredsince: String? = null
    @SerializedName("apps.save")
    var save: String? = null
    @SerializedName("apps.saving")
    var saving: String? = null
    @SerializedName("apps.searchkeyword")
    var searchkeyword: String? = null
    /**
     * Promotion texts, including messenger report and link-to-listing hints, each as a title and
     * content pair.
     */
    @SerializedName("apps.promotion")
    var promotion: String? = null
    @SerializedName("apps.promote.calltoaction")
    var promoteAction: String? = null
    @SerializedName("apps.promote.messenger.reportconversation.content")
    var promoteMessengerReportConversationContent: String? = null
    @SerializedName("apps.promote.messenger.reportconversation.title")
    var promoteMessengerReportConversationTitle: String? = null
    @SerializedName("apps.promote.messenger.linktolisting.content")
    var promoteMgrLinkToListingContent: String? = null
    @SerializedName("apps.promote.messenger.linktolisting.title")
    var promoteMgrLinkToListingTitle: String? = null
    /**
     * Product selection actions.
     */
    @SerializedName("apps.products.action.deselect")
    var productsActionDeselect: String? = null
    @SerializedName("apps.products.action.modify")
    var productsActionModify: String? = null
    @SerializedName("apps.products.action.next")
    var productsActionNext: String? = null
    @SerializedName("apps.products.action.publish")
    var productsActionPublish: String? = null
    @SerializedName("apps.products.action.readmore")
    var productsActionReadMore: String? = null
    @SerializedName("apps.products.action.select")
    var productsActionSelect: String? = null
    /**
     * Price change notice: a title and content.
     */
    @SerializedName("apps.products.changeprices.message.content")
    var productsChangePricesMessageContent: String? = null
    @SerializedName("apps.products.changeprices.message.title")
    var productsChangePricesMessageTitle: String? = null
    /**
     * More-info texts per product. Each product has five keys here: detail description and title,
     * plus intro description, subtitle and title. The same five appear below for gallery,
     * highlight, top position and website link.
     */
    @SerializedName("apps.products.eroticgallery.moreinfo.detail.description")
    var productsEroticGalleryMoreInfoDetailDescription: String? = null
    @SerializedName("apps.products.eroticgallery.moreinfo.detail.title")
    var productsEroticGalleryMoreInfoDetailTitle: String? = null
    @SerializedName("apps.products.eroticgallery.moreinfo.intro.description")
    var productsEroticGalleryMoreInfoIntroDescription: String? = null
    @SerializedName("apps.products.eroticgallery.moreinfo.intro.subtitle")
    var productsEroticGalleryMoreInfoIntroSubtitle: String? = null
    @SerializedName("apps.products.eroticgallery.moreinfo.intro.title")
    var productsEroticGalleryMoreInfoIntroTitle: String? = null
    /**
     * Free listing limit error: a message and a title.
     */
    @SerializedName("apps.products.error.freelistingexceeded.message")
    var productsErrorFreeListingExceededMessage: String? = null
    @SerializedName("apps.products.error.freelistingexceeded.title")
    var productsErrorFreeListingExceededTitle: String? = null
    @SerializedName("apps.products.gallery.moreinfo.detail.description")
    var productsGalleryMoreInfoDetailDescription: String? = null
    @SerializedName("apps.products.gallery.moreinfo.detail.title")
    var productsGalleryMoreInfoDetailTitle: String? = null
    @SerializedName("apps.products.gallery.moreinfo.intro.description")
    var productsGalleryMoreInfoIntroDescription: String? = null
    @SerializedName("apps.products.gallery.moreinfo.intro.subtitle")
    var productsGalleryMoreInfoIntroSubtitle: String? = null
    @SerializedName("apps.products.gallery.moreinfo.intro.title")
    var productsGalleryMoreInfoIntroTitle: String? = null
    @SerializedName("apps.products.highlight.moreinfo.detail.description")
    var productsHighlightMoreInfoDetailDescription: String? = null
    @SerializedName("apps.products.highlight.moreinfo.detail.title")
    var productsHighlightMoreInfoDetailTitle: String? = null
    @SerializedName("apps.products.highlight.moreinfo.intro.description")
    var productsHighlightMoreInfoIntroDescription: String? = null
    @SerializedName("apps.products.highlight.moreinfo.intro.subtitle")
    var productsHighlightMoreInfoIntroSubtitle: String? = null
    @SerializedName("apps.products.highlight.moreinfo.intro.title")
    var productsHighlightMoreInfoIntroTitle: String? = null
    /**
     * Read-more title and saved-amount text for products.
     */
    @SerializedName("apps.products.moreinfo.title")
    var productsReadMoreTitle: String? = null
    @SerializedName("apps.products.savedamount")
    var productsSavedAmount: String? = null
    @SerializedName("apps.products.topposition.moreinfo.detail.description")
    var productsTopMoreInfoDetailDescription: String? = null
    @SerializedName("apps.products.topposition.moreinfo.detail.title")
    var productsTopMoreInfoDetailTitle: String? = null
    @SerializedName("apps.products.topposition.moreinfo.intro.description")
    var productsTopMoreInfoIntroDescription: String? = null
    @SerializedName("apps.products.topposition.moreinfo.intro.subtitle")
    var productsTopMoreInfoIntroSubtitle: String? = null
    @SerializedName("apps.products.topposition.moreinfo.intro.title")
    var productsTopMoreInfoIntroTitle: String? = null
    /**
     * Top position scheduler texts. dailytime and freqmins each have a value key and a .label key.
     * Both are strings, so no time or minute value is parsed here.
     */
    @SerializedName("apps.products.topposition.scheduler.dailytime")
    var productsTopSchedulerDailyTime: String? = null
    @SerializedName("apps.products.topposition.scheduler.dailytime.label")
    var productsTopSchedulerDailyTimeLabel: String? = null
    @SerializedName("apps.products.topposition.scheduler.description")
    var productsTopSchedulerDescription: String? = null
    @SerializedName("apps.products.topposition.scheduler.freqmins")
    var productsTopSchedulerFreqMins: String? = null
    @SerializedName("apps.products.topposition.scheduler.freqmins.label")
    var productsTopSchedulerFreqMinsLabel: String? = null
    @SerializedName("apps.products.topposition.scheduler.label")
    var productsTopSchedulerLabel: String? = null
    @SerializedName("apps.products.topposition.scheduler.title")
    var productsTopSchedulerTitle: String? = null
    @SerializedName("apps.products.websitelink.moreinfo.detail.description")
    var productsWebsiteLinkMoreInfoDetailDescription: String? = null
    @SerializedName("apps.products.websitelink.moreinfo.detail.title")
    var productsWebsiteLinkMoreInfoDetailTitle: String? = null
    @SerializedName("apps.products.websitelink.moreinfo.intro.description")
    var productsWebsiteLinkMoreInfoIntroDescription: String? = null
    @SerializedName("apps.products.websitelink.moreinfo.intro.subtitle")
    var productsWebsiteLinkMoreInfoIntroSubtitle: String? = null
    @SerializedName("apps.products.websitelink.moreinfo.intro.title")
    var productsWebsiteLinkMoreInfoIntroTitle: String? = null
    @SerializedName("apps.insertion.productspage.title")
    var productstitle: String? = null
    /**
     * Push notification texts in single and multi variants, each with a title and a text.
     */
    @SerializedName("apps.pushnotificationsearchjobsingle.title")
    var pushnotificationsearchjobsingletitle: String? = null
    @SerializedName("apps.pushnotificationsearchjobsingle.text")
    var pushnotificationsearchjobsingletext: String? = null
    @SerializedName("apps.pushnotificationsearchjobmulti.title")
    var pushnotificationsearchjobmultititle: String? = null
    @SerializedName("apps.pushnotificationsearchjobmulti.text")
    var pushnotificationsearchjobmultitext: String? = null
    /**
     * price410 reads apps.price.410 like any other key. The number is simply part of the member
     * name.
     */
    @SerializedName("apps.price.410")
    var price410: String? = null
    @SerializedName("apps.picture_label")
    var pictureLabel: String? = null
    /**
     * Rating flow: a heading key, a description, and three question keys, each with yes and no
     * answers. The review question also has an extra .android variant.
     */
    @SerializedName("apps.rating")
    var rating: String? = null
    @SerializedName("apps.rating.review.question")
    var ratingreviewquestion: String? = null
    @SerializedName("apps.rating.review.question.android")
    var ratingreviewquestionandroid: String? = null
    @SerializedName("apps.rating.review.answer.yes")
    var ratingreviewansweryes: String? = null
    @SerializedName("apps.rating.review.answer.no")
    var ratingreviewanswerno: String? = null
    @SerializedName("apps.rating.feedback.question")
    var ratingfeedbackquestion: String? = null
    @SerializedName("apps.rating.feedback.answer.yes")
    var ratingfeedbackansweryes: String? = null
    @SerializedName("apps.rating.feedback.answer.no")
    var ratingfeedbackanswerno: String? = null
    @SerializedName("apps.rating.description")
    var ratingdescription: String? = null
    @SerializedName("apps.rating.likeapp.question")
    var ratinglikeappquestion: String? = null
    @SerializedName("apps.rating.likeapp.answer.yes")
    var ratinglikeappansweryes: String? = null
    @SerializedName("apps.rating.likeapp.answer.no")
    var ratinglikeappanswerno: String? = null
    /**
     * Result headings and the no-zip-code and no-image texts.
     */
    @SerializedName("apps.resultcategories")
    var resultcategories: String? = null
    @SerializedName("apps.nozipcode")
    var nozipcode: String? = null
    @SerializedName("apps.resultin")
    var resultin: String? = null
    @SerializedName("apps.resultfor")
    var resultfor: String? = null
    @SerializedName("apps.noimageavailable")
    var noimageavailable: String? = null
    @SerializedName("apps.safety")
    var safety: String? = null
    @SerializedName("apps.placementhint.cembra")
    var placementhintcembra: String? = null
    /**
     * Category popups during insertion: a free-limit title and message, and a change confirmation
     * with a title, a message and a continue action.
     */
    @SerializedName("apps.insertion.category.freelimit.message")
    var popupCategoryChargedFreeLimitContent: String? = null
    @SerializedName("apps.insertion.category.freelimit.title")
    var popupCategoryChargedFreeLimitTitle: String? = null
    @SerializedName("apps.insertion.category.confirmchange.action.continue")
    var popupCategoryWarningActionContinue: String? = null
    @SerializedName("apps.insertion.category.confirmchange.message")
    var popupCategoryWarningContent: String? = null
    @SerializedName("apps.insertion.category.confirmchange.title")
    var popupCategoryWarningTitle: String? = null
    /**
     * Draft and discard popups. The names differ from the keys. The popupLostDataWarning
     * properties read cancellivelisting keys, while popupSaveDraft, popupSaveDraftContent and
     * popupDeleteDraft read canceldraftlisting keys.
     */
    @SerializedName("apps.insertion.canceldraftlisting.delete")
    var popupDeleteDraft: String? = null
    @SerializedName("apps.insertion.cancellivelisting.discard")
    var popupLostDataWarningActionLeaving: String? = null
    @SerializedName("apps.insertion.cancellivelisting.alert")
    var popupLostDataWarningContent: String? = null
    @SerializedName("apps.insertion.canceldraftlisting.savedraft")
    var popupSaveDraft: String? = null
    @SerializedName("apps.insertion.canceldraftlisting.alert")
    var popupSaveDraftContent: String? = null
    /**
     * selectAnotherCategory reads apps.insertion.category.action.select.
     */
    @SerializedName("apps.insertion.category.action.select")
    var selectAnotherCategory: String? = null
    @SerializedName("apps.recentsearch.label")
    var recentsearchlabel: String? = null
    /**
     * Search job texts. missingsearchjobname here reads apps.missingsearchjobname, which differs
     * from apps.message.missingsearchjobname, read by messagemissingsearchjobname.
     */
    @SerializedName("apps.searchjobstatus")
    var searchjobstatus: String? = null
    @SerializedName("apps.searchjobname")
    var searchjobname: String? = null
    @SerializedName("apps.missingsearchjobname")
    var missingsearchjobname: String? = null
    @SerializedName("apps.searchjobs")
    var searchjobs: String? = null
    @SerializedName("apps.searchjobs.movedtoweb")
    var searchjobsmovedtoweb: String? = null
    @SerializedName("apps.noadvertwiththatid")
    var noadvertwiththatid: String? = null
    /**
     * missingcomment reads apps.missingcomment, separate from apps.message.missingcomment above.
     */
    @SerializedName("apps.missingcomment")
    var missingcomment: String? = null
    /**
     * Empty-state texts, each with a plain key and a .description key.
     */
    @SerializedName("apps.nofavorites")
    var nofavorites: String? = null
    @SerializedName("apps.nofavorites.description")
    var nofavoritesdescription: String? = null
    /**
     * Call confirmation with its description.
     */
    @SerializedName("apps.sellerconfirmcall")
    var sellerconfirmcall: String? = null
    @SerializedName("apps.sellerconfirmcall.description")
    var sellerconfirmcalldescription: String? = null
    @SerializedName("apps.nosearchjobs")
    var nosearchjobs: String? = null
    @SerializedName("apps.nosearchjobs.description")
    var nosearchjobsdescription: String? = null
    @SerializedName("apps.nolistings")
    var nolistings: String? = null
    @SerializedName("apps.nolistings.description")
    var nolistingsdescription: String? = null
    /**
     * No-results texts, including a create-search-job prompt and a new-search action.
     */
    @SerializedName("apps.noresults")
    var noresults: String? = null
    @SerializedName("apps.noresults.createsearchjob")
    var noresultscreatesearchjob: String? = null
    @SerializedName("apps.noresults.createsearchjob.description")
    var noresultscreatesearchjobdescription: String? = null
    @SerializedName("apps.noresults.description")
    var noresultsdescription: String? = null
    @SerializedName("apps.noresults.newsearch.action")
    var noresultsnewsearchaction: String? = null
    @SerializedName("apps.nohistory")
    var noHistory: String? = null
    @SerializedName("apps.nohistory.description")
    var noHistoryDescription: String? = null
    /**
     * Seller language labels, one per language code.
     */
    @SerializedName("apps.sellerlanguage.de")
    var sellerlanguagede: String? = null
    @SerializedName("apps.sellerlanguage.fr")
    var sellerlanguagefr: String? = null
    @SerializedName("apps.sellerlanguage.it")
    var sellerlanguageit: String? = null
    @SerializedName("apps.prolonglisting")
    var prolonglisting: String? = null
    // region App TextResources
    @SerializedName("apps.title")
    var title: String? = null
    /**
     * Core field labels between the region markers above and below. The markers are comments only
     * and change nothing at runtime.
     */
    @SerializedName("apps.username")
    var username: String? = null
    @SerializedName("apps.state")
    var state: String? = null
    @SerializedName("apps.specificfilter")
    var specificfilter: String? = null
    @SerializedName("apps.subcategories")
    var subcategories: String? = null
    @SerializedName("apps.subcategory")
    var subcategory: String? = null
    @SerializedName("apps.tariff")
    var tariff: String? = null
    /**
     * Sort option labels, keyed as apps.sort, then a field segment, then a direction. The class
     * maps no sort setting to a property.
     */
    @SerializedName("apps.sort.ag_4.asc")
    var sortag4asc: String? = null
    @SerializedName("apps.sort.ag_4.desc")
    var sortag4desc: String? = null
    @SerializedName("apps.sort.ag_5.asc")
    var sortag5asc: String? = null
    @SerializedName("apps.sort.ag_5.desc")
    var sortag5desc: String? = null
    @SerializedName("apps.sort.ag_21.asc")
    var sortag21asc: String? = null
    @SerializedName("apps.sort.ag_21.desc")
    var sortag21desc: String? = null
    @SerializedName("apps.sort.ag_28.asc")
    var sortag28asc: String? = null
    @SerializedName("apps.sort.ag_28.desc")
    var sortag28desc: String? = null
    @SerializedName("apps.sort.ag_75.asc")
    var sortag75asc: String? = null
    @SerializedName("apps.sort.ag_75.desc")
    var sortag75desc: String? = null
    @SerializedName("apps.sort.ag_77.asc")
    var sortag77asc: String? = null
    @SerializedName("apps.sort.ag_77.desc")
    var sortag77desc: String? = null
    @SerializedName("apps.sort.ag_82.asc")
    var sortag82asc: String? = null
    @SerializedName("apps.sort.ag_82.desc")
    var sortag82desc: String? = null
    @SerializedName("apps.sort.ag_84.asc")
    var sortag84asc: String? = null
    @SerializedName("apps.sort.ag_84.desc")
    var sortag84desc: String? = null
    @SerializedName("apps.sort.ag_88.asc")
    var sortag88asc: String? = null
    @SerializedName("apps.sort.ag_88.desc")
    var sortag88desc: String? = null
    @SerializedName("apps.sort.cit.asc")
    var sortcitasc: String? = null
    @SerializedName("apps.sort.cit.desc")
    var sortcitdesc: String? = null
    @SerializedName("apps.sort.dpo.asc")
    var sortdpoasc: String? = null
    @SerializedName("apps.sort.dpo.desc")
    var sortdpodesc: String? = null
    /**
     * Every sort field in this run has both an asc and a desc key except ftw, which has asc only.
     */
    @SerializedName("apps.sort.ftw.asc")
    var sortftwasc: String? = null
    @SerializedName("apps.sort.pri.asc")
    var sortpriasc: String? = null
    @SerializedName("apps.sort.pri.desc")
    var sortpridesc: String? = null
    @SerializedName("apps.sort.tit.asc")
    var sorttitasc: String? = null
    @SerializedName("apps.sort.tit.desc")
    var sorttitdesc: String? = null
    @SerializedName("apps.sorting")
    var sorting: String? = null
    @SerializedName("apps.to")
    var to: String? = null
    @SerializedName("apps.share")
    var share: String? = null
    @SerializedName("apps.toastmessage.nointernet")
    var toastmessagenointernet: String? = null
    /**
     * showResults reads apps.notification.showresults, a notification key despite the generic
     * name.
     */
    @SerializedName("apps.notification.showresults")
    var showResults: String? = null
    // endregion
    @SerializedName("apps.user.error.wrongformat")
    var userNameErrorFormat: String? = null
    /**
     * User name validation errors: wrong format (just above), required, blacklisted and too long.
     */
    @SerializedName("apps.user.error.namerequired")
    var userNameErrorRequired: String? = null
    @SerializedName("apps.user.error.nameblacklisted")
    var userNameErrorBlackListed: String? = null
    @SerializedName("apps.user.error.toolong")
    var userNameErrorTooLong: String? = null
    // Settings page
    @SerializedName("apps.settings.subtitle")
    var settingssubtitle: String? = null
    /**
     * Language change confirmation: a title, a message and the confirm label, read from
     * .confirmation.confirmation.
     */
    @SerializedName("apps.settings.language.confirmation.title")
    var settingslanguageconfirmationtitle: String? = null
    @SerializedName("apps.settings.language.confirmation.message")
    var settingslanguageconfirmationmessage: String? = null
    @SerializedName("apps.settings.language.confirmation.confirmation")
    var settingslanguageconfirmationconfirmation: String? = null
    @SerializedName("apps.settings.optimizely.title")
    var settingsoptimizelytitle: String? = null
    /**
     * settingsTitle reads apps.settings.title, while settings, declared earlier, reads
     * apps.settings. These are two keys in two properties.
     */
    @SerializedName("apps.settings.title")
    var settingsTitle: String? = null
    @SerializedName("apps.settings.button")
    var settingsbutton: String? = null
    /**
     * Search suggestion texts. The section headings are declared a little further down.
     */
    @SerializedName("apps.search.suggestion.allsearchresults")
    var suggestAllSearchResults: String? = null
    // insertion
    @SerializedName("apps.insertion.image.maximages.title")
    var tooManyImagesAddedTitle: String? = null
    @SerializedName("apps.insertion.image.maximages.message")
    var tooManyImagesAddedContent: String? = null
    @SerializedName("apps.upgrade.description")
    var upgradedescription: String? = null
    /**
     * History settings texts, including an alert title, its clear button and a success message.
     */
    @SerializedName("apps.settings.history.title")
    var settingshistorytitle: String? = null
    @SerializedName("apps.settings.history.alert.buttonclearhistory")
    var settingshistoryalertbuttonclearhistory: String? = null
    @SerializedName("apps.settings.history.subtitle")
    var settingshistorysubtitle: String? = null
    @SerializedName("apps.settings.history.alert.title")
    var settingshistoryalerttitle: String? = null
    @SerializedName("apps.settings.history.success")
    var settingshistorysuccess: String? = null
    /**
     * Section headings for keyword, category and listing suggestions.
     */
    @SerializedName("apps.search.suggestion.keywordssection")
    var suggestKeywordSectionTitle: String? = null
    @SerializedName("apps.search.suggestion.categoriessection")
    var suggestCategorySectionTitle: String? = null
    @SerializedName("apps.search.suggestion.listingssection")
    var suggestListingSectionTitle: String? = null
    @SerializedName("apps.yourfeedback")
    var yourfeedback: String? = null
    /**
     * statsviews, with the requests, reset and status statistic texts a few entries later.
     */
    @SerializedName("apps.statsviews")
    var statsviews: String? = null
    @SerializedName("apps.smsvalidated")
    var smsvalidated: String? = null
    /**
     * suspiciouslisting reads apps.supiciouslisting. Only the key spelling counts for matching,
     * and it must stay as shown to match the JSON.
     */
    @SerializedName("apps.supiciouslisting")
    var suspiciouslisting: String? = null
    @SerializedName("apps.insertion.singleselect.optionnone")
    var singleSelectOptionNone: String? = null
    @SerializedName("apps.yourdata")
    var yourdata: String? = null
    /**
     * SMS verification texts and a validation url string.
     */
    @SerializedName("apps.smsverify")
    var smsverify: String? = null
    @SerializedName("apps.smsverify.description")
    var smsverifydescription: String? = null
    @SerializedName("apps.smsvalidation.url")
    var smsValidationUrl: String? = null
    @SerializedName("apps.statisticreset")
    var statisticreset: String? = null
    @SerializedName("apps.statsrequests")
    var statsrequests: String? = null
    @SerializedName("apps.statisticstatus")
    var statisticstatus: String? = null
    @SerializedName("apps.survey.thankyou.message")
    var surveyThankYouMessage: String? = null
    /**
     * Username change texts: two titles, a description and an input label, followed by a
     * placeholder.
     */
    @SerializedName("apps.user.changeusernametitle1")
    var userChangeNameTitle1: String? = null
    @SerializedName("apps.user.changeusernametext")
    var userChangeNameDescription: String? = null
    @SerializedName("apps.user.changeusernametitle2")
    var userChangeNameTitle2: String? = null
    @SerializedName("apps.user.usernamefieldlabel")
    var userChangeNameInput: String? = null
    @SerializedName("apps.usernameplaceholder")
    var usernamePlaceholder: String? = null

    // Request to the generic text key value map
    // Creates the map from fields

    @Transient
    private var textKeyMap: HashMap<String, String>? = null

    /**
     * Returns the key-to-text map, built on the first call and reused afterwards. The returned
     * HashMap is the cached instance itself, so whatever a caller puts into or removes from it is
     * seen by every later caller. The map is a snapshot of the first call, so properties set
     * afterwards never reach it. The cache field is transient, which Gson skips by default, so
     * parsing never fills it.
     */
    fun getTextKeyMap(): HashMap<String, String> {
        // Fast path: once the cache is set, the same map is returned without reading any fields
        // again.
        textKeyMap?.let { return it }
            ?: run {
            // First call: the map is built from the current field values and stored for reuse.
            textKeyMap = generateTextKeyValueMap()
            // The cache was assigned on the line above, and nothing in this class ever sets it
            // back to null, so this assertion holds here.
            return textKeyMap!!
        }
    }

    /**
     * Builds the map by reflection over this class's own fields. Each field carrying a
     * SerializedName contributes one entry: the key is the annotation value, and the value is the
     * field's current text, with null written as an empty string. For example, actionok holding a
     * text gives apps.action.ok mapped to that text, while actionyes left null gives
     * apps.action.yes mapped to an empty string. Fields without the annotation, such as the cache
     * field itself, are skipped.
     */
    private fun generateTextKeyValueMap(): HashMap<String, String> {
        // declaredFields returns every field declared on TextResource, private ones included, in
        // no guaranteed order. The order does not matter, because entries go into a HashMap.
        val thisClass = TextResource::class.java
        val map = HashMap<String, String>()
        for (field in thisClass.declaredFields) {
            // Reading a private field works without setAccessible because the read happens inside
            // the declaring class. An exception from one field is caught here, so that field is
            // left out of the map and the loop moves on to the next one.
            try {
                // Only fields with a serialized name are mapped; that name is the key
                field.getAnnotation(SerializedName::class.java)?.let { annotation ->
                    map[annotation.value] = field.get(this)?.toString() ?: ""
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
        // If two fields ever shared an annotation value, the one read later would overwrite the
        // earlier entry here. Since declaredFields has no fixed order, which one survives would
        // not be predictable.
        return map
    }

    /**
     * Holds a shared constant that does not depend on any instance.
     */
    companion object {

        /**
         * EMPTY equals the literal that generateTextKeyValueMap writes for null fields. A map
         * value equal to EMPTY therefore means the field was null or held an empty text, and the
         * map alone cannot tell those two cases apart.
         */
        const val EMPTY = ""
    }

}
