/*
 * Factory for BuildTypeRepoImpl, which has no dependencies. One factory instance is shared through
 * a lazily initialised holder, while each get() still builds a new repo.
 */
package ch.pelnebex.pelnebex.data.repository;

import dagger.internal.Factory;

public final class BuildTypeRepoImpl_Factory implements Factory<BuildTypeRepoImpl> {
  @Override
  public BuildTypeRepoImpl get() {
    return newInstance();
  }

  public static BuildTypeRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildTypeRepoImpl newInstance() {
    return new BuildTypeRepoImpl();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so INSTANCE is created a
   * single time even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final BuildTypeRepoImpl_Factory INSTANCE = new BuildTypeRepoImpl_Factory();
  }
}
