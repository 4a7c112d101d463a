/*
 * Holds typed references to the views of the activity_home_blog_content layout: an included
 * loading-indicator binding, a toolbar and a PelnebexWebView. The static inflate overloads inflate
 * that layout, and the bind overloads attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component on to its sibling.
 * ActivityHomeBlogContentBindingImpl fills the final fields through the protected constructor, so
 * callers only ever receive that subclass through these factories.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView;

public abstract class ActivityHomeBlogContentBinding extends ViewDataBinding {
  @NonNull
  public final PLayoutLoadingIndicatorBinding progressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PelnebexWebView wvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. ActivityHomeBlogContentBindingImpl passes 1, for the included
   * progressContainer.
   */
  protected ActivityHomeBlogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PLayoutLoadingIndicatorBinding progressContainer, Toolbar toolbar, PelnebexWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityHomeBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the inflated view is added as a child of root.
    return ViewDataBinding.<ActivityHomeBlogContentBinding>inflateInternal(inflater, R.layout.activity_home_blog_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBlogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityHomeBlogContentBinding>inflateInternal(inflater, R.layout.activity_home_blog_content, null, false, component);
  }

  public static ActivityHomeBlogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlogContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_home_blog_content, because the binding
    // that comes back is chosen by that layout id.
    return (ActivityHomeBlogContentBinding)bind(component, view, R.layout.activity_home_blog_content);
  }
}
