/*
 * Declares the typed binding for the integer-with-unit layout: one InputTextPrefix widget and two
 * bindable variables, a ListingEditViewModel and an IntegerAttributeViewData. The static inflate
 * and bind factories all resolve to ViewDataBinding with the
 * item_listing_edit_attribute_integer_unit layout id. Callers then assign both variables through
 * the abstract setters that the concrete subclass implements. The attribute feeds the widget's
 * title, unit prefix, value and error, and the view model receives edits and focus changes.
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

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData;
import ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix;

public abstract class ItemListingEditAttributeIntegerUnitBinding extends ViewDataBinding {
  /**
   * The single composite input; the subclass sets its title, prefix, text and error and hangs its
   * listeners on it.
   */
  @NonNull
  public final InputTextPrefix inputInteger;

  /**
   * Read by the subclass only inside its callbacks, not when filling the widget.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected IntegerAttributeViewData mAttribute;

  /**
   * The subclass passes 0 for _localFieldCount, as neither variable is observed field by field.
   */
  protected ItemListingEditAttributeIntegerUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextPrefix inputInteger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputInteger = inputInteger;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAttribute(@Nullable IntegerAttributeViewData attribute);

  @Nullable
  public IntegerAttributeViewData getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributeIntegerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only by supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; root and attachToRoot are handed through unchanged.
    return ViewDataBinding.<ItemListingEditAttributeIntegerUnitBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_integer_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeIntegerUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemListingEditAttributeIntegerUnitBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_integer_unit, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeIntegerUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id matching
    // this binding type.
    return (ItemListingEditAttributeIntegerUnitBinding)bind(component, view, R.layout.item_listing_edit_attribute_integer_unit);
  }
}
