/*
 * Declares the binding for the item_listing_edit_autoprolong_option layout: five non-null view
 * fields, the bindable option and view-model variables, and static factories that inflate or bind
 * that layout by resource id. A subclass implements the two setters, and the getters return
 * whatever was last stored.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData;

public abstract class ItemListingEditAutoprolongOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final RelativeLayout layoutAddImage;

  @NonNull
  public final AppCompatTextView tvPlusNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Written only through the abstract setters; getOption returns it unchanged, or null before any
   * set.
   */
  @Bindable
  protected AutoProlongOptionViewData mOption;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * five views arrive already resolved from the layout.
   */
  protected ItemListingEditAutoprolongOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOption, RelativeLayout layoutAddImage,
      AppCompatTextView tvPlusNumber, AppCompatTextView tvPrice, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.layoutAddImage = layoutAddImage;
    this.tvPlusNumber = tvPlusNumber;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  public abstract void setOption(@Nullable AutoProlongOptionViewData option);

  @Nullable
  public AutoProlongOptionViewData getOption() {
    return mOption;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ItemListingEditAutoprolongOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAutoprolongOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and casts the binding the base class creates for it.
    return (ItemListingEditAutoprolongOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_edit_autoprolong_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAutoprolongOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAutoprolongOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the view to a hierarchy
    // itself.
    return (ItemListingEditAutoprolongOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_edit_autoprolong_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListingEditAutoprolongOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAutoprolongOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAutoprolongOptionBinding)bind(component, view, R.layout.item_listing_edit_autoprolong_option);
  }
}
