/*
 * get() resolves the XBaseApi provider first, then the pelnebex API, the helper and the database.
 * It passes them through newInstance to the SubscriptionRepoImpl constructor. Each call produces a
 * separate repository object, and create is the static way to build the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;
import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.network.XBaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SubscriptionRepoImpl from two API clients, XBaseApi and PelnebexApi, plus the helper and
 * the local database. They are held as providers, so no client is created until get() is called.
 */
@SuppressWarnings("unused")
public final class SubscriptionRepoImpl_Factory implements Factory<SubscriptionRepoImpl> {
    private final Provider<XBaseApi> xBaseApiProvider;

    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<DataStoreDatabase> localDbProvider;

    /**
     * Stores the four providers as given, with no null checks. A null provider fails only when
     * get() calls it.
     */
    public SubscriptionRepoImpl_Factory(Provider<XBaseApi> xBaseApiProvider,
                                              Provider<PelnebexApi> pelnebexApiProvider,
                                              Provider<ApiHelper> apiHelperProvider,
                                              Provider<DataStoreDatabase> localDbProvider) {
        this.xBaseApiProvider = xBaseApiProvider;
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.localDbProvider = localDbProvider;
    }

    @Override
    public SubscriptionRepoImpl get() {
        // Arguments are evaluated left to right, so if the XBaseApi provider throws, none of the
        // others is asked and no repository is built.
        return newInstance(xBaseApiProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), localDbProvider.get());
    }

    public static SubscriptionRepoImpl_Factory create(Provider<XBaseApi> xBaseApiProvider,
                                                            Provider<PelnebexApi> pelnebexApiProvider,
                                                            Provider<ApiHelper> apiHelperProvider,
                                                            Provider<DataStoreDatabase> localDbProvider) {
        return new SubscriptionRepoImpl_Factory(xBaseApiProvider, pelnebexApiProvider, apiHelperProvider, localDbProvider);
    }

    /**
     * Both API clients are passed separately, XBaseApi before PelnebexApi, by position into the
     * constructor. This order must stay the same as the constructor's parameter list.
     */
    public static SubscriptionRepoImpl newInstance(XBaseApi xBaseApi, PelnebexApi pelnebexApi,
                                                   ApiHelper apiHelper, DataStoreDatabase localDb) {
        return new SubscriptionRepoImpl(xBaseApi, pelnebexApi, apiHelper, localDb);
    }
}
