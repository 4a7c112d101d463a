/*
 * Typed access to the views and variables of the single-select attribute row layout,
 * R.layout.item_listing_edit_attribute_single_select. The abstract class holds two view references
 * and two bindable variables: a ListingEditViewModel and a SingleSelectAttributeViewData. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The setters are abstract so that the concrete subclass can record the change and
 * schedule a rebind.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeSingleSelectBinding extends ViewDataBinding {
  /**
   * Field that shows the selected option's name; a click on it is forwarded to the view model.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtSingleSelect;

  /**
   * Wrapper layout that carries the title hint and error text; its height follows the attribute's
   * display flag, and its end icon click is forwarded too.
   */
  @NonNull
  public final TextInputLayout tilSingleSelect;

  /**
   * Read when a click happens rather than copied into the views, so a later set applies to the
   * next click.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected SingleSelectAttributeViewData mAttribute;

  /**
   * The subclass passes 0 as _localFieldCount, because this layout observes no LiveData.
   */
  protected ItemListingEditAttributeSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtSingleSelect,
      TextInputLayout tilSingleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSingleSelect = edtSingleSelect;
    this.tilSingleSelect = tilSingleSelect;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; the getter returns the
   * stored value, which is null until set.
   */
  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAttribute(@Nullable SingleSelectAttributeViewData attribute);

  @Nullable
  public SingleSelectAttributeViewData getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributeSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the layout id here maps to a subclass of this type.
    return (ItemListingEditAttributeSingleSelectBinding)ViewDataBinding.<ItemListingEditAttributeSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view and no parent layout params
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemListingEditAttributeSingleSelectBinding)ViewDataBinding.<ItemListingEditAttributeSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_single_select, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeSingleSelectBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAttributeSingleSelectBinding)bind(component, view, R.layout.item_listing_edit_attribute_single_select);
  }
}
