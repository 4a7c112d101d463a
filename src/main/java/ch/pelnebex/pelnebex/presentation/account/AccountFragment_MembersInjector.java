/*
 * Fills an AccountFragment's urlHelper and buildType fields from two providers, implementing
 * Dagger's MembersInjector. injectMembers pulls one value from each provider per call and hands it
 * to a static setter. The setters are public, so a caller that already holds a value can set one
 * field without the providers. The setters assign the fragment's fields directly, so those fields
 * must stay visible to this package.
 */
package ch.pelnebex.pelnebex.presentation.account;

import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<BuildTypeRepo> buildTypeProvider;

  public AccountFragment_MembersInjector(Provider<UrlHelper> urlHelperProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    this.urlHelperProvider = urlHelperProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<UrlHelper> urlHelperProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    return new AccountFragment_MembersInjector(urlHelperProvider, buildTypeProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Provider.get runs on every injectMembers call, so whether the fragment gets a fresh or a
    // shared instance depends on the provider's binding.
    injectUrlHelper(instance, urlHelperProvider.get());
    injectBuildType(instance, buildTypeProvider.get());
  }

  public static void injectUrlHelper(AccountFragment instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  public static void injectBuildType(AccountFragment instance, BuildTypeRepo buildType) {
    instance.buildType = buildType;
  }
}
