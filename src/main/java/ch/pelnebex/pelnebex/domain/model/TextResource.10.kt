package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// This file shows one part of the TextResource class. This part holds a run of
// string resources, each keyed by its Gson name, with their plain properties.
// Members declared in other parts that this code uses:
//   var actiondeletelastcategoriesvisited: String?
//   var actionemailtoself: String?
//   var actionopenweb: String?
//   var actionsend: String?
//   var actionsharemail: String?
//   var autoProlongDialogExtraDays: String?
//   var autoProlongDialogMsg: String?
//   var autoProlongDialogRegurlar: String?
//   var autoProlongDialogTitle: String?
//   var categorieslast: String?
//   var category: String?
//   var contactemaildisclaimertext: String?
//   var filterapplycurrent: String?
//   var homeClaim: String?
//   var homeLastOfferLabel: String?
//   var linkssearcheroticphone: String?
//   var message: String?
//   var messagemissingcomment: String?
//   var messagemissingemail: String?
//   var messagemissingname: String?
//   var messagenoerotic: String?
//   var messagesendfailnew: String?
//   var messagesendsuccess: String?
//   var name: String?
//   var prolongSuccess: String?
//   var sellerseealllistings: String?
//   var sellersubscribe: String?
//   var sellerunsubscribe: String?
//   var sending: String?
data class TextResource(

    // apps strings

    @SerializedName(value = "apps.contactexternal")
    var contactexternal: String? = null,
    @SerializedName(value = "apps.contactbyemail") // send by email
    var contactbyemail: String? = null,
    @SerializedName(value = "apps.seller")
    var seller: String? = null,
    @SerializedName(value = "apps.advertid")
    var advertid: String? = null,
    @SerializedName(value = "apps.description")
    var description: String? = null,
    @SerializedName(value = "apps.attributes.numberofselected_n")
    var attributesNumberOfSelectedN: String? = null,
    @SerializedName(value = "apps.businesspartner_twintdescription")
    var businesspartnerTwintdescription: String? = null,
    @SerializedName(value = "apps.businesspartner_twinttitle")
    var businesspartnerTwinttitle: String? = null,
    @SerializedName(value = "apps.registeredsince")
    var registeredsince: String? = null,
    @SerializedName(value = "apps.smsvalidated")
    var smsvalidated: String? = null,
    @SerializedName(value = "apps.inallcategories")
    var inallcategories: String? = null,
    @SerializedName(value = "apps.hits")
    var hits: String? = null,
    @SerializedName(value = "apps.location")
    var location: String? = null,
    @SerializedName(value = "apps.lastupdated")
    var lastupdated: String? = null,
    @SerializedName(value = "apps.safety")
    var safety: String? = null,
    @SerializedName(value = "apps.supiciouslisting")
    var suspiciouslisting: String? = null,
    @SerializedName(value = "apps.payment.datatrans.error.dialogtitle")
    var datatransErrorDialogTitle: String? = null,
    @SerializedName(value = "apps.payment.datatrans.error.dialogmessage")
    var datatransErrorDialogMessage: String? = null,
    @SerializedName(value = "apps.payment.datatrans.error.twintnotinstalled")
    var datatransTwintNotInstalled: String? = null,
    @SerializedName(value = "apps.noresults")
    var noresults: String? = null,
    @SerializedName(value = "apps.nativead")
    var nativeAdLabel: String? = null,
    @SerializedName(value = "apps.detail.maps.openmaps")
    var detailmapsopenmaps: String? = null,
    @SerializedName(value = "apps.detail.maps.title")
    var detailmapstitle: String? = null,
    @SerializedName(value = "apps.links.reportfraud.phone")
    var linksreportfraudphone: String? = null,
    @SerializedName(value = "apps.links.reportfraud.tablet")
    var linksreportfraudtablet: String? = null,
    @SerializedName(value = "apps.about.safety.url")
    var aboutsafetyurl: String? = null,

    @SerializedName("apps.search.searchonlyintitle")
    var searchTitleOnly: String? = null,
    @SerializedName(value = "apps.search.suggestion.keywordssection")
    var suggestKeywordSectionTitle: String? = null,
    @SerializedName(value = "apps.search.suggestion.listingssection")
    var suggestListingSectionTitle: String? = null,
    @SerializedName(value = "apps.search.suggestion.categoriessection")
    var suggestCategorySectionTitle: String? = null,
    @SerializedName(value = "apps.search.suggestion.allsearchresults")
    var suggestAllSearchResults: String? = null,
    @SerializedName(value = "apps.payment.twint.logo.linkurl")
    var paymenttwintlogolinkurl: String? = null,
    @SerializedName(value = "apps.action.websitelink")
    var actionwebsitelink: String? = null,
    @SerializedName(value = "apps.action.contactseller")
    var actioncontactseller: String? = null,
    @SerializedName(value = "apps.action.contactemail")
    var actioncontactemail: String? = null,
    @SerializedName("apps.action.contactexternal")
    var actioncontactexternal: String? = null,
    @SerializedName(value = "apps.action.moredescription")
    var actionmoredescription: String? = null,
    @SerializedName(value = "apps.action.lessdescription")
    var actionlessdescription: String? = null,
    @SerializedName(value = "apps.action.reportfraud")
    var actionreportfraud: String? = null,
    @SerializedName(value = "apps.action.showmorelistings")
    var actionshowmorelistings: String? = null,
    @SerializedName(value = "apps.action.sort")
    var actionsort: String? = null,

    @SerializedName(value = "apps.payment.summary.title")
    var paymentOrderTitle: String? = null,


    @SerializedName(value = "apps.payment.action.pay")
    var paymentActionPay: String? = null,
    @SerializedName(value = "apps.payment.action.usevoucher")
    var paymentUseVoucher: String? = null,
    @SerializedName(value = "apps.payment.voucher.apply")
    var paymentVoucherApply: String? = null,
    @SerializedName(value = "apps.payment.voucher.title")
    var paymentVoucherTitle: String? = null,
    @SerializedName(value = "apps.payment.voucher.inputcode")
    var paymentVoucherInputCode: String? = null,
    @SerializedName(value = "apps.payment.total")
    var paymentTotal: String? = null,
    @SerializedName(value = "apps.payment.action.createanotherlisting")
    var paymentActionCreateAnotherListing: String? = null,
    @SerializedName(value = "apps.action.sharesms")
    var actionsharesms: String? = null,
    @SerializedName(value = "apps.picture_label")
    var pictureLabel: String? = null,


    @SerializedName(value = "apps.payment.title")
    var paymentTitle: String? = null,

    @SerializedName(value = "apps.about.gdprconsents")
    var consentSettings: String? = null,
    @SerializedName(value = "apps.dataprotection.regulation")
    var dataProtectionText: String? = null,
    @SerializedName(value = "apps.myanibis")
    var myanibis: String? = null,
    @SerializedName(value = "apps.favorites")
    var favorites: String? = null,
    @SerializedName(value = "apps.searchkeyword")
    var searchkeyword: String? = null,
    @SerializedName(value = "apps.searchjobs")
    var searchjobs: String? = null,
    @SerializedName(value = "apps.filter.language")
    var filterlanguage: String? = null,
    @SerializedName(value = "apps.filter.price")
    var filterprice: String? = null,
    @SerializedName(value = "apps.filter.allfilters")
    var filterallfilters: String? = null
)
