/*
 * Dagger factory for BottomNavViewModel, which needs no dependencies: each get() builds a new view
 * model, while create() returns one shared factory held by a lazily initialised holder class.
 */
package ch.pelnebex.pelnebex.presentation;

import dagger.internal.Factory;

public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  @Override
  public BottomNavViewModel get() {
    return newInstance();
  }

  public static BottomNavViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavViewModel newInstance() {
    return new BottomNavViewModel();
  }

  private static final class InstanceHolder {
    private static final BottomNavViewModel_Factory INSTANCE = new BottomNavViewModel_Factory();
  }
}
