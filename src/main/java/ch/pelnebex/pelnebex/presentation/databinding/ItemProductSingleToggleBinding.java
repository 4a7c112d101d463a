/*
 * Declares the view holder for the single-toggle product card layout. It holds six non-null view
 * references, including a price text that the single-select card lacks, and two bindable
 * variables: ProductViewData.SingleToggle and ProductViewModel. The subclass must implement the
 * setters for those variables. Every factory resolves R.layout.item_product_single_toggle through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and both getters return null until
 * their setter has run.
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
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData;

import com.google.android.material.button.MaterialButton;

public abstract class ItemProductSingleToggleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Row state read when views are bound. The Impl sets it inside setViewData together with the 0x1
   * dirty bit.
   */
  @Bindable
  protected ProductViewData.SingleToggle mViewData;

  /**
   * Read by the Impl's click callbacks when a click fires, so replacing it needs no rebind.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved. The Impl passes 0 observable local fields.
   */
  protected ItemProductSingleToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnChoose, AppCompatImageView ivImage,
      AppCompatTextView tvDescription, AppCompatTextView tvPrice, AppCompatTextView tvReadMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and queue a rebind. Null binds every text view to null.
   */
  public abstract void setViewData(@Nullable ProductViewData.SingleToggle viewData);

  @Nullable
  public ProductViewData.SingleToggle getViewData() {
    return mViewData;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * caller adds the view.
   */
  @NonNull
  public static ItemProductSingleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component. It is marked deprecated, and the three-argument
   * form covers the default case.
   */
  @NonNull
  @Deprecated
  public static ItemProductSingleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSingleToggleBinding>inflateInternal(inflater, R.layout.item_product_single_toggle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card has no layout params until it is added to a container.
   */
  @NonNull
  public static ItemProductSingleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSingleToggleBinding>inflateInternal(inflater, R.layout.item_product_single_toggle, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_single_toggle instead of inflating a new one.
   */
  @NonNull
  public static ItemProductSingleToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id resolves to a binding of this type.
    return (ItemProductSingleToggleBinding)bind(component, view, R.layout.item_product_single_toggle);
  }
}
