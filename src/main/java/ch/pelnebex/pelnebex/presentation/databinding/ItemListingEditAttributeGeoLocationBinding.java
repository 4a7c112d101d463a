/*
 * Declares the typed binding for the geo-location item layout: one CheckedTextView and two
 * bindable variables, a LocationHelper and a GeoLocation. Callers get an instance from the static
 * inflate or bind factories. All of these resolve to ViewDataBinding with the
 * item_listing_edit_attribute_geo_location layout id. Callers then assign both variables through
 * the abstract setters that the concrete subclass implements. The getters return only the last
 * values those setters stored.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper;
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation;
import ch.pelnebex.pelnebex.presentation.R;

public abstract class ItemListingEditAttributeGeoLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView text1;

  /**
   * Protected so the subclass can read it while binding; the getter returns it as stored, null
   * until a setter runs.
   */
  @Bindable
  protected LocationHelper mLocationHelper;

  @Bindable
  protected GeoLocation mLocation;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0 because neither variable is observed field by field.
   */
  protected ItemListingEditAttributeGeoLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setLocationHelper(@Nullable LocationHelper locationHelper);

  @Nullable
  public LocationHelper getLocationHelper() {
    return mLocationHelper;
  }

  public abstract void setLocation(@Nullable GeoLocation location);

  @Nullable
  public GeoLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemListingEditAttributeGeoLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only by supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeGeoLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout and returns its binding; root and attachToRoot are handed to the
    // inflation unchanged.
    return ViewDataBinding.<ItemListingEditAttributeGeoLocationBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_geo_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListingEditAttributeGeoLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeGeoLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemListingEditAttributeGeoLocationBinding>inflateInternal(inflater, R.layout.item_listing_edit_attribute_geo_location, null, false, component);
  }

  @NonNull
  public static ItemListingEditAttributeGeoLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListingEditAttributeGeoLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id matching
    // this binding type.
    return (ItemListingEditAttributeGeoLocationBinding)bind(component, view, R.layout.item_listing_edit_attribute_geo_location);
  }
}
