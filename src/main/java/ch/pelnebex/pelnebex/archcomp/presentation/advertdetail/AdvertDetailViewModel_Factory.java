/*
 * Supplies AdvertDetailViewModel instances for the dependency graph: create returns one shared
 * factory held in a lazily loaded holder class, and get or newInstance each construct a new
 * ViewModel through its no-argument constructor.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertDetailViewModel_Factory implements Factory<AdvertDetailViewModel> {
  @Override
  public AdvertDetailViewModel get() {
    return newInstance();
  }

  public static AdvertDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertDetailViewModel newInstance() {
    return new AdvertDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final AdvertDetailViewModel_Factory INSTANCE = new AdvertDetailViewModel_Factory();
  }
}
