/*
 * Supplies FilterChipMapper objects, which need no dependencies: get() and newInstance() build a
 * new mapper each time, while create() returns a single factory held in a lazily initialized
 * holder.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter;

import dagger.internal.Factory;

public final class FilterChipMapper_Factory implements Factory<FilterChipMapper> {
  @Override
  public FilterChipMapper get() {
    return newInstance();
  }

  public static FilterChipMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterChipMapper newInstance() {
    return new FilterChipMapper();
  }

  private static final class InstanceHolder {
    private static final FilterChipMapper_Factory INSTANCE = new FilterChipMapper_Factory();
  }
}
