/*
 * Supplies a BranchRepoImpl to Dagger through its Factory interface. The factory stores a
 * TrackerModule and three providers. Each get() pulls a Context, a LogManager and a BuildTypeRepo
 * from those providers and passes them to the module's provideBranchWrapper. The static create
 * builds the factory, and the static provideBranchWrapper lets a caller run the module method with
 * dependencies it already holds.
 */
package ch.pelnebex.pelnebex.data.tracking;

import android.content.Context;

import ch.pelnebex.pelnebex.data.repository.BranchRepoImpl;
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager;
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideBranchWrapperFactory implements Factory<BranchRepoImpl> {
  private final TrackerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<BuildTypeRepo> buildTypeProvider;

  public TrackerModule_ProvideBranchWrapperFactory(
      TrackerModule module, Provider<Context> contextProvider,
      Provider<LogManager> logManagerProvider, Provider<BuildTypeRepo> buildTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logManagerProvider = logManagerProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public BranchRepoImpl get() {
    // The three providers are resolved again on every call. Nothing is cached here, so whether the
    // same BranchRepoImpl comes back depends on the module method and the providers.
    return provideBranchWrapper(module, contextProvider.get(), logManagerProvider.get(), buildTypeProvider.get());
  }

  public static TrackerModule_ProvideBranchWrapperFactory create(TrackerModule module,
      Provider<Context> contextProvider, Provider<LogManager> logManagerProvider,
      Provider<BuildTypeRepo> buildTypeProvider) {
    return new TrackerModule_ProvideBranchWrapperFactory(module, contextProvider, logManagerProvider, buildTypeProvider);
  }

  public static BranchRepoImpl provideBranchWrapper(TrackerModule instance, Context context,
      LogManager logManager, BuildTypeRepo buildTypeRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchWrapper(context, logManager, buildTypeRepo));
  }
}
