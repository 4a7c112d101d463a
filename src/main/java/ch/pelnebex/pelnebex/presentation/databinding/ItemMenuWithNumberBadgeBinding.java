/*
 * View binding for the item_menu_with_number_badge layout: a FrameLayout root that holds one badge
 * text view. inflate always inflates without attaching and adds the root to the parent itself when
 * asked. bind looks up the badge by id and throws a NullPointerException that names the missing
 * resource if it is absent.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class ItemMenuWithNumberBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvSearchPNBadge;

  private ItemMenuWithNumberBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvSearchPNBadge) {
    this.rootView = rootView;
    this.tvSearchPNBadge = tvSearchPNBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuWithNumberBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means addView is never reached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuWithNumberBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent only for layout params. When attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_menu_with_number_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuWithNumberBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tvSearchPNBadge;
      AppCompatTextView tvSearchPNBadge = rootView.findViewById(id);
      if (tvSearchPNBadge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemMenuWithNumberBadgeBinding((FrameLayout) rootView, tvSearchPNBadge);
    }
    // getResourceName returns the full resource name, so the message identifies the missing view
    // by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
