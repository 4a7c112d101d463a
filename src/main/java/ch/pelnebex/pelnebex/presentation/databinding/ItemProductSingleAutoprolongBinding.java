/*
 * Declares the typed view fields and the two bindable variables for the single auto-prolong
 * product card. It also offers static inflate and bind entry points that create or attach a
 * binding for R.layout.item_product_single_autoprolong; the concrete setters live in a subclass.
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

public abstract class ItemProductSingleAutoprolongBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass when it binds views and when a click fires; it is set through
   * setViewData.
   */
  @Bindable
  protected ProductViewData.SingleAutoProlong mViewData;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Each view argument must already be cast to its field type by the caller; the local field count
   * is passed straight to ViewDataBinding.
   */
  protected ItemProductSingleAutoprolongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChoose, AppCompatAutoCompleteTextView edtSingleSelect,
      AppCompatImageView ivImage, TextInputLayout tilSingleSelect, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.edtSingleSelect = edtSingleSelect;
    this.ivImage = ivImage;
    this.tilSingleSelect = tilSingleSelect;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to schedule a rebind rather than update the views on the calling
   * thread at once.
   */
  public abstract void setViewData(@Nullable ProductViewData.SingleAutoProlong viewData);

  @Nullable
  public ProductViewData.SingleAutoProlong getViewData() {
    return mViewData;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; the root and attachToRoot follow the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ItemProductSingleAutoprolongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleAutoprolongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding that matches it.
    return ViewDataBinding.<ItemProductSingleAutoprolongBinding>inflateInternal(inflater, R.layout.item_product_single_autoprolong, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemProductSingleAutoprolongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleAutoprolongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, layout parameters from the root's own XML are not resolved against any
    // container.
    return ViewDataBinding.<ItemProductSingleAutoprolongBinding>inflateInternal(inflater, R.layout.item_product_single_autoprolong, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static ItemProductSingleAutoprolongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSingleAutoprolongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really comes from item_product_single_autoprolong.
    return (ItemProductSingleAutoprolongBinding)bind(component, view, R.layout.item_product_single_autoprolong);
  }
}
