/*
 * Declares the typed binding for the plain text attribute row. It exposes the text input field and
 * its TextInputLayout as public final fields and holds a ListingEditViewModel and a
 * TextAttributeViewData as bindable variables. The static inflate and bind methods resolve
 * R.layout.item_listing_edit_attribute_text through the Android data binding library and return
 * the concrete binding, which implements the two setters. Callers inflate or bind first, then set
 * both variables. Until then, the getters return null.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final TextInputLayout tilText;

  /**
   * Protected so the concrete binding can read it. Null until setViewModel runs.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected TextAttributeViewData mAttribute;

  /**
   * Receives the two views already found in the inflated layout. They are final, so the same
   * instances serve the binding's whole life.
   */
  protected ItemListingEditAttributeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtText, TextInputLayout tilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtText = edtText;
    this.tilText = tilText;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  public abstract void setAttribute(@Nullable TextAttributeViewData attribute);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TextAttributeViewData getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the row.
    return ViewDataBinding.<ItemListingEditAttributeTextBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, no container shapes the root view's layout params.
    return ViewDataBinding.<ItemListingEditAttributeTextBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_text, null, false, component);
  }

  public static ItemListingEditAttributeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding by layout id, and the cast narrows its generic result to
    // this type.
    return (ItemListingEditAttributeTextBinding)bind(component, view, R.layout.item_listing_edit_attribute_text);
  }
}
