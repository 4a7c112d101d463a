/*
 * Entry point the component uses to fill the injected fields of the base activity.
 */
package ch.pelnebex.pelnebex.ui;

public interface PelnebexBaseActivity_GeneratedInjector {
  void injectPelnebexBaseActivity(PelnebexBaseActivity pelnebexBaseActivity);
}
