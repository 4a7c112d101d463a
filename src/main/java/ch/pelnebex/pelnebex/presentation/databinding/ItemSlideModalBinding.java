/*
 * Abstract binding for the item_slide_modal layout that exposes five text views as public final
 * fields and declares no bindable variables. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemSlideModalBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubDescription;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * A subclass must pass the views in this exact order because the parameters are assigned by
   * position.
   */
  protected ItemSlideModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription, AppCompatTextView tvSubDescription,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ItemSlideModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so adapters registered there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses R.layout.item_slide_modal, so each binding always matches this layout.
    return ViewDataBinding.<ItemSlideModalBinding>inflateInternal(inflater, R.layout.item_slide_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSlideModalBinding>inflateInternal(inflater, R.layout.item_slide_modal, null, false, component);
  }

  public static ItemSlideModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_slide_modal. The superclass bind resolves
    // the binding from that layout id.
    return (ItemSlideModalBinding)bind(component, view, R.layout.item_slide_modal);
  }
}
