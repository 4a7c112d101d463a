/*
 * Implements the StaticsWorker assisted factory by passing each create call to
 * StaticsWorker_Factory, which adds a StaticsUseCase from its provider to the run-time Context and
 * WorkerParameters. The static create wraps one instance in a Provider returning that same object
 * on every get.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StaticsWorker_AssistedFactory_Impl implements StaticsWorker_AssistedFactory {
  private final StaticsWorker_Factory delegateFactory;

  StaticsWorker_AssistedFactory_Impl(StaticsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StaticsWorker_AssistedFactory> create(StaticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StaticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
