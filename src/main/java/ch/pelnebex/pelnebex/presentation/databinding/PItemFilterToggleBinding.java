/*
 * Binds the p_item_filter_toggle layout, whose LinearLayoutCompat root contains a single
 * AppCompatCheckedTextView, ctvName. Callers either inflate a fresh copy, optionally adding it to
 * a parent, or pass an existing root to bind. Both paths end in bind, which requires ctvName to be
 * present under the root.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PItemFilterToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The checked text view found under the root; it is a child, not the root itself.
   */
  @NonNull
  public final AppCompatCheckedTextView ctvName;

  private PItemFilterToggleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView ctvName) {
    this.rootView = rootView;
    this.ctvName = ctvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root rather than the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.p_item_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemFilterToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctvName;
      AppCompatCheckedTextView ctvName = rootView.findViewById(id);
      // A missing ctvName skips the constructor and falls through to the exception below, which
      // names the ID.
      if (ctvName == null) {
        break missingId;
      }

      return new PItemFilterToggleBinding((LinearLayoutCompat) rootView, ctvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
