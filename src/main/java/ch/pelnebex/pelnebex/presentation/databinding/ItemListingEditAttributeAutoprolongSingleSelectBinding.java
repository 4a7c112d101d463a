/*
 * Declares the typed handle for the auto-prolong single-select attribute item. It holds a
 * checkbox, a RecyclerView of options, the LinearLayout container and five text views for title,
 * subtitle, until-date, description and error. It carries two variables: the
 * AutoProlongSingleSelectAttributeViewData to display and the ListingEditViewModel that receives
 * checkbox events. Subclasses supply the setters, and the getters read back the protected fields
 * those setters write. The static helpers load
 * R.layout.item_listing_edit_attribute_autoprolong_single_select through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData;

public abstract class ItemListingEditAttributeAutoprolongSingleSelectBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox cbBoolean;

  @NonNull
  public final RecyclerView rcvOptions;

  @NonNull
  public final LinearLayout tilCustomProlong;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUntilDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  /**
   * Null until setAttribute runs; while it is null, the subclass binds null texts and false flags.
   */
  @Bindable
  protected AutoProlongSingleSelectAttributeViewData mAttribute;

  /**
   * The subclass reads this only when the checkbox changes, so replacing it redraws no view.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * All eight views arrive already looked up and stay fixed for the binding's lifetime.
   */
  protected ItemListingEditAttributeAutoprolongSingleSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatCheckBox cbBoolean, RecyclerView rcvOptions,
      LinearLayout tilCustomProlong, TextView tvSubtitle, TextView tvTitle, TextView tvUntilDate,
      TextView txtDescription, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoolean = cbBoolean;
    this.rcvOptions = rcvOptions;
    this.tilCustomProlong = tilCustomProlong;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUntilDate = tvUntilDate;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
  }

  public abstract void setAttribute(@Nullable AutoProlongSingleSelectAttributeViewData attribute);

  @Nullable
  public AutoProlongSingleSelectAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeAutoprolongSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_autoprolong_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemListingEditAttributeAutoprolongSingleSelectBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_autoprolong_single_select, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeAutoprolongSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (ItemListingEditAttributeAutoprolongSingleSelectBinding)bind(component, view, R.layout.item_listing_edit_attribute_autoprolong_single_select);
  }
}
