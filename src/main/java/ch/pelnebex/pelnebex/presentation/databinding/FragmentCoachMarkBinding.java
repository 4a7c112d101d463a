/*
 * Exposes the views of fragment_coach_mark as typed fields, with static inflate and bind
 * factories; they are a button, a guideline, a Lottie animation view and two text views. The
 * binding declares no variable, so nothing is observed. The overloads without a component pass the
 * default component to the deprecated Object-typed overloads. Those call
 * ViewDataBinding.inflateInternal or the superclass bind with R.layout.fragment_coach_mark.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so the layout-specific subclass supplies the views; callers obtain instances through
 * inflate or bind.
 */
public abstract class FragmentCoachMarkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are stored in the order given; the subclass passes 0 local fields because there is
   * nothing to observe.
   */
  protected FragmentCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, Guideline guideline, LottieAnimationView ivImage,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only informs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coach_mark and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_coach_mark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the root view detached, for the caller to place.
    return ViewDataBinding.<FragmentCoachMarkBinding>inflateInternal(inflater, R.layout.fragment_coach_mark, null, false, component);
  }

  public static FragmentCoachMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCoachMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass lookup for R.layout.fragment_coach_mark to this type.
    return (FragmentCoachMarkBinding)bind(component, view, R.layout.fragment_coach_mark);
  }
}
