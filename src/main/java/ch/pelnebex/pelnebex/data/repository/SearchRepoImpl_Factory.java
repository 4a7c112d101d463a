/*
 * Builds SearchRepoImpl from the pelnebex API client, an ApiHelper and the DataStoreDatabase.
 * get() resolves the three providers and passes them through newInstance to the constructor,
 * giving a new repository on each call. create builds the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Named localDb here and in newInstance; it supplies the DataStoreDatabase that the repository
     * receives as its third argument.
     */
    private final Provider<DataStoreDatabase> localDbProvider;

    public SearchRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
                                        Provider<ApiHelper> apiHelperProvider,
                                        Provider<DataStoreDatabase> localDbProvider) {
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.localDbProvider = localDbProvider;
    }

    @Override
    public SearchRepoImpl get() {
        // The providers are resolved API first and database last. A failure in any one of them
        // means no repository is returned.
        return newInstance(pelnebexApiProvider.get(), apiHelperProvider.get(), localDbProvider.get());
    }

    public static SearchRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
                                                      Provider<ApiHelper> apiHelperProvider,
                                                      Provider<DataStoreDatabase> localDbProvider) {
        return new SearchRepoImpl_Factory(pelnebexApiProvider, apiHelperProvider, localDbProvider);
    }

    public static SearchRepoImpl newInstance(PelnebexApi pelnebexApi, ApiHelper apiHelper,
                                             DataStoreDatabase localDb) {
        return new SearchRepoImpl(pelnebexApi, apiHelper, localDb);
    }
}
