package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Localized app texts, each mapped to its remote key with SerializedName.
 */
class TextResource {
    /**
     * Gson reads each SerializedName as one literal member name, so the dots do not mean nesting.
     * The payload has to be a flat JSON object whose keys are the full dotted strings, such as
     * {"apps.name": "..."}. A nested {"apps": {"name": "..."}} would leave this field null. Every
     * field starts as null and stays null when its key is absent. Keys with no matching field are
     * ignored, so extra entries in the payload do not stop parsing. A JSON null fits the String?
     * type, but an object or array where a string is expected makes Gson throw for the whole
     * TextResource.
     */
    @SerializedName("apps.name")
    private var name: String? = null

    /**
     * The property name and the key differ. Only the SerializedName string is matched, so renaming
     * the Kotlin property leaves parsing unchanged, while editing the string changes which value
     * lands here.
     */
    @SerializedName("apps.nativead")
    private var nativeAdLabel: String? = null

    @SerializedName("apps.newinsertion")
    private var newinsertion: String? = null

    @SerializedName("apps.password")
    private var password: String? = null

    @SerializedName("apps.onlineto")
    private var onlineto: String? = null

    @SerializedName("apps.price")
    private var price: String? = null

    @SerializedName("apps.pricetype")
    private var pricetype: String? = null

    @SerializedName("apps.processing")
    private var processing: String? = null

    /**
     * "apps.needregistration" and the longer keys below it are unrelated flat keys. One key being
     * a prefix of another has no effect on which field gets filled.
     */
    @SerializedName("apps.needregistration")
    private var needregistration: String? = null

    @SerializedName("apps.needregistration.description")
    private var needregistrationdescription: String? = null

    @SerializedName("apps.needregistration.step1")
    private var needregistrationstep1: String? = null

    @SerializedName("apps.needregistration.step2")
    private var needregistrationstep2: String? = null

    @SerializedName("apps.needregistration.step3")
    private var needregistrationstep3: String? = null

    @SerializedName("apps.seller.seealllistings")
    private var sellerseealllistings: String? = null

    @SerializedName("apps.seller.subscribe")
    private var sellersubscribe: String? = null

    @SerializedName("apps.seller.unsubscribe")
    private var sellerunsubscribe: String? = null

    @SerializedName("apps.seller")
    private var seller: String? = null

    @SerializedName("apps.more.title")
    private var moretitle: String? = null

    @SerializedName("apps.more.subtitle")
    private var moresubtitle: String? = null

    @SerializedName("apps.myanibis")
    private var myanibis: String? = null

    @SerializedName("apps.myadinpreview")
    private var myadinpreview: String? = null

    @SerializedName("apps.myadlive")
    private var myadlive: String? = null

    @SerializedName("apps.myadlivesuccess")
    private var myadlivesuccess: String? = null

    /**
     * The longer "apps.needlogin.title" is declared before the shorter "apps.needlogin".
     * Declaration order plays no part in matching; each field takes exactly its own key.
     */
    @SerializedName("apps.needlogin.title")
    private var needLoginTitle: String? = null

    @SerializedName("apps.needlogin")
    private var needLogin: String? = null

    @SerializedName("apps.needlogin.registersuccess")
    private var needLoginRegisterSuccess: String? = null

    @SerializedName("apps.needlogin.contactseller.title")
    private var needLoginContactSellerTitle: String? = null

    @SerializedName("apps.needlogin.contactseller.message")
    private var needLoginContactSellerMessage: String? = null

    @SerializedName("apps.needlogin.afterregistration.title")
    private var needLoginAfterRegistrationTitle: String? = null

    @SerializedName("apps.needlogin.afterregistration.message")
    private var needLoginAfterRegistrationMessage: String? = null

    @SerializedName("apps.messenger.unblockuseraction")
    private var messengerUnBlockUserAction: String? = null

    @SerializedName("apps.messenger.unblockbutton")
    private var messengerUnBlockButton: String? = null

