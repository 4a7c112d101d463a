/*
 * Typed access to the views and variables of the price attribute row layout,
 * R.layout.item_listing_edit_attribute_price. The abstract class holds three view references and
 * two bindable variables: a ListingEditViewModel and a PriceAttributeViewData. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The setters are abstract so that the concrete subclass can record what changed and schedule a
 * rebind.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData;
import ch.pelnebex.pelnebex.presentation.widget.inputfield.InputTextPrefix;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributePriceBinding extends ViewDataBinding {
  /**
   * Text field that shows the selected price option's name; a click on it is routed to the view
   * model.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtPrice;

  /**
   * Price entry widget; the subclass gives it the currency prefix, price text, error and title,
   * and listens to its text and focus changes.
   */
  @NonNull
  public final InputTextPrefix inputPrice;

  /**
   * Wrapper layout whose hint carries the attribute title and whose end icon click is routed to
   * the view model.
   */
  @NonNull
  public final TextInputLayout tilPrice;

  /**
   * Read by the subclass both at bind time and again each time a user event fires, so replacing it
   * takes effect without installing the listeners again.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected PriceAttributeViewData mAttribute;

  /**
   * _localFieldCount tells the base class how many observable slots it must track; the price
   * subclass passes 1, for the view model's title LiveData.
   */
  protected ItemListingEditAttributePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtPrice, InputTextPrefix inputPrice,
      TextInputLayout tilPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrice = edtPrice;
    this.inputPrice = inputPrice;
    this.tilPrice = tilPrice;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the getter below returns
   * the stored value, which stays null until set.
   */
  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAttribute(@Nullable PriceAttributeViewData attribute);

  @Nullable
  public PriceAttributeViewData getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id here maps to a subclass of this type.
    return (ItemListingEditAttributePriceBinding)ViewDataBinding.<ItemListingEditAttributePriceBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListingEditAttributePriceBinding)ViewDataBinding.<ItemListingEditAttributePriceBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_price, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributePriceBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; that view must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAttributePriceBinding)bind(component, view, R.layout.item_listing_edit_attribute_price);
  }
}
