/*
 * Binds the p_item_survey_option layout, which is a single AppCompatButton at the root with no
 * other named views; inflate creates the button, optionally adds it to a parent, and bind wraps
 * it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PItemSurveyOptionBinding implements ViewBinding {
  /**
   * The only view held; callers reach the button through getRoot.
   */
  @NonNull
  private final AppCompatButton rootView;

  private PItemSurveyOptionBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the button take layout params from it. addView below
    // attaches only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.p_item_survey_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemSurveyOptionBinding bind(@NonNull View rootView) {
    // Checked explicitly, since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PItemSurveyOptionBinding((AppCompatButton) rootView);
  }
}
