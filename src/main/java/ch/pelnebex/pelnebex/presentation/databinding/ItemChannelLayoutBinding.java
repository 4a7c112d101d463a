/*
 * Exposes the views of the item_channel_layout resource as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind path ends in a ViewDataBinding helper that is given R.layout.item_channel_layout, and
 * the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally need only an inflater or a view. The
 * fields are assigned once in the constructor, so callers reach each view without repeated id
 * lookups.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final CardView cvListingImage;

  @NonNull
  public final RelativeLayout foregroundLayout;

  @NonNull
  public final RelativeLayout imagesWrapper;

  @NonNull
  public final AppCompatImageView ivDescriptionDrawable;

  @NonNull
  public final AppCompatImageView ivListingImage;

  @NonNull
  public final AppCompatImageView ivNewMessageAlert;

  @NonNull
  public final AppCompatImageView ivUserProfileImg;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvChannelSimpleName;

  @NonNull
  public final AppCompatTextView tvLatestMessage;

  /**
   * Stores the views a subclass has already located; the base constructor receives the binding
   * component, the root view and the number of observed local fields.
   */
  protected ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, CardView cvListingImage, RelativeLayout foregroundLayout,
      RelativeLayout imagesWrapper, AppCompatImageView ivDescriptionDrawable,
      AppCompatImageView ivListingImage, AppCompatImageView ivNewMessageAlert,
      AppCompatImageView ivUserProfileImg, ConstraintLayout parentLayout,
      AppCompatTextView tvChannelSimpleName, AppCompatTextView tvLatestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.cvListingImage = cvListingImage;
    this.foregroundLayout = foregroundLayout;
    this.imagesWrapper = imagesWrapper;
    this.ivDescriptionDrawable = ivDescriptionDrawable;
    this.ivListingImage = ivListingImage;
    this.ivNewMessageAlert = ivNewMessageAlert;
    this.ivUserProfileImg = ivUserProfileImg;
    this.parentLayout = parentLayout;
    this.tvChannelSimpleName = tvChannelSimpleName;
    this.tvLatestMessage = tvLatestMessage;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload, so
    // inflation with a parent goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed on for layout parameters and, when attachToRoot is true, as the parent the
    // new view is added to.
    return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater, R.layout.item_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut as above, for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and is not added to any view group.
    return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater, R.layout.item_channel_layout, null, false, component);
  }

  public static ItemChannelLayoutBinding bind(@NonNull View view) {
    // view must be the root of an item_channel_layout inflation; the default component is supplied
    // as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base helper returning a binding for the layout id given here.
    return (ItemChannelLayoutBinding)bind(component, view, R.layout.item_channel_layout);
  }
}
