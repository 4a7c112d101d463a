/*
 * Builds a ContextHelper for Dagger. get() takes the current Context from the stored provider and
 * hands it to newInstance, which calls the ContextHelper constructor. create wraps a provider in a
 * new factory.
 */
package ch.pelnebex.pelnebex.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelper_Factory implements Factory<ContextHelper> {
  private final Provider<Context> contextProvider;

  public ContextHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
    // A new ContextHelper is constructed on every get(), because the factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static ContextHelper_Factory create(Provider<Context> contextProvider) {
    return new ContextHelper_Factory(contextProvider);
  }

  public static ContextHelper newInstance(Context context) {
    return new ContextHelper(context);
  }
}
