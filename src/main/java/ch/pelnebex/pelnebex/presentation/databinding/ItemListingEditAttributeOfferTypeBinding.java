/*
 * Declares the typed binding for the offer-type row: an auto-complete text field inside a
 * TextInputLayout, the bindable attribute and view-model fields, and static helpers that inflate
 * the layout or attach to an existing view. The subclass implements the setters and the binding
 * pass, and the getters return the fields those setters write. All inflate and bind overloads
 * target the offer-type layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeOfferTypeBinding extends ViewDataBinding {
  /**
   * Both views are located by the subclass and stay fixed once construction ends.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtOfferTypeOption;

  @NonNull
  public final TextInputLayout tilOfferTypeOption;

  /**
   * Written by the subclass setter and read by its binding pass and its click handling.
   */
  @Bindable
  protected OfferTypeAttributeViewData mAttribute;

  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * The subclass supplies the observed-field count and both located views.
   */
  protected ItemListingEditAttributeOfferTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView edtOfferTypeOption,
      TextInputLayout tilOfferTypeOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOfferTypeOption = edtOfferTypeOption;
    this.tilOfferTypeOption = tilOfferTypeOption;
  }

  public abstract void setAttribute(@Nullable OfferTypeAttributeViewData attribute);

  @Nullable
  public OfferTypeAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListingEditAttributeOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeOfferTypeBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_offer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeOfferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent's layout parameters are
    // applied.
    return ViewDataBinding.<ItemListingEditAttributeOfferTypeBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_offer_type, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeOfferTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeOfferTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemListingEditAttributeOfferTypeBinding)bind(component, view, R.layout.item_listing_edit_attribute_offer_type);
  }
}
