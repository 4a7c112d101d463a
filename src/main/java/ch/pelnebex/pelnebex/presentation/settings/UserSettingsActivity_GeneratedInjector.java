/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * UserSettingsActivity.
 */
package ch.pelnebex.pelnebex.presentation.settings;

public interface UserSettingsActivity_GeneratedInjector {
  void injectUserSettingsActivity(UserSettingsActivity userSettingsActivity);
}
