/*
 * Supplies FirebaseInstanceRepoImpl objects to Dagger. create wraps a SharedPrefHelper provider,
 * and each get() resolves that provider and passes the result through newInstance to the
 * constructor, producing a new repository per call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseInstanceRepoImpl_Factory implements Factory<FirebaseInstanceRepoImpl> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public FirebaseInstanceRepoImpl_Factory(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public FirebaseInstanceRepoImpl get() {
    // The provider is resolved at call time, not at construction, so the helper is fetched only
    // when a repository is requested.
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static FirebaseInstanceRepoImpl_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new FirebaseInstanceRepoImpl_Factory(sharedPrefHelperProvider);
  }

  public static FirebaseInstanceRepoImpl newInstance(SharedPrefHelper sharedPrefHelper) {
    return new FirebaseInstanceRepoImpl(sharedPrefHelper);
  }
}
