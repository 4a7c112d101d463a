package ch.pelnebex.pelnebex.data.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;

import javax.inject.Provider;

/**
 * Builds SettingsWorker objects from two values known only when work runs, a Context and
 * WorkerParameters, plus a SettingsUseCase from the dependency graph. get takes the first two from
 * its caller and draws the use case from the stored provider on each call; newInstance builds
 * directly when all three are already held.
 */
public final class SettingsWorker_Factory {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public SettingsWorker_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  public SettingsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, settingsUseCaseProvider.get());
  }

  public static SettingsWorker_Factory create(Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new SettingsWorker_Factory(settingsUseCaseProvider);
  }

  public static SettingsWorker newInstance(Context appContext, WorkerParameters workerParams,
      SettingsUseCase settingsUseCase) {
    return new SettingsWorker(appContext, workerParams, settingsUseCase);
  }
}
