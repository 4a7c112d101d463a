package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Display texts, deserialized by Gson from their lookup keys.
data class TextResource(

    //messenger
    @SerializedName(value =  "app.messenger.msg.itemstillavailable")
    var messengerMsgItemStillAvailable: String? = null,
    @SerializedName(value =  "app.messenger.msg.itemstillavailable.yes")
    var messengerMsgItemStillAvailableYes: String? = null,
    @SerializedName(value =  "app.messenger.msg.itemstillavailable.no")
    var messengerMsgItemStillAvailableNo: String? = null,
    @SerializedName(value =  "apps.messenger.conversation.reachlimitnumberofimageselected")
    var messengerConversationReachLimitNumberOfImageSelected: String? = null,

    //settings
    @SerializedName(value =  "apps.settings.title")
    var settingsTitle: String? = null,
    @SerializedName(value =  "apps.settings.language.title")
    var settingsLanguageTitle: String? = null,
    @SerializedName(value =  "apps.settings.cardstyle")
    var settingsCardStyle: String? = null,
    @SerializedName(value =  "apps.settings.cardstyle.default")
    var settingsCardStyleDefault: String? = null,
    @SerializedName(value =  "apps.settings.cardstyle.compact")
    var settingsCardStyleCompact: String? = null,

    @SerializedName(value =  "apps.deeplink.messenger.channelnotfound")
    var deeplinkMessengerChannelNotFound: String? = null,

    //Notifications
    @SerializedName(value =  "apps.notification.permission.description")
    var notificationpermissiondescription: String? = null,
    @SerializedName(value =  "apps.notification.permission.title")
    var notificationpermissiontitle: String? = null,
    @SerializedName(value =  "apps.notification.delete.confirm")
    var notificationdeleteconfirm: String? = null,
    @SerializedName(value =  "apps.notification.delete.message")
    var notificationdeletemessage: String? = null,
    @SerializedName(value =  "apps.notification.enable")
    var notificationenable: String? = null,
    @SerializedName(value =  "apps.notification.enabled")
    var notificationenabled: String? = null,
    @SerializedName(value =  "apps.notification.title")
    var notificationtitle: String? = null,
    @SerializedName(value =  "apps.notification.delete")
    var notificationdelete: String? = null,
    @SerializedName(value =  "apps.notifications.exceedhitlimit")
    var notificationsexceedhitlimit: String? = null,

    //EnableStoragePermission
    @SerializedName(value =  "apps.message.enablestoragepermission")
    var messageenablestoragepermission: String? = null,

    //Insertion
    @SerializedName(value =  "apps.insertion")
    var insertion: String? = null,
    @SerializedName(value =  "apps.insertion.contact.title")
    var contactDetails: String? = null,
    @SerializedName(value =  "apps.insertion.location.title")
    var locationDetails: String? = null,
    @SerializedName(value =  "apps.insertion.language")
    var languageOfListing: String? = null,
    @SerializedName(value =  "apps.insertion.category.title")
    var categoryTitle: String? = null,
    @SerializedName(value =  "apps.insertion.category.freelimit.title")
    var popupCategoryChargedFreeLimitTitle: String? = null,
    @SerializedName(value =  "apps.insertion.category.freelimit.message")
    var popupCategoryChargedFreeLimitContent: String? = null,
    @SerializedName(value =  "apps.insertion.category.infotext")
    var categorySubTitle: String? = null,
    @SerializedName(value =  "apps.insertion.category.infotext.success")
    var categorySubTitleDetected: String? = null,
    @SerializedName(value =  "apps.insertion.category.confirmchange.title")
    var popupCategoryWarningTitle: String? = null,
    @SerializedName(value =  "apps.insertion.category.confirmchange.message")
    var popupCategoryWarningContent: String? = null,
    @SerializedName(value =  "apps.insertion.category.confirmchange.action.continue")
    var popupCategoryWarningActionContinue: String? = null,
    @SerializedName(value =  "apps.insertion.cancellivelisting.alert")
    var popupLostDataWarningContent: String? = null,
    @SerializedName(value =  "apps.insertion.cancellivelisting.discard")
    var popupLostDataWarningActionLeaving: String? = null,
    @SerializedName(value =  "apps.insertion.category.action.select")
    var selectAnotherCategory: String? = null,
    @SerializedName(value =  "apps.insertion.category.lockhint")
    var categoryLock: String? = null,
    @SerializedName(value =  "apps.insertion.canceldraftlisting.alert")
    var popupSaveDraftContent: String? = null,
    @SerializedName(value =  "apps.insertion.canceldraftlisting.savedraft")
    var popupSaveDraft: String? = null,
    @SerializedName(value =  "apps.insertion.canceldraftlisting.delete")
    var popupDeleteDraft: String? = null,
    @SerializedName(value =  "apps.insertion.create.screentitle")
    var insertionCreate: String? = null,
    @SerializedName(value =  "apps.insertion.modify.screentitle")
    var insertionModify: String? = null,
    @SerializedName(value =  "apps.products.screentitle")
    var insertionProductsTitle: String? = null,
    @SerializedName(value =  "apps.insertion.changeusername")
    var changeUsername: String? = null,
    @SerializedName(value =  "apps.insertion.eroticwarning.screentitle")
    var eroticWarningScreenTitle: String? = null,
    @SerializedName(value =  "apps.insertion.eroticwarning.title")
    var eroticWarningTitle: String? = null,
    @SerializedName(value =  "apps.insertion.eroticwarning.content")
    var eroticWarningContent: String? = null,

    @SerializedName(value =  "apps.links.conditions.introtext")
    var insertionLinksIntrotext: String? = null,
    @SerializedName(value =  "apps.links.conditions.url")
    var insertionLinksConditionsUrl: String? = null,
    @SerializedName(value =  "apps.links.conditions.anchor.new")
    var insertionLinksAnchorNew: String? = null,
    @SerializedName(value =  "apps.links.conditions.and")
    var insertionLinksConditionsAnd: String? = null,
    @SerializedName(value =  "apps.links.rules.url")
    var insertionLinksRulesUrl: String? = null,
    @SerializedName(value =  "apps.links.rules.anchor")
    var insertionLinksRulesAnchor: String? = null,
)