    /**
     * The keys in this group spell out the full path under "apps.messenger.blockuser.reason", and
     * the property names do not. When matching against the payload, go by the key strings.
     */
    @SerializedName("apps.messenger.blockuser.reason.title")
    private var messengerUbuReasonTitle: String? = null

    @SerializedName("apps.messenger.blockuser.reason.description")
    private var messengerUbuReasonDes: String? = null

    @SerializedName("apps.messenger.blockuser.reason.optionalfieldtitle")
    private var messengerUbuReasonNote: String? = null

    @SerializedName("apps.messenger.blockuser.reason.sendfeedback")
    private var messengerUbuReasonSend: String? = null

    @SerializedName("apps.messenger.blockuser.reason.error.requirereason")
    private var messengerUbuReasonErrorRequired: String? = null

    @SerializedName("apps.messenger.titlemessenger")
    private var messengerTitleMessenger: String? = null

    @SerializedName("apps.messenger.textphoto")
    private var messengerTextPhoto: String? = null

    @SerializedName("apps.messenger.textpdf")
    private var messengerTextPdf: String? = null

    @SerializedName("apps.messenger.sysmsg.username")
    private var messengerSysMsgUserName: String? = null

    @SerializedName("apps.messenger.sysmsg.listingtitle")
    private var messengerSysMsgListingTitle: String? = null

    @SerializedName("apps.messenger.sysmsg.listingpricetype.free")
    private var messengerSysMsgListingPriceTypeFree: String? = null

    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix")
    private var messengerSysMsgListingPriceTypeFix: String? = null

    /**
     * This key extends the "fix" key above but is filled independently. A payload can contain
     * either one without the other.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix.newprice")
    private var messengerSysMsgListingPriceTypeFixNewPrice: String? = null

    @SerializedName("apps.notification.title")
    private var notificationtitle: String? = null

    /**
     * This key uses the plural "notifications", so it is a separate entry from
     * "apps.notification.exceedhitlimit" further down. Gson rejects a class in which two fields
     * declare the same serialized name. Making the two keys identical would therefore fail parsing
     * of the whole object, not just one text.
     */
    @SerializedName("apps.notifications.exceedhitlimit")
    private var notificationsexceedhitlimit: String? = null

    @SerializedName("apps.notification.enable")
    private var notificationenable: String? = null

    @SerializedName("apps.notification.activating")
    private var notificationactivating: String? = null

    @SerializedName("apps.notification.edit")
    private var notificationedit: String? = null

    /**
     * "apps.notification.edit.short" is a key of its own, not a variant derived from the value of
     * "apps.notification.edit". When it is absent this field is null, even if the longer text is
     * present.
     */
    @SerializedName("apps.notification.edit.short")
    private var notificationeditshort: String? = null

    @SerializedName("apps.notification.multi.title")
    private var notificationmultititle: String? = null

    @SerializedName("apps.notification.multi.link")
    private var notificationmultilink: String? = null

    @SerializedName("apps.notification.offlineobjectremoved.single")
    private var notificationofflineobjectremovedsingle: String? = null

    @SerializedName("apps.notification.offlineobjectremoved.multi")
    private var notificationofflineobjectremovedmulti: String? = null

    @SerializedName("apps.notification.enabled")
    private var notificationenabled: String? = null

    @SerializedName("apps.notification.deleting")
    private var notificationdeleting: String? = null

    @SerializedName("apps.notification.inactive")
    private var notificationinactive: String? = null

    @SerializedName("apps.notification.inactive.message")
    private var notificationinactivemessage: String? = null

    @SerializedName("apps.notification.deleteallresults.message")
    private var notificationdeleteallresultsmessage: String? = null

    @SerializedName("apps.notification.deletealljobs.message")
    private var notificationdeletealljobsmessage: String? = null

    @SerializedName("apps.notification.jobdeleted")
    private var notificationjobdeleted: String? = null

    @SerializedName("apps.notification.delete")
    private var notificationdelete: String? = null

    @SerializedName("apps.notification.deleteall")
    private var notificationdeleteall: String? = null

    @SerializedName("apps.notification.delete.confirm")
    private var notificationdeleteconfirm: String? = null

