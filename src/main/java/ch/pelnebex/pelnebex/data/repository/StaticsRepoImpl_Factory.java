/*
 * Builds StaticsRepoImpl from the pelnebex API client, an ApiHelper, a SharedPreferences and a
 * Gson instance. The factory keeps only providers. get() resolves all four in turn and newInstance
 * calls the constructor, so every get() yields a new repository. create is the static way to
 * obtain the factory.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StaticsRepoImpl_Factory implements Factory<StaticsRepoImpl> {
    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * The Gson instance comes from its own provider, so whatever Gson configuration the repository
     * sees is what that provider supplies.
     */
    private final Provider<Gson> gsonProvider;

    public StaticsRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
                                         Provider<ApiHelper> apiHelperProvider,
                                         Provider<SharedPreferences> sharedPrefsProvider,
                                         Provider<Gson> gsonProvider) {
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public StaticsRepoImpl get() {
        // The resolution order is API, helper, preferences, then Gson. An exception from an
        // earlier provider leaves the later ones uncalled.
        return newInstance(pelnebexApiProvider.get(), apiHelperProvider.get(), sharedPrefsProvider.get(), gsonProvider.get());
    }

    public static StaticsRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
                                                       Provider<ApiHelper> apiHelperProvider,
                                                       Provider<SharedPreferences> sharedPrefsProvider,
                                                       Provider<Gson> gsonProvider) {
        return new StaticsRepoImpl_Factory(pelnebexApiProvider, apiHelperProvider, sharedPrefsProvider, gsonProvider);
    }

    /**
     * Takes dependencies that are already built, in constructor order, so it can build the
     * repository without any provider.
     */
    public static StaticsRepoImpl newInstance(PelnebexApi pelnebexApi, ApiHelper apiHelper,
                                              SharedPreferences sharedPrefs, Gson gson) {
        return new StaticsRepoImpl(pelnebexApi, apiHelper, sharedPrefs, gson);
    }
}
