/*
 * get() is the only path here that reaches the sources. It resolves the pelnebex, Firebase and
 * Split providers in that order and passes the results through newInstance to the constructor.
 * create builds the factory, and newInstance builds the repository directly from sources that are
 * already resolved.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.source.settings.PelnebexRemoteSource;
import ch.pelnebex.pelnebex.data.source.settings.FirebaseRemoteSource;
import ch.pelnebex.pelnebex.data.source.settings.SplitRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RemoteSettingsRepoImpl from the pelnebex, Firebase and Split remote sources. The providers
 * are held unresolved, so creating the factory touches none of those sources.
 */
@SuppressWarnings("unused")
public final class RemoteSettingsRepoImpl_Factory implements Factory<RemoteSettingsRepoImpl> {
    private final Provider<PelnebexRemoteSource> pelnebexRemoteSourceProvider;

    private final Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider;

    private final Provider<SplitRemoteSource> splitRemoteSourceProvider;

    /**
     * Assigns the providers without checks. A null provider shows up only later, as a
     * NullPointerException in get().
     */
    public RemoteSettingsRepoImpl_Factory(
            Provider<PelnebexRemoteSource> pelnebexRemoteSourceProvider,
            Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider,
            Provider<SplitRemoteSource> splitRemoteSourceProvider) {
        this.pelnebexRemoteSourceProvider = pelnebexRemoteSourceProvider;
        this.firebaseRemoteSourceProvider = firebaseRemoteSourceProvider;
        this.splitRemoteSourceProvider = splitRemoteSourceProvider;
    }

    @Override
    public RemoteSettingsRepoImpl get() {
        // Each call constructs a new RemoteSettingsRepoImpl; the providers decide whether the
        // three sources inside it are shared between calls. If the Firebase provider throws, the
        // Split provider is never asked.
        return newInstance(pelnebexRemoteSourceProvider.get(), firebaseRemoteSourceProvider.get(), splitRemoteSourceProvider.get());
    }

    public static RemoteSettingsRepoImpl_Factory create(
            Provider<PelnebexRemoteSource> pelnebexRemoteSourceProvider,
            Provider<FirebaseRemoteSource> firebaseRemoteSourceProvider,
            Provider<SplitRemoteSource> splitRemoteSourceProvider) {
        return new RemoteSettingsRepoImpl_Factory(pelnebexRemoteSourceProvider, firebaseRemoteSourceProvider, splitRemoteSourceProvider);
    }

    /**
     * The parameter order mirrors the RemoteSettingsRepoImpl constructor and must stay aligned
     * with it.
     */
    public static RemoteSettingsRepoImpl newInstance(PelnebexRemoteSource pelnebexRemoteSource,
                                                     FirebaseRemoteSource firebaseRemoteSource, SplitRemoteSource splitRemoteSource) {
        return new RemoteSettingsRepoImpl(pelnebexRemoteSource, firebaseRemoteSource, splitRemoteSource);
    }
}
