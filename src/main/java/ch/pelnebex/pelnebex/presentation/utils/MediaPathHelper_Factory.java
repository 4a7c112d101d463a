/*
 * Dagger factory for MediaPathHelper: it keeps a Context provider and a Manager provider. Each
 * get() resolves both, Context first, and passes them to newInstance, which calls the constructor.
 * create() stores the providers without resolving either.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPathHelper_Factory implements Factory<MediaPathHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Manager> managerProvider;

  public MediaPathHelper_Factory(Provider<Context> contextProvider,
      Provider<Manager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MediaPathHelper get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static MediaPathHelper_Factory create(Provider<Context> contextProvider,
      Provider<Manager> managerProvider) {
    return new MediaPathHelper_Factory(contextProvider, managerProvider);
  }

  public static MediaPathHelper newInstance(Context context, Manager manager) {
    return new MediaPathHelper(context, manager);
  }
}
