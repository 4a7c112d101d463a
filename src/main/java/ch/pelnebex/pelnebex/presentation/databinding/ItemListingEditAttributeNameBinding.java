/*
 * Exposes the four views of the item_listing_edit_attribute_name layout, btnEditContactDetail and
 * tvUserName as plain text views and edtName inside tilName, along with two bindable variables:
 * the name attribute and the listing edit view model. Instances come from inflate, which builds
 * the views from that layout, or from bind, which wraps views already inflated from it; the data
 * binding library creates the concrete subclass in both cases. The setters are abstract so that
 * the subclass decides how a new value reaches the views, and the getters only return what was
 * last stored.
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListingEditAttributeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditContactDetail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last attribute passed to setAttribute, null until one is set.
   */
  @Bindable
  protected NameAttributeViewData mAttribute;

  /**
   * Last view model passed to setViewModel, null until one is set.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  /**
   * Stores the four views passed in by the subclass; _localFieldCount is handed straight to the
   * base class.
   */
  protected ItemListingEditAttributeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEditContactDetail, TextInputEditText edtName,
      TextInputLayout tilName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditContactDetail = btnEditContactDetail;
    this.edtName = edtName;
    this.tilName = tilName;
    this.tvUserName = tvUserName;
  }

  public abstract void setAttribute(@Nullable NameAttributeViewData attribute);

  @Nullable
  public NameAttributeViewData getAttribute() {
    return mAttribute;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root view is added to root
   * right away.
   */
  @NonNull
  public static ItemListingEditAttributeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static ItemListingEditAttributeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeNameBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static ItemListingEditAttributeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditAttributeNameBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_name, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, using the default binding component.
   */
  public static ItemListingEditAttributeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view, the component and this layout's id to the library and casts the result to this
   * binding type.
   */
  @Deprecated
  public static ItemListingEditAttributeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListingEditAttributeNameBinding)bind(component, view, R.layout.item_listing_edit_attribute_name);
  }
}
