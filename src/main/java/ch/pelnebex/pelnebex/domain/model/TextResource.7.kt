package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

class TextResource {

    /**
     * The dots are part of one literal member name, not a path. Gson looks for a top-level member
     * called exactly "apps.messenger.conversation.today", not for nested "apps" → "messenger"
     * objects. A payload that nests these keys would leave every field null. No two fields in this
     * class may carry the same serialized name: Gson rejects the whole class when it builds the
     * adapter, so no string at all would load.
     */
    @SerializedName("apps.messenger.conversation.today")
    private var messengerConversationToday: String? = null
    /**
     * Setters only change this in-memory object. When the instance is serialized back with Gson,
     * the same annotated keys are written. By default Gson leaves out fields that are still null.
     */
    fun setMessengerConversationToday(messengerConversationToday: String?) { this.messengerConversationToday = messengerConversationToday }
    /**
     * The ".android" suffix belongs to the key even though the field name drops it. A payload that
     * sends only "apps.messenger.conversation.yesterday" leaves this field null.
     */
    @SerializedName("apps.messenger.conversation.yesterday.android")
    private var messengerConversationYesterday: String? = null
    fun getMessengerConversationYesterday(): String? { return messengerConversationYesterday }
    fun setMessengerConversationYesterday(messengerConversationYesterday: String?) { this.messengerConversationYesterday = messengerConversationYesterday }

    /**
     * The keys are matched case-sensitively. "waitingfornetwork" in the payload fills this field,
     * while "waitingForNetwork" would be skipped.
     */
    @SerializedName("apps.messenger.conversation.waitingfornetwork")
    private var messengerConversationWaitingForNetwork: String? = null
    fun getMessengerConversationWaitingForNetwork(): String? { return messengerConversationWaitingForNetwork }
    fun setMessengerConversationWaitingForNetwork(messengerConversationWaitingForNetwork: String?) { this.messengerConversationWaitingForNetwork = messengerConversationWaitingForNetwork }
    @SerializedName("apps.messenger.conversation.sending")
    private var messengerConversationSending: String? = null
    fun getMessengerConversationSending(): String? { return messengerConversationSending }
    fun setMessengerConversationSending(messengerConversationSending: String?) { this.messengerConversationSending = messengerConversationSending }
    @SerializedName("apps.messenger.conversation.delivered")
    private var messengerConversationDelivered: String? = null
    fun getMessengerConversationDelivered(): String? { return messengerConversationDelivered }
    fun setMessengerConversationDelivered(messengerConversationDelivered: String?) { this.messengerConversationDelivered = messengerConversationDelivered }
    @SerializedName("apps.messenger.conversation.read")
    private var messengerConversationRead: String? = null
    fun getMessengerConversationRead(): String? { return messengerConversationRead }
    fun setMessengerConversationRead(messengerConversationRead: String?) { this.messengerConversationRead = messengerConversationRead }

    /**
     * Gson's String adapter also accepts a JSON number or boolean and stores its text, for example
     * 5 becomes "5". An object or array under one of these keys makes the whole parse throw.
     */
    @SerializedName("apps.messenger.notavailable")
    private var messengerNotAvailable: String? = null
    fun getMessengerNotAvailable(): String? { return messengerNotAvailable }
    fun setMessengerNotAvailable(messengerNotAvailable: String?) { this.messengerNotAvailable = messengerNotAvailable }
    @SerializedName("apps.messenger.genericerror")
    private var messengerGenericError: String? = null
    fun getMessengerGenericError(): String? { return messengerGenericError }
    fun setMessengerGenericError(messengerGenericError: String?) { this.messengerGenericError = messengerGenericError }
    @SerializedName("apps.messenger.nonetworkavailable")
    private var messengerNoNetworkAvailable: String? = null
    fun getMessengerNoNetworkAvailable(): String? { return messengerNoNetworkAvailable }
    fun setMessengerNoNetworkAvailable(messengerNoNetworkAvailable: String?) { this.messengerNoNetworkAvailable = messengerNoNetworkAvailable }
    @SerializedName("apps.messenger.pleaseconnecttotheinternet")
    private var messengerPleaseConnectToTheInternet: String? = null
    fun getMessengerPleaseConnectToTheInternet(): String? { return messengerPleaseConnectToTheInternet }
    fun setMessengerPleaseConnectToTheInternet(messengerPleaseConnectToTheInternet: String?) { this.messengerPleaseConnectToTheInternet = messengerPleaseConnectToTheInternet }
    @SerializedName("apps.messenger.notification.title")
    private var messengerNotificationTitle: String? = null
    fun getMessengerNotificationTitle(): String? { return messengerNotificationTitle }
    fun setMessengerNotificationTitle(messengerNotificationTitle: String?) { this.messengerNotificationTitle = messengerNotificationTitle }

