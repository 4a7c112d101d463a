/*
 * View binding, without data binding, for fragment_context_menu, holding the root LinearLayout, a
 * RecyclerView and a top-line view. inflate inflates without attaching, optionally adds the root
 * to the parent, and then calls bind. bind finds each required view by id and builds the instance,
 * throwing if any view is absent.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

public final class FragmentContextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View topLine;

  private FragmentContextMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false returns the layout root itself, not the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_context_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContextMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding the failed id. If rvList is
    // found but topLine is not, id is R.id.topLine.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
      return new FragmentContextMenuBinding((LinearLayout) rootView, rvList, topLine);
    }
    // The message uses the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
