/*
 * Declares the typed handle for the auto-prolong toggle attribute item: a SwitchMaterial named
 * cbBoolean, the LinearLayout tilCustomProlong and three text views for title, description and
 * error. It carries an AutoProlongToggleAttributeViewData and a ListingEditViewModel. setAttribute
 * and setViewModel are left to a subclass, and the getters return whatever that subclass last
 * stored. The static inflate and bind helpers load
 * R.layout.item_listing_edit_attribute_autoprolong_toggle through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ItemListingEditAttributeAutoprolongToggleBinding extends ViewDataBinding {

  /**
   * Despite the name, this view is a SwitchMaterial, not a checkbox.
   */
  @NonNull
  public final SwitchMaterial cbBoolean;

  @NonNull
  public final LinearLayout tilCustomProlong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  /**
   * Null until a subclass's setAttribute stores a value; getAttribute then returns it.
   */
  @Bindable
  protected AutoProlongToggleAttributeViewData mAttribute;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * The five views arrive already looked up and are fixed once for the binding's lifetime.
   */
  protected ItemListingEditAttributeAutoprolongToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial cbBoolean, LinearLayout tilCustomProlong, TextView tvTitle,
      TextView txtDescription, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoolean = cbBoolean;
    this.tilCustomProlong = tilCustomProlong;
    this.tvTitle = tvTitle;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
  }

  /**
   * Left abstract: storing the value and any rebind it triggers are up to the subclass.
   */
  public abstract void setAttribute(@Nullable AutoProlongToggleAttributeViewData attribute);

  @Nullable
  public AutoProlongToggleAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked deprecated, like the other overloads that take an explicit component.
    return ViewDataBinding.<ItemListingEditAttributeAutoprolongToggleBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_autoprolong_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemListingEditAttributeAutoprolongToggleBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_autoprolong_toggle, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ItemListingEditAttributeAutoprolongToggleBinding)bind(component, view, R.layout.item_listing_edit_attribute_autoprolong_toggle);
  }
}