    /**
     * This key also carries the ".android" suffix, unlike most of the others. Changing it to the
     * bare "inputplaceholder" key changes which payload entry is read.
     */
    @SerializedName("apps.messenger.conversation.inputplaceholder.android")
    private var messengerConversationInputPlaceHolder: String? = null
    fun getMessengerConversationInputPlaceHolder(): String? { return messengerConversationInputPlaceHolder }
    fun setMessengerConversationInputPlaceHolder(messengerConversationInputPlaceHolder: String?) { this.messengerConversationInputPlaceHolder = messengerConversationInputPlaceHolder }
    @SerializedName("apps.messenger.blockuseraction")
    private var messengerBlockUserAction: String? = null
    fun getMessengerBlockUserAction(): String? { return messengerBlockUserAction }
    fun setMessengerBlockUserAction(messengerBlockUserAction: String?) { this.messengerBlockUserAction = messengerBlockUserAction }
    @SerializedName("apps.messenger.unblockuseraction")
    private var messengerUnBlockUserAction: String? = null
    fun getMessengerUnBlockUserAction(): String? { return messengerUnBlockUserAction }
    fun setMessengerUnBlockUserAction(messengerUnBlockUserAction: String?) { this.messengerUnBlockUserAction = messengerUnBlockUserAction }

    /**
     * Every field named with "Ubu" reads a key under "apps.messenger.blockuser.reason". Search by
     * the key string rather than the field name when tracing where a text comes from.
     */
    @SerializedName("apps.messenger.blockuser.reason.title")
    private var messengerUbuReasonTitle: String? = null
    fun getMessengerUbuReasonTitle(): String? { return messengerUbuReasonTitle }
    fun setMessengerUbuReasonTitle(messengerUbuReasonTitle: String?) { this.messengerUbuReasonTitle = messengerUbuReasonTitle }

    @SerializedName("apps.messenger.blockuser.reason.description")
    private var messengerUbuReasonDes: String? = null
    fun getMessengerUbuReasonDes(): String? { return messengerUbuReasonDes }
    fun setMessengerUbuReasonDes(messengerUbuReasonDes: String?) { this.messengerUbuReasonDes = messengerUbuReasonDes }

    /**
     * This field reads the "optionalfieldtitle" key, not a key containing "note". Its value is
     * whatever the payload sends under that name.
     */
    @SerializedName("apps.messenger.blockuser.reason.optionalfieldtitle")
    private var messengerUbuReasonNote: String? = null
    fun getMessengerUbuReasonNote(): String? { return messengerUbuReasonNote }
    fun setMessengerUbuReasonNote(messengerUbuReasonNote: String?) { this.messengerUbuReasonNote = messengerUbuReasonNote }

    @SerializedName("apps.messenger.blockuser.reason.sendfeedback")
    private var messengerUbuReasonSend: String? = null
    fun getMessengerUbuReasonSend(): String? { return messengerUbuReasonSend }
    fun setMessengerUbuReasonSend(messengerUbuReasonSend: String?) { this.messengerUbuReasonSend = messengerUbuReasonSend }

    /**
     * The key ends in "error.requirereason", four segments below "blockuser". A shorter key such
     * as "blockuser.reason.error" would not match.
     */
    @SerializedName("apps.messenger.blockuser.reason.error.requirereason")
    private var messengerUbuReasonErrorRequired: String? = null
    fun getMessengerUbuReasonErrorRequired(): String? { return messengerUbuReasonErrorRequired }
    fun setMessengerUbuReasonErrorRequired(messengerUbuReasonErrorRequired: String?) { this.messengerUbuReasonErrorRequired = messengerUbuReasonErrorRequired }

