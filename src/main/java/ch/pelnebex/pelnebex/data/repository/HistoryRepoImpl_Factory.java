/*
 * Supplies HistoryRepoImpl objects over a DataStoreDatabase. Each get() resolves the database
 * provider and passes it through newInstance to the constructor, creating a new repository per
 * call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepoImpl_Factory implements Factory<HistoryRepoImpl> {
  private final Provider<DataStoreDatabase> localDbProvider;

  public HistoryRepoImpl_Factory(Provider<DataStoreDatabase> localDbProvider) {
    this.localDbProvider = localDbProvider;
  }

  @Override
  public HistoryRepoImpl get() {
    // Whether successive repositories share one database depends on the binding behind the
    // provider.
    return newInstance(localDbProvider.get());
  }

  public static HistoryRepoImpl_Factory create(Provider<DataStoreDatabase> localDbProvider) {
    return new HistoryRepoImpl_Factory(localDbProvider);
  }

  public static HistoryRepoImpl newInstance(DataStoreDatabase localDb) {
    return new HistoryRepoImpl(localDb);
  }
}
