/*
 * Builds SplitRemoteSource objects for Dagger from a single Context provider; get() reads that
 * provider and makes a new source each time.
 */
package ch.pelnebex.pelnebex.data.source.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitRemoteSource_Factory implements Factory<SplitRemoteSource> {
  private final Provider<Context> contextProvider;

  public SplitRemoteSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitRemoteSource get() {
    return newInstance(contextProvider.get());
  }

  public static SplitRemoteSource_Factory create(Provider<Context> contextProvider) {
    return new SplitRemoteSource_Factory(contextProvider);
  }

  /**
   * The Context is handed over unchanged; which Context it is depends on the provider's binding.
   */
  public static SplitRemoteSource newInstance(Context context) {
    return new SplitRemoteSource(context);
  }
}
