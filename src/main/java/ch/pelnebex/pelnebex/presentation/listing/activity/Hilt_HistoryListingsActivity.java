/*
 * Defers field injection of HistoryListingsActivity until the activity has a Context. The
 * constructor registers a listener, and the listener calls inject(), which casts this to its
 * component holder and passes it to that component's injector.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryListingsActivity extends BaseListingsActivity {
  private boolean injected = false;

  Hilt_HistoryListingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the Context-available callback, not from the constructor itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Repeat calls return early, so injection happens at most once per instance.
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so a re-entrant call during injection also returns
    // early.
    injected = true;
    ((HistoryListingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryListingsActivity((HistoryListingsActivity) UnsafeCasts.unsafeCast(this));
  }
}
