/*
 * Supplies ListingEditConfigData objects that need no dependencies. create() returns one shared
 * factory held in a holder class, while get() and newInstance() each construct a new object.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingEditConfigData_Factory implements Factory<ListingEditConfigData> {
  @Override
  public ListingEditConfigData get() {
    return newInstance();
  }

  public static ListingEditConfigData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingEditConfigData newInstance() {
    return new ListingEditConfigData();
  }

  // The holder class builds the single factory the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final ListingEditConfigData_Factory INSTANCE = new ListingEditConfigData_Factory();
  }
}
