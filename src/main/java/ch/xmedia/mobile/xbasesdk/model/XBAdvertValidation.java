/*
 * Holds the server's verdict on an advert submission and turns it into enum sets that callers can
 * test and show. deserialize fills an existing instance from one JSON validation node. The State
 * number picks one XBInsertionDataState, three integer bit masks are split into enum sets by
 * getAdvertValidationErrors and getAddressValidationErrors, and an array supplies attribute group
 * ids. isValid combines all these fields into one pass/fail answer, and the three static maps pair
 * every enum constant with a string key for its message text. An instance must exist before
 * deserialize runs, since it writes into the object it is given and does nothing when either
 * argument is null.
 */
package ch.xmedia.mobile.xbasesdk.model;

import androidx.collection.ArrayMap;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper class for the validation result of the validation calls.
 */
public class XBAdvertValidation {

    /**
     * Starts true so a fresh instance counts as valid; deserialize overwrites it from
     * ContactTypeValid, and false alone is enough to make isValid fail.
     */
    public boolean isContactTypeValid = true;

    /**
     * Declaration order matters because deserialize maps the server's State number to a constant
     * by position, so inserting or reordering constants changes which state each number decodes
     * to; the 27 constants give valid numbers 0 to 26.
     */
    public enum XBInsertionDataState {
        Unknown,
        FailAdvertIsNull,
        FailAdvertAccessDenied,
        FailAdvertCategoryIsMissing,
        FailAdvertCategoryIsInvalid,
        FailAdvertHasNoContactAddress,
        FailAdvertValidation,
        FailAdvertCantPublishNewAdverts,
        FailAdvertCantBeUpgraded,
        FailAdvertBlocked,
        FailPictureNotFound,
        FailPictureLimitExceeded,
        FailPictureInvalidType,
        FailPictureSizeInvalid,
        FailPictureResizingError,
        FailProductDisabled,
        FailProductInvalidAmount,
        FailProductCantBuyExpress,
        FailProductRestrictions,
        SuccessAdvertSaved,
        SuccessAdvertUnchanged,
        SuccessAdvertOnlyValidated,
        SuccessAdvertCanBeUpgraded,
        SuccessPictureDeleted,
        SuccessPictureSaved,
        SuccessProductContractCreated,
        FailContractIsNull
    }

    /**
     * Each non-Ok constant holds one distinct bit from 1 to 1 << 9, matching a bit of the
     * AddressContactValidationError and AddressLocationValidationError masks; Ok holds 0 and
     * stands for no bit set, so getAddressValidationErrors adds it only when nothing else matched.
     */
    public enum XBValidationAddress {
        Ok(0),
        City(1),
        CityAllowedSymbols(1 << 1),
        CityAllowedSymbolStreak(1 << 2),
        Zip(1 << 3),
        ZipSwiss(1 << 4),
        ZipCityCombination(1 << 5),
        Country(1 << 6),
        State(1 << 7),
        Phone(1 << 8),
        Street(1 << 9);

        private final long value;

