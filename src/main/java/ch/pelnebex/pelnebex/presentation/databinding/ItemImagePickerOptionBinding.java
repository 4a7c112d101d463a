/*
 * Declares the typed handle for the image picker option item: one image view, the container and
 * one text view, plus the ImagePickerOptionVd shown in them. The static inflate and bind helpers
 * all go through ViewDataBinding with R.layout.item_image_picker_option. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewData, and
 * getViewData reads back the protected field that subclass writes.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.filepicker.ImagePickerOptionVd;

public abstract class ItemImagePickerOptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Stays null until setViewData runs; the subclass setter writes it and getViewData returns it
   * unchanged.
   */
  @Bindable
  protected ImagePickerOptionVd mViewData;

  /**
   * The three views arrive already looked up by the subclass, so these final fields are set once
   * here for the binding's lifetime.
   */
  protected ItemImagePickerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout parentLayout, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.parentLayout = parentLayout;
    this.textView = textView;
  }

  public abstract void setViewData(@Nullable ImagePickerOptionVd viewData);

  @Nullable
  public ImagePickerOptionVd getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemImagePickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true, in which case the view is also
    // added to root; the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes a caller-chosen component instead of the default one; like the other component
    // overloads, it is marked deprecated.
    return ViewDataBinding.<ItemImagePickerOptionBinding>inflateInternal(inflater, R.layout.item_image_picker_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagePickerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemImagePickerOptionBinding>inflateInternal(inflater, R.layout.item_image_picker_option, null, false, component);
  }

  @NonNull
  public static ItemImagePickerOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePickerOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (ItemImagePickerOptionBinding)bind(component, view, R.layout.item_image_picker_option);
  }
}
