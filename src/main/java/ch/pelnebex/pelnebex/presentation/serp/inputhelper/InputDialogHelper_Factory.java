/*
 * Builds an InputDialogHelper from four dialog helpers: one each for text, range, single-select
 * and multi-select input. The dependency graph gives one Provider per helper, and create wraps
 * those providers in a factory. Each get call pulls one value from every provider and passes them
 * to newInstance, which runs the constructor. newInstance can also be called directly with helpers
 * that are already built, without any providers.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputDialogHelper_Factory implements Factory<InputDialogHelper> {
  /**
   * The factory keeps providers rather than resolved helpers, so each get asks for its values at
   * call time.
   */
  private final Provider<InputTextDialogHelper> textDialogHelperProvider;

  private final Provider<InputRangeDialogHelper> rangeDialogHelperProvider;

  private final Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider;

  private final Provider<InputMultiSelectDialogHelper> multiSelectDialogHelperProvider;

  public InputDialogHelper_Factory(Provider<InputTextDialogHelper> textDialogHelperProvider,
      Provider<InputRangeDialogHelper> rangeDialogHelperProvider,
      Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider,
      Provider<InputMultiSelectDialogHelper> multiSelectDialogHelperProvider) {
    this.textDialogHelperProvider = textDialogHelperProvider;
    this.rangeDialogHelperProvider = rangeDialogHelperProvider;
    this.singleSelectDialogHelperProvider = singleSelectDialogHelperProvider;
    this.multiSelectDialogHelperProvider = multiSelectDialogHelperProvider;
  }

  @Override
  public InputDialogHelper get() {
    // Providers are queried in constructor-argument order: text, range, single-select,
    // multi-select. Whether a call returns a fresh helper or a shared one depends on each
    // provider's scoping, not on this factory.
    return newInstance(textDialogHelperProvider.get(), rangeDialogHelperProvider.get(), singleSelectDialogHelperProvider.get(), multiSelectDialogHelperProvider.get());
  }

  public static InputDialogHelper_Factory create(
      Provider<InputTextDialogHelper> textDialogHelperProvider,
      Provider<InputRangeDialogHelper> rangeDialogHelperProvider,
      Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider,
      Provider<InputMultiSelectDialogHelper> multiSelectDialogHelperProvider) {
    return new InputDialogHelper_Factory(textDialogHelperProvider, rangeDialogHelperProvider, singleSelectDialogHelperProvider, multiSelectDialogHelperProvider);
  }

  /**
   * Arguments are forwarded in the same order the InputDialogHelper constructor declares them, so
   * reordering either side must be done on both.
   */
  public static InputDialogHelper newInstance(InputTextDialogHelper textDialogHelper,
      InputRangeDialogHelper rangeDialogHelper, InputSingleSelectDialogHelper singleSelectDialogHelper,
      InputMultiSelectDialogHelper multiSelectDialogHelper) {
    return new InputDialogHelper(textDialogHelper, rangeDialogHelper, singleSelectDialogHelper, multiSelectDialogHelper);
  }
}
