package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

class TextResource {
    /**
     * The quoted key must match the payload exactly, because a mismatch is not an error and just
     * leaves the value null. The Kotlin property name can be renamed freely, since mapping never
     * uses it.
     */
    @SerializedName("apps.rating.feedback.question")
    var ratingfeedbackquestion: String? = null

    @SerializedName("apps.rating.likeapp.answer.no")
    var ratinglikeappanswerno: String? = null

    @SerializedName("apps.rating.likeapp.answer.yes")
    var ratinglikeappansweryes: String? = null

    @SerializedName("apps.rating.likeapp.question")
    var ratinglikeappquestion: String? = null

    @SerializedName("apps.rating.review.answer.no")
    var ratingreviewanswerno: String? = null

    @SerializedName("apps.rating.review.answer.yes")
    var ratingreviewansweryes: String? = null

    @SerializedName("apps.rating.review.question")
    var ratingreviewquestion: String? = null

    /**
     * This key and "apps.rating.review.question" are separate entries. Neither falls back to the
     * other when one is absent.
     */
    @SerializedName("apps.rating.review.question.android")
    var ratingreviewquestionandroid: String? = null

    @SerializedName("apps.recentsearch.label")
    var recentsearchlabel: String? = null

    @SerializedName("apps.region")
    var region: String? = null

    @SerializedName("apps.resultcategories")
    var resultcategories: String? = null

    @SerializedName("apps.resultfor")
    var resultfor: String? = null

    @SerializedName("apps.resultin")
    var resultin: String? = null

    @SerializedName("apps.resultpaging")
    var resultpaging: String? = null

    @SerializedName("apps.resulttitle")
    var resulttitle: String? = null

    @SerializedName("apps.saving")
    var saving: String? = null

    @SerializedName("apps.search.filter.limitlanguage")
    var searchfilterlimitlanguage: String? = null

    @SerializedName("apps.search.filter.switchview")
    var searchfilterswitchview: String? = null

    @SerializedName("apps.searchjobname")
    var searchjobname: String? = null

    @SerializedName("apps.searchjobs.movedtoweb")
    var searchjobsmovedtoweb: String? = null

    @SerializedName("apps.searchjobstatus")
    var searchjobstatus: String? = null

    @SerializedName("apps.search.term")
    var searchterm: String? = null

    @SerializedName("apps.sellerconfirmcall")
    var sellerconfirmcall: String? = null

    @SerializedName("apps.sellerconfirmcall.description")
    var sellerconfirmcalldescription: String? = null

    @SerializedName("apps.sellerlanguage.de")
    var sellerlanguagede: String? = null

    @SerializedName("apps.sellerlanguage.fr")
    var sellerlanguagefr: String? = null

    @SerializedName("apps.sellerlanguage.it")
    var sellerlanguageit: String? = null

    @SerializedName("apps.settings")
    var settings: String? = null

    @SerializedName("apps.settings.button")
    var settingsbutton: String? = null

    @SerializedName("apps.settings.history.alert.buttonclearhistory")
    var settingshistoryalertbuttonclearhistory: String? = null

    @SerializedName("apps.settings.history.alert.title")
    var settingshistoryalerttitle: String? = null

    @SerializedName("apps.settings.history.subtitle")
    var settingshistorysubtitle: String? = null

    @SerializedName("apps.settings.history.success")
    var settingshistorysuccess: String? = null

    @SerializedName("apps.settings.history.title")
    var settingshistorytitle: String? = null

    @SerializedName("apps.settings.language.confirmation.confirmation")
    var settingslanguageconfirmationconfirmation: String? = null

    @SerializedName("apps.settings.language.confirmation.message")
    var settingslanguageconfirmationmessage: String? = null

    @SerializedName("apps.settings.language.confirmation.title")
    var settingslanguageconfirmationtitle: String? = null

    @SerializedName("apps.settings.optimizely.title")
    var settingsoptimizelytitle: String? = null

    @SerializedName("apps.settings.subtitle")
    var settingssubtitle: String? = null

    @SerializedName("apps.share")
    var share: String? = null

    @SerializedName("apps.smsvalidation.url")
    var smsValidationUrl: String? = null

    @SerializedName("apps.smsverify")
    var smsverify: String? = null

    @SerializedName("apps.smsverify.description")
    var smsverifydescription: String? = null

    /**
     * Sort labels come as per-key pairs ending in ".asc" and ".desc". Each half is mapped on its
     * own, so one can be null while the other is set.
     */
    @SerializedName("apps.sort.ag_21.asc")
    var sortag21asc: String? = null

    @SerializedName("apps.sort.ag_21.desc")
    var sortag21desc: String? = null

    @SerializedName("apps.sort.ag_28.asc")
    var sortag28asc: String? = null

    @SerializedName("apps.sort.ag_28.desc")
    var sortag28desc: String? = null

    @SerializedName("apps.sort.ag_4.asc")
    var sortag4asc: String? = null

    @SerializedName("apps.sort.ag_4.desc")
    var sortag4desc: String? = null

    @SerializedName("apps.sort.ag_5.asc")
    var sortag5asc: String? = null

    @SerializedName("apps.sort.ag_5.desc")
    var sortag5desc: String? = null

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

    @SerializedName("apps.sorting")
    var sorting: String? = null

    /**
     * An empty companion still lets other files declare extension members on
     * TextResource.Companion. Removing it breaks any such declarations.
     */
    companion object
}
