/*
 * Builds a SharedPrefHelper for Dagger. get() passes the provided Context to newInstance, which
 * calls the constructor, and create wraps a provider in a factory.
 */
package ch.pelnebex.pelnebex.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<Context> contextProvider;

  public SharedPrefHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefHelper get() {
    // Builds a new SharedPrefHelper on every call from whatever Context the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefHelper_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefHelper_Factory(contextProvider);
  }

  public static SharedPrefHelper newInstance(Context context) {
    return new SharedPrefHelper(context);
  }
}
