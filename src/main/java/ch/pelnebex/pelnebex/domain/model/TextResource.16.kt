package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the text values for the app, filled by Gson from one flat JSON object. Gson sets the
 * private fields directly by reflection and skips the accessors below. JSON keys that no field
 * names are ignored. Fields whose key is absent keep their null default, so every getter can
 * return null and callers must handle that.
 */
class TextResource {
    @SerializedName("apps.keyword")
    private var keyword: String? = null
    @SerializedName("apps.keywordhint")
    private var keywordHint: String? = null
    @SerializedName("apps.loadmoreresults")
    private var loadMoreResults: String? = null
    @SerializedName("apps.loadresults")
    private var loadResults: String? = null
    @SerializedName("apps.maincategories")
    private var mainCategories: String? = null
    @SerializedName("apps.listing")
    private var listing: String? = null
    @SerializedName("apps.listings.homepagegallery")
    private var listingsHomepageGallery: String? = null
    @SerializedName("apps.listings.description")
    private var listingsDescription: String? = null
    @SerializedName("apps.listings.turbo")
    private var listingsTurbo: String? = null
    @SerializedName("apps.listings.topposition")
    private var listingsTopposition: String? = null
    @SerializedName("apps.listings.highlight")
    private var listingsHighlight: String? = null
    @SerializedName("apps.listings.megadeal")
    private var listingsMegadeal: String? = null
    @SerializedName("apps.listings.websitelink")
    private var listingsWebsiteLink: String? = null
    /**
     * This key starts with the singular "apps.listing." while its neighbours start with
     * "apps.listings.". It must match the key exactly as sent, so it must not be normalised to the
     * plural form.
     */
    @SerializedName("apps.listing.payment.accepttwint")
    private var listingPaymentAcceptTwint: String? = null
    @SerializedName("apps.loggedindata")
    private var loggedInData: String? = null
    @SerializedName("apps.leavescreen")
    private var leaveScreen: String? = null
    @SerializedName("apps.loading")
    private var loading: String? = null
    /**
     * Phone and tablet variants are separate keys held in separate fields. Nothing in this class
     * falls back from one to the other, so a missing tablet value stays null even when the phone
     * value is present.
     */
    @SerializedName("apps.links.faq.phone")
    private var linksFaqPhone: String? = null
    @SerializedName("apps.links.faq.tablet")
    private var linksFaqTablet: String? = null
    @SerializedName("apps.links.imprint.phone")
    private var linksImprintPhone: String? = null
    @SerializedName("apps.links.imprint.tablet")
    private var linksImprintTablet: String? = null
    @SerializedName("apps.links.conditions.phone")
    private var linksConditionsPhone: String? = null
    @SerializedName("apps.links.conditions.tablet")
    private var linksConditionsTablet: String? = null
    @SerializedName("apps.links.conditions.anchor")
    private var linksConditionsAnchor: String? = null
    @SerializedName("apps.links.security.phone")
    private var linksSecurityPhone: String? = null
    @SerializedName("apps.links.security.tablet")
    private var linksSecurityTablet: String? = null
    @SerializedName("apps.links.tariff.phone")
    private var linksTariffPhone: String? = null
    @SerializedName("apps.links.tariff.tablet")
    private var linksTariffTablet: String? = null
    @SerializedName("apps.links.androidapp")
    private var linksAndroidApp: String? = null
    @SerializedName("apps.links.iosapp")
    private var linksIosApp: String? = null
    @SerializedName("apps.links.createlisting.phone")
    private var linksCreateListingPhone: String? = null
    @SerializedName("apps.links.createlisting.tablet")
    private var linksCreateListingTablet: String? = null
    @SerializedName("apps.links.viewlistings.phone")
    private var linksViewListingsPhone: String? = null
    @SerializedName("apps.links.viewlistings.tablet")
    private var linksViewListingsTablet: String? = null
    @SerializedName("apps.links.viewaccountsettings.phone")
    private var linksViewAccountSettingsPhone: String? = null
    @SerializedName("apps.links.viewaccountsettings.tablet")
    private var linksViewAccountSettingsTablet: String? = null
    @SerializedName("apps.links.createaccount.tablet")
    private var linksCreateAccountTablet: String? = null
    @SerializedName("apps.links.retrievepassword.tablet")
    private var linksRetrievePasswordTablet: String? = null
    @SerializedName("apps.links.changepassword.tablet")
    private var linksChangePasswordTablet: String? = null
    @SerializedName("apps.links.showsecurityhint.phone")
    private var linksShowSecurityHintPhone: String? = null
    @SerializedName("apps.links.showsecurityhint.tablet")
    private var linksShowSecurityHintTablet: String? = null
    @SerializedName("apps.links.search.erotic.tablet")
    private var linksSearchEroticTablet: String? = null
    @SerializedName("apps.links.insertion.insert")
    private var linksInsertionInsert: String? = null
    /**
     * "apps.links.insertion.extend" and "apps.links.insertion.extend.tablet" can both exist only
     * because the keys are flat. Read as nested paths, the first would have to be both a string
     * and an object.
     */
    @SerializedName("apps.links.insertion.extend")
    private var linksInsertionExtend: String? = null
    @SerializedName("apps.links.insertion.extend.tablet")
    private var linksInsertionExtendTablet: String? = null
    @SerializedName("apps.links.insertion.upsale")
    private var linksInsertionUpsale: String? = null
    @SerializedName("apps.links.insertion.upsale.tablet")
    private var linksInsertionUpsaleTablet: String? = null
    /**
     * Same pattern as extend: the plain key and its ".tablet" form are independent flat keys. Each
     * needs its own field.
     */
    @SerializedName("apps.links.insertion.activatemailresend")
    private var linksInsertionActivateMailResend: String? = null
    @SerializedName("apps.links.insertion.activatemailresend.tablet")
    private var linksInsertionActivateMailResendTablet: String? = null
    @SerializedName("apps.links.insertion.activatesms.tablet")
    private var linksInsertionActivateSMSTablet: String? = null
    @SerializedName("apps.links.home.phone")
    private var linksHomePhone: String? = null
    @SerializedName("apps.links.home.tablet")
    private var linksHomeTablet: String? = null
    /**
     * The "apps.insertion.websitelink.*" keys are a different prefix from "apps.links.*" and from
     * "apps.listings.websitelink". They must not be merged with those fields.
     */
    @SerializedName("apps.insertion.websitelink.label")
    private var insertionWebsiteLinkLabel: String? = null
    @SerializedName("apps.insertion.websitelink.placeholder")
    private var insertionWebsiteLinkPlaceholder: String? = null
    @SerializedName("apps.insertion.websitelink.no")
    private var insertionWebsiteLinkNo: String? = null
    @SerializedName("apps.insertion.websitelink.upsalemessage")
    private var insertionWebsiteLinkUpsaleMessage: String? = null

