/*
 * Implements the SettingsWorker assisted factory by passing each create call to
 * SettingsWorker_Factory, which adds a SettingsUseCase from its provider to the run-time Context
 * and WorkerParameters. The static create wraps one instance in a Provider that returns that same
 * object on every get.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingsWorker_AssistedFactory_Impl implements SettingsWorker_AssistedFactory {
  private final SettingsWorker_Factory delegateFactory;

  SettingsWorker_AssistedFactory_Impl(SettingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SettingsWorker_AssistedFactory> create(
      SettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
