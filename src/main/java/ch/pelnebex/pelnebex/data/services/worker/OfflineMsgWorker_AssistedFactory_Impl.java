/*
 * Implements the OfflineMsgWorker assisted factory by forwarding each create call to
 * OfflineMsgWorker_Factory, which adds a MessengerUseCase from its provider to the Context and
 * WorkerParameters given at run time. The static create wraps one such instance in a Provider that
 * returns that same object on every get.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OfflineMsgWorker_AssistedFactory_Impl implements OfflineMsgWorker_AssistedFactory {
  private final OfflineMsgWorker_Factory delegateFactory;

  OfflineMsgWorker_AssistedFactory_Impl(OfflineMsgWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfflineMsgWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<OfflineMsgWorker_AssistedFactory> create(
      OfflineMsgWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineMsgWorker_AssistedFactory_Impl(delegateFactory));
  }
}
