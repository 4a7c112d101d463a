/*
 * Binds the comp_input_text layout: a value field with a prefix label, a title and an error text,
 * all inside a LinearLayout root. Inflation always ends in bind, which looks up the five required
 * children once and stores them in final fields; a child missing from the tree stops construction
 * with an exception that names it.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class CompInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvPrefix;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CompInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtValue, @NonNull ConstraintLayout layoutInput,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvPrefix,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.layoutInput = layoutInput;
    this.tvError = tvError;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned and handed to bind;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comp_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompInputTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the code after the block knows which one to name.
    missingId: {
      id = R.id.edtValue;
      AppCompatEditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      AppCompatTextView tvPrefix = rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every constructor argument is
      // non-null.
      return new CompInputTextBinding((LinearLayout) rootView, edtValue, layoutInput, tvError,
          tvPrefix, tvTitle);
    }
    // Example: if tvPrefix is absent, the first three lookups pass, id equals R.id.tvPrefix at the
    // break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
