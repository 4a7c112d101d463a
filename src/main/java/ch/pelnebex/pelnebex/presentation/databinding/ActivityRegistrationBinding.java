/*
 * Finds the registration layout's FrameLayout container and Toolbar by id and keeps them with the
 * root LinearLayout. Both inflate overloads end in bind, which looks up each view in order and
 * throws a NullPointerException that names the first missing id.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * View binding for R.layout.activity_registration. It holds the container of the registration fragment and the toolbar.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the view that bind received.
   */
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityRegistrationBinding(LinearLayout rootView, FrameLayout flContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the layout's
    // own view and not the parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegistrationBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the one error path below, with id still
    // holding the id that failed.
    missingId: {
      // id is updated before each lookup so the error can name it.
      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegistrationBinding((LinearLayout) rootView, flContainer, toolbar);
    }
    // getResourceName gives the full name of the missing id; for a missing toolbar the message
    // ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
