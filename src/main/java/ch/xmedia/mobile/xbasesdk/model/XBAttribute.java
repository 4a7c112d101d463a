/*
 * Maps rows of the XBAttributes table through ORMLite and fills them from JSON. Attributes form a
 * tree through parentId, and each attribute owns a list of entries. The parent, the children and
 * the entry list are loaded lazily through the database manager's DAOs and cached in private
 * fields on first access. getAttributeEntries narrows the entries to those whose parent entry id
 * appears in the search filter for the parent attribute. deserialize copies JSON fields and reuses
 * entries already stored under the same id. setNamesForLanguage then copies the single-language
 * name and unit into the German, Italian or French columns.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "XBAttributes")
public class XBAttribute extends XBLocalizedModelBase {
    public static final String TAG = "XBAttribute";

    public static final int ATTRIBUTE_ID_BUILT_YEAR = 4;
    public static final int ATTRIBUTE_ID_BUILT_YEAR_MOTO = 108;
    public static final int ATTRIBUTE_ID_ROOMS = 22;
    public static final int ATTRIBUTE_ID_ANIMAL_SKG = 183;
    public static final int ATTRIBUTE_ID_ADVERT_TYPE = 208;

    /**
     * deserialize picks a constant by matching its ordinal to the JSON Type number, so the order
     * of these constants must not change. For example, 9 selects Checkmark and 4 selects
     * InputText. Inserting or reordering a constant would shift every received and stored type.
     */
    public enum XBAttributeType {
        Undefined,
        SelectSingle,
        SelectMultiExtra,
        SelectMultiSearchSingle,
        InputText,
        InputTextSuggest,
        InputInt,
        InputDecimal,
        InputDate,
        Checkmark,
        SelectSingleExt,
        SelectSingleSearchMulti,
        SelectMultiDetails,
    }

    //region Table
    @DatabaseField(canBeNull = false, id = true, unique = true)
    public int id;

    @DatabaseField
    public int parentId;

    /**
     * Stored as an integer column. It stays unset if the JSON Type number matches no ordinal.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    public XBAttributeType type;

    @DatabaseField
    public String unitDe;

    @DatabaseField
    public String unitEn;

    @DatabaseField
    public String unitFr;

    @DatabaseField
    public String unitIt;

    /**
     * foreignAutoRefresh loads the referenced entry when the attribute is read.
     * getDefaultSelectItem returns this value before trying its fallback.
     */
    @DatabaseField(canBeNull = true, columnName = "defaultSelectItemId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBAttribute_defaultSelectItemId")
    public XBAttributeEntry defaultSelectItem;

    @DatabaseField(canBeNull = true, columnName = "numericRangeId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBAttribute_numericRangeId")
    public XBNumericRange numericRange;
    //endregion


    //region Members
    protected String language;
    /**
     * Unlike the columns above, these members are not persisted and are filled only by
     * deserialize. name and unit are in the language given by language.
     */
    protected String name;
    protected String unit;
    protected int defaultSelectItemId;
    protected List<XBAttributeEntry> entries;

    /**
     * Lazy caches that are never refreshed once set. A failed query leaves them null, so the next
     * call queries again.
     */
    private XBAttribute _parent = null;
    private List<XBAttribute> _children = null;

    private List<XBAttributeEntry> _attributeEntries = null;
    //endregion


    // protected
    protected XBAttribute() {
        // Marks rows built from the database. The id constructor below leaves isFromDB untouched.
        isFromDB = true;
    }

    protected XBAttribute(int id) {
        this.id = id;
    }

    // public methods
    public static XBAttribute getOrCreateAttribute(int attributeId) {
        // A SQLException is logged and treated as not found, so callers always get an object back.
        // A newly created attribute has only its id set.
        XBAttribute attribute = null;
        try {
            attribute = XBDatabaseManager.instance().getAttributeById(attributeId);
        } catch (SQLException e) {
            Log.e(TAG, "getOrCreateAttribute()", e);
        }

        return (attribute == null) ? new XBAttribute(attributeId) : attribute;
    }

    public XBNumericRange getNumericRange() {
        XBDatabaseManager.dbAccessCheck();
        return this.numericRange;
    }

    public static XBAttribute getOrCreatePriceAttribute() {
        return getOrCreateAttribute(XBAttribute.getPriceAttributeId());
    }

    public List<XBAttributeEntry> getAllAttributeEntries() {
        // Loads entries whose attributeId column equals this id and sorts them by sortOrder, then
        // by name. If the query throws, the cache stays null and each call returns a fresh empty
        // list until a query succeeds.
        if (_attributeEntries == null) {
            try {
                _attributeEntries = XBDatabaseManager.instance().getMetaDataHelper().getAttributeEntryDao()
                        .queryForEq("attributeId", this.id);

                _attributeEntries = XBAttributeEntry.sortByOrder(_attributeEntries);
            } catch (SQLException e) {
                Log.e(TAG, "getAllAttributeEntries()", e);
            }
        }

        return (_attributeEntries != null) ? _attributeEntries : new ArrayList<>();
    }

    public List<Integer> getAllAttributeEntryIds() {
        // Reads only the cache and never queries. The result stays empty until
        // getAllAttributeEntries has loaded the entries successfully.
        List<Integer> ids = new ArrayList<>();

        if (_attributeEntries != null) {
            for (XBAttributeEntry entry : _attributeEntries) {
                ids.add(entry.id);
            }
        }

        return ids;
    }

    public List<XBAttributeEntry> getAttributeEntries(XBSearchParameters searchParameters) {
        // no parent set, so return all options
        // if there is a parent, only return the options matching the filter of the parent
        if (this.getParent() == null) {
            return this.getAllAttributeEntries();
        }

        // Example: the parent attribute has id 10 and the filter maps 10 to {3, 5}. An entry whose
        // parent entry id is 5 is kept; one with 7 or with no parent entry is dropped. With no
        // search parameters, or no filter set for the parent, the result is empty rather than
        // every entry.
        List<XBAttributeEntry> entries = new ArrayList<>();

        Set<Integer> parentAttributeEntryIdsForFilter = null;
        if (searchParameters != null) {
            // get IDs
            parentAttributeEntryIdsForFilter = searchParameters.attributeFilter.getAttributeIds().get(this.getParent().id);
        }

        if (parentAttributeEntryIdsForFilter != null) {
            for (XBAttributeEntry entry : getAllAttributeEntries()) {
                // intValue is compared instead of using == on the Integers, which would compare
                // references. break adds each entry at most once.
                Integer parentAttributeEntryIdForThisEntry = (entry.parentAttributeEntry != null) ? entry.parentAttributeEntry.id : null;
                if (parentAttributeEntryIdForThisEntry != null) {
                    for (Integer integer : parentAttributeEntryIdsForFilter) {
                        if (parentAttributeEntryIdForThisEntry.intValue() == integer.intValue()) {
                            entries.add(entry);

                            break;
                        }
                    }
                }
            }
        }

        return entries;
    }

    public XBAttributeEntry getDefaultSelectItem() {
        XBDatabaseManager.dbAccessCheck();

        // An explicit default wins. Otherwise an InputText or InputDate attribute with exactly one
        // entry uses that entry; every other case yields null.
        if (this.defaultSelectItem != null) {
            return this.defaultSelectItem;
        }

        List<XBAttributeEntry> allEntries = this.getAllAttributeEntries();
        if ((this.isTextInputType() || this.isDateInputType()) &&
                allEntries != null && allEntries.size() == 1) {
            return allEntries.get(0);
        }

        return null;
    }

    public int getDefaultSelectItemId() {
        XBAttributeEntry defaultSelectItem = getDefaultSelectItem();

        // -1 stands for no default.
        return defaultSelectItem != null ? defaultSelectItem.id : -1;
    }

    public List<XBAttribute> getChildren() {
        // Children are the attributes whose parentId equals this id. Unlike entry lists, they are
        // not sorted.
        if (_children == null) {
            try {
                _children = XBDatabaseManager.instance().getMetaDataHelper().getAttributeDao()
                        .queryForEq("parentId", this.id);
            } catch (SQLException e) {
                Log.e(TAG, "getChildren()", e);
            }
        }

        return (_children != null) ? _children : new ArrayList<>();
    }

    public XBAttribute getParent() {
        // Roots skip the lookup. If the parent is missing or the query fails, _parent stays null,
        // so later calls query again.
        if (isRoot()) {
            return null;
        }

        if (_parent == null) {
            try {
                _parent = XBDatabaseManager.instance().getAttributeById(parentId);
            } catch (SQLException e) {
                Log.e(TAG, "getParent()", e);
            }
        }

        return _parent;
    }

    public String getUnit() {
        // Any language other than German or Italian returns unitFr. unitEn is not read here.
        switch (LocalizationManager.instance().getCurrentLanguage()) {
            case German:
                return unitDe;
            case Italian:
                return unitIt;
            default:
                return unitFr;
        }
    }

    /**
     * Checks type of attribute
     * @return True if this attribute is global root
     */
    public boolean isRoot() {
        return this.parentId <= 0;
    }

    public boolean isInputType() {
        return this.type == XBAttributeType.InputDate
            || this.type == XBAttributeType.InputDecimal
            || this.type == XBAttributeType.InputInt
            || this.type == XBAttributeType.InputText
            || this.type == XBAttributeType.InputTextSuggest;
    }

    /**
     * This is the complement of isInputType, so Undefined, Checkmark and a null type all count as
     * select types.
     */
    public boolean isSelectType() {
        return !isInputType();
    }

    public boolean isNumericInputType() {
        return this.type == XBAttributeType.InputDecimal || this.type == XBAttributeType.InputInt;
    }

    public boolean isIntInputType() {
        return this.type == XBAttributeType.InputInt;
    }

    public boolean isDecimalInputType() {
        return this.type == XBAttributeType.InputDecimal;
    }

    public boolean isTextInputType() {
        return this.type == XBAttributeType.InputText;
    }

    public boolean isDateInputType() {
        return this.type == XBAttributeType.InputDate;
    }

    public boolean isMultiSelectType() {
        return this.type == XBAttributeType.SelectMultiExtra
            || this.type == XBAttributeType.SelectMultiDetails;
    }

    public boolean isSelectMultiExtraType() {
        return this.type == XBAttributeType.SelectMultiExtra;
    }

    public boolean isSelectMultiDetailsType() {
        return this.type == XBAttributeType.SelectMultiDetails;
    }

    public boolean isCheckmarkType() {
        return this.type == XBAttributeType.Checkmark;
    }

    /**
     * @return true if user can select multiple items
     */
    public boolean isMultiSelectionForSearch() {
        // Unlike isMultiSelectType, this includes SelectSingleSearchMulti.
        return this.type == XBAttributeType.SelectMultiExtra
            || this.type == XBAttributeType.SelectSingleSearchMulti
            || this.type == XBAttributeType.SelectMultiDetails;
    }

    /**
     * @return True if this attribute is SelectSingleSearchMulti
     */
    public boolean isSelectSingleSearchMulti() {
        return this.type == XBAttributeType.SelectSingleSearchMulti;
    }

    /**
     * @return True if this attribute should be shown in search as a single item
     */
    public boolean isSingleSelectionForSearch() {
        // SelectMultiSearchSingle counts as single here and is excluded from isMultiSelectType as
        // well.
        return this.type == XBAttributeType.SelectSingle
            || this.type == XBAttributeType.SelectMultiSearchSingle
            || this.type == XBAttributeType.SelectSingleExt;
    }

    /**
     * Checks if this attribute is SelectSingle
     * @return True if this attribute is SelectSingle
     */
    public boolean isSelectSingle() {
        return this.type == XBAttributeType.SelectSingle;
    }

    public boolean isPriceAttribute() {
        return this.id == getPriceAttributeId();
    }

    public static int getPriceAttributeId() {
        // Read from XBSettings once and kept in a static field, so later changes to the setting
        // are not seen.
        if (_price_id == null) {
            _price_id = XBSettings.instance().getAttributePriceGroupId();
        }

        return _price_id;
    }

    public static int getPriceTypeAttributeId() {
        if (_price_type_id == null) {
            _price_type_id = XBSettings.instance().getAttributePriceTypeId();
        }

        return _price_type_id;
    }

    // private
    private static Integer _price_id;
    private static Integer _price_type_id;

    // protected methods
    protected static void deserialize(XBAttribute attribute, JsonNode rootNode) {
        // Nothing is changed if the node or the attribute is null.
        if (XBJsonUtils.isNodeNull(rootNode) || attribute == null) {
            return;
        }

        attribute.id = XBJsonUtils.getInt(rootNode, "Id");
        attribute.parentId = XBJsonUtils.getInt(rootNode, "ParentId");
        attribute.language = XBJsonUtils.getString(rootNode, "Language");
        attribute.name = XBJsonUtils.getString(rootNode, "Name");
        attribute.unit = XBJsonUtils.getString(rootNode, "Unit");
        attribute.defaultSelectItemId = XBJsonUtils.getInt(rootNode, "DefaultSelectItemId");

        int typeRaw = XBJsonUtils.getInt(rootNode, "Type");
        // A number outside the ordinal range leaves type as it was.
        for (XBAttributeType type : XBAttributeType.values()) {
            if (type.ordinal() == typeRaw) {
                attribute.type = type;
            }
        }

        JsonNode entriesNode = rootNode.get("Entries");
        if (!XBJsonUtils.isNodeNull(entriesNode) && entriesNode.isArray()) {
            // entries is replaced only when an Entries array is present; otherwise any earlier
            // list stays.
            attribute.entries = new ArrayList<>();

            // reuse already stored entries by id
            List<XBAttributeEntry> localItems = attribute.getAllAttributeEntries();
            // getAllAttributeEntries queries with the id just read from JSON and fills the entry
            // cache as a side effect. If the cache was already loaded, it returns the cached list
            // instead.
            Map<Integer, XBAttributeEntry> localItemsMap = new HashMap<>();
            for (XBAttributeEntry item : localItems) {
                localItemsMap.put(item.id, item);
            }

            for (JsonNode node : entriesNode) {
                // Each array element must carry an Id field. Without one, get returns null and
                // asInt throws.
                int id = node.get("Id").asInt();

                XBAttributeEntry entry = localItemsMap.get(id);
                if (entry == null) {
                    // A new entry gets only its id here; XBAttributeEntry.deserialize then sets
                    // its name and parentId.
                    entry = new XBAttributeEntry(id);
                }

                XBAttributeEntry.deserialize(entry, node);
                attribute.entries.add(entry);
            }
        }

        JsonNode numericRangeNode = rootNode.get("NumericRange");
        if (!XBJsonUtils.isNodeNull(numericRangeNode) && numericRangeNode.isObject()) {
            // A fresh range is built on every call. A missing or non-object NumericRange clears
            // the range.
            XBNumericRange range = new XBNumericRange();
            attribute.numericRange = range;

            XBNumericRange.deserialize(range, numericRangeNode);
        }
        else {
            attribute.numericRange = null;
        }

        // Must run after entries are filled, so that entry names are copied too.
        setNamesForLanguage(attribute);
    }


    // private methods
    private static void setNamesForLanguage(XBAttribute attribute) {
        // language must be non-null, or equalsIgnoreCase throws. Any code other than the German or
        // Italian one is written to the French columns.
        if (attribute.language.equalsIgnoreCase(LocalizationManager.getLanguageIsoCode(LocalizationManager.Language.German))) {
            attribute.nameDe = attribute.name;
            attribute.unitDe = attribute.unit;

            // Only entries deserialized in this call are updated; cached entries absent from the
            // JSON keep their names.
            if (attribute.entries != null) {
                for (XBAttributeEntry entry : attribute.entries) {
                    entry.nameDe = entry.name;
                }
            }
        }
        else if (attribute.language.equalsIgnoreCase(LocalizationManager.getLanguageIsoCode(LocalizationManager.Language.Italian))) {
            attribute.nameIt = attribute.name;
            attribute.unitIt = attribute.unit;

            if (attribute.entries != null) {
                for (XBAttributeEntry entry : attribute.entries) {
                    entry.nameIt = entry.name;
                }
            }
        }
        else {
            attribute.nameFr = attribute.name;
            attribute.unitFr = attribute.unit;

            if (attribute.entries != null) {
                for (XBAttributeEntry entry : attribute.entries) {
                    entry.nameFr = entry.name;
                }
            }
        }
    }
}
