/*
 * Declares the typed view holder for the layout fragment_listing_edit_zip_location and the static
 * methods that create it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload hands the layout
 * id to ViewDataBinding, which builds the concrete subclass, and the subclass fills the four view
 * fields through the protected constructor. The fields are final, so a binding keeps the same
 * views for its whole life.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for the zip/location dialog: toolbar, zip or place input, GPS button and the suggestion list.
 */
public abstract class FragmentListingEditZipLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtZipLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnGps;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGeoLocations;


  /**
   * Called by the concrete subclass with the views already looked up. _localFieldCount tells the
   * ViewDataBinding base how many observable fields it tracks. Java runs the base constructor
   * first, so the view fields are assigned only after it returns.
   */
  protected FragmentListingEditZipLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.textfield.TextInputEditText edtZipLocation, androidx.appcompat.widget.AppCompatImageView btnGps, androidx.recyclerview.widget.RecyclerView rvGeoLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.edtZipLocation = edtZipLocation;
    this.btnGps = btnGps;
    this.rvGeoLocations = rvGeoLocations;
  }

  @NonNull
  public static FragmentListingEditZipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditZipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentListingEditZipLocationBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_zip_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingEditZipLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditZipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the call above but with no parent and no attachment, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentListingEditZipLocationBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_zip_location, null, false, component);
  }

  @NonNull
  public static FragmentListingEditZipLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditZipLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast holds only when the view
    // was inflated from fragment_listing_edit_zip_location.
    return (FragmentListingEditZipLocationBinding)bind(component, view, R.layout.fragment_listing_edit_zip_location);
  }
}
