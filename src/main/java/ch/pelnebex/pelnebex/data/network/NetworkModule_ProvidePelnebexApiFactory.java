package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds PelnebexApi from an OkHttpClient, the ApiHostManager and Gson. Both client factories supply
 * an OkHttpClient, so which client is used depends only on the clientProvider passed in.
 */
public final class NetworkModule_ProvidePelnebexApiFactory implements Factory<PelnebexApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePelnebexApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PelnebexApi get() {
    // Each get() resolves the client, host manager and Gson afresh and asks the module for a new
    // PelnebexApi.
    return providePelnebexApi(module, clientProvider.get(), hostManagerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePelnebexApiFactory(module, clientProvider, hostManagerProvider, gsonProvider);
  }

  public static PelnebexApi providePelnebexApi(NetworkModule instance, OkHttpClient client,
      ApiHostManager apiHostManager, Gson gson) {
    // If the module returns null, this throws NullPointerException instead of handing a null API
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApi(client, apiHostManager, gson));
  }
}
