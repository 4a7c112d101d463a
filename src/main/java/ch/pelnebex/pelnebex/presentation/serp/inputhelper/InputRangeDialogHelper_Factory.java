/*
 * Supplies InputRangeDialogHelper instances, each combining an InputInfoHelper with an
 * InputSingleSelectDialogHelper. get resolves both providers, the info helper first, and passes
 * the results to newInstance. create only wraps the providers, so nothing is resolved until get is
 * called.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputRangeDialogHelper_Factory implements Factory<InputRangeDialogHelper> {
  private final Provider<InputInfoHelper> infoHelperProvider;

  private final Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider;

  public InputRangeDialogHelper_Factory(Provider<InputInfoHelper> infoHelperProvider,
      Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider) {
    this.infoHelperProvider = infoHelperProvider;
    this.singleSelectDialogHelperProvider = singleSelectDialogHelperProvider;
  }

  @Override
  public InputRangeDialogHelper get() {
    // Each call constructs a new range helper, even when the providers hand back cached
    // dependencies.
    return newInstance(infoHelperProvider.get(), singleSelectDialogHelperProvider.get());
  }

  public static InputRangeDialogHelper_Factory create(
      Provider<InputInfoHelper> infoHelperProvider,
      Provider<InputSingleSelectDialogHelper> singleSelectDialogHelperProvider) {
    return new InputRangeDialogHelper_Factory(infoHelperProvider, singleSelectDialogHelperProvider);
  }

  public static InputRangeDialogHelper newInstance(InputInfoHelper infoHelper,
      InputSingleSelectDialogHelper singleSelectDialogHelper) {
    return new InputRangeDialogHelper(infoHelper, singleSelectDialogHelper);
  }
}
