/*
 * Declares the binding for the listing detail service row: two public TextView references for the
 * title and value, set once by the constructor, plus static factories that either inflate the
 * listing_detail_service layout or attach to an already inflated view. A concrete subclass
 * supplies the views in constructor order and implements the binding cycle.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class ListingDetailServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvValue;

  protected ListingDetailServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvServiceTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceTitle = tvServiceTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ListingDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingDetailServiceBinding>inflateInternal(inflater, R.layout.listing_detail_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListingDetailServiceBinding>inflateInternal(inflater, R.layout.listing_detail_service, null, false, component);
  }

  @NonNull
  public static ListingDetailServiceBinding bind(@NonNull View view) {
    // view must be the root of an inflated listing_detail_service layout; the cast relies on the
    // library returning the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListingDetailServiceBinding)bind(component, view, R.layout.listing_detail_service);
  }
}
