/*
 * Declares the typed holder for fragment_registration: a WebView and the binding of the included
 * loading-indicator layout. The field includeLoadingIndicator holds a nested binding rather than a
 * view, so the indicator's own views are reached through it. The static inflate and bind overloads
 * fall back to the default binding component and let ViewDataBinding build the concrete subclass.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for R.layout.fragment_registration. It holds the registration web view and the included loading indicator.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final PLayoutLoadingIndicatorBinding includeLoadingIndicator;

  @NonNull
  public final WebView wvRegistration;

  /**
   * The included binding is created before this constructor runs and is passed in like a view. The
   * subclass then registers it as a contained binding.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, PLayoutLoadingIndicatorBinding includeLoadingIndicator, WebView wvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoadingIndicator = includeLoadingIndicator;
    this.wvRegistration = wvRegistration;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_registration, including the indicator layout, and returns the binding.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_registration; for any other view the cast
    // fails.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
