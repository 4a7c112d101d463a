/*
 * Supplies XBaseApi by calling the held NetworkModule's provideXBaseApi with a client, a host
 * manager and a Gson read from providers on each get. The factory keeps no result between calls,
 * so every get call reaches the module again.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideXBaseApiFactory implements Factory<XBaseApi> {
  /**
   * Receives the three values read in get. Its provideXBaseApi decides how they are combined.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideXBaseApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public XBaseApi get() {
    // Provider values are read in parameter order just before the module call.
    return provideXBaseApi(module, clientProvider.get(), hostManagerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideXBaseApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideXBaseApiFactory(module, clientProvider, hostManagerProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null XBaseApi from the module with NullPointerException.
   */
  public static XBaseApi provideXBaseApi(NetworkModule instance, OkHttpClient client,
      ApiHostManager hostManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideXBaseApi(client, hostManager, gson));
  }
}
