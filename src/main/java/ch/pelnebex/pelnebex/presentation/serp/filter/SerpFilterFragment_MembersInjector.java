/*
 * Fills three fields of an already created SerpFilterFragment: trm, inputInfoHelper and
 * inputDialogHelper. The constructor or create() stores one provider per field. Each
 * injectMembers() call asks every provider for one value and hands it to the matching static
 * inject method, which assigns the field directly. Because those assignments happen outside the
 * fragment, all three fields must remain non-private and non-final.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputDialogHelper;
import ch.pelnebex.pelnebex.presentation.serp.inputhelper.InputInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerpFilterFragment_MembersInjector implements MembersInjector<SerpFilterFragment> {
  private final Provider<TextResourceManager> trmProvider;

  private final Provider<InputInfoHelper> inputInfoHelperProvider;

  private final Provider<InputDialogHelper> inputDialogHelperProvider;

  public SerpFilterFragment_MembersInjector(Provider<TextResourceManager> trmProvider,
      Provider<InputInfoHelper> inputInfoHelperProvider,
      Provider<InputDialogHelper> inputDialogHelperProvider) {
    this.trmProvider = trmProvider;
    this.inputInfoHelperProvider = inputInfoHelperProvider;
    this.inputDialogHelperProvider = inputDialogHelperProvider;
  }

  public static MembersInjector<SerpFilterFragment> create(Provider<TextResourceManager> trmProvider,
      Provider<InputInfoHelper> inputInfoHelperProvider,
      Provider<InputDialogHelper> inputDialogHelperProvider) {
    return new SerpFilterFragment_MembersInjector(trmProvider, inputInfoHelperProvider, inputDialogHelperProvider);
  }

  @Override
  public void injectMembers(SerpFilterFragment instance) {
    // The three fields are set one after another, in the order trm, inputInfoHelper,
    // inputDialogHelper. If a provider throws, the fields later in this sequence are left unset.
    injectTrm(instance, trmProvider.get());
    injectInputInfoHelper(instance, inputInfoHelperProvider.get());
    injectInputDialogHelper(instance, inputDialogHelperProvider.get());
  }

  /**
   * The static setters also let callers assign a single field with a value they already hold,
   * bypassing the providers.
   */
  public static void injectTrm(SerpFilterFragment instance, TextResourceManager trm) {
    instance.trm = trm;
  }

  public static void injectInputInfoHelper(SerpFilterFragment instance,
      InputInfoHelper inputInfoHelper) {
    instance.inputInfoHelper = inputInfoHelper;
  }

  public static void injectInputDialogHelper(SerpFilterFragment instance,
      InputDialogHelper inputDialogHelper) {
    instance.inputDialogHelper = inputDialogHelper;
  }
}
