/*
 * Dagger factory for CategoryRepoImpl, which draws on two API clients, a LanguageManager, an
 * ApiHelper and the local DataStoreDatabase. get() resolves the five providers in constructor
 * order and passes the results to newInstance, which calls the constructor directly. The
 * constructor, create, get and newInstance all list the dependencies in the same order. Adding or
 * reordering one means changing all four together.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.PelnebexApiManualLng;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepoImpl_Factory implements Factory<CategoryRepoImpl> {
  /**
   * PelnebexApi and PelnebexApiManualLng are distinct types, so a mix-up between these two
   * providers is caught at compile time.
   */
  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<PelnebexApiManualLng> pelnebexApiManualLngProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DataStoreDatabase> localDbProvider;

  public CategoryRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<PelnebexApiManualLng> pelnebexApiManualLngProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<DataStoreDatabase> localDbProvider) {
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.pelnebexApiManualLngProvider = pelnebexApiManualLngProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.localDbProvider = localDbProvider;
  }

  @Override
  public CategoryRepoImpl get() {
    // Each call asks every provider once, in field order, and constructs a fresh CategoryRepoImpl;
    // this factory caches nothing.
    return newInstance(pelnebexApiProvider.get(), pelnebexApiManualLngProvider.get(), languageManagerProvider.get(), apiHelperProvider.get(), localDbProvider.get());
  }

  public static CategoryRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<PelnebexApiManualLng> pelnebexApiManualLngProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<DataStoreDatabase> localDbProvider) {
    return new CategoryRepoImpl_Factory(pelnebexApiProvider, pelnebexApiManualLngProvider, languageManagerProvider, apiHelperProvider, localDbProvider);
  }

  /**
   * pelnebexApiManual is the value supplied through pelnebexApiManualLngProvider.
   */
  public static CategoryRepoImpl newInstance(PelnebexApi pelnebexApi,
      PelnebexApiManualLng pelnebexApiManual, LanguageManager languageManager, ApiHelper apiHelper,
      DataStoreDatabase localDb) {
    return new CategoryRepoImpl(pelnebexApi, pelnebexApiManual, languageManager, apiHelper, localDb);
  }
}
