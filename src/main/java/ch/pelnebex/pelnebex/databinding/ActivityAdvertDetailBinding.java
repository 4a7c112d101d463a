/*
 * Gives typed access to the views of the activity_advert_detail layout: the app bar, the message
 * frame, the parent layout, the toolbar and the detail pager. It also holds the
 * AdvertDetailViewModel bound to that layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_advert_detail, and the bind overloads
 * reach the base bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setAdvertDetailViewModel and
 * decides how the view model drives the views.
 */
package ch.pelnebex.pelnebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel;
import ch.pelnebex.pelnebex.ui.widget.PelnebexRecyclerViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAdvertDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flMessageFragment;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PelnebexRecyclerViewPager vpDetail;

  /**
   * Read by the getter below and written by the subclass setter, which also marks the binding
   * dirty and schedules a rebind.
   */
  @Bindable
  protected AdvertDetailViewModel mAdvertDetailViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
   * the single LiveData it watches.
   */
  protected ActivityAdvertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flMessageFragment, RelativeLayout parentLayout,
      Toolbar toolbar, PelnebexRecyclerViewPager vpDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flMessageFragment = flMessageFragment;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.vpDetail = vpDetail;
  }

  public abstract void setAdvertDetailViewModel(@Nullable AdvertDetailViewModel advertDetailViewModel);

  @Nullable
  public AdvertDetailViewModel getAdvertDetailViewModel() {
    return mAdvertDetailViewModel;
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when it is true, the inflated hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever concrete binding class inflateInternal builds for this layout is returned as this
    // abstract type.
    return ViewDataBinding.<ActivityAdvertDetailBinding>inflateInternal(inflater, R.layout.activity_advert_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAdvertDetailBinding>inflateInternal(inflater, R.layout.activity_advert_detail, null, false, component);
  }

  public static ActivityAdvertDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_advert_detail hierarchy, because the
    // layout id passed selects which binding is created.
    return (ActivityAdvertDetailBinding)bind(component, view, R.layout.activity_advert_detail);
  }
}
