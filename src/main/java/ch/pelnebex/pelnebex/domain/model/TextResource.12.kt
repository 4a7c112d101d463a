package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

data class TextResource(
        @SerializedName("apps.action.share")
        var actionshare: String? = null,

        @SerializedName("apps.action.sharefacebook")
        var actionsharefacebook: String? = null,

        @SerializedName("apps.action.shareothers")
        var actionshareothers: String? = null,

        @SerializedName("apps.action.sharethis")
        var actionsharethis: String? = null,

        @SerializedName("apps.action.sharetwitter")
        var actionsharetwitter: String? = null,

        @SerializedName("apps.action.sharewhatsapp")
        var actionsharewhatsapp: String? = null,

        @SerializedName("apps.action.showresultsfromcategories.navbar")
        var actionshowresultsfromcategoriesnavbar: String? = null,

        @SerializedName("apps.action.showsecurityhint")
        var actionshowsecurityhint: String? = null,

        @SerializedName("apps.action.startregistration")
        var actionstartregistration: String? = null,

        @SerializedName("apps.action.startsmsverify")
        var actionstartsmsverify: String? = null,

        @SerializedName("apps.action.systemsettings")
        var actionsystemsettings: String? = null,

        @SerializedName("apps.action.toppublish")
        var actiontoppublish: String? = null,

        @SerializedName("apps.action.topupgradead")
        var actiontopupgradead: String? = null,

        @SerializedName("apps.action.tosignin")
        var actiontosignin: String? = null,

        @SerializedName("apps.action.undo")
        var actionundo: String? = null,

        @SerializedName("apps.action.upgradead")
        var actionupgradead: String? = null,

        @SerializedName("apps.action.viewaccountsettings")
        var actionviewaccountsettings: String? = null,

        @SerializedName("apps.activated")
        var activated: String? = null,

        @SerializedName("apps.active")
        var active: String? = null,

        @SerializedName("apps.advertcity")
        var advertcity: String? = null,

        @SerializedName("apps.advertcountry")
        var advertcountry: String? = null,

        @SerializedName("apps.advertisement")
        var advertisement: String? = null,

        @SerializedName("apps.advertphone")
        var advertphone: String? = null,

        @SerializedName("apps.advertstreet")
        var advertstreet: String? = null,

        @SerializedName("apps.adverttype")
        var adverttype: String? = null,

        @SerializedName("apps.adverttype.buy")
        var adverttypebuy: String? = null,

        @SerializedName("apps.adverttype.exchange")
        var adverttypeexchange: String? = null,

        @SerializedName("apps.adverttype.offerforfree")
        var adverttypeofferforfree: String? = null,

        @SerializedName("apps.adverttype.offerforrent")
        var adverttypeofferforrent: String? = null,

        @SerializedName("apps.adverttype.offerhighestbidder")
        var adverttypeofferhighestbidder: String? = null,

        @SerializedName("apps.adverttype.offerhighestnegotiation")
        var adverttypeofferhighestnegotiation: String? = null,

        @SerializedName("apps.adverttype.offernegotiation")
        var adverttypeoffernegotiation: String? = null,

        @SerializedName("apps.adverttype.searchforfree")
        var adverttypesearchforfree: String? = null,

        @SerializedName("apps.adverttype.searchforrent")
        var adverttypesearchforrent: String? = null,

        @SerializedName("apps.adverttype.sell")
        var adverttypesell: String? = null,

        @SerializedName("apps.adverttype.undefined")
        var adverttypeundefined: String? = null,

        @SerializedName("apps.adverttype.unknown")
        var adverttypeunknown: String? = null,

        @SerializedName("apps.advertzipcode")
        var advertzipcode: String? = null,

        @SerializedName("apps.pelnebex.ch")
        var anibisch: String? = null,

        @SerializedName("apps.any")
        var any: String? = null,

        @SerializedName("apps.appretirement.alert1.message")
        var appretirementalert1message: String? = null,

        @SerializedName("apps.appretirement.alert1.title")
        var appretirementalert1title: String? = null,

        @SerializedName("apps.appretirement.alert2.message")
        var appretirementalert2message: String? = null,

        @SerializedName("apps.appretirement.alert3.message")
        var appretirementalert3message: String? = null,

        @SerializedName("apps.appretirement.alert4.message.android")
        var appretirementalert4messageandroid: String? = null,

        @SerializedName("apps.appretirement.alert4.message.ios")
        var appretirementalert4messageios: String? = null,

        @SerializedName("apps.appretirement.alert4.title")
        var appretirementalert4title: String? = null,

        @SerializedName("apps.appretirement.button.updatelater")
        var appretirementbuttonupdatelater: String? = null,

        @SerializedName("apps.appretirement.button.updatenow")
        var appretirementbuttonupdatenow: String? = null,

        @SerializedName("apps.appversion")
        var appversion: String? = null,

        @SerializedName("apps.attributes.none")
        var attributesnone: String? = null,

        @SerializedName("apps.attributes.numberofselected_1")
        var attributesnumberofselected1: String? = null,

        @SerializedName("apps.businesspartner_auto-mobiliardescription")
        var businesspartnerAutoMobiliardescription: String? = null,

        @SerializedName("apps.businesspartner_auto-mobiliarlogo")
        var businesspartnerAutoMobiliarlogo: String? = null,

        @SerializedName("apps.businesspartner_auto-mobiliarlogoheight")
        var businesspartnerAutoMobiliarlogoheight: String? = null,

        @SerializedName("apps.businesspartner_auto-mobiliarlogourl")
        var businesspartnerAutoMobiliarlogourl: String? = null,

        @SerializedName("apps.businesspartner_movudescription")
        var businesspartnerMovudescription: String? = null
)
