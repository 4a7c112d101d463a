/*
 * Declares the typed handle for the add-image item layout, which exposes one FrameLayout and has
 * no binding variables. The static inflate and bind helpers all load or bind
 * R.layout.item_listing_edit_add_image through ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemListingEditAddImageBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout layoutAddImage;

  /**
   * The container is looked up by the subclass and fixed here for the binding's lifetime.
   */
  protected ItemListingEditAddImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddImage = layoutAddImage;
  }

  @NonNull
  public static ItemListingEditAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true, in which case the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, like the other overload that takes an explicit component.
    return ViewDataBinding.<ItemListingEditAddImageBinding>inflateInternal(inflater, R.layout.item_listing_edit_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ItemListingEditAddImageBinding>inflateInternal(inflater, R.layout.item_listing_edit_add_image, null, false, component);
  }

  @NonNull
  public static ItemListingEditAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemListingEditAddImageBinding)bind(component, view, R.layout.item_listing_edit_add_image);
  }
}
