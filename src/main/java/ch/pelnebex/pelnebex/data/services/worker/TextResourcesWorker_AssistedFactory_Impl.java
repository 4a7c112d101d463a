/*
 * Implements the TextResourcesWorker assisted factory by passing each create call to
 * TextResourcesWorker_Factory, which adds a TextResourceManager from its provider to the Context
 * and WorkerParameters given at run time. The static create wraps one such instance in a Provider
 * that returns that same object on every get.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TextResourcesWorker_AssistedFactory_Impl implements TextResourcesWorker_AssistedFactory {
  private final TextResourcesWorker_Factory delegateFactory;

  TextResourcesWorker_AssistedFactory_Impl(TextResourcesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextResourcesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<TextResourcesWorker_AssistedFactory> create(
      TextResourcesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TextResourcesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
