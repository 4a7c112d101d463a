/*
 * Binds the p_item_multi_select layout, whose root is itself the checked text view ctvOption, so
 * no child lookup is needed. inflate builds the view unattached and adds it to the parent only on
 * request. bind wraps that one view under two names.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvOption;

  private PItemMultiSelectBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView ctvOption) {
    this.rootView = rootView;
    this.ctvOption = ctvOption;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemMultiSelectBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the parameter name as message, because there is no ID
    // lookup to report a miss and the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as ctvOption, so rootView and ctvOption refer to the same object; a root of
    // another type throws ClassCastException.
    AppCompatCheckedTextView ctvOption = (AppCompatCheckedTextView) rootView;

    return new PItemMultiSelectBinding((AppCompatCheckedTextView) rootView, ctvOption);
  }
}
