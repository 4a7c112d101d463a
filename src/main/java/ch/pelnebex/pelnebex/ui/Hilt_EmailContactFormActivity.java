/*
 * Base for the e-mail contact form activity that injects its dependencies at most once. The
 * constructor registers a listener that calls inject as soon as a context is available. inject
 * casts this to a component holder and hands itself to the EmailContactFormActivity injector, and
 * the injected flag turns any later call into a no-op.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EmailContactFormActivity extends ABaseSingleFragmentActivity {
  private boolean injected = false;

  Hilt_EmailContactFormActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the dependencies once a context is available
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call never injects a second time.
    if (!injected) {
      injected = true;
      ((EmailContactFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailContactFormActivity(UnsafeCasts.<EmailContactFormActivity>unsafeCast(this));
    }
  }
}
