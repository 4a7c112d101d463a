/*
 * Exposes the two views of the item_listing_edit_attribute_multi_select layout, an auto-complete
 * text field and its wrapping TextInputLayout, together with two bindable variables: the
 * multi-select attribute shown in the row and the listing edit view model. An instance comes from
 * inflate, which creates the views from that layout, or from bind, which wraps views that already
 * exist; both go through the data binding library, which supplies the concrete subclass. The
 * subclass implements the abstract setters so that each one marks its variable dirty and schedules
 * a rebind, and the getters here simply return the stored fields.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView edtMultiSelect;

  @NonNull
  public final TextInputLayout tilMultiSelect;

  /**
   * Last attribute passed to setAttribute; it supplies the title, error text, selected option
   * names and the display flag.
   */
  @Bindable
  protected MultiSelectAttributeViewData mAttribute;

  /**
   * Last view model passed to setViewModel, null until set; only the click handling in the
   * subclass uses it.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  protected ItemListingEditAttributeMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtMultiSelect,
      TextInputLayout tilMultiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMultiSelect = edtMultiSelect;
    this.tilMultiSelect = tilMultiSelect;
  }

  public abstract void setAttribute(@Nullable MultiSelectAttributeViewData attribute);

  @Nullable
  public MultiSelectAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root view is added to root
   * immediately.
   */
  @NonNull
  public static ItemListingEditAttributeMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static ItemListingEditAttributeMultiSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeMultiSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_multi_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ItemListingEditAttributeMultiSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeMultiSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeMultiSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_multi_select, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemListingEditAttributeMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAttributeMultiSelectBinding)bind(component, view, R.layout.item_listing_edit_attribute_multi_select);
  }
}
