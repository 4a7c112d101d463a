/*
 * Builds OfflineMsgWorker objects that need two values known only when work runs, a Context and
 * WorkerParameters, plus a MessengerUseCase from the dependency graph. get takes the first two
 * from its caller and draws the third from the stored provider on every call; newInstance builds
 * directly when all three are already in hand.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;

import javax.inject.Provider;

public final class OfflineMsgWorker_Factory {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  public OfflineMsgWorker_Factory(Provider<MessengerUseCase> messengerUseCaseProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
  }

  public OfflineMsgWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, messengerUseCaseProvider.get());
  }

  public static OfflineMsgWorker_Factory create(
      Provider<MessengerUseCase> messengerUseCaseProvider) {
    return new OfflineMsgWorker_Factory(messengerUseCaseProvider);
  }

  public static OfflineMsgWorker newInstance(Context appContext, WorkerParameters workerParams,
      MessengerUseCase messengerUseCase) {
    return new OfflineMsgWorker(appContext, workerParams, messengerUseCase);
  }
}
