/*
 * Supplies the SellerSurveyViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package ch.pelnebex.pelnebex.presentation.account.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SellerSurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared factory is created on first access to InstanceHolder, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SellerSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
