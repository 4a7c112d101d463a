package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Model of a XBAdvertDetailAttribute
 * 
 * for each AdvertDetail several XBAdvertDetailAttribute objects
 * save the attributes of an advert
 */
@DatabaseTable(tableName = "XBAdvertDetailAttributes")
public class XBAdvertDetailAttribute {
    

    /** The unique identifier of the advert detail attribute. */
    @DatabaseField(generatedId = true)
    protected int id;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- column and input value data with accessor */
    /* ----------------------------------------------------------------------- */
    
    /** The unique identifier of the attribute. */
    protected int attributeId;

    /**
     * The foreign column is stored as "attributeId". The plain attributeId field above is not a
     * database column. It only holds the id until the XBAttribute object is resolved.
     */
    @DatabaseField(canBeNull = true, columnName = "attributeId", foreign = true, foreignAutoRefresh = false, index = true,
            indexName = "ix_XBAttributeData_attributeId")
    public XBAttribute attribute;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- column and input value data with accessor */
    /* ----------------------------------------------------------------------- */
    
    /** The unique identifier of the associated advert detail. */
    @DatabaseField(canBeNull = false, index = true, indexName = "ix_XBAttributeData_advertDetailId", columnName = "advertDetailId",
            columnDefinition = "INTEGER REFERENCES XBAdvertDetails(id) ON DELETE CASCADE", foreign = true,
            foreignAutoRefresh = false)
    public XBAdvertDetail advertDetail;

    /** The unique identifier of the attribute entry. */
    protected int attributeEntryId;

    /**
     * Like attribute, the entry is stored under the "attributeEntryId" column. The plain
     * attributeEntryId field only carries the id read from JSON.
     */
    @DatabaseField(canBeNull = true, columnName = "attributeEntryId", foreign = true, foreignAutoRefresh = false, index = true,
            indexName = "ix_XBAttributeData_attributeEntryId")
    protected XBAttributeEntry attributeEntry;

    /** The InputText of the advert detail. */
    @DatabaseField
    public String inputText;

    /** The InputNumber of the advert detail. */
    @DatabaseField
    public double inputNumber;

    /** The InputDate of the advert detail. */
    @DatabaseField
    public Date inputDate;

    /* ----------------------------------------------------------------------- */
    /* ---------------------------- constructor */
    /* ----------------------------------------------------------------------- */
    public XBAdvertDetailAttribute() {
    }

    /**
     * constructor
     * 
     * @param advertDetail the advert detail is associated to and attribute
     * @param attribute the associated attribute
     */
    public XBAdvertDetailAttribute(final XBAdvertDetail advertDetail, final XBAttribute attribute) {
        this.advertDetail = advertDetail;
        this.attribute = attribute;
        // attribute is dereferenced here, so this constructor must not receive a null attribute.
        this.attributeId = attribute.id;
    }

    /**
     * give me the real attributeEntry refering to this attribute detail
     * 
     * @return the attributeEntry object or null if not set
     */
    public XBAttributeEntry getAttributeEntry() {
        XBAttributeEntry entry = attributeEntry;
        // Zero or a negative id means no entry. The looked-up entry is not kept in the field, so
        // each call repeats the lookup.
        if (entry == null && attributeEntryId > 0) {
            entry = XBAttributeEntry.getOrCreateAttributeEntry(attributeEntryId);
        }
        return entry;
    }

    /**
     * set real attribute entry for this attribute detail
     * 
     * @param attributeEntry attribute entry to be set
     */
    public void setAttributeEntry(XBAttributeEntry attributeEntry) {
        this.attributeEntry = attributeEntry;
        // Passing null also resets the id to 0, which getAttributeEntry treats as "not set".
        this.attributeEntryId = (attributeEntry != null) ? attributeEntry.id : 0;
    }

    /**
     * give me the attribute id of this attribute detail
     * 
     * @return the attribute id or zero if not available
     */
    public int getAttributeId() {
        // A linked attribute object takes precedence over the stored id.
        if (attribute != null) {
            return attribute.id;
        }
        return attributeId;
    }

    /**
     * this method is used to find out what is the value hidden in
     * attributeDetail
     * 
     * 1. first determinate what already is there to be set. if not set it 2. if
     * possible the attribute is used to find out what is to be set
     * 
     * @return the value of this attribute detail
     */
    protected String getValue() {
        String value = null;

        // first check if an attributeData exists...
        if (attribute == null && attributeId > 0) {
            // now setup attributeData with cache...
            attribute = XBAttribute.getOrCreateAttribute(attributeId);
        }

        // Returns null when there is no positive attributeId or the lookup yields nothing.
        if (attribute == null) {
            return value;
        }

        // The order of checks matters. A price is tested first, so it is always rendered as a full
        // double, e.g. 12.5 gives "12.5". An int input truncates, e.g. 12.9 gives "12". A select
        // yields the entry id, not its text. An attribute matching no type gives null.
        if (attribute.isPriceAttribute()) {
            // price
            value = String.valueOf(inputNumber);
        } else if (attribute.isSelectType()) {
            // select
            value = String.valueOf(attributeEntry != null ? attributeEntry.id : attributeEntryId);
        } else if (attribute.isIntInputType()) {
            // number
            value = String.valueOf((int) inputNumber);
        } else if (attribute.isDecimalInputType()) {
            // decimal
            value = String.valueOf(inputNumber);
        } else if (attribute.isDateInputType()) {
            // date
            value = XBUtils.getISO8601TimeStamp(inputDate);
        } else if (attribute.isInputType()) {
            // text
            value = inputText;
        }

        return value;
    }

