package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Text resources read from the server's key/value payload, together with a lazily built
// map from each serialized key to its value.
class TextResource {

    // region App TextResources

    @SerializedName("apps.title")
    var title: String? = null

    

    @SerializedName("apps.username")
    var username: String? = null

    

    @SerializedName("apps.state")
    var state: String? = null

    

    @SerializedName("apps.filter")
    var filter: String? = null

    @SerializedName("apps.specificfilter")
    var specificfilter: String? = null

    @SerializedName("apps.categories")
    var categories: String? = null

    @SerializedName("apps.subcategories")
    var subcategories: String? = null

    @SerializedName("apps.subcategory")
    var subcategory: String? = null

    @SerializedName("apps.tariff")
    var tariff: String? = null

    @SerializedName("apps.all")
    var all: String? = null

    @SerializedName("apps.search")
    var search: String? = null

    @SerializedName("apps.save")
    var save: String? = null

    /**
     * The dots belong to one flat JSON name, not a path into nested objects. Gson matches the
     * whole string, and the same string is the key in getTextKeyMap. Renaming the property changes
     * neither.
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

    @SerializedName("apps.from")
    var from: String? = null

    @SerializedName("apps.to")
    var to: String? = null

    /**
     * Gson fills private properties through reflection too. Outside this class they can be reached
     * only by their key through getTextKeyMap.
     */
    @SerializedName("apps.share")
    private var share: String? = null

    @SerializedName("apps.login")
    var login: String? = null

    @SerializedName("apps.password")
    var password: String? = null

    @SerializedName("apps.needlogin")
    var needLogin: String? = null

    @SerializedName("apps.contactinfo")
    var contactinfo: String? = null

    @SerializedName("apps.toastmessage.nointernet")
    private var toastmessagenointernet: String? = null

    @SerializedName("apps.resetsearch")
    var resetSearch: String? = null

    @SerializedName("apps.notification.showresults")
    var showResults: String? = null

    @SerializedName("apps.needlogin.title")
    var needLoginTitle: String? = null

    @SerializedName("apps.addimage")
    var addImage: String? = null

    // Action TextResources
    @SerializedName("apps.action.done")
    var actiondone: String? = null

    @SerializedName("apps.action.close")
    var actionclose: String? = null

    @SerializedName("apps.action.cancel")
    var actioncancel: String? = null

    @SerializedName("apps.action.accept")
    var actionaccept: String? = null

    @SerializedName("apps.action.edit")
    var actionEdit: String? = null

    @SerializedName("apps.action.yes")
    var actionYes: String? = null

    // endregion

    @SerializedName("apps.user.error.wrongformat")
    var userNameErrorFormat: String? = null

    @SerializedName("apps.user.error.namerequired")
    var userNameErrorRequired: String? = null

    @SerializedName("apps.user.error.nameblacklisted")
    var userNameErrorBlackListed: String? = null

    @SerializedName("apps.user.error.toolong")
    var userNameErrorTooLong: String? = null

    // Settings page
    @SerializedName("apps.settings.subtitle")
    private var settingssubtitle: String? = null

    @SerializedName("apps.settings.language.confirmation.title")
    private var settingslanguageconfirmationtitle: String? = null

    @SerializedName("apps.settings.language.confirmation.message")
    private var settingslanguageconfirmationmessage: String? = null

    @SerializedName("apps.settings.language.confirmation.confirmation")
    private var settingslanguageconfirmationconfirmation: String? = null

    @SerializedName("apps.settings.optimizely.title")
    private var settingsoptimizelytitle: String? = null

    @SerializedName("apps.settings.title")
    private var settingsTitle: String? = null

    @SerializedName("apps.settings.button")
    private var settingsbutton: String? = null

    @SerializedName("apps.action.showresultsfromcategories_n")
    var actionShowResultsFromCategoriesN: String? = null

    @SerializedName("apps.action.showresultsfromcategories_0")
    var actionShowResultsFromCategories0: String? = null

    @SerializedName("apps.action.showresultsfromcategories_1")
    var actionShowResultsFromCategories1: String? = null


    @SerializedName("apps.search.suggestion.allsearchresults")
    private var suggestAllSearchResults: String? = null

    @SerializedName("apps.insertionconfirmation.action.viewlistings")
    var actionViewListings: String? = null


    // insertion
    @SerializedName("apps.insertion.image.maximages.title")
    private var tooManyImagesAddedTitle: String? = null

    @SerializedName("apps.insertion.image.maximages.message")
    private var tooManyImagesAddedContent: String? = null

    @SerializedName("apps.action.ok")
    var actionok: String? = null

    @SerializedName("apps.upgrade.description")
    private var upgradedescription: String? = null

    @SerializedName("apps.forcelogout.description")
    var forceLogoutDescription: String? = null

    @SerializedName("apps.account.signedinas")
    var accountSignedInAs: String? = null

    @SerializedName("apps.action.takephoto")
    var actionTakePhoto: String? = null

    @SerializedName("apps.action.choosefromalbum")
    var actionChooseFromAlbum: String? = null

    @SerializedName("apps.action.backtoconversation")
    var actionBackToConversation: String? = null

    @SerializedName("apps.account")
    var account: String? = null

    @SerializedName("apps.account.usersettings")
    var accountUserSettings: String? = null

