/*
 * Keeps named advert lists, each with its own search parameters, as lazily created static
 * instances, and copies parameters between them by turning one list's parameters into a string and
 * parsing it into another. The editable list holds the working search: other lists fill it, it is
 * saved to preferences as a string, it is restored from there, and it is copied back into a target
 * list when the two differ. The gallery list is never used as a source for these copies. String
 * comparisons strip language tokens, page index or category id before checking equality.
 */
package ch.pelnebex.pelnebex;

import android.text.TextUtils;

import ch.pelnebex.pelnebex.utils.PreferencesUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetailList;
import ch.xmedia.mobile.xbasesdk.model.XBSearchParameters;
import ch.xmedia.mobile.xmkit.common.Log;

public class SearchParamsUtils extends XBUtils {


  private static XBAdvertDetailList _emptyParamAdvertDetailList;
  private static XBAdvertDetailList _galleryList;
  private static XBAdvertDetailList _galleryEtagList;
  private static XBAdvertDetailList _historyCategoryCountList;
  private static XBAdvertDetailList _searchFilterAdvertDetailList;
  private static XBAdvertDetailList _searchCountCategoryBrowserAdvertDetailList;
  private static XBAdvertDetailList _searchCountCategoryBrowsingAdvertDetailList;
  private static XBAdvertDetailList _searchCountCategoryPillAdvertDetailList;
  private static XBAdvertDetailList _moreListingAdvertDetailList;
  private static XBAdvertDetailList _editableAdvertDetailList;

  /**
   * Last saved or restored string form of the editable parameters; empty until
   * initEditableSearchParams() or reformatAndSaveEditableSearchParams() sets it.
   */
  private static String _editableSearchParamsToString = "";

  /**
   * When true, isNeedToPopulateEditableSearchParams() returns true whatever the lists hold;
   * populateEditableSearchParams() clears it.
   */
  private static boolean _forcePopulateEditableSearchParams = false;

  /**
   * Runs once at class initialisation and creates the "empty" list at that point;
   * _emptyParamAdvertDetailList has no initializer, so it is still null when this runs and the
   * getter builds it. The fr, de and it language tokens are removed so that isEmptyList() matches
   * in any of those languages.
   */
  private static final String _emptyParamsWithoutLanguage = getEmptyParamAdvertDetailList().searchParameters.toString().replace("lng=fr", "")
          .replace("lng=de", "").replace("lng=it", "");

  //=============================================================================================
  // DATA INSTANCES
  //=============================================================================================

  public static XBAdvertDetailList getMoreListingAdvertDetailList() {
    // Each getter in this class builds its named list on the first call and returns the same
    // cached instance after that.
    if (_moreListingAdvertDetailList == null) {
      _moreListingAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("moreAdsOfUser");
    }
    return _moreListingAdvertDetailList;
  }

  public static XBAdvertDetailList getEditableAdvertDetailList() {
    if (_editableAdvertDetailList == null) {
      _editableAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("tempt");
    }
    return _editableAdvertDetailList;
  }

  public static XBAdvertDetailList getSearchFilterAdvertDetailList() {
    if (_searchFilterAdvertDetailList == null) {
      _searchFilterAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("searchCount");
    }
    return _searchFilterAdvertDetailList;
  }

  public static XBSearchParameters getHistoryCategoryCountSearchParams() {
    return getHistoryCategoryCountList().searchParameters;
  }

  private static XBAdvertDetailList getHistoryCategoryCountList() {
    if (_historyCategoryCountList == null) {
      _historyCategoryCountList = XBAdvertDetailList.getAdvertDetailList("historyCount");
    }
    return _historyCategoryCountList;
  }

  public static XBSearchParameters getSearchFilterSearchParams() {
    return getSearchFilterAdvertDetailList().searchParameters;
  }

  public static void initSearchFilterSearchParams(XBAdvertDetailList advertDetailList) {

    // A null list or the gallery list is ignored, so the filter keeps its previous parameters; the
    // string round trip fills the filter's own parameters object instead of sharing the source's.
    if ((advertDetailList != null) && !(advertDetailList.equals(getGalleryList()))) {
      getSearchFilterAdvertDetailList().searchParameters.fromString(advertDetailList.searchParameters.toString(), false);
    }

  }

  public static XBAdvertDetailList getSearchCountCategoryBrowsingAdvertDetailList() {
    if (_searchCountCategoryBrowsingAdvertDetailList == null) {
      _searchCountCategoryBrowsingAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("searchCountCategoryBrowsing");
    }
    return _searchCountCategoryBrowsingAdvertDetailList;
  }

