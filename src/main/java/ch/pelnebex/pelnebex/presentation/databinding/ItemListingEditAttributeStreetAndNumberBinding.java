/*
 * Declares the typed binding for the street-and-number attribute row. It exposes the edit-location
 * TextView, the text input field with its TextInputLayout wrapper, and a read-only TextView as
 * public final fields. It holds a ListingEditViewModel and a StreetAndNumberAttributeViewData as
 * bindable variables, whose setters the concrete subclass implements. The inflate overloads
 * inflate R.layout.item_listing_edit_attribute_street_and_number through the Android data binding
 * library. bind attaches a binding to a view already inflated from that layout.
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
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeStreetAndNumberBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, yet the concrete binding gives it both a click listener and its label
   * text.
   */
  @NonNull
  public final TextView btnEditLocationDetail;

  @NonNull
  public final TextInputEditText edtStreetAndNumber;

  @NonNull
  public final TextInputLayout tilStreetAndNumber;

  @NonNull
  public final TextView tvStreetAndNumber;

  /**
   * Null until setViewModel runs. The concrete binding reads it when an event arrives rather than
   * keeping a copy.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected StreetAndNumberAttributeViewData mAttribute;

  /**
   * Stores the views the subclass looked up. The fields are final, so the same view instances
   * serve the binding's whole life.
   */
  protected ItemListingEditAttributeStreetAndNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEditLocationDetail, TextInputEditText edtStreetAndNumber,
      TextInputLayout tilStreetAndNumber, TextView tvStreetAndNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLocationDetail = btnEditLocationDetail;
    this.edtStreetAndNumber = edtStreetAndNumber;
    this.tilStreetAndNumber = tilStreetAndNumber;
    this.tvStreetAndNumber = tvStreetAndNumber;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  public abstract void setAttribute(@Nullable StreetAndNumberAttributeViewData attribute);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StreetAndNumberAttributeViewData getAttribute() {
    // Returns the last value given to setAttribute, or null if none was set.
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributeStreetAndNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeStreetAndNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library has registered for
    // it, typed to this class.
    return ViewDataBinding.<ItemListingEditAttributeStreetAndNumberBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_street_and_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeStreetAndNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The two-argument overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeStreetAndNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no container shapes the root view's layout params.
    return ViewDataBinding.<ItemListingEditAttributeStreetAndNumberBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_street_and_number, null, false, component);
  }

  public static ItemListingEditAttributeStreetAndNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeStreetAndNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id, and the cast narrows its generic ViewDataBinding
    // result.
    return (ItemListingEditAttributeStreetAndNumberBinding)bind(component, view, R.layout.item_listing_edit_attribute_street_and_number);
  }
}
