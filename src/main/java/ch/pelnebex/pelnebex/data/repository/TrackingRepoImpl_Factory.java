/*
 * Builds TrackingRepoImpl from a LoggerRepo, the pelnebex API client and an ApiHelper. The factory
 * holds their providers. get() resolves them in that order and passes the results through
 * newInstance to the constructor, producing a new repository each time. create is the static way
 * to make the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TrackingRepoImpl_Factory implements Factory<TrackingRepoImpl> {
    private final Provider<LoggerRepo> loggerRepoProvider;

    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Stores the providers without calling them, so the logger and the API are first obtained
     * inside get().
     */
    public TrackingRepoImpl_Factory(Provider<LoggerRepo> loggerRepoProvider,
                                          Provider<PelnebexApi> pelnebexApiProvider,
                                          Provider<ApiHelper> apiHelperProvider) {
        this.loggerRepoProvider = loggerRepoProvider;
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public TrackingRepoImpl get() {
        // The logger provider is asked first. If it throws, the API and helper providers are not
        // called and no repository is built.
        return newInstance(loggerRepoProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get());
    }

    public static TrackingRepoImpl_Factory create(Provider<LoggerRepo> loggerRepoProvider,
                                                        Provider<PelnebexApi> pelnebexApiProvider,
                                                        Provider<ApiHelper> apiHelperProvider) {
        return new TrackingRepoImpl_Factory(loggerRepoProvider, pelnebexApiProvider, apiHelperProvider);
    }

    public static TrackingRepoImpl newInstance(LoggerRepo loggerRepo, PelnebexApi pelnebexApi,
                                               ApiHelper apiHelper) {
        return new TrackingRepoImpl(loggerRepo, pelnebexApi, apiHelper);
    }
}
