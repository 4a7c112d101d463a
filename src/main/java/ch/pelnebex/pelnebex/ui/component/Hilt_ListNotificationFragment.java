package ch.pelnebex.pelnebex.ui.component;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ListNotificationFragment. BaseListFragment already attaches the component; this class only injects ListNotificationFragment's own graph.
 */
public abstract class Hilt_ListNotificationFragment extends BaseCardVerticalListFragment {
  private boolean injected = false;

  Hilt_ListNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call does not inject a second time.
    if (!injected) {
      injected = true;
      ((ListNotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListNotificationFragment(UnsafeCasts.<ListNotificationFragment>unsafeCast(this));
    }
  }
}
