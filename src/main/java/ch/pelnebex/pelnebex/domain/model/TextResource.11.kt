package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Holds UI text keyed by the server's dotted names. Gson fills it through the implicit no-arg
 * constructor, so each property starts as null and stays null when its key is absent from the
 * JSON. Every reader therefore has to handle a missing text.
 */
class TextResource {
    /**
     * Gson treats the dotted name as one literal JSON key, not as a path into nested objects. The
     * payload must be flat, such as {"apps.about": "..."}. Renaming the Kotlin property leaves the
     * mapping intact, but editing this string changes which key is read.
     */
    @SerializedName("apps.about")
    var about: String? = null

    /**
     * This is a separate key that happens to share the "apps.about" prefix, not a child of it.
     * Both can appear side by side in the same flat object. Each SerializedName string must stay
     * unique in the class, since Gson rejects a class that declares the same JSON name twice.
     */
    @SerializedName("apps.about.conditions")
    var aboutConditions: String? = null

    /**
     * The URL keys arrive as plain strings. Nothing here checks that they are well-formed links,
     * so a caller that opens one gets whatever text the server sent.
     */
    @SerializedName("apps.about.conditions.url")
    var aboutConditionsUrl: String? = null

    @SerializedName("apps.about.dataprotection")
    var aboutDataProtection: String? = null

    @SerializedName("apps.about.dataprotection.url")
    var aboutDataProtectionUrl: String? = null

    @SerializedName("apps.about.onlineads")
    var aboutonlineads: String? = null

    @SerializedName("apps.about.onlineads.url")
    var aboutonlineadsurl: String? = null

    @SerializedName("apps.about.tariff")
    var abouttariff: String? = null

    @SerializedName("apps.about.tariff.url")
    var abouttariffurl: String? = null

    @SerializedName("apps.about.safety")
    var aboutsafety: String? = null

    @SerializedName("apps.accountsettings")
    var accountsettings: String? = null

    @SerializedName("apps.accountsettings.description")
    var accountsettingsdescription: String? = null

    @SerializedName("apps.account.subtitle")
    var accountsubtitle: String? = null

    @SerializedName("apps.account.usersettings.link.tablet")
    var accountusersettingslinktablet: String? = null

    @SerializedName("apps.action.activate")
    var actionactivate: String? = null

    @SerializedName("apps.action.addfavorite")
    var actionaddfavorite: String? = null

    @SerializedName("apps.action.addimage")
    var actionaddimage: String? = null

    @SerializedName("apps.action.addmoreimages")
    var actionaddmoreimages: String? = null

    @SerializedName("apps.action.allimages")
    var actionallimages: String? = null

    @SerializedName("apps.action.apply")
    var actionapply: String? = null

    @SerializedName("apps.action.back")
    var actionback: String? = null

    @SerializedName("apps.action.backtosearch")
    var actionbacktosearch: String? = null

    @SerializedName("apps.action.call")
    var actioncall: String? = null

    @SerializedName("apps.action.complete")
    var actioncomplete: String? = null

    @SerializedName("apps.action.contact.button")
    var actioncontactbutton: String? = null

    @SerializedName("apps.action.copylink")
    var actioncopylink: String? = null

    @SerializedName("apps.action.deactivate")
    var actiondeactivate: String? = null

    @SerializedName("apps.action.deleteimage")
    var actiondeleteimage: String? = null

    /**
     * The underscore is part of the wire key and must match exactly. The property uses camel case,
     * but Gson uses only the annotation.
     */
    @SerializedName("apps.action.delete_from_favourites")
    var actiondeleteFromFavourites: String? = null

    @SerializedName("apps.action.deletefavorites")
    var actiondeletefavorites: String? = null

    @SerializedName("apps.action.deletehistory")
    var actiondeletehistory: String? = null

    /**
     * These keys are parsed like any other text. Nothing in this class selects or filters by the
     * ".ios" suffix, so the values are present whenever the server sends them.
     */
    @SerializedName("apps.action.deeplink.allcat.ios")
    var actiondeeplinkallcatios: String? = null

    @SerializedName("apps.action.deeplink.createad.ios")
    var actiondeeplinkcreateadios: String? = null

    @SerializedName("apps.action.deeplink.favourites.ios")
    var actiondeeplinkfavouritesios: String? = null

    @SerializedName("apps.action.deeplink.mylistings.ios")
    var actiondeeplinkmylistingsios: String? = null

