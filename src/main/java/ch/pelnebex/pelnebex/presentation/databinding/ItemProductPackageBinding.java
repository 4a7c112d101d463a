/*
 * Declares the abstract binding for item_product_package, holding typed references to eleven views
 * of that layout plus two bindable variables, a ProductViewModel and a ProductViewData.Package.
 * The protected constructor receives the views already resolved and only stores them. setViewModel
 * and setViewData are abstract and left to a subclass, while the getters only return mViewModel
 * and mViewData, which stay null until set. All inflate and bind overloads reduce to the data
 * binding library's inflateInternal or bind with this layout's ID.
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

public abstract class ItemProductPackageBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvSavedPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ProductViewModel mViewModel;

  @Bindable
  protected ProductViewData.Package mViewData;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it for how many observable fields it
   * tracks; the views are stored exactly as passed.
   */
  protected ItemProductPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton btnChoose, @NonNull AppCompatAutoCompleteTextView edtSingleSelect,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat layoutDetailOption,
      @NonNull TextInputLayout tilSingleSelect, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDetailOptionDescription,
      @NonNull AppCompatTextView tvDetailOptionEdit,
      @NonNull AppCompatTextView tvDetailOptionTitle, @NonNull AppCompatTextView tvSavedPrice,
      @NonNull AppCompatTextView tvTitle) {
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
    this.tvSavedPrice = tvSavedPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewData(@Nullable ProductViewData.Package viewData);

  @Nullable
  public ProductViewData.Package getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so the item can take layout params from it and is attached when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument chooses the binding component that supplies adapters, and it may be
    // null.
    return ViewDataBinding.<ItemProductPackageBinding>inflateInternal(inflater, R.layout.item_product_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<ItemProductPackageBinding>inflateInternal(inflater, R.layout.item_product_package, null, false, component);
  }

  @NonNull
  public static ItemProductPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_product_package; the cast relies on the library
    // resolving this layout ID to a subclass of this type.
    return (ItemProductPackageBinding)bind(component, view, R.layout.item_product_package);
  }
}
