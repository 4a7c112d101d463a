package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ListingEditFragment. ListingEditBaseFragment already attaches the component; this class only injects ListingEditFragment's own graph.
 */
public abstract class Hilt_ListingEditFragment extends ListingEditBaseFragment {
  private boolean injected = false;

  Hilt_ListingEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call does not inject a second time.
    if (!injected) {
      injected = true;
      ((ListingEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListingEditFragment(UnsafeCasts.<ListingEditFragment>unsafeCast(this));
    }
  }
}