    /**
     * Gets the attribute entry id.
     * 
     * @return the attrbute entry id
     */
    public int getAttributeEntryId() {
        return attributeEntryId;
    }

    /**
     * determine if a numbered value is in range or not
     * 
     * @param attributeData to get the range of
     * @return true if the input number is in range or, if no numeric range is
     *         found, if the input number is greater 0
     */
    boolean hasNumbericValue(XBAttribute attributeData) {
        // Without a range, only a value above 0 counts, so 0 and negatives are false. With a
        // range, both bounds are inclusive, e.g. for 1..100, 100 is true and 100.5 is false.
        if (attributeData == null || attributeData.getNumericRange() == null) {
            return inputNumber > 0;
        }

        return inputNumber >= attributeData.getNumericRange().minValue && inputNumber <= attributeData.getNumericRange().maxValue;
    }

    /**
     * Upper bound used when the attribute has no numeric range.
     */
    private final double MAX_NUMBERIC_RANGE = 999999999.01d;

    /**
     * get the MaxRange if none is given
     * 
     * @param attributeData to fetch the maxValue from or if none given use the
     *            Max_Numberic_Range
     * @return the maximum value of the numeric range
     */
    double getNumbericMaxRange(XBAttribute attributeData) {
        if (attributeData == null || attributeData.numericRange == null) {
            return MAX_NUMBERIC_RANGE;
        }
        return attributeData.numericRange.maxValue;
    }

    /**
     * Please use attribute detail array
     * @deprecated
     * 
     * @param instance
     * @param node
     */
    @Deprecated
    protected static void deserialize(XBAdvertDetailAttribute instance, JsonNode node) {
        // A null node or instance leaves everything unchanged. Unlike the list variant, this reads
        // only the single AttributeEntryId.
        if (XBJsonUtils.isNodeNull(node) || instance == null) {
            return;
        }
        instance.attributeId = XBJsonUtils.getInt(node, "AttributeId");
        instance.attributeEntryId = XBJsonUtils.getInt(node, "AttributeEntryId");
        instance.inputText = XBJsonUtils.getString(node, "InputText");
        instance.inputNumber = XBJsonUtils.getDouble(node, "InputNumber");
        String dateString = XBJsonUtils.getString(node, "InputDate");
        instance.inputDate = XBUtils.getDateFromISO8601String(dateString);
    }

    /**
     * will return an array of detail attributes with the length of 1 if no multi register is set up. If there is a
     * lenght of AttributeEntryIds then there will be more then one
     * 
     * @param node
     * @return
     */
    protected static List<XBAdvertDetailAttribute> deserialize(JsonNode node) {
        // A null node returns null, not an empty list.
        if (XBJsonUtils.isNodeNull(node)) {
            return null;
        }

        // prepare return value
        List<XBAdvertDetailAttribute> instanceList = new ArrayList<XBAdvertDetailAttribute>();

        // check multi instance possibility
        // The ids are parsed into a set local to this call. Duplicate ids collapse, and the output
        // order follows set iteration, not JSON order.
        HashSet<Integer> attributeEntryIds = XBJsonUtils.getIntegerHashSet(node, "AttributeEntryIds");
        if (attributeEntryIds.size() == 0) {
            // One instance is still produced when AttributeEntryIds is empty.
            attributeEntryIds.add(XBJsonUtils.getInt(node, "AttributeEntryId"));
        }

        // read values from json
        int attributeId = XBJsonUtils.getInt(node, "AttributeId");
        String inputText = XBJsonUtils.getString(node, "InputText");

        Double inputNumber = XBJsonUtils.getDouble(node, "InputNumber");
        String dateString = XBJsonUtils.getString(node, "InputDate");
        Date inputDate = XBUtils.getDateFromISO8601String(dateString);

        // build the object array
        for (Integer attributeId2 : attributeEntryIds) {
            // All instances share the same text, number and date and differ only in entry id. E.g.
            // AttributeEntryIds [3,7] gives two instances with entry ids 3 and 7. advertDetail is
            // left unset here.
            XBAdvertDetailAttribute instance = new XBAdvertDetailAttribute();
            instance.attributeId = attributeId;
            instance.attributeEntryId = attributeId2;
            instance.inputText = inputText;
            instance.inputNumber = inputNumber;
            instance.inputDate = inputDate;
            instanceList.add(instance);
        }

        // return the array
        return instanceList;
    }

}
