/*
 * Inflates or wraps item_grouping_message and exposes its root ConstraintLayout, both through
 * getRoot and as clSystemMessageLayout, together with the text view tvGroupingMessage. Both
 * inflate overloads end in bind, which casts the root and looks the text view up by id. When the
 * text view is not in the tree, bind throws a NullPointerException whose message names the missing
 * resource.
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

public final class ItemGroupingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSystemMessageLayout;

  @NonNull
  public final AppCompatTextView tvGroupingMessage;

  private ItemGroupingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSystemMessageLayout,
      @NonNull AppCompatTextView tvGroupingMessage) {
    this.rootView = rootView;
    this.clSystemMessageLayout = clSystemMessageLayout;
    this.tvGroupingMessage = tvGroupingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below so the returned binding
    // always wraps the layout's own root, not the parent. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_grouping_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupingMessageBinding bind(@NonNull View rootView) {
    // The root is itself the system message layout; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout clSystemMessageLayout = (ConstraintLayout) rootView;

    int id;
    // Labeled block: on success the return leaves the method, and the break jumps to the error
    // path with id still holding the id that was not found.
    missingId: {
      id = R.id.tvGroupingMessage;
      AppCompatTextView tvGroupingMessage = rootView.findViewById(id);
      if (tvGroupingMessage == null) {
        break missingId;
      }

      return new ItemGroupingMessageBinding((ConstraintLayout) rootView, clSystemMessageLayout,
          tvGroupingMessage);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
