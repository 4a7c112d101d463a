/*
 * Wraps the p_activity_single_screen_base_with_vertical_padding layout, whose root is a
 * RelativeLayout. It exposes two fragment FrameLayouts and a Toolbar as fields. inflate creates
 * the view tree and hands it to bind, which looks up each required view by ID and builds the
 * holder. If any of those views is absent, bind throws instead of returning a partial object.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PActivitySingleScreenBaseWithVerticalPaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDetailContactFragment;

  @NonNull
  public final FrameLayout flMessageFragment;

  @NonNull
  public final Toolbar toolbar;

  private PActivitySingleScreenBaseWithVerticalPaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDetailContactFragment, @NonNull FrameLayout flMessageFragment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flDetailContactFragment = flDetailContactFragment;
    this.flMessageFragment = flMessageFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PActivitySingleScreenBaseWithVerticalPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PActivitySingleScreenBaseWithVerticalPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that parent's layout params apply. Attaching is
    // then done by hand when the caller asks for it.
    View root = inflater.inflate(R.layout.p_activity_single_screen_base_with_vertical_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PActivitySingleScreenBaseWithVerticalPaddingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its ID in id before calling findViewById. A break
    // therefore leaves id pointing at the first missing view, and the error names that view.
    missingId: {
      id = R.id.flDetailContactFragment;
      FrameLayout flDetailContactFragment = rootView.findViewById(id);
      if (flDetailContactFragment == null) {
        break missingId;
      }

      id = R.id.flMessageFragment;
      FrameLayout flMessageFragment = rootView.findViewById(id);
      if (flMessageFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast to RelativeLayout, the
      // layout's root type.
      return new PActivitySingleScreenBaseWithVerticalPaddingBinding((RelativeLayout) rootView,
          flDetailContactFragment, flMessageFragment, toolbar);
    }
    // Turns the missing numeric ID into its resource name for the error message. For example, if
    // flMessageFragment is absent, the message reports that name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
