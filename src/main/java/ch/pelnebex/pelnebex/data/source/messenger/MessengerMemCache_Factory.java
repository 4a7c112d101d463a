/*
 * Builds MessengerMemCache objects for Dagger; the factory keeps no cache itself, so every get()
 * returns a new one.
 */
package ch.pelnebex.pelnebex.data.source.messenger;

import dagger.internal.Factory;

public final class MessengerMemCache_Factory implements Factory<MessengerMemCache> {
  @Override
  public MessengerMemCache get() {
    return newInstance();
  }

  public static MessengerMemCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessengerMemCache newInstance() {
    return new MessengerMemCache();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create(), with no locking here.
   */
  private static final class InstanceHolder {
    private static final MessengerMemCache_Factory INSTANCE = new MessengerMemCache_Factory();
  }
}