    @SerializedName("apps.messenger.deletechannelaction")
    private var messengerDeleteChannelAction: String? = null
    fun getMessengerDeleteChannelAction(): String? { return messengerDeleteChannelAction }
    fun setMessengerDeleteChannelAction(messengerDeleteChannelAction: String?) { this.messengerDeleteChannelAction = messengerDeleteChannelAction }

    @SerializedName("apps.messenger.unblockbutton")
    private var messengerUnBlockButton: String? = null
    fun getMessengerUnBlockButton(): String? { return messengerUnBlockButton }
    fun setMessengerUnBlockButton(messengerUnBlockButton: String?) { this.messengerUnBlockButton = messengerUnBlockButton }
    @SerializedName("apps.messenger.blocked")
    private var messengerBlocked: String? = null
    fun getMessengerBlocked(): String? { return messengerBlocked }
    fun setMessengerBlocked(messengerBlocked: String?) { this.messengerBlocked = messengerBlocked }
    @SerializedName("apps.messenger.otheruserisblocked")
    private var messengerOtherUserIsBlocked: String? = null
    fun getMessengerOtherUserIsBlocked(): String? { return messengerOtherUserIsBlocked }
    fun setMessengerOtherUserIsBlocked(messengerOtherUserIsBlocked: String?) { this.messengerOtherUserIsBlocked = messengerOtherUserIsBlocked }

    @SerializedName("apps.messenger.channelisblocked")
    private var messengerChannelIsBlocked: String? = null
    fun getMessengerChannelIsBlocked(): String? { return messengerChannelIsBlocked }
    fun setMessengerChannelIsBlocked(messengerChannelIsBlocked: String?) { this.messengerChannelIsBlocked = messengerChannelIsBlocked }

    /**
     * The field is bound to "listingblockedbyadmin". Its value is the text for that key, whatever
     * the field name suggests.
     */
    @SerializedName("apps.messenger.listingblockedbyadmin")
    private var messengerListingIsBlocked: String? = null
    fun getMessengerListingIsBlocked(): String? { return messengerListingIsBlocked }
    fun setMessengerListingIsBlocked(messengerListingIsBlocked: String?) { this.messengerListingIsBlocked = messengerListingIsBlocked }

    @SerializedName("apps.messenger.actionretry")
    private var messengerActionRetry: String? = null
    fun getMessengerActionRetry(): String? { return messengerActionRetry }
    fun setMessengerActionRetry(messengerActionRetry: String?) { this.messengerActionRetry = messengerActionRetry }

    @SerializedName("apps.messenger.actiondelete")
    private var messengerActionDelete: String? = null
    fun getMessengerActionDelete(): String? { return messengerActionDelete }
    fun setMessengerActionDelete(messengerActionDelete: String?) { this.messengerActionDelete = messengerActionDelete }

    @SerializedName("apps.messenger.actionstay")
    private var messengerActionStay: String? = null
    fun getMessengerActionStay(): String? { return messengerActionStay }
    fun setMessengerActionStay(messengerActionStay: String?) { this.messengerActionStay = messengerActionStay }
    @SerializedName("apps.messenger.actionleave")
    private var messengerActionLeave: String? = null
    fun getMessengerActionLeave(): String? { return messengerActionLeave }
    fun setMessengerActionLeave(messengerActionLeave: String?) { this.messengerActionLeave = messengerActionLeave }

    @SerializedName("apps.messenger.confirmclose")
    private var messengerConfirmClose: String? = null
    fun getMessengerConfirmClose(): String? { return messengerConfirmClose }
    fun setMessengerConfirmClose(messengerConfirmClose: String?) { this.messengerConfirmClose = messengerConfirmClose }

    /**
     * The field reads "deletechannelalertmessage", not a key containing "confirm". It stays
     * separate from "deletechannelerror" below.
     */
    @SerializedName("apps.messenger.deletechannelalertmessage")
    private var messengerConfirmDeleteChannel: String? = null
    fun getMessengerConfirmDeleteChannel(): String? { return messengerConfirmDeleteChannel }
    fun setMessengerConfirmDeleteChannel(messengerConfirmDeleteChannel: String?) { this.messengerConfirmDeleteChannel = messengerConfirmDeleteChannel }

