/*
 * Models a category row in the XBCategories table. deserialize fills it from JSON, and getters
 * load related data from XBDatabaseManager on first use: parent, children, flags and the chain of
 * ancestor ids. Each result is kept in a private field, and nothing in this class resets those
 * fields, so an instance keeps what it loaded first. Id 0 stands for the shared default category.
 * isStreetMandatory and the static isErotic and isContactHidden checks walk up through getParent.
 * Stream serialization writes only the id.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.model.IStreamSerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

@DatabaseTable(tableName = "XBCategories")
public class XBCategory extends XBLocalizedModelBase implements IStreamSerializable {
  public static final String TAG = "XBCategory";

  public static final int ALL_ID = 0;

  public static final int HOUSE_ID = 16;
  public static final int HOUSE_BUY_ID = 438;
  public static final int HOUSE_RENT_ID = 410;
  public static final int JOB_ID = 305;
  public static final int CAR_ID = 4;
  public static final int CAR_USED_AND_NEW_ID = 113;
  public static final int MOTO_ID = 11;

  /**
   * Shared by all instances and loaded on the first hasPriceAttribute call. It stays null after a
   * failed load, so a later call tries again.
   */
  private static Set<Integer> _categoriesWithoutPriceAttribute = null;

  /**
   * ORMLite needs this no-argument constructor to build rows read from the table, so it marks the
   * instance as coming from the database.
   */
  protected XBCategory() {
    this.isFromDB = true;
  }

  /**
   * Builds an unsaved placeholder that has only its id set.
   */
  protected XBCategory(int categoryId) {
    this.id = categoryId;
  }

  /**
   * Id 0 returns the shared default without a lookup. A stored row is returned when one exists,
   * otherwise a new placeholder with that id. If the lookup throws, result is still null, so the
   * caller gets null.
   */
  public static XBCategory getOrCreateCategory(int categoryId) {
    if (categoryId == 0)
      return getDefaultCat();

    XBCategory result = null;
    try {
      result = XBDatabaseManager.instance().getCategoryById(categoryId);
      if (result != null)
        return result;
      result = new XBCategory(categoryId);
    } catch (SQLException e) {
      // lookup failed, no category is returned
    }

    return result;
  }

  //<editor-fold desc="Cache Attributes">
  private XBCategory _parent = null;
  /**
   * Stays null until a query succeeds, so a failed query is tried again on the next call.
   */
  private List<XBCategory> _children = null;
  private List<XBCategoryFlag> _categoryFlags = null;

  /**
   * Own id first, then each ancestor's id going up. Built once by getParentIds.
   */
  private List<Integer> _parentIds;
  private List<String> _parentStringIds;
  //</editor-fold>
  //<editor-fold desc="Database Properties">
  @DatabaseField(canBeNull = false, id = true, unique = true)
  public int id;
  @DatabaseField
  public int parentId;
  //  entries with same sortNumber are ordered by name

  @DatabaseField
  public int sortNumber;

  /**
   * Null means this is not a top category (see isTop).
   */
  @DatabaseField
  public Integer topSortOrder;
  //</editor-fold>

  //<editor-fold desc="Precache Properties">
  private Boolean _isStreetMandatory = null;
  private Boolean _isErotic = null;
  private Boolean _isContactHidden = null;
  //</editor-fold>

  //<editor-fold desc="API Properties">
  protected String language;
  protected String name;
  //</editor-fold>

  //<editor-fold desc="Methods">
  public boolean isDefault() {
    return this.id == 0;
  }

  public boolean isRoot() {
    // Any parentId of zero or below counts as root.
    return this.parentId <= 0;
  }

  /**
   * checks whether this category has a top sort order
   *
   * @return true if this is a top category
   */
  public boolean isTop() {
    return this.topSortOrder != null;
  }

  public boolean isStreetMandatory() {
    if (_isStreetMandatory == null) {
      _isStreetMandatory = getFlagValue(XBCategoryFlag.STREET_IS_MANDATORY);
    }

    // The ternary binds looser than &&, so the parent is asked only when the own flag is false and
    // a parent exists. Example: the child has no flag and its parent has StreetIsMandatory=true,
    // so the result is true. A root without the flag gives false.
    return !_isStreetMandatory && this.getParent() != null ? this.getParent().isStreetMandatory() : _isStreetMandatory;
  }

  public boolean isErotic() {
    if (_isErotic == null) {
      _isErotic = getFlagValue(XBCategoryFlag.IS_EROTIC);
    }

    return _isErotic;
  }

  public boolean isContactHidden() {
    if (_isContactHidden == null) {
      _isContactHidden = getFlagValue(XBCategoryFlag.HIDE_CONTACT);
    }

    return _isContactHidden;
  }

  /**
   * The first flag whose key matches, ignoring case, decides the result. A missing key gives
   * false.
   */
  private boolean getFlagValue(String flagKey) {
    for (XBCategoryFlag flag : this.getCategoryFlags()) {
      if (flag.key.equalsIgnoreCase(flagKey)) {
        return flag.isTrue();
      }
    }

    return false;
  }

  public boolean hasPriceAttribute() {
    if (_categoriesWithoutPriceAttribute == null) {
      try {
        _categoriesWithoutPriceAttribute = XBDatabaseManager.instance().getCategoryIdsWithoutAttribute(XBAttribute.getPriceAttributeId());
      }
      catch (SQLException se) {
        _categoriesWithoutPriceAttribute = null;
      }
    }

    if (_categoriesWithoutPriceAttribute != null) {
      // A category has a price attribute unless its id is in the excluded set. When the set could
      // not be loaded, the answer is false.
      return !_categoriesWithoutPriceAttribute.contains(id);
    }

    return false;
  }

  public boolean hasChildren() {
    final List<XBCategory> children = this.getChildren();
    // The first call runs the children query.
    return children.size() > 0;
  }

  public List<XBCategory> getChildren() {
    if (_children == null) {
      try {
        // Children are sorted in place, by sortNumber and then by name, before they are cached.
        List<XBCategory> children = XBDatabaseManager.instance().getMetaDataHelper().getCategoryDao().queryForEq("parentId", this.id);
        if (children != null) {
          _children = sortByNumber(children);
        }
      }
      catch (SQLException e) {
        Log.e(TAG, "getChildren()", e);
      }
    }

    if (_children != null) {
      return _children;
    } else {
      // On failure a new empty list is returned and not cached, so the next call queries again.
      return new ArrayList<>();
    }
  }

  public XBCategory getParent() {
    //  root categories have parentId <= 0
    if (this.isRoot()) {
      return null;
    }

    if (_parent == null) {
      try {
        // Blocks while database access is locked through dbAccessLock.
        XBDatabaseManager.dbAccessCheck();
        _parent = XBDatabaseManager.instance().getCategoryById(this.parentId);
      }
      catch (SQLException e) {
        Log.e(TAG, "getParent()", e);
      }
    }
    return _parent;
  }

  public List<Integer> getParentIds() {
    if (_parentIds == null) {
      _parentIds = new ArrayList<>();
      _parentIds.add(this.id);
      // Caps the walk at 15 ancestors, so the list holds at most 16 ids and a parentId loop cannot
      // run forever.
      int limit = 15;
      XBCategory currentCategory = this.getParent();
      while (currentCategory != null && limit > 0) {
        _parentIds.add(currentCategory.id);
        currentCategory = currentCategory.getParent();
        limit--;
      }
    }
    return _parentIds;
  }

  public List<String> getParentStringIds() {
    if (_parentStringIds == null) {
      _parentStringIds = new ArrayList<>();
      // Same order as getParentIds: own id first.
      for (int id : this.getParentIds()) {
        _parentStringIds.add(String.valueOf(id));
      }
    }
    return _parentStringIds;
  }

  public List<XBCategoryFlag> getCategoryFlags() {
    if (_categoryFlags == null) {
      try {
        // Flags are matched to this category by its id in the categoryId column.
        _categoryFlags = XBDatabaseManager.instance().getMetaDataHelper().getCategoryFlagDao().queryForEq("categoryId", this.id);
      } catch (SQLException e) {
        Log.e(TAG, "getCategoryFlags()", e);
      }
    }

    if (_categoryFlags != null) {
      return _categoryFlags;
    } else {
      // On failure a new empty list is returned and nothing is cached, so the lookup is retried
      // next time.
      return new ArrayList<>();
    }
  }

  public List<XBCategoryAttributes> getCategoryAttributes() {
    try {
      // Not cached, so each call queries the database.
      return XBDatabaseManager.instance().getCategoryAttributesForCategory(this.id);
    }
    catch (SQLException e) {
      return new ArrayList<>();
    }

  }
  //</editor-fold>

  //<editor-fold desc="Static Methods">
  public static XBCategory getRootCategory(XBCategory srchCategory) {
    // Recurses up to the top ancestor. Unlike getParentIds, there is no depth cap.
    if (srchCategory == null) {
      return null;
    }
    if (srchCategory.getParent() == null) {
      return srchCategory;
    } else {
      return getRootCategory(srchCategory.getParent());
    }
  }

  public static List<XBCategory> getRootCategories() {
    try {
      // Root categories are loaded for the current app language.
      return XBDatabaseManager.instance().getRootCategories(LocalizationManager.instance().getCurrentLanguage());
    } catch (SQLException e) {
      return new ArrayList<>();
    }
  }

  public static List<XBCategory> getTopCategories() {
    try {
      return XBDatabaseManager.instance().getTopCategories();
    } catch (SQLException e) {
      return new ArrayList<>();
    }
  }

  /**
   * Returns the path from the root down to srchCategory. Example: C, whose parent is B, whose
   * parent is root A, gives [A, B, C].
   */
  public static ArrayList<XBCategory> getHierarchyList(XBCategory srchCategory) {
    if (srchCategory == null) {
      return new ArrayList<>();
    }
    if (srchCategory.getParent() != null) {
      ArrayList<XBCategory> result = getHierarchyList(srchCategory.getParent());
      result.add(srchCategory);
      return result;
    } else {
      ArrayList<XBCategory> result = new ArrayList<>();
      result.add(srchCategory);
      return result;
    }
  }

  private static void setLanguageAttributes(XBCategory category) {
    // Copies name into the field for the language. German and Italian get their own fields, and
    // every other language code goes into nameFr.
    if (category.language.equalsIgnoreCase(LocalizationManager.getLanguageIsoCode(LocalizationManager.Language.German))) {
      category.nameDe = category.name;
    } else if (category.language.equalsIgnoreCase(LocalizationManager.getLanguageIsoCode(LocalizationManager.Language.Italian))) {
      category.nameIt = category.name;
    } else {
      category.nameFr = category.name;
    }
  }

  /**
   * Shared default category for id 0, created on first use.
   */
  private static XBCategory _defaultCat = null;

  public static XBCategory getDefaultCat() {
    if (_defaultCat == null) {
      _defaultCat = new XBCategory(0);
    }
    return _defaultCat;
  }

  public static boolean isDefaultCat(XBCategory category) {
    // A null category is treated as the default.
    return category == null || category.isDefault();
  }

  public static boolean isErotic(XBCategory category) {
    // True if this category or any ancestor has the IsErotic flag.
    while (category != null) {
      if (category.isErotic()) {
        return true;
      }
      category = category.getParent();
    }

    return false;
  }

  public static boolean isContactHidden(XBCategory category) {
    while (category != null) {
      if (category.isContactHidden()) {
        return true;
      }
      category = category.getParent();
    }

    return false;
  }

  public static boolean isTitleGenerated(XBCategory category) {
    // Matches only id 113 itself, not its subcategories.
    return category != null && category.id == CAR_USED_AND_NEW_ID;
  }

  //</editor-fold>

  //<editor-fold desc="Static Helper methods">
  public static List<XBCategory> sortByNumber(List<XBCategory> categories) {
    // Sorts the given list in place and returns the same list. Ties on sortNumber are broken by a
    // case-insensitive name compare, but only when both names are present.
    if (categories != null && categories.size() > 1) {
      Collections.sort(categories, new Comparator<XBCategory>() {
        @Override
        public int compare(XBCategory lhs, XBCategory rhs) {
          //  first sort by number
          int result = Integer.valueOf(lhs.sortNumber).compareTo(rhs.sortNumber);
          if (result == 0 && lhs.getName() != null && rhs.getName() != null) {
            //  sort by name
            return lhs.getName().compareToIgnoreCase(rhs.getName());
          }
          return result;
        }
      });
    }
    return categories;
  }

  public static List<XBCategory> sortByName(List<XBCategory> categories) {
    if (categories != null && categories.size() > 1) {
      Collections.sort(categories, new Comparator<XBCategory>() {
        @Override
        public int compare(XBCategory lhs, XBCategory rhs) {
          // A pair in which either name is null compares as equal. Collections.sort is stable, so
          // such pairs keep their input order.
          if (lhs.getName() != null && rhs.getName() != null) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
          }
          return 0;
        }
      });
    }
    return categories;
  }
  //</editor-fold>

  //<editor-fold desc="XMKit Implementations">

  @Override
  public void serializeToStream(OutputStream outputStream, ResultReceiver resultReceiver, IAPIOperation<?> apiOperation) throws Exception {
    JsonGenerator generator = XBJsonUtils.defaultMapper().getFactory().createGenerator(outputStream, JsonEncoding.UTF8);

    try {
      // Cancellation is checked before anything is written, so a canceled operation writes no JSON
      // and fails with OperationException 195.
      if (apiOperation.isCanceled()) {
        throw new OperationException(195);
      }

      generator.writeStartObject();
      // The output is a single object: {"CategoryId": id}.
      generator.writeNumberField("CategoryId", this.id);
      generator.writeEndObject();
    } finally {
      generator.close();
    }
  }

  //</editor-fold>

  //<editor-fold desc="Serialization">
  protected static void deserialize(XBCategory target, JsonNode categoryNode) {
    // A null node or null target leaves the target unchanged.
    if (XBJsonUtils.isNodeNull(categoryNode) || target == null)
      return;

    target.id = XBJsonUtils.getInt(categoryNode, "Id");
    target.parentId = XBJsonUtils.getInt(categoryNode, "ParentId");
    target.sortNumber = XBJsonUtils.getInt(categoryNode, "SortNumber");
    target.language = XBJsonUtils.getString(categoryNode, "Language");
    target.name = XBJsonUtils.getString(categoryNode, "Name");

    // Must run after language and name are set, because it reads both.
    setLanguageAttributes(target);
  }
  //</editor-fold>
}
