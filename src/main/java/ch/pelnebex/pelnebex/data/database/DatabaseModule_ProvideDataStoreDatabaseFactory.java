/*
 * Dagger factory for the dataStore database: each get reads a Context from the provider and passes
 * it to the module's provideDataStoreDatabase. The static create and provideDataStoreDatabase let
 * generated code build this factory or reach the module without an instance of it.
 */
package ch.pelnebex.pelnebex.data.database;

import android.content.Context;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the dataStore database. The component keeps it as a singleton; this factory only calls the module.
 */
public final class DatabaseModule_ProvideDataStoreDatabaseFactory implements Factory<DataStoreDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataStoreDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreDatabase get() {
    return provideDataStoreDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataStoreDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataStoreDatabaseFactory(module, contextProvider);
  }

  public static DataStoreDatabase provideDataStoreDatabase(DatabaseModule instance, Context context) {
    // A null from the module fails here with a NullPointerException rather than being handed to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreDatabase(context));
  }
}
