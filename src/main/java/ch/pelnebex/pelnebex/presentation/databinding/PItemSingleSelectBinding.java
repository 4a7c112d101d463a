/*
 * Binds the p_item_single_select layout, whose root view is the checked text view ctvOption
 * itself. The inflate overloads create it without attaching, add it to the parent only on request,
 * and pass it to bind. bind performs no ID search and exposes the root through both getRoot and
 * ctvOption.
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

public final class PItemSingleSelectBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvOption;

  private PItemSingleSelectBinding(@NonNull AppCompatCheckedTextView rootView,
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
  public static PItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_item_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemSingleSelectBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so a null view is rejected explicitly with the parameter name
    // as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast throws ClassCastException if the layout's root is not an
    // AppCompatCheckedTextView.
    AppCompatCheckedTextView ctvOption = (AppCompatCheckedTextView) rootView;

    return new PItemSingleSelectBinding((AppCompatCheckedTextView) rootView, ctvOption);
  }
}
