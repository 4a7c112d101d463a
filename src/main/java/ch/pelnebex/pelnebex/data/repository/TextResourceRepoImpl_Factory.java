/*
 * Builds TextResourceRepoImpl from seven dependencies: an Android Context, the pelnebex API
 * client, an ApiHelper, a FileHelper, a LoggerRepo, a SharedPreferences and a Gson instance. They
 * stay behind providers until get() resolves all seven and passes them to newInstance. That method
 * only calls the constructor, so each get() gives a new repository. create builds the factory from
 * the same seven providers.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.utils.FileHelper;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TextResourceRepoImpl_Factory implements Factory<TextResourceRepoImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<PelnebexApi> pelnebexApiProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<FileHelper> fileHelperProvider;

    /**
     * Named logProvider but typed as LoggerRepo; it supplies the fifth constructor argument.
     */
    private final Provider<LoggerRepo> logProvider;

    /**
     * Supplies the SharedPreferences passed on as devSharedPrefs. Which preferences it holds is
     * decided by whatever provides it, not by this class.
     */
    private final Provider<SharedPreferences> devSharedPrefsProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Assigns all seven providers without calling them, so building the factory does not yet need
     * a Context.
     */
    public TextResourceRepoImpl_Factory(Provider<Context> contextProvider,
                                              Provider<PelnebexApi> pelnebexApiProvider,
                                              Provider<ApiHelper> apiHelperProvider,
                                              Provider<FileHelper> fileHelperProvider,
                                              Provider<LoggerRepo> logProvider,
                                              Provider<SharedPreferences> devSharedPrefsProvider,
                                              Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.pelnebexApiProvider = pelnebexApiProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.logProvider = logProvider;
        this.devSharedPrefsProvider = devSharedPrefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TextResourceRepoImpl get() {
        // The providers are asked in order, from the context to Gson. If any of them throws, the
        // rest are not asked and no repository is returned.
        return newInstance(contextProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), fileHelperProvider.get(), logProvider.get(), devSharedPrefsProvider.get(), gsonProvider.get());
    }

    public static TextResourceRepoImpl_Factory create(Provider<Context> contextProvider,
                                                            Provider<PelnebexApi> pelnebexApiProvider,
                                                            Provider<ApiHelper> apiHelperProvider,
                                                            Provider<FileHelper> fileHelperProvider,
                                                            Provider<LoggerRepo> logProvider,
                                                            Provider<SharedPreferences> devSharedPrefsProvider,
                                                            Provider<Gson> gsonProvider) {
        return new TextResourceRepoImpl_Factory(contextProvider, pelnebexApiProvider, apiHelperProvider, fileHelperProvider, logProvider, devSharedPrefsProvider, gsonProvider);
    }

    /**
     * The arguments are passed by position to TextResourceRepoImpl's constructor, in the same
     * order as this parameter list. That order must stay aligned with the constructor.
     */
    public static TextResourceRepoImpl newInstance(Context context, PelnebexApi pelnebexApi,
                                                   ApiHelper apiHelper, FileHelper fileHelper,
                                                   LoggerRepo log, SharedPreferences devSharedPrefs,
                                                   Gson gson) {
        return new TextResourceRepoImpl(context, pelnebexApi, apiHelper, fileHelper, log, devSharedPrefs, gson);
    }
}
