/*
 * Dagger factory for the cache database: get takes a Context from the provider and hands it to the
 * module's provideCacheDatabase. The static create and provideCacheDatabase let generated code
 * build the factory or call the module directly.
 */
package ch.pelnebex.pelnebex.data.database;

import android.content.Context;

import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cache database. The component keeps it as a singleton; this factory only calls the module.
 */
public final class DatabaseModule_ProvideCacheDatabaseFactory implements Factory<CacheDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCacheDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDatabase get() {
    return provideCacheDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideCacheDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCacheDatabaseFactory(module, contextProvider);
  }

  public static CacheDatabase provideCacheDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // database never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDatabase(context));
  }
}
