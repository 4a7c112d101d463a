/*
 * Supplies ReportListingViewDataMapper objects through Dagger's Factory interface. create()
 * returns one shared factory, while get() constructs a new mapper on every call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata;

import dagger.internal.Factory;

public final class ReportListingViewDataMapper_Factory implements Factory<ReportListingViewDataMapper> {
  @Override
  public ReportListingViewDataMapper get() {
    return newInstance();
  }

  public static ReportListingViewDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportListingViewDataMapper newInstance() {
    return new ReportListingViewDataMapper();
  }

  /**
   * The holder is initialized on the first create() call, giving lazy, thread-safe construction of
   * the shared factory.
   */
  private static final class InstanceHolder {
    private static final ReportListingViewDataMapper_Factory INSTANCE = new ReportListingViewDataMapper_Factory();
  }
}
