/*
 * Builds InsertionStateSource objects for Dagger; create() returns one shared factory, and every
 * get() makes a new source with no arguments.
 */
package ch.pelnebex.pelnebex.data.source.insertion;

import dagger.internal.Factory;

public final class InsertionStateSource_Factory implements Factory<InsertionStateSource> {
  @Override
  public InsertionStateSource get() {
    return newInstance();
  }

  public static InsertionStateSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertionStateSource newInstance() {
    return new InsertionStateSource();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built only when
   * first needed.
   */
  private static final class InstanceHolder {
    private static final InsertionStateSource_Factory INSTANCE = new InsertionStateSource_Factory();
  }
}
