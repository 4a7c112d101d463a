/*
 * Sets the trm field of an ImageDialogFragment. injectMembers pulls a TextResourceManager from the
 * held provider and passes it to the static injectTrm, which writes the field directly. create
 * only wraps a provider, and injectTrm can also be called on its own with a ready manager.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.image;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDialogFragment_MembersInjector implements MembersInjector<ImageDialogFragment> {
  private final Provider<TextResourceManager> trmProvider;

  public ImageDialogFragment_MembersInjector(Provider<TextResourceManager> trmProvider) {
    this.trmProvider = trmProvider;
  }

  public static MembersInjector<ImageDialogFragment> create(
      Provider<TextResourceManager> trmProvider) {
    return new ImageDialogFragment_MembersInjector(trmProvider);
  }

  @Override
  public void injectMembers(ImageDialogFragment instance) {
    injectTrm(instance, trmProvider.get());
  }

  public static void injectTrm(ImageDialogFragment instance, TextResourceManager trm) {
    // Writing the field directly needs trm to be reachable from this package, so it cannot be
    // private.
    instance.trm = trm;
  }
}
