package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Localized app texts, mapped by Gson from their server-side keys.
data class TextResource (
	@SerializedName("apps.businesspartner_twintlogo")       private var businesspartnerTwintlogo: String? = null,
	@SerializedName("apps.businesspartner_twintlogoheight") private var businesspartnerTwintlogoheight: String? = null,
	@SerializedName("apps.businesspartner_twintlogourl")    private var businesspartnerTwintlogourl: String? = null,
	@SerializedName("apps.businesspartner_twintlogowidth")  private var businesspartnerTwintlogowidth: String? = null,
	@SerializedName("apps.canton.ag")                       private var cantonag: String? = null,
	@SerializedName("apps.canton.ai")                       private var cantonai: String? = null,
	@SerializedName("apps.canton.ar")                       private var cantonar: String? = null,
	@SerializedName("apps.canton.be")                       private var cantonbe: String? = null,
	@SerializedName("apps.canton.bl")                       private var cantonbl: String? = null,
	@SerializedName("apps.canton.bs")                       private var cantonbs: String? = null,
	@SerializedName("apps.canton.fr")                       private var cantonfr: String? = null,
	@SerializedName("apps.canton.ge")                       private var cantonge: String? = null,
	@SerializedName("apps.canton.gl")                       private var cantongl: String? = null,
	@SerializedName("apps.canton.gr")                       private var cantongr: String? = null,
	@SerializedName("apps.canton.ju")                       private var cantonju: String? = null,
	@SerializedName("apps.canton.lu")                       private var cantonlu: String? = null,
	@SerializedName("apps.canton.ne")                       private var cantonne: String? = null,
	@SerializedName("apps.canton.nw")                       private var cantonnw: String? = null,
	@SerializedName("apps.canton.ow")                       private var cantonow: String? = null,
	@SerializedName("apps.canton.sg")                       private var cantonsg: String? = null,
	@SerializedName("apps.canton.sh")                       private var cantonsh: String? = null,
	@SerializedName("apps.canton.so")                       private var cantonso: String? = null,
	@SerializedName("apps.canton.sz")                       private var cantonsz: String? = null,
	@SerializedName("apps.canton.tg")                       private var cantontg: String? = null,
	@SerializedName("apps.canton.ti")                       private var cantonti: String? = null,
	@SerializedName("apps.canton.ur")                       private var cantonur: String? = null,
	@SerializedName("apps.canton.vd")                       private var cantonvd: String? = null,
	@SerializedName("apps.canton.vs")                       private var cantonvs: String? = null,
	@SerializedName("apps.canton.zg")                       private var cantonzg: String? = null,
	@SerializedName("apps.canton.zh")                       private var cantonzh: String? = null,
	@SerializedName("apps.checkmandatoryfield")             private var checkmandatoryfield: String? = null,
	@SerializedName("apps.chf")                             private var chf: String? = null,
	@SerializedName("apps.chooselng")                       private var chooselng: String? = null,
	@SerializedName("apps.chooselng.de")                    private var chooselngde: String? = null,
	@SerializedName("apps.chooselng.description")           private var chooselngdescription: String? = null,
	@SerializedName("apps.chooselng.fr")                    private var chooselngfr: String? = null,
	@SerializedName("apps.chooselng.it")                    private var chooselngit: String? = null,
	@SerializedName("apps.coach.navigate")                  private var coachnavigate: String? = null,
	@SerializedName("apps.coach.search")                    private var coachsearch: String? = null,
	@SerializedName("apps.coach.swipedetail")               private var coachswipedetail: String? = null,
	@SerializedName("apps.coach.swipeimage")                private var coachswipeimage: String? = null,
	@SerializedName("apps.conditions")                      private var conditions: String? = null,
	@SerializedName("apps.confirmemail")                    private var confirmemail: String? = null,
	@SerializedName("apps.contact")                         private var contact: String? = null,
	@SerializedName("apps.contactform")                     private var contactform: String? = null,
	@SerializedName("apps.contacttype")                     private var contacttype: String? = null,
	@SerializedName("apps.contacttypeboth")                 private var contacttypeboth: String? = null,
	@SerializedName("apps.contacttypeform")                 private var contacttypeform: String? = null,
	@SerializedName("apps.contacttype.message")             private var contacttypemessage: String? = null,
	@SerializedName("apps.contacttypenone")                 private var contacttypenone: String? = null,
	@SerializedName("apps.contacttypephone")                private var contacttypephone: String? = null,
	@SerializedName("apps.cookiebanner")                    private var cookiebanner: String? = null,
	@SerializedName("apps.cookiebanner.cancel.label")       private var cookiebannercancellabel: String? = null,
	@SerializedName("apps.cookiebanner.message")            private var cookiebannermessage: String? = null,
	@SerializedName("apps.cookiebanner.moreinfo.label")     private var cookiebannermoreinfolabel: String? = null,
	@SerializedName("apps.cookiebanner.moreinfo.url")       private var cookiebannermoreinfourl: String? = null,
	@SerializedName("apps.cookiebanner.title")              private var cookiebannertitle: String? = null,
	@SerializedName("apps.country.switzerland")             private var countryswitzerland: String? = null,
	@SerializedName("apps.createlisting")                   private var createlisting: String? = null,
	@SerializedName("apps.createlisting.description")       private var createlistingdescription: String? = null,
	@SerializedName("apps.createlistings")                  private var createlistings: String? = null,
	@SerializedName("apps.createlistings.description")      private var createlistingsdescription: String? = null,
	@SerializedName("apps.createsearchjob")                 private var createsearchjob: String? = null,
	@SerializedName("apps.createsearchjob.description")     private var createsearchjobdescription: String? = null,
	@SerializedName("apps.datecreate")                      private var datecreate: String? = null,
	@SerializedName("apps.datedeactivate")                  private var datedeactivate: String? = null,
) {

	// Every setter changes a property that is part of this data class's equals, hashCode, toString
	// and copy. An instance already stored in a hash-based set, or used as a map key, stops being
	// found after any text on it changes.
	fun setBusinesspartnerTwintlogo(businesspartnerTwintlogo: String?) {
		this.businesspartnerTwintlogo = businesspartnerTwintlogo
	}

	// The height is kept as the raw string from the server, not a number. Any size calculation has
	// to parse it first and must cope with null and with text that does not parse as a number.
	fun getBusinesspartnerTwintlogoheight() : String? {
		return businesspartnerTwintlogoheight
	}

	fun setBusinesspartnerTwintlogoheight(businesspartnerTwintlogoheight: String?) {
		this.businesspartnerTwintlogoheight = businesspartnerTwintlogoheight
	}

	// This is null when the response had no "apps.businesspartner_twintlogourl" key, or sent it as
	// JSON null. Because every constructor parameter has a default, Kotlin generates a no-argument
	// constructor. Gson uses it, so a missing key keeps the null default rather than failing.
	fun getBusinesspartnerTwintlogourl() : String? {
		return businesspartnerTwintlogourl
	}

	fun setBusinesspartnerTwintlogourl(businesspartnerTwintlogourl: String?) {
		this.businesspartnerTwintlogourl = businesspartnerTwintlogourl
	}

	// The width is a string, like the height, and the two are read independently. Either one can
	// be null while the other is set.
	fun getBusinesspartnerTwintlogowidth() : String? {
		return businesspartnerTwintlogowidth
	}

	fun setBusinesspartnerTwintlogowidth(businesspartnerTwintlogowidth: String?) {
		this.businesspartnerTwintlogowidth = businesspartnerTwintlogowidth
	}

	// The canton getters all follow one pattern. The key is "apps.canton." plus a lowercase
	// two-letter suffix, and the property name is that key with the dots removed. Only the
	// @SerializedName value decides which JSON key fills a property, so renaming a property or
	// accessor leaves the mapping unchanged. Changing the annotation string breaks it silently:
	// the value just stays null.
	fun getCantonag() : String? {
		return cantonag
	}

	fun setCantonag(cantonag: String?) {
		this.cantonag = cantonag
	}

	fun getCantonai() : String? {
		return cantonai
	}

	fun setCantonai(cantonai: String?) {
		this.cantonai = cantonai
	}

	fun getCantonar() : String? {
		return cantonar
	}

	fun setCantonar(cantonar: String?) {
		this.cantonar = cantonar
	}

	fun getCantonbe() : String? {
		return cantonbe
	}

	fun setCantonbe(cantonbe: String?) {
		this.cantonbe = cantonbe
	}

	fun getCantonbl() : String? {
		return cantonbl
	}

	fun setCantonbl(cantonbl: String?) {
		this.cantonbl = cantonbl
	}

	fun getCantonbs() : String? {
		return cantonbs
	}

	fun setCantonbs(cantonbs: String?) {
		this.cantonbs = cantonbs
	}

	fun getCantonfr() : String? {
		return cantonfr
	}

	fun setCantonfr(cantonfr: String?) {
		this.cantonfr = cantonfr
	}

	fun getCantonge() : String? {
		return cantonge
	}

	fun setCantonge(cantonge: String?) {
		this.cantonge = cantonge
	}

	fun getCantongl() : String? {
		return cantongl
	}

	fun setCantongl(cantongl: String?) {
		this.cantongl = cantongl
	}

	fun getCantongr() : String? {
		return cantongr
	}

	fun setCantongr(cantongr: String?) {
		this.cantongr = cantongr
	}

	fun getCantonju() : String? {
		return cantonju
	}

	fun setCantonju(cantonju: String?) {
		this.cantonju = cantonju
	}

	fun getCantonlu() : String? {
		return cantonlu
	}

	fun setCantonlu(cantonlu: String?) {
		this.cantonlu = cantonlu
	}

	fun getCantonne() : String? {
		return cantonne
	}

	fun setCantonne(cantonne: String?) {
		this.cantonne = cantonne
	}

	fun getCantonnw() : String? {
		return cantonnw
	}

	fun setCantonnw(cantonnw: String?) {
		this.cantonnw = cantonnw
	}

	fun getCantonow() : String? {
		return cantonow
	}

	fun setCantonow(cantonow: String?) {
		this.cantonow = cantonow
	}

	fun getCantonsg() : String? {
		return cantonsg
	}

	fun setCantonsg(cantonsg: String?) {
		this.cantonsg = cantonsg
	}

	fun getCantonsh() : String? {
		return cantonsh
	}

	fun setCantonsh(cantonsh: String?) {
		this.cantonsh = cantonsh
	}

	fun getCantonso() : String? {
		return cantonso
	}

	fun setCantonso(cantonso: String?) {
		this.cantonso = cantonso
	}

	fun getCantonsz() : String? {
		return cantonsz
	}

	fun setCantonsz(cantonsz: String?) {
		this.cantonsz = cantonsz
	}

	fun getCantontg() : String? {
		return cantontg
	}

	fun setCantontg(cantontg: String?) {
		this.cantontg = cantontg
	}

	fun getCantonti() : String? {
		return cantonti
	}

	fun setCantonti(cantonti: String?) {
		this.cantonti = cantonti
	}

	fun getCantonur() : String? {
		return cantonur
	}

	fun setCantonur(cantonur: String?) {
		this.cantonur = cantonur
	}

	fun getCantonvd() : String? {
		return cantonvd
	}

	fun setCantonvd(cantonvd: String?) {
		this.cantonvd = cantonvd
	}

	fun getCantonvs() : String? {
		return cantonvs
	}

	fun setCantonvs(cantonvs: String?) {
		this.cantonvs = cantonvs
	}

	fun getCantonzg() : String? {
		return cantonzg
	}

	fun setCantonzg(cantonzg: String?) {
		this.cantonzg = cantonzg
	}

	fun getCantonzh() : String? {
		return cantonzh
	}

	fun setCantonzh(cantonzh: String?) {
		this.cantonzh = cantonzh
	}

	// Getters return the stored value as is, with no fallback text. A null means the key was
	// absent or null in the response, and each caller decides what to show instead.
	fun getCheckmandatoryfield() : String? {
		return checkmandatoryfield
	}

	fun setCheckmandatoryfield(checkmandatoryfield: String?) {
		this.checkmandatoryfield = checkmandatoryfield
	}

	fun getChf() : String? {
		return chf
	}

	fun setChf(chf: String?) {
		this.chf = chf
	}

	// The bare "apps.chooselng" key is a separate entry from "apps.chooselng.de", ".fr" and ".it".
	// Only those three language options are mapped here, so offering another language needs a new
	// annotated property and its own accessor pair.
	fun getChooselng() : String? {
		return chooselng
	}

	fun setChooselng(chooselng: String?) {
		this.chooselng = chooselng
	}

	fun getChooselngde() : String? {
		return chooselngde
	}

	fun setChooselngde(chooselngde: String?) {
		this.chooselngde = chooselngde
	}

	// "apps.chooselng.description" is a sibling of the per-language keys, not one of them. Code
	// that lists languages by key suffix would pick it up by mistake.
	fun getChooselngdescription() : String? {
		return chooselngdescription
	}

	fun setChooselngdescription(chooselngdescription: String?) {
		this.chooselngdescription = chooselngdescription
	}

	fun getChooselngfr() : String? {
		return chooselngfr
	}

	fun setChooselngfr(chooselngfr: String?) {
		this.chooselngfr = chooselngfr
	}

	fun getChooselngit() : String? {
		return chooselngit
	}

	fun setChooselngit(chooselngit: String?) {
		this.chooselngit = chooselngit
	}

	fun getCoachnavigate() : String? {
		return coachnavigate
	}

	fun setCoachnavigate(coachnavigate: String?) {
		this.coachnavigate = coachnavigate
	}

	fun getCoachsearch() : String? {
		return coachsearch
	}

	fun setCoachsearch(coachsearch: String?) {
		this.coachsearch = coachsearch
	}

	fun getCoachswipedetail() : String? {
		return coachswipedetail
	}

	fun setCoachswipedetail(coachswipedetail: String?) {
		this.coachswipedetail = coachswipedetail
	}

	fun getCoachswipeimage() : String? {
		return coachswipeimage
	}

	fun setCoachswipeimage(coachswipeimage: String?) {
		this.coachswipeimage = coachswipeimage
	}

	fun getConditions() : String? {
		return conditions
	}

	fun setConditions(conditions: String?) {
		this.conditions = conditions
	}

	fun getConfirmemail() : String? {
		return confirmemail
	}

	fun setConfirmemail(confirmemail: String?) {
		this.confirmemail = confirmemail
	}

	fun getContact() : String? {
		return contact
	}

	fun setContact(contact: String?) {
		this.contact = contact
	}

	fun getContactform() : String? {
		return contactform
	}

	fun setContactform(contactform: String?) {
		this.contactform = contactform
	}

	fun getContacttype() : String? {
		return contacttype
	}

	fun setContacttype(contacttype: String?) {
		this.contacttype = contacttype
	}

	// This key is "apps.contacttype.message", with a dot, while the other contact type keys
	// ("apps.contacttypeboth", "apps.contacttypeform", "apps.contacttypenone",
	// "apps.contacttypephone") have none. The property names hide that difference, so always copy
	// keys from the annotations rather than building them from property names.
	fun getContacttypemessage() : String? {
		return contacttypemessage
	}

	fun setContacttypemessage(contacttypemessage: String?) {
		this.contacttypemessage = contacttypemessage
	}

	// The contact type texts (both, form, none, phone) are four unrelated fields. Nothing here
	// requires all of them to be present together.
	fun getContacttypeboth() : String? {
		return contacttypeboth
	}

	fun setContacttypeboth(contacttypeboth: String?) {
		this.contacttypeboth = contacttypeboth
	}

	fun getContacttypeform() : String? {
		return contacttypeform
	}

	fun setContacttypeform(contacttypeform: String?) {
		this.contacttypeform = contacttypeform
	}

	fun getContacttypenone() : String? {
		return contacttypenone
	}

	fun setContacttypenone(contacttypenone: String?) {
		this.contacttypenone = contacttypenone
	}

	fun getContacttypephone() : String? {
		return contacttypephone
	}

	fun setContacttypephone(contacttypephone: String?) {
		this.contacttypephone = contacttypephone
	}

	// "apps.cookiebanner" and the dotted "apps.cookiebanner.*" keys are all flat, independent
	// entries in the JSON object. Gson does not nest them, and any subset of them may be null.
	fun getCookiebanner() : String? {
		return cookiebanner
	}

	fun setCookiebanner(cookiebanner: String?) {
		this.cookiebanner = cookiebanner
	}

	fun getCookiebannercancellabel() : String? {
		return cookiebannercancellabel
	}

	fun setCookiebannercancellabel(cookiebannercancellabel: String?) {
		this.cookiebannercancellabel = cookiebannercancellabel
	}

	fun getCookiebannermessage() : String? {
		return cookiebannermessage
	}

	fun setCookiebannermessage(cookiebannermessage: String?) {
		this.cookiebannermessage = cookiebannermessage
	}

	fun getCookiebannermoreinfolabel() : String? {
		return cookiebannermoreinfolabel
	}

	fun setCookiebannermoreinfolabel(cookiebannermoreinfolabel: String?) {
		this.cookiebannermoreinfolabel = cookiebannermoreinfolabel
	}

	// The link is held as plain text, with no URL check in this class. It is null when the key is
	// missing, so code that opens it has to handle null and malformed values itself.
	fun getCookiebannermoreinfourl() : String? {
		return cookiebannermoreinfourl
	}

	fun setCookiebannermoreinfourl(cookiebannermoreinfourl: String?) {
		this.cookiebannermoreinfourl = cookiebannermoreinfourl
	}

	fun getCookiebannertitle() : String? {
		return cookiebannertitle
	}

	fun setCookiebannertitle(cookiebannertitle: String?) {
		this.cookiebannertitle = cookiebannertitle
	}

	fun getCountryswitzerland() : String? {
		return countryswitzerland
	}

	fun setCountryswitzerland(countryswitzerland: String?) {
		this.countryswitzerland = countryswitzerland
	}

	// The singular "apps.createlisting" and plural "apps.createlistings" are distinct keys, and
	// each has its own ".description" key. Mixing up the accessors shows the wrong text without
	// any error.
	fun getCreatelisting() : String? {
		return createlisting
	}

	fun setCreatelisting(createlisting: String?) {
		this.createlisting = createlisting
	}

	fun getCreatelistingdescription() : String? {
		return createlistingdescription
	}

	fun setCreatelistingdescription(createlistingdescription: String?) {
		this.createlistingdescription = createlistingdescription
	}

	fun getCreatelistings() : String? {
		return createlistings
	}

	fun setCreatelistings(createlistings: String?) {
		this.createlistings = createlistings
	}

	fun getCreatelistingsdescription() : String? {
		return createlistingsdescription
	}

	fun setCreatelistingsdescription(createlistingsdescription: String?) {
		this.createlistingsdescription = createlistingsdescription
	}

	// Same shape as the listing texts: a title key and a separate ".description" key, either of
	// which may be null.
	fun getCreatesearchjob() : String? {
		return createsearchjob
	}

	fun setCreatesearchjob(createsearchjob: String?) {
		this.createsearchjob = createsearchjob
	}

	fun getCreatesearchjobdescription() : String? {
		return createsearchjobdescription
	}

	fun setCreatesearchjobdescription(createsearchjobdescription: String?) {
		this.createsearchjobdescription = createsearchjobdescription
	}

	// This is stored as a String, like every other field. No date parsing or formatting happens in
	// this class.
	fun getDatecreate() : String? {
		return datecreate
	}

	fun setDatecreate(datecreate: String?) {
		this.datecreate = datecreate
	}

	fun getDatedeactivate() : String? {
		return datedeactivate
	}

	fun setDatedeactivate(datedeactivate: String?) {
		this.datedeactivate = datedeactivate
	}

	fun getDateexpired() : String? {
		return dateexpired
	}

	fun setDateexpired(dateexpired: String?) {
		this.dateexpired = dateexpired
	}

	fun getDeactivated() : String? {
		return deactivated
	}

	fun setDeactivated(deactivated: String?) {
		this.deactivated = deactivated
	}

	fun getDeletedfavorite() : String? {
		return deletedfavorite
	}

	fun setDeletedfavorite(deletedfavorite: String?) {
		this.deletedfavorite = deletedfavorite
	}

	fun getDeletethislisting() : String? {
		return deletethislisting
	}

	fun setDeletethislisting(deletethislisting: String?) {
		this.deletethislisting = deletethislisting
	}

	fun getDeletethissearchjob() : String? {
		return deletethissearchjob
	}

	fun setDeletethissearchjob(deletethissearchjob: String?) {
		this.deletethissearchjob = deletethissearchjob
	}

	fun getDetailnogooglemapappmessage() : String? {
		return detailnogooglemapappmessage
	}

	fun setDetailnogooglemapappmessage(detailnogooglemapappmessage: String?) {
		this.detailnogooglemapappmessage = detailnogooglemapappmessage
	}

	fun getDetailnogooglemapapptitle() : String? {
		return detailnogooglemapapptitle
	}

	fun setDetailnogooglemapapptitle(detailnogooglemapapptitle: String?) {
		this.detailnogooglemapapptitle = detailnogooglemapapptitle
	}

	fun getDraft() : String? {
		return draft
	}

	fun setDraft(draft: String?) {
		this.draft = draft
	}

	fun getEditadvert() : String? {
		return editadvert
	}

	fun setEditadvert(editadvert: String?) {
		this.editadvert = editadvert
	}

	fun getEditkeyword() : String? {
		return editkeyword
	}

	fun setEditkeyword(editkeyword: String?) {
		this.editkeyword = editkeyword
	}

	fun getEmail() : String? {
		return email
	}

	fun setEmail(email: String?) {
		this.email = email
	}

	fun getEmailconfirmdescription() : String? {
		return emailconfirmdescription
	}

	fun setEmailconfirmdescription(emailconfirmdescription: String?) {
		this.emailconfirmdescription = emailconfirmdescription
	}

	fun getEmailconfirmtitle() : String? {
		return emailconfirmtitle
	}

	fun setEmailconfirmtitle(emailconfirmtitle: String?) {
		this.emailconfirmtitle = emailconfirmtitle
	}

	fun getEmailconfirmed() : String? {
		return emailconfirmed
	}

	fun setEmailconfirmed(emailconfirmed: String?) {
		this.emailconfirmed = emailconfirmed
	}

	fun getEmailtoself() : String? {
		return emailtoself
	}

	fun setEmailtoself(emailtoself: String?) {
		this.emailtoself = emailtoself
	}

	fun getErrorTitle() : String? {
		return errorTitle
	}

	fun setErrorTitle(errorTitle: String?) {
		this.errorTitle = errorTitle
	}

	fun getExpired() : String? {
		return expired
	}

	fun setExpired(expired: String?) {
		this.expired = expired
	}

	fun getExpiredate() : String? {
		return expiredate
	}

	fun setExpiredate(expiredate: String?) {
		this.expiredate = expiredate
	}

	fun getExpiringsoon() : String? {
		return expiringsoon
	}

	fun setExpiringsoon(expiringsoon: String?) {
		this.expiringsoon = expiringsoon
	}

	fun getFaq() : String? {
		return faq
	}

	fun setFaq(faq: String?) {
		this.faq = faq
	}

	fun getFavouritessignintosyncmessage() : String? {
		return favouritessignintosyncmessage
	}

	fun setFavouritessignintosyncmessage(favouritessignintosyncmessage: String?) {
		this.favouritessignintosyncmessage = favouritessignintosyncmessage
	}

	fun getFeedback() : String? {
		return feedback
	}

	fun setFeedback(feedback: String?) {
		this.feedback = feedback
	}

	fun getFeedbackdescription() : String? {
		return feedbackdescription
	}

	fun setFeedbackdescription(feedbackdescription: String?) {
		this.feedbackdescription = feedbackdescription
	}

	fun getFeedbackemail() : String? {
		return feedbackemail
	}

	fun setFeedbackemail(feedbackemail: String?) {
		this.feedbackemail = feedbackemail
	}

	fun getFeedbackitunesstore() : String? {
		return feedbackitunesstore
	}

	fun setFeedbackitunesstore(feedbackitunesstore: String?) {
		this.feedbackitunesstore = feedbackitunesstore
	}

	fun getFeedbackitunesstoredescription() : String? {
		return feedbackitunesstoredescription
	}

	fun setFeedbackitunesstoredescription(feedbackitunesstoredescription: String?) {
		this.feedbackitunesstoredescription = feedbackitunesstoredescription
	}

	fun getFeedbackplaystore() : String? {
		return feedbackplaystore
	}

	fun setFeedbackplaystore(feedbackplaystore: String?) {
		this.feedbackplaystore = feedbackplaystore
	}

	fun getFeedbackplaystoredescription() : String? {
		return feedbackplaystoredescription
	}

	fun setFeedbackplaystoredescription(feedbackplaystoredescription: String?) {
		this.feedbackplaystoredescription = feedbackplaystoredescription
	}

	fun getFeedbackthanks() : String? {
		return feedbackthanks
	}

	fun setFeedbackthanks(feedbackthanks: String?) {
		this.feedbackthanks = feedbackthanks
	}

	fun getFeedbackthanksdescription() : String? {
		return feedbackthanksdescription
	}

	fun setFeedbackthanksdescription(feedbackthanksdescription: String?) {
		this.feedbackthanksdescription = feedbackthanksdescription
	}

	fun getFilterchooselistinglanguage() : String? {
		return filterchooselistinglanguage
	}

	fun setFilterchooselistinglanguage(filterchooselistinglanguage: String?) {
		this.filterchooselistinglanguage = filterchooselistinglanguage
	}

	fun getFiltereverywhere() : String? {
		return filtereverywhere
	}

	fun setFiltereverywhere(filtereverywhere: String?) {
		this.filtereverywhere = filtereverywhere
	}

	fun getFilteronlyfreeoffers() : String? {
		return filteronlyfreeoffers
	}

	fun setFilteronlyfreeoffers(filteronlyfreeoffers: String?) {
		this.filteronlyfreeoffers = filteronlyfreeoffers
	}

	fun getForfree() : String? {
		return forfree
	}

}
