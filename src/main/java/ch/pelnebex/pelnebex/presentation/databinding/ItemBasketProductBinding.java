/*
 * Declares the binding type for one basket product row. It exposes a delete icon and the
 * description and price texts as public final fields and holds a view model and a view data item,
 * leaving both setters to a subclass. The static inflate overloads create a new tree from
 * item_basket_product, with or without a parent, and fall back to DataBindingUtil's default
 * component unless the deprecated variants pass one. The bind methods wrap an existing view built
 * from that layout.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem;

public abstract class ItemBasketProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Target of the delete icon's click; the subclass reads it when the click happens, not during
   * binding.
   */
  @Bindable
  protected BasketViewModel mViewModel;

  /**
   * Supplies the description, price and deletable flag shown in the row, and is the argument
   * passed when a deletion is requested.
   */
  @Bindable
  protected BasketProductItem mViewData;

  protected ItemBasketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatTextView tvDescription, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable BasketViewModel viewModel);

  @Nullable
  public BasketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewData(@Nullable BasketProductItem viewData);

  @Nullable
  public BasketProductItem getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (ItemBasketProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_product, null, false, component);
  }

  public static ItemBasketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; the cast expects a view inflated from
    // item_basket_product.
    return (ItemBasketProductBinding)bind(component, view, R.layout.item_basket_product);
  }
}
