/*
 * Creates an AzureHubRegister from a Context and a LanguageManager, resolving both providers on
 * each get() and constructing through the static newInstance. No null check is applied, unlike the
 * module-backed factories, because the result comes straight from a constructor, which cannot
 * yield null.
 */
package ch.pelnebex.pelnebex.data.network;

import android.content.Context;

import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AzureHubRegister_Factory implements Factory<AzureHubRegister> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AzureHubRegister_Factory(Provider<Context> contextProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.contextProvider = contextProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AzureHubRegister get() {
    // Both dependencies are fetched per call, so two get() calls yield two separate
    // AzureHubRegister objects.
    return newInstance(contextProvider.get(), languageManagerProvider.get());
  }

  public static AzureHubRegister_Factory create(Provider<Context> contextProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AzureHubRegister_Factory(contextProvider, languageManagerProvider);
  }

  public static AzureHubRegister newInstance(Context context, LanguageManager languageManager) {
    return new AzureHubRegister(context, languageManager);
  }
}
