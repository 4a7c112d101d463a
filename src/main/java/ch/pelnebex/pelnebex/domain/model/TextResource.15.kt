package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

// Insertion text keys mapped to their localized strings, with their accessors.
class TextResource {
    @SerializedName("apps.insertion.errordatastatefailadvertisnull"             ) private var insertionerrordatastatefailadvertisnull              : String? = null
    @SerializedName("apps.insertion.errordatastatefailadvertvalidation"         ) private var insertionerrordatastatefailadvertvalidation          : String? = null
    @SerializedName("apps.insertion.errordatastatefailcontractisnull"           ) private var insertionerrordatastatefailcontractisnull            : String? = null
    @SerializedName("apps.insertion.errordatastatefailpictureinvalidtype"       ) private var insertionerrordatastatefailpictureinvalidtype        : String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturelimitexceeded"     ) private var insertionerrordatastatefailpicturelimitexceeded      : String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturenotfound"          ) private var insertionerrordatastatefailpicturenotfound           : String? = null
    @SerializedName("apps.insertion.errordatastatefailpictureresizingerror"     ) private var insertionerrordatastatefailpictureresizingerror      : String? = null
    @SerializedName("apps.insertion.errordatastatefailpicturesizeinvalid"       ) private var insertionerrordatastatefailpicturesizeinvalid        : String? = null
    @SerializedName("apps.insertion.errordatastatefailproductcantbuyexpress"    ) private var insertionerrordatastatefailproductcantbuyexpress     : String? = null
    @SerializedName("apps.insertion.errordatastatefailproductdisabled"          ) private var insertionerrordatastatefailproductdisabled           : String? = null
    @SerializedName("apps.insertion.errordatastatefailproductinvalidamount"     ) private var insertionerrordatastatefailproductinvalidamount      : String? = null
    @SerializedName("apps.insertion.errordatastatefailproductrestrictions"      ) private var insertionerrordatastatefailproductrestrictions       : String? = null
    /**
     * These keys carry the errordatastatesuccess prefix and sit in the same block as the failure
     * keys above. Each annotation must match the incoming key character for character, whatever
     * the prefix suggests.
     */
    @SerializedName("apps.insertion.errordatastatesuccessadvertcanbeupgraded"   ) private var insertionerrordatastatesuccessadvertcanbeupgraded    : String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertonlyvalidated"   ) private var insertionerrordatastatesuccessadvertonlyvalidated    : String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertsaved"           ) private var insertionerrordatastatesuccessadvertsaved            : String? = null
    @SerializedName("apps.insertion.errordatastatesuccessadvertunchanged"       ) private var insertionerrordatastatesuccessadvertunchanged        : String? = null
    @SerializedName("apps.insertion.errordatastatesuccesspicturedeleted"        ) private var insertionerrordatastatesuccesspicturedeleted         : String? = null
    @SerializedName("apps.insertion.errordatastatesuccesspicturesaved"          ) private var insertionerrordatastatesuccesspicturesaved           : String? = null
    @SerializedName("apps.insertion.errordatastatesuccessproductcontractcreated") private var insertionerrordatastatesuccessproductcontractcreated : String? = null
    /**
     * This is the catch-all entry in the errordatastate group. Its value is null like any other
     * when the key is missing from the payload.
     */
    @SerializedName("apps.insertion.errordatastateunknown"                      ) private var insertionerrordatastateunknown                       : String? = null
    /**
     * The description, title and link keys that follow are flat single-segment names under
     * apps.insertion. Adding a key here needs both a new annotated field and its accessor pair,
     * because nothing is generated.
     */
    @SerializedName("apps.insertion.errordescriptionempty"                      ) private var insertionerrordescriptionempty                       : String? = null
    @SerializedName("apps.insertion.errordescriptionhtml"                       ) private var insertionerrordescriptionhtml                        : String? = null
    @SerializedName("apps.insertion.errordescriptionpercentupper"               ) private var insertionerrordescriptionpercentupper                : String? = null
    @SerializedName("apps.insertion.errordescriptiontoomuchnonalphanum"         ) private var insertionerrordescriptiontoomuchnonalphanum          : String? = null
    @SerializedName("apps.insertion.erroremailindescription"                    ) private var insertionerroremailindescription                     : String? = null
    @SerializedName("apps.insertion.errorlanguage"                              ) private var insertionerrorlanguage                               : String? = null
    @SerializedName("apps.insertion.errorlinkindescription"                     ) private var insertionerrorlinkindescription                      : String? = null
    @SerializedName("apps.insertion.errorpricetype"                             ) private var insertionerrorpricetype                              : String? = null
    @SerializedName("apps.insertion.errortitlechars"                            ) private var insertionerrortitlechars                             : String? = null
    @SerializedName("apps.insertion.errortitleempty"                            ) private var insertionerrortitleempty                             : String? = null
    @SerializedName("apps.insertion.errortitleexistingtitle"                    ) private var insertionerrortitleexistingtitle                     : String? = null
    @SerializedName("apps.insertion.errortitlehtml"                             ) private var insertionerrortitlehtml                              : String? = null
    @SerializedName("apps.insertion.errortitlenumberofwords"                    ) private var insertionerrortitlenumberofwords                     : String? = null
    @SerializedName("apps.insertion.errortitlepercentupper"                     ) private var insertionerrortitlepercentupper                      : String? = null
    @SerializedName("apps.insertion.errortitletoomuchnonalphanum"               ) private var insertionerrortitletoomuchnonalphanum                : String? = null
    @SerializedName("apps.insertion.errortitleurl"                              ) private var insertionerrortitleurl                               : String? = null
    @SerializedName("apps.insertion.errorwebsitelinkurlinvalid"                 ) private var insertionerrorwebsitelinkurlinvalid                  : String? = null
    /**
     * These keys have one more dotted segment than the ones above. They are still single literal
     * keys for Gson, not a path into a nested object.
     */
    @SerializedName("apps.insertion.image.delete"                               ) private var insertionimagedelete                                 : String? = null
    @SerializedName("apps.insertion.image.makemain"                             ) private var insertionimagemakemain                               : String? = null
    @SerializedName("apps.insertion.image.rotateccw"                            ) private var insertionimagerotateccw                              : String? = null

    /**
     * The setters only assign. Gson never calls them, so code that fills or overrides texts after
     * loading is their only user. Passing null makes the matching getter return null again, just
     * as if the key had been absent.
     */
    fun setInsertionerrordatastatefailadvertisnull(insertionerrordatastatefailadvertisnull: String?) {
        this.insertionerrordatastatefailadvertisnull = insertionerrordatastatefailadvertisnull
    }

    /**
     * The properties are private, so Kotlin generates no accessors for them. That is why these
     * explicit get/set functions do not clash with any JVM getter or setter. Every getter can
     * return null, so callers need their own fallback text.
     */
    fun getInsertionerrordatastatefailadvertvalidation(): String? = insertionerrordatastatefailadvertvalidation

    fun setInsertionerrordatastatefailadvertvalidation(insertionerrordatastatefailadvertvalidation: String?) {
        this.insertionerrordatastatefailadvertvalidation = insertionerrordatastatefailadvertvalidation
    }

    fun getInsertionerrordatastatefailcontractisnull(): String? = insertionerrordatastatefailcontractisnull

    fun setInsertionerrordatastatefailcontractisnull(insertionerrordatastatefailcontractisnull: String?) {
        this.insertionerrordatastatefailcontractisnull = insertionerrordatastatefailcontractisnull
    }

    fun getInsertionerrordatastatefailpictureinvalidtype(): String? = insertionerrordatastatefailpictureinvalidtype

    fun setInsertionerrordatastatefailpictureinvalidtype(insertionerrordatastatefailpictureinvalidtype: String?) {
        this.insertionerrordatastatefailpictureinvalidtype = insertionerrordatastatefailpictureinvalidtype
    }

    fun getInsertionerrordatastatefailpicturelimitexceeded(): String? = insertionerrordatastatefailpicturelimitexceeded

    fun setInsertionerrordatastatefailpicturelimitexceeded(insertionerrordatastatefailpicturelimitexceeded: String?) {
        this.insertionerrordatastatefailpicturelimitexceeded = insertionerrordatastatefailpicturelimitexceeded
    }

    fun getInsertionerrordatastatefailpicturenotfound(): String? = insertionerrordatastatefailpicturenotfound

    fun setInsertionerrordatastatefailpicturenotfound(insertionerrordatastatefailpicturenotfound: String?) {
        this.insertionerrordatastatefailpicturenotfound = insertionerrordatastatefailpicturenotfound
    }

    fun getInsertionerrordatastatefailpictureresizingerror(): String? = insertionerrordatastatefailpictureresizingerror

    fun setInsertionerrordatastatefailpictureresizingerror(insertionerrordatastatefailpictureresizingerror: String?) {
        this.insertionerrordatastatefailpictureresizingerror = insertionerrordatastatefailpictureresizingerror
    }

    fun getInsertionerrordatastatefailpicturesizeinvalid(): String? = insertionerrordatastatefailpicturesizeinvalid

    fun setInsertionerrordatastatefailpicturesizeinvalid(insertionerrordatastatefailpicturesizeinvalid: String?) {
        this.insertionerrordatastatefailpicturesizeinvalid = insertionerrordatastatefailpicturesizeinvalid
    }

    fun getInsertionerrordatastatefailproductcantbuyexpress(): String? = insertionerrordatastatefailproductcantbuyexpress

    fun setInsertionerrordatastatefailproductcantbuyexpress(insertionerrordatastatefailproductcantbuyexpress: String?) {
        this.insertionerrordatastatefailproductcantbuyexpress = insertionerrordatastatefailproductcantbuyexpress
    }

    fun getInsertionerrordatastatefailproductdisabled(): String? = insertionerrordatastatefailproductdisabled

    fun setInsertionerrordatastatefailproductdisabled(insertionerrordatastatefailproductdisabled: String?) {
        this.insertionerrordatastatefailproductdisabled = insertionerrordatastatefailproductdisabled
    }

    fun getInsertionerrordatastatefailproductinvalidamount(): String? = insertionerrordatastatefailproductinvalidamount

    fun setInsertionerrordatastatefailproductinvalidamount(insertionerrordatastatefailproductinvalidamount: String?) {
        this.insertionerrordatastatefailproductinvalidamount = insertionerrordatastatefailproductinvalidamount
    }

    fun getInsertionerrordatastatefailproductrestrictions(): String? = insertionerrordatastatefailproductrestrictions

    fun setInsertionerrordatastatefailproductrestrictions(insertionerrordatastatefailproductrestrictions: String?) {
        this.insertionerrordatastatefailproductrestrictions = insertionerrordatastatefailproductrestrictions
    }

    fun getInsertionerrordatastatesuccessadvertcanbeupgraded(): String? = insertionerrordatastatesuccessadvertcanbeupgraded

    fun setInsertionerrordatastatesuccessadvertcanbeupgraded(insertionerrordatastatesuccessadvertcanbeupgraded: String?) {
        this.insertionerrordatastatesuccessadvertcanbeupgraded = insertionerrordatastatesuccessadvertcanbeupgraded
    }

    fun getInsertionerrordatastatesuccessadvertonlyvalidated(): String? = insertionerrordatastatesuccessadvertonlyvalidated

    fun setInsertionerrordatastatesuccessadvertonlyvalidated(insertionerrordatastatesuccessadvertonlyvalidated: String?) {
        this.insertionerrordatastatesuccessadvertonlyvalidated = insertionerrordatastatesuccessadvertonlyvalidated
    }

    fun getInsertionerrordatastatesuccessadvertsaved(): String? = insertionerrordatastatesuccessadvertsaved

    fun setInsertionerrordatastatesuccessadvertsaved(insertionerrordatastatesuccessadvertsaved: String?) {
        this.insertionerrordatastatesuccessadvertsaved = insertionerrordatastatesuccessadvertsaved
    }

    fun getInsertionerrordatastatesuccessadvertunchanged(): String? = insertionerrordatastatesuccessadvertunchanged

    fun setInsertionerrordatastatesuccessadvertunchanged(insertionerrordatastatesuccessadvertunchanged: String?) {
        this.insertionerrordatastatesuccessadvertunchanged = insertionerrordatastatesuccessadvertunchanged
    }

    fun getInsertionerrordatastatesuccesspicturedeleted(): String? = insertionerrordatastatesuccesspicturedeleted

    fun setInsertionerrordatastatesuccesspicturedeleted(insertionerrordatastatesuccesspicturedeleted: String?) {
        this.insertionerrordatastatesuccesspicturedeleted = insertionerrordatastatesuccesspicturedeleted
    }

    fun getInsertionerrordatastatesuccesspicturesaved(): String? = insertionerrordatastatesuccesspicturesaved

    fun setInsertionerrordatastatesuccesspicturesaved(insertionerrordatastatesuccesspicturesaved: String?) {
        this.insertionerrordatastatesuccesspicturesaved = insertionerrordatastatesuccesspicturesaved
    }

    fun getInsertionerrordatastatesuccessproductcontractcreated(): String? = insertionerrordatastatesuccessproductcontractcreated

    fun setInsertionerrordatastatesuccessproductcontractcreated(insertionerrordatastatesuccessproductcontractcreated: String?) {
        this.insertionerrordatastatesuccessproductcontractcreated = insertionerrordatastatesuccessproductcontractcreated
    }

    /**
     * This returns the text for the unknown data state. Like every getter here it is null when the
     * payload lacked the key, so a caller showing it as a fallback still has to handle null.
     */
    fun getInsertionerrordatastateunknown(): String? = insertionerrordatastateunknown

    fun setInsertionerrordatastateunknown(insertionerrordatastateunknown: String?) {
        this.insertionerrordatastateunknown = insertionerrordatastateunknown
    }

    fun getInsertionerrordescriptionempty(): String? = insertionerrordescriptionempty

    fun setInsertionerrordescriptionempty(insertionerrordescriptionempty: String?) {
        this.insertionerrordescriptionempty = insertionerrordescriptionempty
    }

    fun getInsertionerrordescriptionhtml(): String? = insertionerrordescriptionhtml

    fun setInsertionerrordescriptionhtml(insertionerrordescriptionhtml: String?) {
        this.insertionerrordescriptionhtml = insertionerrordescriptionhtml
    }

    fun getInsertionerrordescriptionpercentupper(): String? = insertionerrordescriptionpercentupper

    fun setInsertionerrordescriptionpercentupper(insertionerrordescriptionpercentupper: String?) {
        this.insertionerrordescriptionpercentupper = insertionerrordescriptionpercentupper
    }

    fun getInsertionerrordescriptiontoomuchnonalphanum(): String? = insertionerrordescriptiontoomuchnonalphanum

    fun setInsertionerrordescriptiontoomuchnonalphanum(insertionerrordescriptiontoomuchnonalphanum: String?) {
        this.insertionerrordescriptiontoomuchnonalphanum = insertionerrordescriptiontoomuchnonalphanum
    }

    fun getInsertionerroremailindescription(): String? = insertionerroremailindescription

    fun setInsertionerroremailindescription(insertionerroremailindescription: String?) {
        this.insertionerroremailindescription = insertionerroremailindescription
    }

    fun getInsertionerrorlanguage(): String? = insertionerrorlanguage

    fun setInsertionerrorlanguage(insertionerrorlanguage: String?) {
        this.insertionerrorlanguage = insertionerrorlanguage
    }

    fun getInsertionerrorlinkindescription(): String? = insertionerrorlinkindescription

    fun setInsertionerrorlinkindescription(insertionerrorlinkindescription: String?) {
        this.insertionerrorlinkindescription = insertionerrorlinkindescription
    }

    fun getInsertionerrorpricetype(): String? = insertionerrorpricetype

    fun setInsertionerrorpricetype(insertionerrorpricetype: String?) {
        this.insertionerrorpricetype = insertionerrorpricetype
    }

    fun getInsertionerrortitlechars(): String? = insertionerrortitlechars

    fun setInsertionerrortitlechars(insertionerrortitlechars: String?) {
        this.insertionerrortitlechars = insertionerrortitlechars
    }

    /**
     * The getters do no trimming or validation. An empty string from the JSON comes back as an
     * empty string, not as null.
     */
    fun getInsertionerrortitleempty(): String? = insertionerrortitleempty

    fun setInsertionerrortitleempty(insertionerrortitleempty: String?) {
        this.insertionerrortitleempty = insertionerrortitleempty
    }

    fun getInsertionerrortitleexistingtitle(): String? = insertionerrortitleexistingtitle

    fun setInsertionerrortitleexistingtitle(insertionerrortitleexistingtitle: String?) {
        this.insertionerrortitleexistingtitle = insertionerrortitleexistingtitle
    }

    fun getInsertionerrortitlehtml(): String? = insertionerrortitlehtml

    fun setInsertionerrortitlehtml(insertionerrortitlehtml: String?) {
        this.insertionerrortitlehtml = insertionerrortitlehtml
    }

    fun getInsertionerrortitlenumberofwords(): String? = insertionerrortitlenumberofwords

    fun setInsertionerrortitlenumberofwords(insertionerrortitlenumberofwords: String?) {
        this.insertionerrortitlenumberofwords = insertionerrortitlenumberofwords
    }

    fun getInsertionerrortitlepercentupper(): String? = insertionerrortitlepercentupper

    fun setInsertionerrortitlepercentupper(insertionerrortitlepercentupper: String?) {
        this.insertionerrortitlepercentupper = insertionerrortitlepercentupper
    }

    fun getInsertionerrortitletoomuchnonalphanum(): String? = insertionerrortitletoomuchnonalphanum

    fun setInsertionerrortitletoomuchnonalphanum(insertionerrortitletoomuchnonalphanum: String?) {
        this.insertionerrortitletoomuchnonalphanum = insertionerrortitletoomuchnonalphanum
    }

    fun getInsertionerrortitleurl(): String? = insertionerrortitleurl

    fun setInsertionerrortitleurl(insertionerrortitleurl: String?) {
        this.insertionerrortitleurl = insertionerrortitleurl
    }

    fun getInsertionerrorwebsitelinkurlinvalid(): String? = insertionerrorwebsitelinkurlinvalid

    fun setInsertionerrorwebsitelinkurlinvalid(insertionerrorwebsitelinkurlinvalid: String?) {
        this.insertionerrorwebsitelinkurlinvalid = insertionerrorwebsitelinkurlinvalid
    }

    fun getInsertionimagedelete(): String? = insertionimagedelete

    fun setInsertionimagedelete(insertionimagedelete: String?) {
        this.insertionimagedelete = insertionimagedelete
    }

    fun getInsertionimagemakemain(): String? = insertionimagemakemain

    fun setInsertionimagemakemain(insertionimagemakemain: String?) {
        this.insertionimagemakemain = insertionimagemakemain
    }

    fun getInsertionimagerotateccw(): String? = insertionimagerotateccw

    fun setInsertionimagerotateccw(insertionimagerotateccw: String?) {
        this.insertionimagerotateccw = insertionimagerotateccw
    }

    /**
     * From here on the accessor names follow the property names exactly, spelling included.
     * Callers must use these names as written.
     */
    fun getInsertionlegalrequired(): String? = insertionlegalrequired

    fun setInsertionlegalrequired(insertionlegalrequired: String?) {
        this.insertionlegalrequired = insertionlegalrequired
    }

    fun getInsertionnogalleryappmessage(): String? = insertionnogalleryappmessage

    fun setInsertionnogalleryappmessage(insertionnogalleryappmessage: String?) {
        this.insertionnogalleryappmessage = insertionnogalleryappmessage
    }

    fun getInsertionnogalleryapptitle(): String? = insertionnogalleryapptitle

    fun setInsertionnogalleryapptitle(insertionnogalleryapptitle: String?) {
        this.insertionnogalleryapptitle = insertionnogalleryapptitle
    }

    fun getInsertionproducttopaymessage(): String? = insertionproducttopaymessage

    fun setInsertionproducttopaymessage(insertionproducttopaymessage: String?) {
        this.insertionproducttopaymessage = insertionproducttopaymessage
    }

    /**
     * Each get/set pair touches only its own field. There is no shared state and no ordering
     * between calls, so accessors can be called in any sequence.
     */
    fun getInsertionreset(): String? = insertionreset

    fun setInsertionreset(insertionreset: String?) {
        this.insertionreset = insertionreset
    }

    fun getInsertionresetalert(): String? = insertionresetalert

    fun setInsertionresetalert(insertionresetalert: String?) {
        this.insertionresetalert = insertionresetalert
    }

    fun getInsertionsaveconfirmationalert(): String? = insertionsaveconfirmationalert

    fun setInsertionsaveconfirmationalert(insertionsaveconfirmationalert: String?) {
        this.insertionsaveconfirmationalert = insertionsaveconfirmationalert
    }

    fun getInsertionsaved(): String? = insertionsaved

    fun setInsertionsaved(insertionsaved: String?) {
        this.insertionsaved = insertionsaved
    }

    fun getInsertionsavederror(): String? = insertionsavederror

    fun setInsertionsavederror(insertionsavederror: String?) {
        this.insertionsavederror = insertionsavederror
    }

    /**
     * The getter and setter names mirror the property name as it stands. Renaming either side
     * means renaming every caller as well, but the JSON mapping is untouched.
     */
    fun getInsertiontexterrorforbidencharacters(): String? = insertiontexterrorforbidencharacters

    fun setInsertiontexterrorforbidencharacters(insertiontexterrorforbidencharacters: String?) {
        this.insertiontexterrorforbidencharacters = insertiontexterrorforbidencharacters
    }

    fun getInsertiontexterrorlimitspecialchars(): String? = insertiontexterrorlimitspecialchars

    fun setInsertiontexterrorlimitspecialchars(insertiontexterrorlimitspecialchars: String?) {
        this.insertiontexterrorlimitspecialchars = insertiontexterrorlimitspecialchars
    }

    fun getInsertiontexterrorlimituppercasechars(): String? = insertiontexterrorlimituppercasechars

    fun setInsertiontexterrorlimituppercasechars(insertiontexterrorlimituppercasechars: String?) {
        this.insertiontexterrorlimituppercasechars = insertiontexterrorlimituppercasechars
    }

    fun getInsertiontexterrormaxlength(): String? = insertiontexterrormaxlength

    fun setInsertiontexterrormaxlength(insertiontexterrormaxlength: String?) {
        this.insertiontexterrormaxlength = insertiontexterrormaxlength
    }

    fun getInsertiontexterrorminwords(): String? = insertiontexterrorminwords

    fun setInsertiontexterrorminwords(insertiontexterrorminwords: String?) {
        this.insertiontexterrorminwords = insertiontexterrorminwords
    }

    fun getInsertiontexterrornohtml(): String? = insertiontexterrornohtml

    fun setInsertiontexterrornohtml(insertiontexterrornohtml: String?) {
        this.insertiontexterrornohtml = insertiontexterrornohtml
    }

    fun getInsertiontexterrornourl(): String? = insertiontexterrornourl

    fun setInsertiontexterrornourl(insertiontexterrornourl: String?) {
        this.insertiontexterrornourl = insertiontexterrornourl
    }

    fun getInsertiontexterrorrequiredfield(): String? = insertiontexterrorrequiredfield

    fun setInsertiontexterrorrequiredfield(insertiontexterrorrequiredfield: String?) {
        this.insertiontexterrorrequiredfield = insertiontexterrorrequiredfield
    }

    /**
     * The setters do not check their input. Any string, including an empty one, is stored and
     * returned as is.
     */
    fun getInsertionweblinkplaceholder(): String? = insertionweblinkplaceholder

    fun setInsertionweblinkplaceholder(insertionweblinkplaceholder: String?) {
        this.insertionweblinkplaceholder = insertionweblinkplaceholder
    }

    fun getInsertionwebsitelinkgotoshop(): String? = insertionwebsitelinkgotoshop

    fun setInsertionwebsitelinkgotoshop(insertionwebsitelinkgotoshop: String?) {
        this.insertionwebsitelinkgotoshop = insertionwebsitelinkgotoshop
    }

    fun getInsertionwebsitelinklabel(): String? = insertionwebsitelinklabel
}
