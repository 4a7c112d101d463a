/*
 * Declares the binding type for the listing-products row. It exposes the row's recycler view and
 * description text as public final fields and holds the bound view data, leaving the setter to a
 * subclass. The static inflate and bind methods all resolve to the layout
 * item_basket_listing_products. The overloads without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones take a component directly. Callers either inflate a
 * new view tree or attach to an existing one with bind.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd;

public abstract class ItemBasketListingProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOrders;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Read by the subclass during a binding pass; getViewData returns it as last set, which can be
   * null.
   */
  @Bindable
  protected BasketVd.ListingProducts mViewData;

  protected ItemBasketListingProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvOrders, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOrders = rcvOrders;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewData(@Nullable BasketVd.ListingProducts viewData);

  @Nullable
  public BasketVd.ListingProducts getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemBasketListingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketListingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketListingProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_listing_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketListingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketListingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ItemBasketListingProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_listing_products, null, false, component);
  }

  public static ItemBasketListingProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketListingProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view instead of inflating one; the cast assumes the view was
    // built from this layout.
    return (ItemBasketListingProductsBinding)bind(component, view, R.layout.item_basket_listing_products);
  }
}
