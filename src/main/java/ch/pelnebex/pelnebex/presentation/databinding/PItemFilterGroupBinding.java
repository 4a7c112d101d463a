/*
 * Holds direct references to the views of the p_item_filter_group layout: a LinearLayoutCompat
 * root and the RecyclerView rcvFilters inside it. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind looks up the
 * required child by ID and throws at once if it is absent.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class PItemFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvFilters;

  private PItemFilterGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvFilters) {
    this.rootView = rootView;
    this.rcvFilters = rcvFilters;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView does any attaching, so bind
    // receives the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.p_item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemFilterGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the ID of
    // the view last searched, so the message names the missing one.
    missingId: {
      id = R.id.rcvFilters;
      RecyclerView rcvFilters = rootView.findViewById(id);
      if (rcvFilters == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PItemFilterGroupBinding((LinearLayoutCompat) rootView, rcvFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
