/*
 * Binds the p_item_menu_with_badge layout, a FrameLayout root containing the badge image view
 * ivItemMenuBadge. Both inflate overloads end in bind, which searches the root for the badge. bind
 * either returns a binding holding the two views or throws a NullPointerException naming the
 * missing ID.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PItemMenuWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID beneath the root; getRoot returns the FrameLayout that contains it.
   */
  @NonNull
  public final AppCompatImageView ivItemMenuBadge;

  private PItemMenuWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivItemMenuBadge) {
    this.rootView = rootView;
    this.ivItemMenuBadge = ivItemMenuBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemMenuWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemMenuWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_item_menu_with_badge, parent, false);
    // attachToParent with a null parent throws here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemMenuWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemMenuBadge;
      AppCompatImageView ivItemMenuBadge = rootView.findViewById(id);
      if (ivItemMenuBadge == null) {
        break missingId;
      }

      return new PItemMenuWithBadgeBinding((FrameLayout) rootView, ivItemMenuBadge);
    }
    // Reached only when the badge lookup returned null; id still holds R.id.ivItemMenuBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
