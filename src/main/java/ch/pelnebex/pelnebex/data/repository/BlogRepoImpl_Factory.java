/*
 * Dagger factory for BlogRepoImpl, combining the network API with the local DataStoreDatabase.
 * get() resolves both providers, API first, and passes them to newInstance, which calls the
 * constructor directly. create serves callers that hold providers, and newInstance serves callers
 * that hold ready objects.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogRepoImpl_Factory implements Factory<BlogRepoImpl> {
  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<DataStoreDatabase> localDbProvider;

  public BlogRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<DataStoreDatabase> localDbProvider) {
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.localDbProvider = localDbProvider;
  }

  @Override
  public BlogRepoImpl get() {
    // The argument order must match the BlogRepoImpl constructor: API, then local database. A new
    // repo is built on every call.
    return newInstance(pelnebexApiProvider.get(), localDbProvider.get());
  }

  public static BlogRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<DataStoreDatabase> localDbProvider) {
    return new BlogRepoImpl_Factory(pelnebexApiProvider, localDbProvider);
  }

  public static BlogRepoImpl newInstance(PelnebexApi pelnebexApi, DataStoreDatabase localDb) {
    return new BlogRepoImpl(pelnebexApi, localDb);
  }
}
