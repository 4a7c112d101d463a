/*
 * Dagger factory for ContextHelper: create() stores a Context provider without resolving it, and
 * each get() obtains a Context from it and passes it to newInstance, which calls the ContextHelper
 * constructor.
 */
package ch.pelnebex.pelnebex.presentation.utils;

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
    return newInstance(contextProvider.get());
  }

  public static ContextHelper_Factory create(Provider<Context> contextProvider) {
    return new ContextHelper_Factory(contextProvider);
  }

  public static ContextHelper newInstance(Context context) {
    return new ContextHelper(context);
  }
}
