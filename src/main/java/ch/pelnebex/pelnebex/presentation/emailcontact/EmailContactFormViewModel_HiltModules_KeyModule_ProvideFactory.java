/*
 * Hands the EmailContactFormViewModel key string to Dagger from KeyModule.provide, rejecting null
 * via checkNotNullFromProvides.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailContactFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailContactFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * lazily built instance.
   */
  private static final class InstanceHolder {
    private static final EmailContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
