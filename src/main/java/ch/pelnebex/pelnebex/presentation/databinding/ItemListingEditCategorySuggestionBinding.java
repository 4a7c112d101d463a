/*
 * Declares the binding for the item_listing_edit_category_suggestion layout: one TextView for the
 * category path and a bindable CategorySuggestionViewData. The static inflate and bind factories
 * build the binding from that layout resource. A subclass implements setCategorySuggestion, and
 * getCategorySuggestion returns the last value stored.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData;

public abstract class ItemListingEditCategorySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryPath;

  /**
   * Holds the value stored by setCategorySuggestion; the getter returns it unchanged, or null
   * before any set.
   */
  @Bindable
  protected CategorySuggestionViewData mCategorySuggestion;

  /**
   * The single view arrives already resolved; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected ItemListingEditCategorySuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategoryPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryPath = tvCategoryPath;
  }

  public abstract void setCategorySuggestion(@Nullable CategorySuggestionViewData categorySuggestion);

  @Nullable
  public CategorySuggestionViewData getCategorySuggestion() {
    return mCategorySuggestion;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ItemListingEditCategorySuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditCategorySuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemListingEditCategorySuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_edit_category_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditCategorySuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemListingEditCategorySuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemListingEditCategorySuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_edit_category_suggestion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListingEditCategorySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditCategorySuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditCategorySuggestionBinding)bind(component, view, R.layout.item_listing_edit_category_suggestion);
  }
}
