package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

class TextResource(
    @SerializedName("apps.message.sendfail")
    private var messagesendfail: String? = null,

    @SerializedName("apps.message.sharingadvertlinkcopied")
    var messagesharingadvertlinkcopied: String? = null,

    @SerializedName("apps.message.sharingfacebooknotinstalled")
    var messagesharingfacebooknotinstalled: String? = null,

    @SerializedName("apps.message.sharingfailed")
    var messagesharingfailed: String? = null,

    @SerializedName("apps.message.sharingnotconfigured")
    var messagesharingnotconfigured: String? = null,

    @SerializedName("apps.message.sharingsuccess")
    var messagesharingsuccess: String? = null,

    @SerializedName("apps.message.signingin")
    var messagesigningin: String? = null,

    @SerializedName("apps.message.undolisting")
    var messageundolisting: String? = null,

    @SerializedName("apps.message.wrongrange")
    var messagewrongrange: String? = null,

    @SerializedName("apps.missingcomment")
    var missingcomment: String? = null,

    @SerializedName("apps.missingsearchjobname")
    var missingsearchjobname: String? = null,

    @SerializedName("apps.morelistings")
    var morelistings: String? = null,

    @SerializedName("apps.more.subtitle")
    var moresubtitle: String? = null,

    @SerializedName("apps.more.title")
    var moretitle: String? = null,

    @SerializedName("apps.myadinpreview")
    var myadinpreview: String? = null,

    @SerializedName("apps.myadlive")
    var myadlive: String? = null,

    @SerializedName("apps.myadlivesuccess")
    var myadlivesuccess: String? = null,

    @SerializedName("apps.needregistration")
    var needregistration: String? = null,

    @SerializedName("apps.needregistration.description")
    var needregistrationdescription: String? = null,

    @SerializedName("apps.needregistration.step1")
    var needregistrationstep1: String? = null,

    @SerializedName("apps.needregistration.step2")
    var needregistrationstep2: String? = null,

    @SerializedName("apps.needregistration.step3")
    var needregistrationstep3: String? = null,

    @SerializedName("apps.noadvertwiththatid")
    var noadvertwiththatid: String? = null,

    @SerializedName("apps.nofavorites")
    var nofavorites: String? = null,

    @SerializedName("apps.nofavorites.description")
    var nofavoritesdescription: String? = null,

    @SerializedName("apps.noimageavailable")
    var noimageavailable: String? = null,

    @SerializedName("apps.nolistings")
    var nolistings: String? = null,

    @SerializedName("apps.nolistings.description")
    var nolistingsdescription: String? = null,

    @SerializedName("apps.noresults.createsearchjob")
    var noresultscreatesearchjob: String? = null,

    @SerializedName("apps.noresults.createsearchjob.description")
    var noresultscreatesearchjobdescription: String? = null,

    @SerializedName("apps.noresults.description")
    var noresultsdescription: String? = null,

    @SerializedName("apps.noresults.newsearch.action")
    var noresultsnewsearchaction: String? = null,

    @SerializedName("apps.nosearchjobs")
    var nosearchjobs: String? = null,

    @SerializedName("apps.nosearchjobs.description")
    var nosearchjobsdescription: String? = null,

    @SerializedName("apps.notification.activating")
    var notificationactivating: String? = null,

    @SerializedName("apps.notification.alert.enable")
    var notificationalertenable: String? = null,

    @SerializedName("apps.notification.alert.enable.message")
    var notificationalertenablemessage: String? = null,

    @SerializedName("apps.notification.alert.setupfail")
    var notificationalertsetupfail: String? = null,

    @SerializedName("apps.notification.deleteall")
    var notificationdeleteall: String? = null,

    @SerializedName("apps.notification.deletealljobs.message")
    var notificationdeletealljobsmessage: String? = null,

    @SerializedName("apps.notification.deleteallresults.message")
    var notificationdeleteallresultsmessage: String? = null,

    @SerializedName("apps.notification.deleting")
    var notificationdeleting: String? = null,

    @SerializedName("apps.notification.edit")
    var notificationedit: String? = null,

    @SerializedName("apps.notification.edit.short")
    var notificationeditshort: String? = null,

    @SerializedName("apps.notification.empty")
    var notificationempty: String? = null,

    @SerializedName("apps.notification.empty.message")
    var notificationemptymessage: String? = null,

    @SerializedName("apps.notification.exceedhitlimit")
    var notificationexceedhitlimit: String? = null,

    @SerializedName("apps.notification.inactive")
    var notificationinactive: String? = null,

    @SerializedName("apps.notification.inactive.message")
    var notificationinactivemessage: String? = null,

    @SerializedName("apps.notification.jobdeleted")
    var notificationjobdeleted: String? = null,

    @SerializedName("apps.notification.multi.link")
    var notificationmultilink: String? = null,

    @SerializedName("apps.notification.multi.title")
    var notificationmultititle: String? = null,

    @SerializedName("apps.notification.offlineobjectremoved.multi")
    var notificationofflineobjectremovedmulti: String? = null,

    @SerializedName("apps.notification.offlineobjectremoved.single")
    var notificationofflineobjectremovedsingle: String? = null,

    @SerializedName("apps.nozipcode")
    var nozipcode: String? = null,

    @SerializedName("apps.onlineto")
    var onlineto: String? = null,

    @SerializedName("apps.payment.twint.accepted")
    var paymenttwintaccepted: String? = null,

    @SerializedName("apps.payment.twint.acceptstate")
    var paymenttwintacceptstate: String? = null,

    @SerializedName("apps.phone")
    var phone: String? = null,
) {
    // messagesendfail is a private var, so Kotlin generates no accessor for it and this setter
    // does not clash with one. It is the only way shown to change the value from outside the
    // class. Passing null clears the text.
    fun setMessagesendfail(messagesendfail: String?) { this.messagesendfail = messagesendfail }
    // These explicit get/set pairs hand the stored value back unchanged. Nothing here trims it,
    // defaults it or checks for an empty string. A null from the payload stays null.
    fun getPaymenttwintdescription(): String? = paymenttwintdescription
    fun setPaymenttwintdescription(paymenttwintdescription: String?) { this.paymenttwintdescription = paymenttwintdescription }
    fun getPaymenttwintdescriptionlinktext(): String? = paymenttwintdescriptionlinktext
    fun setPaymenttwintdescriptionlinktext(paymenttwintdescriptionlinktext: String?) { this.paymenttwintdescriptionlinktext = paymenttwintdescriptionlinktext }
    // The link URL is kept as a plain String. It is never parsed or validated here, so a malformed
    // or missing value only shows up where it is used.
    fun getPaymenttwintdescriptionlinkurl(): String? = paymenttwintdescriptionlinkurl
    fun setPaymenttwintdescriptionlinkurl(paymenttwintdescriptionlinkurl: String?) { this.paymenttwintdescriptionlinkurl = paymenttwintdescriptionlinkurl }
    fun getPaymenttwinttitle(): String? = paymenttwinttitle
    fun setPaymenttwinttitle(paymenttwinttitle: String?) { this.paymenttwinttitle = paymenttwinttitle }
    fun getPlacementhintcembra(): String? = placementhintcembra
    fun setPlacementhintcembra(placementhintcembra: String?) { this.placementhintcembra = placementhintcembra }
    fun getPrice(): String? = price
    fun setPrice(price: String?) { this.price = price }
    fun getPrice410(): String? = price410
    fun setPrice410(price410: String?) { this.price410 = price410 }
    fun getPricetype(): String? = pricetype
    fun setPricetype(pricetype: String?) { this.pricetype = pricetype }
    fun getProcessing(): String? = processing
    fun setProcessing(processing: String?) { this.processing = processing }
    fun getProlongdescription(): String? = prolongdescription
    fun setProlongdescription(prolongdescription: String?) { this.prolongdescription = prolongdescription }
    fun getProlonglisting(): String? = prolonglisting
    fun setProlonglisting(prolonglisting: String?) { this.prolonglisting = prolonglisting }
    fun getPromotion(): String? = promotion
    fun setPromotion(promotion: String?) { this.promotion = promotion }
    // The purchase URL texts follow the same rule as the other texts. They are raw strings from
    // the payload, null when their key is absent, and callers must check them before building a
    // request or opening a page.
    fun getPurchaseurlscategory(): String? = purchaseurlscategory
    fun setPurchaseurlscategory(purchaseurlscategory: String?) { this.purchaseurlscategory = purchaseurlscategory }
    fun getPurchaseurlsconfirmation(): String? = purchaseurlsconfirmation
    fun setPurchaseurlsconfirmation(purchaseurlsconfirmation: String?) { this.purchaseurlsconfirmation = purchaseurlsconfirmation }
    fun getPurchaseurlsdatatrans(): String? = purchaseurlsdatatrans
    fun setPurchaseurlsdatatrans(purchaseurlsdatatrans: String?) { this.purchaseurlsdatatrans = purchaseurlsdatatrans }
    fun getPurchaseurlsdetail(): String? = purchaseurlsdetail
    fun setPurchaseurlsdetail(purchaseurlsdetail: String?) { this.purchaseurlsdetail = purchaseurlsdetail }
    // The search-job push texts come in multi and single pairs. Each of the four is read
    // separately, so one of a pair can be present while its partner is null.
    fun getPushnotificationsearchjobmultitext(): String? = pushnotificationsearchjobmultitext
    fun setPushnotificationsearchjobmultitext(pushnotificationsearchjobmultitext: String?) { this.pushnotificationsearchjobmultitext = pushnotificationsearchjobmultitext }
    fun getPushnotificationsearchjobmultititle(): String? = pushnotificationsearchjobmultititle
    fun setPushnotificationsearchjobmultititle(pushnotificationsearchjobmultititle: String?) { this.pushnotificationsearchjobmultititle = pushnotificationsearchjobmultititle }
    fun getPushnotificationsearchjobsingletext(): String? = pushnotificationsearchjobsingletext
    fun setPushnotificationsearchjobsingletext(pushnotificationsearchjobsingletext: String?) { this.pushnotificationsearchjobsingletext = pushnotificationsearchjobsingletext }
    fun getPushnotificationsearchjobsingletitle(): String? = pushnotificationsearchjobsingletitle
    fun setPushnotificationsearchjobsingletitle(pushnotificationsearchjobsingletitle: String?) { this.pushnotificationsearchjobsingletitle = pushnotificationsearchjobsingletitle }
    // Radius is stored as a display string like the other entries, not as a number. Any numeric
    // use needs its own conversion, and that conversion must handle null.
    fun getRadius(): String? = radius
    fun setRadius(radius: String?) { this.radius = radius }
    fun getRating(): String? = rating
    fun setRating(rating: String?) { this.rating = rating }
    fun getRatingdescription(): String? = ratingdescription
    fun setRatingdescription(ratingdescription: String?) { this.ratingdescription = ratingdescription }
    fun getRatingfeedbackanswerno(): String? = ratingfeedbackanswerno
    fun setRatingfeedbackanswerno(ratingfeedbackanswerno: String?) { this.ratingfeedbackanswerno = ratingfeedbackanswerno }
    fun getRatingfeedbackansweryes(): String? = ratingfeedbackansweryes
    fun setRatingfeedbackansweryes(ratingfeedbackansweryes: String?) { this.ratingfeedbackansweryes = ratingfeedbackansweryes }
    fun getRatingfeedbackquestion(): String? = ratingfeedbackquestion
}
