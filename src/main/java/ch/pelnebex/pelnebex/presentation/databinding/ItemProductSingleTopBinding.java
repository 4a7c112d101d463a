/*
 * Abstract data binding for the item_product_single_top layout. It holds typed references to the
 * layout's eleven child views and the two bindable variables the layout reads, a
 * ProductViewData.SingleTop and a ProductViewModel. The setters for both variables are abstract,
 * so a concrete subclass decides how a change reaches the views. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap a
 * view that is already inflated, and any overload that takes no component uses
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemProductSingleTopBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final AppCompatAutoCompleteTextView edtSingleSelect;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat layoutDetailOption;

  @NonNull
  public final TextInputLayout tilSingleSelect;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDetailOptionDescription;

  @NonNull
  public final AppCompatTextView tvDetailOptionEdit;

  @NonNull
  public final AppCompatTextView tvDetailOptionTitle;

  @NonNull
  public final AppCompatTextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view in the matching final field, so a subclass must pass the views in exactly
   * this parameter order. _localFieldCount is the number of observable fields the superclass
   * should track.
   */
  protected ItemProductSingleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChoose, AppCompatAutoCompleteTextView edtSingleSelect,
      AppCompatImageView ivImage, LinearLayoutCompat layoutDetailOption,
      TextInputLayout tilSingleSelect, AppCompatTextView tvDescription,
      AppCompatTextView tvDetailOptionDescription, AppCompatTextView tvDetailOptionEdit,
      AppCompatTextView tvDetailOptionTitle, AppCompatTextView tvReadMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.edtSingleSelect = edtSingleSelect;
    this.ivImage = ivImage;
    this.layoutDetailOption = layoutDetailOption;
    this.tilSingleSelect = tilSingleSelect;
    this.tvDescription = tvDescription;
    this.tvDetailOptionDescription = tvDetailOptionDescription;
    this.tvDetailOptionEdit = tvDetailOptionEdit;
    this.tvDetailOptionTitle = tvDetailOptionTitle;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this to store the value in mViewData and schedule a rebind. Passing null
   * is allowed and leaves every bound view at its empty default.
   */
  public abstract void setViewData(@Nullable ProductViewData.SingleTop viewData);

  @Nullable
  public ProductViewData.SingleTop getViewData() {
    // Returns whatever the last setViewData call stored, or null if it was never called.
    return mViewData;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected ProductViewModel mViewModel;

  @Bindable
  @Nullable
  protected ProductViewData.SingleTop mViewData;

  /**
   * Uses the default binding component, so custom binding adapters registered there still apply to
   * this layout.
   */
  @NonNull
  public static ItemProductSingleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is passed to every inflate and bind overload, so the views returned
    // always come from item_product_single_top.
    return ViewDataBinding.<ItemProductSingleTopBinding>inflateInternal(inflater, R.layout.item_product_single_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSingleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. Because there is no parent, the layout's
    // root-level layout parameters are not resolved against one, and the caller must add the root
    // view itself.
    return ViewDataBinding.<ItemProductSingleTopBinding>inflateInternal(inflater, R.layout.item_product_single_top, null, false, component);
  }

  public static ItemProductSingleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSingleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind checks the view against the layout id and returns the matching binding.
    // The cast assumes the view was inflated from item_product_single_top.
    return (ItemProductSingleTopBinding)bind(component, view, R.layout.item_product_single_top);
  }
}
