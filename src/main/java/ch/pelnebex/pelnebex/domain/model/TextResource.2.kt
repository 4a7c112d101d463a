package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Text fields of the app, each read from the serialized key that names its string resource.
data class TextResource(

        @SerializedName("apps.cookiebanner.moreinfo.label")
        private var cookiebannermoreinfolabel: String? = null,

        @SerializedName("apps.cookiebanner.moreinfo.url")
        private var cookiebannermoreinfourl: String? = null,

        @SerializedName("apps.cookiebanner.title")
        private var cookiebannertitle: String? = null,

        @SerializedName("apps.country.switzerland")
        private var countryswitzerland: String? = null,

        @SerializedName("apps.createlisting")
        private var createlisting: String? = null,

        @SerializedName("apps.createlisting.description")
        private var createlistingdescription: String? = null,

        @SerializedName("apps.createlistings")
        private var createlistings: String? = null,

        @SerializedName("apps.createlistings.description")
        private var createlistingsdescription: String? = null,

        @SerializedName("apps.createsearchjob")
        private var createsearchjob: String? = null,

        @SerializedName("apps.createsearchjob.description")
        private var createsearchjobdescription: String? = null,

        @SerializedName("apps.dataprotection.regulation")
        private var dataProtectionText: String? = null,

        @SerializedName("apps.payment.datatrans.error.dialogmessage")
        private var datatransErrorDialogMessage: String? = null,

        @SerializedName("apps.payment.datatrans.error.dialogtitle")
        private var datatransErrorDialogTitle: String? = null,

        @SerializedName("apps.payment.datatrans.error.twintnotinstalled")
        private var datatransTwintNotInstalled: String? = null,

        @SerializedName("apps.datecreate")
        private var datecreate: String? = null,

        @SerializedName("apps.datedeactivate")
        private var datedeactivate: String? = null,

        @SerializedName("apps.dateexpired")
        private var dateexpired: String? = null,

        @SerializedName("apps.deactivated")
        private var deactivated: String? = null,

        @SerializedName("apps.deeplink.messenger.channelnotfound")
        private var deeplinkMessengerChannelNotFound: String? = null,

        @SerializedName("apps.deletedfavorite")
        private var deletedfavorite: String? = null,

        @SerializedName("apps.deletethislisting")
        private var deletethislisting: String? = null,

        @SerializedName("apps.deletethissearchjob")
        private var deletethissearchjob: String? = null,

        @SerializedName("apps.description")
        private var description: String? = null,

        @SerializedName("apps.detail.maps.openmaps")
        private var detailmapsopenmaps: String? = null,

        @SerializedName("apps.detail.maps.title")
        private var detailmapstitle: String? = null,

        @SerializedName("apps.detail.nogooglemapapp.message")
        private var detailnogooglemapappmessage: String? = null,

        @SerializedName("apps.detail.nogooglemapapp.title")
        private var detailnogooglemapapptitle: String? = null,

        @SerializedName("apps.draft")
        private var draft: String? = null,

        @SerializedName("apps.insertion.image.action.delete")
        private var editImageActionDelete: String? = null,

        @SerializedName("apps.insertion.image.action.makemain")
        private var editImageActionMakeMain: String? = null,

        @SerializedName("apps.insertion.image.action.rotateccw")
        private var editImageActionRotateCCW: String? = null,

        @SerializedName("apps.insertion.image.screentitle")
        private var editImageScreenTitle: String? = null,

        @SerializedName("apps.editadvert")
        private var editadvert: String? = null,

        @SerializedName("apps.editkeyword")
        private var editkeyword: String? = null,

        @SerializedName("apps.email")
        private var email: String? = null,

        @SerializedName("apps.emailconfirm.description")
        private var emailconfirmdescription: String? = null,

        @SerializedName("apps.emailconfirmed")
        private var emailconfirmed: String? = null,

        @SerializedName("apps.emailconfirm.title")
        private var emailconfirmtitle: String? = null,

        @SerializedName("apps.emailtoself")
        private var emailtoself: String? = null,

        @SerializedName("apps.insertion.eroticwarning.content")
        private var eroticWarningContent: String? = null,

        @SerializedName("apps.insertion.eroticwarning.screentitle")
        private var eroticWarningScreenTitle: String? = null,

        @SerializedName("apps.insertion.eroticwarning.title")
        private var eroticWarningTitle: String? = null,

        @SerializedName("apps.errortitle")
        private var errorTitle: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal")
        private var escrowBuyerModal: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.howitworks")
        private var escrowBuyerModalHowItWorks: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.howitworks.description")
        private var escrowBuyerModalHowItWorksDes: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.moreinfo")
        private var escrowBuyerModalMoreInfo: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.moreinfo.description")
        private var escrowBuyerModalMoreInfoDes: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.moreinfo.url")
        private var escrowBuyerModalMoreInfoUrl: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.payment")
        private var escrowBuyerModalPayment: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.payment.description")
        private var escrowBuyerModalPaymentDes: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.pricing")
        private var escrowBuyerModalPricing: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.pricing.description")
        private var escrowBuyerModalPricingDes: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.shipping")
        private var escrowBuyerModalShipping: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.shipping.description")
        private var escrowBuyerModalShippingDes: String? = null,

        @SerializedName("apps.listing.escrow.buyermodal.short")
        private var escrowBuyerModalShort: String? = null,

        @SerializedName("apps.insertion.escrow.description")
        private var escrowDes: String? = null,

        @SerializedName("apps.insertion.escrow.disable.hint")
        private var escrowDisableHint: String? = null,

        @SerializedName("apps.insertion.escrow.howitworks")
        private var escrowHowItWorks: String? = null,

        @SerializedName("apps.listing.escrow.launch.description")
        private var escrowLaunchDes: String? = null,

        @SerializedName("apps.listing.escrow.launch.next")
        private var escrowLaunchNext: String? = null,

        @SerializedName("apps.listing.escrow.launch.next.short")
        private var escrowLaunchNextShort: String? = null,

        @SerializedName("apps.insertion.escrow.modal.howitworks")
        private var escrowModalHowItWorks: String? = null,

        @SerializedName("apps.insertion.escrow.modal.howitworks.description")
        private var escrowModalHowItWorksDes: String? = null,

        @SerializedName("apps.insertion.escrow.modal.moreinfo")
        private var escrowModalMoreInfo: String? = null,

        @SerializedName("apps.insertion.escrow.modal.moreinfo.description")
        private var escrowModalMoreInfoDes: String? = null,

        @SerializedName("apps.insertion.escrow.modal.moreinfo.url")
        private var escrowModalMoreInfoUrl: String? = null,

        @SerializedName("apps.insertion.escrow.modal.payment")
        private var escrowModalPayment: String? = null,

        @SerializedName("apps.insertion.escrow.modal.payment.description")
        private var escrowModalPaymentDes: String? = null,

        @SerializedName("apps.insertion.escrow.modal.pricing")
        private var escrowModalPricing: String? = null,

        @SerializedName("apps.insertion.escrow.modal.pricing.description")
        private var escrowModalPricingDes: String? = null,

        @SerializedName("apps.insertion.escrow.modal.shipping")
        private var escrowModalShipping: String? = null,

        @SerializedName("apps.insertion.escrow.modal.shipping.description")
        private var escrowModalShippingDes: String? = null,

        @SerializedName("apps.insertion.escrow.shippingcost")
        private var escrowShippingCost: String? = null,

        @SerializedName("apps.insertion.escrow.shippingcost.hint")
        private var escrowShippingHint: String? = null,

        @SerializedName("apps.insertion.escrow.switchon")
        private var escrowSwitchOn: String? = null,

        @SerializedName("apps.insertion.escrow.title")
        private var escrowTitle: String? = null,

        @SerializedName("apps.expired")
        private var expired: String? = null,

        @SerializedName("apps.expiredate")
        private var expiredate: String? = null,

        @SerializedName("apps.expiringsoon")
        private var expiringsoon: String? = null,

        @SerializedName("apps.faq")
        private var faq: String? = null,

        @SerializedName("apps.favorites")
        private var favorites: String? = null,

        @SerializedName("apps.favourites.signintosync.message")
        private var favouritessignintosyncmessage: String? = null,

        @SerializedName("apps.feedback")
        private var feedback: String? = null,

        @SerializedName("apps.feedback.description")
        private var feedbackdescription: String? = null,

        @SerializedName("apps.feedback.email")
        private var feedbackemail: String? = null,

        @SerializedName("apps.feedbackitunesstore")
        private var feedbackitunesstore: String? = null,

        @SerializedName("apps.feedbackitunesstore.description")
        private var feedbackitunesstoredescription: String? = null,

        @SerializedName("apps.feedbackplaystore")
        private var feedbackplaystore: String? = null,

        @SerializedName("apps.feedbackplaystore.description")
        private var feedbackplaystoredescription: String? = null,

        @SerializedName("apps.feedbackthanks")
        private var feedbackthanks: String? = null,

        @SerializedName("apps.feedbackthanks.description")
        private var feedbackthanksdescription: String? = null,

        @SerializedName("apps.filter")
        private var filter: String? = null,

        @SerializedName("apps.filter.allfilters")
        private var filterallfilters: String? = null,

        @SerializedName("apps.filter.applycurrent")
        private var filterapplycurrent: String? = null,

        @SerializedName("apps.filter.chooselistinglanguage")
        private var filterchooselistinglanguage: String? = null,

        @SerializedName("apps.filter.everywhere")
        private var filtereverywhere: String? = null,

        @SerializedName("apps.filter.language")
        private var filterlanguage: String? = null,

        @SerializedName("apps.filter.onlyfreeoffers")
        private var filteronlyfreeoffers: String? = null,

        @SerializedName("apps.filter.price")
        private var filterprice: String? = null,

        @SerializedName("apps.forcelogout.description")
        private var forceLogoutDescription: String? = null,

        @SerializedName("apps.forfree")
        private var forfree: String? = null,

        @SerializedName("apps.from")
        private var from: String? = null,

        @SerializedName("apps.gallery")
        private var gallery: String? = null,

        @SerializedName("apps.general.inputoptional")
        private var generalinputoptional: String? = null,

        @SerializedName("apps.hintdescription")
        private var hintdescription: String? = null,

        @SerializedName("apps.hinttitle")
        private var hinttitle: String? = null,

        @SerializedName("apps.history")
        private var history: String? = null,

        @SerializedName("apps.hit")
        private var hit: String? = null,

        @SerializedName("apps.hits")
        private var hits: String? = null,

        @SerializedName("apps.home.claim.label")
        private var homeClaim: String? = null,

        @SerializedName("apps.home.infobox.linktext")
        private var homeInfoBoxLinkText: String? = null,

        @SerializedName("apps.home.infobox.linkurl")
        private var homeInfoBoxLinkUrl: String? = null,

        @SerializedName("apps.home.infobox.template")
        private var homeInfoBoxTemplate: String? = null,

        @SerializedName("apps.home.lastoffers.label")
        private var homeLastOfferLabel: String? = null,

        @SerializedName("apps.home.trendingsearches.label")
        private var homeTrendingSearchesLabel: String? = null,

        @SerializedName("apps.home.cars")
        private var homecars: String? = null,

        @SerializedName("apps.home.favorites.label")
        private var homefavoriteslabel: String? = null,

        @SerializedName("apps.home.gallery.label")
        private var homegallerylabel: String? = null,

        @SerializedName("apps.home.inallcategories")
        private var homeinallcategories: String? = null,

        @SerializedName("apps.home.insertion")
        private var homeinsertion: String? = null,

        @SerializedName("apps.home.jobs")
        private var homejobs: String? = null,

        @SerializedName("apps.home.lastsearch.label")
        private var homelastsearchlabel: String? = null,

        @SerializedName("apps.home.lastviewed.label")
        private var homelastviewedlabel: String? = null,

        @SerializedName("apps.home.more.favorites")
        private var homemorefavorites: String? = null,

        @SerializedName("apps.home.more.lastsearch")
        private var homemorelastsearch: String? = null,

        @SerializedName("apps.home.more.lastviewed")
        private var homemorelastviewed: String? = null,

        @SerializedName("apps.home.new.cars")
        private var homenewcars: String? = null,

        @SerializedName("apps.home.new.inallcategories")
        private var homenewinallcategories: String? = null,

        @SerializedName("apps.home.new.jobs")
        private var homenewjobs: String? = null,

        @SerializedName("apps.home.new.realestate.buy")
        private var homenewrealestatebuy: String? = null,

        @SerializedName("apps.home.new.realestate.rent")
        private var homenewrealestaterent: String? = null,

        @SerializedName("apps.home.realestate.buy")
        private var homerealestatebuy: String? = null,

        @SerializedName("apps.home.realestate.rent")
        private var homerealestaterent: String? = null,

        @SerializedName("apps.insertion.imageinblacklist.message")
        private var imageInBlacklistContent: String? = null,

        @SerializedName("apps.insertion.imageinblacklist.title")
        private var imageInBlacklistTitle: String? = null,

        @SerializedName("apps.imagesinpreview")
        private var imagesinpreview: String? = null,

        @SerializedName("apps.imageupload.message.maximumimages")
        private var imageuploadmessagemaximumimages: String? = null,

        @SerializedName("apps.imageupload.text.amountofimagesleft")
        private var imageuploadtextamountofimagesleft: String? = null,

        @SerializedName("apps.imageupload.text.oneimageleft")
        private var imageuploadtextoneimageleft: String? = null,

        @SerializedName("apps.imageupload.title")
        private var imageuploadtitle: String? = null,

        @SerializedName("apps.imageupload.title.toomanyimages")
        private var imageuploadtitletoomanyimages: String? = null,

        @SerializedName("apps.imprint")
        private var imprint: String? = null,

        @SerializedName("apps.inactive")
        private var inactive: String? = null,

        @SerializedName("apps.inallcategories")
        private var inallcategories: String? = null,

        @SerializedName("apps.inalllanguages")
        private var inalllanguages: String? = null,

        @SerializedName("apps.info.webediterotic")
        private var infowebediterotic: String? = null,

        @SerializedName("apps.info.webeditnonswiss")
        private var infowebeditnonswiss: String? = null,

        @SerializedName("apps.inpreview")
        private var inpreview: String? = null,

        @SerializedName("apps.inpreview.description")
        private var inpreviewdescription: String? = null,

        @SerializedName("apps.insertion")
        private var insertion: String? = null,

        @SerializedName("apps.insertion.autoprolongoptions.description")
        private var insertionAutoprolongDescription: String? = null,

        @SerializedName("apps.insertion.autoprolongoptions.expirationdate")
        private var insertionAutoprolongExpirationDate: String? = null,

        @SerializedName("apps.insertion.autoprolongoptions.keepregularprolong")
        private var insertionAutoprolongKeepRegularProlong: String? = null,

        @SerializedName("apps.insertion.autoprolongoptions.regulardescription")
        private var insertionAutoprolongRegularDescription: String? = null,

        @SerializedName("apps.insertion.autoprolongoptions.title")
        private var insertionAutoprolongTitle: String? = null,

        @SerializedName("apps.insertion.country.title")
        private var insertionCountry: String? = null,

        @SerializedName("apps.insertion.create.screentitle")
        private var insertionCreate: String? = null,

        @SerializedName("apps.insertion.error.listingnotavailable.message")
        private var insertionErrorNotAvailableMessage: String? = null,

        @SerializedName("apps.insertion.error.listingnotavailable.title")
        private var insertionErrorNotAvailableTitle: String? = null,

        @SerializedName("apps.links.conditions.anchor.new")
        private var insertionLinksAnchorNew: String? = null,

        @SerializedName("apps.links.conditions.and")
        private var insertionLinksConditionsAnd: String? = null,

        @SerializedName("apps.links.conditions.url")
        private var insertionLinksConditionsUrl: String? = null,

        @SerializedName("apps.links.conditions.introtext")
        private var insertionLinksIntrotext: String? = null,

        @SerializedName("apps.links.rules.anchor")
        private var insertionLinksRulesAnchor: String? = null,

        @SerializedName("apps.links.rules.url")
        private var insertionLinksRulesUrl: String? = null,

        @SerializedName("apps.insertion.title.title")
        private var insertionListingTitle: String? = null,

        @SerializedName("apps.insertion.modify.screentitle")
        private var insertionModify: String? = null,

        @SerializedName("apps.insertion.optional.label")
        private var insertionOptional: String? = null,

        @SerializedName("apps.insertion.price.title")
        private var insertionPriceTitle: String? = null,

        @SerializedName("apps.products.screentitle")
        private var insertionProductsTitle: String? = null,

        @SerializedName("apps.insertion.fieldrequired")
        private var insertionRequiredField: String? = null,

        @SerializedName("apps.insertionconfirmation.new.screentitle")
        private var insertionSuccessScreenTitle: String? = null,

        @SerializedName("apps.insertionconfirmation.new.text")
        private var insertionSuccessText: String? = null,

        @SerializedName("apps.insertionconfirmation.new.title")
        private var insertionSuccessTitle: String? = null,

        @SerializedName("apps.insertion.adlimit.draft")
        private var insertionadlimitdraft: String? = null,

        @SerializedName("apps.insertion.adlimit.message")
        private var insertionadlimitmessage: String? = null,

        @SerializedName("apps.insertion.adlimit.upsale")
        private var insertionadlimitupsale: String? = null,

        @SerializedName("apps.insertion.animalownername")
        private var insertionanimalownername: String? = null,

        @SerializedName("apps.insertion.category.select")
        private var insertioncategoryselect: String? = null,

        @SerializedName("apps.insertion.category.suggestion")
        private var insertioncategorysuggestion: String? = null,

        @SerializedName("apps.insertion.checkerrormessage")
        private var insertioncheckerrormessage: String? = null,

        @SerializedName("apps.insertion.contact")
        private var insertioncontact: String? = null,

        @SerializedName("apps.insertion.contact.countrycode")
        private var insertioncontactcountrycode: String? = null,

        @SerializedName("apps.insertion.contact.location")
        private var insertioncontactlocation: String? = null,

        @SerializedName("apps.insertion.contact.streetvisibility")
        private var insertioncontactstreetvisibility: String? = null,

        @SerializedName("apps.insertion.contact.visibilityall")
        private var insertioncontactvisibilityall: String? = null,

        @SerializedName("apps.insertion.contact.visibilitylimited")
        private var insertioncontactvisibilitylimited: String? = null,

        @SerializedName("apps.insertion.erroraddresscity")
        private var insertionerroraddresscity: String? = null,

        @SerializedName("apps.insertion.erroraddresscityallowedsymbols")
        private var insertionerroraddresscityallowedsymbols: String? = null,

        @SerializedName("apps.insertion.erroraddresscityallowedsymbolstreak")
        private var insertionerroraddresscityallowedsymbolstreak: String? = null,

        @SerializedName("apps.insertion.erroraddresscountry")
        private var insertionerroraddresscountry: String? = null,

        @SerializedName("apps.insertion.erroraddressphone")
        private var insertionerroraddressphone: String? = null,

        @SerializedName("apps.insertion.erroraddressstate")
        private var insertionerroraddressstate: String? = null,

        @SerializedName("apps.insertion.erroraddressstreet")
        private var insertionerroraddressstreet: String? = null,

        @SerializedName("apps.insertion.erroraddresszip")
        private var insertionerroraddresszip: String? = null,

        @SerializedName("apps.insertion.erroraddresszipcitycombination")
        private var insertionerroraddresszipcitycombination: String? = null,

        @SerializedName("apps.insertion.erroraddresszipswiss")
        private var insertionerroraddresszipswiss: String? = null,

        @SerializedName("apps.insertion.erroradvertdescription")
        private var insertionerroradvertdescription: String? = null,

        @SerializedName("apps.insertion.erroradvertdescriptionnumberofwords")
        private var insertionerroradvertdescriptionnumberofwords: String? = null,

        @SerializedName("apps.insertion.erroradvertdescriptionplaceholder")
        private var insertionerroradvertdescriptionplaceholder: String? = null,

        @SerializedName("apps.insertion.erroradverttitle")
        private var insertionerroradverttitle: String? = null,

        @SerializedName("apps.insertion.erroradverttitlenumberofwords")
        private var insertionerroradverttitlenumberofwords: String? = null,

        @SerializedName("apps.insertion.erroradverttitleplaceholder")
        private var insertionerroradverttitleplaceholder: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertaccessdenied")
        private var insertionerrordatastatefailadvertaccessdenied: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertblocked")
        private var insertionerrordatastatefailadvertblocked: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertcantbeupgraded")
        private var insertionerrordatastatefailadvertcantbeupgraded: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertcantpublishnewadverts")
        private var insertionerrordatastatefailadvertcantpublishnewadverts: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertcategoryisinvalid")
        private var insertionerrordatastatefailadvertcategoryisinvalid: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertcategoryismissing")
        private var insertionerrordatastatefailadvertcategoryismissing: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadverthasnocontactaddress")
        private var insertionerrordatastatefailadverthasnocontactaddress: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertisnull")
        private var insertionerrordatastatefailadvertisnull: String? = null,

        @SerializedName("apps.insertion.errordatastatefailadvertvalidation")
        private var insertionerrordatastatefailadvertvalidation: String? = null,

        @SerializedName("apps.insertion.errordatastatefailcontractisnull")
        private var insertionerrordatastatefailcontractisnull: String? = null,

        @SerializedName("apps.insertion.errordatastatefailpictureinvalidtype")
        private var insertionerrordatastatefailpictureinvalidtype: String? = null,

        @SerializedName("apps.insertion.errordatastatefailpicturelimitexceeded")
        private var insertionerrordatastatefailpicturelimitexceeded: String? = null,

        @SerializedName("apps.insertion.errordatastatefailpicturenotfound")
        private var insertionerrordatastatefailpicturenotfound: String? = null,

        @SerializedName("apps.insertion.errordatastatefailpictureresizingerror")
        private var insertionerrordatastatefailpictureresizingerror: String? = null,

        @SerializedName("apps.insertion.errordatastatefailpicturesizeinvalid")
        private var insertionerrordatastatefailpicturesizeinvalid: String? = null,

        @SerializedName("apps.insertion.errordatastatefailproductcantbuyexpress")
        private var insertionerrordatastatefailproductcantbuyexpress: String? = null,

        @SerializedName("apps.insertion.errordatastatefailproductdisabled")
        private var insertionerrordatastatefailproductdisabled: String? = null,

        @SerializedName("apps.insertion.errordatastatefailproductinvalidamount")
        private var insertionerrordatastatefailproductinvalidamount: String? = null,

        @SerializedName("apps.insertion.errordatastatefailproductrestrictions")
        private var insertionerrordatastatefailproductrestrictions: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccessadvertcanbeupgraded")
        private var insertionerrordatastatesuccessadvertcanbeupgraded: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccessadvertonlyvalidated")
        private var insertionerrordatastatesuccessadvertonlyvalidated: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccessadvertsaved")
        private var insertionerrordatastatesuccessadvertsaved: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccessadvertunchanged")
        private var insertionerrordatastatesuccessadvertunchanged: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccesspicturedeleted")
        private var insertionerrordatastatesuccesspicturedeleted: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccesspicturesaved")
        private var insertionerrordatastatesuccesspicturesaved: String? = null,

        @SerializedName("apps.insertion.errordatastatesuccessproductcontractcreated")
        private var insertionerrordatastatesuccessproductcontractcreated: String? = null,

        @SerializedName("apps.insertion.errordatastateunknown")
        private var insertionerrordatastateunknown: String? = null,

        @SerializedName("apps.insertion.errordescriptionempty")
        private var insertionerrordescriptionempty: String? = null,

        @SerializedName("apps.insertion.errordescriptionhtml")
        private var insertionerrordescriptionhtml: String? = null,

    )
