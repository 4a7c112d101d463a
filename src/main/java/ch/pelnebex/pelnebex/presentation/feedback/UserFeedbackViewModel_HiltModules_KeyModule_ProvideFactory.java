/*
 * Provides the UserFeedbackViewModel key string as a Dagger Factory. provide() delegates to
 * KeyModule.provide() and checkNotNullFromProvides throws if that returns null. With no fields,
 * one shared instance is enough, and create() returns it from the holder.
 */
package ch.pelnebex.pelnebex.presentation.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call yields the same singleton, which is first built at this point.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: JVM class initialisation makes INSTANCE lazy and safe to publish across threads.
  private static final class InstanceHolder {
    private static final UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