    @SerializedName("apps.messenger.deletechannelerror")
    private var messengerErrorDeleteChannel: String? = null
    fun getMessengerErrorDeleteChannel(): String? { return messengerErrorDeleteChannel }
    fun setMessengerErrorDeleteChannel(messengerErrorDeleteChannel: String?) { this.messengerErrorDeleteChannel = messengerErrorDeleteChannel }

    @SerializedName("apps.messenger.messagenotsent")
    private var messengerNotSent: String? = null
    fun getMessengerNotSent(): String? { return messengerNotSent }
    fun setMessengerNotSent(messengerNotSent: String?) { this.messengerNotSent = messengerNotSent }

    /**
     * "maxchannel.title" and "maxchannel.text" are two separate top-level keys that share a
     * prefix, not children of a "maxchannel" object.
     */
    @SerializedName("apps.messenger.maxchannel.title")
    private var messengerMaxChannelTitle: String? = null
    fun getMessengerMaxChannelTitle(): String? { return messengerMaxChannelTitle }
    fun setMessengerMaxChannelTitle(messengerMaxChannelTitle: String?) { this.messengerMaxChannelTitle = messengerMaxChannelTitle }
    @SerializedName("apps.messenger.maxchannel.text")
    private var messengerMaxChannelText: String? = null
    fun getMessengerMaxChannelText(): String? { return messengerMaxChannelText }
    fun setMessengerMaxChannelText(messengerMaxChannelText: String?) { this.messengerMaxChannelText = messengerMaxChannelText }

    @SerializedName("apps.messenger.sysmsg.username")
    private var messengerSysMsgUserName: String? = null
    fun getMessengerSysMsgUserName(): String? { return messengerSysMsgUserName }
    fun setMessengerSysMsgUserName(messengerSysMsgUserName: String?) { this.messengerSysMsgUserName = messengerSysMsgUserName }
    @SerializedName("apps.messenger.sysmsg.listingtitle")
    private var messengerSysMsgListingTitle: String? = null
    fun getMessengerSysMsgListingTitle(): String? { return messengerSysMsgListingTitle }
    fun setMessengerSysMsgListingTitle(messengerSysMsgListingTitle: String?) { this.messengerSysMsgListingTitle = messengerSysMsgListingTitle }
    @SerializedName("apps.messenger.sysmsg.listinglocation")
    private var messengerSysMsgListingLocation: String? = null
    fun getMessengerSysMsgListingLocation(): String? { return messengerSysMsgListingLocation }
    fun setMessengerSysMsgListingLocation(messengerSysMsgListingLocation: String?) { this.messengerSysMsgListingLocation = messengerSysMsgListingLocation }

    @SerializedName("apps.messenger.sysmsg.listingmainpicture")
    private var messengerSysMsgListingMainPicture: String? = null
    fun getMessengerSysMsgListingMainPicture(): String? { return messengerSysMsgListingMainPicture }
    fun setMessengerSysMsgListingMainPicture(messengerSysMsgListingMainPicture: String?) { this.messengerSysMsgListingMainPicture = messengerSysMsgListingMainPicture }