    @SerializedName("apps.notification.delete.message")
    private var notificationdeletemessage: String? = null

    @SerializedName("apps.notification.empty")
    private var notificationempty: String? = null

    @SerializedName("apps.notification.empty.message")
    private var notificationemptymessage: String? = null

    @SerializedName("apps.notification.permission.title")
    private var notificationpermissiontitle: String? = null

    @SerializedName("apps.notification.permission.description")
    private var notificationpermissiondescription: String? = null

    @SerializedName("apps.notification.alert.setupfail")
    private var notificationalertsetupfail: String? = null

    @SerializedName("apps.notification.alert.enable")
    private var notificationalertenable: String? = null

    @SerializedName("apps.notification.alert.enable.message")
    private var notificationalertenablemessage: String? = null

    /**
     * This key uses the singular "notification", while notificationsexceedhitlimit above uses the
     * plural. Each of the two fields gets only the value stored under its own exact key.
     */
    @SerializedName("apps.notification.exceedhitlimit")
    private var notificationexceedhitlimit: String? = null

    @SerializedName("apps.resulttitle")
    private var resulttitle: String? = null

    @SerializedName("apps.search.filter.switchview")
    private var searchfilterswitchview: String? = null

    @SerializedName("apps.search.filter.limitlanguage")
    private var searchfilterlimitlanguage: String? = null

    @SerializedName("apps.resultpaging")
    private var resultpaging: String? = null

    @SerializedName("apps.prolong.description")
    private var prolongdescription: String? = null

    @SerializedName("apps.payment.action.pay")
    private var paymentActionPay: String? = null

    @SerializedName("apps.payment.action.createanotherlisting")
    private var paymentActionCreateAnotherListing: String? = null

    @SerializedName("apps.payment.action.usevoucher")
    private var paymentUseVoucher: String? = null

    @SerializedName("apps.payment.summary.title")
    private var paymentOrderTitle: String? = null

    @SerializedName("apps.payment.total")
    private var paymentTotal: String? = null

    @SerializedName("apps.payment.voucher.title")
    private var paymentVoucherTitle: String? = null

    @SerializedName("apps.payment.voucher.inputcode")
    private var paymentVoucherInputCode: String? = null

    @SerializedName("apps.payment.voucher.apply")
    private var paymentVoucherApply: String? = null

    @SerializedName("apps.payment.title")
    private var paymentTitle: String? = null

    /**
     * This key sits under "apps.insertion", not "apps.payment", even though the property name says
     * payment. The key string is what has to match the payload.
     */
    @SerializedName("apps.insertion.paymentpage.title")
    private var paymentpagetitle: String? = null

    @SerializedName("apps.payment.twint.accepted")
    private var paymenttwintaccepted: String? = null

    @SerializedName("apps.payment.twint.acceptstate")
    private var paymenttwintacceptstate: String? = null

    @SerializedName("apps.payment.twint.description")
    private var paymenttwintdescription: String? = null

    @SerializedName("apps.payment.twint.description.linktext")
    private var paymenttwintdescriptionlinktext: String? = null

    /**
     * This value is read as an ordinary string like every other entry. Nothing in this class
     * checks that it holds a well-formed URL.
     */
    @SerializedName("apps.payment.twint.description.linkurl")
    private var paymenttwintdescriptionlinkurl: String? = null

    @SerializedName("apps.payment.twint.logo.linkurl")
    private var paymenttwintlogolinkurl: String? = null

    @SerializedName("apps.payment.twint.title")
    private var paymenttwinttitle: String? = null

    @SerializedName("apps.search")
    private var search: String? = null

    @SerializedName("apps.resetsearch")
    private var resetSearch: String? = null

    @SerializedName("apps.region")
    private var region: String? = null

    @SerializedName("apps.search.term")
    private var searchterm: String? = null

    @SerializedName("apps.search.searchonlyintitle")
    private var searchTitleOnly: String? = null

    @SerializedName("apps.radius")
    private var radius: String? = null

    @SerializedName("apps.purchase.success.title")
    private var purchasesuccess: String? = null

    @SerializedName("apps.purchase.success.subtitle")
    private var purchasesuccesssub: String? = null

