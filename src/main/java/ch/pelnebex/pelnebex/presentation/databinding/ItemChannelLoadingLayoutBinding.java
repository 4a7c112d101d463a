/*
 * Exposes the four views of item_channel_loading_layout as public final fields and provides static
 * factories that inflate the layout or wrap an existing view of it. Each factory ends in a
 * ViewDataBinding helper called with R.layout.item_channel_loading_layout and casts its result to
 * this type. Overloads without a component argument pass DataBindingUtil's default component. The
 * fields never change after the constructor sets them.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemChannelLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final TextView latestMessage;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView userName;

  /**
   * Keeps the views a subclass has located; parentLayout is also the layout's root in the
   * implementation below.
   */
  protected ItemChannelLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView advertImage, TextView latestMessage,
      RelativeLayout parentLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
    this.latestMessage = latestMessage;
    this.parentLayout = parentLayout;
    this.userName = userName;
  }

  @NonNull
  public static ItemChannelLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemChannelLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_channel_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemChannelLoadingLayoutBinding>inflateInternal(inflater, R.layout.item_channel_loading_layout, null, false, component);
  }

  public static ItemChannelLoadingLayoutBinding bind(@NonNull View view) {
    // view must come from item_channel_loading_layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the base helper returns a binding for this layout id.
    return (ItemChannelLoadingLayoutBinding)bind(component, view, R.layout.item_channel_loading_layout);
  }
}
