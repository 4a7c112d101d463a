/*
 * Declares the single entry point that receives a RegistrationActivity for dependency injection.
 */
package ch.pelnebex.pelnebex.presentation.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
