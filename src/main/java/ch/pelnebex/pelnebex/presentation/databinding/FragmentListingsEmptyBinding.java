/*
 * Binds the fragment_listings_empty layout. It exposes the toolbar and three text views as fixed
 * references, and holds five bindable values (screen title, empty title, description, action text
 * and retry flag) that a concrete subclass pushes into those views. Callers get an instance from
 * the static inflate or bind factories and then call the setters. Each getter only returns the
 * last value stored.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

public abstract class FragmentListingsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyAction;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  /**
   * Backing fields for the bindable values. They start null, so each getter returns null until the
   * matching setter has run.
   */
  @Bindable
  protected String mEmptyTitle;

  @Bindable
  protected String mAction;

  @Bindable
  protected String mScreenTitle;

  @Bindable
  protected Boolean mShowRetry;

  @Bindable
  protected String mEmptyDescription;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored final, so each
   * reference stays fixed for the life of the binding. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentListingsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppCompatTextView tvEmptyAction, AppCompatTextView tvEmptyDescription,
      AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setEmptyTitle(@Nullable String emptyTitle);

  @Nullable
  public String getEmptyTitle() {
    return mEmptyTitle;
  }

  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setScreenTitle(@Nullable String screenTitle);

  @Nullable
  public String getScreenTitle() {
    return mScreenTitle;
  }

  /**
   * showRetry is a nullable Boolean rather than a primitive, so null is a separate state from
   * false that implementations receive as is.
   */
  public abstract void setShowRetry(@Nullable Boolean showRetry);

  @Nullable
  public Boolean getShowRetry() {
    return mShowRetry;
  }

  public abstract void setEmptyDescription(@Nullable String emptyDescription);

  @Nullable
  public String getEmptyDescription() {
    return mEmptyDescription;
  }

  @NonNull
  public static FragmentListingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil. attachToRoot decides
    // whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_listings_empty and returns its binding. The
    // explicit type argument keeps the result typed without a cast.
    return ViewDataBinding.<FragmentListingsEmptyBinding>inflateInternal(inflater, R.layout.fragment_listings_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentListingsEmptyBinding>inflateInternal(inflater, R.layout.fragment_listings_empty, null, false, component);
  }

  public static FragmentListingsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view against this layout id. The cast assumes view is
    // the root of a fragment_listings_empty layout.
    return (FragmentListingsEmptyBinding)bind(component, view, R.layout.fragment_listings_empty);
  }
}
