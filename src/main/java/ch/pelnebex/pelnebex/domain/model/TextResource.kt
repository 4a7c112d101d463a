package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Localized text resources, deserialized from their server-side keys.
class TextResource {

    @SerializedName("apps.about")
    private var about: String? = null
    /**
     * Every field starts null and stays null when its key is missing or is sent as JSON null, so
     * each entry must be null-checked on its own. Although "apps.about" and
     * "apps.about.conditions" look like parent and child, they are unrelated flat keys, and one
     * being present says nothing about the other. Keys in the payload that match no field here are
     * skipped by Gson without error.
     */
    @SerializedName("apps.about.conditions")
    private var aboutConditions: String? = null
    /**
     * URL values are kept as raw strings. Nothing in this class checks their format or scheme.
     */
    @SerializedName("apps.about.conditions.url")
    private var aboutConditionsUrl: String? = null
    @SerializedName("apps.about.dataprotection")
    private var aboutDataProtection: String? = null
    @SerializedName("apps.about.dataprotection.url")
    private var aboutDataProtectionUrl: String? = null
    @SerializedName("apps.about.onlineads")
    private var aboutonlineads: String? = null
    @SerializedName("apps.about.onlineads.url")
    private var aboutonlineadsurl: String? = null
    @SerializedName("apps.about.safety")
    private var aboutsafety: String? = null
    @SerializedName("apps.about.safety.url")
    private var aboutsafetyurl: String? = null
    @SerializedName("apps.about.tariff")
    private var abouttariff: String? = null
    @SerializedName("apps.about.tariff.url")
    private var abouttariffurl: String? = null
    @SerializedName("apps.account")
    private var account: String? = null
    @SerializedName("apps.account.signedinas")
    private var accountSignedInAs: String? = null
    @SerializedName("apps.account.usersettings")
    private var accountUserSettings: String? = null
    @SerializedName("apps.account.usersettings.link")
    private var accountUserSettingsLink: String? = null
    @SerializedName("apps.accountsettings")
    private var accountsettings: String? = null
    @SerializedName("apps.accountsettings.description")
    private var accountsettingsdescription: String? = null
    @SerializedName("apps.account.subtitle")
    private var accountsubtitle: String? = null
    @SerializedName("apps.account.usersettings.link.tablet")
    private var accountusersettingslinktablet: String? = null
    @SerializedName("apps.action.backtoconversation")
    private var actionBackToConversation: String? = null
    @SerializedName("apps.action.changepassword")
    private var actionChangePassword: String? = null
    @SerializedName("apps.action.choosefromalbum")
    private var actionChooseFromAlbum: String? = null
    @SerializedName("apps.action.createaccount")
    private var actionCreateAccount: String? = null
    /**
     * The key and the field name diverge here: this field takes the insertion-confirmation key,
     * while "apps.action.createlisting" is bound to actiontocreatelisting further down. Changing
     * either annotation swaps which text each screen receives.
     */
    @SerializedName("apps.insertionconfirmation.action.newlisting")
    private var actionCreateListing: String? = null
    @SerializedName("apps.action.delete")
    private var actionDelete: String? = null
    @SerializedName("apps.action.edit")
    private var actionEdit: String? = null
    @SerializedName("apps.insertion.action.editinfo")
    private var actionEditInfo: String? = null
    @SerializedName("apps.action.gotit")
    private var actionGotIt: String? = null
    @SerializedName("apps.action.login")
    private var actionLogin: String? = null
    @SerializedName("apps.action.logout")
    private var actionLogout: String? = null
    @SerializedName("apps.action.remove")
    private var actionRemove: String? = null
    @SerializedName("apps.action.resetfilters")
    private var actionResetFilters: String? = null
    @SerializedName("apps.action.retrievepassword")
    private var actionRetrievePassword: String? = null
    @SerializedName("apps.action.retry")
    private var actionRetry: String? = null
    /**
     * The _0, _1 and _n suffixes are part of the key, so each phrase has three independent
     * entries. Any one of them can be missing while the others are set.
     */
    @SerializedName("apps.action.showresultsfromcategories_0")
    private var actionShowResultsFromCategories0: String? = null
    @SerializedName("apps.action.showresultsfromcategories_1")
    private var actionShowResultsFromCategories1: String? = null
    @SerializedName("apps.action.showresultsfromcategories_n")
    private var actionShowResultsFromCategoriesN: String? = null
    @SerializedName("apps.action.takephoto")
    private var actionTakePhoto: String? = null
    @SerializedName("apps.action.tryagain")
    private var actionTryAgain: String? = null
    /**
     * Distinct from "apps.action.viewlistings", which is bound to actiontoviewlistings. Both may
     * be present with different texts.
     */
    @SerializedName("apps.insertionconfirmation.action.viewlistings")
    private var actionViewListings: String? = null
    @SerializedName("apps.action.yes")
    private var actionYes: String? = null
    @SerializedName("apps.action.accept")
    private var actionaccept: String? = null
    @SerializedName("apps.action.activate")
    private var actionactivate: String? = null
    @SerializedName("apps.action.addfavorite")
    private var actionaddfavorite: String? = null
    @SerializedName("apps.action.addimage")
    private var actionaddimage: String? = null
    @SerializedName("apps.action.addmoreimages")
    private var actionaddmoreimages: String? = null
    @SerializedName("apps.action.allimages")
    private var actionallimages: String? = null
    @SerializedName("apps.action.apply")
    private var actionapply: String? = null
    @SerializedName("apps.action.back")
    private var actionback: String? = null
    @SerializedName("apps.action.backtosearch")
    private var actionbacktosearch: String? = null
    @SerializedName("apps.action.call")
    private var actioncall: String? = null
    @SerializedName("apps.action.cancel")
    private var actioncancel: String? = null
    @SerializedName("apps.action.close")
    private var actionclose: String? = null
    @SerializedName("apps.action.complete")
    private var actioncomplete: String? = null
    @SerializedName("apps.action.contact.button")
    private var actioncontactbutton: String? = null
    @SerializedName("apps.action.contactemail")
    private var actioncontactemail: String? = null
    @SerializedName("apps.action.contactexternal")
    private var actioncontactexternal: String? = null
    @SerializedName("apps.action.contactseller")
    private var actioncontactseller: String? = null
    @SerializedName("apps.action.copylink")
    private var actioncopylink: String? = null
    @SerializedName("apps.action.deactivate")
    private var actiondeactivate: String? = null
    /**
     * Platform-suffixed keys are stored like any other. Nothing here filters by platform, so the
     * iOS and Android variants are both populated when the payload sends them.
     */
    @SerializedName("apps.action.deeplink.allcat.ios")
    private var actiondeeplinkallcatios: String? = null
    @SerializedName("apps.action.deeplink.createad.ios")
    private var actiondeeplinkcreateadios: String? = null
    @SerializedName("apps.action.deeplink.favourites.ios")
    private var actiondeeplinkfavouritesios: String? = null
    @SerializedName("apps.action.deeplink.mylistings.ios")
    private var actiondeeplinkmylistingsios: String? = null
    @SerializedName("apps.action.delete_from_favourites")
    private var actiondeleteFromFavourites: String? = null
    @SerializedName("apps.action.deletefavorites")
    private var actiondeletefavorites: String? = null
    @SerializedName("apps.action.deletehistory")
    private var actiondeletehistory: String? = null
    @SerializedName("apps.action.deleteimage")
    private var actiondeleteimage: String? = null
    @SerializedName("apps.action.deletelastcategoriesvisited")
    private var actiondeletelastcategoriesvisited: String? = null
    @SerializedName("apps.action.deletelisting")
    private var actiondeletelisting: String? = null
    @SerializedName("apps.action.deletesearchjobs")
    private var actiondeletesearchjobs: String? = null
    @SerializedName("apps.action.done")
    private var actiondone: String? = null
    @SerializedName("apps.action.dontsave")
    private var actiondontsave: String? = null
    @SerializedName("apps.action.editpicture")
    private var actioneditpicture: String? = null
    @SerializedName("apps.action.editprofile")
    private var actioneditprofile: String? = null
    @SerializedName("apps.action.emailtoself")
    private var actionemailtoself: String? = null
    @SerializedName("apps.action.filter")
    private var actionfilter: String? = null
    @SerializedName("apps.action.filter.new")
    private var actionfilternew: String? = null
    @SerializedName("apps.action.hidepassword")
    private var actionhidepassword: String? = null
    @SerializedName("apps.action.home.more")
    private var actionhomemore: String? = null
    @SerializedName("apps.action.home.more.favorites")
    private var actionhomemorefavorites: String? = null
    @SerializedName("apps.action.home.more.lastsearch")
    private var actionhomemorelastsearch: String? = null
    @SerializedName("apps.action.home.more.lastviewed")
    private var actionhomemorelastviewed: String? = null
    @SerializedName("apps.action.leave")
    private var actionleave: String? = null
    @SerializedName("apps.action.lessdescription")
    private var actionlessdescription: String? = null
    @SerializedName("apps.action.lesssearchattributes")
    private var actionlesssearchattributes: String? = null
    @SerializedName("apps.action.modifysearch")
    private var actionmodifysearch: String? = null
    @SerializedName("apps.action.moredescription")
    private var actionmoredescription: String? = null
    @SerializedName("apps.action.moresearchattributes")
    private var actionmoresearchattributes: String? = null
    @SerializedName("apps.action.newad")
    private var actionnewad: String? = null
    @SerializedName("apps.action.next")
    private var actionnext: String? = null
    @SerializedName("apps.action.no")
    private var actionno: String? = null
    @SerializedName("apps.action.ok")
    private var actionok: String? = null
    @SerializedName("apps.action.openweb")
    private var actionopenweb: String? = null
    @SerializedName("apps.action.pause")
    private var actionpause: String? = null
    @SerializedName("apps.action.publish")
    private var actionpublish: String? = null
    @SerializedName("apps.action.recentsearch.delete")
    private var actionrecentsearchdelete: String? = null
    @SerializedName("apps.action.refinesearch")
    private var actionrefinesearch: String? = null
    @SerializedName("apps.action.removefavorite")
    private var actionremovefavorite: String? = null
    @SerializedName("apps.action.reportfraud")
    private var actionreportfraud: String? = null
    @SerializedName("apps.action.reset")
    private var actionreset: String? = null
    @SerializedName("apps.action.retrieveemail")
    private var actionretrieveemail: String? = null
    @SerializedName("apps.action.save")
    private var actionsave: String? = null
    @SerializedName("apps.action.savedraft")
    private var actionsavedraft: String? = null
    @SerializedName("apps.action.savesearchjob")
    private var actionsavesearchjob: String? = null
    @SerializedName("apps.action.search")
    private var actionsearch: String? = null
    @SerializedName("apps.action.searchjobsearch")
    private var actionsearchjobsearch: String? = null
    @SerializedName("apps.action.send")
    private var actionsend: String? = null
    @SerializedName("apps.action.share")
    private var actionshare: String? = null
    @SerializedName("apps.action.sharefacebook")
    private var actionsharefacebook: String? = null
    @SerializedName("apps.action.sharemail")
    private var actionsharemail: String? = null
    @SerializedName("apps.action.shareothers")
    private var actionshareothers: String? = null
    @SerializedName("apps.action.sharesms")
    private var actionsharesms: String? = null
    @SerializedName("apps.action.sharethis")
    private var actionsharethis: String? = null
    @SerializedName("apps.action.sharetwitter")
    private var actionsharetwitter: String? = null
    @SerializedName("apps.action.sharewhatsapp")
    private var actionsharewhatsapp: String? = null
    @SerializedName("apps.action.showmorelistings")
    private var actionshowmorelistings: String? = null
    /**
     * Separate from the three count-suffixed keys above. This key has no count suffix, and its
     * value does not depend on theirs.
     */
    @SerializedName("apps.action.showresultsfromcategories.navbar")
    private var actionshowresultsfromcategoriesnavbar: String? = null
    @SerializedName("apps.action.showsecurityhint")
    private var actionshowsecurityhint: String? = null
    @SerializedName("apps.action.sort")
    private var actionsort: String? = null
    @SerializedName("apps.action.startregistration")
    private var actionstartregistration: String? = null
    @SerializedName("apps.action.startsmsverify")
    private var actionstartsmsverify: String? = null
    @SerializedName("apps.action.systemsettings")
    private var actionsystemsettings: String? = null
    /**
     * Gson throws an IllegalArgumentException when two fields in one class declare the same
     * serialized name. Each key string must therefore occur only once in this class, which matters
     * when keys look alike, as here and at the insertion-confirmation key.
     */
    @SerializedName("apps.action.createlisting")
    private var actiontocreatelisting: String? = null
    @SerializedName("apps.action.toppublish")
    private var actiontoppublish: String? = null
    @SerializedName("apps.action.topupgradead")
    private var actiontopupgradead: String? = null
    @SerializedName("apps.action.tosignin")
    private var actiontosignin: String? = null
    @SerializedName("apps.action.viewlistings")
    private var actiontoviewlistings: String? = null
    @SerializedName("apps.action.undo")
    private var actionundo: String? = null
    @SerializedName("apps.action.upgradead")
    private var actionupgradead: String? = null
    @SerializedName("apps.action.viewaccountsettings")
    private var actionviewaccountsettings: String? = null
    @SerializedName("apps.action.websitelink")
    private var actionwebsitelink: String? = null
    @SerializedName("apps.activated")
    private var activated: String? = null
    @SerializedName("apps.active")
    private var active: String? = null
    @SerializedName("apps.addimage")
    private var addImage: String? = null
    @SerializedName("apps.insertion.image.addimage.popuptitle")
    private var addImagePopupTitle: String? = null
    @SerializedName("apps.advertcity")
    private var advertcity: String? = null
    @SerializedName("apps.advertcountry")
    private var advertcountry: String? = null
    @SerializedName("apps.advertid")
    private var advertid: String? = null
    @SerializedName("apps.advertisement")
    private var advertisement: String? = null
    @SerializedName("apps.advertphone")
    private var advertphone: String? = null
    @SerializedName("apps.advertstreet")
    private var advertstreet: String? = null
    @SerializedName("apps.adverttype")
    private var adverttype: String? = null
    @SerializedName("apps.adverttype.buy")
    private var adverttypebuy: String? = null
    @SerializedName("apps.adverttype.exchange")
    private var adverttypeexchange: String? = null
    @SerializedName("apps.adverttype.offerforfree")
    private var adverttypeofferforfree: String? = null
    @SerializedName("apps.adverttype.offerforrent")
    private var adverttypeofferforrent: String? = null
    @SerializedName("apps.adverttype.offerhighestbidder")
    private var adverttypeofferhighestbidder: String? = null
    @SerializedName("apps.adverttype.offerhighestnegotiation")
    private var adverttypeofferhighestnegotiation: String? = null
    @SerializedName("apps.adverttype.offernegotiation")
    private var adverttypeoffernegotiation: String? = null
    @SerializedName("apps.adverttype.searchforfree")
    private var adverttypesearchforfree: String? = null
    @SerializedName("apps.adverttype.searchforrent")
    private var adverttypesearchforrent: String? = null
    @SerializedName("apps.adverttype.sell")
    private var adverttypesell: String? = null
    @SerializedName("apps.adverttype.undefined")
    private var adverttypeundefined: String? = null
    @SerializedName("apps.adverttype.unknown")
    private var adverttypeunknown: String? = null
    @SerializedName("apps.advertzipcode")
    private var advertzipcode: String? = null
    @SerializedName("apps.all")
    private var all: String? = null
    @SerializedName("apps.allcategories")
    private var allcategories: String? = null
    @SerializedName("apps.pelnebex.ch")
    private var anibisch: String? = null
    @SerializedName("apps.any")
    private var any: String? = null
    @SerializedName("apps.appretirement.alert1.message")
    private var appretirementalert1message: String? = null
    @SerializedName("apps.appretirement.alert1.title")
    private var appretirementalert1title: String? = null
    @SerializedName("apps.appretirement.alert2.message")
    private var appretirementalert2message: String? = null
    @SerializedName("apps.appretirement.alert3.message")
    private var appretirementalert3message: String? = null
    /**
     * The Android and iOS messages for this alert are separate fields, but the title above them is
     * a single shared key.
     */
    @SerializedName("apps.appretirement.alert4.message.android")
    private var appretirementalert4messageandroid: String? = null
    @SerializedName("apps.appretirement.alert4.message.ios")
    private var appretirementalert4messageios: String? = null
    @SerializedName("apps.appretirement.alert4.title")
    private var appretirementalert4title: String? = null
    @SerializedName("apps.appretirement.button.updatelater")
    private var appretirementbuttonupdatelater: String? = null
    @SerializedName("apps.appretirement.button.updatenow")
    private var appretirementbuttonupdatenow: String? = null
    @SerializedName("apps.appversion")
    private var appversion: String? = null
    /**
     * Only _1 and _n variants exist for this phrase. There is no _0 key, so a zero count has no
     * dedicated text in this class.
     */
    @SerializedName("apps.attributes.numberofselected_n")
    private var attributesNumberOfSelectedN: String? = null
    @SerializedName("apps.attributes.none")
    private var attributesnone: String? = null
    @SerializedName("apps.attributes.numberofselected_1")
    private var attributesnumberofselected1: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.buttonmore")
    private var autoProlongDialogExtraDays: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.message")
    private var autoProlongDialogMsg: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.buttonregular")
    private var autoProlongDialogRegurlar: String? = null
    @SerializedName("apps.mylistings.autoprolongoptions.dialog.title")
    private var autoProlongDialogTitle: String? = null
    /**
     * The hyphen in this key cannot appear in a Kotlin identifier, so the annotation is the only
     * link between the field and the key.
     */
    @SerializedName("apps.businesspartner_auto-mobiliardescription")
    private var businesspartnerAutoMobiliardescription: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogo")
    private var businesspartnerAutoMobiliarlogo: String? = null
    /**
     * Logo sizes are held as String. Gson's string adapter also accepts a JSON number or boolean
     * and stores its text, so 40 and "40" both arrive as "40". Turning the value into a number is
     * left to the reader, who must handle a value that does not parse. A JSON object or array for
     * this or any other field makes Gson throw a JsonSyntaxException, and the whole object fails
     * to parse, not just the one field.
     */
    @SerializedName("apps.businesspartner_auto-mobiliarlogoheight")
    private var businesspartnerAutoMobiliarlogoheight: String? = null
    /**
     * The logo URL is a separate key from the logo text above it. Either can be set without the
     * other.
     */
    @SerializedName("apps.businesspartner_auto-mobiliarlogourl")
    private var businesspartnerAutoMobiliarlogourl: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliarlogowidth")
    private var businesspartnerAutoMobiliarlogowidth: String? = null
    @SerializedName("apps.businesspartner_auto-mobiliartitle")
    private var businesspartnerAutoMobiliartitle: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogo")
    private var businesspartnerImmoKaufenMovumobilogo: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogoheight")
    private var businesspartnerImmoKaufenMovumobilogoheight: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogourl")
    private var businesspartnerImmoKaufenMovumobilogourl: String? = null
    @SerializedName("apps.businesspartner_immo-kaufen-movumobilogowidth")
    private var businesspartnerImmoKaufenMovumobilogowidth: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogo")
    private var businesspartnerImmoMietenMovumobilogo: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogoheight")
    private var businesspartnerImmoMietenMovumobilogoheight: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogourl")
    private var businesspartnerImmoMietenMovumobilogourl: String? = null
    @SerializedName("apps.businesspartner_immo-mieten-movumobilogowidth")
    private var businesspartnerImmoMietenMovumobilogowidth: String? = null
    @SerializedName("apps.businesspartner_movudescription")
    private var businesspartnerMovudescription: String? = null
    /**
     * Only the plain movu partner entry has a link URL key. The immo-kaufen and immo-mieten
     * variants have logo keys only, so code must not assume a link exists for every partner.
     */
    @SerializedName("apps.businesspartner_movulinkurl")
    private var businesspartnerMovulinkurl: String? = null
    @SerializedName("apps.businesspartner_movulogo")
    private var businesspartnerMovulogo: String? = null
    @SerializedName("apps.businesspartner_movulogoheight")
    private var businesspartnerMovulogoheight: String? = null
    @SerializedName("apps.businesspartner_movulogourl")
    private var businesspartnerMovulogourl: String? = null
    @SerializedName("apps.businesspartner_movulogowidth")
    private var businesspartnerMovulogowidth: String? = null
    @SerializedName("apps.businesspartner_movutitle")
    private var businesspartnerMovutitle: String? = null
    @SerializedName("apps.businesspartner_twintdescription")
    private var businesspartnerTwintdescription: String? = null
    @SerializedName("apps.businesspartner_twintlogo")
    private var businesspartnerTwintlogo: String? = null
    @SerializedName("apps.businesspartner_twintlogoheight")
    private var businesspartnerTwintlogoheight: String? = null
    @SerializedName("apps.businesspartner_twintlogourl")
    private var businesspartnerTwintlogourl: String? = null
    @SerializedName("apps.businesspartner_twintlogowidth")
    private var businesspartnerTwintlogowidth: String? = null
    @SerializedName("apps.businesspartner_twinttitle")
    private var businesspartnerTwinttitle: String? = null
    /**
     * Each canton is its own key. The payload may include any subset, and the missing ones remain
     * null.
     */
    @SerializedName("apps.canton.ag")
    private var cantonag: String? = null
    @SerializedName("apps.canton.ai")
    private var cantonai: String? = null
    @SerializedName("apps.canton.ar")
    private var cantonar: String? = null
    @SerializedName("apps.canton.be")
    private var cantonbe: String? = null
    @SerializedName("apps.canton.bl")
    private var cantonbl: String? = null
    @SerializedName("apps.canton.bs")
    private var cantonbs: String? = null
    @SerializedName("apps.canton.fr")
    private var cantonfr: String? = null
    @SerializedName("apps.canton.ge")
    private var cantonge: String? = null
    @SerializedName("apps.canton.gl")
    private var cantongl: String? = null
    @SerializedName("apps.canton.gr")
    private var cantongr: String? = null
    @SerializedName("apps.canton.ju")
    private var cantonju: String? = null
    @SerializedName("apps.canton.lu")
    private var cantonlu: String? = null
    @SerializedName("apps.canton.ne")
    private var cantonne: String? = null
    @SerializedName("apps.canton.nw")
    private var cantonnw: String? = null
    @SerializedName("apps.canton.ow")
    private var cantonow: String? = null
    @SerializedName("apps.canton.sg")
    private var cantonsg: String? = null
    @SerializedName("apps.canton.sh")
    private var cantonsh: String? = null
    @SerializedName("apps.canton.so")
    private var cantonso: String? = null
    @SerializedName("apps.canton.sz")
    private var cantonsz: String? = null
    @SerializedName("apps.canton.tg")
    private var cantontg: String? = null
    @SerializedName("apps.canton.ti")
    private var cantonti: String? = null
    @SerializedName("apps.canton.ur")
    private var cantonur: String? = null
    @SerializedName("apps.canton.vd")
    private var cantonvd: String? = null
    @SerializedName("apps.canton.vs")
    private var cantonvs: String? = null
    @SerializedName("apps.canton.zg")
    private var cantonzg: String? = null
    @SerializedName("apps.canton.zh")
    private var cantonzh: String? = null
    @SerializedName("apps.categories")
    private var categories: String? = null
    @SerializedName("apps.categories.last")
    private var categorieslast: String? = null
    @SerializedName("apps.category")
    private var category: String? = null
    /**
     * This key and "apps.categorylock" further down are different keys bound to different fields.
     * Setting one on the server does not fill the other.
     */
    @SerializedName("apps.insertion.category.lockhint")
    private var categoryLock: String? = null
    @SerializedName("apps.insertion.category.infotext")
    private var categorySubTitle: String? = null
    /**
     * The ".success" key is independent of the plain infotext key. Either one can be null while
     * the other is set.
     */
    @SerializedName("apps.insertion.category.infotext.success")
    private var categorySubTitleDetected: String? = null
    @SerializedName("apps.insertion.category.title")
    private var categoryTitle: String? = null
    @SerializedName("apps.categorylock")
    private var categorylock: String? = null
    @SerializedName("apps.insertion.changeusername")
    private var changeUsername: String? = null
    @SerializedName("apps.checkmandatoryfield")
    private var checkmandatoryfield: String? = null
    @SerializedName("apps.chf")
    private var chf: String? = null
    @SerializedName("apps.chooselng")
    private var chooselng: String? = null
    @SerializedName("apps.chooselng.de")
    private var chooselngde: String? = null
    @SerializedName("apps.chooselng.description")
    private var chooselngdescription: String? = null
    @SerializedName("apps.chooselng.fr")
    private var chooselngfr: String? = null
    @SerializedName("apps.chooselng.it")
    private var chooselngit: String? = null
    @SerializedName("apps.coach.navigate")
    private var coachnavigate: String? = null
    @SerializedName("apps.coach.search")
    private var coachsearch: String? = null
    @SerializedName("apps.coach.swipedetail")
    private var coachswipedetail: String? = null
    @SerializedName("apps.coach.swipeimage")
    private var coachswipeimage: String? = null
    @SerializedName("apps.conditions")
    private var conditions: String? = null
    @SerializedName("apps.confirmemail")
    private var confirmemail: String? = null
    /**
     * This field's name does not follow the key. The key carries "gdprconsents" and sits under
     * "apps.about", not under an account or settings prefix.
     */
    @SerializedName("apps.about.gdprconsents")
    private var consentSettings: String? = null
    @SerializedName("apps.contact")
    private var contact: String? = null
    @SerializedName("apps.insertion.contact.title")
    private var contactDetails: String? = null
    @SerializedName("apps.insertion.contact.phone.label")
    private var contactPhoneLabel: String? = null
    @SerializedName("apps.insertion.contact.sellername.label")
    private var contactSellerNameLabel: String? = null
    @SerializedName("apps.contactbyemail")
    private var contactbyemail: String? = null
    @SerializedName("apps.contactemail.disclaimer.text")
    private var contactemaildisclaimertext: String? = null
    @SerializedName("apps.contactexternal")
    private var contactexternal: String? = null
    @SerializedName("apps.contactform")
    private var contactform: String? = null
    @SerializedName("apps.contactinfo")
    private var contactinfo: String? = null
    @SerializedName("apps.contacttype")
    private var contacttype: String? = null
    @SerializedName("apps.contacttypeboth")
    private var contacttypeboth: String? = null
    @SerializedName("apps.contacttypeform")
    private var contacttypeform: String? = null
    /**
     * This key has a dot before "message", unlike the dot-less contacttype keys beside it. It is
     * therefore matched only in that exact form.
     */
    @SerializedName("apps.contacttype.message")
    private var contacttypemessage: String? = null
    @SerializedName("apps.contacttypenone")
    private var contacttypenone: String? = null
    @SerializedName("apps.contacttypephone")
    private var contacttypephone: String? = null
    @SerializedName("apps.cookiebanner")
    private var cookiebanner: String? = null
    @SerializedName("apps.cookiebanner.cancel.label")
    private var cookiebannercancellabel: String? = null
    /**
     * Gson matches fields by key, never by position, so declaration order has no effect. New
     * fields can go anywhere in the list.
     */
    @SerializedName("apps.cookiebanner.message")
    private var cookiebannermessage: String? = null

    /**
     * A const val in a companion object compiles to a static field on TextResource. Gson skips
     * static fields by default, so nothing here is read from or written to JSON.
     */
    companion object {

        /**
         * As a const val, this value is inlined into every caller at compile time. Callers in
         * other modules keep the old value until they are recompiled.
         */
        const val EMPTY = ""
    }

}
