/*
 * Declares the typed binding for the slider attribute row layout. It exposes the four views of
 * that layout that carry ids as public final fields, and it holds two bindable variables: a
 * ListingEditViewModel and a SliderAttributeViewData. The static inflate and bind methods resolve
 * the layout resource through the Android data binding library and return the concrete subclass,
 * which supplies the two setters. Callers inflate or bind first, then set the view model and the
 * attribute. Until then, the getters return null.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData;

import com.google.android.material.slider.Slider;

/**
 * Subclasses implement the two setters. The view fields below are filled once in the constructor
 * and never reassigned.
 */
public abstract class ItemListingEditAttributeSliderBinding extends ViewDataBinding {
  @NonNull
  public final Slider slSlider;

  @NonNull
  public final TextView tvSliderSubTitle;

  @NonNull
  public final TextView tvSliderTitle;

  @NonNull
  public final TextView txtError;

  /**
   * Protected so the concrete binding can read it in its callbacks. It stays null until
   * setViewModel runs.
   */
  @Bindable
  protected ListingEditViewModel mViewModel;

  @Bindable
  protected SliderAttributeViewData mAttribute;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already looked up from the inflated layout.
   */
  protected ItemListingEditAttributeSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slSlider, TextView tvSliderSubTitle, TextView tvSliderTitle,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slSlider = slSlider;
    this.tvSliderSubTitle = tvSliderSubTitle;
    this.tvSliderTitle = tvSliderTitle;
    this.txtError = txtError;
  }

  public abstract void setViewModel(@Nullable ListingEditViewModel viewModel);

  public abstract void setAttribute(@Nullable SliderAttributeViewData attribute);

  @Nullable
  public ListingEditViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SliderAttributeViewData getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemListingEditAttributeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the row and the row is not
    // added to it.
    return ViewDataBinding.<ItemListingEditAttributeSliderBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container shapes the root view's layout
    // params.
    return ViewDataBinding.<ItemListingEditAttributeSliderBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_slider, null, false, component);
  }

  public static ItemListingEditAttributeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingEditAttributeSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows its generic
    // ViewDataBinding result to this type.
    return (ItemListingEditAttributeSliderBinding)bind(component, view, R.layout.item_listing_edit_attribute_slider);
  }
}
