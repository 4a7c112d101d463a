package ch.pelnebex.pelnebex.ui.component;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SearchJobListFragment. BaseListFragment already attaches the component; this class only injects SearchJobListFragment's own graph.
 */
public abstract class Hilt_SearchJobListFragment extends BaseListFragment {
  private boolean injected = false;

  Hilt_SearchJobListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call does not inject a second time.
    if (!injected) {
      injected = true;
      ((SearchJobListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchJobListFragment(UnsafeCasts.<SearchJobListFragment>unsafeCast(this));
    }
  }
}