  public static XBSearchParameters getSearchCountCategoryBrowsingSearchParams() {
    return getSearchCountCategoryBrowsingAdvertDetailList().searchParameters;
  }

  public static XBAdvertDetailList getSearchCountCategoryPillAdvertDetailList() {
    if (_searchCountCategoryPillAdvertDetailList == null) {
      _searchCountCategoryPillAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("searchCountCategoryPill");
    }
    return _searchCountCategoryPillAdvertDetailList;
  }

  public static XBSearchParameters getSearchCountCategoryPillSearchParams() {
    return getSearchCountCategoryPillAdvertDetailList().searchParameters;
  }

  public static void initSearchCountCategoryPillSearchParams(XBAdvertDetailList advertDetailList) {

    if ((advertDetailList != null) && !(advertDetailList.equals(getGalleryList()))) {
      getSearchCountCategoryPillAdvertDetailList().searchParameters.fromString(advertDetailList.searchParameters.toString(), false);
    }

  }


  public static XBAdvertDetailList getSearchCountCategoryBrowserAdvertDetailList() {
    if (_searchCountCategoryBrowserAdvertDetailList == null) {
      _searchCountCategoryBrowserAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("searchCountCategoryBrowser");
    }
    return _searchCountCategoryBrowserAdvertDetailList;
  }

  public static XBSearchParameters getSearchCountCategoryBrowserSearchParams() {
    return getSearchCountCategoryBrowserAdvertDetailList().searchParameters;
  }

  public static XBAdvertDetailList getGalleryList() {
    if (_galleryList == null) {
      _galleryList = XBAdvertDetailList.getGalleryList("gallery");
    }
    return _galleryList;
  }

  public static XBAdvertDetailList getGalleryEtagList() {
    if (_galleryEtagList == null) {
      _galleryEtagList = XBAdvertDetailList.getGalleryList("gallery-etag");
    }
    return _galleryEtagList;
  }

  public static XBSearchParameters getEditableSearchParams() {
    return getEditableAdvertDetailList().searchParameters;
  }

  public static void initEditableSearchParams(XBAdvertDetailList advertDetailList, final boolean keepSort) {
    String sortField;
    boolean sortOrder;

    // With keepSort, the current sort is captured here because the copy below may overwrite it,
    // and it is written back afterwards.
    if (keepSort) {
      sortField = getEditableSearchParams().sortField;
      sortOrder = getEditableSearchParams().sortOrder;
    } else {
      sortField = "dpo";
      sortOrder = false;
    }

    // A null list or the gallery list leaves the editable parameters as they are, so only the sort
    // handling above can affect them.
    if ((advertDetailList != null) && !(advertDetailList.equals(getGalleryList()))) {
      getEditableAdvertDetailList().searchParameters.fromString(advertDetailList.searchParameters.toString(), false);
    }

    if (keepSort) {
      getEditableSearchParams().sortField = sortField;
      getEditableSearchParams().sortOrder = sortOrder;
    }

    Log.v("EditableSearchParams", "initEditableSearchParams list ~params = \t" + getEditableSearchParams().toString() + " | _editableSearchParamsToString = " + _editableSearchParamsToString);
  }

  public static void initEditableSearchParams() {

    //--- Restore the saved search request
    _editableSearchParamsToString = PreferencesUtils.getSRFValue("_editableSearchParamsToString", "", "_editableSearchParamsToString");

    // An empty or missing saved value leaves the editable parameters untouched, so a first run
    // keeps the defaults of the "tempt" list.
    if (!TextUtils.isEmpty(_editableSearchParamsToString)) {
      getEditableAdvertDetailList().searchParameters.fromString(_editableSearchParamsToString, false);
    }

    Log.v("EditableSearchParams", "initEditableSearchParams context ~params = \t" + getEditableSearchParams().toString() + " | _editableSearchParamsToString = " + _editableSearchParamsToString);
  }

  public static void setForcePopulateEditableSearchParams(boolean forcePopulate) {
    _forcePopulateEditableSearchParams = forcePopulate;
  }

  private static boolean getForcePopulateEditableSearchParams() {
    return _forcePopulateEditableSearchParams;
  }

  /**
   * The list must not be null, since save() is called on it first. The gallery list is reset
   * instead of receiving the editable search; any other list is rewound and gets the editable
   * parameters as a string copy.
   */
  public static void populateEditableSearchParams(XBAdvertDetailList advertDetailList) {

    advertDetailList.save();

    if (advertDetailList.equals(getGalleryList())) {
      advertDetailList.reset();

    } else {
      advertDetailList.rewind();
      advertDetailList.searchParameters.fromString(getEditableAdvertDetailList().searchParameters.toString(), false);
    }

    setForcePopulateEditableSearchParams(false);
  }

