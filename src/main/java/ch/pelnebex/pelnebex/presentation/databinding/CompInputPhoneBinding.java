/*
 * Holds direct references to the views of the comp_input_phone layout, all under a LinearLayout
 * root: a flag dropdown inside a TextInputLayout, a country-code label, the value field, and the
 * title and error texts. Both inflate overloads build the view tree and hand its root to bind,
 * which resolves every required child by ID once and creates the holder; callers that already have
 * an inflated view call bind directly. All fields are final and set only by the private
 * constructor, so a holder always points at one fixed view tree.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

import com.google.android.material.textfield.TextInputLayout;

public final class CompInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView dropdownFlags;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextInputLayout tilFlags;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind creates holders, and only after all seven lookups have returned a
   * view, so no field is ever null.
   */
  private CompInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView dropdownFlags, @NonNull AppCompatEditText edtValue,
      @NonNull ConstraintLayout layoutInput, @NonNull TextInputLayout tilFlags,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dropdownFlags = dropdownFlags;
    this.edtValue = edtValue;
    this.layoutInput = layoutInput;
    this.tilFlags = tilFlags;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params and always inflates unattached, because inflating
    // with attach true would return the parent instead of the layout root that bind needs;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comp_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompInputPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this block with id still holding the ID it was searching for,
    // which is what the message below reports.
    missingId: {
      id = R.id.dropdownFlags;
      AutoCompleteTextView dropdownFlags = rootView.findViewById(id);
      if (dropdownFlags == null) {
        break missingId;
      }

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

      id = R.id.tilFlags;
      TextInputLayout tilFlags = rootView.findViewById(id);
      if (tilFlags == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompInputPhoneBinding((LinearLayout) rootView, dropdownFlags, edtValue,
          layoutInput, tilFlags, tvCountryCode, tvError, tvTitle);
    }
    // Example: if tvError is absent, the first five lookups pass, id equals R.id.tvError at the
    // break, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
