/*
 * Builds TrendingCategoriesRepoImpl from the pelnebex API client and the DataStoreDatabase. Both
 * are held as providers until get() resolves them and newInstance passes them to the constructor.
 * Each get() yields a new repository object.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TrendingCategoriesRepoImpl_Factory implements Factory<TrendingCategoriesRepoImpl> {
    private final Provider<PelnebexApi> pelnebexApiProvider;

    /**
     * In get(), the database provider is asked after the API provider, so a failure in the API
     * provider means the database is never requested.
     */
    private final Provider<DataStoreDatabase> localDbProvider;

    public TrendingCategoriesRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
                                                    Provider<DataStoreDatabase> localDbProvider) {
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.localDbProvider = localDbProvider;
    }

    @Override
    public TrendingCategoriesRepoImpl get() {
        return newInstance(pelnebexApiProvider.get(), localDbProvider.get());
    }

    public static TrendingCategoriesRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
                                                                  Provider<DataStoreDatabase> localDbProvider) {
        return new TrendingCategoriesRepoImpl_Factory(pelnebexApiProvider, localDbProvider);
    }

    /**
     * The order follows the constructor: API first, database second.
     */
    public static TrendingCategoriesRepoImpl newInstance(PelnebexApi pelnebexApi,
                                                         DataStoreDatabase localDb) {
        return new TrendingCategoriesRepoImpl(pelnebexApi, localDb);
    }
}
