/*
 * Supplies GARepoImpl objects built from an Android Context: each get() resolves the Context
 * provider and passes it through newInstance, giving a new GARepoImpl per call.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GARepoImpl_Factory implements Factory<GARepoImpl> {
  private final Provider<Context> contextProvider;

  public GARepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GARepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GARepoImpl_Factory create(Provider<Context> contextProvider) {
    return new GARepoImpl_Factory(contextProvider);
  }

  /**
   * Usable directly when a Context is already in hand.
   */
  public static GARepoImpl newInstance(Context context) {
    return new GARepoImpl(context);
  }
}
