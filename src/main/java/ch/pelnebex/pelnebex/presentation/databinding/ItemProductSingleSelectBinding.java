/*
 * Declares the view holder for the single-select product card layout. It holds seven non-null view
 * references, fixed at construction, and two bindable variables: the row's
 * ProductViewData.SingleSelect and the ProductViewModel that handles its clicks. The subclass must
 * implement the setters for those variables. Callers get an instance by inflating
 * R.layout.item_product_single_select or by wrapping a view already inflated from it. Every
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Both getters return null until the matching setter has run.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemProductSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final AppCompatAutoCompleteTextView edtSingleSelect;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextInputLayout tilSingleSelect;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Row state read when the views are bound. The Impl assigns it inside setViewData, which also
   * marks the bindings dirty and schedules a rebind.
   */
  @Bindable
  protected ProductViewData.SingleSelect mViewData;

  /**
   * Target for the card's clicks. The Impl's click callbacks read this field when a click fires,
   * not when views are bound, so a later setViewModel takes effect without a rebind.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved. _localFieldCount is the number of observable
   * fields the binding tracks, and the Impl passes 0.
   */
  protected ItemProductSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChoose, AppCompatAutoCompleteTextView edtSingleSelect,
      AppCompatImageView ivImage, TextInputLayout tilSingleSelect, AppCompatTextView tvDescription,
      AppCompatTextView tvReadMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.edtSingleSelect = edtSingleSelect;
    this.ivImage = ivImage;
    this.tilSingleSelect = tilSingleSelect;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and queue a rebind. Null is accepted and binds every text view
   * to null.
   */
  public abstract void setViewData(@Nullable ProductViewData.SingleSelect viewData);

  @Nullable
  public ProductViewData.SingleSelect getViewData() {
    return mViewData;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static ItemProductSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component. It is marked deprecated, and the
   * three-argument form covers the default case.
   */
  @NonNull
  @Deprecated
  public static ItemProductSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSingleSelectBinding>inflateInternal(inflater, R.layout.item_product_single_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root card has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemProductSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSingleSelectBinding>inflateInternal(inflater, R.layout.item_product_single_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_single_select instead of inflating a new one.
   */
  @NonNull
  public static ItemProductSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id resolves to a binding of this type.
    return (ItemProductSingleSelectBinding)bind(component, view, R.layout.item_product_single_select);
  }
}
