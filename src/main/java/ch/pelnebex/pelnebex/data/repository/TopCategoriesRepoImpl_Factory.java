/*
 * Builds TopCategoriesRepoImpl from the pelnebex API client and the DataStoreDatabase. get()
 * resolves both providers, API first, and passes them through newInstance to the constructor, so
 * each call gives a new repository. create builds the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TopCategoriesRepoImpl_Factory implements Factory<TopCategoriesRepoImpl> {
    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<DataStoreDatabase> localDbProvider;

    /**
     * Keeps both providers unresolved. A null provider is only noticed when get() runs.
     */
    public TopCategoriesRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
                                               Provider<DataStoreDatabase> localDbProvider) {
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.localDbProvider = localDbProvider;
    }

    @Override
    public TopCategoriesRepoImpl get() {
        return newInstance(pelnebexApiProvider.get(), localDbProvider.get());
    }

    public static TopCategoriesRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
                                                             Provider<DataStoreDatabase> localDbProvider) {
        return new TopCategoriesRepoImpl_Factory(pelnebexApiProvider, localDbProvider);
    }

    public static TopCategoriesRepoImpl newInstance(PelnebexApi pelnebexApi,
                                                    DataStoreDatabase localDb) {
        // The arguments go to the constructor by position: API first, then database.
        return new TopCategoriesRepoImpl(pelnebexApi, localDb);
    }
}
