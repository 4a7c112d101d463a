/*
 * Supplies AzureHubRegister objects to Dagger by delegating construction to NotificationModule.
 * Each get() pulls a Context and a LanguageManager from their providers and hands them, with the
 * stored module, to the static provideAzureHubRegister. That method calls the module and rejects a
 * null result.
 */
package ch.pelnebex.pelnebex.data.notification;

import android.content.Context;

import ch.pelnebex.pelnebex.data.network.AzureHubRegister;
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideAzureHubRegisterFactory implements Factory<AzureHubRegister> {
  /**
   * Module whose provideAzureHubRegister does the real construction; the same module is used for
   * every get() call.
   */
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public NotificationModule_ProvideAzureHubRegisterFactory(NotificationModule module,
      Provider<Context> contextProvider, Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AzureHubRegister get() {
    // Both providers are queried on every call, context first; whether they return fresh objects
    // depends on their own bindings.
    return provideAzureHubRegister(module, contextProvider.get(), languageManagerProvider.get());
  }

  public static NotificationModule_ProvideAzureHubRegisterFactory create(NotificationModule module,
      Provider<Context> contextProvider, Provider<LanguageManager> languageManagerProvider) {
    return new NotificationModule_ProvideAzureHubRegisterFactory(module, contextProvider, languageManagerProvider);
  }

  public static AzureHubRegister provideAzureHubRegister(NotificationModule instance,
      Context context, LanguageManager languageManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAzureHubRegister(context, languageManager));
  }
}
