/*
 * Wraps KeyModule.provide for the price view model in a factory that holds no state. create
 * returns one lazily built shared instance, and provide rejects a null result through
 * Preconditions.checkNotNullFromProvides before returning the class-name key.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputPriceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputPriceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
