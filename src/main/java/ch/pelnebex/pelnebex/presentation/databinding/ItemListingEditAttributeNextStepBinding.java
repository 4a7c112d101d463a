/*
 * Declares the typed binding for the next-step layout: the next-step button, the two bindable
 * variables, and static helpers that inflate the layout or attach to an existing view. The setters
 * are implemented in a subclass, and the getters here return the fields those setters fill. Every
 * inflate and bind overload ends in the ViewDataBinding entry points for the same layout resource.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData;

import com.google.android.material.button.MaterialButton;

public abstract class ItemListingEditAttributeNextStepBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNextStep;

  /**
   * Written by the subclass setter, and read by getAttribute and by the subclass's binding pass.
   */
  @Bindable
  protected NextStepAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * The subclass locates the button and supplies the count of observed fields.
   */
  protected ItemListingEditAttributeNextStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
  }

  public abstract void setAttribute(@Nullable NextStepAttributeViewData attribute);

  @Nullable
  public NextStepAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeNextStepBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_next_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent's layout parameters are
    // applied.
    return ViewDataBinding.<ItemListingEditAttributeNextStepBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_next_step, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeNextStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeNextStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemListingEditAttributeNextStepBinding)bind(component, view, R.layout.item_listing_edit_attribute_next_step);
  }
}