    @SerializedName("apps.mylistings.prolong.success")
    private var prolongSuccess: String? = null

    @SerializedName("apps.morelistings")
    private var morelistings: String? = null

    @SerializedName("apps.modification.success.title")
    private var modificationsuccess: String? = null

    @SerializedName("apps.modification.success.subtitle")
    private var modificationsuccesssub: String? = null

    @SerializedName("apps.modification.success.screentitle")
    private var modificationsuccesstitle: String? = null

    @SerializedName("apps.insertionconfirmation.purchase.title")
    private var purchaseSuccessTitle: String? = null

    @SerializedName("apps.insertionconfirmation.purchase.screentitle")
    private var purchaseSuccessScreenTitle: String? = null

    @SerializedName("apps.insertionconfirmation.purchase.text")
    private var purchaseSuccessText: String? = null

    @SerializedName("apps.insertionconfirmation.modification.title")
    private var modificationSuccessTitle: String? = null

    @SerializedName("apps.insertionconfirmation.modification.screentitle")
    private var modificationSuccessScreenTitle: String? = null

    @SerializedName("apps.insertionconfirmation.modification.text")
    private var modificationSuccessText: String? = null

    @SerializedName("apps.phone")
    private var phone: String? = null

    @SerializedName("apps.purchase.success.screentitle")
    private var purchasescreensuccess: String? = null

    /**
     * The four "apps.purchase.urls" entries are plain strings as well. This class accepts any text
     * for them, or null when the key is missing.
     */
    @SerializedName("apps.purchase.urls.category")
    private var purchaseurlscategory: String? = null

    @SerializedName("apps.purchase.urls.detail")
    private var purchaseurlsdetail: String? = null

    @SerializedName("apps.purchase.urls.confirmation")
    private var purchaseurlsconfirmation: String? = null

    @SerializedName("apps.purchase.urls.datatrans")
    private var purchaseurlsdatatrans: String? = null

    @SerializedName("apps.settings")
    private var settings: String? = null

    @SerializedName("apps.settings.cardstyle")
    private var settingsCardStyle: String? = null

    @SerializedName("apps.settings.cardstyle.compact")
    private var settingsCardStyleCompact: String? = null

    @SerializedName("apps.settings.cardstyle.default")
    private var settingsCardStyleDefault: String? = null

    @SerializedName("apps.settings.language.title")
    private var settingsLanguageTitle: String? = null

    @SerializedName("apps.sending")
    private var sending: String? = null

    @SerializedName("apps.registeredsince")
    private var registeredsince: String? = null

    @SerializedName("apps.save")
    private var save: String? = null

    @SerializedName("apps.saving")
    private var saving: String? = null

    @SerializedName("apps.searchkeyword")
    private var searchkeyword: String? = null

    @SerializedName("apps.promotion")
    private var promotion: String? = null

    @SerializedName("apps.promote.calltoaction")
    private var promoteAction: String? = null

    @SerializedName("apps.promote.messenger.reportconversation.content")
    private var promoteMessengerReportConversationContent: String? = null

    @SerializedName("apps.promote.messenger.reportconversation.title")
    private var promoteMessengerReportConversationTitle: String? = null

    @SerializedName("apps.promote.messenger.linktolisting.content")
    private var promoteMgrLinkToListingContent: String? = null

    @SerializedName("apps.promote.messenger.linktolisting.title")
    private var promoteMgrLinkToListingTitle: String? = null

    @SerializedName("apps.products.action.deselect")
    private var productsActionDeselect: String? = null

    @SerializedName("apps.products.action.modify")
    private var productsActionModify: String? = null

    @SerializedName("apps.products.action.next")
    private var productsActionNext: String? = null

    @SerializedName("apps.products.action.publish")
    private var productsActionPublish: String? = null

    @SerializedName("apps.products.action.readmore")
    private var productsActionReadMore: String? = null

    @SerializedName("apps.products.action.select")
    private var productsActionSelect: String? = null

    @SerializedName("apps.products.changeprices.message.content")
    private var productsChangePricesMessageContent: String? = null

