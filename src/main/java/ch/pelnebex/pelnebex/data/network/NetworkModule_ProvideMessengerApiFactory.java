/*
 * Supplies MessengerApi by passing an OkHttpClient, an ApiHostManager and a Gson to the held
 * NetworkModule, each read from its provider when get runs. No result is cached here, so each get
 * calls the three providers and the module method again.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMessengerApiFactory implements Factory<MessengerApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMessengerApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessengerApi get() {
    // The providers are read in this order: client, host manager, Gson. All three are read before
    // the module is called.
    return provideMessengerApi(module, clientProvider.get(), hostManagerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMessengerApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMessengerApiFactory(module, clientProvider, hostManagerProvider, gsonProvider);
  }

  /**
   * Wraps the module call so that a null return raises NullPointerException instead of reaching
   * the places where MessengerApi is injected.
   */
  public static MessengerApi provideMessengerApi(NetworkModule instance, OkHttpClient client,
      ApiHostManager hostManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerApi(client, hostManager, gson));
  }
}