    @SerializedName("apps.account.usersettings.link")
    var accountUserSettingsLink: String? = null

    @SerializedName("apps.action.resetfilters")
    var actionResetFilters: String? = null

    @SerializedName("apps.action.remove")
    var actionRemove: String? = null

    @SerializedName("apps.action.delete")
    var actionDelete: String? = null

    @SerializedName("apps.action.logout")
    var actionLogout: String? = null

    @SerializedName("apps.action.login")
    var actionLogin: String? = null

    @SerializedName("apps.action.changepassword")
    var actionChangePassword: String? = null

    @SerializedName("apps.action.createaccount")
    var actionCreateAccount: String? = null

    @SerializedName("apps.action.retrievepassword")
    var actionRetrievePassword: String? = null

    @SerializedName("apps.action.gotit")
    var actionGotIt: String? = null

    @SerializedName("apps.action.tryagain")
    var actionTryAgain: String? = null

    @SerializedName("apps.action.retry")
    var actionRetry: String? = null

    @SerializedName("apps.settings.history.title")
    private var settingshistorytitle: String? = null

    @SerializedName("apps.settings.history.alert.buttonclearhistory")
    private var settingshistoryalertbuttonclearhistory: String? = null

    @SerializedName("apps.settings.history.subtitle")
    private var settingshistorysubtitle: String? = null

    @SerializedName("apps.settings.history.alert.title")
    private var settingshistoryalerttitle: String? = null

    @SerializedName("apps.settings.history.success")
    private var settingshistorysuccess: String? = null

    @SerializedName("apps.search.suggestion.keywordssection")
    private var suggestKeywordSectionTitle: String? = null

    @SerializedName("apps.search.suggestion.categoriessection")
    private var suggestCategorySectionTitle: String? = null

    @SerializedName("apps.search.suggestion.listingssection")
    private var suggestListingSectionTitle: String? = null

    @SerializedName("apps.yourfeedback")
    private var yourfeedback: String? = null

    @SerializedName("apps.statsviews")
    private var statsviews: String? = null

    @SerializedName("apps.smsvalidated")
    private var smsvalidated: String? = null

    @SerializedName("apps.supiciouslisting")
    private var suspiciouslisting: String? = null

    @SerializedName("apps.insertion.singleselect.optionnone")
    private var singleSelectOptionNone: String? = null

    @SerializedName("apps.yourdata")
    private var yourdata: String? = null

    @SerializedName("apps.smsverify")
    private var smsverify: String? = null

    @SerializedName("apps.smsverify.description")
    private var smsverifydescription: String? = null

    @SerializedName("apps.smsvalidation.url")
    private var smsValidationUrl: String? = null

    @SerializedName("apps.statisticreset")
    private var statisticreset: String? = null

    @SerializedName("apps.statsrequests")
    private var statsrequests: String? = null

    @SerializedName("apps.statisticstatus")
    private var statisticstatus: String? = null

    @SerializedName("apps.needlogin.registersuccess")
    var needLoginRegisterSuccess: String? = null

    @SerializedName("apps.survey.thankyou.message")
    var surveyThankYouMessage: String? = null

    @SerializedName("apps.needlogin.contactseller.title")
    var needLoginContactSellerTitle: String? = null


    @SerializedName("apps.needlogin.contactseller.message")
    var needLoginContactSellerMessage: String? = null

    @SerializedName("apps.needlogin.afterregistration.title")
    var needLoginAfterRegistrationTitle: String? = null

    @SerializedName("apps.needlogin.afterregistration.message")
    var needLoginAfterRegistrationMessage: String? = null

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

    private var textKeyMap: HashMap<String, String>? = null

    /**
     * Every call after the first returns the same map instance. It is a snapshot of the fields at
     * that first call, so assigning a property later does not show up in it. Changes a caller
     * makes to the returned map also change the cached one.
     */
    fun getTextKeyMap(): HashMap<String, String> {
        // Gson sets these fields only after creating the object, so the map must not be built
        // before deserialization has finished. If it is, it caches empty values for every key and
        // never rebuilds them.
        textKeyMap?.let { return it }
            ?: run {
            textKeyMap = generateTextKeyValueMap()
            return textKeyMap!!
        }
    }

    /**
     * Keys are the full SerializedName values, such as "apps.action.ok" mapping to the text of
     * actionok. Every annotated property appears, whether public or private.
     */
    private fun generateTextKeyValueMap(): HashMap<String, String> {
        val thisClass = TextResource::class.java
        val map = HashMap<String, String>()
        // declaredFields covers only the fields declared in TextResource. The JVM does not specify
        // their order, so if two fields shared a serialized name, the value that survives would be
        // arbitrary. textKeyMap has no SerializedName and is skipped.
        for (field in thisClass.declaredFields) {
            // A null property is stored as "", so a key missing from the payload looks the same as
            // an empty string sent by the server. Private backing fields can be read here without
            // setAccessible because the read happens inside TextResource itself.
            try {
                // Only fields with a serialized name are mapped; that name is the key
                field.getAnnotation(SerializedName::class.java)?.let { annotation ->
                    map[annotation.value] = field.get(this)?.toString() ?: ""
                }
            } catch (e: Exception) {
                // A field whose read throws is left out of the map and the loop moves on to the
                // rest. The exception is otherwise dropped.
                e.stackTrace
            }
        }
        return map
    }
}
