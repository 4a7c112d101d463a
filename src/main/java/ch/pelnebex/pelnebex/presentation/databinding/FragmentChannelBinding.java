/*
 * Gives typed access to the views of the fragment_channel layout and to a ChannelViewModel
 * variable, and offers static factories that create the binding. The overloads without a component
 * fetch the default binding component and hand it to the deprecated overloads typed as Object.
 * Those call ViewDataBinding.inflateInternal, or the superclass bind for a view that already
 * exists, always with R.layout.fragment_channel. The concrete subclass supplies every field
 * through the protected constructor and implements setViewModel, which also marks the binding
 * dirty so that a rebind is scheduled.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelViewModel;

/**
 * Abstract, so the layout-specific subclass decides how views and the view model are wired;
 * callers get instances through inflate or bind.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout channelFragmentLayout;

  /**
   * A binding of an included layout rather than a view, so the views inside that layout are
   * reached through it.
   */
  @NonNull
  public final LayoutMsgSomethingWentWrongBinding layoutMsgSthWentWrong;

  /**
   * Also an included layout's binding; the subclass forwards invalidation, lifecycle owner and
   * pending bindings to it.
   */
  @NonNull
  public final PLayoutLoadingIndicatorBinding loadingIndicator;

  /**
   * In the subclass its visibility is driven by the view model's showMessageFragmentLayout value.
   */
  @NonNull
  public final FrameLayout messageFragmentLayout;

  @NonNull
  public final AppCompatTextView noMessageDescription;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final AppCompatTextView noMessageTitle;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvSkeleton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChannelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the subclass passes
   * 3. Each view argument is stored as given, so the subclass must pass them in this parameter
   * order.
   */
  protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout channelFragmentLayout, LayoutMsgSomethingWentWrongBinding layoutMsgSthWentWrong,
      PLayoutLoadingIndicatorBinding loadingIndicator, FrameLayout messageFragmentLayout,
      AppCompatTextView noMessageDescription, LinearLayout noMessageLayout,
      AppCompatTextView noMessageTitle, RelativeLayout parentLayout, RecyclerView rvChannel,
      RecyclerView rvSkeleton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelFragmentLayout = channelFragmentLayout;
    this.layoutMsgSthWentWrong = layoutMsgSthWentWrong;
    this.loadingIndicator = loadingIndicator;
    this.messageFragmentLayout = messageFragmentLayout;
    this.noMessageDescription = noMessageDescription;
    this.noMessageLayout = noMessageLayout;
    this.noMessageTitle = noMessageTitle;
    this.parentLayout = parentLayout;
    this.rvChannel = rvChannel;
    this.rvSkeleton = rvSkeleton;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass; passing null leaves the bound visibility value null on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable ChannelViewModel viewModel);

  @Nullable
  public ChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only informs
    // how the layout is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_channel and returns the binding created for it;
    // the component is passed through untyped.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is detached when returned.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass lookup for R.layout.fragment_channel to this type.
    return (FragmentChannelBinding)bind(component, view, R.layout.fragment_channel);
  }
}
