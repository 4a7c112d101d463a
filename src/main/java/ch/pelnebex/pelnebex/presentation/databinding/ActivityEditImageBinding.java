/*
 * Abstract data-binding holder for the activity_edit_image layout. It exposes four TextView
 * buttons, the listing image, a toolbar and the binding of an included loading indicator. It also
 * carries an ImageEditViewModel variable that the subclass stores and binds through setViewModel.
 * The static inflate and bind overloads all resolve to the activity_edit_image layout id, with the
 * default component filled in when none is given.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  public final TextView btnCropImage;

  public final TextView btnDelete;

  public final TextView btnRotateImage;

  public final TextView btnSetAsMainImage;

  public final AppCompatImageView ivListingImage;

  /**
   * Typed as a nested binding, not a view, so the loading indicator's own views are reached
   * through this object.
   */
  public final PLayoutLoadingIndicatorBinding progressContainer;

  public final Toolbar toolbar;

  @Bindable
  protected ImageEditViewModel mViewModel;

  /**
   * Stores the view references once; mViewModel is not set here and stays null until setViewModel
   * is called.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCropImage, TextView btnDelete, TextView btnRotateImage,
      TextView btnSetAsMainImage, AppCompatImageView ivListingImage,
      PLayoutLoadingIndicatorBinding progressContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCropImage = btnCropImage;
    this.btnDelete = btnDelete;
    this.btnRotateImage = btnRotateImage;
    this.btnSetAsMainImage = btnSetAsMainImage;
    this.ivListingImage = ivListingImage;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementation can store the value, set its dirty bit and request a
   * rebind.
   */
  public abstract void setViewModel(ImageEditViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  public ImageEditViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEditImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_edit_image and returns its binding as this type; attaching
    // requires a non-null root.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
    // Inflates detached, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false produce a standalone view that is not attached to any parent.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  public static ActivityEditImageBinding bind(View view) {
    // Binds an already inflated activity_edit_image view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding bind(View view, Object component) {
    // The base bind looks the binding up by the activity_edit_image layout id, and the result is
    // cast to this holder.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
