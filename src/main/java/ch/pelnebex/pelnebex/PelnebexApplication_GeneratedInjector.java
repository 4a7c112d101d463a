/*
 * Declares one method that injects dependencies into a given PelnebexApplication.
 */
package ch.pelnebex.pelnebex;

public interface PelnebexApplication_GeneratedInjector {
  void injectPelnebexApplication(PelnebexApplication pelnebexApplication);
}
