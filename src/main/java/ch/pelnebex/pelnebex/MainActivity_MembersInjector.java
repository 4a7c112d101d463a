/*
 * Fills the manager and urlHelper fields of a MainActivity from two providers. The constructor or
 * create stores the providers, and injectMembers takes one value from each and writes it through
 * the static injectManager and injectUrlHelper methods, which can also be called alone with a
 * ready value. Because these methods assign the fields directly, the fields cannot be private.
 */
package ch.pelnebex.pelnebex;

import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are kept instead of values so that each injectMembers call asks them again with
  // get().
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  public MainActivity_MembersInjector(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider) {
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider) {
    return new MainActivity_MembersInjector(managerProvider, urlHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The manager is set before the urlHelper, so if the second provider throws, only the manager
    // field has been assigned.
    injectManager(instance, managerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
  }

  @InjectedFieldSignature("ch.pelnebex.pelnebex.MainActivity.manager")
  public static void injectManager(MainActivity instance, Manager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("ch.pelnebex.pelnebex.MainActivity.urlHelper")
  public static void injectUrlHelper(MainActivity instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }
}
