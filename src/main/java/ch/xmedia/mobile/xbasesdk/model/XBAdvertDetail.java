/*
 * Models a full advert detail that is filled from server JSON, cached in a local database table
 * through ORMLite annotations, and sent back to the server as a JSON request body. Responses reach
 * deserializeFromStream, which hands a parsed tree to deserialize(boolean, JsonNode). That method
 * decides whether the data is fresh enough, copies it into the fields through the static
 * deserialize and stores the object with XBDatabaseManager. Several values are computed lazily and
 * cached in private fields: the website Uri, picture list, thumb URL, category tree and
 * attributes. For that reason the static deserialize clears the website Uri and picture list
 * caches when new data arrives. Server actions such as fetch, delete, activate, deactivate and
 * reset go through XBAPIOperationManager and return null while isNew() reports the advert as new.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.net.Uri;
import android.os.ResultReceiver;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.ISerializable;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements IStreamDeserializable to read API responses and ISerializable to build request
 * bodies; fields such as id, title, modified, thumbnail and state come from the superclass chain.
 */
@DatabaseTable(tableName = "XBAdvertDetails")
public class XBAdvertDetail extends XBAdvert implements IStreamDeserializable, ISerializable {
    private static final String TAG = XBAdvertDetail.class.getSimpleName();

    //------------------------------------------------------------------------------------------------
    // enum XBAdvertContactType
    //------------------------------------------------------------------------------------------------
    /**
     * The valid contact types for an advert detail.
     */
    @SuppressWarnings("unused")
    public enum XBAdvertContactType {
        /**
         * The values are bit flags combined in the contactType field: Form is bit 1, Phone is bit
         * 2, and None (0) stands for no bits set.
         */
        None(0),
        Form(1),
        Phone(2);

        private final int value;

        XBAdvertContactType(final int val) {
            value = val;
        }

        /**
         * Returns the flag bit that getContactTypes tests against contactType.
         */
        protected int getValue() {
            return value;
        }
    }

    //------------------------------------------------------------------------------------------------
    // private / protected / public fields
    //------------------------------------------------------------------------------------------------

    /**
     * The contact address of the advert detail
     */
    @DatabaseField(columnName = "addressId", index = true, indexName = "ix_XBAdvertDetail_addressId", foreign = true, foreignAutoRefresh = true)
    public XBAddress contactAddress;

    /**
     * This is count of how many times the advert has been contacted
     */
    @DatabaseField
    public int contacts;

    /**
     * Contains the advert language
     */
    @DatabaseField
    public String language;

    /**
     * This is the count of how many times the advert has been visited
     */
    @DatabaseField
    public int hits;

    /**
     * Property containing the user with contact details
     */
    @SuppressWarnings("unused")
    @DatabaseField(columnName = "userId", index = true, indexName = "ix_XBAdvertDetail_userId", foreign = true, foreignAutoRefresh = true)
    public XBUser user;

    /**
     * A list containing the advert attributes
     */
    protected List<XBAdvertDetailAttribute> mAttributes;

    /**
     * Pictures parsed from the Pictures array, each pointing back to this advert; the static
     * deserialize replaces this list with a new empty one before filling it.
     */
    protected List<XBPicture> mPictures;

    /**
     * Integer list read from CategoryPath and stored serialized in a single column.
     */
    @SuppressWarnings("unused")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<Integer> categoryPath;

    /**
     * Bit mask of XBAdvertContactType values; for example 3 means Form and Phone. getContactTypes
     * decodes it, and serializeToString sends it unchanged as ContactType.
     */
    @SuppressWarnings("JpaAttributeMemberSignatureInspection")
    @DatabaseField
    protected int contactType;

    /**
     * Links keyed by the field names found under DetailLinks; getAdvertDetailUrl looks them up by
     * the current language ISO code.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, String> advertDetailLinks;

    /**
     * Two-level map built from CustomData: the outer key is a section such as Line1, Line2 or
     * Title, and the custom data getters match the inner key against the current language ISO
     * code.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, HashMap<String, String>> customData;

    @DatabaseField
    public boolean showCompleteAddress;

    /**
     * Set by deserialize(boolean, JsonNode) from its argument; it is stored in the database but
     * left out of JSON.
     */
    @JsonIgnore
    @DatabaseField
    public boolean isFullyPopulated;

