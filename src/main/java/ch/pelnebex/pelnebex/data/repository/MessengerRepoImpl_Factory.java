/*
 * Builds a new MessengerRepoImpl from nine dependencies, each reached through a javax.inject
 * Provider that the factory holds. The instance method get() resolves all nine providers when it
 * is called and hands the results to the static newInstance, which only calls the repository
 * constructor. create is the static way to build the factory itself. Nothing is resolved when the
 * factory is constructed, so the sources, account manager and helpers are first obtained on the
 * first get().
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper;
import ch.pelnebex.pelnebex.data.source.messenger.MessengerLocalSource;
import ch.pelnebex.pelnebex.data.source.messenger.MessengerRemoteSource;
import ch.pelnebex.pelnebex.data.source.messenger.MessengerSendbirdSource;
import ch.pelnebex.pelnebex.data.utils.ContextHelper;
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain MessengerRepoImpl through get() instead of
 * calling its constructor.
 */
@SuppressWarnings("unused")
public final class MessengerRepoImpl_Factory implements Factory<MessengerRepoImpl> {
    /**
     * Only the provider is stored, never a resolved source. Each get() asks it again, so whether
     * the same remote source comes back is up to the provider, not this class.
     */
    private final Provider<MessengerRemoteSource> remoteSourceProvider;

    private final Provider<MessengerLocalSource> localSourceProvider;

    private final Provider<MessengerSendbirdSource> sendbirdSourceProvider;

    private final Provider<MemberAccountManager> accountManagerProvider;

    private final Provider<ContextHelper> contextHelperProvider;

    private final Provider<DevSettingsRepo> devSettingsRepoProvider;

    private final Provider<BuildTypeRepo> buildTypeRepoProvider;

    private final Provider<LogManager> logProvider;

    private final Provider<DatetimeHelper> datetimeHelperProvider;

    /**
     * Stores the providers without calling or checking them. A null provider is accepted here and
     * only fails, with a NullPointerException, when get() dereferences it.
     */
    public MessengerRepoImpl_Factory(Provider<MessengerRemoteSource> remoteSourceProvider,
            Provider<MessengerLocalSource> localSourceProvider,
            Provider<MessengerSendbirdSource> sendbirdSourceProvider,
            Provider<MemberAccountManager> accountManagerProvider,
            Provider<ContextHelper> contextHelperProvider,
            Provider<DevSettingsRepo> devSettingsRepoProvider,
            Provider<BuildTypeRepo> buildTypeRepoProvider, Provider<LogManager> logProvider,
            Provider<DatetimeHelper> datetimeHelperProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.sendbirdSourceProvider = sendbirdSourceProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.contextHelperProvider = contextHelperProvider;
        this.devSettingsRepoProvider = devSettingsRepoProvider;
        this.buildTypeRepoProvider = buildTypeRepoProvider;
        this.logProvider = logProvider;
        this.datetimeHelperProvider = datetimeHelperProvider;
    }

    @Override
    public MessengerRepoImpl get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, from
        // the remote source to the datetime helper. If one throws, the later ones are not asked
        // and no repository is built. Every call goes through new, so two get() calls give two
        // distinct repositories.
        return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), sendbirdSourceProvider.get(), accountManagerProvider.get(), contextHelperProvider.get(), devSettingsRepoProvider.get(), buildTypeRepoProvider.get(), logProvider.get(), datetimeHelperProvider.get());
    }

    /**
     * Does the same as the constructor, as a static method so callers can build the factory
     * without writing new.
     */
    public static MessengerRepoImpl_Factory create(
            Provider<MessengerRemoteSource> remoteSourceProvider,
            Provider<MessengerLocalSource> localSourceProvider,
            Provider<MessengerSendbirdSource> sendbirdSourceProvider,
            Provider<MemberAccountManager> accountManagerProvider,
            Provider<ContextHelper> contextHelperProvider,
            Provider<DevSettingsRepo> devSettingsRepoProvider,
            Provider<BuildTypeRepo> buildTypeRepoProvider, Provider<LogManager> logProvider,
            Provider<DatetimeHelper> datetimeHelperProvider) {
        return new MessengerRepoImpl_Factory(remoteSourceProvider, localSourceProvider, sendbirdSourceProvider, accountManagerProvider, contextHelperProvider, devSettingsRepoProvider, buildTypeRepoProvider, logProvider, datetimeHelperProvider);
    }

    /**
     * The arguments pass by position straight into MessengerRepoImpl's constructor, so their order
     * here must match that constructor's parameter list.
     */
    public static MessengerRepoImpl newInstance(MessengerRemoteSource remoteSource,
            MessengerLocalSource localSource, MessengerSendbirdSource sendbirdSource,
            MemberAccountManager accountManager, ContextHelper contextHelper,
            DevSettingsRepo devSettingsRepo, BuildTypeRepo buildTypeRepo, LogManager log,
            DatetimeHelper datetimeHelper) {
        return new MessengerRepoImpl(remoteSource, localSource, sendbirdSource, accountManager, contextHelper, devSettingsRepo, buildTypeRepo, log, datetimeHelper);
    }
}
