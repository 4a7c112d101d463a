/*
 * Adds one bindable variable, a ContextMenuViewData, to the four views of item_context_menu. The
 * subclass implements setViewData and pushes the stored value into the views, while getViewData
 * returns whatever was last set, or null before any call. The static factories inflate or wrap the
 * layout through a ViewDataBinding helper with R.layout.item_context_menu; overloads without a
 * component pass DataBindingUtil's default. The view fields are final and set once in the
 * constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuViewData;

public abstract class ItemContextMenuBinding extends ViewDataBinding {
  /**
   * Written only through setViewData in the subclass; it stays null until a value is set, and null
   * is also accepted as a value.
   */
  @Bindable
  protected ContextMenuViewData mViewData;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Stores the views the subclass located; bottomLine is a plain View with no bound values.
   */
  protected ItemContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView imageView, RelativeLayout parentLayout,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imageView = imageView;
    this.parentLayout = parentLayout;
    this.textView = textView;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewData(@Nullable ContextMenuViewData viewData);

  @Nullable
  public ContextMenuViewData getViewData() {
    // Returns the stored reference as is, without forcing pending bindings to run.
    return mViewData;
  }

  @NonNull
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, the parent the row is added to.
    return ViewDataBinding.<ItemContextMenuBinding>inflateInternal(inflater, R.layout.item_context_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attachment: the row root gets no parent layout parameters.
    return ViewDataBinding.<ItemContextMenuBinding>inflateInternal(inflater, R.layout.item_context_menu, null, false, component);
  }

  public static ItemContextMenuBinding bind(@NonNull View view) {
    // view must be the root of an item_context_menu inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContextMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base helper returning a binding for this layout id.
    return (ItemContextMenuBinding)bind(component, view, R.layout.item_context_menu);
  }
}
