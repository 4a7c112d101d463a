/*
 * Supplies LocalSettingsRepoImpl objects, which need no dependencies. Because the factory is
 * stateless, create returns one shared instance, while get() still builds a new repository on each
 * call.
 */
package ch.pelnebex.pelnebex.data.repository;

import dagger.internal.Factory;

public final class LocalSettingsRepoImpl_Factory implements Factory<LocalSettingsRepoImpl> {
  @Override
  public LocalSettingsRepoImpl get() {
    return newInstance();
  }

  public static LocalSettingsRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalSettingsRepoImpl newInstance() {
    return new LocalSettingsRepoImpl();
  }

  private static final class InstanceHolder {
    private static final LocalSettingsRepoImpl_Factory INSTANCE = new LocalSettingsRepoImpl_Factory();
  }
}