    @SerializedName("apps.action.leave")
    var actionleave: String? = null

    @SerializedName("apps.action.createlisting")
    var actiontocreatelisting: String? = null

    @SerializedName("apps.action.viewlistings")
    var actiontoviewlistings: String? = null

    @SerializedName("apps.allcategories")
    var allcategories: String? = null

    @SerializedName("apps.categorylock")
    var categorylock: String? = null

    @SerializedName("apps.history")
    var history: String? = null

    @SerializedName("apps.nohistory")
    var noHistory: String? = null

    @SerializedName("apps.nohistory.description")
    var noHistoryDescription: String? = null

    /**
     * The property name drops the "insertion" segment of its key, and several neighbours shorten
     * their keys too. Search by the annotation string rather than the property name when tracing a
     * text back to the payload.
     */
    @SerializedName("apps.insertion.paymentpage.title")
    var paymentpagetitle: String? = null

    @SerializedName("apps.insertion.productspage.title")
    var productstitle: String? = null

    @SerializedName("apps.insertion.screentitle")
    var insertionscreentitle: String?=null

    /**
     * In this group the "sub" suffix pairs with ".subtitle" and the plain name with ".title". The
     * "...title" property below maps to ".screentitle", not to ".title".
     */
    @SerializedName("apps.insertion.success.title")
    var insertionsuccess: String?=null

    @SerializedName("apps.insertion.success.subtitle")
    var insertionsuccesssub: String?=null

    @SerializedName("apps.modification.success.title")
    var modificationsuccess: String?=null

    @SerializedName("apps.modification.success.subtitle")
    var modificationsuccesssub: String?=null

    @SerializedName("apps.modification.success.screentitle")
    var modificationsuccesstitle: String?=null

    @SerializedName("apps.purchase.success.screentitle")
    var purchasescreensuccess: String?=null

    @SerializedName("apps.purchase.success.title")
    var purchasesuccess: String?=null

    @SerializedName("apps.purchase.success.subtitle")
    var purchasesuccesssub: String?=null

    @SerializedName("apps.newinsertion")
    var newinsertion: String?=null

    @SerializedName("apps.promote.calltoaction")
    var promoteAction: String?=null

    @SerializedName("apps.promote.messenger.reportconversation.title")
    var promoteMessengerReportConversationTitle: String?=null

    @SerializedName("apps.promote.messenger.reportconversation.content")
    var promoteMessengerReportConversationContent: String?=null

    /**
     * "Mgr" here stands for the "messenger" segment of the key. The key itself is what Gson
     * matches.
     */
    @SerializedName("apps.promote.messenger.linktolisting.title")
    var promoteMgrLinkToListingTitle: String?=null

    @SerializedName("apps.promote.messenger.linktolisting.content")
    var promoteMgrLinkToListingContent: String?=null


    /**
     * These accessors pass the value through unchanged in both directions. Gson reads and writes
     * fields reflectively, so none of these methods runs during deserialization, and any logic
     * added here would be skipped for parsed data.
     */
    fun getActiondeletelisting(): String? {
        return actiondeletelisting
    }

    fun setActiondeletelisting(actiondeletelisting: String?) {
        this.actiondeletelisting = actiondeletelisting
    }

    fun getActiondeletesearchjobs(): String? {
        return actiondeletesearchjobs
    }

    fun setActiondeletesearchjobs(actiondeletesearchjobs: String?) {
        this.actiondeletesearchjobs = actiondeletesearchjobs
    }

    fun getActiondontsave(): String? {
        return actiondontsave
    }

    fun setActiondontsave(actiondontsave: String?) {
        this.actiondontsave = actiondontsave
    }

    fun getActioneditpicture(): String? {
        return actioneditpicture
    }

    fun setActioneditpicture(actioneditpicture: String?) {
        this.actioneditpicture = actioneditpicture
    }

    fun getActionfilter(): String? {
        return actionfilter
    }

    fun setActionfilter(actionfilter: String?) {
        this.actionfilter = actionfilter
    }

    fun getActionfilternew(): String? {
        return actionfilternew
    }

    fun setActionfilternew(actionfilternew: String?) {
        this.actionfilternew = actionfilternew
    }

    fun getActionhidepassword(): String? {
        return actionhidepassword
    }

    fun setActionhidepassword(actionhidepassword: String?) {
        this.actionhidepassword = actionhidepassword
    }

