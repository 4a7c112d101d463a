/*
 * Dagger factory for FavoriteRepoImpl, which combines the local DataStoreDatabase, the PelnebexApi
 * client, an IdentityTokenRepo and an ApiHelper. get() resolves the four providers in that order
 * and hands them to newInstance, which calls the constructor directly. create mirrors the
 * constructor, so both must keep the same parameter order as newInstance.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepoImpl_Factory implements Factory<FavoriteRepoImpl> {
  private final Provider<DataStoreDatabase> localDbProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  /**
   * Only this factory among those shown takes an IdentityTokenRepo, and it is resolved lazily like
   * the rest.
   */
  private final Provider<IdentityTokenRepo> identityTokenRepoProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public FavoriteRepoImpl_Factory(Provider<DataStoreDatabase> localDbProvider,
      Provider<PelnebexApi> pelnebexApiProvider,
      Provider<IdentityTokenRepo> identityTokenRepoProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.localDbProvider = localDbProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.identityTokenRepoProvider = identityTokenRepoProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FavoriteRepoImpl get() {
    // Providers are called left to right: local database, API, identity token repo, helper. Every
    // call builds a new FavoriteRepoImpl.
    return newInstance(localDbProvider.get(), pelnebexApiProvider.get(), identityTokenRepoProvider.get(), apiHelperProvider.get());
  }

  public static FavoriteRepoImpl_Factory create(Provider<DataStoreDatabase> localDbProvider,
      Provider<PelnebexApi> pelnebexApiProvider,
      Provider<IdentityTokenRepo> identityTokenRepoProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new FavoriteRepoImpl_Factory(localDbProvider, pelnebexApiProvider, identityTokenRepoProvider, apiHelperProvider);
  }

  public static FavoriteRepoImpl newInstance(DataStoreDatabase localDb, PelnebexApi pelnebexApi,
      IdentityTokenRepo identityTokenRepo, ApiHelper apiHelper) {
    return new FavoriteRepoImpl(localDb, pelnebexApi, identityTokenRepo, apiHelper);
  }
}
