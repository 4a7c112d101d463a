/*
 * Holds typed references to the text field and TextInputLayout of the decimal-attribute item
 * layout, together with the bindable DecimalAttributeViewData and ListingEditViewModel that a
 * concrete subclass applies to them. The inflate overloads build that layout through
 * ViewDataBinding, either into a parent or standalone, and bind wraps a view of that layout that
 * is already inflated. The setters are abstract so the subclass can record which input changed and
 * request a rebind, while the getters return the protected fields as they stand.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeDecimalBinding extends ViewDataBinding {

  /**
   * Assigned by the subclass's setAttribute and read by getAttribute and while the views are
   * bound.
   */
  @Bindable
  protected DecimalAttributeViewData mAttribute;

  @NonNull
  public final TextInputEditText edtDecimal;
  /**
   * Assigned by the subclass's setViewModel; the subclass's listeners read it when they fire, not
   * when they are bound.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @NonNull
  public final TextInputLayout tilDecimal;

  /**
   * Takes views already found in the inflated layout and passes _localFieldCount to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemListingEditAttributeDecimalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtDecimal, TextInputLayout tilDecimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDecimal = edtDecimal;
    this.tilDecimal = tilDecimal;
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
  public static ItemListingEditAttributeDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned view is left
    // detached.
    return ViewDataBinding.<ItemListingEditAttributeDecimalBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_decimal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeDecimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemListingEditAttributeDecimalBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_decimal, null, false, component);
  }

  public static ItemListingEditAttributeDecimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeDecimalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for the root view of the decimal-attribute layout, since the lookup
    // is keyed by that layout id.
    return (ItemListingEditAttributeDecimalBinding)bind(component, view, R.layout.item_listing_edit_attribute_decimal);
  }
}