    fun getActionhomemore(): String? {
        return actionhomemore
    }

    fun setActionhomemore(actionhomemore: String?) {
        this.actionhomemore = actionhomemore
    }

    fun getActionhomemorefavorites(): String? {
        return actionhomemorefavorites
    }

    fun setActionhomemorefavorites(actionhomemorefavorites: String?) {
        this.actionhomemorefavorites = actionhomemorefavorites
    }

    fun getActionhomemorelastsearch(): String? {
        return actionhomemorelastsearch
    }

    fun setActionhomemorelastsearch(actionhomemorelastsearch: String?) {
        this.actionhomemorelastsearch = actionhomemorelastsearch
    }

    fun getActionhomemorelastviewed(): String? {
        return actionhomemorelastviewed
    }

    fun setActionhomemorelastviewed(actionhomemorelastviewed: String?) {
        this.actionhomemorelastviewed = actionhomemorelastviewed
    }

    fun getActionlesssearchattributes(): String? {
        return actionlesssearchattributes
    }

    fun setActionlesssearchattributes(actionlesssearchattributes: String?) {
        this.actionlesssearchattributes = actionlesssearchattributes
    }

    fun getActionmodifysearch(): String? {
        return actionmodifysearch
    }

    fun setActionmodifysearch(actionmodifysearch: String?) {
        this.actionmodifysearch = actionmodifysearch
    }

    fun getActionmoresearchattributes(): String? {
        return actionmoresearchattributes
    }

    fun setActionmoresearchattributes(actionmoresearchattributes: String?) {
        this.actionmoresearchattributes = actionmoresearchattributes
    }

    fun getActionnewad(): String? {
        return actionnewad
    }

    fun setActionnewad(actionnewad: String?) {
        this.actionnewad = actionnewad
    }

    fun getActionnext(): String? {
        return actionnext
    }

    fun setActionnext(actionnext: String?) {
        this.actionnext = actionnext
    }

    fun getActionno(): String? {
        return actionno
    }

    fun setActionno(actionno: String?) {
        this.actionno = actionno
    }

    fun getActionpause(): String? {
        return actionpause
    }

    fun setActionpause(actionpause: String?) {
        this.actionpause = actionpause
    }

    fun getActionpublish(): String? {
        return actionpublish
    }

    fun setActionpublish(actionpublish: String?) {
        this.actionpublish = actionpublish
    }

    fun getActionrecentsearchdelete(): String? {
        return actionrecentsearchdelete
    }

    fun setActionrecentsearchdelete(actionrecentsearchdelete: String?) {
        this.actionrecentsearchdelete = actionrecentsearchdelete
    }

    fun getActionrefinesearch(): String? {
        return actionrefinesearch
    }

    fun setActionrefinesearch(actionrefinesearch: String?) {
        this.actionrefinesearch = actionrefinesearch
    }

    fun getActionremovefavorite(): String? {
        return actionremovefavorite
    }

    fun setActionremovefavorite(actionremovefavorite: String?) {
        this.actionremovefavorite = actionremovefavorite
    }

    fun getActionreset(): String? {
        return actionreset
    }

    fun setActionreset(actionreset: String?) {
        this.actionreset = actionreset
    }

    fun getActionretrieveemail(): String? {
        return actionretrieveemail
    }

    fun setActionretrieveemail(actionretrieveemail: String?) {
        this.actionretrieveemail = actionretrieveemail
    }

    fun getActionsave(): String? {
        return actionsave
    }

    fun setActionsave(actionsave: String?) {
        this.actionsave = actionsave
    }

    fun getActionsavedraft(): String? {
        return actionsavedraft
    }

    fun setActionsavedraft(actionsavedraft: String?) {
        this.actionsavedraft = actionsavedraft
    }

    fun getActionsavesearchjob(): String? {
        return actionsavesearchjob
    }

    fun setActionsavesearchjob(actionsavesearchjob: String?) {
        this.actionsavesearchjob = actionsavesearchjob
    }

    fun getActionsearch(): String? {
        return actionsearch
    }

    fun setActionsearch(actionsearch: String?) {
        this.actionsearch = actionsearch
    }

    fun getActionsearchjobsearch(): String? {
        return actionsearchjobsearch
    }

    fun setActionsearchjobsearch(actionsearchjobsearch: String?) {
        this.actionsearchjobsearch = actionsearchjobsearch
    }

    fun getActionshare(): String? {
        return actionshare
    }

}