        XBValidationAddress(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * Same scheme as XBValidationAddress, applied to the AdvertValidationError mask: one bit per
     * error constant and 0 for Ok.
     */
    public enum XBValidationAdvert {
        Ok(0),
        Language(1),
        Title(1 << 1),
        TitleHtml(1 << 2),
        TitleNumberOfWords(1 << 3),
        TitleTooMuchNonAlphanum(1 << 4),
        TitleExistingTitle(1 << 5),
        TitlePercentUpper(1 << 6),
        TitleRegexFailed(1 << 7),
        TitleEmpty(1 << 8),
        /**
         * Bit 9 has no constant, so a mask with only that bit set decodes to Ok.
         */
        Description(1 << 10),
        DescriptionHtml(1 << 11),
        DescriptionPercentUpper(1 << 12),
        DescriptionRegexFailed(1 << 13),
        DescriptionEmpty(1 << 14),
        Price(1 << 15),
        TitleContainsUrl(1 << 16),
        LimitAdsPerCategoryExceeded(1 << 17),
        /**
         * Bits 18 to 21 have no constant either and are ignored when decoding.
         */
        WebsiteLinkUrlInvalid(1 << 22),
        HasProductToPay(1 << 23),
        MailInDescription(1 << 24),
        LinkInDescription(1 << 25);

        private final long value;

        XBValidationAdvert(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * Passes when each enum error set is empty or contains its Ok marker, the state set is empty
     * or holds SuccessAdvertOnlyValidated, no attribute group ids are listed, and the contact type
     * is valid. After deserialize the state set holds exactly one constant, so any other state,
     * including SuccessAdvertSaved, gives false. Example: advert mask 0 decodes to {Ok}, which
     * passes, while mask 2 decodes to {Title}, which fails.
     */
    public boolean isValid() {
        if (!(this.advertValidationError.isEmpty() || this.advertValidationError.contains(XBValidationAdvert.Ok))
                || !(this.addressLocationValidationError.isEmpty()
                || this.addressLocationValidationError.contains(XBValidationAddress.Ok))
                || !(this.addressContactValidationError.isEmpty()
                || this.addressContactValidationError.contains(XBValidationAddress.Ok))
                || !(this.states.isEmpty()
                || this.states.contains(XBInsertionDataState.SuccessAdvertOnlyValidated))
                || !attributeGroupValidationErrors.isEmpty()
                || !isContactTypeValid) {
            return false;
        }
        return true;
    }

    /** Indicates the overall assessment of the advert. */
    public EnumSet<XBInsertionDataState> states;

    /** Indicates the advert validation error. */
    public EnumSet<XBValidationAdvert> advertValidationError;
    /** Indicates the address validation error of contact address. */
    public EnumSet<XBValidationAddress> addressContactValidationError;
    /** Indicates the address validation error of insertion address. */
    public EnumSet<XBValidationAddress> addressLocationValidationError;
    /** Indicates the attribute group validation errors. */
    public Set<Integer> attributeGroupValidationErrors;

    /**
     * All sets start empty and isContactTypeValid starts true, so isValid returns true until
     * deserialize fills in data.
     */
    protected XBAdvertValidation() {
        this.states = EnumSet.noneOf(XBInsertionDataState.class);
        this.advertValidationError = EnumSet.noneOf(XBValidationAdvert.class);
        this.addressLocationValidationError = EnumSet.noneOf(XBValidationAddress.class);
        this.addressContactValidationError = EnumSet.noneOf(XBValidationAddress.class);
        this.attributeGroupValidationErrors = new HashSet<>();
    }

    /**
     * Each call replaces states and the three error sets. The attribute group set is replaced only
     * when the node carries an array; otherwise the previous set stays.
     */
    protected static void deserialize(XBAdvertValidation advertValidation, JsonNode validationNode) {
        // Returns silently, leaving the instance unchanged.
        if (XBJsonUtils.isNodeNull(validationNode) || advertValidation == null) {
            return;
        }

        int stateValue = XBJsonUtils.getInt(validationNode, "State");
        // The server's State number is used as an index into the declaration order of
        // XBInsertionDataState, so 0 means Unknown and 19 means SuccessAdvertSaved. A value below
        // 0 or at or above the number of constants falls back to Unknown.
        advertValidation.states = EnumSet.of(stateValue >= 0 && stateValue < XBInsertionDataState.values().length ? XBInsertionDataState.values()[stateValue] : XBInsertionDataState.Unknown);

        // The int is widened to long before masking; for example 6 decodes to {Title, TitleHtml}.
        int advertValidationErrorValue = XBJsonUtils.getInt(validationNode, "AdvertValidationError");
        advertValidation.advertValidationError = getAdvertValidationErrors(advertValidationErrorValue);

        int addressContactValidationErrorValue =
                XBJsonUtils.getInt(validationNode, "AddressContactValidationError");
        advertValidation.addressContactValidationError =
                getAddressValidationErrors(addressContactValidationErrorValue);

        int addressLocationValidationErrorValue =
                XBJsonUtils.getInt(validationNode, "AddressLocationValidationError");
        advertValidation.addressLocationValidationError =
                getAddressValidationErrors(addressLocationValidationErrorValue);

        advertValidation.isContactTypeValid =
                XBJsonUtils.getBool(validationNode, "ContactTypeValid");

        // get returns null when the key is absent, which the null check handles, and the isArray
        // test means a non-array value also leaves the previous set in place.
        JsonNode attributeGroupValidationErrorsNode = validationNode.get("AttributeGroupValidationErrors");
        if (!XBJsonUtils.isNodeNull(attributeGroupValidationErrorsNode)
                && attributeGroupValidationErrorsNode.isArray()) {
            // A fresh set replaces the old one so ids from an earlier call don't linger; duplicate
            // ids in the array collapse into one entry.
            advertValidation.attributeGroupValidationErrors = new HashSet<>(attributeGroupValidationErrorsNode.size());
            for(JsonNode error : attributeGroupValidationErrorsNode) {
                // Jackson's asInt returns 0 for a value it cannot read as a number, so such
                // entries become id 0.
                int attributeGroupId = error.asInt();
                advertValidation.attributeGroupValidationErrors.add(attributeGroupId);
            }
        }
    }

    /**
     * Builds the set of advert errors whose bit is set in flags. Each constant is tested with
     * (value & flags) == value, and since every value is a single bit this is a plain bit test.
     * Example: flags (1 << 8) | (1 << 10) = 1280 gives {TitleEmpty, Description}, and flags 0
     * gives {Ok}.
     */
    private static EnumSet<XBValidationAdvert> getAdvertValidationErrors(long flags) {
        EnumSet<XBValidationAdvert> advertValidationErrors = EnumSet.noneOf(XBValidationAdvert.class);

        for (XBValidationAdvert advertValidation : XBValidationAdvert.values()) {
            // Ok's value 0 would pass the mask test for every input, so it is skipped here and
            // only added below when no error matched.
            if (XBValidationAdvert.Ok == advertValidation) {
                continue;
            }

            long flagValue = advertValidation.getValue();
            long newFlag = flagValue & flags;

            // Bits of flags that belong to no constant never reach this test, so they are dropped.
            if (newFlag == flagValue) {
                advertValidationErrors.add(advertValidation);
            }
        }

        // Guarantees a non-empty result, so isValid sees Ok rather than an empty set after
        // deserialize.
        if (advertValidationErrors.isEmpty()) {
            advertValidationErrors.add(XBValidationAdvert.Ok);
        }

        return advertValidationErrors;
    }

    /**
     * Same decoding as getAdvertValidationErrors, applied to the address masks. Example: 40 = (1
     * << 3) | (1 << 5) gives {Zip, ZipCityCombination}, while a mask holding only an unknown bit
     * such as 1 << 10 gives {Ok}.
     */
    private static EnumSet<XBValidationAddress> getAddressValidationErrors(long flags) {
        EnumSet<XBValidationAddress> addressValidationErrors = EnumSet.noneOf(XBValidationAddress.class);

        for (XBValidationAddress addressValidation : XBValidationAddress.values()) {
            if (XBValidationAddress.Ok == addressValidation) {
                continue;
            }

            long flagValue = addressValidation.getValue();
            long newFlag = flagValue & flags;

            // Reached only for non-Ok constants, whose single bits make this equivalent to
            // checking that the bit is set.
            if (newFlag == flagValue) {
                addressValidationErrors.add(addressValidation);
            }
        }

        // As in the advert decoder, Ok marks an address with no reported errors, which isValid
        // accepts.
        if (addressValidationErrors.isEmpty()) {
            addressValidationErrors.add(XBValidationAddress.Ok);
        }

        return addressValidationErrors;
    }

    /**
     * Static fields initialize in textual order when the class loads, each built once by its
     * helper below; all three are public mutable maps shared by every caller.
     */
    public static final Map<XBValidationAdvert, String> TEXT_MAP_ADVERT = getValidationAdvertTextMap();
    public static final Map<XBValidationAddress, String> TEXT_MAP_ADDRESS = getValidationAddressTextMap();
    public static final Map<XBInsertionDataState, String> TEXT_MAP_DATA_STATE = getInsertionDataStateTextMap();

    /**
     * Holds one entry per XBValidationAdvert constant, so a lookup for any decoded error finds a
     * key; Ok gets an empty string.
     */
    private static Map<XBValidationAdvert, String> getValidationAdvertTextMap() {
        Map<XBValidationAdvert, String> map = new ArrayMap<>();
        map.put(XBValidationAdvert.Ok, "");
        map.put(XBValidationAdvert.Language, "apps.insertion.errorlanguage");
        map.put(XBValidationAdvert.Title, "apps.insertion.erroradverttitle");
        map.put(XBValidationAdvert.TitleHtml, "apps.insertion.errortitlehtml");
        map.put(XBValidationAdvert.TitleNumberOfWords, "apps.insertion.errortitlenumberofwords");
        map.put(XBValidationAdvert.TitleTooMuchNonAlphanum, "apps.insertion.errortitletoomuchnonalphanum");
        map.put(XBValidationAdvert.TitleExistingTitle, "apps.insertion.errortitleexistingtitle");
        map.put(XBValidationAdvert.TitlePercentUpper, "apps.insertion.errortitlepercentupper");
        // TitleRegexFailed and DescriptionRegexFailed share this key, so both errors show the same
        // message.
        map.put(XBValidationAdvert.TitleRegexFailed, "apps.insertion.texterrorforbidencharacters");
        map.put(XBValidationAdvert.TitleEmpty, "apps.insertion.errortitleempty");
        map.put(XBValidationAdvert.Description, "apps.insertion.erroradvertdescription");
        map.put(XBValidationAdvert.DescriptionHtml, "apps.insertion.errordescriptionhtml");
        map.put(XBValidationAdvert.DescriptionPercentUpper, "apps.insertion.errordescriptionpercentupper");
        map.put(XBValidationAdvert.DescriptionRegexFailed, "apps.insertion.texterrorforbidencharacters");
        map.put(XBValidationAdvert.DescriptionEmpty, "apps.insertion.errordescriptionempty");
        map.put(XBValidationAdvert.Price, "apps.insertion.errorpricetype");
        map.put(XBValidationAdvert.TitleContainsUrl, "apps.insertion.errortitleurl");
        map.put(XBValidationAdvert.LimitAdsPerCategoryExceeded, "apps.insertion.adlimit.message");
        map.put(XBValidationAdvert.WebsiteLinkUrlInvalid, "apps.insertion.errorwebsitelinkurlinvalid");
        map.put(XBValidationAdvert.HasProductToPay, "apps.insertion.producttopay.message");
        map.put(XBValidationAdvert.MailInDescription, "apps.insertion.erroremailindescription");
        map.put(XBValidationAdvert.LinkInDescription, "apps.insertion.errorlinkindescription");
        return map;
    }

    /**
     * Holds one entry for each of the 11 XBValidationAddress constants, so every decoded address
     * error has a key.
     */
    private static Map<XBValidationAddress, String> getValidationAddressTextMap() {
        Map<XBValidationAddress, String> map = new ArrayMap<>();
        map.put(XBValidationAddress.Ok, "");
        map.put(XBValidationAddress.City, "apps.insertion.erroraddresscity");
        map.put(XBValidationAddress.CityAllowedSymbols, "apps.insertion.erroraddresscityallowedsymbols");
        map.put(XBValidationAddress.CityAllowedSymbolStreak, "apps.insertion.erroraddresscityallowedsymbolstreak");
        map.put(XBValidationAddress.Zip, "apps.insertion.erroraddresszip");
        map.put(XBValidationAddress.ZipSwiss, "apps.insertion.erroraddresszipswiss");
        map.put(XBValidationAddress.ZipCityCombination, "apps.insertion.erroraddresszipcitycombination");
        map.put(XBValidationAddress.Country, "apps.insertion.erroraddresscountry");
        map.put(XBValidationAddress.State, "apps.insertion.erroraddressstate");
        map.put(XBValidationAddress.Phone, "apps.insertion.erroraddressphone");
        map.put(XBValidationAddress.Street, "apps.insertion.erroraddressstreet");
        return map;
    }

    /**
     * Covers all 27 XBInsertionDataState constants, including Unknown, which deserialize uses as
     * the fallback for an out-of-range State.
     */
    private static Map<XBInsertionDataState, String> getInsertionDataStateTextMap() {
        Map<XBInsertionDataState, String> map = new ArrayMap<>();
        map.put(XBInsertionDataState.Unknown, "apps.insertion.errordatastateunknown");
        map.put(XBInsertionDataState.FailAdvertIsNull, "apps.insertion.errordatastatefailadvertisnull");
        map.put(XBInsertionDataState.FailAdvertAccessDenied, "apps.insertion.errordatastatefailadvertaccessdenied");
        map.put(XBInsertionDataState.FailAdvertCategoryIsMissing, "apps.insertion.errordatastatefailadvertcategoryismissing");
        map.put(XBInsertionDataState.FailAdvertCategoryIsInvalid, "apps.insertion.errordatastatefailadvertcategoryisinvalid");
        map.put(XBInsertionDataState.FailAdvertHasNoContactAddress, "apps.insertion.errordatastatefailadverthasnocontactaddress");
        map.put(XBInsertionDataState.FailAdvertValidation, "apps.insertion.errordatastatefailadvertvalidation");
        map.put(XBInsertionDataState.FailAdvertCantPublishNewAdverts, "apps.insertion.errordatastatefailadvertcantpublishnewadverts");
        map.put(XBInsertionDataState.FailAdvertCantBeUpgraded, "apps.insertion.errordatastatefailadvertcantbeupgraded");
        map.put(XBInsertionDataState.FailAdvertBlocked, "apps.insertion.errordatastatefailadvertblocked");
        map.put(XBInsertionDataState.FailPictureNotFound, "apps.insertion.errordatastatefailpicturenotfound");
        map.put(XBInsertionDataState.FailPictureLimitExceeded, "apps.insertion.errordatastatefailpicturelimitexceeded");
        map.put(XBInsertionDataState.FailPictureInvalidType, "apps.insertion.errordatastatefailpictureinvalidtype");
        map.put(XBInsertionDataState.FailPictureSizeInvalid, "apps.insertion.errordatastatefailpicturesizeinvalid");
        map.put(XBInsertionDataState.FailPictureResizingError, "apps.insertion.errordatastatefailpictureresizingerror");
        map.put(XBInsertionDataState.FailProductDisabled, "apps.insertion.errordatastatefailproductdisabled");
        map.put(XBInsertionDataState.FailProductInvalidAmount, "apps.insertion.errordatastatefailproductinvalidamount");
        map.put(XBInsertionDataState.FailProductCantBuyExpress, "apps.insertion.errordatastatefailproductcantbuyexpress");
        map.put(XBInsertionDataState.FailProductRestrictions, "apps.insertion.errordatastatefailproductrestrictions");
        map.put(XBInsertionDataState.SuccessAdvertSaved, "apps.insertion.errordatastatesuccessadvertsaved");
        map.put(XBInsertionDataState.SuccessAdvertUnchanged, "apps.insertion.errordatastatesuccessadvertunchanged");
        map.put(XBInsertionDataState.SuccessAdvertOnlyValidated, "apps.insertion.errordatastatesuccessadvertonlyvalidated");
        map.put(XBInsertionDataState.SuccessAdvertCanBeUpgraded, "apps.insertion.errordatastatesuccessadvertcanbeupgraded");
        map.put(XBInsertionDataState.SuccessPictureDeleted, "apps.insertion.errordatastatesuccesspicturedeleted");
        map.put(XBInsertionDataState.SuccessPictureSaved, "apps.insertion.errordatastatesuccesspicturesaved");
        map.put(XBInsertionDataState.SuccessProductContractCreated, "apps.insertion.errordatastatesuccessproductcontractcreated");
        map.put(XBInsertionDataState.FailContractIsNull, "apps.insertion.errordatastatefailcontractisnull");
        return map;
    }
}
