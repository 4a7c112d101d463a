/*
 * Builds five OkHttp clients for Dagger, told apart by @Named qualifiers, and one Retrofit service
 * for each client. Every client starts from newClientBuilder, which sets the timeouts and a disk
 * cache directory named after the API. In debug builds it also adds the host interceptor and body
 * logging. The provider then appends its header interceptor and, for all clients except the
 * no-auth one, an authenticator. The client providers are unscoped, but each service provider is
 * @Singleton, so the service keeps the client it received and the base URL it read from
 * ApiHostManager for as long as it lives.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {
    /**
     * Interceptor order is: debug host rewrite (debug builds only), then PelnebexApiInterceptor. The
     * authenticator is consulted when a response comes back 401.
     */
    @Provides
    @Named("PelnebexApi")
    fun providePelnebexApiClient(
        contextHelper: ContextHelper,
        hostManager: ApiHostManager,
        memberAccountRepo: MemberAccountRepo,
        languageRepo: LanguageRepo,
        loggerRepo: LoggerRepo,
        buildTypeRepo: BuildTypeRepo,
        authenticator: PelnebexAuthenticator,
    ): OkHttpClient = newClientBuilder(
        contextHelper,
        PelnebexApiHostInterceptor(hostManager),
        PelnebexApi::class.simpleName,
        loggerRepo,
        buildTypeRepo
    )
        .addInterceptor(
            PelnebexApiInterceptor(
                contextHelper,
                memberAccountRepo,
                languageRepo,
                loggerRepo,
                hostManager
            )
        )
        .authenticator(authenticator)
        .build()

    /**
     * The qualifier string "XbaseApi" must match the one at the injection site in provideXBaseApi
     * exactly. Note that it differs in case from the class name XBaseApi, and the class name is
     * what names the cache directory.
     */
    @Provides
    @Named("XbaseApi")
    fun provideXbaseApiClient(
        contextHelper: ContextHelper,
        hostManager: ApiHostManager,
        memberAccountRepo: MemberAccountRepo,
        languageRepo: LanguageRepo,
        loggerRepo: LoggerRepo,
        buildTypeRepo: BuildTypeRepo,
        authenticator: XBaseAuthenticator,
    ): OkHttpClient = newClientBuilder(
        contextHelper,
        XBaseApiHostInterceptor(hostManager),
        XBaseApi::class.simpleName,
        loggerRepo,
        buildTypeRepo
    )
        .addInterceptor(
            XBaseApiInterceptor(
                contextHelper,
                memberAccountRepo,
                languageRepo,
                loggerRepo,
                hostManager
            )
        )
        .authenticator(authenticator)
        .build()

    /**
     * This has the same interceptors and authenticator as the PelnebexApi client. It is still a
     * separate client, so it gets its own cache directory named after MessengerApi.
     */
    @Provides
    @Named("MessengerApi")
    fun provideMessengerApiClient(
        contextHelper: ContextHelper,
        hostManager: ApiHostManager,
        memberAccountRepo: MemberAccountRepo,
        languageRepo: LanguageRepo,
        loggerRepo: LoggerRepo,
        buildTypeRepo: BuildTypeRepo,
        authenticator: PelnebexAuthenticator,
    ): OkHttpClient = newClientBuilder(
        contextHelper,
        PelnebexApiHostInterceptor(hostManager),
        MessengerApi::class.simpleName,
        loggerRepo,
        buildTypeRepo
    )
        .addInterceptor(
            PelnebexApiInterceptor(
                contextHelper,
                memberAccountRepo,
                languageRepo,
                loggerRepo,
                hostManager
            )
        )
        .authenticator(authenticator)
        .build()

    /**
     * languageRepo is passed as null here, unlike the PelnebexApi client.
     */
    @Provides
    @Named("PelnebexApiManualLng")
    fun providePelnebexApiManualLngClient(
        contextHelper: ContextHelper,
        hostManager: ApiHostManager,
        memberAccountRepo: MemberAccountRepo,
        loggerRepo: LoggerRepo,
        buildTypeRepo: BuildTypeRepo,
        authenticator: PelnebexAuthenticator,
    ): OkHttpClient = newClientBuilder(
        contextHelper,
        PelnebexApiHostInterceptor(hostManager),
        PelnebexApiManualLng::class.simpleName,
        loggerRepo,
        buildTypeRepo
    )
        .addInterceptor(
            PelnebexApiInterceptor(
                contextHelper,
                memberAccountRepo,
                null,
                loggerRepo,
                hostManager
            )
        )
        .authenticator(authenticator)
        .build()

    /**
     * No authenticator is set, so OkHttp returns a 401 response to the caller as it is, without
     * retrying. languageRepo is null, as in the ManualLng client.
     */
    @Provides
    @Named("PelnebexApiNoAuthenRequire")
    fun providePelnebexApiNoAuthenRequireClient(
        contextHelper: ContextHelper,
        hostManager: ApiHostManager,
        memberAccountRepo: MemberAccountRepo,
        loggerRepo: LoggerRepo,
        buildTypeRepo: BuildTypeRepo,
    ): OkHttpClient = newClientBuilder(
        contextHelper,
        PelnebexApiHostInterceptor(hostManager),
        PelnebexApiNoAuthenRequire::class.simpleName,
        loggerRepo,
        buildTypeRepo
    )
        .addInterceptor(
            PelnebexApiInterceptor(
                contextHelper,
                memberAccountRepo,
                null,
                loggerRepo,
                hostManager
            )
        )
        .build()

    /**
     * Scalars is registered before Gson because Retrofit uses the first converter that can handle
     * a type, so String bodies pass through raw instead of being parsed as JSON. The host is read
     * once here, so later changes to liveConfig do not move this singleton.
     */
    @Provides
    @Singleton
    fun providePelnebexApi(
        @Named("PelnebexApi") client: OkHttpClient,
        hostManager: ApiHostManager,
        gson: Gson
    ): PelnebexApi = Retrofit.Builder()
        .client(client)
        .baseUrl("https://" + hostManager.liveConfig.aniApiHost)
        .addConverterFactory(ScalarsConverterFactory.create()) // Support Kotlin's String type
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(PelnebexApi::class.java)

    /**
     * This points at xbApiHost rather than aniApiHost. Because there is no scalars converter,
     * String bodies go through Gson.
     */
    @Provides
    @Singleton
    fun provideXBaseApi(
        @Named("XbaseApi") client: OkHttpClient,
        hostManager: ApiHostManager,
        gson: Gson
    ): XBaseApi = Retrofit.Builder()
        .client(client)
        .baseUrl("https://" + hostManager.liveConfig.xbApiHost)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(XBaseApi::class.java)

    /**
     * Messenger calls share the aniApiHost base URL with PelnebexApi but run through their own
     * client.
     */
    @Provides
    @Singleton
    fun provideMessengerApi(
        @Named("MessengerApi") client: OkHttpClient,
        hostManager: ApiHostManager,
        gson: Gson
    ): MessengerApi = Retrofit.Builder()
        .client(client)
        .baseUrl("https://" + hostManager.liveConfig.aniApiHost)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(MessengerApi::class.java)

    /**
     * This uses the same host as PelnebexApi, but with Gson only, and its client carries no
     * LanguageRepo.
     */
    @Provides
    @Singleton
    fun providePelnebexApiManualLng(
        @Named("PelnebexApiManualLng") client: OkHttpClient,
        hostManager: ApiHostManager,
        gson: Gson
    ): PelnebexApiManualLng = Retrofit.Builder()
        .client(client)
        .baseUrl("https://" + hostManager.liveConfig.aniApiHost)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(PelnebexApiManualLng::class.java)

    /**
     * Like PelnebexApi, it has both converters in the same order.
     */
    @Provides
    @Singleton
    fun providePelnebexApiNoAuthenRequire(
        @Named("PelnebexApiNoAuthenRequire") client: OkHttpClient,
        hostManager: ApiHostManager,
        gson: Gson
    ): PelnebexApiNoAuthenRequire = Retrofit.Builder()
        .client(client)
        .baseUrl("https://" + hostManager.liveConfig.aniApiHost)
        .addConverterFactory(ScalarsConverterFactory.create()) // Support Kotlin's String type
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(PelnebexApiNoAuthenRequire::class.java)

    /**
     * This is the shared first stage of every client. The caller adds its own interceptor and, if
     * any, an authenticator to the returned builder, then calls build().
     */
    private fun newClientBuilder(
        context: ContextHelper,
        debugHostInterceptor: Interceptor,
        apiName: String?,
        log: LoggerRepo,
        buildType: BuildTypeRepo
    ): OkHttpClient.Builder {
        // Connect, write and read each get TIME_OUT, which is 30 seconds, as separate limits. A
        // slow request can therefore take longer than 30 seconds in total.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        // apiName is the simpleName of the API interface, which Kotlin types as nullable. When it
        // is null, the client runs without a disk cache.
        if (apiName != null) {
            try {
                // Each client gets its own subdirectory under the app cache directory, because
                // OkHttp allows only one Cache per directory. This is why MessengerApi and
                // PelnebexApi share a host but not a cache.
                val cacheDirectory = File(context.context.cacheDir, apiName)
                builder.cache(Cache(cacheDirectory, CACHE_SIZE))
            } catch (ex: Exception) {
                // A failure is logged and the client is still built without a cache, so injection
                // does not fail.
                log.e(TAG, "Could not create http cache", ex)
            }
        }
        if (buildType.isDebug()) {
            // This is added before the caller's header interceptor. In debug builds the host
            // rewrite therefore runs first, and the header interceptor sees the rewritten request.
            builder.addInterceptor(debugHostInterceptor)

            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BODY
            // As a network interceptor it runs after all application interceptors. It logs each
            // request as actually sent, with headers and full bodies, and it is only present in
            // debug builds.
            builder.addNetworkInterceptor(logger)
        }
        return builder
    }

    companion object {
        /**
         * This is the log tag for cache creation failures.
         */
        val TAG = NetworkModule::class.java.simpleName

        const val TIME_OUT = 30
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes. This is the maximum size of each client's own
         * cache, not a total across all clients.
         */
        const val CACHE_SIZE = 100L * 1024L * 1024L // 100 MB
    }
}
