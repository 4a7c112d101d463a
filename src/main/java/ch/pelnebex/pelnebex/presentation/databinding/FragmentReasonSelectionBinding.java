/*
 * Declares the seven views of the fragment_reason_selection layout: a submit button, a note input
 * and its layout, an options list, a toolbar, a description text and a no-selection error text. It
 * has no bindable variables, so callers work with the views directly. Every static inflate and
 * bind overload ends in inflateInternal or bind with this layout id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.pelnebex.pelnebex.presentation.R;
import ch.pelnebex.pelnebex.presentation.widget.NonScrollListView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReasonSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtNote;

  /**
   * The list is a NonScrollListView from the project's widget package, not a plain ListView.
   */
  @NonNull
  public final NonScrollListView lvOptions;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvErrorNoSelection;

  /**
   * The views arrive already located, and the final fields keep the same view instances for the
   * life of the binding.
   */
  protected FragmentReasonSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputEditText edtNote, NonScrollListView lvOptions,
      TextInputLayout tilNote, Toolbar toolbar, AppCompatTextView tvDescription,
      AppCompatTextView tvErrorNoSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtNote = edtNote;
    this.lvOptions = lvOptions;
    this.tilNote = tilNote;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvErrorNoSelection = tvErrorNoSelection;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the view is added to root.
   */
  @NonNull
  public static FragmentReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_reason_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_reason_selection, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_reason_selection.
   */
  @NonNull
  public static FragmentReasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentReasonSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentReasonSelectionBinding)bind(bindingComponent, view, R.layout.fragment_reason_selection);
  }
}