    /**
     * Built on first use by getPictureList; resetPictureList sets it back to null so the next call
     * rebuilds it.
     */
    private XBPictureList mPictureList;

    /**
     * UI helper rebuilt by getOrCreateXBAdvertDetail and refresh; haveAdvertPlacement1 reads it.
     */
    @JsonIgnore
    public XBAdvertDetailUI advertUI;

    /**
     * Placements JSON of this advert
     */
    @SuppressWarnings("JpaAttributeMemberSignatureInspection")
    @DatabaseField(columnName = "placements", dataType = DataType.SERIALIZABLE)
    protected String placementsJson;

    /**
     * Contains the source id
     */
    @SuppressWarnings("unused")
    @DatabaseField
    protected int sourceId;

    /**
     * Gate for getWebsiteUri: when false, the Uri is withheld even if websiteLink parses.
     */
    @DatabaseField
    public boolean showWebsiteLink;

    /**
     * Filled from the body of a 400 response in deserializeFromStream, and cleared to null after a
     * successful deserialize(boolean, JsonNode).
     */
    private XBAdvertValidation mAdvertValidation;

    @DatabaseField
    public String websiteLink;

    /**
     * Cache for getWebsiteUri, cleared by resetWebsiteUri at the end of the static deserialize.
     */
    private Uri mWebsiteUri;

    @SuppressWarnings("unused")
    @DatabaseField
    public boolean isMessengerEnabled;

    /**
     * Tracking URL stored with its %{webType} placeholder already replaced.
     */
    @DatabaseField
    public String IS24PhoneTrackingUrl;

    @DatabaseField
    public String externalCode;

    @DatabaseField
    public String externalUrl;

    /**
     * Cached result of getThumbUrl; once it is non-null, it is returned without looking at the
     * pictures again.
     */
    private String mThumbUrl;

    /**
     * Root-first category chain cached by getCategoryTree; a null or empty list is rebuilt on the
     * next call.
     */
    private ArrayList<XBCategory> categoryTree;

    //------------------------------------------------------------------------------------------------
    // constructor / destructor
    //------------------------------------------------------------------------------------------------

    /**
     * Get an XBAdvertDetail object
     *
     * @param id the id of the xb advertDetail
     * @return an advertDetail object or null if an error occurs.
     */
    public static XBAdvertDetail getOrCreateXBAdvertDetail(int id) {
        XBAdvertDetail result = null;
        // Only positive ids are looked up. An id of 0 or below skips the database and falls
        // through to a fresh object, which is how newXBAdvertDetail works.
        if (id > 0) {
            try {
                result = XBDatabaseManager.instance().getAdvertDetailById(id);
                if (result != null) {
                    // Reuses an existing UI helper only if it is already populated; otherwise a
                    // new one is built from the loaded data.
                    if (result.advertUI == null || !result.advertUI.isPopulated) {
                        result.advertUI = new XBAdvertDetailUI(result);
                    }
                }
            } catch (SQLException e) {
                Log.e(TAG, "getOrCreateXBAdvertDetail()", e);
                // A database error yields null rather than a fresh object, so callers must handle
                // a null result.
                return null;
            }
        }
        // Reached when the id is not positive or the database has no row for it. Example: id 42
        // with no stored row gives a new detail with id 42 and an empty UI helper.
        if (result == null) {
            result = new XBAdvertDetail(id);
            result.advertUI = new XBAdvertDetailUI();
        }
        return result;
    }

    /**
     * Creates a new XBAdvertDetail object that doesn't fetch it details from the database
     */
    @SuppressWarnings("unused")
    public static XBAdvertDetail newXBAdvertDetail() {
        // Passing 0 fails the id > 0 check, so the result is always a new object with id 0 and an
        // empty UI helper.
        return getOrCreateXBAdvertDetail(0);
    }

    /**
     * XBAdvertDetail constructor
     *
     * @param id The id of the advert detail
     */
    protected XBAdvertDetail(int id) {
        super(id);
    }

