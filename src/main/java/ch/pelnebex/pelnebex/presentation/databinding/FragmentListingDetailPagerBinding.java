/*
 * Declares the view references for fragment_listing_detail_pager and one bindable
 * ListingLoaderViewModel. The views are a listing-not-found FragmentContainerView, a Toolbar and a
 * ViewPager2. The setter is abstract and left to a concrete subclass. The inflate and bind
 * overloads pass this layout id to ViewDataBinding and use DataBindingUtil's default component
 * unless one is given.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel;

public abstract class FragmentListingDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fmListingNotFound;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpListingDetail;

  /**
   * Holds the value last given to setListingLoader; getListingLoader returns it, and it is null
   * until set.
   */
  @Bindable
  protected ListingLoaderViewModel mListingLoader;

  protected FragmentListingDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fmListingNotFound, Toolbar toolbar,
      ViewPager2 vpListingDetail) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmListingNotFound = fmListingNotFound;
    this.toolbar = toolbar;
    this.vpListingDetail = vpListingDetail;
  }

  public abstract void setListingLoader(@Nullable ListingLoaderViewModel listingLoader);

  @Nullable
  public ListingLoaderViewModel getListingLoader() {
    return mListingLoader;
  }

  @NonNull
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the returned binding is still
    // for this layout's own views.
    return ViewDataBinding.<FragmentListingDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_listing_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached binding whose root has no parent layout params.
    return ViewDataBinding.<FragmentListingDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_listing_detail_pager, null, false, component);
  }

  @NonNull
  public static FragmentListingDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingDetailPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_listing_detail_pager, since the binding found for this
    // layout id is cast to this type.
    return (FragmentListingDetailPagerBinding)bind(component, view, R.layout.fragment_listing_detail_pager);
  }
}
