/*
 * Binds the fragment_message layout. It exposes the controls, message list, toolbar and several
 * included sub-layouts as fixed references, plus one bindable MessageViewModel. Instances come
 * from the static inflate or bind factories; a concrete subclass implements setViewModel to push
 * the model into the views, and getViewModel returns whatever was last stored. Included
 * sub-layouts are held as their own binding objects rather than raw views, so their contents are
 * reached through those bindings.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomControlWrapper;

  @NonNull
  public final AppCompatImageButton btnAttachFile;

  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatImageButton btnSendMessage;

  @NonNull
  public final RelativeLayout channelDesWrapperLayout;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final Guideline guidelineMessageBox;

  /**
   * Bindings for included layouts. Each owns its own views and variables, reached through its
   * fields or getRoot(), for example layoutBottomPanel.getRoot().
   */
  @NonNull
  public final LayoutBottomPanelBinding layoutBottomPanel;

  @NonNull
  public final LayoutBottomPanelActionBinding layoutBottomPanelAction;

  @NonNull
  public final LayoutChannelDescriptionBinding layoutChannelDescription;

  @NonNull
  public final LayoutMessageSuggestionBinding layoutMessageSuggestion;

  @NonNull
  public final LayoutMsgSomethingWentWrongBinding layoutMsgSthWentWrong;

  @NonNull
  public final PLayoutLoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout verifySMSFragmentLayout;

  /**
   * Starts null; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Every reference is final, so the view tree seen through this binding is fixed once it is
   * constructed. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomControlWrapper, AppCompatImageButton btnAttachFile,
      AppCompatImageButton btnCamera, AppCompatImageButton btnSendMessage,
      RelativeLayout channelDesWrapperLayout, AppCompatEditText edtMessage,
      Guideline guidelineMessageBox, LayoutBottomPanelBinding layoutBottomPanel,
      LayoutBottomPanelActionBinding layoutBottomPanelAction,
      LayoutChannelDescriptionBinding layoutChannelDescription,
      LayoutMessageSuggestionBinding layoutMessageSuggestion,
      LayoutMsgSomethingWentWrongBinding layoutMsgSthWentWrong,
      PLayoutLoadingIndicatorBinding loadingIndicator, RelativeLayout parentLayout,
      RecyclerView rvMessages, Toolbar toolbar, FrameLayout verifySMSFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlWrapper = bottomControlWrapper;
    this.btnAttachFile = btnAttachFile;
    this.btnCamera = btnCamera;
    this.btnSendMessage = btnSendMessage;
    this.channelDesWrapperLayout = channelDesWrapperLayout;
    this.edtMessage = edtMessage;
    this.guidelineMessageBox = guidelineMessageBox;
    this.layoutBottomPanel = layoutBottomPanel;
    this.layoutBottomPanelAction = layoutBottomPanelAction;
    this.layoutChannelDescription = layoutChannelDescription;
    this.layoutMessageSuggestion = layoutMessageSuggestion;
    this.layoutMsgSthWentWrong = layoutMsgSthWentWrong;
    this.loadingIndicator = loadingIndicator;
    this.parentLayout = parentLayout;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.verifySMSFragmentLayout = verifySMSFragmentLayout;
  }

  /**
   * Abstract so the concrete binding decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_message through ViewDataBinding.inflateInternal and returns the
    // typed binding for it.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from fragment_message elsewhere, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
