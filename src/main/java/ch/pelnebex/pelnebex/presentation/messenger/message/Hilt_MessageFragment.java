package ch.pelnebex.pelnebex.presentation.messenger.message;

import ch.pelnebex.pelnebex.presentation.base.BaseFilePickerFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MessageFragment. BaseFilePickerFragment already attaches the component; this class only injects MessageFragment's own graph.
 */
public abstract class Hilt_MessageFragment extends BaseFilePickerFragment {
  private boolean injected = false;

  Hilt_MessageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call does not inject a second time.
    if (!injected) {
      injected = true;
      ((MessageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMessageFragment(UnsafeCasts.<MessageFragment>unsafeCast(this));
    }
  }
}
