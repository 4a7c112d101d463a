/*
 * Holds typed references to the auto-complete field and TextInputLayout of the decimal
 * single-select item layout, along with a bindable DecimalAttributeViewData and
 * ListingEditViewModel that a concrete subclass applies to those views. The inflate overloads
 * create the layout through ViewDataBinding, optionally within a parent, and the bind overloads
 * attach a binding to a view of that layout that is already inflated. The setters are abstract so
 * the subclass can track which variable changed and schedule a rebind; the getters just return the
 * protected fields. It shares the attribute type with the plain decimal binding but uses an
 * AutoCompleteTextView instead of an editable text field.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeDecimalSingleSelectBinding extends ViewDataBinding {
  /**
   * Located in the inflated layout and passed in through the constructor; final, so it stays the
   * same view for the life of the binding.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtDecimalSingleSelect;

  @NonNull
  public final TextInputLayout tilDecimalSingleSelect;

  /**
   * Set by the subclass's setAttribute and read back by getAttribute and while the views are
   * bound.
   */
  @Bindable
  protected DecimalAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the views
   * arrive already found in the layout.
   */
  protected ItemListingEditAttributeDecimalSingleSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatAutoCompleteTextView edtDecimalSingleSelect,
      TextInputLayout tilDecimalSingleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDecimalSingleSelect = edtDecimalSingleSelect;
    this.tilDecimalSingleSelect = tilDecimalSingleSelect;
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
  public static ItemListingEditAttributeDecimalSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemListingEditAttributeDecimalSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_decimal_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeDecimalSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached and without layout params
    // from a container.
    return ViewDataBinding.<ItemListingEditAttributeDecimalSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_decimal_single_select, null, false, component);
  }

  public static ItemListingEditAttributeDecimalSingleSelectBinding bind(@NonNull View view) {
    // Wraps an existing view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeDecimalSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of the decimal single-select layout, since the
    // lookup uses that layout id.
    return (ItemListingEditAttributeDecimalSingleSelectBinding)bind(component, view, R.layout.item_listing_edit_attribute_decimal_single_select);
  }
}
