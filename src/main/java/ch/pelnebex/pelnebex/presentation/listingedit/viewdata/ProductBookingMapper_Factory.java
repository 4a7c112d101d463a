/*
 * Supplies ProductBookingMapper objects that need no dependencies. create() returns one shared
 * factory held in a holder class, while get() and newInstance() each construct a new mapper.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductBookingMapper_Factory implements Factory<ProductBookingMapper> {
  @Override
  public ProductBookingMapper get() {
    return newInstance();
  }

  public static ProductBookingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductBookingMapper newInstance() {
    return new ProductBookingMapper();
  }

  // The holder class builds the single factory the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final ProductBookingMapper_Factory INSTANCE = new ProductBookingMapper_Factory();
  }
}