  public static boolean isNeedToPopulateEditableSearchParams(XBAdvertDetailList advertDetailList) {
    // Because && binds tighter than ||, this is force, or (list not empty and not the gallery and
    // parameters differ). The page index is stripped before comparing, so "q=car&pi=3" matches
    // editable "q=car" and paging alone does not trigger a repopulate.
    return getForcePopulateEditableSearchParams() || (!isEmptyList(advertDetailList) && !advertDetailList.equals(getGalleryList()))
        && !getEditableSearchParams().toString().equals(advertDetailList.searchParameters.toString().replaceAll("&pi=[0-9]*", ""));
  }

  private static boolean isEmptyList(XBAdvertDetailList advertDetailList) {
    // Compares the list's own string, minus language tokens, case-insensitively against the cached
    // empty parameters.
    return removeLanguageFromParam(advertDetailList.toString()).equalsIgnoreCase(_emptyParamsWithoutLanguage);
  }

  private static String removeLanguageFromParam(String str) {
    // Null input gives null, which would make the caller's equalsIgnoreCase throw.
    return (str != null) ? str.replace("lng=fr", "").replace("lng=de", "").replace("lng=it", "") : null;
  }

  public static void reformatAndSaveEditableSearchParams() {
    Log.v("EditableSearchParams", "reformatAndSaveEditableSearchParams\nbefore ~params = \t" + getEditableSearchParams().toString());
    // Parsing its own string back in makes the stored form match what any later fromString()
    // produces; the log lines around it only record diagnostics.
    getEditableSearchParams().fromString(getEditableSearchParams().toString(), false);
    Log.v("EditableSearchParams", "\nafter ~params = \t" + getEditableSearchParams().toString());
    Log.v("EditableSearchParams", "\n+params = \t" + getMoreListingAdvertDetailList().searchParameters.toString());
    Log.v("EditableSearchParams", "\n*params = \t" + XBAdvertDetailList.getDefaultAdvertList().searchParameters.toString());

    _editableSearchParamsToString = getEditableSearchParams().toString();
    Log.v("EditableSearchParams", "\n~save = \t" + _editableSearchParamsToString);

    // Writes the same string kept in the field, so initEditableSearchParams() can restore it in a
    // later session.
    PreferencesUtils.setSRFValue("_editableSearchParamsToString", _editableSearchParamsToString, "_editableSearchParamsToString");
  }

  public static boolean compareParams(XBAdvertDetailList advertList1, XBAdvertDetailList advertList2, boolean exactMatch) {
    XBSearchParameters param1 = advertList1.searchParameters;
    XBSearchParameters param2 = advertList2.searchParameters;

    Log.v("isParamChanged", " compareParams:  | param1. = " + param1 + " | param2. = " + param2);

    boolean result = true;
    String param1ToString = param1.toString(true);
    String param2toSTring = param2.toString(true);

    // A missing category counts as id 0, so "cid=0&" is what gets stripped in the loose
    // comparison.
    int cid1 = param1.category == null ? 0 : param1.category.id;
    int cid2 = param2.category == null ? 0 : param2.category.id;

    // Exact mode needs a case-insensitive match of the full strings. Loose mode also accepts
    // strings that match once each side's "cid=<id>&" is removed: "cid=5&q=car" and "cid=7&q=car"
    // both become "q=car" and count as equal. A cid at the very end, with no trailing "&", is not
    // removed.
    if (exactMatch) {
      result = param1ToString.equalsIgnoreCase(param2toSTring);
    } else if (!param1ToString.equalsIgnoreCase(param2toSTring) && !param1ToString.replace("cid=" + cid1 + "&", "").equalsIgnoreCase(param2toSTring.replace("cid=" + cid2 + "&", ""))) {
      result = false;
    }
    return result;
  }

  private static XBAdvertDetailList getEmptyParamAdvertDetailList() {
    if (_emptyParamAdvertDetailList == null) {
      _emptyParamAdvertDetailList = XBAdvertDetailList.getAdvertDetailList("empty");
    }
    return _emptyParamAdvertDetailList;
  }

  public static void saveLastSuccessfulSearchParams(String searchParamToString){
    // Stores the string under fixed preference keys that getLastSuccessfulSearchParams() reads
    // back.
    PreferencesUtils.setSRFStringValue("0", searchParamToString, "3");
  }

  public static String getLastSuccessfulSearchParams() {
    // The default passed is null, used when nothing has been saved yet.
    return PreferencesUtils.getSRFStringValue("0", null, "3");
  }


}
