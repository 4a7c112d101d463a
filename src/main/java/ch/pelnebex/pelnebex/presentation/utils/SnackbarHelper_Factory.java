/*
 * Dagger factory for SnackbarHelper, which has no dependencies: create() returns one shared
 * factory from a holder class initialised on first use, and each get() constructs a new
 * SnackbarHelper.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import dagger.internal.Factory;

public final class SnackbarHelper_Factory implements Factory<SnackbarHelper> {
  @Override
  public SnackbarHelper get() {
    return newInstance();
  }

  public static SnackbarHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarHelper newInstance() {
    return new SnackbarHelper();
  }

  private static final class InstanceHolder {
    private static final SnackbarHelper_Factory INSTANCE = new SnackbarHelper_Factory();
  }
}
