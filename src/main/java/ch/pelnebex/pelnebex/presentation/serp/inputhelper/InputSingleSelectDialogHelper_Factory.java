/*
 * Supplies InputSingleSelectDialogHelper instances, which have no dependencies. The factory itself
 * is a single instance, created the first time create touches InstanceHolder, whereas each get
 * returns a newly constructed helper.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import dagger.internal.Factory;

public final class InputSingleSelectDialogHelper_Factory implements Factory<InputSingleSelectDialogHelper> {
  @Override
  public InputSingleSelectDialogHelper get() {
    return newInstance();
  }

  public static InputSingleSelectDialogHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputSingleSelectDialogHelper newInstance() {
    return new InputSingleSelectDialogHelper();
  }

  private static final class InstanceHolder {
    private static final InputSingleSelectDialogHelper_Factory INSTANCE = new InputSingleSelectDialogHelper_Factory();
  }
}