    @SerializedName("apps.products.changeprices.message.title")
    private var productsChangePricesMessageTitle: String? = null

    @SerializedName("apps.products.eroticgallery.moreinfo.detail.description")
    private var productsEroticGalleryMoreInfoDetailDescription: String? = null

    @SerializedName("apps.products.eroticgallery.moreinfo.detail.title")
    private var productsEroticGalleryMoreInfoDetailTitle: String? = null

    @SerializedName("apps.products.eroticgallery.moreinfo.intro.description")
    private var productsEroticGalleryMoreInfoIntroDescription: String? = null

    @SerializedName("apps.products.eroticgallery.moreinfo.intro.subtitle")
    private var productsEroticGalleryMoreInfoIntroSubtitle: String? = null

    @SerializedName("apps.products.eroticgallery.moreinfo.intro.title")
    private var productsEroticGalleryMoreInfoIntroTitle: String? = null

    @SerializedName("apps.products.error.freelistingexceeded.message")
    private var productsErrorFreeListingExceededMessage: String? = null

    @SerializedName("apps.products.error.freelistingexceeded.title")
    private var productsErrorFreeListingExceededTitle: String? = null

    @SerializedName("apps.products.gallery.moreinfo.detail.description")
    private var productsGalleryMoreInfoDetailDescription: String? = null

    @SerializedName("apps.products.gallery.moreinfo.detail.title")
    private var productsGalleryMoreInfoDetailTitle: String? = null

    @SerializedName("apps.products.gallery.moreinfo.intro.description")
    private var productsGalleryMoreInfoIntroDescription: String? = null

    @SerializedName("apps.products.gallery.moreinfo.intro.subtitle")
    private var productsGalleryMoreInfoIntroSubtitle: String? = null

    @SerializedName("apps.products.gallery.moreinfo.intro.title")
    private var productsGalleryMoreInfoIntroTitle: String? = null

    @SerializedName("apps.products.highlight.moreinfo.detail.description")
    private var productsHighlightMoreInfoDetailDescription: String? = null

    @SerializedName("apps.products.highlight.moreinfo.detail.title")
    private var productsHighlightMoreInfoDetailTitle: String? = null

    @SerializedName("apps.products.highlight.moreinfo.intro.description")
    private var productsHighlightMoreInfoIntroDescription: String? = null

    @SerializedName("apps.products.highlight.moreinfo.intro.subtitle")
    private var productsHighlightMoreInfoIntroSubtitle: String? = null

    @SerializedName("apps.products.highlight.moreinfo.intro.title")
    private var productsHighlightMoreInfoIntroTitle: String? = null

    @SerializedName("apps.products.moreinfo.title")
    private var productsReadMoreTitle: String? = null

    @SerializedName("apps.products.savedamount")
    private var productsSavedAmount: String? = null

    @SerializedName("apps.products.topposition.moreinfo.detail.description")
    private var productsTopMoreInfoDetailDescription: String? = null

    @SerializedName("apps.products.topposition.moreinfo.detail.title")
    private var productsTopMoreInfoDetailTitle: String? = null

    @SerializedName("apps.products.topposition.moreinfo.intro.description")
    private var productsTopMoreInfoIntroDescription: String? = null

    @SerializedName("apps.products.topposition.moreinfo.intro.subtitle")
    private var productsTopMoreInfoIntroSubtitle: String? = null

    @SerializedName("apps.products.topposition.moreinfo.intro.title")
    private var productsTopMoreInfoIntroTitle: String? = null

    @SerializedName("apps.products.topposition.scheduler.dailytime")
    private var productsTopSchedulerDailyTime: String? = null

    @SerializedName("apps.products.topposition.scheduler.dailytime.label")
    private var productsTopSchedulerDailyTimeLabel: String? = null

    @SerializedName("apps.products.topposition.scheduler.description")
    private var productsTopSchedulerDescription: String? = null

    @SerializedName("apps.products.topposition.scheduler.freqmins")
    private var productsTopSchedulerFreqMins: String? = null

