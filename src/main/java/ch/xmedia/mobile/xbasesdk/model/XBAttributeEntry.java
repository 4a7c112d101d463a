/*
 * Maps rows of the XBAttributeEntries table: the options of an attribute, each with an optional
 * parent entry. XBAttribute.getAttributeEntries matches that parent entry against a search filter.
 * Children are loaded lazily by parentId and cached. sortByOrder orders lists by sortOrder and
 * then by name. deserialize fills only id, name and parentId from JSON.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@DatabaseTable(tableName = "XBAttributeEntries")
public class XBAttributeEntry extends XBLocalizedModelBase {
    public static final String TAG = "XBAttributeEntry";

    public static final int ATTRIBUTE_ENTRY_ID_FIXED_PRICE = 15218;
    public static final int ATTRIBUTE_ENTRY_ID_ON_DEMAND = 15220;
    public static final int ATTRIBUTE_ENTRY_ID_FREE = 15221;


    //region Table
    @DatabaseField(canBeNull = false, id = true, unique = true)
    public int id;

    /**
     * attributeId and the attribute foreign field below both name the column attributeId. parentId
     * and parentAttributeEntry likewise share the column parentId.
     */
    @DatabaseField
    public int attributeId;

    @DatabaseField
    public int parentId;

    @DatabaseField(canBeNull = false, columnName = "attributeId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBAttributeEntry_attributeId")
    public XBAttribute attribute;

    @DatabaseField(canBeNull = true, columnName = "parentId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBAttributeEntry_parentId")
    public XBAttributeEntry parentAttributeEntry;

    /**
     * Must be set, because sortByOrder unboxes it; a null value would throw there.
     */
    @DatabaseField(canBeNull = false)
    public Integer sortOrder;
    //endregion


    //region Members
    protected String name;

    private List<XBAttributeEntry> _children;
    //endregion


    // protected
    protected XBAttributeEntry(int id) {
        this.id = id;
    }

    protected XBAttributeEntry() {
        isFromDB = true;
    }

    // public methods
    public static XBAttributeEntry getOrCreateAttributeEntry(int entryId) {
        // Unlike XBAttribute.getOrCreateAttribute, a SQLException here returns null, so callers
        // must handle null.
        XBAttributeEntry dbObject;
        try {
            dbObject = XBDatabaseManager.instance().getAttributeEntryById(entryId);
        } catch (SQLException e) {
            return null;
        }

        return (dbObject == null) ? new XBAttributeEntry(entryId) : dbObject;
    }

    public List<XBAttributeEntry> getChildren() {
        if (_children == null) {
            try {
                _children = XBDatabaseManager.instance().getMetaDataHelper().getAttributeEntryDao()
                        .queryForEq("parentId", this.id);

                _children = XBAttributeEntry.sortByOrder(_children);
            } catch (SQLException e) {
                Log.e(TAG, "getChildren()", e);
            }
        }

        return (_children != null) ? _children : new ArrayList<>();
    }

    public static List<XBAttributeEntry> sortByOrder(List<XBAttributeEntry> list) {
        if (list != null && list.size() > 1) {
            // The list is sorted in place and returned. Names break ties only when both are
            // non-null; otherwise tied items compare equal and keep their order, since
            // Collections.sort is stable. Example: (2,"b"), (1,"z"), (2,"A") becomes (1,"z"),
            // (2,"A"), (2,"b").
            Collections.sort(list, (lhs, rhs) -> {
                // sort by sort order, then by name
                int help = lhs.sortOrder - rhs.sortOrder;
                if (help == 0 && lhs.getName() != null && rhs.getName() != null) {
                    help = lhs.getName().compareToIgnoreCase(rhs.getName());
                }
                return help;
            });
        }

        return list;
    }

    // protected methods
    protected static void deserialize(XBAttributeEntry srcObject, JsonNode rootNode) {
        if (XBJsonUtils.isNodeNull(rootNode) || srcObject == null) {
            return;
        }

        srcObject.id = XBJsonUtils.getInt(rootNode, "Id");
        // name is language-neutral here. XBAttribute.setNamesForLanguage copies it into the
        // localized column for entries in the attribute's list.
        srcObject.name = XBJsonUtils.getString(rootNode, "Name");
        srcObject.parentId = XBJsonUtils.getInt(rootNode, "ParentId");
    }
}
