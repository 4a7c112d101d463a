/*
 * Links a category to an attribute and holds per-category settings: summary, main search,
 * mandatory, searchable and sort order. It is stored in XBCategoryAttributes, where ORMLite keeps
 * category and attribute as foreign-key columns and refreshes the objects on load. deserialize
 * sets only the plain int ids and the settings; it does not set the category or attribute
 * references.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "XBCategoryAttributes")
public class XBCategoryAttributes extends XBModelBase {
  @DatabaseField(generatedId = true)
  protected Integer id;
  @DatabaseField
  public boolean isInSummary;
  @DatabaseField
  public boolean isMainSearch;
  @DatabaseField
  public boolean isMandatory;
  @DatabaseField
  public boolean isSearchable;
  @DatabaseField
  public int sortOrder;
  @DatabaseField(canBeNull = false, columnName = "categoryId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBCategoryAttributes_categoryId")
  public XBCategory category;
  @DatabaseField(canBeNull = false, columnName = "attributeId", foreign = true, foreignAutoRefresh = true, index = true, indexName = "ix_XBCategoryAttributes_attributeId")
  public XBAttribute attribute;
  /**
   * Plain ids that are not database fields. They are set by deserialize or by the int constructor.
   */
  protected int categoryId;
  protected int attributeId;

  //<editor-fold desc="Constructors">
  protected XBCategoryAttributes(int category, int attribute) {
    this.category = XBCategory.getOrCreateCategory(category);
    this.attribute = XBAttribute.getOrCreateAttribute(attribute);
    this.categoryId = category;
    this.attributeId = attribute;
  }

  protected XBCategoryAttributes() {
    this.isFromDB = true;
  }
  //</editor-fold>

  public static void deserialize(XBCategoryAttributes target, JsonNode node) {
    // A null node or null target leaves the target unchanged.
    if (XBJsonUtils.isNodeNull(node) || target == null)
      return;

    target.categoryId = XBJsonUtils.getInt(node, "CategoryId");
    target.attributeId = XBJsonUtils.getInt(node, "AttributeId");
    target.sortOrder = XBJsonUtils.getInt(node, "SortOrder");
    target.isMandatory = XBJsonUtils.getBool(node, "IsMandatory");
    target.isMainSearch = XBJsonUtils.getBool(node, "IsMainSearch");
    target.isInSummary = XBJsonUtils.getBool(node, "IsInSummary");
    target.isSearchable = XBJsonUtils.getBool(node, "IsSearchable");
  }
}