    @SerializedName("apps.products.topposition.scheduler.freqmins.label")
    private var productsTopSchedulerFreqMinsLabel: String? = null

    @SerializedName("apps.products.topposition.scheduler.label")
    private var productsTopSchedulerLabel: String? = null

    @SerializedName("apps.products.topposition.scheduler.title")
    private var productsTopSchedulerTitle: String? = null

    @SerializedName("apps.products.websitelink.moreinfo.detail.description")
    private var productsWebsiteLinkMoreInfoDetailDescription: String? = null

    @SerializedName("apps.products.websitelink.moreinfo.detail.title")
    private var productsWebsiteLinkMoreInfoDetailTitle: String? = null

    @SerializedName("apps.products.websitelink.moreinfo.intro.description")
    private var productsWebsiteLinkMoreInfoIntroDescription: String? = null

    @SerializedName("apps.products.websitelink.moreinfo.intro.subtitle")
    private var productsWebsiteLinkMoreInfoIntroSubtitle: String? = null

    @SerializedName("apps.products.websitelink.moreinfo.intro.title")
    private var productsWebsiteLinkMoreInfoIntroTitle: String? = null

    /**
     * This key also sits under "apps.insertion" rather than "apps.products". The property name
     * plays no part in matching.
     */
    @SerializedName("apps.insertion.productspage.title")
    private var productstitle: String? = null

    @SerializedName("apps.pushnotificationsearchjobsingle.title")
    private var pushnotificationsearchjobsingletitle: String? = null

    @SerializedName("apps.pushnotificationsearchjobsingle.text")
    private var pushnotificationsearchjobsingletext: String? = null

    @SerializedName("apps.pushnotificationsearchjobmulti.title")
    private var pushnotificationsearchjobmultititle: String? = null

    @SerializedName("apps.pushnotificationsearchjobmulti.text")
    private var pushnotificationsearchjobmultitext: String? = null

    /**
     * The digits are part of the key and are compared as text. Gson does not treat them as an
     * index or a number.
     */
    @SerializedName("apps.price.410")
    private var price410: String? = null

    @SerializedName("apps.picture_label")
    private var pictureLabel: String? = null

    @SerializedName("apps.rating")
    private var rating: String? = null

    @SerializedName("apps.rating.review.question")
    private var ratingreviewquestion: String? = null

    /**
     * This key is separate from "apps.rating.review.question" above. Each is filled only from its
     * own key, and neither field falls back to the other here.
     */
    @SerializedName("apps.rating.review.question.android")
    private var ratingreviewquestionandroid: String? = null

    @SerializedName("apps.rating.review.answer.yes")
    private var ratingreviewansweryes: String? = null

    @SerializedName("apps.rating.review.answer.no")
    private var ratingreviewanswerno: String? = null

    @SerializedName("apps.rating.feedback.question")
    private var ratingfeedbackquestion: String? = null

    @SerializedName("apps.rating.feedback.answer.yes")
    private var ratingfeedbackansweryes: String? = null

    @SerializedName("apps.rating.feedback.answer.no")
    private var ratingfeedbackanswerno: String? = null

    @SerializedName("apps.rating.description")
    private var ratingdescription: String? = null

    @SerializedName("apps.rating.likeapp.question")
    private var ratinglikeappquestion: String? = null

    @SerializedName("apps.rating.likeapp.answer.yes")
    private var ratinglikeappansweryes: String? = null

    @SerializedName("apps.rating.likeapp.answer.no")
    private var ratinglikeappanswerno: String? = null

    @SerializedName("apps.resultcategories")
    private var resultcategories: String? = null

    @SerializedName("apps.nozipcode")
    private var nozipcode: String? = null

    @SerializedName("apps.resultin")
    private var resultin: String? = null

    @SerializedName("apps.resultfor")
    private var resultfor: String? = null

    @SerializedName("apps.noimageavailable")
    private var noimageavailable: String? = null

    @SerializedName("apps.safety")
    private var safety: String? = null

    @SerializedName("apps.placementhint.cembra")
    private var placementhintcembra: String? = null

