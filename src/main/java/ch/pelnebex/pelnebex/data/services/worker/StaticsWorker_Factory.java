package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import ch.pelnebex.pelnebex.domain.interactor.settings.StaticsUseCase;

import javax.inject.Provider;

/**
 * Builds StaticsWorker objects from two values known only when work runs, a Context and
 * WorkerParameters, plus a StaticsUseCase from the dependency graph. get takes the first two from
 * its caller and draws the use case from the stored provider on each call; newInstance builds
 * directly when all three are held.
 */
public final class StaticsWorker_Factory {
  private final Provider<StaticsUseCase> staticsUseCaseProvider;

  public StaticsWorker_Factory(Provider<StaticsUseCase> staticsUseCaseProvider) {
    this.staticsUseCaseProvider = staticsUseCaseProvider;
  }

  public StaticsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, staticsUseCaseProvider.get());
  }

  public static StaticsWorker_Factory create(Provider<StaticsUseCase> staticsUseCaseProvider) {
    return new StaticsWorker_Factory(staticsUseCaseProvider);
  }

  public static StaticsWorker newInstance(Context appContext, WorkerParameters workerParams,
      StaticsUseCase staticsUseCase) {
    return new StaticsWorker(appContext, workerParams, staticsUseCase);
  }
}
