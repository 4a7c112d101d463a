/*
 * Builds MessengerSendbirdSource objects for Dagger from eleven providers, the widest set among
 * these factories. Besides platform and helper objects, it takes a MessengerLocalSource. That is
 * the type MessengerLocalSource_Factory builds from its own six providers, including a
 * MessengerMemCache. Resolving one Sendbird source can therefore pull in a local source and its
 * cache, depending on how the local-source provider is bound. It also receives build type,
 * developer settings and API host repositories at get() time. get() and create() pass their inputs
 * unchanged to newInstance or the constructor.
 */
package ch.pelnebex.pelnebex.data.source.messenger;

import android.content.Context;

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper;
import ch.pelnebex.pelnebex.data.utils.FileHelper;
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerSendbirdSource_Factory implements Factory<MessengerSendbirdSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * Resolved on every get(). If this provider creates a new MessengerLocalSource each time, each
   * Sendbird source gets its own local source.
   */
  private final Provider<MessengerLocalSource> localSourceProvider;

  private final Provider<LanguageManager> lngMgrProvider;

  /**
   * LogManager and LogClientManager are separate inputs held in separate providers and passed
   * fifth and sixth.
   */
  private final Provider<LogManager> logProvider;

  private final Provider<LogClientManager> logClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DatetimeHelper> datetimeHelperProvider;

  /**
   * The last three providers supply BuildTypeRepo, DevSettingsUseCase and ApiHostRepo, which
   * become the final three constructor arguments in that order.
   */
  private final Provider<BuildTypeRepo> buildTypeRepoProvider;

  private final Provider<DevSettingsUseCase> devSettingsUseCaseProvider;

  private final Provider<ApiHostRepo> apiHostRepoProvider;

  public MessengerSendbirdSource_Factory(Provider<Context> contextProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<MessengerLocalSource> localSourceProvider, Provider<LanguageManager> lngMgrProvider,
      Provider<LogManager> logProvider, Provider<LogClientManager> logClientProvider,
      Provider<Gson> gsonProvider, Provider<DatetimeHelper> datetimeHelperProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<ApiHostRepo> apiHostRepoProvider) {
    this.contextProvider = contextProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.localSourceProvider = localSourceProvider;
    this.lngMgrProvider = lngMgrProvider;
    this.logProvider = logProvider;
    this.logClientProvider = logClientProvider;
    this.gsonProvider = gsonProvider;
    this.datetimeHelperProvider = datetimeHelperProvider;
    this.buildTypeRepoProvider = buildTypeRepoProvider;
    this.devSettingsUseCaseProvider = devSettingsUseCaseProvider;
    this.apiHostRepoProvider = apiHostRepoProvider;
  }

  @Override
  public MessengerSendbirdSource get() {
    // The eleven provider calls run left to right in constructor order. A failure in, for example,
    // the seventh (gson) leaves the last four unread and builds nothing.
    return newInstance(contextProvider.get(), fileHelperProvider.get(), localSourceProvider.get(), lngMgrProvider.get(), logProvider.get(), logClientProvider.get(), gsonProvider.get(), datetimeHelperProvider.get(), buildTypeRepoProvider.get(), devSettingsUseCaseProvider.get(), apiHostRepoProvider.get());
  }

  public static MessengerSendbirdSource_Factory create(Provider<Context> contextProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<MessengerLocalSource> localSourceProvider, Provider<LanguageManager> lngMgrProvider,
      Provider<LogManager> logProvider, Provider<LogClientManager> logClientProvider,
      Provider<Gson> gsonProvider, Provider<DatetimeHelper> datetimeHelperProvider,
      Provider<BuildTypeRepo> buildTypeRepoProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<ApiHostRepo> apiHostRepoProvider) {
    return new MessengerSendbirdSource_Factory(contextProvider, fileHelperProvider, localSourceProvider, lngMgrProvider, logProvider, logClientProvider, gsonProvider, datetimeHelperProvider, buildTypeRepoProvider, devSettingsUseCaseProvider, apiHostRepoProvider);
  }

  public static MessengerSendbirdSource newInstance(Context context, FileHelper fileHelper,
      MessengerLocalSource localSource, LanguageManager lngMgr, LogManager log,
      LogClientManager logClient, Gson gson, DatetimeHelper datetimeHelper,
      BuildTypeRepo buildTypeRepo, DevSettingsUseCase devSettingsUseCase, ApiHostRepo apiHostRepo) {
    // Only call site of the MessengerSendbirdSource constructor in this factory; any reordering of
    // this parameter list must be mirrored in get().
    return new MessengerSendbirdSource(context, fileHelper, localSource, lngMgr, log, logClient, gson, datetimeHelper, buildTypeRepo, devSettingsUseCase, apiHostRepo);
  }
}
