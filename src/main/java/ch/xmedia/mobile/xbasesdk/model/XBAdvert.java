/*
 * Holds an advert as an ORMLite-persisted row and fills it from a JSON node through deserialize.
 * The numeric state is interpreted by a set of predicates, some of which combine others to group
 * states for activation, online display and checking. Category is kept both as a foreign object
 * and as a plain id, with the getter resolving the object from the id when only the id is known.
 * Product ids and types are stored as serialized integer sets, and their getters give non-null
 * results.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XBAdvert extends XBListenerModelBase {
    /**
     * Primary key of the table. isNew treats a value of 0 or below as not yet saved.
     */
    @DatabaseField(canBeNull = false, unique = true, id = true)
    public int id;

    public static final int STATE_EXPIRED = 1;
    public static final int STATE_DEACTAVATED = 2;
    public static final int STATE_DELETED = 3;
    public static final int STATE_BLOCKED = 4;
    public static final int STATE_TO_APPROVE = 5;
    public static final int STATE_DRAFT = 6;
    public static final int STATE_IMPLIO_CHECK = 7;
    public static final int STATE_TO_APPROVE_PICTURE_CHECK = 8;
    public static final int STATE_ACTIVE = 10;
    public static final int STATE_ACTIVE_PICTURE_CHECK = 12;
    /**
     * 5 × 24 × 3600 × 1000 = 432,000,000 milliseconds.
     */
    private final int FIVE_DAYS_IN_MILIS = 432000000;

    public enum XBAdvertType {
        Unknown,
        Sell,
        Buy,
        OfferForFree,
        SearchForFree,
        Exchange,
        OfferForRent,
        SearchForRent,
        OfferNegotiation,
        OfferHighestBidder,
        OfferHighestNegotiation
    }

    /**
     * Stored by ordinal, so reordering the enum constants would change what already stored rows
     * mean.
     */
    @DatabaseField(canBeNull = true, dataType = DataType.ENUM_INTEGER)
    public XBAdvertType type;
    @DatabaseField
    public String title;
    @DatabaseField
    public String abstractString;
    @DatabaseField
    public String description;
    @DatabaseField
    public double price;
    @DatabaseField
    public String location;

    /**
     * The foreign column is named categoryId, but foreignAutoRefresh is false, so a loaded row may
     * hold an unrefreshed category object.
     */
    @DatabaseField(foreign = true, canBeNull = true, columnName = "categoryId", index = true, foreignAutoRefresh = false, indexName = "ix_XBAdvert_categoryId")
    protected XBCategory category;

    /**
     * Not a database field, so after loading from the database it stays 0 unless it is set in
     * code.
     */
    protected int categoryId;

    /**
     * Stored as one serialized column, not as a relation table.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashSet<Integer> productIds;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashSet<Integer> productTypes;

    @DatabaseField
    public Date modified;

    @DatabaseField
    public Date posted;

    @DatabaseField
    public Date expiring;

    @DatabaseField
    public String thumbnail;

    @DatabaseField
    public int state;

    /**
     * Returns early without changes when the node or advert is null. Only categoryId is set from
     * the JSON; the category object is left as it was, and getCategory resolves it later.
     */
    protected static void deserialize(XBAdvert advert, JsonNode jsonNode) {
        if (XBJsonUtils.isNodeNull(jsonNode) || advert == null) return;

        advert.id = XBJsonUtils.getInt(jsonNode, "Id");
        // Used as an ordinal index. A Type outside 0..10 falls back to Unknown.
        int typeOrdinal = XBJsonUtils.getInt(jsonNode, "Type");
        advert.type = typeOrdinal >= 0 && typeOrdinal < XBAdvertType.values().length ? XBAdvertType.values()[typeOrdinal] : XBAdvertType.Unknown;
        advert.title = XBJsonUtils.getString(jsonNode, "Title");
        advert.abstractString = XBJsonUtils.getString(jsonNode, "Abstract");
        advert.description = XBJsonUtils.getString(jsonNode, "Description");
        advert.price = XBJsonUtils.getDouble(jsonNode, "Price");
        advert.location = XBJsonUtils.getString(jsonNode, "Location");
        advert.categoryId = XBJsonUtils.getInt(jsonNode, "CategoryId");
        advert.productIds = XBJsonUtils.getIntegerHashSet(jsonNode, "ProductIds");
        advert.productTypes = XBJsonUtils.getIntegerHashSet(jsonNode, "ProductTypes");
        advert.modified = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(jsonNode, "Modified"));
        advert.posted = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(jsonNode, "Posted"));
        advert.expiring = XBUtils.getDateFromISO8601String(XBJsonUtils.getString(jsonNode, "Expiring"));
        advert.thumbnail = XBJsonUtils.getString(jsonNode, "Thumbnail");
        advert.state = XBJsonUtils.getInt(jsonNode, "State");
    }

    public boolean isActive() {
        return state == XBAdvert.STATE_ACTIVE;
    }
    /**
     * Counts only a future expiry within five days. For example, an expiry two days ahead gives
     * 172,800,000, which is below 432,000,000 and returns true, while any past expiry returns
     * false.
     */
    public boolean isExpiringSoon() {

        // The difference in milliseconds is held in a float before it is compared with the limit.
        float time = expiring.getTime() - System.currentTimeMillis();
        if (time < 0) return false;
        return time < FIVE_DAYS_IN_MILIS;
    }

    public boolean isDeactivated() {
        return state == XBAdvert.STATE_DEACTAVATED;
    }

    public boolean isDeleted() {
        return state == XBAdvert.STATE_DELETED;
    }

    public boolean isDraft() {
        return state == XBAdvert.STATE_DRAFT;
    }

    public boolean isExpired() {
        return state == XBAdvert.STATE_EXPIRED;
    }

    public boolean isBlocked() {
        return state == XBAdvert.STATE_BLOCKED;
    }

    /**
     * Also includes the IMPLIO_CHECK state 7, so it is true for both 5 and 7.
     */
    public boolean isToApprove() {
        return state == XBAdvert.STATE_TO_APPROVE || state == XBAdvert.STATE_IMPLIO_CHECK;
    }

    public boolean isImplioChecking() {
        return state == XBAdvert.STATE_IMPLIO_CHECK;
    }

    public boolean isActiveCheckPicture() {
        return state == XBAdvert.STATE_ACTIVE_PICTURE_CHECK;
    }

    public boolean isToApproveCheckPicture() {
        return state == XBAdvert.STATE_TO_APPROVE_PICTURE_CHECK;
    }

    /**
     * True for states 2, 6 and 1.
     */
    public boolean isToActivate() {
        return isDeactivated() || isDraft() || isExpired();
    }

    /**
     * True for states 10, 12, 5, 7 and 8.
     */
    public boolean isOnlineReady() {
        return isActive() || isActiveCheckPicture() || isToApprove() || isToApproveCheckPicture();
    }

    /**
     * True for states 5, 7, 8 and 12. State 7 is already covered by isToApprove, so
     * isImplioChecking adds no extra states here.
     */
    public boolean isToCheck() {
        return isToApprove() || isImplioChecking() || isToApproveCheckPicture() || isActiveCheckPicture();
    }

    public boolean isNew(){
        return this.id <= 0;
    }


    /**
     * Always returns a new list, so changes made by the caller do not reach the stored set.
     */
    public List<Integer> getProductIds() {
        return this.productIds == null ? new ArrayList<Integer>() : new ArrayList<Integer>(this.productIds);
    }

    public void setProductIds(HashSet<Integer> productIds) {
        this.productIds = productIds;
    }

    /**
     * The resolved category is returned without being stored in the field, so each call without a
     * stored category does the lookup again. An id of 0 or below with no object returns null.
     */
    public XBCategory getCategory() {
        XBCategory category = this.category;
        if(category == null && this.categoryId>0) {
            category = XBCategory.getOrCreateCategory(this.categoryId);
        }

        return category;
    }

    /**
     * Keeps categoryId in step with the object; clearing with null resets the id to 0.
     */
    public void setCategory(XBCategory category) {
        this.category = category;
        this.categoryId = category != null ? category.id : 0;
    }

    /**
     * Returns the stored set itself when present, so changes made by the caller do reach it. When
     * no set is stored, the empty set returned is not kept.
     */
    public Set<Integer> getProductTypes() {
        return productTypes == null ? new HashSet<Integer>() : productTypes;
    }

    public void setProductTypes(HashSet<Integer> productTypes) {
        this.productTypes = productTypes;
    }

    /**
     * Marks the instance as coming from the database. ORMLite needs a no-argument constructor to
     * create the rows it loads.
     */
    protected XBAdvert() {
        isFromDB = true;
    }

    public int getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Unlike the protected constructor, this one leaves isFromDB as it is in the base class.
     */
    public XBAdvert(int id) {
        super();
        this.id = id;
    }

    public boolean hasProductType(int productType){
        return productTypes != null ? productTypes.contains(productType) : false;
    }

    /**
     * Despite its name, this checks productTypes, not productIds.
     */
    public boolean hasAnyProduct(){
        return productTypes != null && !productTypes.isEmpty();
    }
}