    /**
     * These popup fields take their values from "apps.insertion.*" keys. The "popup" prefix exists
     * only in the Kotlin names, not in the payload.
     */
    @SerializedName("apps.insertion.category.freelimit.message")
    private var popupCategoryChargedFreeLimitContent: String? = null

    @SerializedName("apps.insertion.category.freelimit.title")
    private var popupCategoryChargedFreeLimitTitle: String? = null

    @SerializedName("apps.insertion.category.confirmchange.action.continue")
    private var popupCategoryWarningActionContinue: String? = null

    @SerializedName("apps.insertion.category.confirmchange.message")
    private var popupCategoryWarningContent: String? = null

    @SerializedName("apps.insertion.category.confirmchange.title")
    private var popupCategoryWarningTitle: String? = null

    @SerializedName("apps.insertion.canceldraftlisting.delete")
    private var popupDeleteDraft: String? = null

    @SerializedName("apps.insertion.cancellivelisting.discard")
    private var popupLostDataWarningActionLeaving: String? = null

    @SerializedName("apps.insertion.cancellivelisting.alert")
    private var popupLostDataWarningContent: String? = null

    @SerializedName("apps.insertion.canceldraftlisting.savedraft")
    private var popupSaveDraft: String? = null

    @SerializedName("apps.insertion.canceldraftlisting.alert")
    private var popupSaveDraftContent: String? = null

    @SerializedName("apps.insertion.category.action.select")
    private var selectAnotherCategory: String? = null

    @SerializedName("apps.recentsearch.label")
    private var recentsearchlabel: String? = null

    @SerializedName("apps.searchjobstatus")
    private var searchjobstatus: String? = null

    @SerializedName("apps.searchjobname")
    private var searchjobname: String? = null

    @SerializedName("apps.missingsearchjobname")
    private var missingsearchjobname: String? = null

    @SerializedName("apps.searchjobs")
    private var searchjobs: String? = null

    @SerializedName("apps.searchjobs.movedtoweb")
    private var searchjobsmovedtoweb: String? = null

    @SerializedName("apps.noadvertwiththatid")
    private var noadvertwiththatid: String? = null

    @SerializedName("apps.missingcomment")
    private var missingcomment: String? = null

    @SerializedName("apps.nofavorites")
    private var nofavorites: String? = null

    @SerializedName("apps.nofavorites.description")
    private var nofavoritesdescription: String? = null

    @SerializedName("apps.sellerconfirmcall")
    private var sellerconfirmcall: String? = null

    @SerializedName("apps.sellerconfirmcall.description")
    private var sellerconfirmcalldescription: String? = null

    @SerializedName("apps.nosearchjobs")
    private var nosearchjobs: String? = null

    @SerializedName("apps.nosearchjobs.description")
    private var nosearchjobsdescription: String? = null

    @SerializedName("apps.nolistings")
    private var nolistings: String? = null

    @SerializedName("apps.nolistings.description")
    private var nolistingsdescription: String? = null

    @SerializedName("apps.noresults")
    private var noresults: String? = null

    @SerializedName("apps.noresults.createsearchjob")
    private var noresultscreatesearchjob: String? = null

    @SerializedName("apps.noresults.createsearchjob.description")
    private var noresultscreatesearchjobdescription: String? = null

    @SerializedName("apps.noresults.description")
    private var noresultsdescription: String? = null

    @SerializedName("apps.noresults.newsearch.action")
    private var noresultsnewsearchaction: String? = null

    @SerializedName("apps.nohistory")
    private var noHistory: String? = null

    @SerializedName("apps.nohistory.description")
    private var noHistoryDescription: String? = null

    /**
     * There is one key per seller language code. A code other than de, fr or it has no field here,
     * and its key would be ignored during parsing.
     */
    @SerializedName("apps.sellerlanguage.de")
    private var sellerlanguagede: String? = null

    @SerializedName("apps.sellerlanguage.fr")
    private var sellerlanguagefr: String? = null

    @SerializedName("apps.sellerlanguage.it")
    private var sellerlanguageit: String? = null

    @SerializedName("apps.prolonglisting")
    private var prolonglisting: String? = null
}
