/*
 * Holds typed references to the two views of the date-attribute item layout, a text field and its
 * TextInputLayout, and to two bindable variables: a DateAttributeViewData and a
 * ListingEditViewModel. A concrete subclass turns those variables into view updates. The static
 * inflate methods build that layout through ViewDataBinding and return the binding attached to it,
 * and bind wraps a view of the same layout that is already inflated. The setters are abstract so
 * the subclass can mark state dirty and schedule a rebind, while the getters only read the
 * protected fields.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView edtDate;

  @NonNull
  public final TextInputLayout tilDate;

  /**
   * Written by the subclass's setAttribute and read both by getAttribute and while views are
   * bound.
   */
  @Bindable
  protected DateAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount is passed on
   * to ViewDataBinding as the number of observed fields.
   */
  protected ItemListingEditAttributeDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtDate, TextInputLayout tilDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDate = edtDate;
    this.tilDate = tilDate;
  }

  public abstract void setAttribute(@Nullable DateAttributeViewData attribute);

  @Nullable
  public DateAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was registered through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemListingEditAttributeDateBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<ItemListingEditAttributeDateBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_date, null, false, component);
  }

  public static ItemListingEditAttributeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the date-attribute layout, because the lookup
    // is keyed by that layout id.
    return (ItemListingEditAttributeDateBinding)bind(component, view, R.layout.item_listing_edit_attribute_date);
  }
}
