/*
 * Declares the views and variables of the fragment_product_more_info layout: a RecyclerView and a
 * Toolbar, plus two bindable variables, info and title. Their setters are abstract, and the
 * subclass turns them into view updates. Every static inflate and bind overload ends in
 * inflateInternal or bind with this layout id. The shorter forms pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo;

public abstract class FragmentProductMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvIntroDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are written only through the abstract setters, and the getters below return them
   * without reading any view.
   */
  @Bindable
  protected ProductMoreInfo mInfo;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentProductMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvIntroDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvIntroDescription = rcvIntroDescription;
    this.toolbar = toolbar;
  }

  public abstract void setInfo(@Nullable ProductMoreInfo info);

  @Nullable
  public ProductMoreInfo getInfo() {
    return mInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProductMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_product_more_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProductMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_product_more_info, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_product_more_info.
   */
  @NonNull
  public static FragmentProductMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductMoreInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentProductMoreInfoBinding)bind(bindingComponent, view, R.layout.fragment_product_more_info);
  }
}
