/*
 * Declares the three typed views and the view-model slot of R.layout.layout_channel_description,
 * plus static ways to inflate that layout or bind to an existing view of it. The overloads without
 * a component delegate with DataBindingUtil's default component to the deprecated ones, which pass
 * the layout id to inflateInternal. bind(view) resolves the binding for a view that is already
 * inflated and casts it. Subclasses implement setViewModel and must store into mViewModel, which
 * getViewModel returns.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for R.layout.layout_channel_description. It shows the listing of the conversation: its image, title, and address and price.
 */
public abstract class LayoutChannelDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivListingImage;

  @NonNull
  public final AppCompatTextView tvAddressAndPrice;

  @NonNull
  public final AppCompatTextView tvListingTitle;

  @Bindable
  protected ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel mViewModel;

  protected LayoutChannelDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivListingImage, AppCompatTextView tvAddressAndPrice, AppCompatTextView tvListingTitle) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are fixed at construction; the subclass decides which slot of the inflated
    // tree supplies each one.
    this.ivListingImage = ivListingImage;
    this.tvAddressAndPrice = tvAddressAndPrice;
    this.tvListingTitle = tvListingTitle;
  }

  public abstract void setViewModel(@Nullable ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel viewModel);

  @Nullable
  public ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component installed through
    // DataBindingUtil beforehand is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root; the
    // binding is returned in both cases.
    return ViewDataBinding.<LayoutChannelDescriptionBinding>inflateInternal(inflater, R.layout.layout_channel_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<LayoutChannelDescriptionBinding>inflateInternal(inflater, R.layout.layout_channel_description, null, false, component);
  }

  public static LayoutChannelDescriptionBinding bind(@NonNull View view) {
    // Useful for views already inflated elsewhere, such as an included layout, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the result is cast to this type.
    return (LayoutChannelDescriptionBinding)bind(component, view, R.layout.layout_channel_description);
  }
}
