/*
 * Declares the view references of the dialog_fragment_image layout: a background container, a
 * SwipeToDismissView holding a full-screen image, and a close text inside its own wrapper. The
 * class is abstract; its subclasses take these views from a mapped view tree and pass them to the
 * protected constructor. Every inflate overload funnels into inflateInternal with this layout ID,
 * and bind resolves an existing view through the static ViewDataBinding.bind, so callers get a
 * binding without naming a concrete subclass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.widget.dragview.SwipeToDismissView;

public abstract class DialogFragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogImageBackground;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final SwipeToDismissView swipeToDismissView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final FrameLayout tvCloseWrapperLayout;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * are stored exactly as given.
   */
  protected DialogFragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogImageBackground, AppCompatImageView ivFullScreen,
      SwipeToDismissView swipeToDismissView, AppCompatTextView tvClose,
      FrameLayout tvCloseWrapperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImageBackground = dialogImageBackground;
    this.ivFullScreen = ivFullScreen;
    this.swipeToDismissView = swipeToDismissView;
    this.tvClose = tvClose;
    this.tvCloseWrapperLayout = tvCloseWrapperLayout;
  }

  @NonNull
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<DialogFragmentImageBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.dialog_fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without container layout params.
    return ViewDataBinding.<DialogFragmentImageBinding>inflateInternal(inflater, ch.pelnebex.pelnebex.presentation.R.layout.dialog_fragment_image, null, false, component);
  }

  public static DialogFragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so this overload expects a view inflated from dialog_fragment_image.
    return (DialogFragmentImageBinding)bind(component, view, ch.pelnebex.pelnebex.presentation.R.layout.dialog_fragment_image);
  }
}
