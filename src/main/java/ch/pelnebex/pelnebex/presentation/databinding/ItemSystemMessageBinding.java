/*
 * View binding for item_system_message that exposes the ConstraintLayout root and a required
 * tvSystemMessage text view. Both inflate overloads inflate the layout unattached and hand the
 * root to bind. bind looks the text view up by id and throws if it is absent.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSystemMessageLayout;

  @NonNull
  public final AppCompatTextView tvSystemMessage;

  private ItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSystemMessageLayout, @NonNull AppCompatTextView tvSystemMessage) {
    this.rootView = rootView;
    this.clSystemMessageLayout = clSystemMessageLayout;
    this.tvSystemMessage = tvSystemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so a parent is only
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block and falls through to the throw below
    // instead of returning.
    missingId: {
      // The root itself serves as both rootView and clSystemMessageLayout, so the layout's root
      // must be a ConstraintLayout.
      ConstraintLayout clSystemMessageLayout = (ConstraintLayout) rootView;

      id = R.id.tvSystemMessage;
      AppCompatTextView tvSystemMessage = rootView.findViewById(id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((ConstraintLayout) rootView, clSystemMessageLayout,
          tvSystemMessage);
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
