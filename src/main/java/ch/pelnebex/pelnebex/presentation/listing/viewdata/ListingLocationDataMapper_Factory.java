/*
 * Supplies ListingLocationDataMapper objects through Dagger's Factory interface. create() returns
 * one shared factory, while get() builds a new mapper on each call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata;

import dagger.internal.Factory;

public final class ListingLocationDataMapper_Factory implements Factory<ListingLocationDataMapper> {
  @Override
  public ListingLocationDataMapper get() {
    return newInstance();
  }

  public static ListingLocationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingLocationDataMapper newInstance() {
    return new ListingLocationDataMapper();
  }

  /**
   * The holder is initialized on the first create() call, giving lazy, thread-safe construction of
   * the single factory.
   */
  private static final class InstanceHolder {
    private static final ListingLocationDataMapper_Factory INSTANCE = new ListingLocationDataMapper_Factory();
  }
}
