/*
 * Plain view binding, without data binding, for a layout whose root is itself the FrameLayout used
 * as fragment container. inflate inflates without attaching, adds the view to the parent itself
 * when asked, and then calls bind to wrap the root. rootView and fragmentContainer are therefore
 * the same object.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_test_product.xml}.
 */
public final class ActivityTestProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityTestProductBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than the parent;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as fragmentContainer; a root that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityTestProductBinding((FrameLayout) rootView, fragmentContainer);
  }
}
