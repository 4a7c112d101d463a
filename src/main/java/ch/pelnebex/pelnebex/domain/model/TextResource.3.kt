package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

class TextResource constructor(

    // description
    @SerializedName("apps.insertion.errordescriptionpercentupper")
    var insertionerrordescriptionpercentupper: String?,
    @SerializedName("apps.insertion.errordescriptiontoomuchnonalphanum")
    var insertionerrordescriptiontoomuchnonalphanum: String?,
    @SerializedName("apps.insertion.erroremailindescription")
    var insertionerroremailindescription: String?,
    @SerializedName("apps.insertion.errorlanguage")
    var insertionerrorlanguage: String?,
    @SerializedName("apps.insertion.errorlinkindescription")
    var insertionerrorlinkindescription: String?,
    //price
    @SerializedName("apps.insertion.errorpricetype")
    var insertionerrorpricetype: String?,
    // title
    @SerializedName("apps.insertion.errortitlechars")
    var insertionerrortitlechars: String?,
    @SerializedName("apps.insertion.errortitleempty")
    var insertionerrortitleempty: String?,
    @SerializedName("apps.insertion.errortitleexistingtitle")
    var insertionerrortitleexistingtitle: String?,
    @SerializedName("apps.insertion.errortitlehtml")
    var insertionerrortitlehtml: String?,
    @SerializedName("apps.insertion.errortitlenumberofwords")
    var insertionerrortitlenumberofwords: String?,
    @SerializedName("apps.insertion.errortitlepercentupper")
    var insertionerrortitlepercentupper: String?,
    @SerializedName("apps.insertion.errortitletoomuchnonalphanum")
    var insertionerrortitletoomuchnonalphanum: String?,
    @SerializedName("apps.insertion.errortitleurl")
    var insertionerrortitleurl: String?,
    // website link error
    @SerializedName("apps.insertion.errorwebsitelinkurlinvalid")
    var insertionerrorwebsitelinkurlinvalid: String?,
    @SerializedName("apps.insertion.image.delete")
    var insertionimagedelete: String?,
    @SerializedName("apps.insertion.image.makemain")
    var insertionimagemakemain: String?,
    @SerializedName("apps.insertion.image.rotateccw")
    var insertionimagerotateccw: String?,
    @SerializedName("apps.insertion.legalrequired")
    var insertionlegalrequired: String?,
    @SerializedName("apps.insertion.nogalleryapp.message")
    var insertionnogalleryappmessage: String?,
    @SerializedName("apps.insertion.nogalleryapp.title")
    var insertionnogalleryapptitle: String?,
    @SerializedName("apps.insertion.producttopay.message")
    var insertionproducttopaymessage: String?,
    @SerializedName("apps.insertion.reset")
    var insertionreset: String?,
    @SerializedName("apps.insertion.reset.alert")
    var insertionresetalert: String?,
    @SerializedName("apps.insertion.saveconfirmation.alert")
    var insertionsaveconfirmationalert: String?,
    @SerializedName("apps.insertion.saved")
    var insertionsaved: String?,
    @SerializedName("apps.insertion.savederror")
    var insertionsavederror: String?,
    @SerializedName("apps.insertion.screentitle")
    var insertionscreentitle: String?,
    @SerializedName("apps.insertion.success.title")
    var insertionsuccess: String?,
    @SerializedName("apps.insertion.success.subtitle")
    var insertionsuccesssub: String?,
    @SerializedName("apps.insertion.texterrorforbidencharacters")
    var insertiontexterrorforbidencharacters: String?,
    @SerializedName("apps.insertion.texterrorlimitspecialchars")
    var insertiontexterrorlimitspecialchars: String?,
    @SerializedName("apps.insertion.texterrorlimituppercasechars")
    var insertiontexterrorlimituppercasechars: String?,
    @SerializedName("apps.insertion.texterrormaxlength")
    var insertiontexterrormaxlength: String?,
    @SerializedName("apps.insertion.texterrorminwords")
    var insertiontexterrorminwords: String?,
    @SerializedName("apps.insertion.texterrornohtml")
    var insertiontexterrornohtml: String?,
    @SerializedName("apps.insertion.texterrornourl")
    var insertiontexterrornourl: String?,
    @SerializedName("apps.insertion.texterrorrequiredfield")
    var insertiontexterrorrequiredfield: String?,
    @SerializedName("apps.insertion.weblink.placeholder")
    var insertionweblinkplaceholder: String?,
    // website link
    @SerializedName("apps.insertion.websitelink.gotoshop")
    var insertionwebsitelinkgotoshop: String?,
    @SerializedName("apps.insertion.websitelink.label")
    var insertionwebsitelinklabel: String?,
    @SerializedName("apps.insertion.websitelink.no")
    var insertionwebsitelinkno: String?,
    @SerializedName("apps.insertion.websitelink.placeholder")
    var insertionwebsitelinkplaceholder: String?,
    @SerializedName("apps.insertion.websitelink.upsalemessage")
    var insertionwebsitelinkupsalemessage: String?,
    // keywords
    @SerializedName("apps.keyword")
    var keyword: String?,
    @SerializedName("apps.keywordhint")
    var keywordhint: String?,
    @SerializedName("apps.insertion.language")
    var languageOfListing: String?,
    @SerializedName("apps.lastupdated")
    var lastupdated: String?,
    @SerializedName("apps.leavescreen")
    var leavescreen: String?,
    @SerializedName("apps.links.changepassword")
    var linksChangePassword: String?,
    @SerializedName("apps.links.createaccount.phone")
    var linksCreateAccountPhone: String?,
    @SerializedName("apps.links.login")
    var linksLogin: String?,
    @SerializedName("apps.links.memberhome")
    var linksMemberHome: String?,
    @SerializedName("apps.links.retrievepassword.phone")
    var linksRetrievePasswordPhone: String?,
    @SerializedName("apps.links.androidapp")
    var linksandroidapp: String?,
    @SerializedName("apps.links.changepassword.tablet")
    var linkschangepasswordtablet: String?,
    @SerializedName("apps.links.conditions.anchor")
    var linksconditionsanchor: String?,
    @SerializedName("apps.links.conditions.phone")
    var linksconditionsphone: String?,
    @SerializedName("apps.links.conditions.tablet")
    var linksconditionstablet: String?,
    @SerializedName("apps.links.createaccount.tablet")
    var linkscreateaccounttablet: String?,
    @SerializedName("apps.links.createlisting.phone")
    var linkscreatelistingphone: String?,
    @SerializedName("apps.links.createlisting.tablet")
    var linkscreatelistingtablet: String?,
    @SerializedName("apps.links.faq.phone")
    var linksfaqphone: String?,
    @SerializedName("apps.links.faq.tablet")
    var linksfaqtablet: String?,
    @SerializedName("apps.links.home.phone")
    var linkshomephone: String?,
    @SerializedName("apps.links.home.tablet")
    var linkshometablet: String?,
    @SerializedName("apps.links.imprint.phone")
    var linksimprintphone: String?,
    @SerializedName("apps.links.imprint.tablet")
    var linksimprinttablet: String?,
    @SerializedName("apps.links.insertion.activatemailresend")
    var linksinsertionactivatemailresend: String?,
    @SerializedName("apps.links.insertion.activatemailresend.tablet")
    var linksinsertionactivatemailresendtablet: String?,
    @SerializedName("apps.links.insertion.activatesms.tablet")
    var linksinsertionactivatesmstablet: String?,
    @SerializedName("apps.links.insertion.extend")
    var linksinsertionextend: String?,
    @SerializedName("apps.links.insertion.extend.tablet")
    var linksinsertionextendtablet: String?,
    @SerializedName("apps.links.insertion.insert")
    var linksinsertioninsert: String?,
    @SerializedName("apps.links.insertion.upsale")
    var linksinsertionupsale: String?,
    @SerializedName("apps.links.insertion.upsale.tablet")
    var linksinsertionupsaletablet: String?,
    @SerializedName("apps.links.iosapp")
    var linksiosapp: String?,
    @SerializedName("apps.links.reportfraud.phone")
    var linksreportfraudphone: String?,
    @SerializedName("apps.links.reportfraud.tablet")
    var linksreportfraudtablet: String?,
    @SerializedName("apps.links.retrievepassword.tablet")
    var linksretrievepasswordtablet: String?,
    @SerializedName("apps.links.search.erotic.phone")
    var linkssearcheroticphone: String?,
    @SerializedName("apps.links.search.erotic.tablet")
    var linkssearcherotictablet: String?,
    @SerializedName("apps.links.security.phone")
    var linkssecurityphone: String?,
    @SerializedName("apps.links.security.tablet")
    var linkssecuritytablet: String?,
    @SerializedName("apps.links.showsecurityhint.phone")
    var linksshowsecurityhintphone: String?,
    @SerializedName("apps.links.showsecurityhint.tablet")
    var linksshowsecurityhinttablet: String?,
    @SerializedName("apps.links.tariff.phone")
    var linkstariffphone: String?,
    @SerializedName("apps.links.tariff.tablet")
    var linkstarifftablet: String?,
    @SerializedName("apps.links.viewaccountsettings.phone")
    var linksviewaccountsettingsphone: String?,
    @SerializedName("apps.links.viewaccountsettings.tablet")
    var linksviewaccountsettingstablet: String?,
    @SerializedName("apps.links.viewlistings.phone")
    var linksviewlistingsphone: String?,
    @SerializedName("apps.links.viewlistings.tablet")
    var linksviewlistingstablet: String?,
    @SerializedName("apps.listing")
    var listing: String?,
    @SerializedName("apps.listing.contactform.action.messenger")
    var listingContactFormActionMessenger: String?,
    @SerializedName("apps.listing.contactform.action.openexistingmessagechannel")
    var listingContactFormActionOpenExistingMessageChannel: String?,
    @SerializedName("apps.listing.contactform.ownlisting.content")
    var listingContactFormOwnListingContent: String?,
    @SerializedName("apps.noresults.createnotification.description")
    var listingEmptySerpResultDescription: String?,
    @SerializedName("apps.noresults.createnotification")
    var listingEmptySerpResultTitle: String?,
    @SerializedName("apps.listing.fraud.categoriespopuptitle")
    var listingFraudCategoriesPopupTitle: String?,
    @SerializedName("apps.listing.fraud.categoriestitle")
    var listingFraudCategoriesTitle: String?,
    @SerializedName("apps.listing.fraud.invalidemail")
    var listingFraudInvalidEmail: String?,
    @SerializedName("apps.listing.fraud.pleaseselect")
    var listingFraudPleaseSelect: String?,
    @SerializedName("apps.listing.fraud.reasonspopuptitle")
    var listingFraudReasonPopupTitle: String?,
    @SerializedName("apps.listing.fraud.reasonstitle")
    var listingFraudReasonsTitle: String?,
    @SerializedName("apps.listing.fraud.fieldrequired")
    var listingFraudRequiredField: String?,
    @SerializedName("apps.listing.fraud.screentitle")
    var listingFraudScreenTitle: String?,
    @SerializedName("apps.listing.fraud.subcategoriestitle")
    var listingFraudSubCategoriesTitle: String?,
    @SerializedName("apps.listing.fraud.successmessage")
    var listingFraudSuccessMessage: String?,
    @SerializedName("apps.listing.payment.accepttwint")
    var listingpaymentaccepttwint: String?,
    @SerializedName("apps.listings")
    var listings: String?,
    @SerializedName("apps.listings.description")
    var listingsdescription: String?,
    @SerializedName("apps.listings.highlight")
    var listingshighlight: String?,
    @SerializedName("apps.listings.homepagegallery")
    var listingshomepagegallery: String?,
    @SerializedName("apps.listings.megadeal")
    var listingsmegadeal: String?,
    @SerializedName("apps.listings.topposition")
    var listingstopposition: String?,
    @SerializedName("apps.listings.turbo")
    var listingsturbo: String?,
    @SerializedName("apps.listings.websitelink")
    var listingswebsitelink: String?,
    @SerializedName("apps.loading")
    var loading: String?,
    @SerializedName("apps.loadmoreresults")
    var loadmoreresults: String?,
    @SerializedName("apps.loadresults")
    var loadresults: String?,
    @SerializedName("apps.location")
    var location: String?,
    @SerializedName("apps.insertion.location.title")
    var locationDetails: String?,
    @SerializedName("apps.loggedindata")
    var loggedindata: String?,
    @SerializedName("apps.login")
    var login: String?,
    @SerializedName("apps.maincategories")
    var maincategories: String?,
    @SerializedName("apps.insertion.image.maximages.hint")
    var maxImagesNumberHint: String?,
    @SerializedName("apps.insertion.image.maximages.reachedhint")
    var maxImagesNumberReachedHint: String?,
    @SerializedName("apps.message")
    var message: String?,
    @SerializedName("apps.message.addimage")
    var messageAddImage: String?,
    @SerializedName("apps.message.failedauthentication")
    var messageFailedAuthentication: String?,
    @SerializedName("apps.message.noaccount")
    var messageNoAccount: String?,
    @SerializedName("apps.message.nointernet")
    var messageNoInternet: String?,
    @SerializedName("apps.message.otherfail")
    var messageOtherFail: String?,
    @SerializedName("apps.message.servernotavailable")
    var messageServerNotAvailable: String?,
    @SerializedName("apps.message.timeout")
    var messageTimeout: String?,
    @SerializedName("apps.message.advertnotfound")
    var messageadvertnotfound: String?,
    @SerializedName("apps.message.advertnotfound.title")
    var messageadvertnotfoundtitle: String?,
    @SerializedName("apps.message.deleteallfavorites")
    var messagedeleteallfavorites: String?,
    @SerializedName("apps.message.deleteallhistory")
    var messagedeleteallhistory: String?,
    @SerializedName("apps.message.deleteallsearchjobs")
    var messagedeleteallsearchjobs: String?,
    @SerializedName("apps.message.deletelisting")
    var messagedeletelisting: String?,
    @SerializedName("apps.message.deletesearchjob")
    var messagedeletesearchjob: String?,
    @SerializedName("apps.message.enablestoragepermission")
    var messageenablestoragepermission: String?,
    @SerializedName("apps.message.failedauthetication")
    var messagefailedauthetication: String?,
    @SerializedName("apps.message.gotoweb")
    var messagegotoweb: String?,
    @SerializedName("apps.message.haveaccount")
    var messagehaveaccount: String?,
    @SerializedName("apps.message.invalidemail")
    var messageinvalidemail: String?,
    @SerializedName("apps.message.invalidname")
    var messageinvalidname: String?,
    @SerializedName("apps.message.leavescreen")
    var messageleavescreen: String?,
    @SerializedName("apps.message.locationerrors")
    var messagelocationerrors: String?,
    @SerializedName("apps.message.locationserviceunavailable")
    var messagelocationserviceunavailable: String?,
    @SerializedName("apps.message.loginfail")
    var messageloginfail: String?,
    @SerializedName("apps.message.loginsuccess")
    var messageloginsuccess: String?,
    @SerializedName("apps.message.logoutsuccess")
    var messagelogoutsuccess: String?,
    @SerializedName("apps.message.missingcomment")
    var messagemissingcomment: String?,
    @SerializedName("apps.message.missingemail")
    var messagemissingemail: String?,
    @SerializedName("apps.message.missingkeyword")
    var messagemissingkeyword: String?,
    @SerializedName("apps.message.missingname")
    var messagemissingname: String?,
    @SerializedName("apps.message.missingpassword")
    var messagemissingpassword: String?,
    @SerializedName("apps.message.missingsearchjobname")
    var messagemissingsearchjobname: String?,
    @SerializedName("apps.message.missingusername")
    var messagemissingusername: String?,
    @SerializedName("apps.message.noerotic")
    var messagenoerotic: String?,
    @SerializedName("apps.message.savesearchsuccess")
    var messagesavesearchsuccess: String?,
    @SerializedName("apps.message.searchjobexists")
    var messagesearchjobexists: String?,
    @SerializedName("apps.message.selectcriteria")
    var messageselectcriteria: String?,
    @SerializedName("apps.message.sendfail")
    var messagesendfail: String?,
    @SerializedName("apps.message.sendfail.new")
    var messagesendfailnew: String?,
    @SerializedName("apps.message.sendsuccess")
    var messagesendsuccess: String?,
    @SerializedName("apps.message.sharingadvertlinkcopied")
    var messagesharingadvertlinkcopied: String?,
    @SerializedName("apps.message.sharingfacebooknotinstalled")
    var messagesharingfacebooknotinstalled: String?,
    @SerializedName("apps.message.sharingfailed")
    var messagesharingfailed: String?,
    @SerializedName("apps.message.sharingnotconfigured")
    var messagesharingnotconfigured: String?,
    @SerializedName("apps.message.sharingsuccess")
    var messagesharingsuccess: String?,
    @SerializedName("apps.message.signingin")
    var messagesigningin: String?,
    @SerializedName("apps.message.undolisting")
    var messageundolisting: String?,
    @SerializedName("apps.message.wrongrange")
    var messagewrongrange: String?,
    @SerializedName("apps.messenger")
    var messenger: String?,
    @SerializedName("apps.messenger.actiondelete")
    var messengerActionDelete: String?,
    @SerializedName("apps.messenger.actionleave")
    var messengerActionLeave: String?,
    @SerializedName("apps.messenger.actionretry")
    var messengerActionRetry: String?,
    @SerializedName("apps.messenger.actionstay")
    var messengerActionStay: String?,
    @SerializedName("apps.messenger.blockuseraction")
    var messengerBlockUserAction: String?,
    @SerializedName("apps.messenger.blocked")
    var messengerBlocked: String?,
    @SerializedName("apps.messenger.channelisblocked")
    var messengerChannelIsBlocked: String?,
    @SerializedName("apps.messenger.confirmclose")
    var messengerConfirmClose: String?,
    @SerializedName("apps.messenger.deletechannelalertmessage")
    var messengerConfirmDeleteChannel: String?,
    @SerializedName("apps.messenger.conversation.delivered")
    var messengerConversationDelivered: String?,
    @SerializedName("apps.messenger.conversation.inputplaceholder.android")
    var messengerConversationInputPlaceHolder: String?,
    @SerializedName("apps.messenger.conversation.modal.action.closemodal")
    var messengerConversationModalActionCloseModel: String?,
    @SerializedName("apps.messenger.conversation.reachlimitnumberofimageselected")
    var messengerConversationReachLimitNumberOfImageSelected: String?,
    @SerializedName("apps.messenger.conversation.read")
    var messengerConversationRead: String?,
    @SerializedName("apps.messenger.conversation.sending")
    var messengerConversationSending: String?,
    @SerializedName("apps.messenger.conversation.today")
    var messengerConversationToday: String?,
    @SerializedName("apps.messenger.conversation.userblockedbyadmin")
    var messengerConversationUserBlockedByAdmin: String?,
    @SerializedName("apps.messenger.conversation.userblockedbyadmin.checking")
    var messengerConversationUserBlockedByAdminChecking: String?,
    @SerializedName("apps.messenger.conversation.waitingfornetwork")
    var messengerConversationWaitingForNetwork: String?,
    @SerializedName("apps.messenger.conversation.yesterday.android")
    var messengerConversationYesterday: String?,
    @SerializedName("apps.messenger.deletechannelaction")
    var messengerDeleteChannelAction: String?,
    @SerializedName("apps.messenger.empty.titlemessengernomessage")
    var messengerEmptyTitleMessengerNoMessage: String?,
    @SerializedName("apps.messenger.empty.titlemessengernomessagedescription")
    var messengerEmptyTitleMessengerNoMessageDescription: String?,
    @SerializedName("apps.messenger.deletechannelerror")
    var messengerErrorDeleteChannel: String?,
    @SerializedName("apps.messenger.error.technicalissue")
    var messengerErrorTechnicalIssue: String?,
    @SerializedName("apps.messenger.error.technicalissue.title")
    var messengerErrorTechnicalIssueTitle: String?,
    @SerializedName("apps.messenger.genericerror")
    var messengerGenericError: String?,
    @SerializedName("apps.messenger.listingblockedbyadmin")
    var messengerListingIsBlocked: String?,
    @SerializedName("apps.messenger.linklisting.notfound")
    var messengerListingNotFound: String?,
    @SerializedName("apps.messenger.linklisting.notfoundtitle")
    var messengerListingNotFoundTitle: String?,
    @SerializedName("apps.messenger.maxchannelreached.text")
    var messengerMaxChannelReachedText: String?,
    @SerializedName("apps.messenger.maxchannelreached.title")
    var messengerMaxChannelReachedTitle: String?,
    @SerializedName("apps.messenger.maxchannel.text")
    var messengerMaxChannelText: String?,
    @SerializedName("apps.messenger.maxchannel.title")
    var messengerMaxChannelTitle: String?,
    @SerializedName("app.messenger.msg.itemstillavailable")
    var messengerMsgItemStillAvailable: String?,
    @SerializedName("app.messenger.msg.itemstillavailable.no")
    var messengerMsgItemStillAvailableNo: String?,
    @SerializedName("app.messenger.msg.itemstillavailable.yes")
    var messengerMsgItemStillAvailableYes: String?,
    @SerializedName("app.messenger.msg.suggestion")
    var messengerMsgSuggestion: String?,
    @SerializedName("app.messenger.msg.suggestion.title")
    var messengerMsgSuggestionTitle: String?,
    @SerializedName("apps.messenger.nonetworkavailable")
    var messengerNoNetworkAvailable: String?,
    @SerializedName("apps.messenger.notavailable")
    var messengerNotAvailable: String?,
    @SerializedName("apps.messenger.messagenotsent")
    var messengerNotSent: String?,
    @SerializedName("apps.messenger.notification.title")
    var messengerNotificationTitle: String?,
    @SerializedName("apps.messenger.otheruserisblocked")
    var messengerOtherUserIsBlocked: String?,
    @SerializedName("apps.messenger.pleaseconnecttotheinternet")
    var messengerPleaseConnectToTheInternet: String?,
    @SerializedName("apps.messenger.reportchannelaction")
    var messengerReportChannel: String?,
    @SerializedName("apps.messenger.report.reason.description")
    var messengerReportDescription: String?,
    @SerializedName("apps.messenger.report.reason.error.requirereason")
    var messengerReportErrorRequired: String?,
    @SerializedName("apps.messenger.report.reason.optionalfieldtitle")
    var messengerReportNoteTitle: String?,
    @SerializedName("apps.messenger.report.reason.send")
    var messengerReportSend: String?,
    @SerializedName("apps.messenger.report.success")
    var messengerReportSuccess: String?,
    @SerializedName("apps.messenger.report.reason.title")
    var messengerReportTitle: String?,
    @SerializedName("apps.messenger.sysmsg.listingactivated")
    var messengerSysMsgListingActivated: String?,
    @SerializedName("apps.messenger.sysmsg.listingdeleted")
    var messengerSysMsgListingDeleted: String?,
    @SerializedName("apps.messenger.sysmsg.listingdisabled")
    var messengerSysMsgListingDisabled: String?,
    @SerializedName("apps.messenger.sysmsg.listingexpired")
    var messengerSysMsgListingExpired: String?,
    @SerializedName("apps.messenger.sysmsg.listinglocation")
    var messengerSysMsgListingLocation: String?,
    @SerializedName("apps.messenger.sysmsg.listingmainpicture")
    var messengerSysMsgListingMainPicture: String?,
    @SerializedName("apps.messenger.sysmsg.listingpricetype.demand")
    var messengerSysMsgListingPriceTypeDemand: String?,
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion")
    var messengerSysMsgListingPriceTypeDiscussion: String?,
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion.newprice")
    var messengerSysMsgListingPriceTypeDiscussionNewPrice: String?
)
