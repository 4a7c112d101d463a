/*
 * Declares the binding for the compact listing list row: eight view references (card, image,
 * favorite and check icons, a placement container and title, description and price texts) plus two
 * bindable variables, the item's view data and its list holder. Static factories inflate
 * listing_list_item_compact or attach to an existing root view; a concrete subclass fills the
 * views through the constructor and implements the abstract setters, while the getters return the
 * stored fields.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingListAdapter;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData;

public abstract class ListingListItemCompactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final FrameLayout placementContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getViewData; null until a value is stored, so callers must handle a row that has
   * not been bound yet.
   */
  @Bindable
  protected ListingItemViewData mViewData;

  @Bindable
  protected ListingListAdapter.ListingItemHolder mHolder;

  /**
   * Views arrive positionally in the same order as the fields; with three ImageView and three
   * TextView slots, passing them in another order would put the wrong view in a field without any
   * cast error.
   */
  protected ListingListItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, CardView cardView, ImageView imageView, ImageView ivChecked,
      FrameLayout placementContainer, TextView tvDescription, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivChecked = ivChecked;
    this.placementContainer = placementContainer;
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
  public static ListingListItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the row's parent; attachToRoot
    // decides whether the row is also added to it, and rows created for a RecyclerView adapter
    // pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingListItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingListItemCompactBinding>inflateInternal(inflater, R.layout.listing_list_item_compact, root, attachToRoot, component);
  }

  @NonNull
  public static ListingListItemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingListItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListingListItemCompactBinding>inflateInternal(inflater, R.layout.listing_list_item_compact, null, false, component);
  }

  @NonNull
  public static ListingListItemCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingListItemCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the library picks the binding
    // class from the view's layout.
    return (ListingListItemCompactBinding)bind(component, view, R.layout.listing_list_item_compact);
  }
}
