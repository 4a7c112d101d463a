/*
 * Builds TextResourcesWorker objects from two values known only when work runs, a Context and
 * WorkerParameters, plus a TextResourceManager from the dependency graph. get takes the first two
 * from its caller and draws the manager from the stored provider on every call; newInstance builds
 * directly when all three are already in hand.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import javax.inject.Provider;

public final class TextResourcesWorker_Factory {
  private final Provider<TextResourceManager> textResourceManagerProvider;

  public TextResourcesWorker_Factory(
      Provider<TextResourceManager> textResourceManagerProvider) {
    this.textResourceManagerProvider = textResourceManagerProvider;
  }

  public TextResourcesWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, textResourceManagerProvider.get());
  }

  public static TextResourcesWorker_Factory create(
      Provider<TextResourceManager> textResourceManagerProvider) {
    return new TextResourcesWorker_Factory(textResourceManagerProvider);
  }

  public static TextResourcesWorker newInstance(Context appContext, WorkerParameters workerParams,
      TextResourceManager textResourceManager) {
    return new TextResourcesWorker(appContext, workerParams, textResourceManager);
  }
}
