/*
 * Builds MessengerRemoteSource objects for Dagger from providers of the MessengerApi, ApiHelper,
 * LanguageManager, LogManager, DatetimeHelper and Gson. The constructor only stores the providers.
 * get() resolves all six at call time and builds a new source. newInstance is the single place
 * that calls the MessengerRemoteSource constructor.
 */
package ch.pelnebex.pelnebex.data.source.messenger;

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.network.MessengerApi;
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerRemoteSource_Factory implements Factory<MessengerRemoteSource> {
  /**
   * Held as a Provider, so the API object is fetched on each get() and not when the factory is
   * constructed.
   */
  private final Provider<MessengerApi> messengerApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LanguageManager> lngManagerProvider;

  private final Provider<LogManager> logProvider;

  private final Provider<DatetimeHelper> datetimeHelperProvider;

  private final Provider<Gson> gsonProvider;

  public MessengerRemoteSource_Factory(Provider<MessengerApi> messengerApiProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<LanguageManager> lngManagerProvider,
      Provider<LogManager> logProvider, Provider<DatetimeHelper> datetimeHelperProvider,
      Provider<Gson> gsonProvider) {
    this.messengerApiProvider = messengerApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.lngManagerProvider = lngManagerProvider;
    this.logProvider = logProvider;
    this.datetimeHelperProvider = datetimeHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessengerRemoteSource get() {
    // The six provider calls happen in argument order, messengerApi first and gson last. An
    // exception from any of them stops construction before the constructor runs.
    return newInstance(messengerApiProvider.get(), apiHelperProvider.get(), lngManagerProvider.get(), logProvider.get(), datetimeHelperProvider.get(), gsonProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared-instance create() of the no-argument
   * factories.
   */
  public static MessengerRemoteSource_Factory create(
      Provider<MessengerApi> messengerApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LanguageManager> lngManagerProvider, Provider<LogManager> logProvider,
      Provider<DatetimeHelper> datetimeHelperProvider, Provider<Gson> gsonProvider) {
    return new MessengerRemoteSource_Factory(messengerApiProvider, apiHelperProvider, lngManagerProvider, logProvider, datetimeHelperProvider, gsonProvider);
  }

  /**
   * Argument order matches the MessengerRemoteSource constructor call below; no value is checked
   * for null.
   */
  public static MessengerRemoteSource newInstance(MessengerApi messengerApi, ApiHelper apiHelper,
      LanguageManager lngManager, LogManager log, DatetimeHelper datetimeHelper, Gson gson) {
    return new MessengerRemoteSource(messengerApi, apiHelper, lngManager, log, datetimeHelper, gson);
  }
}
