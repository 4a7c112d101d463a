/*
 * Holds typed references to the activity_image_dialog layout: a FrameLayout container and the
 * ConstraintLayout root. The static inflate overloads inflate that layout, and the bind overloads
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its sibling. ActivityImageDialogBindingImpl supplies the
 * two views through the protected constructor.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ActivityImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * parentLayout receives the root view (slot 0 in ActivityImageDialogBindingImpl), and
   * flContainer receives the view mapped to slot 1.
   */
  protected ActivityImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ActivityImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // becomes its child.
    return ViewDataBinding.<ActivityImageDialogBinding>inflateInternal(inflater, R.layout.activity_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityImageDialogBinding>inflateInternal(inflater, R.layout.activity_image_dialog, null, false, component);
  }

  public static ActivityImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_image_dialog, or the cast does not hold.
    return (ActivityImageDialogBinding)bind(component, view, R.layout.activity_image_dialog);
  }
}
