/*
 * Builds WorkersRepoImpl objects for Dagger from a single Context provider: get reads the provider
 * on each call and hands the Context to the constructor through newInstance, while create wraps an
 * existing provider in a new factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkersRepoImpl_Factory implements Factory<WorkersRepoImpl> {
  private final Provider<Context> contextProvider;

  public WorkersRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkersRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static WorkersRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new WorkersRepoImpl_Factory(contextProvider);
  }

  public static WorkersRepoImpl newInstance(Context context) {
    return new WorkersRepoImpl(context);
  }
}
