/*
 * Declares the typed binding for the plain integer attribute layout: a TextInputEditText inside a
 * TextInputLayout, plus two bindable variables, a ListingEditViewModel and an
 * IntegerAttributeViewData. The static inflate and bind factories all resolve to ViewDataBinding
 * with the item_listing_edit_attribute_integer layout id. Callers then assign both variables
 * through the abstract setters the concrete subclass implements. The attribute supplies what is
 * shown, and the view model receives the user's edits and focus changes.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeIntegerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtInteger;

  /**
   * The container layout around edtInteger; the subclass takes it from bindings[0] and the edit
   * text from bindings[1].
   */
  @NonNull
  public final TextInputLayout tilInteger;

  /**
   * Read by the subclass only inside its text and focus callbacks, not when filling the views.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * Source of the title, display value, error text and visibility shown by the two views.
   */
  @Bindable
  protected IntegerAttributeViewData mAttribute;

  /**
   * The subclass passes 0 for _localFieldCount, as neither variable is observed field by field.
   */
  protected ItemListingEditAttributeIntegerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtInteger, TextInputLayout tilInteger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInteger = edtInteger;
    this.tilInteger = tilInteger;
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
  public static ItemListingEditAttributeIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only by supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; root and attachToRoot are handed through unchanged.
    return ViewDataBinding.<ItemListingEditAttributeIntegerBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_integer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemListingEditAttributeIntegerBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_integer, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeIntegerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeIntegerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id matching
    // this binding type.
    return (ItemListingEditAttributeIntegerBinding)bind(component, view, R.layout.item_listing_edit_attribute_integer);
  }
}
