/*
 * Supplies KeywordHistoryRepoImpl objects over a DataStoreDatabase. get() resolves the database
 * provider on each call and passes it through newInstance, so each call creates a new repository.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordHistoryRepoImpl_Factory implements Factory<KeywordHistoryRepoImpl> {
  private final Provider<DataStoreDatabase> localDbProvider;

  public KeywordHistoryRepoImpl_Factory(Provider<DataStoreDatabase> localDbProvider) {
    this.localDbProvider = localDbProvider;
  }

  @Override
  public KeywordHistoryRepoImpl get() {
    return newInstance(localDbProvider.get());
  }

  /**
   * Static entry point that wraps the database provider; the database is only fetched inside
   * get().
   */
  public static KeywordHistoryRepoImpl_Factory create(
      Provider<DataStoreDatabase> localDbProvider) {
    return new KeywordHistoryRepoImpl_Factory(localDbProvider);
  }

  public static KeywordHistoryRepoImpl newInstance(DataStoreDatabase localDb) {
    return new KeywordHistoryRepoImpl(localDb);
  }
}
