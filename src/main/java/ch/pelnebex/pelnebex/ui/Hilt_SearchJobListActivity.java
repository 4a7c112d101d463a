/*
 * Injects the search job list activity's dependencies once, through Hilt, on top of
 * ABaseSingleFragmentActivity. A listener added in the constructor calls inject() as soon as a
 * Context is available. inject() looks up the component from this activity and passes it to
 * injectSearchJobListActivity.
 */
package ch.pelnebex.pelnebex.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SearchJobListActivity extends ABaseSingleFragmentActivity {
  /**
   * Stays true after the first injection, so repeated inject() calls return without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_SearchJobListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchJobListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchJobListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