    /**
     * "listingpricetype.fix" and "listingpricetype.fix.newprice" are independent keys. Filling one
     * never fills the other. A payload can send either one, both, or neither.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix")
    private var messengerSysMsgListingPriceTypeFix: String? = null
    fun getMessengerSysMsgListingPriceTypeFix(): String? { return messengerSysMsgListingPriceTypeFix }
    fun setMessengerSysMsgListingPriceTypeFix(messengerSysMsgListingPriceTypeFix: String?) { this.messengerSysMsgListingPriceTypeFix = messengerSysMsgListingPriceTypeFix }

    /**
     * Gson treats this key as a sibling of the ".fix" key. A "fix" member that holds an object
     * would not reach this field.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.fix.newprice")
    private var messengerSysMsgListingPriceTypeFixNewPrice: String? = null
    fun getMessengerSysMsgListingPriceTypeFixNewPrice(): String? { return messengerSysMsgListingPriceTypeFixNewPrice }
    fun setMessengerSysMsgListingPriceTypeFixNewPrice(messengerSysMsgListingPriceTypeFixNewPrice: String?) { this.messengerSysMsgListingPriceTypeFixNewPrice = messengerSysMsgListingPriceTypeFixNewPrice }

    @SerializedName("apps.messenger.sysmsg.listingpricetype.free")
    private var messengerSysMsgListingPriceTypeFree: String? = null
    fun getMessengerSysMsgListingPriceTypeFree(): String? { return messengerSysMsgListingPriceTypeFree }
    fun setMessengerSysMsgListingPriceTypeFree(messengerSysMsgListingPriceTypeFree: String?) { this.messengerSysMsgListingPriceTypeFree = messengerSysMsgListingPriceTypeFree }
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion")
    private var messengerSysMsgListingPriceTypeDiscussion: String? = null
    fun getMessengerSysMsgListingPriceTypeDiscussion(): String? { return messengerSysMsgListingPriceTypeDiscussion }
    fun setMessengerSysMsgListingPriceTypeDiscussion(messengerSysMsgListingPriceTypeDiscussion: String?) { this.messengerSysMsgListingPriceTypeDiscussion = messengerSysMsgListingPriceTypeDiscussion }

    /**
     * This is the same pattern as ".fix.newprice". The ".newprice" variant must be sent under its
     * full dotted key to be read.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.discussion.newprice")
    private var messengerSysMsgListingPriceTypeDiscussionNewPrice: String? = null
    fun getMessengerSysMsgListingPriceTypeDiscussionNewPrice(): String? { return messengerSysMsgListingPriceTypeDiscussionNewPrice }
    fun setMessengerSysMsgListingPriceTypeDiscussionNewPrice(messengerSysMsgListingPriceTypeDiscussionNewPrice: String?) { this.messengerSysMsgListingPriceTypeDiscussionNewPrice = messengerSysMsgListingPriceTypeDiscussionNewPrice }

    /**
     * "demand" completes the set of price-type keys read here: fix, free, discussion, and demand,
     * plus the two ".newprice" variants.
     */
    @SerializedName("apps.messenger.sysmsg.listingpricetype.demand")
    private var messengerSysMsgListingPriceTypeDemand: String? = null
    fun getMessengerSysMsgListingPriceTypeDemand(): String? { return messengerSysMsgListingPriceTypeDemand }
    fun setMessengerSysMsgListingPriceTypeDemand(messengerSysMsgListingPriceTypeDemand: String?) { this.messengerSysMsgListingPriceTypeDemand = messengerSysMsgListingPriceTypeDemand }

    fun getMessengerSysMsgListingDeleted(): String? { return messengerSysMsgListingDeleted }
    fun setMessengerSysMsgListingDeleted(messengerSysMsgListingDeleted: String?) { this.messengerSysMsgListingDeleted = messengerSysMsgListingDeleted }

    fun getMessengerSysMsgListingExpired(): String? { return messengerSysMsgListingExpired }
    fun setMessengerSysMsgListingExpired(messengerSysMsgListingExpired: String?) { this.messengerSysMsgListingExpired = messengerSysMsgListingExpired }

    fun getMessengerSysMsgListingDisabled(): String? { return messengerSysMsgListingDisabled }
    fun setMessengerSysMsgListingDisabled(messengerSysMsgListingDisabled: String?) { this.messengerSysMsgListingDisabled = messengerSysMsgListingDisabled }

    fun getMessengerSysMsgListingActivated(): String? { return messengerSysMsgListingActivated }
    fun setMessengerSysMsgListingActivated(messengerSysMsgListingActivated: String?) { this.messengerSysMsgListingActivated = messengerSysMsgListingActivated }

    /**
     * The key uses the "linklisting" segment, not "listing". It is unrelated to the
     * "sysmsg.listing…" keys above.
     */
    @SerializedName("apps.messenger.linklisting.notfound")
    private var messengerListingNotFound: String? = null
    fun getMessengerListingNotFound(): String? { return messengerListingNotFound }
    fun setMessengerListingNotFound(messengerListingNotFound: String?) { this.messengerListingNotFound = messengerListingNotFound }

