/*
 * Exposes the main activity layout's three id-bearing views as public final fields and builds the
 * binding through static factories. The factories that are not deprecated fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.activity_main. The subclass's constructor supplies the
 * three view references from its mapped bindings array.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for the main layout: the tab content frame, the messenger nav host and the bottom
 * navigation. Instances come from the static inflate and bind methods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings slot 3.
   */
  public final BottomNavigationView bottomNav;

  /**
   * The subclass fills this from bindings slot 1.
   */
  public final FrameLayout fragmentContainer;

  /**
   * The subclass fills this from bindings slot 2.
   */
  public final FragmentContainerView messengerNavHost;

  /**
   * The view parameters come in the order bottomNav, fragmentContainer, messengerNavHost, which
   * does not match their slot order 3, 1, 2.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FrameLayout fragmentContainer,
      FragmentContainerView messengerNavHost) {
    // The views are stored only after ViewDataBinding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.messengerNavHost = messengerNavHost;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
