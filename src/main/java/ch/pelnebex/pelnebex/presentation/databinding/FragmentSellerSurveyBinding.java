/*
 * Declares the typed holder for fragment_seller_survey: a back image, the survey title, a content
 * LinearLayout and the binding of the included loading-indicator layout. layoutLoadingIndicator is
 * a nested binding, not a view, so the indicator's views are reached through it. The static
 * inflate and bind overloads pass the default component when none is given and let ViewDataBinding
 * build the concrete subclass. That subclass fills the final fields through the protected
 * constructor.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import ch.pelnebex.pelnebex.presentation.databinding.PLayoutLoadingIndicatorBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * Binding for R.layout.fragment_seller_survey. It holds the back button, the survey title, the container of the option buttons and the loading indicator.
 */
public abstract class FragmentSellerSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PLayoutLoadingIndicatorBinding layoutLoadingIndicator;

  @NonNull
  public final AppCompatTextView tvSurveyTitle;

  /**
   * The parameters follow the field order. The subclass supplies them from bindings slots 1, 3, 4
   * and 2.
   */
  protected FragmentSellerSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, LinearLayout layoutContent, PLayoutLoadingIndicatorBinding layoutLoadingIndicator, AppCompatTextView tvSurveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutLoadingIndicator = layoutLoadingIndicator;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @NonNull
  public static FragmentSellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the survey layout together with the included indicator. attachToRoot decides
    // whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentSellerSurveyBinding>inflateInternal(inflater, R.layout.fragment_seller_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSellerSurveyBinding>inflateInternal(inflater, R.layout.fragment_seller_survey, null, false, component);
  }

  public static FragmentSellerSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_seller_survey for the cast to hold.
    return (FragmentSellerSurveyBinding)bind(component, view, R.layout.fragment_seller_survey);
  }
}
