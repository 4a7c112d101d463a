/*
 * Abstract binding for the erotic warning layout that exposes its accept button, toolbar, title
 * text and web view, plus a bindable EroticWarningViewModel. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_listing_edit_erotic_warning, and a concrete
 * subclass supplies setViewModel and the view updates.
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
import ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningViewModel;
import ch.pelnebex.pelnebex.presentation.widget.PelnebexWebView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentListingEditEroticWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PelnebexWebView wvContent;

  /**
   * Null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected EroticWarningViewModel mViewModel;

  /**
   * The four views are stored as final, non-null fields; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected FragmentListingEditEroticWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, Toolbar toolbar, AppCompatTextView tvTitle,
      PelnebexWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  /**
   * Left abstract so the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable EroticWarningViewModel viewModel);

  @Nullable
  public EroticWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListingEditEroticWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditEroticWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the warning layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentListingEditEroticWarningBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_erotic_warning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditEroticWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingEditEroticWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentListingEditEroticWarningBinding>inflateInternal(inflater, R.layout.fragment_listing_edit_erotic_warning, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentListingEditEroticWarningBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingEditEroticWarningBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only when the view was inflated from the warning layout named here.
    return (FragmentListingEditEroticWarningBinding) bind(bindingComponent, view, R.layout.fragment_listing_edit_erotic_warning);
  }
}
