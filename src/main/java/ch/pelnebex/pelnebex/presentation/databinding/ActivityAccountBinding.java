/*
 * Holds typed references to the views of the activity_account layout. inflate builds the view
 * tree, then bind looks up the required flContainer child. bind returns a holder of the root
 * ConstraintLayout and that frame, and fails fast with a NullPointerException naming any missing
 * id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class ActivityAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContainer;

  private ActivityAccountBinding(ConstraintLayout rootView,
      FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout parameters. Attaching happens
    // explicitly below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountBinding((ConstraintLayout) rootView, flContainer);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
