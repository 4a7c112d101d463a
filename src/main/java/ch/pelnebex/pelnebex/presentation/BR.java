/*
 * Gives each data-binding variable name a fixed int id, used wherever a binding variable is set or
 * a change is announced. The ids are dense, 0 to 38, which makes 39 entries counting _all. Each
 * name's id comes from its place in the sorted list.
 */
package ch.pelnebex.pelnebex.presentation;

/**
 * Variable ids of this module's layouts, as DataBinderMapperImpl's InnerBrLookup names them: 0 is
 * "_all", the named variables follow in alphabetical order.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once; data binding's notifyChange() reports its change under
   * this id.
   */
  public static final int _all = 0;
  /**
   * An id is the name's place in the sorted list: accountViewModel is first after _all, so it is
   * 1, and action is second, so it is 2.
   */
  public static final int accountViewModel = 1;
  public static final int action = 2;
  public static final int args = 3;
  public static final int attribute = 4;
  public static final int categoryIndex = 5;
  public static final int categorySuggestion = 6;
  public static final int defaultCatId = 7;
  public static final int description = 8;
  public static final int emptyDescription = 9;
  public static final int emptyTitle = 10;
  public static final int errorDes = 11;
  public static final int errorTitle = 12;
  public static final int historyCategoryEnable = 13;
  public static final int holder = 14;
  public static final int html = 15;
  public static final int hyperlink = 16;
  public static final int iconId = 17;
  public static final int index = 18;
  public static final int info = 19;
  public static final int isFromListingEdit = 20;
  public static final int item = 21;
  public static final int listingId = 22;
  public static final int listingLoader = 23;
  public static final int location = 24;
  public static final int locationHelper = 25;
  public static final int mediaData = 26;
  public static final int nativeAd = 27;
  public static final int option = 28;
  public static final int parentViewVisibility = 29;
  public static final int resources = 30;
  public static final int retryAction = 31;
  public static final int retryTitle = 32;
  public static final int screenTitle = 33;
  public static final int showRetry = 34;
  public static final int text = 35;
  public static final int title = 36;
  public static final int viewData = 37;
  /**
   * The last name in sort order gets the highest id, 38.
   */
  public static final int viewModel = 38;
}
