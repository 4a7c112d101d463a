/*
 * Abstract binding for the decimal-with-unit attribute row. It holds the single InputTextPrefix
 * view and the two bindable variables, and its static inflate and bind factories all resolve to
 * the item_listing_edit_attribute_decimal_unit layout. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one, which does the
 * work through inflateInternal or bind. The setters are abstract, so the implementation decides
 * how a new value marks the binding dirty and schedules a rebind.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData;
import ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix;

public abstract class ItemListingEditAttributeDecimalUnitBinding extends ViewDataBinding {
  /**
   * The one bound view, which the implementation takes from mapped index 0; it is also the
   * layout's root.
   */
  @NonNull
  public final InputTextPrefix inputDecimal;

  /**
   * Written by the subclass setter. getAttribute reads the field directly, so it returns the last
   * value set even before any binding pass has run.
   */
  @Bindable
  protected DecimalAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the implementation
   * passes 0 because it observes none.
   */
  protected ItemListingEditAttributeDecimalUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextPrefix inputDecimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputDecimal = inputDecimal;
  }

  public abstract void setAttribute(@Nullable DecimalAttributeViewData attribute);

  @Nullable
  public DecimalAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeDecimalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ItemListingEditAttributeDecimalUnitBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_decimal_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeDecimalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and without layout parameters from a container,
    // and it is returned as the binding.
    return ViewDataBinding.<ItemListingEditAttributeDecimalUnitBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_decimal_unit, null, false, component);
  }

  public static ItemListingEditAttributeDecimalUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeDecimalUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind looks up the binding
    // type by the layout id passed here.
    return (ItemListingEditAttributeDecimalUnitBinding)bind(component, view, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_decimal_unit);
  }
}
