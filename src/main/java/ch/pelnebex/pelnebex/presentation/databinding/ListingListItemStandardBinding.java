/*
 * Declares the view fields and the two bindable variables of the standard listing list item. It
 * also provides static factories that inflate or bind the listing_list_item_standard layout
 * through ViewDataBinding. Subclasses implement setViewData and setHolder to store a variable and
 * schedule a rebind. The getters here return the last stored value, which is null until a setter
 * runs, so callers obtain an instance first and then set both variables.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListingListItemStandardBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnFavorite;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llImageCounter;

  @NonNull
  public final FrameLayout placementContainer;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Item data whose fields the subclass copies into the views and whose LiveData values it
   * observes.
   */
  @Bindable
  protected ListingItemViewData mViewData;

  /**
   * Receives the item's clicks; the subclass reads it only when a click happens.
   */
  @Bindable
  protected ListingListAdapter.ListingItemHolder mHolder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks. The
   * view arguments arrive already resolved from the inflated layout.
   */
  protected ListingListItemStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnFavorite, CardView cardView, ViewPager imagePager, ImageView ivChecked,
      LinearLayout llImageCounter, FrameLayout placementContainer, RelativeLayout rlImages,
      TextView tvDescription, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.cardView = cardView;
    this.imagePager = imagePager;
    this.ivChecked = ivChecked;
    this.llImageCounter = llImageCounter;
    this.placementContainer = placementContainer;
    this.rlImages = rlImages;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewData(@Nullable ListingItemViewData viewData);

  @Nullable
  public ListingItemViewData getViewData() {
    return mViewData;
  }

  public abstract void setHolder(@Nullable ListingListAdapter.ListingItemHolder holder);

  @Nullable
  public ListingListAdapter.ListingItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ListingListItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent held by DataBindingUtil. attachToParent decides
    // whether the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingListItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ListingListItemStandardBinding>inflateInternal(inflater, R.layout.listing_list_item_standard, parent, attachToParent, component);
  }

  @NonNull
  public static ListingListItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingListItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListingListItemStandardBinding>inflateInternal(inflater, R.layout.listing_list_item_standard, null, false, component);
  }

  public static ListingListItemStandardBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingListItemStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view using the listing_list_item_standard layout ID, then
    // casts it to this type.
    return (ListingListItemStandardBinding)bind(component, view, R.layout.listing_list_item_standard);
  }
}
