/*
 * Supplies the InputVoucherViewModel key string from KeyModule. create() returns one shared
 * factory held by a holder class. provide() forwards to KeyModule.provide and throws if that
 * method returns null.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check turns a null from the module into an immediate failure instead of a null set
    // entry.
    return Preconditions.checkNotNullFromProvides(InputVoucherViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the single factory the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final InputVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