    fun getMessengerListingNotFoundTitle(): String? { return messengerListingNotFoundTitle }
    fun setMessengerListingNotFoundTitle(messengerListingNotFoundTitle: String?) { this.messengerListingNotFoundTitle = messengerListingNotFoundTitle }

    fun getMessengerReportChannel(): String? { return messengerReportChannel }
    fun setMessengerReportChannel(messengerReportChannel: String?) { this.messengerReportChannel = messengerReportChannel }

    fun getMessengerReportSuccess(): String? { return messengerReportSuccess }
    fun setMessengerReportSuccess(messengerReportSuccess: String?) { this.messengerReportSuccess = messengerReportSuccess }

    fun getMessengerReportTitle(): String? { return messengerReportTitle }
    fun setMessengerReportTitle(messengerReportTitle: String?) { this.messengerReportTitle = messengerReportTitle }

    fun getMessengerReportDescription(): String? { return messengerReportDescription }
    fun setMessengerReportDescription(messengerReportDescription: String?) { this.messengerReportDescription = messengerReportDescription }

    fun getMessengerReportNoteTitle(): String? { return messengerReportNoteTitle }
    fun setMessengerReportNoteTitle(messengerReportNoteTitle: String?) { this.messengerReportNoteTitle = messengerReportNoteTitle }

    fun getMessengerReportErrorRequired(): String? { return messengerReportErrorRequired }
    fun setMessengerReportErrorRequired(messengerReportErrorRequired: String?) { this.messengerReportErrorRequired = messengerReportErrorRequired }

    fun getMessengerReportSend(): String? { return messengerReportSend }
    fun setMessengerReportSend(messengerReportSend: String?) { this.messengerReportSend = messengerReportSend }

    fun getMessengerConversationUserBlockedByAdmin(): String? { return messengerConversationUserBlockedByAdmin }
    fun setMessengerConversationUserBlockedByAdmin(messengerConversationUserBlockedByAdmin: String?) { this.messengerConversationUserBlockedByAdmin = messengerConversationUserBlockedByAdmin }

    fun getMessengerConversationUserBlockedByAdminChecking(): String? { return messengerConversationUserBlockedByAdminChecking }
    fun setMessengerConversationUserBlockedByAdminChecking(messengerConversationUserBlockedByAdminChecking: String?) { this.messengerConversationUserBlockedByAdminChecking = messengerConversationUserBlockedByAdminChecking }

    fun getMessengerErrorTechnicalIssueTitle(): String? { return messengerErrorTechnicalIssueTitle }
    fun setMessengerErrorTechnicalIssueTitle(messengerErrorTechnicalIssueTitle: String?) { this.messengerErrorTechnicalIssueTitle = messengerErrorTechnicalIssueTitle }

    fun getMessengerErrorTechnicalIssue(): String? { return messengerErrorTechnicalIssue }
    fun setMessengerErrorTechnicalIssue(messengerErrorTechnicalIssue: String?) { this.messengerErrorTechnicalIssue = messengerErrorTechnicalIssue }

    fun getMessengerMaxChannelReachedTitle(): String? { return messengerMaxChannelReachedTitle }
    fun setMessengerMaxChannelReachedTitle(messengerMaxChannelReachedTitle: String?) { this.messengerMaxChannelReachedTitle = messengerMaxChannelReachedTitle }
    fun getMessengerMaxChannelReachedText(): String? { return messengerMaxChannelReachedText }
    fun setMessengerMaxChannelReachedText(messengerMaxChannelReachedText: String?) { this.messengerMaxChannelReachedText = messengerMaxChannelReachedText }

    fun getMessengerMsgSuggestionTitle(): String? { return messengerMsgSuggestionTitle }
    fun setMessengerMsgSuggestionTitle(messengerMsgSuggestionTitle: String?) { this.messengerMsgSuggestionTitle = messengerMsgSuggestionTitle }
    fun getMessengerMsgSuggestion(): String? { return messengerMsgSuggestion }
    fun setMessengerMsgSuggestion(messengerMsgSuggestion: String?) { this.messengerMsgSuggestion = messengerMsgSuggestion }
}
