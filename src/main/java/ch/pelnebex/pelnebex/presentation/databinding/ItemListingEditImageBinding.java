/*
 * Declares the binding for the item_listing_edit_image layout. It holds four views found by the
 * layout and two bindable variables, an index string and a media view-data object; subclasses
 * implement the setters so that a change triggers a rebind. The static inflate and bind overloads
 * all pass the layout id to ViewDataBinding. When no component is given, they use the default
 * DataBindingComponent.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData;

public abstract class ItemListingEditImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivListingImage;

  @NonNull
  public final TextView tvOrder;

  @Bindable
  protected String mIndex;

  @Bindable
  protected MediaDataViewData mMediaData;

  /**
   * The subclass supplies the views from its mapped bindings array. The fields are final and
   * assigned once, after the super constructor.
   */
  protected ItemListingEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, ConstraintLayout itemContainer, ImageView ivListingImage,
      TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.itemContainer = itemContainer;
    this.ivListingImage = ivListingImage;
    this.tvOrder = tvOrder;
  }

  /**
   * Implementations must store the value in mIndex, mark it dirty and request a rebind; the getter
   * only reads the field.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setMediaData(@Nullable MediaDataViewData mediaData);

  @Nullable
  public MediaDataViewData getMediaData() {
    return mMediaData;
  }

  @NonNull
  public static ItemListingEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then passes the layout id and the attach choice through to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingEditImageBinding>inflateInternal(inflater, R.layout.item_listing_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the parent's layout params are not applied to the
    // inflated root.
    return ViewDataBinding.<ItemListingEditImageBinding>inflateInternal(inflater, R.layout.item_listing_edit_image, null, false, component);
  }

  public static ItemListingEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_listing_edit_image, since the layout id is
    // passed to the library's bind.
    return (ItemListingEditImageBinding)bind(component, view, R.layout.item_listing_edit_image);
  }
}
