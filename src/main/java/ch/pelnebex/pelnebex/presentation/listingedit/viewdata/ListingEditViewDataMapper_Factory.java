/*
 * Builds ListingEditViewDataMapper instances from two providers, a Manager and a DatetimeHelper.
 * The constructor and create() only store the providers. get() resolves both, Manager first, and
 * hands the results to newInstance, which calls the mapper constructor with the same argument
 * order.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata;

import ch.pelnebex.pelnebex.common.utils.DatetimeHelper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingEditViewDataMapper_Factory implements Factory<ListingEditViewDataMapper> {
  private final Provider<Manager> managerProvider;

  private final Provider<DatetimeHelper> dateHelperProvider;

  public ListingEditViewDataMapper_Factory(Provider<Manager> managerProvider,
      Provider<DatetimeHelper> dateHelperProvider) {
    this.managerProvider = managerProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public ListingEditViewDataMapper get() {
    // Both providers are read on every call, so any reuse of the Manager or DatetimeHelper comes
    // from their own scoping, not from this factory.
    return newInstance(managerProvider.get(), dateHelperProvider.get());
  }

  public static ListingEditViewDataMapper_Factory create(Provider<Manager> managerProvider,
      Provider<DatetimeHelper> dateHelperProvider) {
    return new ListingEditViewDataMapper_Factory(managerProvider, dateHelperProvider);
  }

  public static ListingEditViewDataMapper newInstance(Manager manager, DatetimeHelper dateHelper) {
    return new ListingEditViewDataMapper(manager, dateHelper);
  }
}
