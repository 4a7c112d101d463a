/*
 * Dagger factory for DialogHelper, which takes no dependencies: create() hands out a single shared
 * factory from a lazily loaded holder class, and get() builds a new DialogHelper on each call.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import dagger.internal.Factory;

public final class DialogHelper_Factory implements Factory<DialogHelper> {
  @Override
  public DialogHelper get() {
    return newInstance();
  }

  public static DialogHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogHelper newInstance() {
    return new DialogHelper();
  }

  private static final class InstanceHolder {
    private static final DialogHelper_Factory INSTANCE = new DialogHelper_Factory();
  }
}
