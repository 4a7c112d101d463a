/*
 * Supplies the AccountStatusViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package ch.pelnebex.pelnebex.presentation.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created on first access to InstanceHolder, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