    /**
     * Public no-argument constructor for reflection-based creation, such as by ORMLite when it
     * reads rows.
     */
    public XBAdvertDetail() {
    }

    public static void refresh(XBAdvertDetail xbAdvertDetail) {
        try {
            // Reloads the fields from the database, then rebuilds the UI helper from them; on
            // SQLException the error is only logged and the UI helper stays as it was.
            XBDatabaseManager.instance().refreshAdvertDetail(xbAdvertDetail);
            xbAdvertDetail.advertUI = new XBAdvertDetailUI(xbAdvertDetail);
        } catch (SQLException e) {
            Log.e(TAG, "" + e);
        }
    }

    //------------------------------------------------------------------------------------------------
    // overwritten methods
    //------------------------------------------------------------------------------------------------

    /**
     * Returns whether or not the advert has a valid {@link #getWebsiteUri() website URI}.
     * <p/>
     * The result is based on whether an Uri can be constructed from the {@link #websiteLink} field and on whether the
     * advert supports showing a website link (see {@link #showWebsiteLink}).
     */
    public boolean hasWebsiteLink() {
        // True only when showWebsiteLink is set and websiteLink parsed into a Uri, since
        // getWebsiteUri returns null otherwise.
        return getWebsiteUri() != null;
    }

    /**
     * Returns the {@link Uri} of the advert website, or NULL if the advert doesn't have a website.
     * <p/>
     * This property should be used instead of the {@link #websiteLink} property.
     */
    public Uri getWebsiteUri() {
        // Parses websiteLink once and caches the result; an empty link leaves the cache null, and
        // a parse failure is only logged.
        if (mWebsiteUri == null && !TextUtils.isEmpty(websiteLink)) {
            try {
                mWebsiteUri = Uri.parse(websiteLink);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        // The cached Uri is kept even when showWebsiteLink is false, so setting the flag later
        // exposes it without reparsing.
        return showWebsiteLink ? mWebsiteUri : null;
    }

    /**
     * Called after new data arrives so that the next getWebsiteUri call parses the new
     * websiteLink.
     */
    private void resetWebsiteUri() {
        mWebsiteUri = null;
    }

    /**
     * @hide
     */
    @SuppressWarnings({"unused", "SameParameterValue"})
    protected static XBAdvertDetail deserialize(String jsonObject) {
        // An empty string gives a new detail with id 0 instead of null, while any parse error
        // gives null.
        if (TextUtils.isEmpty(jsonObject)) {
            return new XBAdvertDetail(0);
        }

        try {
            JsonParser p = XBJsonUtils.defaultMapper().getFactory().createParser(jsonObject);
            return p.readValueAs(XBAdvertDetail.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * @hide
     */
    protected static void deserialize(XBAdvertDetail advertDetail, JsonNode root) {
        // Fills advertDetail in place from a server JSON tree; a null node or a null target leaves
        // everything untouched.
        if (XBJsonUtils.isNodeNull(root) || advertDetail == null) {
            return;
        }
        // The picture list cache and both lists are reset first, so pictures and attributes from
        // an earlier response never mix with new ones; the new attribute list also replaces any
        // attributes loaded from the database.
        advertDetail.resetPictureList();
        advertDetail.mPictures = new ArrayList<>();
        advertDetail.mAttributes = new ArrayList<>();

        advertDetail.externalUrl = XBJsonUtils.getString(root, "ExternalUrl");
        advertDetail.externalCode = XBJsonUtils.getString(root, "ExternalCode");

        // DetailLinks replaces the map only when present; when it is absent, the previous map
        // stays.
        JsonNode detailLinksNode = root.get("DetailLinks");
        if (!XBJsonUtils.isNodeNull(detailLinksNode)) {
            advertDetail.advertDetailLinks = new HashMap<>();
            // Each field value is kept as text; for example, a field named de becomes the key de.
            Iterator<Map.Entry<String, JsonNode>> nodeIterator = detailLinksNode.fields();
            while (nodeIterator.hasNext()) {
                Map.Entry<String, JsonNode> entry = nodeIterator.next();
                advertDetail.advertDetailLinks.put(entry.getKey(), entry.getValue().asText());
            }
        }

        // Each CustomData field holds an object whose fields form the inner map. For example,
        // Line1 with fields de and fr becomes an entry Line1 mapping to a map with keys de and fr.
        // A missing node keeps the previous map.
        JsonNode customDataNode = root.get("CustomData");
        if (!XBJsonUtils.isNodeNull(customDataNode)) {

            advertDetail.customData = new HashMap<>();
            Iterator<Map.Entry<String, JsonNode>> customDataIterator = customDataNode.fields();
            while (customDataIterator.hasNext()) {
                Map.Entry<String, JsonNode> entry = customDataIterator.next();
                String key = entry.getKey();
                Iterator<Map.Entry<String, JsonNode>> indexFields = entry.getValue().fields();
                HashMap<String, String> details = new HashMap<>();
                while (indexFields.hasNext()) {
                    Map.Entry<String, JsonNode> element = indexFields.next();
                    details.put(element.getKey(), element.getValue().asText());
                }
                advertDetail.customData.put(key, details);
            }
        }

        // Unlike DetailLinks and CustomData, a missing User or ContactAddress clears the previous
        // value to null.
        JsonNode userNode = root.get("User");
        if (!XBJsonUtils.isNodeNull(userNode)) {
            advertDetail.user = new XBUser();
            XBUser.deserialize(advertDetail.user, userNode);
        } else {
            advertDetail.user = null;
        }

        JsonNode addressNode = root.get("ContactAddress");
        if (!XBJsonUtils.isNodeNull(addressNode)) {
            advertDetail.contactAddress = new XBAddress();
            XBAddress.deserialize(advertDetail.contactAddress, addressNode);
        } else {
            advertDetail.contactAddress = null;
        }

        // Each element of the Pictures array is itself iterated as a container of picture nodes.
        // Only pictures whose deserialize returns true are kept, and each is linked back to this
        // advert.
        JsonNode picturesNode = root.get("Pictures");
        if (!XBJsonUtils.isNodeNull(picturesNode) && picturesNode.isArray()) {
            for (JsonNode jsonPictureNode : picturesNode) {
                for (JsonNode jsonTmpNode : jsonPictureNode) {
                    XBPicture tmpPic = new XBPicture();
                    if (XBPicture.deserialize(tmpPic, jsonTmpNode)) {
                        tmpPic.advertDetail = advertDetail;
                        advertDetail.mPictures.add(tmpPic);
                    }
                }
            }
        }

        // Each Attributes element can yield several attributes. A null result is skipped, and
        // every returned attribute is linked back to this advert.
        JsonNode attributesNode = root.get("Attributes");
        if (!XBJsonUtils.isNodeNull(attributesNode)) {
            for (JsonNode jsonAttributesNode : attributesNode) {
                List<XBAdvertDetailAttribute> attributes = XBAdvertDetailAttribute.deserialize(jsonAttributesNode);
                if (attributes != null) {
                    for (XBAdvertDetailAttribute tmpAttribute : attributes) {
                        tmpAttribute.advertDetail = advertDetail;
                        advertDetail.mAttributes.add(tmpAttribute);
                    }
                }
            }
        }

        // These fields are overwritten on every call with whatever XBJsonUtils returns for the
        // key, whether or not the key is present.
        advertDetail.hits = XBJsonUtils.getInt(root, "Hits");
        advertDetail.contacts = XBJsonUtils.getInt(root, "Contacts");
        advertDetail.language = XBJsonUtils.getString(root, "Language");
        advertDetail.contactType = XBJsonUtils.getInt(root, "ContactType");
        advertDetail.showCompleteAddress = XBJsonUtils.getBool(root, "ShowCompleteAddress");

        //Assign properties of the resolved XBAdvert superclass
        XBAdvert.deserialize(advertDetail, root);

        // Placements are kept as raw JSON text and left unchanged when the node is missing.
        JsonNode placementsNode = root.get("Placements");
        if (!XBJsonUtils.isNodeNull(placementsNode)) {
            advertDetail.placementsJson = placementsNode.toString();
        }

        advertDetail.sourceId = XBJsonUtils.getInt(root, "SourceId");
        advertDetail.websiteLink = XBJsonUtils.getString(root, "WebsiteLink");
        advertDetail.showWebsiteLink = XBJsonUtils.getBool(root, "ShowWebsiteLink");
        advertDetail.isMessengerEnabled = XBJsonUtils.getBool(root, "IsMessengerEnabled");
        advertDetail.categoryPath = XBJsonUtils.getIntegerList(root, "CategoryPath");
        // An empty or null tracking URL is stored as read, with no replacement.
        String phoneTrackingUrl = XBJsonUtils.getString(root, "IS24PhoneTrackingUrl");
        // fill in the web type placeholder of the tracking url
        advertDetail.IS24PhoneTrackingUrl = !TextUtils.isEmpty(phoneTrackingUrl) ? phoneTrackingUrl.replace("%{webType}", "ANIWEB") : phoneTrackingUrl;
        // Clears the cached Uri so that getWebsiteUri reparses the websiteLink just assigned.
        advertDetail.resetWebsiteUri();
    }

    public XBAdvertValidation getAdvertValidation() {
        return mAdvertValidation;
    }

    /**
     * Created on first use and kept until resetPictureList clears it.
     */
    public XBPictureList getPictureList() {
        if (mPictureList == null) {
            mPictureList = new XBPictureList(this, true);
        }
        return mPictureList;
    }

    public void resetPictureList() {
        mPictureList = null;
    }

    /**
     * Finds a thumb-sized image in the pictures list and returns its filePath
     *
     * @return the filePath of the medium-sized image, or the thumbnail if no such image is available
     */
    public String getThumbUrl() {
        // On a cache miss, takes the filePath of the first picture returned for the Medium size,
        // then falls back to the inherited thumbnail when that path is empty. A null result is not
        // kept, so the next call computes it again.
        if (mThumbUrl == null) {
            List<XBPicture> pictures = getPictureList().getBiggestAvailablePictures(XBPicture.XBPictureSize.Medium);
            String thumbUrl = null;
            if (pictures != null && pictures.size() > 0) {
                thumbUrl = pictures.get(0).filePath;
            }
            if (TextUtils.isEmpty(thumbUrl)) {
                thumbUrl = thumbnail;
            }
            mThumbUrl = thumbUrl;
        }
        return mThumbUrl;
    }

    public EnumSet<XBAdvertContactType> getContactTypes() {
        // Decodes the contactType bit mask. None is skipped in the loop because its value 0 would
        // match any mask; it is added only when no other flag matched. Example: 2 gives Phone, 3
        // gives Form and Phone, and 0 or 4 gives None.
        EnumSet<XBAdvertContactType> result = EnumSet.noneOf(XBAdvertContactType.class);
        for (XBAdvertContactType cType : XBAdvertContactType.values()) {
            if (cType != XBAdvertContactType.None) {
                long compValue = cType.getValue();
                if ((contactType & compValue) == compValue) {
                    result.add(cType);
                }
            }
        }
        if (result.isEmpty()) {
            result.add(XBAdvertContactType.None);
        }
        return result;
    }

    /**
     * Gets the attributes of the advertDetail
     *
     * @return The attributes of the advertDetail
     */
    public List<XBAdvertDetailAttribute> getAttributes() {
        // Loads attributes from the database on first use. After a SQLException the field stays
        // null, so null is returned and the next call tries again.
        if (mAttributes == null) {
            try {
                mAttributes = XBDatabaseManager.instance().getAdvertDetailAttributes(id);
            } catch (SQLException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return mAttributes;
    }

    public void setAttributes(List<XBAdvertDetailAttribute> attributes) {
        mAttributes = attributes;
    }

    /**
     * Fetches the whole details for a given advertDetail
     *
     * @return the operation wrapper containing the fetch operation
     */
    public XBOperationWrapper fetchAdvertDetail() {
        // A new advert is not sent to the server and yields null; otherwise the default listeners
        // are installed before the request starts.
        if (!isNew()) {
            setDefaultOperationListeners();
            return XBAPIOperationManager.instance().getAdvertDetail(this, _apiOperationListener);
        } else
            return null;
    }

    /**
     * Delete an advertdetail from the member
     *
     * @return the operation wrapper containing the deletion operation
     */
    public XBOperationWrapper delete() {
        if (!isNew()) {
            // On success, isActive is checked before state changes to 3, so the member's active
            // count drops only for an advert that was active. The local row is then deleted, and
            // the listener is notified even if the database step fails.
            _apiOperationListener.setOnSuccess(result -> {
                try {
                    if (isActive()) {
                        XBMember.instance().setActiveAdvertsCount(XBMember.instance().getActiveAdvertsCount() - 1);
                    }
                    this.state = 3;
                    XBDatabaseManager.instance().deleteAdvertDetail(XBAdvertDetail.this);
                } catch (SQLException e) {
                    Log.e(TAG, e.getMessage());
                }
                notifyListener(result);
            });
            // Failures use the default callback, so the local row and the active count stay
            // unchanged.
            _apiOperationListener.setOnFailure(getDefaultCallbackOperation());
            return XBAPIOperationManager.instance().deleteAdvertDetail(this, _apiOperationListener);
        } else
            return null;
    }

    /**
     * Activates an advertDetail given his id
     *
     * @return the operation wrapper containing the activation operation
     */
    public XBOperationWrapper activate() {
        // Same pattern as fetchAdvertDetail: null for a new advert, otherwise default listeners
        // and an activation request.
        if (!isNew()) {
            setDefaultOperationListeners();
            return XBAPIOperationManager.instance().activateAdvertDetail(this, _apiOperationListener);
        } else
            return null;
    }

    /**
     * Deactivates an advertDetail given his id
     *
     * @return the operation wrapper containing the deactivation operation
     */
    public XBOperationWrapper deactivate() {
        // Null for a new advert, otherwise default listeners and a deactivation request.
        if (!isNew()) {
            setDefaultOperationListeners();
            return XBAPIOperationManager.instance().deactivateAdvertDetail(this, _apiOperationListener);
        } else
            return null;
    }

    /**
     * Reset statistics for a given advertDetail
     *
     * @return the operation wrapper containing the reset operation
     */
    public XBOperationWrapper resetStatistic() {
        // Null for a new advert, otherwise default listeners and a statistics reset request.
        if (!isNew()) {
            setDefaultOperationListeners();
            return XBAPIOperationManager.instance().resetAdvertDetailStatistic(this, _apiOperationListener);
        } else
            return null;
    }

    /**
     * Returns whether an advert is in the favorites or not
     */
    public boolean isFavorite() {
        return XBFavoriteList.instance().isHistorized(id);
    }

    /**
     * Returns whether an advert was visited or not
     */
    public boolean isVisited() {
        return XBAdvertDetailHistoryList.instance().isHistorized(id);
    }

    /**
     * Returns whether an advert is SKG validated
     */
    public boolean isSKGValidated() {
        // True as soon as any attribute has id 183. It goes through getAttributes, so it may load
        // attributes from the database.
        List<XBAdvertDetailAttribute> attributes = getAttributes();
        if (attributes != null && !attributes.isEmpty()) {
            for (XBAdvertDetailAttribute att : attributes) {
                if (att.attributeId == 183) {
                    return true;
                }
            }
        }
        return false;
    }


    public boolean isNonSwiss() {
        // False when there is no address or no country code; otherwise true for any code other
        // than CH, compared ignoring case.
        return contactAddress != null && contactAddress.countryCode != null && !"CH".equalsIgnoreCase(contactAddress.countryCode);
    }

    public boolean isErotic() {
        return XBCategory.isErotic(getCategory());
    }

    /**
     * Returns the advertDetailUrl for the chosen advert Detail
     */
    public String getAdvertDetailUrl() {
        // Looks up the link for the current language ISO code; the result is null when there are
        // no links or none for that language.
        String result = null;
        if (advertDetailLinks != null)
            result = advertDetailLinks.get(LocalizationManager.instance().getCurrentLanguageIsoCode());
        return result;
    }

    /**
     * Returns the custom data line1 for the chosen advert detail
     */
    public String getCustomDataLine1() {
        String result = null;
        // Null when there is no custom data, no Line1 section, or no entry for the current
        // language.
        if (customData != null && customData.get("Line1") != null)
            result = customData.get("Line1").get(LocalizationManager.instance().getCurrentLanguageIsoCode());
        return result;
    }

    /**
     * Returns the custom data line2 for the chosen advert detail
     */
    public String getCustomDataLine2() {
        String result = null;
        // Same lookup as getCustomDataLine1, using the Line2 section.
        if (customData != null && customData.get("Line2") != null)
            result = customData.get("Line2").get(LocalizationManager.instance().getCurrentLanguageIsoCode());
        return result;
    }

    /**
     * Returns the custom data title for the chosen advert detail
     */
    public String getCustomDataTitle() {
        String result = null;
        // Same lookup as getCustomDataLine1, using the Title section.
        if (customData != null && customData.get("Title") != null)
            result = customData.get("Title").get(LocalizationManager.instance().getCurrentLanguageIsoCode());
        return result;
    }

    /**
     * Deserialize a stream that contains APIResult<XBAdvertDetail>
     *
     * @param stream    the stream
     * @param responses the headers response
     * @throws Exception if a json parse error occurs
     */
    @Override
    public void deserializeFromStream(final InputStream stream, final Map<String, List<String>> responses,
                                      final ResultReceiver resultReceiver, final IAPIOperation operation,
                                      final int statusCode) throws Exception {
        // Progress advances by one unit twice on success and by two units at once on a 400
        // response, so either branch reports two units in total.
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(stream);
        ProgressContext ctx = new ProgressContext(operation, resultReceiver, 194, 2);
        try {
            // Only 200, 201 and 400 read the body; any other status leaves the object unchanged
            // and only closes the parser.
            switch (statusCode) {
                case 200:
                case 201:
                    // The body must start with a JSON object; otherwise reportIllegal is called
                    // before the tree is read.
                    if (parser.nextToken() != JsonToken.START_OBJECT) {
                        XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                    }
                    JsonNode rootNode = parser.readValueAsTree();

                    ctx.progress(1);

                    // Cancellation is checked after parsing but before any field or database row
                    // changes.
                    if (operation.isCanceled()) {
                        throw new OperationException(195);
                    }
                    // fetch and deserialize advert
                    if (!operation.getPath().endsWith("/AdvertDetails/validate"))
                        deserialize(true, rootNode);
                    // Requests whose path ends in /AdvertDetails/validate skip deserialization but
                    // still report progress and notify observers.
                    ctx.progress(1);
                    setChangedAndNotifyObservers(this);
                    break;
                case 400:
                    if (parser.nextToken() != JsonToken.START_OBJECT) {
                        XBJsonUtils.reportIllegal(parser, JsonToken.START_OBJECT);
                    }
                    JsonNode advertValidationNode = parser.readValueAsTree();
                    // A 400 body is read as validation results instead of advert data, and the
                    // advert fields stay as they were.
                    this.mAdvertValidation = new XBAdvertValidation();
                    XBAdvertValidation.deserialize(this.mAdvertValidation, advertValidationNode);
                    ctx.progress(2);
                    break;
                default:
                    break;
            }
        } finally {
            // The parser is closed whether parsing succeeds, the operation is cancelled or an
            // exception is thrown.
            if (parser != null) {
                parser.close();
            }
        }
    }

    @Override
    public String serializeToString(ResultReceiver progressCallback, IAPIOperation<?> operation) throws Exception {
        // Activate and deactivate requests carry no body, so null is returned for their paths.
        String serialized = null;
        if (!operation.getPath().contains("/AdvertDetails/activate") && !operation.getPath().contains("/AdvertDetails/deactivate")) {
            HashMap<String, Object> requestBody = new HashMap<>();
            HashMap<Integer, String> attributes = new HashMap<>();
            // Reads mAttributes directly rather than through getAttributes, so attributes that
            // were never loaded or set produce an empty Attributes map. Attributes that share an
            // id are merged into one comma-separated value in list order; for example, two
            // attributes with id 5 and values a and b give the entry 5 with value a,b.
            if (mAttributes != null && !mAttributes.isEmpty()) {
                for (XBAdvertDetailAttribute attribute : mAttributes) {
                    String newValue = attribute.getValue();
                    if (attributes.containsKey(attribute.attributeId)) {
                        newValue = attributes.get(attribute.attributeId) + "," + newValue;
                    }
                    attributes.put(attribute.attributeId, newValue);
                }
            }
            requestBody.put("Attributes", attributes);

            requestBody.put("Id", id);
            requestBody.put("Title", title);
            requestBody.put("Description", description);
            requestBody.put("ShowCompleteAddress", showCompleteAddress);
            requestBody.put("ContactType", contactType);
            requestBody.put("Price", price);
            // The id of the category object takes precedence over the plain categoryId field when
            // a category object is set.
            requestBody.put("CategoryId", category != null ? category.id : categoryId);
            requestBody.put("Language", language);
            requestBody.put("ContactAddress", contactAddress);
            // Sends 0 when there is no user.
            requestBody.put("UserId", user != null ? user.id : 0);
            requestBody.put("WebsiteLink", websiteLink);
            ObjectMapper mapper = XBJsonUtils.defaultMapper();
            ObjectWriter writer = mapper.writer();
            serialized = writer.writeValueAsString(requestBody);
        }
        return serialized;
    }

    /**
     * @hide
     */
    @SuppressWarnings({"UnusedParameters", "WeakerAccess", "SameParameterValue"})
    protected void deserialize(boolean isFullyPopulated, JsonNode rootNode) throws Exception {
        if (!XBJsonUtils.isNodeNull(rootNode)) {
            // Data is applied when nothing is cached yet (modified is null), when the received
            // Modified date is strictly later, or when the caller marks it as fully populated.
            // Example: equal cached and received dates are ignored with false but applied with
            // true.
            Date modifiedDate = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(rootNode, "Modified"));
            // only update the advert detail cache if the received advert is newer than the cached one or fully populated
            if (this.modified == null || (modifiedDate != null && modifiedDate.after(this.modified)) || isFullyPopulated) {
                // Fields are copied before the flag is set and the row is written, so the stored
                // row holds the new flag. The validation result is dropped only after the write
                // succeeds.
                deserialize(this, rootNode);
                this.isFullyPopulated = isFullyPopulated;
                XBDatabaseManager.instance().createOrUpdateAdvertDetail(this);
                this.mAdvertValidation = null;
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    // additional methods
    //------------------------------------------------------------------------------------------------
    public boolean haveAdvertPlacement1() {
        // False when no UI helper exists yet.
        if (this.advertUI != null) {
            return this.advertUI.hasPlacement1();
        }
        return false;
    }


    public ArrayList<XBCategory> getCategoryTree() {
        // Walks from the category up through its parents, then reverses the list so index 0 is the
        // root. Example: category C with parent B and grandparent A is collected as C, B, A and
        // returned as A, B, C. Without a category, the cached value is returned, possibly null.
        if ((categoryTree == null || categoryTree.isEmpty()) && getCategory() != null) {
            categoryTree = new ArrayList<>();
            categoryTree.add(getCategory());
            XBCategory parent = getCategory().getParent();
            while (parent != null) {
                categoryTree.add(parent);
                parent = parent.getParent();
            }
            Collections.reverse(categoryTree);

        }
        return categoryTree;
    }

    public String getCategoryId(int level) {
        // Levels count from 1 at the root. With tree A, B, C, level 2 gives the id of B; levels of
        // 0 or below, or past the end, give an empty string.
        if (level <= 0) {
            return "";
        }
        String result = "";
        ArrayList<XBCategory> categoryTree = getCategoryTree();
        // one because the list begins with 0
        if (categoryTree != null && categoryTree.size() >= level) {
            result = Integer.toString(categoryTree.get(level - 1).id);
        }
        return result;
    }

    public String getCategoryName(int level) {
        // Same 1-based lookup as getCategoryId, returning the category name instead of its id.
        if (level <= 0) {
            return "";
        }
        String result = "";
        ArrayList<XBCategory> categoryTree = getCategoryTree();
        // one because the list begins with 0
        if (categoryTree != null && categoryTree.size() >= level) {
            result = categoryTree.get(level - 1).getName();
        }
        return result;
    }
}
