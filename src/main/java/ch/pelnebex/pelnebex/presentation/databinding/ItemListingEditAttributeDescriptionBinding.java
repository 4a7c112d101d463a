/*
 * Abstract binding for the description attribute row. It exposes a TextInputLayout and the
 * TextInputEditText inside it, plus the two bindable variables, attribute and view model. The
 * static inflate and bind factories all target the item_listing_edit_attribute_description layout.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads, which do the work through inflateInternal or bind. The abstract
 * setters are left to the implementation, which turns each change into dirty bits and a rebind.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeDescriptionBinding extends ViewDataBinding {
  /**
   * The editable text field, taken from mapped index 1 and nested in tilDescription.
   */
  @NonNull
  public final TextInputEditText edtDescription;

  /**
   * The outer layout at mapped index 0, which is also the root. It carries the hint, the helper
   * text and the error.
   */
  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Holds the last attribute passed to setAttribute. getAttribute returns this field as it is,
   * whether or not bindings have run since.
   */
  @Bindable
  protected DescriptionAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ItemListingEditAttributeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtDescription, TextInputLayout tilDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.tilDescription = tilDescription;
  }

  public abstract void setAttribute(@Nullable DescriptionAttributeViewData attribute);

  @Nullable
  public DescriptionAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root gives only layout parameters and the row stays unattached.
    return ViewDataBinding.<ItemListingEditAttributeDescriptionBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<ItemListingEditAttributeDescriptionBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_description, null, false, component);
  }

  public static ItemListingEditAttributeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id given here, so the view must come from this
    // layout for the cast to succeed.
    return (ItemListingEditAttributeDescriptionBinding)bind(component, view, ch.pelnebex.pelnebex.presentation.R.layout.item_listing_edit_attribute_description);
  }
}
