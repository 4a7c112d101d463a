/*
 * Supplies InputTextDialogHelper instances without dependencies. create returns one shared factory
 * from a holder class that is loaded on first use, and each get constructs a new helper.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import dagger.internal.Factory;

public final class InputTextDialogHelper_Factory implements Factory<InputTextDialogHelper> {
  @Override
  public InputTextDialogHelper get() {
    return newInstance();
  }

  public static InputTextDialogHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputTextDialogHelper newInstance() {
    return new InputTextDialogHelper();
  }

  private static final class InstanceHolder {
    private static final InputTextDialogHelper_Factory INSTANCE = new InputTextDialogHelper_Factory();
  }
}
