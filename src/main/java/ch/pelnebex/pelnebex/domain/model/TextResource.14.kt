package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

data class TextResource(
    @SerializedName("apps.forfree")
    var forfree: String?,
    @SerializedName("apps.gallery")
    var gallery: String?,
    @SerializedName("apps.general.inputoptional")
    var generalinputoptional: String?,
    @SerializedName("apps.hintdescription")
    var hintdescription: String?,
    @SerializedName("apps.hinttitle")
    var hinttitle: String?,
    @SerializedName("apps.hit")
    var hit: String?,
    @SerializedName("apps.home.cars")
    var homecars: String?,
    @SerializedName("apps.home.favorites.label")
    var homefavoriteslabel: String?,
    @SerializedName("apps.home.gallery.label")
    var homegallerylabel: String?,
    @SerializedName("apps.home.inallcategories")
    var homeinallcategories: String?,
    @SerializedName("apps.home.insertion")
    var homeinsertion: String?,
    @SerializedName("apps.home.jobs")
    var homejobs: String?,
    @SerializedName("apps.home.lastsearch.label")
    var homelastsearchlabel: String?,
    @SerializedName("apps.home.lastviewed.label")
    var homelastviewedlabel: String?,
    @SerializedName("apps.home.more.favorites")
    var homemorefavorites: String?,
    @SerializedName("apps.home.more.lastsearch")
    var homemorelastsearch: String?,
    @SerializedName("apps.home.more.lastviewed")
    var homemorelastviewed: String?,
    @SerializedName("apps.home.new.cars")
    var homenewcars: String?,
    @SerializedName("apps.home.new.inallcategories")
    var homenewinallcategories: String?,
    @SerializedName("apps.home.new.jobs")
    var homenewjobs: String?,
    @SerializedName("apps.home.new.realestate.buy")
    var homenewrealestatebuy: String?,
    @SerializedName("apps.home.new.realestate.rent")
    var homenewrealestaterent: String?,
    @SerializedName("apps.home.realestate.buy")
    var homerealestatebuy: String?,
    @SerializedName("apps.home.realestate.rent")
    var homerealestaterent: String?,
    @SerializedName("apps.imagesinpreview")
    var imagesinpreview: String?,
    @SerializedName("apps.imageupload.message.maximumimages")
    var imageuploadmessagemaximumimages: String?,
    @SerializedName("apps.imageupload.text.amountofimagesleft")
    var imageuploadtextamountofimagesleft: String?,
    @SerializedName("apps.imageupload.text.oneimageleft")
    var imageuploadtextoneimageleft: String?,
    @SerializedName("apps.imageupload.title")
    var imageuploadtitle: String?,
    @SerializedName("apps.imageupload.title.toomanyimages")
    var imageuploadtitletoomanyimages: String?,
    @SerializedName("apps.imprint")
    var imprint: String?,
    @SerializedName("apps.inactive")
    var inactive: String?,
    @SerializedName("apps.inalllanguages")
    var inalllanguages: String?,
    @SerializedName("apps.info.webediterotic")
    var infowebediterotic: String?,
    @SerializedName("apps.info.webeditnonswiss")
    var infowebeditnonswiss: String?,
    @SerializedName("apps.inpreview")
    var inpreview: String?,
    @SerializedName("apps.inpreview.description")
    var inpreviewdescription: String?,
    @SerializedName("apps.insertion.adlimit.draft")
    var insertionadlimitdraft: String?,
    @SerializedName("apps.insertion.adlimit.message")
    var insertionadlimitmessage: String?,
    @SerializedName("apps.insertion.adlimit.upsale")
    var insertionadlimitupsale: String?,
    @SerializedName("apps.insertion.animalownername")
    var insertionanimalownername: String?,
    @SerializedName("apps.insertion.category.select")
    var insertioncategoryselect: String?,
    @SerializedName("apps.insertion.category.suggestion")
    var insertioncategorysuggestion: String?,
    @SerializedName("apps.insertion.checkerrormessage")
    var insertioncheckerrormessage: String?,
    @SerializedName("apps.insertion.contact")
    var insertioncontact: String?,
    @SerializedName("apps.insertion.contact.countrycode")
    var insertioncontactcountrycode: String?,
    @SerializedName("apps.insertion.contact.location")
    var insertioncontactlocation: String?,
    @SerializedName("apps.insertion.contact.streetvisibility")
    var insertioncontactstreetvisibility: String?,
    @SerializedName("apps.insertion.contact.visibilityall")
    var insertioncontactvisibilityall: String?,
    @SerializedName("apps.insertion.contact.visibilitylimited")
    var insertioncontactvisibilitylimited: String?,
    @SerializedName("apps.insertion.erroraddresscity")
    var insertionerroraddresscity: String?,
    @SerializedName("apps.insertion.erroraddresscityallowedsymbols")
    var insertionerroraddresscityallowedsymbols: String?,
    @SerializedName("apps.insertion.erroraddresscityallowedsymbolstreak")
    var insertionerroraddresscityallowedsymbolstreak: String?,
    @SerializedName("apps.insertion.erroraddresscountry")
    var insertionerroraddresscountry: String?,
    @SerializedName("apps.insertion.erroraddressphone")
    var insertionerroraddressphone: String?,
    @SerializedName("apps.insertion.erroraddressstate")
    var insertionerroraddressstate: String?,

) {

}
