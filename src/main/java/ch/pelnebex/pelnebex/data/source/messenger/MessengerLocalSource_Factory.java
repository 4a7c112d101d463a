/*
 * Builds MessengerLocalSource objects for Dagger from six providers: a Context, SharedPrefHelper,
 * FileHelper, CacheDatabase, MessengerMemCache and LogManager. The factory stores only the
 * providers. Each get() asks every provider for a value and passes those values to a new
 * MessengerLocalSource. Whether those dependencies are shared across sources therefore depends on
 * the providers, not on this class.
 */
package ch.pelnebex.pelnebex.data.source.messenger;

import android.content.Context;

import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase;
import ch.pelnebex.pelnebex.data.utils.FileHelper;
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerLocalSource_Factory implements Factory<MessengerLocalSource> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefHelper> prefsHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<CacheDatabase> cacheDbProvider;

  private final Provider<MessengerMemCache> memCacheProvider;

  private final Provider<LogManager> logProvider;

  public MessengerLocalSource_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> prefsHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CacheDatabase> cacheDbProvider, Provider<MessengerMemCache> memCacheProvider,
      Provider<LogManager> logProvider) {
    this.contextProvider = contextProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.cacheDbProvider = cacheDbProvider;
    this.memCacheProvider = memCacheProvider;
    this.logProvider = logProvider;
  }

  /**
   * Providers are read left to right. If one throws, the later ones are not asked and no source is
   * built. Null values pass straight through without a check.
   */
  @Override
  public MessengerLocalSource get() {
    return newInstance(contextProvider.get(), prefsHelperProvider.get(), fileHelperProvider.get(), cacheDbProvider.get(), memCacheProvider.get(), logProvider.get());
  }

  public static MessengerLocalSource_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefHelper> prefsHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<CacheDatabase> cacheDbProvider, Provider<MessengerMemCache> memCacheProvider,
      Provider<LogManager> logProvider) {
    return new MessengerLocalSource_Factory(contextProvider, prefsHelperProvider, fileHelperProvider, cacheDbProvider, memCacheProvider, logProvider);
  }

  /**
   * Static path for callers that already hold the six values; get() also goes through here.
   */
  public static MessengerLocalSource newInstance(Context context, SharedPrefHelper prefsHelper,
      FileHelper fileHelper, CacheDatabase cacheDb, MessengerMemCache memCache,
      LogManager log) {
    return new MessengerLocalSource(context, prefsHelper, fileHelper, cacheDb, memCache, log);
  }
}
