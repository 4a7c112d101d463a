/*
 * Picks the binding class for two layouts from a layout resource id and the root view's tag, so
 * the data binding library can bind an inflated view. A static SparseIntArray turns the resource
 * id into a local constant, and getDataBinder checks the tag against the expected string before
 * building the matching binding. getLayoutId does the reverse lookup from tag to resource id, and
 * a separate table maps binding variable ids to their names. collectDependencies returns the
 * mappers of other modules alongside this one.
 */
package ch.pelnebex.pelnebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.databinding.ActivityAdvertDetailBindingImpl;
import ch.pelnebex.pelnebex.databinding.ItemIconSingleLineTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADVERTDETAIL = 1;

  private static final int LAYOUT_ITEMICONSINGLELINETEXT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * treat anything not above 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert_detail, LAYOUT_ACTIVITYADVERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_single_line_text, LAYOUT_ITEMICONSINGLELINETEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id outside the two registered layouts gives 0, skips the block and ends at the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be identified, so a missing tag is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTDETAIL: {
          // The tag must match exactly; for example, a tag of "layout/activity_advert_detail_1"
          // reaches the IllegalArgumentException below.
          if ("layout/activity_advert_detail_0".equals(tag)) {
            return new ActivityAdvertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONSINGLELINETEXT: {
          if ("layout/item_icon_single_line_text_0".equals(tag)) {
            return new ItemIconSingleLineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_single_line_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is treated as nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag; every path through
    // the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is turned into 0, the same not-found value
    // used by the id lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 39 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.pelnebex.pelnebex.presentation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 39, and id 0 is reserved for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "action");
      sKeys.put(3, "advertDetailViewModel");
      sKeys.put(4, "args");
      sKeys.put(5, "attribute");
      sKeys.put(6, "categoryIndex");
      sKeys.put(7, "categorySuggestion");
      sKeys.put(8, "defaultCatId");
      sKeys.put(9, "description");
      sKeys.put(10, "emptyDescription");
      sKeys.put(11, "emptyTitle");
      sKeys.put(12, "errorDes");
      sKeys.put(13, "errorTitle");
      sKeys.put(14, "historyCategoryEnable");
      sKeys.put(15, "holder");
      sKeys.put(16, "html");
      sKeys.put(17, "hyperlink");
      sKeys.put(18, "iconId");
      sKeys.put(19, "index");
      sKeys.put(20, "info");
      sKeys.put(21, "isFromListingEdit");
      sKeys.put(22, "item");
      sKeys.put(23, "listingId");
      sKeys.put(24, "listingLoader");
      sKeys.put(25, "location");
      sKeys.put(26, "locationHelper");
      sKeys.put(27, "mediaData");
      sKeys.put(28, "nativeAd");
      sKeys.put(29, "option");
      sKeys.put(30, "parentViewVisibility");
      sKeys.put(31, "resources");
      sKeys.put(32, "retryAction");
      sKeys.put(33, "retryTitle");
      sKeys.put(34, "screenTitle");
      sKeys.put(35, "showRetry");
      sKeys.put(36, "text");
      sKeys.put(37, "title");
      sKeys.put(38, "viewData");
      sKeys.put(39, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder accepts, so both directions of the lookup
     * agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_advert_detail_0", R.layout.activity_advert_detail);
      sKeys.put("layout/item_icon_single_line_text_0", R.layout.item_icon_single_line_text);
    }
  }
}
