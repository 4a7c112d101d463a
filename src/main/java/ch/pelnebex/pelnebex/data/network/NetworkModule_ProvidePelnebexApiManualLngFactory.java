/*
 * Builds PelnebexApiManualLng objects for injection from three dependencies, an HTTP client, an
 * ApiHostManager and a Gson. The held NetworkModule combines them in its
 * providePelnebexApiManualLng method. The constructor and create only store references, so a
 * broken dependency shows up as an exception during get, not at construction.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies PelnebexApiManualLng by delegating to NetworkModule. Nothing here caches the result, so
 * every get() call runs the module method again.
 */
public final class NetworkModule_ProvidePelnebexApiManualLngFactory implements Factory<PelnebexApiManualLng> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePelnebexApiManualLngFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PelnebexApiManualLng get() {
    // Which OkHttpClient arrives here depends on how clientProvider was wired. This class uses
    // whatever that provider returns.
    return providePelnebexApiManualLng(module, clientProvider.get(), hostManagerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiManualLngFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePelnebexApiManualLngFactory(module, clientProvider, hostManagerProvider, gsonProvider);
  }

  /**
   * Can be called without a factory instance. If the module returns null, checkNotNullFromProvides
   * throws NullPointerException.
   */
  public static PelnebexApiManualLng providePelnebexApiManualLng(NetworkModule instance,
      OkHttpClient client, ApiHostManager hostManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApiManualLng(client, hostManager, gson));
  }
}
