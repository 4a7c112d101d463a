/*
 * Creates ReasonMapper objects, which need no dependencies. create always returns one shared
 * factory, while get and newInstance build a fresh mapper on each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason;

import dagger.internal.Factory;

public final class ReasonMapper_Factory implements Factory<ReasonMapper> {
  @Override
  public ReasonMapper get() {
    return newInstance();
  }

  public static ReasonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReasonMapper newInstance() {
    return new ReasonMapper();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReasonMapper_Factory INSTANCE = new ReasonMapper_Factory();
  }
}
