/*
 * Declares the binding type for the basket's total and tax row. It exposes four text views as
 * public final fields: tax, total price, total title and use-voucher. It also holds a view model
 * and a view data object whose setters a subclass supplies. All the inflate and bind methods
 * resolve to the layout item_basket_total_and_tax, using DataBindingUtil's default component
 * unless a deprecated overload is given one explicitly.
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

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd;

public abstract class ItemBasketTotalAndTaxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvUseVoucher;

  /**
   * Receives the use-a-voucher click; the subclass reads it when the click happens.
   */
  @Bindable
  protected BasketViewModel mViewModel;

  /**
   * Source of the tax, total value, total title and voucher texts; getViewData returns it as last
   * set, which can be null.
   */
  @Bindable
  protected BasketVd.TotalAndTax mViewData;

  /**
   * Takes the four text views in the order tax, total price, total title, voucher; the subclass
   * supplies them from binding slots 4, 2, 3 and 1.
   */
  protected ItemBasketTotalAndTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTax, AppCompatTextView tvTotalPrice, AppCompatTextView tvTotalTitle,
      AppCompatTextView tvUseVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTax = tvTax;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUseVoucher = tvUseVoucher;
  }

  public abstract void setViewModel(@Nullable BasketViewModel viewModel);

  @Nullable
  public BasketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewData(@Nullable BasketVd.TotalAndTax viewData);

  @Nullable
  public BasketVd.TotalAndTax getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemBasketTotalAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTotalAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBasketTotalAndTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_total_and_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketTotalAndTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketTotalAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return (ItemBasketTotalAndTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_basket_total_and_tax, null, false, component);
  }

  public static ItemBasketTotalAndTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketTotalAndTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view came from this
    // layout.
    return (ItemBasketTotalAndTaxBinding)bind(component, view, R.layout.item_basket_total_and_tax);
  }
}
