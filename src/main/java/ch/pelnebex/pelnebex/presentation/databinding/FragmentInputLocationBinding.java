/*
 * Declares the data-binding base for the fragment_input_location layout. It holds the view
 * references: back and clear icons, a title, a toolbar, zip-or-city and distance inputs with two
 * TextInputLayouts, a done button and a progress bar. It also holds a bindable
 * InputLocationViewModel. A subclass supplies setViewModel and the binding logic, while this class
 * only keeps the views passed to its constructor and offers static factories. inflate builds the
 * concrete binding from R.layout.fragment_input_location, and bind attaches one to a view already
 * inflated from that layout.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel;
import ch.pelnebex.pelnebex.presentation.widget.AlwaysShowOptionAutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentInputLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatAutoCompleteTextView edtDistance;

  /**
   * Uses the AlwaysShowOptionAutoCompleteTextView widget from this app, whereas the distance field
   * uses the AppCompat auto-complete view.
   */
  @NonNull
  public final AlwaysShowOptionAutoCompleteTextView edtZipOrCity;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout tilDistance;

  @NonNull
  public final TextInputLayout tilZipOrCity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected InputLocationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already located by the subclass.
   */
  protected FragmentInputLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDone, AppCompatAutoCompleteTextView edtDistance,
      AlwaysShowOptionAutoCompleteTextView edtZipOrCity, AppCompatImageView ivBack,
      AppCompatImageView ivClear, ProgressBar loadingIndicator, TextInputLayout tilDistance,
      TextInputLayout tilZipOrCity, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.edtDistance = edtDistance;
    this.edtZipOrCity = edtZipOrCity;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.loadingIndicator = loadingIndicator;
    this.tilDistance = tilDistance;
    this.tilZipOrCity = tilZipOrCity;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InputLocationViewModel viewModel);

  @Nullable
  public InputLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentInputLocationBinding>inflateInternal(inflater, R.layout.fragment_input_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentInputLocationBinding>inflateInternal(inflater, R.layout.fragment_input_location, null, false, component);
  }

  public static FragmentInputLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to create for the view, and the cast
    // matches that class.
    return (FragmentInputLocationBinding)bind(component, view, R.layout.fragment_input_location);
  }
}