    /**
     * Setters only change this in-memory instance after parsing. Gson never calls them, so any
     * check added here would not run on deserialised data. Passing null clears the value.
     */
    fun setInsertionwebsitelinklabel(insertionwebsitelinklabel: String?) {
        this.insertionWebsiteLinkLabel = insertionwebsitelinklabel
    }

    fun getInsertionwebsitelinkno(): String? {
        return insertionWebsiteLinkNo
    }

    fun setInsertionwebsitelinkno(insertionwebsitelinkno: String?) {
        this.insertionWebsiteLinkNo = insertionwebsitelinkno
    }

    fun getInsertionwebsitelinkplaceholder(): String? {
        return insertionWebsiteLinkPlaceholder
    }

    fun setInsertionwebsitelinkplaceholder(insertionwebsitelinkplaceholder: String?) {
        this.insertionWebsiteLinkPlaceholder = insertionwebsitelinkplaceholder
    }

    fun getInsertionwebsitelinkupsalemessage(): String? {
        return insertionWebsiteLinkUpsaleMessage
    }

    fun setInsertionwebsitelinkupsalemessage(insertionwebsitelinkupsalemessage: String?) {
        this.insertionWebsiteLinkUpsaleMessage = insertionwebsitelinkupsalemessage
    }

    /**
     * Accessors are written out because the properties are private, and Kotlin generates no getter
     * or setter for a private property. Making a property such as keyword, listing or loading
     * non-private would generate getKeyword()/setKeyword() etc., clashing with these functions on
     * the JVM.
     */
    fun getKeyword(): String? {
        return keyword
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getKeywordhint(): String? {
        return keywordHint
    }

    fun setKeywordhint(keywordhint: String?) {
        this.keywordHint = keywordhint
    }

    fun getLeavescreen(): String? {
        return leaveScreen
    }

    fun setLeavescreen(leavescreen: String?) {
        this.leaveScreen = leavescreen
    }

    /**
     * Accessor names lower-case every word after the first, e.g. getLinksandroidapp() for
     * linksAndroidApp. Search by the accessor name as written, not by the property name.
     */
    fun getLinksandroidapp(): String? {
        return linksAndroidApp
    }

    fun setLinksandroidapp(linksandroidapp: String?) {
        this.linksAndroidApp = linksandroidapp
    }

    /**
     * Only some link keys have just a ".tablet" form, like this one. Callers on phones get
     * whatever the object holds, which is null unless something set it.
     */
    fun getLinkschangepasswordtablet(): String? {
        return linksChangePasswordTablet
    }

    fun setLinkschangepasswordtablet(linkschangepasswordtablet: String?) {
        this.linksChangePasswordTablet = linkschangepasswordtablet
    }

    /**
     * The anchor is its own key, separate from the phone and tablet conditions links. This class
     * does not combine them; any joining happens in the caller.
     */
    fun getLinksconditionsanchor(): String? {
        return linksConditionsAnchor
    }

    fun setLinksconditionsanchor(linksconditionsanchor: String?) {
        this.linksConditionsAnchor = linksconditionsanchor
    }

    fun getLinksconditionsphone(): String? {
        return linksConditionsPhone
    }

    fun setLinksconditionsphone(linksconditionsphone: String?) {
        this.linksConditionsPhone = linksconditionsphone
    }

    fun getLinksconditionstablet(): String? {
        return linksConditionsTablet
    }

    fun setLinksconditionstablet(linksconditionstablet: String?) {
        this.linksConditionsTablet = linksconditionstablet
    }

    fun getLinkscreateaccounttablet(): String? {
        return linksCreateAccountTablet
    }

    fun setLinkscreateaccounttablet(linkscreateaccounttablet: String?) {
        this.linksCreateAccountTablet = linkscreateaccounttablet
    }

    fun getLinkscreatelistingphone(): String? {
        return linksCreateListingPhone
    }

    fun setLinkscreatelistingphone(linkscreatelistingphone: String?) {
        this.linksCreateListingPhone = linkscreatelistingphone
    }

    fun getLinkscreatelistingtablet(): String? {
        return linksCreateListingTablet
    }

    fun setLinkscreatelistingtablet(linkscreatelistingtablet: String?) {
        this.linksCreateListingTablet = linkscreatelistingtablet
    }

    fun getLinksfaqphone(): String? {
        return linksFaqPhone
    }

    fun setLinksfaqphone(linksfaqphone: String?) {
        this.linksFaqPhone = linksfaqphone
    }

    fun getLinksfaqtablet(): String? {
        return linksFaqTablet
    }

    fun setLinksfaqtablet(linksfaqtablet: String?) {
        this.linksFaqTablet = linksfaqtablet
    }

    fun getLinkshomephone(): String? {
        return linksHomePhone
    }

    fun setLinkshomephone(linkshomephone: String?) {
        this.linksHomePhone = linkshomephone
    }

    fun getLinkshometablet(): String? {
        return linksHomeTablet
    }

    fun setLinkshometablet(linkshometablet: String?) {
        this.linksHomeTablet = linkshometablet
    }

    fun getLinksimprintphone(): String? {
        return linksImprintPhone
    }

    fun setLinksimprintphone(linksimprintphone: String?) {
        this.linksImprintPhone = linksimprintphone
    }

    fun getLinksimprinttablet(): String? {
        return linksImprintTablet
    }

    fun setLinksimprinttablet(linksimprinttablet: String?) {
        this.linksImprintTablet = linksimprinttablet
    }

    fun getLinksinsertionactivatemailresend(): String? {
        return linksInsertionActivateMailResend
    }

    fun setLinksinsertionactivatemailresend(linksinsertionactivatemailresend: String?) {
        this.linksInsertionActivateMailResend = linksinsertionactivatemailresend
    }

    fun getLinksinsertionactivatemailresendtablet(): String? {
        return linksInsertionActivateMailResendTablet
    }

    fun setLinksinsertionactivatemailresendtablet(linksinsertionactivatemailresendtablet: String?) {
        this.linksInsertionActivateMailResendTablet = linksinsertionactivatemailresendtablet
    }

    fun getLinksinsertionactivatesmstablet(): String? {
        return linksInsertionActivateSMSTablet
    }

    fun setLinksinsertionactivatesmstablet(linksinsertionactivatesmstablet: String?) {
        this.linksInsertionActivateSMSTablet = linksinsertionactivatesmstablet
    }

    fun getLinksinsertionextend(): String? {
        return linksInsertionExtend
    }

    fun setLinksinsertionextend(linksinsertionextend: String?) {
        this.linksInsertionExtend = linksinsertionextend
    }

    fun getLinksinsertionextendtablet(): String? {
        return linksInsertionExtendTablet
    }

    fun setLinksinsertionextendtablet(linksinsertionextendtablet: String?) {
        this.linksInsertionExtendTablet = linksinsertionextendtablet
    }

    fun getLinksinsertioninsert(): String? {
        return linksInsertionInsert
    }

    fun setLinksinsertioninsert(linksinsertioninsert: String?) {
        this.linksInsertionInsert = linksinsertioninsert
    }

    fun getLinksinsertionupsale(): String? {
        return linksInsertionUpsale
    }

    fun setLinksinsertionupsale(linksinsertionupsale: String?) {
        this.linksInsertionUpsale = linksinsertionupsale
    }

    fun getLinksinsertionupsaletablet(): String? {
        return linksInsertionUpsaleTablet
    }

    fun setLinksinsertionupsaletablet(linksinsertionupsaletablet: String?) {
        this.linksInsertionUpsaleTablet = linksinsertionupsaletablet
    }

    fun getLinksiosapp(): String? {
        return linksIosApp
    }

    fun setLinksiosapp(linksiosapp: String?) {
        this.linksIosApp = linksiosapp
    }

    fun getLinksretrievepasswordtablet(): String? {
        return linksRetrievePasswordTablet
    }

    fun setLinksretrievepasswordtablet(linksretrievepasswordtablet: String?) {
        this.linksRetrievePasswordTablet = linksretrievepasswordtablet
    }

    fun getLinkssearcherotictablet(): String? {
        return linksSearchEroticTablet
    }

    fun setLinkssearcherotictablet(linkssearcherotictablet: String?) {
        this.linksSearchEroticTablet = linkssearcherotictablet
    }

    fun getLinkssecurityphone(): String? {
        return linksSecurityPhone
    }

    fun setLinkssecurityphone(linkssecurityphone: String?) {
        this.linksSecurityPhone = linkssecurityphone
    }

    fun getLinkssecuritytablet(): String? {
        return linksSecurityTablet
    }

    fun setLinkssecuritytablet(linkssecuritytablet: String?) {
        this.linksSecurityTablet = linkssecuritytablet
    }

    fun getLinksshowsecurityhintphone(): String? {
        return linksShowSecurityHintPhone
    }

    fun setLinksshowsecurityhintphone(linksshowsecurityhintphone: String?) {
        this.linksShowSecurityHintPhone = linksshowsecurityhintphone
    }

    fun getLinksshowsecurityhinttablet(): String? {
        return linksShowSecurityHintTablet
    }

    fun setLinksshowsecurityhinttablet(linksshowsecurityhinttablet: String?) {
        this.linksShowSecurityHintTablet = linksshowsecurityhinttablet
    }

    fun getLinkstariffphone(): String? {
        return linksTariffPhone
    }

    fun setLinkstariffphone(linkstariffphone: String?) {
        this.linksTariffPhone = linkstariffphone
    }

    fun getLinkstarifftablet(): String? {
        return linksTariffTablet
    }

    fun setLinkstarifftablet(linkstarifftablet: String?) {
        this.linksTariffTablet = linkstarifftablet
    }

    fun getLinksviewaccountsettingsphone(): String? {
        return linksViewAccountSettingsPhone
    }

    fun setLinksviewaccountsettingsphone(linksviewaccountsettingsphone: String?) {
        this.linksViewAccountSettingsPhone = linksviewaccountsettingsphone
    }

    fun getLinksviewaccountsettingstablet(): String? {
        return linksViewAccountSettingsTablet
    }

    fun setLinksviewaccountsettingstablet(linksviewaccountsettingstablet: String?) {
        this.linksViewAccountSettingsTablet = linksviewaccountsettingstablet
    }

    fun getLinksviewlistingsphone(): String? {
        return linksViewListingsPhone
    }

    fun setLinksviewlistingsphone(linksviewlistingsphone: String?) {
        this.linksViewListingsPhone = linksviewlistingsphone
    }

    fun getLinksviewlistingstablet(): String? {
        return linksViewListingsTablet
    }

    fun setLinksviewlistingstablet(linksviewlistingstablet: String?) {
        this.linksViewListingsTablet = linksviewlistingstablet
    }

    /**
     * getListing() returns the "apps.listing" value only. It is unrelated to the "apps.listings.*"
     * fields despite the similar name.
     */
    fun getListing(): String? {
        return listing
    }

    fun setListing(listing: String?) {
        this.listing = listing
    }

    /**
     * Reads the singular-prefix key "apps.listing.payment.accepttwint" noted on its field.
     */
    fun getListingpaymentaccepttwint(): String? {
        return listingPaymentAcceptTwint
    }

    fun setListingpaymentaccepttwint(listingpaymentaccepttwint: String?) {
        this.listingPaymentAcceptTwint = listingpaymentaccepttwint
    }

    fun getListingsdescription(): String? {
        return listingsDescription
    }

    fun setListingsdescription(listingsdescription: String?) {
        this.listingsDescription = listingsdescription
    }

    fun getListingshighlight(): String? {
        return listingsHighlight
    }

    fun setListingshighlight(listingshighlight: String?) {
        this.listingsHighlight = listingshighlight
    }

    fun getListingshomepagegallery(): String? {
        return listingsHomepageGallery
    }

    fun setListingshomepagegallery(listingshomepagegallery: String?) {
        this.listingsHomepageGallery = listingshomepagegallery
    }

    fun getListingsmegadeal(): String? {
        return listingsMegadeal
    }

    fun setListingsmegadeal(listingsmegadeal: String?) {
        this.listingsMegadeal = listingsmegadeal
    }

    fun getListingstopposition(): String? {
        return listingsTopposition
    }

    fun setListingstopposition(listingstopposition: String?) {
        this.listingsTopposition = listingstopposition
    }

    fun getListingsturbo(): String? {
        return listingsTurbo
    }

    fun setListingsturbo(listingsturbo: String?) {
        this.listingsTurbo = listingsturbo
    }

    fun getListingswebsitelink(): String? {
        return listingsWebsiteLink
    }

    fun setListingswebsitelink(listingswebsitelink: String?) {
        this.listingsWebsiteLink = listingswebsitelink
    }

    /**
     * The "apps.loading" text, distinct from "apps.loadresults" and "apps.loadmoreresults", which
     * have their own accessors below.
     */
    fun getLoading(): String? {
        return loading
    }

    fun setLoading(loading: String?) {
        this.loading = loading
    }

    fun getLoadmoreresults(): String? {
        return loadMoreResults
    }

    fun setLoadmoreresults(loadmoreresults: String?) {
        this.loadMoreResults = loadmoreresults
    }

    fun getLoadresults(): String? {
        return loadResults
    }

    fun setLoadresults(loadresults: String?) {
        this.loadResults = loadresults
    }

    fun getLoggedindata(): String? {
        return loggedInData
    }

    fun setLoggedindata(loggedindata: String?) {
        this.loggedInData = loggedindata
    }

    fun getMaincategories(): String? {
        return mainCategories
    }

    fun setMaincategories(maincategories: String?) {
        this.mainCategories = maincategories
    }

    /**
     * From here on, accessors read and write message properties by their own lower-case names.
     * Each setter stores the argument as given, with null allowed, in the same way as the
     * accessors above.
     */
    fun getMessageadvertnotfound(): String? {
        return messageadvertnotfound
    }

    fun setMessageadvertnotfound(messageadvertnotfound: String?) {
        this.messageadvertnotfound = messageadvertnotfound
    }

    fun getMessageadvertnotfoundtitle(): String? {
        return messageadvertnotfoundtitle
    }

    fun setMessageadvertnotfoundtitle(messageadvertnotfoundtitle: String?) {
        this.messageadvertnotfoundtitle = messageadvertnotfoundtitle
    }

    fun getMessagedeleteallfavorites(): String? {
        return messagedeleteallfavorites
    }

    fun setMessagedeleteallfavorites(messagedeleteallfavorites: String?) {
        this.messagedeleteallfavorites = messagedeleteallfavorites
    }

    fun getMessagedeleteallhistory(): String? {
        return messagedeleteallhistory
    }

    fun setMessagedeleteallhistory(messagedeleteallhistory: String?) {
        this.messagedeleteallhistory = messagedeleteallhistory
    }

    fun getMessagedeleteallsearchjobs(): String? {
        return messagedeleteallsearchjobs
    }

    fun setMessagedeleteallsearchjobs(messagedeleteallsearchjobs: String?) {
        this.messagedeleteallsearchjobs = messagedeleteallsearchjobs
    }

    fun getMessagedeletelisting(): String? {
        return messagedeletelisting
    }

    fun setMessagedeletelisting(messagedeletelisting: String?) {
        this.messagedeletelisting = messagedeletelisting
    }

    fun getMessagedeletesearchjob(): String? {
        return messagedeletesearchjob
    }

    fun setMessagedeletesearchjob(messagedeletesearchjob: String?) {
        this.messagedeletesearchjob = messagedeletesearchjob
    }

    fun getMessagefailedauthetication(): String? {
        return messagefailedauthetication
    }

    fun setMessagefailedauthetication(messagefailedauthetication: String?) {
        this.messagefailedauthetication = messagefailedauthetication
    }

    fun getMessagegotoweb(): String? {
        return messagegotoweb
    }

    fun setMessagegotoweb(messagegotoweb: String?) {
        this.messagegotoweb = messagegotoweb
    }

    fun getMessagehaveaccount(): String? {
        return messagehaveaccount
    }

    fun setMessagehaveaccount(messagehaveaccount: String?) {
        this.messagehaveaccount = messagehaveaccount
    }

    fun getMessageinvalidemail(): String? {
        return messageinvalidemail
    }

    fun setMessageinvalidemail(messageinvalidemail: String?) {
        this.messageinvalidemail = messageinvalidemail
    }

    fun getMessageinvalidname(): String? {
        return messageinvalidname
    }

    fun setMessageinvalidname(messageinvalidname: String?) {
        this.messageinvalidname = messageinvalidname
    }

    fun getMessageleavescreen(): String? {
        return messageleavescreen
    }

    fun setMessageleavescreen(messageleavescreen: String?) {
        this.messageleavescreen = messageleavescreen
    }

    fun getMessagelocationerrors(): String? {
        return messagelocationerrors
    }

    fun setMessagelocationerrors(messagelocationerrors: String?) {
        this.messagelocationerrors = messagelocationerrors
    }

    fun getMessagelocationserviceunavailable(): String? {
        return messagelocationserviceunavailable
    }

    fun setMessagelocationserviceunavailable(messagelocationserviceunavailable: String?) {
        this.messagelocationserviceunavailable = messagelocationserviceunavailable
    }

    fun getMessageloginfail(): String? {
        return messageloginfail
    }

    fun setMessageloginfail(messageloginfail: String?) {
        this.messageloginfail = messageloginfail
    }

    fun getMessageloginsuccess(): String? {
        return messageloginsuccess
    }

    fun setMessageloginsuccess(messageloginsuccess: String?) {
        this.messageloginsuccess = messageloginsuccess
    }

    fun getMessagelogoutsuccess(): String? {
        return messagelogoutsuccess
    }

    fun setMessagelogoutsuccess(messagelogoutsuccess: String?) {
        this.messagelogoutsuccess = messagelogoutsuccess
    }

    fun getMessagemissingkeyword(): String? {
        return messagemissingkeyword
    }

    fun setMessagemissingkeyword(messagemissingkeyword: String?) {
        this.messagemissingkeyword = messagemissingkeyword
    }

    fun getMessagemissingpassword(): String? {
        return messagemissingpassword
    }

    fun setMessagemissingpassword(messagemissingpassword: String?) {
        this.messagemissingpassword = messagemissingpassword
    }

    fun getMessagemissingsearchjobname(): String? {
        return messagemissingsearchjobname
    }

    fun setMessagemissingsearchjobname(messagemissingsearchjobname: String?) {
        this.messagemissingsearchjobname = messagemissingsearchjobname
    }

    fun getMessagemissingusername(): String? {
        return messagemissingusername
    }

    fun setMessagemissingusername(messagemissingusername: String?) {
        this.messagemissingusername = messagemissingusername
    }

    fun getMessagesavesearchsuccess(): String? {
        return messagesavesearchsuccess
    }

    fun setMessagesavesearchsuccess(messagesavesearchsuccess: String?) {
        this.messagesavesearchsuccess = messagesavesearchsuccess
    }

    fun getMessagesearchjobexists(): String? {
        return messagesearchjobexists
    }

    fun setMessagesearchjobexists(messagesearchjobexists: String?) {
        this.messagesearchjobexists = messagesearchjobexists
    }

    fun getMessageselectcriteria(): String? {
        return messageselectcriteria
    }

    fun setMessageselectcriteria(messageselectcriteria: String?) {
        this.messageselectcriteria = messageselectcriteria
    }

    fun getMessagesendfail(): String? {
        return messagesendfail
    }
}
