/*
 * Builds TrendingSearchesRepoImpl from the pelnebex API client and the DataStoreDatabase. get()
 * resolves both providers when called and passes them through newInstance to the constructor, so
 * every get() makes a new repository. create builds the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TrendingSearchesRepoImpl_Factory implements Factory<TrendingSearchesRepoImpl> {
    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<DataStoreDatabase> localDbProvider;

    /**
     * The providers are stored, not resolved, so constructing the factory touches neither the API
     * nor the database.
     */
    public TrendingSearchesRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
                                                  Provider<DataStoreDatabase> localDbProvider) {
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.localDbProvider = localDbProvider;
    }

    @Override
    public TrendingSearchesRepoImpl get() {
        // If the API provider throws, the database provider is never asked and no repository is
        // returned.
        return newInstance(pelnebexApiProvider.get(), localDbProvider.get());
    }

    public static TrendingSearchesRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
                                                                Provider<DataStoreDatabase> localDbProvider) {
        return new TrendingSearchesRepoImpl_Factory(pelnebexApiProvider, localDbProvider);
    }

    public static TrendingSearchesRepoImpl newInstance(PelnebexApi pelnebexApi,
                                                       DataStoreDatabase localDb) {
        return new TrendingSearchesRepoImpl(pelnebexApi, localDb);
    }
}
