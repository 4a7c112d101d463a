/*
 * Base for the insertion detail activity that injects its dependencies at most once. The
 * constructor registers a listener that calls inject when a context becomes available. inject
 * casts this to a component holder and passes itself to the InsertionDetailActivity injector, and
 * the injected flag keeps later calls from repeating the work.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_InsertionDetailActivity extends ALoggInableActivity {
  private boolean injected = false;

  Hilt_InsertionDetailActivity() {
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
    // The flag flips first, so the injection body runs only once per instance.
    if (!injected) {
      injected = true;
      ((InsertionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsertionDetailActivity(UnsafeCasts.<InsertionDetailActivity>unsafeCast(this));
    }
  }
}
