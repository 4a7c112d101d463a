/*
 * Produces PelnebexApiNoAuthenRequire objects by passing an OkHttpClient, an ApiHostManager and a
 * Gson, read from their providers, to the held NetworkModule. It is built the same way as the
 * MessengerApi, PelnebexApiManualLng and XBaseApi factories; only the module method it calls and
 * the type it returns differ.
 */
package ch.pelnebex.pelnebex.data.network;

import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies PelnebexApiNoAuthenRequire from NetworkModule. There is no caching in this class, so each
 * get() runs the module method again.
 */
public final class NetworkModule_ProvidePelnebexApiNoAuthenRequireFactory implements Factory<PelnebexApiNoAuthenRequire> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiHostManager> hostManagerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePelnebexApiNoAuthenRequireFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PelnebexApiNoAuthenRequire get() {
    // Each call reads all three providers first, from left to right, then asks the module for the
    // API object.
    return providePelnebexApiNoAuthenRequire(module, clientProvider.get(), hostManagerProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePelnebexApiNoAuthenRequireFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApiHostManager> hostManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePelnebexApiNoAuthenRequireFactory(module, clientProvider, hostManagerProvider, gsonProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so fields of this type filled
   * through this method are never null.
   */
  public static PelnebexApiNoAuthenRequire providePelnebexApiNoAuthenRequire(NetworkModule instance,
      OkHttpClient client, ApiHostManager hostManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexApiNoAuthenRequire(client, hostManager, gson));
  }
}
