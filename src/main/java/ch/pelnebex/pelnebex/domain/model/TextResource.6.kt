package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

data class TextResource(
    @SerializedName("apps.listings")
    private var listings: String? = null,

    @SerializedName("apps.links.memberhome")
    private var linksMemberHome: String? = null,

    @SerializedName("apps.links.login")
    private var linksLogin: String? = null,

    @SerializedName("apps.links.createaccount.phone")
    private var linksCreateAccountPhone: String? = null,

    @SerializedName("apps.links.changepassword")
    private var linksChangePassword: String? = null,

    @SerializedName("apps.links.retrievepassword.phone")
    private var linksRetrievePasswordPhone: String? = null,

    @SerializedName("apps.insertion.escrow.title")
    private var escrowTitle: String? = null,

    @SerializedName("apps.insertion.escrow.switchon")
    private var escrowSwitchOn: String? = null,

    @SerializedName("apps.insertion.escrow.disable.hint")
    private var escrowDisableHint: String? = null,

    @SerializedName("apps.insertion.escrow.description")
    private var escrowDes: String? = null,

    @SerializedName("apps.insertion.escrow.howitworks")
    private var escrowHowItWorks: String? = null,

    @SerializedName("apps.insertion.escrow.shippingcost")
    private var escrowShippingCost: String? = null,

    @SerializedName("apps.insertion.escrow.shippingcost.hint")
    private var escrowShippingHint: String? = null,

    @SerializedName("apps.insertion.escrow.modal.howitworks")
    private var escrowModalHowItWorks: String? = null,

    @SerializedName("apps.insertion.escrow.modal.howitworks.description")
    private var escrowModalHowItWorksDes: String? = null,

    @SerializedName("apps.insertion.escrow.modal.shipping")
    private var escrowModalShipping: String? = null,

    @SerializedName("apps.insertion.escrow.modal.shipping.description")
    private var escrowModalShippingDes: String? = null,

    @SerializedName("apps.insertion.escrow.modal.pricing")
    private var escrowModalPricing: String? = null,

    @SerializedName("apps.insertion.escrow.modal.pricing.description")
    private var escrowModalPricingDes: String? = null,

    @SerializedName("apps.insertion.escrow.modal.payment")
    private var escrowModalPayment: String? = null,

    @SerializedName("apps.insertion.escrow.modal.payment.description")
    private var escrowModalPaymentDes: String? = null,

    @SerializedName("apps.insertion.escrow.modal.moreinfo")
    private var escrowModalMoreInfo: String? = null,

    @SerializedName("apps.insertion.escrow.modal.moreinfo.description")
    private var escrowModalMoreInfoDes: String? = null,

    @SerializedName("apps.insertion.escrow.modal.moreinfo.url")
    private var escrowModalMoreInfoUrl: String? = null,

    @SerializedName("apps.listing.escrow.launch.description")
    private var escrowLaunchDes: String? = null,

    @SerializedName("apps.listing.escrow.launch.next")
    private var escrowLaunchNext: String? = null,

    @SerializedName("apps.listing.escrow.launch.next.short")
    private var escrowLaunchNextShort: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal")
    private var escrowBuyerModal: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.howitworks")
    private var escrowBuyerModalHowItWorks: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.howitworks.description")
    private var escrowBuyerModalHowItWorksDes: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.shipping")
    private var escrowBuyerModalShipping: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.shipping.description")
    private var escrowBuyerModalShippingDes: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.pricing")
    private var escrowBuyerModalPricing: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.pricing.description")
    private var escrowBuyerModalPricingDes: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.payment")
    private var escrowBuyerModalPayment: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.payment.description")
    private var escrowBuyerModalPaymentDes: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.moreinfo")
    private var escrowBuyerModalMoreInfo: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.moreinfo.description")
    private var escrowBuyerModalMoreInfoDes: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.moreinfo.url")
    private var escrowBuyerModalMoreInfoUrl: String? = null,

    @SerializedName("apps.listing.escrow.buyermodal.short")
    private var escrowBuyerModalShort: String? = null,

    @SerializedName("apps.listing.contactform.ownlisting.content")
    private var listingContactFormOwnListingContent: String? = null,

    @SerializedName("apps.listing.contactform.action.openexistingmessagechannel")
    private var listingContactFormActionOpenExistingMessageChannel: String? = null,

    @SerializedName("apps.listing.contactform.action.messenger")
    private var listingContactFormActionMessenger: String? = null,

    @SerializedName("apps.listing.fraud.screentitle")
    private var listingFraudScreenTitle: String? = null,

    @SerializedName("apps.message.failedauthentication")
    private var messageFailedAuthentication: String? = null,

    @SerializedName("apps.insertionconfirmation.action.newlisting")
    private var actionCreateListing: String? = null,

    @SerializedName("apps.insertionconfirmation.action.viewlistings")
    private var actionViewListings: String? = null) {
    // The properties are private, so these explicit functions are the only access from other
    // classes. Private properties get no generated JVM accessors, which is why names like
    // getListings do not clash. Passing null is accepted and clears the stored text.
    fun setActionViewListings(actionViewListings: String?) {
        this.actionViewListings = actionViewListings
    }

    fun getActionCreateListing(): String? {
        return actionCreateListing
    }

    // This is a data class over vars, so equals, hashCode, toString and copy read the current
    // values. Calling any setter on an instance already used as a hash key or in a set changes its
    // hash code.
    fun setActionCreateListing(actionCreateListing: String?) {
        this.actionCreateListing = actionCreateListing
    }

    fun getEscrowTitle(): String? {
        return escrowTitle
    }

    fun setEscrowTitle(escrowTitle: String?) {
        this.escrowTitle = escrowTitle
    }

    fun getEscrowDes(): String? {
        return escrowDes
    }

    fun setEscrowDes(escrowDes: String?) {
        this.escrowDes = escrowDes
    }

    fun getEscrowHowItWorks(): String? {
        return escrowHowItWorks
    }

    fun setEscrowHowItWorks(escrowHowItWorks: String?) {
        this.escrowHowItWorks = escrowHowItWorks
    }

    fun getEscrowSwitchOn(): String? {
        return escrowSwitchOn
    }

    fun setEscrowSwitchOn(escrowSwitchOn: String?) {
        this.escrowSwitchOn = escrowSwitchOn
    }

    // The getEscrowModal* group reads the "apps.insertion.escrow.modal.*" keys. The similarly
    // named getEscrowBuyerModal* group reads "apps.listing.escrow.buyermodal.*". The two groups
    // are separate values and are not interchangeable.
    fun getEscrowModalHowItWorks(): String? {
        return escrowModalHowItWorks
    }

    fun setEscrowModalHowItWorks(escrowModalHowItWorks: String?) {
        this.escrowModalHowItWorks = escrowModalHowItWorks
    }

    fun getEscrowModalHowItWorksDes(): String? {
        return escrowModalHowItWorksDes
    }

    fun setEscrowModalHowItWorksDes(escrowModalHowItWorksDes: String?) {
        this.escrowModalHowItWorksDes = escrowModalHowItWorksDes
    }

    fun getEscrowModalPricing(): String? {
        return escrowModalPricing
    }

    fun setEscrowModalPricing(escrowModalPricing: String?) {
        this.escrowModalPricing = escrowModalPricing
    }

    fun getEscrowModalPricingDes(): String? {
        return escrowModalPricingDes
    }

    fun setEscrowModalPricingDes(escrowModalPricingDes: String?) {
        this.escrowModalPricingDes = escrowModalPricingDes
    }

    fun getEscrowModalShipping(): String? {
        return escrowModalShipping
    }

    fun setEscrowModalShipping(escrowModalShipping: String?) {
        this.escrowModalShipping = escrowModalShipping
    }

    fun getEscrowModalShippingDes(): String? {
        return escrowModalShippingDes
    }

    fun setEscrowModalShippingDes(escrowModalShippingDes: String?) {
        this.escrowModalShippingDes = escrowModalShippingDes
    }

    fun getEscrowModalPayment(): String? {
        return escrowModalPayment
    }

    fun setEscrowModalPayment(escrowModalPayment: String?) {
        this.escrowModalPayment = escrowModalPayment
    }

    fun getEscrowModalPaymentDes(): String? {
        return escrowModalPaymentDes
    }

    fun setEscrowModalPaymentDes(escrowModalPaymentDes: String?) {
        this.escrowModalPaymentDes = escrowModalPaymentDes
    }

    fun getEscrowModalMoreInfo(): String? {
        return escrowModalMoreInfo
    }

    fun setEscrowModalMoreInfo(escrowModalMoreInfo: String?) {
        this.escrowModalMoreInfo = escrowModalMoreInfo
    }

    fun getEscrowModalMoreInfoDes(): String? {
        return escrowModalMoreInfoDes
    }

    fun setEscrowModalMoreInfoDes(escrowModalMoreInfoDes: String?) {
        this.escrowModalMoreInfoDes = escrowModalMoreInfoDes
    }

    // Returned exactly as received, with no parsing or validation, and null when the key is
    // absent.
    fun getEscrowModalMoreInfoUrl(): String? {
        return escrowModalMoreInfoUrl
    }

    fun setEscrowModalMoreInfoUrl(escrowModalMoreInfoUrl: String?) {
        this.escrowModalMoreInfoUrl = escrowModalMoreInfoUrl
    }

    fun getEscrowLaunchDes(): String? {
        return escrowLaunchDes
    }

    fun setEscrowLaunchDes(escrowLaunchDes: String?) {
        this.escrowLaunchDes = escrowLaunchDes
    }

    // Reads "apps.listing.escrow.buyermodal" itself. Its sub-entries (howitworks, shipping,
    // pricing, payment, moreinfo, short) are each bound to their own longer key, so a value here
    // does not imply they are present.
    fun getEscrowBuyerModal(): String? {
        return escrowBuyerModal
    }

    fun setEscrowBuyerModal(escrowBuyerModal: String?) {
        this.escrowBuyerModal = escrowBuyerModal
    }

    fun getEscrowBuyerModalShort(): String? {
        return escrowBuyerModalShort
    }

    fun setEscrowBuyerModalShort(escrowBuyerModalShort: String?) {
        this.escrowBuyerModalShort = escrowBuyerModalShort
    }

    // "apps.listing.escrow.launch.next" and its ".short" variant are two independent keys. Either
    // can be null while the other is set.
    fun getEscrowLaunchNext(): String? {
        return escrowLaunchNext
    }

    fun setEscrowLaunchNext(escrowLaunchNext: String?) {
        this.escrowLaunchNext = escrowLaunchNext
    }

    fun getEscrowLaunchNextShort(): String? {
        return escrowLaunchNextShort
    }

    fun setEscrowLaunchNextShort(escrowLaunchNextShort: String?) {
        this.escrowLaunchNextShort = escrowLaunchNextShort
    }

    fun getEscrowShippingCost(): String? {
        return escrowShippingCost
    }

    fun setEscrowShippingCost(escrowShippingCost: String?) {
        this.escrowShippingCost = escrowShippingCost
    }

    fun getEscrowShippingHint(): String? {
        return escrowShippingHint
    }

    fun setEscrowShippingHint(escrowShippingHint: String?) {
        this.escrowShippingHint = escrowShippingHint
    }

    fun getEscrowDisableHint(): String? {
        return escrowDisableHint
    }

    fun setEscrowDisableHint(escrowDisableHint: String?) {
        this.escrowDisableHint = escrowDisableHint
    }

    fun getEscrowBuyerModalHowItWorks(): String? {
        return escrowBuyerModalHowItWorks
    }

    fun setEscrowBuyerModalHowItWorks(escrowBuyerModalHowItWorks: String?) {
        this.escrowBuyerModalHowItWorks = escrowBuyerModalHowItWorks
    }

    fun getEscrowBuyerModalHowItWorksDes(): String? {
        return escrowBuyerModalHowItWorksDes
    }

    fun setEscrowBuyerModalHowItWorksDes(escrowBuyerModalHowItWorksDes: String?) {
        this.escrowBuyerModalHowItWorksDes = escrowBuyerModalHowItWorksDes
    }

    fun getEscrowBuyerModalPricing(): String? {
        return escrowBuyerModalPricing
    }

    fun setEscrowBuyerModalPricing(escrowBuyerModalPricing: String?) {
        this.escrowBuyerModalPricing = escrowBuyerModalPricing
    }

    fun getEscrowBuyerModalPricingDes(): String? {
        return escrowBuyerModalPricingDes
    }

    fun setEscrowBuyerModalPricingDes(escrowBuyerModalPricingDes: String?) {
        this.escrowBuyerModalPricingDes = escrowBuyerModalPricingDes
    }

    fun getEscrowBuyerModalShipping(): String? {
        return escrowBuyerModalShipping
    }

    fun setEscrowBuyerModalShipping(escrowBuyerModalShipping: String?) {
        this.escrowBuyerModalShipping = escrowBuyerModalShipping
    }

    fun getEscrowBuyerModalShippingDes(): String? {
        return escrowBuyerModalShippingDes
    }

    fun setEscrowBuyerModalShippingDes(escrowBuyerModalShippingDes: String?) {
        this.escrowBuyerModalShippingDes = escrowBuyerModalShippingDes
    }

    fun getEscrowBuyerModalPayment(): String? {
        return escrowBuyerModalPayment
    }

    fun setEscrowBuyerModalPayment(escrowBuyerModalPayment: String?) {
        this.escrowBuyerModalPayment = escrowBuyerModalPayment
    }

    fun getEscrowBuyerModalPaymentDes(): String? {
        return escrowBuyerModalPaymentDes
    }

    fun setEscrowBuyerModalPaymentDes(escrowBuyerModalPaymentDes: String?) {
        this.escrowBuyerModalPaymentDes = escrowBuyerModalPaymentDes
    }

    fun getEscrowBuyerModalMoreInfo(): String? {
        return escrowBuyerModalMoreInfo
    }

    fun setEscrowBuyerModalMoreInfo(escrowBuyerModalMoreInfo: String?) {
        this.escrowBuyerModalMoreInfo = escrowBuyerModalMoreInfo
    }

    fun getEscrowBuyerModalMoreInfoDes(): String? {
        return escrowBuyerModalMoreInfoDes
    }

    fun setEscrowBuyerModalMoreInfoDes(escrowBuyerModalMoreInfoDes: String?) {
        this.escrowBuyerModalMoreInfoDes = escrowBuyerModalMoreInfoDes
    }

    // Like the seller-side URL, this string is passed through untouched and may be null.
    fun getEscrowBuyerModalMoreInfoUrl(): String? {
        return escrowBuyerModalMoreInfoUrl
    }

    fun setEscrowBuyerModalMoreInfoUrl(escrowBuyerModalMoreInfoUrl: String?) {
        this.escrowBuyerModalMoreInfoUrl = escrowBuyerModalMoreInfoUrl
    }

    // The "apps.links.*" values are stored as plain strings. Key suffixes such as ".phone" are
    // part of the bound name, so renaming the Kotlin property is harmless but editing the
    // @SerializedName string breaks the binding.
    fun getLinksChangePassword(): String? {
        return linksChangePassword
    }

    fun setLinksChangePassword(linksChangePassword: String?) {
        this.linksChangePassword = linksChangePassword
    }

    fun getLinksCreateAccountPhone(): String? {
        return linksCreateAccountPhone
    }

    fun setLinksCreateAccountPhone(linksCreateAccountPhone: String?) {
        this.linksCreateAccountPhone = linksCreateAccountPhone
    }

    fun getLinksRetrievePasswordPhone(): String? {
        return linksRetrievePasswordPhone
    }

    fun setLinksRetrievePasswordPhone(linksRetrievePasswordPhone: String?) {
        this.linksRetrievePasswordPhone = linksRetrievePasswordPhone
    }

    fun getLinksLogin(): String? {
        return linksLogin
    }

    fun setLinksLogin(linksLogin: String?) {
        this.linksLogin = linksLogin
    }

    fun getLinksMemberHome(): String? {
        return linksMemberHome
    }

    fun setLinksMemberHome(linksMemberHome: String?) {
        this.linksMemberHome = linksMemberHome
    }

    fun getListings(): String? {
        return listings
    }

    fun setListings(listings: String?) {
        this.listings = listings
    }

    fun getListingContactFormActionMessenger(): String? {
        return listingContactFormActionMessenger
    }

    fun setListingContactFormActionMessenger(listingContactFormActionMessenger: String?) {
        this.listingContactFormActionMessenger = listingContactFormActionMessenger
    }

    fun getListingContactFormActionOpenExistingMessageChannel(): String? {
        return listingContactFormActionOpenExistingMessageChannel
    }

    fun setListingContactFormActionOpenExistingMessageChannel(listingContactFormActionOpenExistingMessageChannel: String?) {
        this.listingContactFormActionOpenExistingMessageChannel = listingContactFormActionOpenExistingMessageChannel
    }

    fun getListingContactFormOwnListingContent(): String? {
        return listingContactFormOwnListingContent
    }

    fun setListingContactFormOwnListingContent(listingContactFormOwnListingContent: String?) {
        this.listingContactFormOwnListingContent = listingContactFormOwnListingContent
    }

    fun getListingFraudScreenTitle(): String? {
        return listingFraudScreenTitle
    }

    fun setListingFraudScreenTitle(listingFraudScreenTitle: String?) {
        this.listingFraudScreenTitle = listingFraudScreenTitle
    }

    fun getListingFraudReasonsTitle(): String? {
        return listingFraudReasonsTitle
    }

    fun setListingFraudReasonsTitle(listingFraudReasonsTitle: String?) {
        this.listingFraudReasonsTitle = listingFraudReasonsTitle
    }

    fun getListingFraudCategoriesTitle(): String? {
        return listingFraudCategoriesTitle
    }

    fun setListingFraudCategoriesTitle(listingFraudCategoriesTitle: String?) {
        this.listingFraudCategoriesTitle = listingFraudCategoriesTitle
    }

    fun getListingFraudSubCategoriesTitle(): String? {
        return listingFraudSubCategoriesTitle
    }

    fun setListingFraudSubCategoriesTitle(listingFraudSubCategoriesTitle: String?) {
        this.listingFraudSubCategoriesTitle = listingFraudSubCategoriesTitle
    }

    fun getListingFraudReasonPopupTitle(): String? {
        return listingFraudReasonPopupTitle
    }

    fun setListingFraudReasonPopupTitle(listingFraudReasonPopupTitle: String?) {
        this.listingFraudReasonPopupTitle = listingFraudReasonPopupTitle
    }

    fun getListingFraudCategoriesPopupTitle(): String? {
        return listingFraudCategoriesPopupTitle
    }

    fun setListingFraudCategoriesPopupTitle(listingFraudCategoriesPopupTitle: String?) {
        this.listingFraudCategoriesPopupTitle = listingFraudCategoriesPopupTitle
    }

    fun getListingFraudPleaseSelect(): String? {
        return listingFraudPleaseSelect
    }

    fun setListingFraudPleaseSelect(listingFraudPleaseSelect: String?) {
        this.listingFraudPleaseSelect = listingFraudPleaseSelect
    }

    fun getListingFraudRequiredField(): String? {
        return listingFraudRequiredField
    }

    fun setListingFraudRequiredField(listingFraudRequiredField: String?) {
        this.listingFraudRequiredField = listingFraudRequiredField
    }

    fun getListingFraudSuccessMessage(): String? {
        return listingFraudSuccessMessage
    }

    fun setListingFraudSuccessMessage(listingFraudSuccessMessage: String?) {
        this.listingFraudSuccessMessage = listingFraudSuccessMessage
    }

    fun getListingFraudInvalidEmail(): String? {
        return listingFraudInvalidEmail
    }

    fun setListingFraudInvalidEmail(listingFraudInvalidEmail: String?) {
        this.listingFraudInvalidEmail = listingFraudInvalidEmail
    }

    fun getListingEmptySerpResultTitle(): String? {
        return listingEmptySerpResultTitle
    }

    fun setListingEmptySerpResultTitle(listingEmptySerpResultTitle: String?) {
        this.listingEmptySerpResultTitle = listingEmptySerpResultTitle
    }

    fun getListingEmptySerpResultDescription(): String? {
        return listingEmptySerpResultDescription
    }

    fun setListingEmptySerpResultDescription(listingEmptySerpResultDescription: String?) {
        this.listingEmptySerpResultDescription = listingEmptySerpResultDescription
    }

    fun getMessageFailedAuthentication(): String? {
        return messageFailedAuthentication
    }

    fun setMessageFailedAuthentication(messageFailedAuthentication: String?) {
        this.messageFailedAuthentication = messageFailedAuthentication
    }

    fun getMessageNoAccount(): String? {
        return messageNoAccount
    }

    fun setMessageNoAccount(messageNoAccount: String?) {
        this.messageNoAccount = messageNoAccount
    }

    fun getMessageNoInternet(): String? {
        return messageNoInternet
    }

    fun setMessageNoInternet(messageNoInternet: String?) {
        this.messageNoInternet = messageNoInternet
    }

    fun getMessageOtherFail(): String? {
        return messageOtherFail
    }

    fun setMessageOtherFail(messageOtherFail: String?) {
        this.messageOtherFail = messageOtherFail
    }

    fun getMessageServerNotAvailable(): String? {
        return messageServerNotAvailable
    }

    fun setMessageServerNotAvailable(messageServerNotAvailable: String?) {
        this.messageServerNotAvailable = messageServerNotAvailable
    }

    fun getMessageTimeout(): String? {
        return messageTimeout
    }

    fun setMessageTimeout(messageTimeout: String?) {
        this.messageTimeout = messageTimeout
    }

    fun getMessageAddImage(): String? {
        return messageAddImage
    }

    fun setMessageAddImage(messageAddImage: String?) {
        this.messageAddImage = messageAddImage
    }

    fun getMessenger(): String? {
        return messenger
    }

    fun setMessenger(messenger: String?) {
        this.messenger = messenger
    }

    fun getMessengerTitleMessenger(): String? {
        return messengerTitleMessenger
    }

    fun setMessengerTitleMessenger(messengerTitleMessenger: String?) {
        this.messengerTitleMessenger = messengerTitleMessenger
    }

    fun getMessengerTextPhoto(): String? {
        return messengerTextPhoto
    }

    fun setMessengerTextPhoto(messengerTextPhoto: String?) {
        this.messengerTextPhoto = messengerTextPhoto
    }

    fun getMessengerTextPdf(): String? {
        return messengerTextPdf
    }

    fun setMessengerTextPdf(messengerTextPdf: String?) {
        this.messengerTextPdf = messengerTextPdf
    }

    fun getMessengerEmptyTitleMessengerNoMessage(): String? {
        return messengerEmptyTitleMessengerNoMessage
    }

    fun setMessengerEmptyTitleMessengerNoMessage(messengerEmptyTitleMessengerNoMessage: String?) {
        this.messengerEmptyTitleMessengerNoMessage = messengerEmptyTitleMessengerNoMessage
    }

    fun getMessengerEmptyTitleMessengerNoMessageDescription(): String? {
        return messengerEmptyTitleMessengerNoMessageDescription
    }

    fun setMessengerEmptyTitleMessengerNoMessageDescription(messengerEmptyTitleMessengerNoMessageDescription: String?) {
        this.messengerEmptyTitleMessengerNoMessageDescription = messengerEmptyTitleMessengerNoMessageDescription
    }

    fun getMessengerConversationModalActionCloseModel(): String? {
        return messengerConversationModalActionCloseModel
    }

    fun setMessengerConversationModalActionCloseModel(messengerConversationModalActionCloseModel: String?) {
        this.messengerConversationModalActionCloseModel = messengerConversationModalActionCloseModel
    }

    fun getMessengerConversationToday(): String? {
        return messengerConversationToday
    }

}
