/*
 * A key/value flag attached to a category, stored in XBCategoryFlags. The static strings are the
 * known keys, and the value is kept as text. XBCategory matches keys ignoring case and reads the
 * value through isTrue.
 */
package ch.xmedia.mobile.xbasesdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "XBCategoryFlags")
public class XBCategoryFlag {
  /**
   * The key constants are assigned in the static block below. They are not final, so code can
   * reassign them.
   */
  public static String NEEDS_APPROVAL;
  public static String ENABEL_PAYMENT_METHOD;
  public static String IS_TOP_CATEGORY_WITH_GALLERY;
  public static String SHOW_ON_HOME_PAGE;
  public static String NEEDS_PICTURE_CHECK;
  public static String HIDE_CONTACT;
  public static String IS_EROTIC;
  public static String STREET_IS_MANDATORY;
  public static String EXPORT_CRITEO;
  public static String IS_HIGHLIGHTED_IN_INSERTION;
  public static String IS_PAID_PHONE_SERVICE;
  public static String IS_AD_BOOKING_CATEGORY;

  static {
    NEEDS_APPROVAL = "NeedsApproval";
    ENABEL_PAYMENT_METHOD = "EnablePaymentMethod";
    IS_TOP_CATEGORY_WITH_GALLERY = "IsTopCategoryWithGallery";
    SHOW_ON_HOME_PAGE = "ShowOnHomePage";
    NEEDS_PICTURE_CHECK = "NeedsPictureCheck";
    HIDE_CONTACT = "HideContact";
    IS_EROTIC = "IsErotic";
    STREET_IS_MANDATORY = "StreetIsMandatory";
    IS_HIGHLIGHTED_IN_INSERTION = "IsHighlightedInInsertion";
    IS_AD_BOOKING_CATEGORY = "IsAdBookingCategory";
    EXPORT_CRITEO = "ExportCriteo";
    IS_PAID_PHONE_SERVICE = "IsPaidPhoneServiceCategory";
  }

  @DatabaseField(canBeNull = false)
  public int categoryId;
  @DatabaseField(canBeNull = false, id = true, unique = true)
  public int id;
  @DatabaseField(canBeNull = false)
  public String key;
  @DatabaseField
  public String value;

  public boolean isTrue() {
    // Boolean.parseBoolean accepts only "true", ignoring case. A null value, "1" or "yes" all give
    // false.
    return this.value != null && Boolean.parseBoolean(this.value);
  }
}
