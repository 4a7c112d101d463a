/*
 * Declares the typed holder for fragment_seller_modal_dialog: a toolbar, a ViewPager2 and a
 * WormDotsIndicator. The static inflate and bind overloads without a component pass the default
 * binding component to the deprecated overloads. Those overloads let ViewDataBinding inflate or
 * look up the layout and build the concrete subclass. The subclass fills the three final view
 * fields through the protected constructor, so the fields never change after creation.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for the escrow info dialog: toolbar, card pager and its page indicator.
 */
public abstract class FragmentSellerModalDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpSlideModal;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotsIndicator;


  /**
   * The views arrive already resolved. Java runs the base constructor first, so the fields are
   * assigned only after it returns.
   */
  protected FragmentSellerModalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager2.widget.ViewPager2 vpSlideModal, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vpSlideModal = vpSlideModal;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public static FragmentSellerModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must attach the
    // view.
    return ViewDataBinding.<FragmentSellerModalDialogBinding>inflateInternal(inflater, R.layout.fragment_seller_modal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so a container's layout parameters are not applied until the caller adds the
    // root view.
    return ViewDataBinding.<FragmentSellerModalDialogBinding>inflateInternal(inflater, R.layout.fragment_seller_modal_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSellerModalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerModalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_seller_modal_dialog; any other view makes the cast
    // fail.
    return (FragmentSellerModalDialogBinding)bind(component, view, R.layout.fragment_seller_modal_dialog);
  }
}
