/*
 * Supplies InputMultiSelectDialogHelper instances, which need no dependencies. create therefore
 * returns one shared factory held in a lazily loaded holder class, while get builds a new helper
 * on each call.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import dagger.internal.Factory;

public final class InputMultiSelectDialogHelper_Factory implements Factory<InputMultiSelectDialogHelper> {
  @Override
  public InputMultiSelectDialogHelper get() {
    return newInstance();
  }

  public static InputMultiSelectDialogHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputMultiSelectDialogHelper newInstance() {
    return new InputMultiSelectDialogHelper();
  }

  private static final class InstanceHolder {
    private static final InputMultiSelectDialogHelper_Factory INSTANCE = new InputMultiSelectDialogHelper_Factory();
  }
}
