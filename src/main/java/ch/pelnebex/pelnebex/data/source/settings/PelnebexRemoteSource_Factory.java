/*
 * Wires PelnebexRemoteSource for Dagger from four providers. Besides the XBaseApi and ApiHelper
 * network helpers and a LoggerRepo, the source receives a SharedPreferences object. create() and
 * the constructor only store providers; nothing is resolved until get() runs.
 */
package ch.pelnebex.pelnebex.data.source.settings;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.network.XBaseApi;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new PelnebexRemoteSource per get(), reading the XBaseApi, ApiHelper, LoggerRepo and
 * SharedPreferences providers at that time.
 */
public final class PelnebexRemoteSource_Factory implements Factory<PelnebexRemoteSource> {
  private final Provider<XBaseApi> xbaseApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LoggerRepo> logProvider;

  /**
   * The SharedPreferences instance comes from this provider at each get(); which preferences file
   * it is depends on the provider's binding.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public PelnebexRemoteSource_Factory(Provider<XBaseApi> xbaseApiProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<LoggerRepo> logProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.xbaseApiProvider = xbaseApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.logProvider = logProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PelnebexRemoteSource get() {
    // Arguments are evaluated left to right, so the XBaseApi provider runs first. If any provider
    // throws, no source is built and the later providers are not called.
    return newInstance(xbaseApiProvider.get(), apiHelperProvider.get(), logProvider.get(), sharedPrefsProvider.get());
  }

  public static PelnebexRemoteSource_Factory create(Provider<XBaseApi> xbaseApiProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<LoggerRepo> logProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    // Returns a new factory on each call; the four providers are stored without checks.
    return new PelnebexRemoteSource_Factory(xbaseApiProvider, apiHelperProvider, logProvider, sharedPrefsProvider);
  }

  /**
   * Parameter order must match the PelnebexRemoteSource constructor; all four types differ, so a
   * swap fails to compile.
   */
  public static PelnebexRemoteSource newInstance(XBaseApi xbaseApi, ApiHelper apiHelper,
      LoggerRepo log, SharedPreferences sharedPrefs) {
    return new PelnebexRemoteSource(xbaseApi, apiHelper, log, sharedPrefs);
  }
}
